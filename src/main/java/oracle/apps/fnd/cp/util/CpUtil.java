/*
 * Helpers for concurrent processing code: finding the local host name and its matching FND node,
 * creating uniquely named temporary files, recording temp files, reading PL/SQL messages, mapping
 * request parameters, looking up applications, and fetching translated messages. Each database
 * helper uses a connection the caller supplies, prepares one statement and closes that statement
 * in a finally block; only logTempFile hands a connection back, through its context. The methods
 * share no state, so they can be called in any order. Error handling differs by method: some throw
 * SQLException, while others swallow failures and return a default.
 */
package oracle.apps.fnd.cp.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Random;
import java.util.Vector;

import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.cp.request.CpContext;
import oracle.apps.fnd.cp.request.LogFile;
import oracle.apps.fnd.cp.request.ReqDetails;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.util.ParameterList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

public class CpUtil
{
  public static final String RCS_ID="$Header: CpUtil.java 120.2.12020000.8 2015/10/14 19:24:56 asmith ship $";

  /**
   * getLocalNode
   * gets the name of the local node
   *
   * @param  none
   *
   * @return <code>String</code> containing the local node name
   * @exception UnknownHostException
   */
  
  public String getLocalNode()
      throws UnknownHostException
  {
      String local_node="";
      
      local_node=(InetAddress.getLocalHost()).getHostName();
      
      if (local_node != "") {
          return local_node.toLowerCase();
      } else {
          return local_node;
      }
  }


  /**
   * getCanonicalLocalNode
   * gets the FND calculated node name. This can differ from the System call 
   * in that the FND node name tables keys may be more "elegant" than the
   * System calculated node name
   *
   * @param  connection Database Connection
   *
   * @return <code>String</code> containing the local node name
   * @exception SQLException
   */
  
  public String getCanonicalLocalNode(Connection connection)
      throws SQLException
  {
      String localhost;
      
      try {
          // When the EBS_HOSTNAME system property is set, it is used exactly as given. Otherwise
          // the system host name is uppercased. An UnknownHostException returns null before the
          // connection is checked.
          localhost = System.getProperty("EBS_HOSTNAME");
          
          // if EBS_HOSTNAME isn't defined, simply uppercase the hostname
          if (localhost==null) {
              localhost=InetAddress.getLocalHost().getHostName().toUpperCase();
          }
      } catch (UnknownHostException ex) {
          return null;
      }
      
      // A null connection gives null rather than an exception, but only after the host name has
      // been resolved.
      if (connection==null)
        return null;

      OraclePreparedStatement pStmt=null;
      ResultSet rSet=null;
      String canonicalNode;
      
      try {
          // Both sides are cut at the first dot and compared without regard to case, and only
          // online nodes (node_mode null or 'O') count. For example, localhost "nodea.dept.corp"
          // and a row "NODEA" both reduce to "NODEA", so "NODEA" is returned.
          String sqlStmt =
          "select node_name from fnd_nodes "+
          " where UPPER(SUBSTR(node_name,1,DECODE(INSTR(node_name,'.'), 0, LENGTH(node_name), INSTR(node_name,'.') -1 ))) "+
          "=   UPPER(SUBSTR(:1,1,DECODE(INSTR(:2,'.'), 0, LENGTH(:3), INSTR(:4,'.') -1 ))) "+
          "  and NVL(node_mode, 'O') = 'O' "+
          " and ROWNUM = 1 ";
           
          pStmt= (OraclePreparedStatement) connection.prepareStatement(sqlStmt);
          
          // The host name is bound four times because each :n placeholder is a separate positional
          // bind.
          pStmt.setString(1, localhost);
          pStmt.setString(2, localhost);
          pStmt.setString(3, localhost);
          pStmt.setString(4, localhost);
          // Tells the Oracle driver to fetch node_name as a VARCHAR of up to 256 characters.
          pStmt.defineColumnType(1, java.sql.Types.VARCHAR, 256);
          rSet = pStmt.executeQuery();
          // When no node matches, next() returns false and getString throws SQLException, which
          // reaches the caller after the finally block runs.
          rSet.next();
          canonicalNode = rSet.getString(1);
      } finally {
          if(pStmt!= null)
              pStmt.close();
              
          if(rSet != null)
              rSet.close();
      }
      return canonicalNode;
  } // end getCanonicalLocalNode
 
