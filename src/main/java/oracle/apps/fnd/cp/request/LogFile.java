/*
 * Writes request log text to the file named by the request.logfile system property, appending from
 * the first write on, or to standard output when that property is unset. Each write encodes the
 * text with the charset named after the first dot of the NLS_LANG environment value, mapped
 * through NLSMapper; when NLS_LANG has no such charset, the JVM's file.encoding is used. The
 * output stream is static, so every LogFile in the JVM shares the first stream opened. Open and
 * encoding failures go to standard error through the context's error stack.
 */
package oracle.apps.fnd.cp.request;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.i18n.util.NLSMapper;

public class LogFile
{

    public static final String RCS_ID =
        "$Header: LogFile.java 120.1 2006/07/24 12:33:49 dev1 ship $";
    private CpContext mCtx;
    private String mFilePath;

    /**
     * Static, so later instances reuse this stream even if their path differs; a new file is
     * opened only while this is null.
     */
    private static FileOutputStream mFile;
    private static OutputStreamWriter mSw;

    /**
     * Levels passed as the event argument of write and writeln; the text is routed the same way
     * for every level.
     */
    public static final int UNEXPECTED = 6;
    public static final int ERROR = 5;
    public static final int EXCEPTION = 4;
    public static final int EVENT = 3;
    public static final int PROCEDURE = 2;
    public static final int STATEMENT = 1;
    public static int OFF = 0;

    public LogFile (CpContext ctx)
    {
        mCtx = ctx;
        mFilePath = System.getProperty("request.logfile");
    }



    public void write (String in, int event)
    {
        String charsetName = null;
        String mEncoding = System.getProperty("file.encoding");
        // Runs on every call but opens only when no stream exists and a path is set, so a failed
        // open is tried again on the next write.
        openFile();
        if ( mFile != null )  {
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
                // If the mapped charset name is unsupported, getBytes throws; the catch below
                // reports it on standard error and this text is not written.
                mFile.write(in.getBytes(mEncoding));
            }
            catch ( Exception e )
            {
                getES().addMessage("FND", "FILE-ERROR WRITING TO FILE");
                getES().addToken("ROUTINE", "OutFile");

                System.err.println(getES().nextMessage());
            }

        }
        else {
                // No path was set, or the open failed: the text goes to standard output instead.
                try {
                        System.out.print(in);
                } catch (Exception e) {
                        System.out.print(in);
                }
        }
    }

    public void write(Message in, int event )
    {
       write(in.getMessageText(mCtx.getResourceStore()),event ); 
    }

    public void writeln (String in, int event)
    {
        write(in + System.getProperty("line.separator"), event);
    }

    public void writeln(Message in, int event)
   {
       write(in.getMessageText(mCtx.getResourceStore())+ System.getProperty("line.separator"), event); 

    }



    private void openFile ()
    {
        if ( ( mFile == null ) && ( mFilePath != null )) 
        {
            try
            {

                // Append mode keeps earlier content of the same log path.
                mFile = new FileOutputStream(mFilePath , true);
                mSw = new OutputStreamWriter(mFile, System.getProperty("file.encoding"));
            }
            catch (UnsupportedEncodingException oex)
            {
                    // mFile is already assigned at this point, so later writes still reach the
                    // file; only the writer creation failed.
                    System.err.println(oex.toString());
            }
            catch ( IOException e )
            {
                // Reported on standard error, since the log itself is the file that could not be
                // opened.
                getES().addMessage("FND", "FILE_NOT_WRITEABLE");
                getES().addToken("FILE", mFilePath);

                System.err.println(getES().nextMessage());

                mFile = null;
            }
        }
    }

    private ErrorStack getES ()
    {
        return mCtx.getErrorStack();
    }

    /**
     * Closes the static stream that all instances share; an I/O error on close is ignored.
     */
    public void close ()
    {
        try
        {
            if ( mFile != null )
                mFile.close();
        } catch (IOException e){}
    }

    public String getFileName ()
    {
	return mFilePath;
    }

}  /* end class LogFile */
