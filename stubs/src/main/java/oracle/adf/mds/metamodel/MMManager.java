// Stand-in for the metamodel manager: names the element definition list styles.
package oracle.adf.mds.metamodel;

public class MMManager {
    public static final int MMD_STYLE = 1;

    private MMManager() {
    }
}
