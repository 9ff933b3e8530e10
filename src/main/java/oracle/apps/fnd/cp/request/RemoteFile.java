/*
 * Makes a request file available on the local node as a java.io.File, fetching it over HTTP when
 * it lives on another node. getFile returns the path directly when it exists locally. Otherwise,
 * if the two node names differ in their short host name, transferFile asks the database
 * (fnd_webfile.get_url) for a URL. That URL copies the remote file into a new temp file under
 * APPLTMP, and the HTTP response must begin with a SUCCESS line. A copied temp file is flagged and
 * deleted by a JVM shutdown hook. The URL used and the FNDFS/FNDWRR response headers are kept for
 * the getters, and each failure in getFile is logged and ends in a FileAccessException.
 */
package oracle.apps.fnd.cp.request;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.jdbc.OracleCallableStatement;

public class RemoteFile
{

    public static final String RCS_ID =
        "$Header: RemoteFile.java 120.5 2011/06/06 16:47:24 dev3 ship $";
    private CpContext mCtx;
    /**
     * Node and path of the requested file; mType picks text or binary transfer and defaults to
     * TEXT when the constructor gets null.
     */
    private String mNode;
    private String mPath;
    private String mType;

    /**
     * Local node name, set by getFile before any transfer; getURL passes it to logTempFile.
     */
    private String mLNode;
    /**
     * Path of the local temp copy, created by getURL.
     */
    private String mLPath;
    /**
     * True only after a transfer produced an existing mLPath; the shutdown hook deletes the file
     * only then.
     */
    private boolean mTempF;

    /**
     * Values of the FNDFS-Logfile, FNDWRR-Logfile and FNDFS-Error response headers from the last
     * transfer; null if a header was absent.
     */
    private String mFNDFSlog;
    private String mFNDWRRlog;
    private String mFNDFSerror;
    /**
     * URL from the last getFile call; getFile resets it to null first.
     */
    private String mURL;

    public static final String BINARY = "BINARY";
    public static final String TEXT = "TEXT";



    public RemoteFile (CpContext ctx, String node, String path, String type)
    {
        mCtx = ctx;
        mNode = node;
        mPath = path;

        if ( type == null )
            mType = TEXT;
        else
            mType = type;

        mTempF = false;
    }


    /**
     * Registers a JVM shutdown hook that deletes the temp copy at exit. mTempF is read when the
     * hook runs, not when it is registered, and each call adds another hook.
     */
    protected void removeFileShutdownHook() {

        Runtime.getRuntime().addShutdownHook(new Thread() {
                public void run() {
                    if (mTempF) {
                        File fObj = new File(mLPath);
                        // A file that is already gone is not an error; only a file that exists but
                        // cannot be deleted is logged.
                        if ((fObj.exists()) && !(fObj.delete())) {
                            LogFile lf = mCtx.getLogFile();
                            ErrorStack es = mCtx.getErrorStack();
                            es.addMessage("FND","CONC-NOT ABLE TO DELETE");
                            es.addToken("FILE",mLPath);
                            lf.writeln(es.nextMessage() ,LogFile.ERROR);
                        }
                    }
                }
            });
    }

    /**
     * Compares host names up to their first dot, ignoring case, so a qualified name and its short
     * form match: node1.dom and NODE1 reduce to node1 and NODE1, which compare equal. Both names
     * must be non-null.
     */
    private boolean compareNodes (String nodeA, String nodeB)
    {
        String lNode;
        String rNode;

        int dotIndex = nodeA.indexOf(".");
        if ( dotIndex != -1 )
            lNode = nodeA.substring(0,dotIndex);
        else
            lNode = nodeA;

        dotIndex = nodeB.indexOf(".");
        if ( dotIndex != -1 )
            rNode = nodeB.substring(0,dotIndex);
        else
            rNode = nodeB;

        return (lNode.equalsIgnoreCase(rNode));
    }


