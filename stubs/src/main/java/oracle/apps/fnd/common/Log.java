// Stand-in for the vendor's log: writes lines at or above the enabled level, for modules matching a %-pattern.
package oracle.apps.fnd.common;

import java.io.PrintStream;
import java.time.LocalDateTime;
import java.util.regex.Pattern;

public class Log {

    public static final int EVENT = 3;
    public static final int ERROR = 5;

    private final PrintStream out;
    private volatile int level;
    private volatile String module = "%";

    /** Level 0 writes nothing; level n writes the levels n and above. */
    protected Log(PrintStream out, int level) {
        this.out = out;
        this.level = level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The module pattern: % matches any run of characters. */
    public void setModule(String module) {
        this.module = module;
    }

    public boolean isEnabled(int level) {
        int enabled = this.level;
        return enabled > 0 && level >= enabled;
    }

    public boolean write(String module, String text, int level) {
        if (!isEnabled(level) || !moduleMatches(module)) {
            return false;
        }
        synchronized (out) {
            out.println(LocalDateTime.now() + " [" + level + "] " + module + ": " + text);
            out.flush();
        }
        return true;
    }

    public boolean write(String module, Throwable t, int level) {
        return write(module, StackTrace.getStackTrace(t), level);
    }

    private boolean moduleMatches(String name) {
        String pattern = module;
        if (pattern == null || pattern.equals("%")) {
            return true;
        }
        StringBuilder regex = new StringBuilder();
        for (String part : pattern.split("%", -1)) {
            if (regex.length() > 0) {
                regex.append(".*");
            }
            regex.append(Pattern.quote(part));
        }
        return name != null
                && Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }
}
