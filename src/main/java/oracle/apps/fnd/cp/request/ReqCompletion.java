/*
 * Records a concurrent request's interim completion status and text in the database through
 * fnd_concurrent.set_interim_status. setCompletion maps a numeric flag (NORMAL, WARNING, ERROR,
 * PAUSE) to its status word. setPaused writes a PAUSED status that must carry text. Both go
 * through modifyDB, which calls the PL/SQL, logs a false result from the PL/SQL error stack,
 * commits and releases the context's connection. Errors are written to the request log at ERROR
 * level, not thrown.
 */
package oracle.apps.fnd.cp.request;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.ErrorStack;
import oracle.jdbc.OracleCallableStatement;

public class ReqCompletion
{

    public static final String RCS_ID =
        "$Header: ReqCompletion.java 120.2 2005/08/20 22:24:02 dev4 ship $";
    /**
     * Flag values accepted by setCompletion; PAUSE is stored as the word PAUSED.
     */
    public static final int NORMAL = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;
    public static final int PAUSE = 3;


    String mCompletionText = null;
    CpContext mCtx;



    public ReqCompletion(CpContext ctx)
    {
        mCtx = ctx;
    }


    /**
     * E.g. flag 1 becomes WARNING. A flag outside 0 to 3 logs CONC-SCS BAD STATUS with that
     * number, and modifyDB still runs with status left as the empty string.
     */
    public void setCompletion(int statusFlag, String completionText)
    {
        String status = "";
        ErrorStack es = mCtx.getErrorStack();
        LogFile logFile = mCtx.getLogFile();

        if (statusFlag == NORMAL )
            status = "NORMAL";
        else if ( statusFlag == WARNING )
            status = "WARNING";
        else if ( statusFlag == ERROR )
            status = "ERROR";
        else if ( statusFlag == PAUSE )
            status = "PAUSED";
        else {
            es.addMessage("FND","CONC-SCS BAD STATUS");
            es.addToken("STATUS",String.valueOf(statusFlag));
            logFile.write(es.nextMessage(), LogFile.ERROR);
        }

        modifyDB(status, completionText);
    }


    public void setPaused(String pausedInfo)
    {
        String status = "PAUSED";
        ErrorStack es = mCtx.getErrorStack();
        LogFile logFile = mCtx.getLogFile();

        // Null or empty info is logged as CONC-REQ NO REQ INFO and the database is not touched.
        if (pausedInfo != null && !pausedInfo.equals(""))
            modifyDB(status, pausedInfo);
        else
        {
            es.addMessage("FND","CONC-REQ NO REQ INFO");
            es.addToken("STATUS","PAUSED");
            logFile.write(es.nextMessage(), LogFile.ERROR);
        }
    }

    
    /**
     * The PL/SQL returns a boolean, which the block turns into 'T' or 'F' so it can be read as a
     * one-character VARCHAR. A false result logs the PL/SQL error, but the transaction is still
     * committed; a SQLException skips the commit. The connection is released in every case.
     */
    private void modifyDB(String status, String completionText)
    {
        String boolVal = "F";
        ErrorStack es = mCtx.getErrorStack();
        LogFile logFile = mCtx.getLogFile();
        Connection conn = mCtx.getJDBCConnection();
        String sql =
            "declare b boolean; retval VARCHAR2(1);"+
            "begin b := fnd_concurrent.set_interim_status(:1,:2); "+
            "if ( b ) then retval := 'T'; else retval := 'F'; end if;  :3 := retval; end; ";

        OracleCallableStatement stmt = null;

        try
        {
            stmt = (OracleCallableStatement)
                conn.prepareCall(sql);

            stmt.setString(1,status);
            stmt.setString(2,completionText);

            // Length 1 matches the single character the block assigns.
            stmt.registerOutParameter(3, Types.VARCHAR,
                                      0, 1);

            stmt.execute();

            boolVal =
                stmt.getString(3);

            if ( boolVal.equals("F") )
            {
                logFile.write(es.retrievePLSQLError(), LogFile.ERROR);
            }

            stmt.close();
            // Commit the update.
            mCtx.commit(conn);

        }
        catch ( SQLException sqlex )
        {

            // Problem updating database.
            es.addMessage("FND", "SQL_PLSQL_ERROR");
            es.addToken("ERRNO", sqlex.getErrorCode());
            es.addToken("REASON", sqlex.toString());
            es.addToken("ROUTINE", "FND_CONCURRENT.SET_INTERIM_STATUS");

            logFile.write(es.nextMessage(), LogFile.ERROR);
        }
        finally
        {
	  // Released before the statement is closed again; closing an already closed JDBC statement
	  // has no effect.
	  mCtx.releaseJDBCConnection();
	  if (stmt != null)
	    {
	      try{
		stmt.close();
	      }
	      catch(SQLException sqlex){
		//Nothing to do here, just clean up.
	      }
	    }
        }
    }


    /**
     * Reads fnd_global.conc_request_id into an INTEGER out parameter on the given connection. SQL
     * errors are ignored, and the connection stays open for the caller.
     */
    private void printRequestId(Connection conn)
    {
        String sql = "begin :1 := fnd_global.conc_request_id; end; ";

        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall(sql);
            stmt.registerOutParameter(1, Types.INTEGER);
            stmt.execute();

            stmt.close();

        }
        catch ( SQLException sqlex )
        {
            // Do nothing.
        }
        finally
        {
            if (stmt != null)
            {
                try{
                    stmt.close();
                }
                catch(SQLException sqlex){
                    // Nothing to do here, just cleanup
                }
            }
        }
    }

}  /* end class ReqCompletion */
