package oracle.apps.fnd.cp.util;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.apps.fnd.common.VersionInfo;

/**
 * A class to represent exceptions generated in the concurrent
 * processing code.  It wraps existing exceptions, allowing one to be
 * thrown in place of an underlying exception, and replaces its stack
 * trace with the stack trace from the original exception to better aid
 * debugging.
 */
public class CPException extends Exception
{
    /**
     * Null unless built from another Throwable; when set, stack trace printing is delegated to it.
     */
    private Throwable _original;

    public static final String RCS_ID = "$Header: CPException.java 120.0 2005/05/07 06:58:21 bldacct noship $";
    public static final boolean RCS_ID_RECORDED = 
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");


    public CPException()
    {
        super();
    }

    public CPException(String msg)
    {
        super(msg);
    }

    public CPException(Throwable t)
    {
        // The message becomes the wrapped throwable's toString, for example "java.io.IOException:
        // disk full".
        super(t.toString());
        _original = t;
    }

    public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    public void printStackTrace(PrintStream ps)
    {
        // Prints the wrapped trace in place of this one, so the point where the wrapper was thrown
        // is not shown.
        if (_original != null)
        {
            _original.printStackTrace(ps);
        }
        else
        {
            super.printStackTrace(ps);
        }
    }

    public void printStackTrace(PrintWriter pw)
    {
        if (_original != null)
        {
            _original.printStackTrace(pw);
        }
        else
        {
            super.printStackTrace(pw);
        }
    }

}