    /**
     * Creates the local temp file, then asks the database for the transfer URL. Returns null when
     * the PL/SQL returns null or the call fails; both cases are logged. The context's JDBC
     * connection is released in every case.
     */
    private String getURL () throws IOException
    {
        LogFile logFileObj;
        ErrorStack errorStackObj;
        String urlResult = null;
        java.io.File fileObj = null;
        fileObj = new File(mPath);
        CpUtil util = new CpUtil();
        Connection conn2 = mCtx.getJDBCConnection();
        errorStackObj = mCtx.getErrorStack();
        logFileObj = mCtx.getLogFile();
        String GWYUID = mCtx.getEnvStore().getEnv("GWYUID");
        String APPLTMP = mCtx.getEnvStore().getEnv("APPLTMP");
        String TWO_TASK = mCtx.getEnvStore().getEnv("TWO_TASK");

        int op = 10;
        String file_name = null;
        String suffix;
        // The suffix is the part from the last dot after the last file separator; with none, .tmp is used.
        int dotIndex = mPath.lastIndexOf(".");
        // A dot before the last separator belongs to a directory. E.g. /d.x/f has its dot at index
        // 2 and its separator at 4, so the suffix is .tmp; /d/f.out gives .out.
        if (dotIndex < mPath.lastIndexOf(File.separator))
            dotIndex = -1;
        if (dotIndex != -1)
            suffix = mPath.substring(dotIndex, mPath.length());
        else
            suffix = ".tmp";

        file_name = "OF";
        // Temp file prefixed OF with the remote file's suffix, created in APPLTMP; logTempFile
        // records it with the local node.
        mLPath = util.createTempFile(file_name,suffix,APPLTMP);
        util.logTempFile(mLPath, mLNode, mCtx);

        String fndwebfile;
        // TEXT selects generic_text and any other type generic_binary; the name is spliced into
        // the call text, not bound.
        if (mType.equals(TEXT))
            fndwebfile = "fnd_webfile.generic_text";
        else
            fndwebfile = "fnd_webfile.generic_binary";
        OracleCallableStatement stmt = null;
        try {
            stmt = (OracleCallableStatement)
                conn2
                .prepareCall("begin :1 := " +
                             "fnd_webfile.get_url(" +
                             fndwebfile + "," + ":2,:3,:4,:5,:6,:7,:8,:9); "  +
                             "end;");


            // register output parameter
            stmt.registerOutParameter(1, Types.VARCHAR, 0, 512);

            // assign parameters
            stmt.setLong(2,0);
            // Binds 3 to 9 supply the gateway user, TWO_TASK, op, remote path and node, local temp
            // path and local node; bind 1 is the URL out value, up to 512 characters.
            stmt.setString(3,GWYUID);
            stmt.setString(4,TWO_TASK);
            stmt.setInt(5,op);
            stmt.setString(6,mPath);
            stmt.setString(7,mNode);
            stmt.setString(8,mLPath);
            stmt.setString(9,util.getLocalNode());

            stmt.executeQuery();
            urlResult = stmt.getString(1);
            stmt.close();

            // A null URL means the PL/SQL side failed; its error is fetched from the error stack
            // and logged.
            if (urlResult == null)
            {
                errorStackObj.retrievePLSQLError();
                logFileObj.writeln(errorStackObj.nextMessage(),
                                   LogFile.ERROR);
            }
        }
        catch ( SQLException sqlex )
        {

            // Problem calling the database.
            errorStackObj.addMessage("FND", "SQL_PLSQL_ERROR");
            errorStackObj.addToken("ERRNO", sqlex.getErrorCode());
            errorStackObj.addToken("REASON", sqlex.toString());
            errorStackObj.addToken("ROUTINE", "RemoteFile.getURL");

            logFileObj.writeln(errorStackObj.nextMessage(),
                               LogFile.ERROR);
        }
        finally
        {
            // The connection is released before the statement is closed; an error from this second
            // close is ignored.
            mCtx.releaseJDBCConnection();
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                    // Do nothing;    just cleanup  in case some exception was thrown
                }
            }
        }
        // The URL is logged at ERROR level even when null, and stored in mURL for getURLUsed.
        logFileObj.writeln(urlResult, LogFile.ERROR);
        mURL = urlResult;
        return urlResult;
    }


    /**
     * Returns true only when the first response line starts with SUCCESS in any case. A null URL,
     * a malformed URL and I/O errors all return false, the last two after logging.
     */
    private boolean transferFile ()
    {
        String urlStr = null;
        LogFile logFileObj = mCtx.getLogFile();
        BufferedReader in = null;
        boolean successRead = false;
        try
        {
            urlStr = getURL();

            if ( urlStr != null )
            {
                URL url = new URL(urlStr);

                HttpURLConnection yc = (HttpURLConnection) url.openConnection();
                // Headers are read before the body; getHeaderField returns null for a missing
                // header.
                mFNDFSlog = yc.getHeaderField("FNDFS-Logfile");
                mFNDWRRlog = yc.getHeaderField("FNDWRR-Logfile");
                mFNDFSerror = yc.getHeaderField("FNDFS-Error");
                in = new BufferedReader(
                                        new InputStreamReader(
                                                              yc.getInputStream()));
                String inputLine = "";
                String inputLines = "";
                int lineCount = 1;
                inputLine = in.readLine();

                // Stops as soon as the first line reads SUCCESS. Otherwise lineCount moves past 1
                // and all remaining lines are gathered for the log, so a body of an error line
                // followed by SUCCESS still fails.
                while (( inputLine != null ) && (!successRead ))
                {
                    if ((inputLine.toUpperCase().startsWith("SUCCESS")) &&
                        ( lineCount == 1 ))
                        successRead = true;
                    else
                        lineCount++;
                    inputLines = inputLines + inputLine;
                    inputLine = in.readLine();
                }
                in.close();
                if ( ! successRead)
                {
                    // Lines are joined without separators when logged.
                    logFileObj.writeln(inputLines, LogFile.ERROR);
                }
            }
            else
            {
                successRead = false;
            }
        }
        catch( MalformedURLException mue )
        {
            successRead = false;
            logFileObj.writeln(mue.getMessage(), LogFile.ERROR);

        }
        catch( IOException ioe )
        {
            successRead = false;
            logFileObj.writeln(ioe.getMessage(), LogFile.ERROR);
        }

        return successRead;
    }


    /**
     * Returns the local file, or a temp copy fetched from mNode. Throws FileAccessException in
     * four cases: the local host name can't be resolved, a file on the same node is missing, the
     * transfer fails, or the transfer leaves no temp file.
     */
    public File getFile () throws FileAccessException
    {
        ErrorStack errorStackObj = mCtx.getErrorStack();
        LogFile logFileObj = mCtx.getLogFile();
        java.io.File fileObj = null;
        CpUtil util = new CpUtil();
        boolean returnValue = false;
        String msg = null;

        // Cleared so getURLUsed reports only a URL fetched by this call.
        mURL = null;
        try
        {
            mLNode = util.getLocalNode();
        }
        catch ( UnknownHostException uhe )
        {
            throw new FileAccessException(uhe.getMessage());
        }

        fileObj = new File(mPath);

        // A path that exists locally is used as is, whatever mNode says.
        if ( ! fileObj.exists())
        {
            // Same short host as mNode: the file should already be local, so a transfer is not
            // tried and its absence is an error.
            if ( compareNodes(mLNode, mNode) )
            {
                errorStackObj.addMessage("FND", "CONC-FILE NOT FOUND");
                errorStackObj.addToken("NODE", mNode);
                errorStackObj.addToken("FILE", mPath);
                returnValue = true;
                msg= errorStackObj.nextMessage();
                logFileObj.writeln(msg, LogFile.ERROR);
            }

            else if (transferFile())
            {
                // now have to check to see if temp file exists.
                fileObj = new File(mLPath);
                // transferFile can report SUCCESS yet leave no file, so existence is checked here.
                if ( fileObj.exists() )
                {
                    // Set before the hook is added, so the copy is deleted at JVM exit.
                    mTempF = true;
                    removeFileShutdownHook();
                }
                else   // report that file was not transferred.
                {
                    errorStackObj.addMessage("FND",
                                             "CONC-FILE NOT FOUND");
                    errorStackObj.addToken("NODE", mLNode);
                    errorStackObj.addToken("FILE", mLPath);
                    returnValue = true;
                    msg = errorStackObj.nextMessage();
                    logFileObj.writeln(msg, LogFile.ERROR);
                }
            }
            else   // unable to transfer file
            {
                // transferFile already logged the cause; msg stays null, so the exception carries
                // no message.
                returnValue = true;
            }
        }
        if ( returnValue )
        {
            throw
                new FileAccessException(msg);
        }

        return fileObj;
    }/* end getFile */


    public String getFNDFSlogfile ()
    {
	return mFNDFSlog;
    }

    public String getFNDWRRlogfile ()
    {
	return mFNDWRRlog;
    }

    public String getFNDFSerror ()
    {
	return mFNDFSerror;
    }


    /**
     * Null unless the last getFile call went to the database for a URL.
     */
    public String getURLUsed ()
    {
	return mURL;
    }

}  /* end class RemoteFile */
