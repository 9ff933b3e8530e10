// Stand-in for the vendor's application log: a Log bound to a context, rendering messages and reading its settings from profiles.
package oracle.apps.fnd.common;

import java.io.PrintStream;

public class AppsLog extends Log {

    private final AppsContext context;

    public AppsLog(AppsContext context, PrintStream out, int level) {
        super(out, level);
        this.context = context;
    }

    public boolean write(String module, Message message, int level) {
        if (!isEnabled(level)) {
            return false;
        }
        return write(module, message.getMessageText(context.getResourceStore()), level);
    }

    /** Re-reads AFLOG_ENABLED, AFLOG_LEVEL and AFLOG_MODULE from the context's profiles. */
    public void reInitialize() {
        ProfileStore profiles = context.getProfileStore();
        if (!"Y".equals(profiles.getProfile("AFLOG_ENABLED"))) {
            setLevel(0);
            return;
        }
        String level = profiles.getProfile("AFLOG_LEVEL");
        if (level != null && !level.isBlank()) {
            setLevel(Integer.parseInt(level.trim()));
        }
        String module = profiles.getProfile("AFLOG_MODULE");
        if (module != null && !module.isBlank()) {
            setModule(module.trim());
        }
    }

    /** Records the work metrics of the current request. */
    public void workMetricsEvent() {
        throw new UnsupportedOperationException("stand-in: AppsLog.workMetricsEvent");
    }
}
