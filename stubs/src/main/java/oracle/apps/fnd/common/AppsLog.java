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

    /** Writes the work metrics of this process (CPU time and heap in use) at EVENT level. */
    public void workMetricsEvent() {
        Runtime rt = Runtime.getRuntime();
        long cpuNanos = ((com.sun.management.OperatingSystemMXBean)
                java.lang.management.ManagementFactory.getOperatingSystemMXBean()).getProcessCpuTime();
        write("fnd.common.AppsLog.workMetricsEvent", "cpu_ms=" + cpuNanos / 1_000_000
                + " heap_used_kb=" + (rt.totalMemory() - rt.freeMemory()) / 1024, EVENT);
    }
}