  /**
   * createTempFile
   * create a temporary file in the specified directory
   *
   * @param  prefix prefix for the filename
   * @param  postfix postfix for the filename (including any '.')
   * @param  directory the temp file will be placed in this directory
   *
   * @return <code>String</code> containing the full pathname of the temp file
   * @exception <code>IOException</code>
   */
  public String createTempFile(String prefix,
                               String postfix,
                               String directory)
    throws IOException
  {
    File outputFile = null;
    FileOutputStream stream=null;
    String tmpDir = null;

    // The postfix is appended exactly as given, so it must include its own dot.
    String tmpPrefix = (prefix == null) ? "OF" : prefix;
    String tmpPostfix = (postfix == null) ? ".tmp" : postfix;

    // A supplied directory is used only if it exists. Otherwise tmpDir stays null and new
    // File(null, name) resolves against the working directory. With no directory given, APPLTMP is
    // preferred over java.io.tmpdir.
    if (directory != null)
    {
      File specificDirectory = new File(directory);
      if (specificDirectory.isDirectory())
        tmpDir = specificDirectory.getPath();
    }
    else
    {
      if (System.getProperty("APPLTMP") != null)
        tmpDir = System.getProperty("APPLTMP");
      else
        tmpDir = System.getProperty("java.io.tmpdir");
    }
   
    Random generator = new Random();
    boolean found=false;
   
    // createNewFile creates the file only if the name is free, so two callers never get the same
    // name. An unusable directory ends the loop with an IOException.
    do {
      int x = generator.nextInt() & Integer.MAX_VALUE; //Avoid negatives
      // For example, 123456789 becomes 33456789 here and 43456789 after the offset, which gives
      // "OF43456789.tmp" with the defaults.
      x = x % 90000000;
      int filenumber = x+10000000; // force 8 digits
      outputFile =
        new File(tmpDir, tmpPrefix+Integer.toString(filenumber)+tmpPostfix);

      // Keeps drawing numbers until it creates a file whose name was not present in tmpDir.
      if (outputFile.createNewFile())
        found=true;
    } while (!found);
    
    // open the empty file created above, which already takes the name
    stream = new FileOutputStream(outputFile);
    // The caller receives the path of an empty, closed file.
    stream.close();
    
    return outputFile.getPath();
  }

  /**
   * Records the file name and working directory through
   * FND_CONC_PRIVATE_UTILS.record_temp_file_use. A SQLException is not rethrown; it becomes an FND
   * SQL_PLSQL_ERROR message with ERRNO, REASON and ROUTINE tokens, written to the context log. The
   * finally block calls releaseJDBCConnection on every path.
   */
  public void logTempFile(String filename,
                          String workingdir,
                          CpContext ctx)
  {
    Connection cx = ctx.getJDBCConnection();
    ErrorStack es = ctx.getErrorStack();
    LogFile lf = ctx.getLogFile();
    CallableStatement pStmt=null;
    
    try {
      pStmt=
        cx.prepareCall("begin " +
                       "FND_CONC_PRIVATE_UTILS.record_temp_file_use"+
                       "(:1,:2); "+
                       "end; ");
            
      pStmt.setString(1,filename);
      pStmt.setString(2,workingdir);
      pStmt.executeQuery();
      pStmt.close();  
    } catch (SQLException pse) {
      es.addMessage("FND","SQL_PLSQL_ERROR");
      es.addToken("ERRNO",pse.getErrorCode());
      es.addToken("REASON",pse.toString());
      es.addToken("ROUTINE","CpUtil.logTempFile");
      lf.writeln(es.nextMessage(), 5);
    } finally {
        ctx.releaseJDBCConnection();
        if (pStmt!=null)
            try {
                pStmt.close();
            } catch (Exception e) { };
    }
  }
  
