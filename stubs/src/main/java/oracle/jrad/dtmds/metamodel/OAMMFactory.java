// Stand-in for the framework's metamodel factory: the shared instance handed to a new metadata manager.
package oracle.jrad.dtmds.metamodel;

public class OAMMFactory {
    private static final OAMMFactory SHARED = new OAMMFactory();

    private OAMMFactory() {
    }

    public static OAMMFactory sharedInstance() {
        return SHARED;
    }
}
