package oracle.apps.fnd.cp.gsc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.wf.common.WorkflowContext;

/**
 * Static helpers only; a null context or a released connection makes commit and rollback log and
 * return instead of throwing.
 */
public final class ContextUtils
{
   public static final String RCS_ID =
      "$Header: ContextUtils.java 120.3 2007/12/21 08:57:21 devuser1 ship $";
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   // methods within this class do not have to be synchronized because they
   // do not modify any variables outside of the method.

   private final static String CLASS_PREFIX =
      ContextUtils.class.getName() + ".";

   /**
    * Zero is used as the user id constant here; nothing in this class reads it.
    */
   public static final int USER_ID_SYSADMIN = 0;

   // Commits the WorkflowContext's Connection; a null context or connection
   // is logged and otherwise ignored.
   public static final void commit(Logger logger, WorkflowContext ctx)
      throws SQLException
   {
      final String CLASS_NAME = CLASS_PREFIX + "commit(Logger, WorkflowContext)";

      Connection jdbcConnection = null;

      logger.write(CLASS_NAME, "BEGIN", Logger.PROCEDURE);

      if (logger.isEnabled(Logger.STATEMENT))
      {
         logger.write(CLASS_NAME, "(" + logger + ", " + ctx + ")", Logger.STATEMENT);
      }

      // A null context returns before the END line is logged, so BEGIN without END in the log
      // marks this early exit.
      if (ctx == null)
      {
         logger.write(CLASS_NAME, "Context was null", Logger.UNEXPECTED);
         return;
      }
      else
      {
         jdbcConnection = ctx.getJDBCConnection();

         // jdbcConnection will be null if releaseJDBCConnection() has been called
         if (jdbcConnection == null)
         {
            logger.write(CLASS_NAME, "Connection was null", Logger.UNEXPECTED);
            return;
         }
         else
         {
            try
            {
               // Commits everything done on the shared connection, including work from other
               // callers of the same context.
               jdbcConnection.commit();
            }
            catch (SQLException sqle)
            {
               logger.write(
                  CLASS_NAME,
                  " Could not perform commit -> " + sqle,
                  Logger.UNEXPECTED);
               // Logged first at UNEXPECTED and then rethrown unchanged, so the caller still
               // decides whether to roll back.
               throw sqle;
            } // end try/catch SQLException

         } // end (jdbcConnection == null)

      }

      logger.write(CLASS_NAME, "END", Logger.PROCEDURE);
      return;

   }

   // Rolls back the WorkflowContext's Connection; a null context or connection
   // is logged and otherwise ignored.
   public static final void rollback(Logger logger, WorkflowContext ctx)
      throws SQLException
   {
      final String CLASS_NAME = CLASS_PREFIX + "rollback(Logger, WorkflowContext)";

      Connection jdbcConnection = null;

      // Unlike commit, the arguments are logged at PROCEDURE level too, so they can appear twice
      // when STATEMENT is on.
      logger.write(CLASS_NAME, "BEGIN (" + logger + ", " + ctx + ")", Logger.PROCEDURE);

      if (logger.isEnabled(Logger.STATEMENT))
      {
         logger.write(CLASS_NAME, "(" + logger + ", " + ctx + ")", Logger.STATEMENT);
      }

      if (ctx == null)
      {
         logger.write(CLASS_NAME, "Context was null", Logger.UNEXPECTED);
         return;
      }
      else
      {
         jdbcConnection = ctx.getJDBCConnection();

         // jdbcConnection will be null if releaseJDBCConnection() has been called
         if (jdbcConnection == null)
         {
            logger.write(CLASS_NAME, "Connection was null", Logger.UNEXPECTED);
            return;
         }
         else
         {
            try
            {
               // Rolls back all uncommitted work on the connection, not only this caller's.
               jdbcConnection.rollback();
            }
            catch (SQLException sqle)
            {
               logger.write(
                  CLASS_NAME,
                  " Could not perform rollback -> " + sqle,
                  Logger.UNEXPECTED);
               throw sqle;
            } // end try/catch SQLException

         } // end (jdbcConnection == null)

      }

      logger.write(CLASS_NAME, "END", Logger.PROCEDURE);
      return;

   }

}