  /**
   * Reads the next pending FND_MESSAGE text, up to 2000 characters, to explain a failed PL/SQL
   * call. RemoteFile calls it on the same connection as that failing call, because package state
   * belongs to the database session.
   */
  public static String retrievePLSQLError(Connection conn) throws SQLException {
    String sql = "BEGIN :1 :=FND_MESSAGE.GET; END;";
    OracleCallableStatement pStmt = null;
    
    try {
        pStmt = (OracleCallableStatement) conn.prepareCall(sql);
        pStmt.registerOutParameter(1, java.sql.Types.VARCHAR, 0, 2000);
        pStmt.execute();
        
        return pStmt.getString(1);  
    } finally {
        if (pStmt!=null)
            pStmt.close();
    }
  }

  /**
   * Pairs the program's enabled "$SRS$.<program>" flexfield columns, in column_seq_num order, with
   * the request's argument values by position. Each srw_param name is mapped to its value. A
   * missing or null argument becomes "", so three columns with arguments ["A", null] give A, "",
   * "". SQLException propagates, and close errors are ignored.
   */
  public static ParameterList getRequestParameters(Connection conn,
                                                   ReqDetails reqDetails) 
      throws SQLException
  {
    String sqlStmt =                                                
    "select column_seq_num num,  srw_param "+
    "  from fnd_descr_flex_column_usages "+
    " where application_id = :1 "+
    "   and descriptive_flexfield_name = :2 "+
    "   and descriptive_flex_context_code = :3 "+
    "   and enabled_flag = :4 "+
    " order by 1";

      OraclePreparedStatement pStmt = null;
      OracleResultSet rSet = null;
      ParameterList parameters = new ParameterList();

      try {

          String descNo = "$SRS$."+reqDetails.getGeneralInfo().getProgName();
          int    appId  = reqDetails.getGeneralInfo().getProgAppId();
          
          pStmt = (OraclePreparedStatement) conn.prepareStatement(sqlStmt);
          pStmt.setInt   (1, appId);
          pStmt.setString(2, descNo);
          pStmt.setString(3, "Global Data Elements");
          pStmt.setString(4, "Y");
          rSet = (OracleResultSet) pStmt.executeQuery();
          int i = 0;

          Vector reqParams = reqDetails.getParaInfo().getList();
          String s;
          
          while (rSet.next()) {
            String paramName  = rSet.getString(2);
             try {
                s = (String)(reqParams).elementAt(i++);
            }
            catch(ArrayIndexOutOfBoundsException e) {
                s = "";
            }
            if (s == null) {
                s = "";
            }
              parameters.addParameter(paramName, s);
          }
      } finally {
          if (pStmt != null) try { pStmt.close(); } catch(Exception e) { };
          if (rSet != null) try { rSet.close(); } catch(Exception e) { };
      }

          return parameters;
  }
  
    /**
     * Returns true only when the row's request_type is 'B', which the query maps to 1. A missing
     * row or a null id gives false. A non-numeric id throws NumberFormatException, because
     * parseInt runs before the try. SQLException becomes an OAException; other exceptions are
     * swallowed.
     */
    public static boolean requestIsMLS(Connection conn, String requestId)
    {

        int requestNumber;
        int mlsNo = 0;
        String sqlStmt = "Select DECODE(request_type, 'B', 1, 0) mls_request from fnd_concurrent_requests where request_id = :1";
        PreparedStatement pStmt = null;
        ResultSet rSet = null;
    
        // if null parameters, return
        if (requestId == null) {
            return false;
        }
        else
        {
            requestNumber = Integer.parseInt(requestId);
        }
        
        try     {
            pStmt = conn.prepareStatement(sqlStmt);
            pStmt.setInt(1, requestNumber);
            rSet = (ResultSet) pStmt.executeQuery();
                
            while (rSet.next()) {
                mlsNo = rSet.getInt("MLS_REQUEST");
            }
        } catch(SQLException se) {
        MessageToken[] msgTokens = { new MessageToken("ERRNO", String.valueOf(se.getErrorCode())),
                                     new MessageToken("REASON", se.getMessage()),
                                     new MessageToken("ROUTINE","copyRequest")
                                   };
          
          throw new OAException("FND","SQL_PLSQL_ERROR", msgTokens);
        } catch(Exception e) {
        } finally {
            if (pStmt != null) 
                try {
                    pStmt.close();
                } catch (SQLException se) { 
                  throw new OAException(se.getMessage());
                }
          
            if (rSet != null) 
                try {
                    rSet.close();
                } catch (SQLException se) {
                    throw new OAException(se.getMessage());
                }
        }
        
        if (mlsNo == 1)
            return true;
        else
            return false;
    }
    
