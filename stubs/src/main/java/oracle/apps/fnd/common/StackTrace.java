// Stand-in for the vendor's stack-trace helper: renders a throwable's trace and names the calling method.
package oracle.apps.fnd.common;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTrace {

    /** The printed stack trace of the throwable. */
    public static String getStackTrace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }

    /** "class.method" of the method that called the method calling getCaller. */
    public static String getCaller() {
        return StackWalker.getInstance()
                .walk(frames -> frames.skip(2).findFirst())
                .map(f -> f.getClassName() + "." + f.getMethodName())
                .orElse("");
    }
}
