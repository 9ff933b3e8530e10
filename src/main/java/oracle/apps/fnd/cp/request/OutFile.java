/*
 * Writes request output text to the request's out file, taken from the request details or replaced
 * by setOutFile, and appends to it from the first write on. Text is encoded with the charset named
 * after the first dot of NLS_LANG, mapped through NLSMapper, or else with the JVM's file.encoding.
 * The stream and the open-failure flag are static, so all instances share one file and one failure
 * state. Open and write errors go to the request log at ERROR level, and a close error sets the
 * request completion to WARNING.
 */
package oracle.apps.fnd.cp.request;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.i18n.util.NLSMapper;

public class OutFile
{

    public static final String RCS_ID =
        "$Header: OutFile.java 120.1 2006/07/24 12:38:53 dev1 ship $";
    private CpContext mCtx;
    private String mFilePath;
    private boolean mFileChanged;
    /**
     * Shared by all instances; setOutFile nulls it so the next write opens the new path.
     */
    private static FileOutputStream mFile;
    private static OutputStreamWriter mSw;
    /**
     * Once true, openFile stops trying, so later writes are dropped without a message until
     * setOutFile clears it.
     */
    private static boolean mOpenFailed;



    public OutFile (CpContext ctx)
    {
        mCtx = ctx;
        mFilePath = mCtx.getReqDetails().getGeneralInfo().getOutFileName();
        if ( mFilePath == null )
            mFileChanged = false;
    }

    /**
     * Takes effect lazily: the new file is opened on the next write. getFileChanged reports true
     * from here on.
     */
    public void setOutFile (String path)
    {
        mFilePath = path;
        mFileChanged = true;
        mFile = null;
        mOpenFailed = false;
    }

    

    public void write (String in)
    {
        String charsetName = null;
        String mEncoding = System.getProperty("file.encoding");
        openFile();
        // With no open stream the text is discarded; unlike LogFile there is no standard-output
        // fallback.
        if ( mFile != null )
        {
            try {
                // Use the charset named in NLS_LANG, if any.
                String NLS_LANG = mCtx.getEnvStore().getEnv("NLS_LANG");
                if (NLS_LANG != null)
                {
                    // E.g. NLS_LANG AMERICAN_AMERICA.UTF8 gives charsetName UTF8; with no dot the
                    // file.encoding default is kept.
                    int iDotIndexInNLS_LANG = NLS_LANG.indexOf(".");
                    if(iDotIndexInNLS_LANG != -1)
                        charsetName = NLS_LANG.substring(iDotIndexInNLS_LANG + 1, NLS_LANG.length());
                }
                if(charsetName != null)
                    mEncoding = (NLSMapper.getCharset(10, 11, charsetName));

                mFile.write(in.getBytes(mEncoding));
            }
            catch ( Exception e )
            {
                // A write error leaves the stream open, so each later write is tried again and
                // logs its own error.
                LogFile logFile = mCtx.getLogFile();

                getES().addMessage("FND", "FILE-ERROR WRITING TO FILE");
                getES().addToken("ROUTINE", "OutFile");

                logFile.write(getES().nextMessage(),
                              LogFile.ERROR);

            }

        }
    }



    public void writeln (String in)
    {
        write(in + System.getProperty("line.separator"));
    }



    private void openFile ()
    {
        // Opens at most once per path: skipped while a stream exists or after a recorded failure.
        if ( ( mFile == null ) && ( mOpenFailed == false ) )
        {
            try
            {
                mFile = new FileOutputStream(mFilePath , true);
                mSw = new OutputStreamWriter(mFile, System.getProperty("file.encoding"));
                mOpenFailed = false;
            }
            catch (UnsupportedEncodingException oex)
            {
                // mFile is already assigned here, so writes go ahead with getBytes encoding; only
                // the writer creation failed.
                mCtx.getLogFile().write(oex.toString(),
                                        LogFile.ERROR);
            }
            catch ( IOException | NullPointerException e )
            {
                // No out file name (request id 0 without -Drequest.outfile) is reported like an
                // unwritable file.
                LogFile logFile = mCtx.getLogFile();
                getES().addMessage("FND", "FILE_NOT_WRITEABLE");
                getES().addToken("FILE", mFilePath);

                logFile.write(getES().nextMessage(),
                              LogFile.ERROR);

                mFile = null;
                // Records the failure so the error is logged once rather than on every write.
                mOpenFailed = true;

            }
        }
    }

    private ErrorStack getES ()
    {
        return mCtx.getErrorStack();
    }

    public void close ()
    {
        try
        {
            if ( mFile != null )
                mFile.close();
        } catch (IOException e){
            // A failed close can't be retried, so the request completion becomes WARNING with the
            // exception text.
            mCtx.getReqCompletion().setCompletion(ReqCompletion.WARNING,
                                                  e.toString());
        }
    }

    public String getFileName ()
    {
	return mFilePath;
    }

    public boolean getFileChanged ()
    {
	return mFileChanged;
    }

}  /* end class OutFile */