    /**
     * Returns -1 when no row matches or anything fails, because every Throwable is caught. With no
     * match, next() is false and getInt throws into that catch.
     */
    static public int getApplicationIdByShortName(Connection connection, String shortName) throws SQLException
    {
        int applId = -1;
            
        String sqlStmt =
            "SELECT application_id from fnd_application WHERE application_short_name = :1 and ROWNUM = 1";
            
        OraclePreparedStatement pStmt = null;
        ResultSet rSet = null;
            
        try {
            pStmt = (OraclePreparedStatement) connection.prepareStatement(sqlStmt);
            pStmt.setString(1, shortName);
            
            rSet = pStmt.executeQuery();
            rSet.next();
            applId = rSet.getInt(1);
        } catch (Throwable t) {
            // errors are ignored, -1 is returned
        } finally {
            if(pStmt!= null) {
                try {
                     pStmt.close();
                } catch (Exception e) {}      
            }

            if(rSet != null) {
                try {
                    rSet.close();
                } catch (Exception e) {}
            }

        }
        
        return applId;
    }

    /**
     * Returns null when no row matches or any failure occurs. Errors from closing the statement
     * and result set in the finally block are ignored.
     */
    static public String getApplicationShortNameById(Connection connection, int appId) throws SQLException
    {
        String appShortName = null;
            
        String sqlStmt =
            "SELECT application_short_name from fnd_application WHERE application_id = :1 and ROWNUM = 1";
            
        OraclePreparedStatement pStmt = null;
        ResultSet rSet = null;
            
        try {
            pStmt = (OraclePreparedStatement) connection.prepareStatement(sqlStmt);
            pStmt.setInt(1, appId);
            
            rSet = pStmt.executeQuery();
            rSet.next();
            appShortName = rSet.getString(1);
            
            pStmt.close();
            rSet.close();
        } catch (Throwable t) {
            // errors are ignored, the value read so far is returned
        } finally {
            if(pStmt!= null) {
                try {
                     pStmt.close();
                } catch (Exception e) {}      
            }

            if(rSet != null) {
                try {
                    rSet.close();
                } catch (Exception e) {}
            }

        }
        
        return appShortName;
    }

 
    /**
     * Whitespace-only strings such as " " count as not blank.
     */
    public static boolean isStringBlankOrNull(String str) {
        if ((str != null) && !"".equals(str)) {
            return false;
        } else {
            return true;
        }
    } // end isStringBlankOrNull  
    
    /**
     * Both names are uppercased before binding, and the text is cut to 255 characters. Any
     * Throwable, including a NullPointerException from a null argument, is swallowed and the
     * method returns null.
     */
    public static String getMessageTranslation(Connection connection, String appShortName, String messageName) throws SQLException
    {
        String sqlStmt =  "select substr(fnd_message.get_string(:1,:2), 1, 255) from sys.dual";
        String messageText = null;
        OraclePreparedStatement pStmt = null;
        ResultSet rSet = null;
        
        try {
            pStmt = (OraclePreparedStatement) connection.prepareStatement(sqlStmt);
            pStmt.setString(1, appShortName.toUpperCase());
            pStmt.setString(2, messageName.toUpperCase());
                
            rSet = pStmt.executeQuery();
            while (rSet.next())
                messageText = rSet.getString(1);
        } catch (Throwable t) {
            // errors are ignored, the text read so far is returned
        } finally {
            if(pStmt!= null) {
                try {
                    pStmt.close();
                } catch (Exception e) {}      
            }  
            if(rSet != null) {
                try {
                    rSet.close();
                } catch (Exception e) {}
            }
       }
        
        return messageText;
    }
} // end CpUtil
