/*
 * A static logging facade for concurrent processing that writes timestamped lines, tagged with
 * level and thread name, to a PrintStream (standard output until setOutput is called). Leveled
 * calls below the current threshold are dropped. Exceptions and messages can also be forwarded to
 * the AppsLog of a database context, if alerting is on and that log accepts the level. Loading the
 * class builds that context through CPContextFactory.makeContext(), so the dbcfile property must
 * be set or that factory ends the process.
 */
package oracle.apps.fnd.cp.util;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;

import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.ResourceStore;
import oracle.apps.fnd.common.StackTrace;
import oracle.apps.fnd.common.VersionInfo;

/**
 * A utility class that acts as an abstract API for logging types of information for concurrent processing
 */
public class CPLog
{
    public static final String RCS_ID = "$Header: CPLog.java 120.0 2005/05/07 06:58:22 bldacct noship $";
    public static final boolean RCS_ID_RECORDED = 
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");
    
    //
    //Loglevels
    //

    // Unexpected log information - (hidden exceptions)
    public static final int UNEXPECTED = 6;

    // Error log information - (Application error, Generic error)
    public static final int ERROR = 5;

    // Exceptions (Applications Exception)
    public static final int EXCEPTION = 4;

    // Events (Server Startup, Server Shutdown, Recovery)
    public static final int EVENT = 3;

    // Procedure related info (pl/sql prgm was called, returned with error)
    public static final int PROCEDURE = 2;

    // Statements (sql was executed)
    public static final int STATEMENT = 1;

    /**
     * Indexed by level; slot 0 is empty and belongs to unleveled calls, which print no level tag.
     */
    private static final String []_levels = {"", "STATEMENT", "PROCEDURE", "EVENT", "EXCEPTION", "ERROR", "UNEXPECTED"};
    /**
     * The default threshold lets leveled calls through only at UNEXPECTED until setLevel lowers
     * it. The unleveled log, logException and logMessage overloads skip this check.
     */
    private static int _loglevel = UNEXPECTED;

    private static PrintStream _out = System.out;
    /**
     * Held while one line is printed, so the several print calls for that line never interleave
     * between threads.
     */
    private static Object _lock = new Object();

    /**
     * Shared formatter; it is used only under _lock, because DateFormat is not thread-safe.
     */
    private static DateFormat _dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);

    private static ResourceStore _resStore;
    /**
     * Initialized before the static block below runs, because static initializers run in source
     * order.
     */
    private static CPDatabaseContext _ctx = CPContextFactory.makeContext();
    private static AppsLog _appsLog;
    private static boolean _alertsEnabled;

    static
    {
        _resStore = _ctx.getResourceStore();
        _appsLog = _ctx.getAppsLog();
        // Alerting starts on whenever the context supplies an AppsLog.
        _alertsEnabled = (_appsLog != null);
    }

    private CPLog()
    {
    }

    public static void init(OutputStream out, int level)
    {
        setOutput(out);
        setLevel(level);
    }

    public static synchronized void setOutput(OutputStream out)
    {
        // Autoflush makes every println reach the stream at once.
        _out = new PrintStream(out, true);
    }

    public static synchronized void setLevel(int level)
    {
        // Out-of-range values, such as 0 or 7, leave the threshold unchanged.
        if ((level >= STATEMENT) && (level <= UNEXPECTED))
        {
            _loglevel = level;
        }
    }

    public static synchronized void enableAlerting(boolean enable)
    {
        // Alerting cannot be switched on without an AppsLog, because the forwarding code
        // dereferences _appsLog.
        if (_appsLog == null)
        {
            _alertsEnabled = false;
        }
        else
        {
            _alertsEnabled = enable;
        }
    }

    public static void log(String data)
    {
        logPrivate(0, data);
    }

    public static void log(int level, String data)
    {
        // For example, with the threshold at EVENT (3), a STATEMENT (1) call is dropped and an
        // ERROR (5) call is printed.
        if (level < _loglevel)
        {
            return;
        }

        logPrivate(level, data);
    }

    private static void logPrivate(int level, String data)
    {
        if (_out != null)
        {
            Date now = new Date();
            
            synchronized(_lock)
            {
                _out.print("[" + _dateFormat.format(now) + "] ");

                _out.print("[");
                // This produces "[time] [ERROR] [thread] text" for a leveled call and "[time]
                // [thread] text" for level 0.
                if (level > 0)
                {
                    _out.print(_levels[level] + "] [");
                }
                    
                String threadName = Thread.currentThread().getName();
                _out.print(threadName + "] ");
                _out.println(data);
            }
        }
    }

    public static void logException(Throwable t)
    {
        // Unleveled exceptions are logged as UNEXPECTED. The caller is captured here, so the alert
        // names the code that called logException.
        logExceptionPrivate(UNEXPECTED, t, StackTrace.getCaller());
    }

    public static void logException(int level, Throwable t)
    {
        if (level < _loglevel)
        {
            return;
        }

        logExceptionPrivate(level, t, StackTrace.getCaller());
    }

    private static void logExceptionPrivate(int level, Throwable t, String caller)
    {
        // print the exception stack trace
        StringWriter w = new StringWriter();
        // The trace is rendered once and used both for the printed line and for the EXCEPTION
        // token of the alert.
        t.printStackTrace(new PrintWriter(w));
        logPrivate(level, w.toString());

        // An alert needs both the global switch and the AppsLog's own check for this level.
        if (_alertsEnabled && _appsLog.isEnabled(level))
        {
            Message m = new Message("FND", "CONC-CP EXCEPTION");
            m.setToken("EXCEPTION", w.toString(), false);
            _appsLog.write(caller, m, level);
        }
    }

    public static void logMessage(Message message)
    {
        // Unleveled messages pass level 0 both to the output and to the AppsLog level check.
        logMessagePrivate(0, message, StackTrace.getCaller());
    }

    public static void logMessage(int level, Message message)
    {
        if (level < _loglevel)
        {
            return;
        }

        logMessagePrivate(level, message, StackTrace.getCaller());
    }

    private static void logMessagePrivate(int level, Message message, String caller)
    {
        // The message is translated through the resource store. Without one, the encoded text is
        // printed at ERROR level instead.
        if (_resStore != null)
        {
            logPrivate(level, message.getMessageText(_resStore));
        }
        else
        {
            logPrivate(CPLog.ERROR, "Could not create ResourceStore to translate message:\n" + message.getEncodedText());
        }
            
        // The AppsLog receives the original Message object, not the translated text.
        if (_alertsEnabled && _appsLog.isEnabled(level))
        {
            _appsLog.write(caller, message, level);
        }
    }

}
