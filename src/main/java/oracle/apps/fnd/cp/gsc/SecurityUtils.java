/*
 * Passes strings through one database stored procedure to encrypt or decrypt them over a
 * connection the caller supplies. Both methods take the same path: bind the input, register three
 * out parameters, execute, read the result, error text and return code, close the statement, then
 * throw if the code is nonzero. The connection is never closed or committed here, so its lifetime
 * stays with the caller.
 */
package oracle.apps.fnd.cp.gsc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;

public final class SecurityUtils
{
   public static final String RCS_ID =
     "$Header: SecurityUtils.java 120.0 2005/05/07 06:52:39 builduser noship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   private final static String CLASS_PREFIX =
      SecurityUtils.class.getName() + ".";

   /**
    * Placeholder 1 is the input, 2 the output string, 3 the error message and 4 the integer return
    * code.
    */
   private static final String ENCRYPT_CALLABLE_STMT =
      "{ CALL " +
      "  ECX_OBFUSCATE.ECX_DATA_ENCRYPT " +
      " ( " +
      " l_input_string  => :1," +
      " l_output_string => :2," +
      " errmsg          => :3," +
      " retcode         => :4 " +
      " )}";

     /**
      * Same procedure and placeholders as the encrypt call, plus the fixed qualifier 'D' passed by
      * name; only that qualifier tells the two calls apart.
      */
     private static final String DECRYPT_CALLABLE_STMT =
      "{ CALL " +
      "  ECX_OBFUSCATE.ECX_DATA_ENCRYPT " +
      " ( " +
      " l_input_string  => :1," +
      " l_qual_code => 'D'," +
      " l_output_string => :2," +
      " errmsg          => :3," +
      " retcode         => :4 " +
      " )}";

   public static final String encrypt(Connection cx,String toEncrypt)
   throws Exception
   {
      // Null input returns null without touching the connection.
      if (toEncrypt == null)
         return null;

      CallableStatement statement = null;
      String encrypted = null;

      String errmsg  = null;
      int retcode = 0;

      try
      {
          statement = cx.prepareCall(ENCRYPT_CALLABLE_STMT);
          statement.setString(1, toEncrypt);
          // Out parameters must be registered before execute(), and their indexes match the
          // placeholders in the statement text.
          statement.registerOutParameter(2, Types.VARCHAR);
          statement.registerOutParameter(3, Types.VARCHAR);
          statement.registerOutParameter(4, Types.INTEGER);

          statement.execute();

          encrypted = statement.getString(2);

          errmsg = statement.getString(3);
          retcode = statement.getInt(4);
      }
      catch(SQLException sqle)
      {
          // Wraps the driver failure in a plain Exception with the vendor error code and the
          // SQLException text; the original is not attached as a cause.
          throw new Exception("SQL error code:" + sqle.getErrorCode() + ", " + "Desc.:" + sqle.toString());
      }
      finally
      {
         try
         {
            // Close failures are swallowed so they cannot replace the result or an exception
            // already on its way out.
            if (statement != null)
            {
                statement.close();
                statement = null;
            }
         }
         catch(SQLException sqle)
         {
            /* ignore */
         }
      }
      // End of try..finally

      if(retcode != 0)
      {
          // Checked only after the statement is closed; for example, retcode 1 with errmsg "bad"
          // throws "PLSQL error code:1, Desc.:bad" and discards any output already read.
          throw new Exception("PLSQL error code:" + retcode + ", " + "Desc.:" + errmsg);
      }
      return encrypted;
   }

   /**
    * Mirrors encrypt step for step, differing only in the statement text it prepares.
    */
   public static final String decrypt(Connection cx,String toDecrypt)
   throws Exception
   {
      if (toDecrypt == null)
         return null;

      CallableStatement statement = null;
      String decrypted = null;

      String errmsg  = null;
      int retcode = 0;

      try
      {
          statement = cx.prepareCall(DECRYPT_CALLABLE_STMT);
          statement.setString(1, toDecrypt);

          statement.registerOutParameter(2, Types.VARCHAR);
          statement.registerOutParameter(3, Types.VARCHAR);
          statement.registerOutParameter(4, Types.INTEGER);

          statement.execute();

          decrypted = statement.getString(2);

          errmsg = statement.getString(3);
          retcode = statement.getInt(4);
      }
      catch(SQLException sqle)
      {
          throw new Exception("SQL error code:" + sqle.getErrorCode() + ", " + "Desc.:" + sqle.toString());
      }
      finally
      {
         try
         {
            if (statement != null)
            {
                statement.close();
                statement = null;
            }
         }
         catch(SQLException sqle)
         {
            /* ignore */
         }
      }
      // End of try..finally

      if(retcode != 0)
      {
          throw new Exception("PLSQL error code:" + retcode + ", " + "Desc.:" + errmsg);
      }
      return decrypted;
   }




} // end class SecurityUtils
