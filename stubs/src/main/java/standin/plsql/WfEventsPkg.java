// Stand-in for the database package WF_EVENTS_PKG: keeps the loader mode (table handler mode) of the session.
package standin.plsql;

public class WfEventsPkg extends PlsqlPackage {

    /** The session's loader mode, as last set. */
    static final class State {
        String mode;
    }

    public WfEventsPkg() {
        routine("loadersetmode", c -> {
            c.session().state(State.class).mode = c.str(1, "x_mode");
            return null;
        });
    }
}
