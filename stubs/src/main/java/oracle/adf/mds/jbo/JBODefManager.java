// Stand-in for the business-components definition manager: holds the metadata context definitions are read with.
package oracle.adf.mds.jbo;

import oracle.adf.mds.MDSContext;

public class JBODefManager {
    private static volatile MDSContext mdsContext;

    private JBODefManager() {
    }

    public static void setMDSContext(MDSContext context) {
        mdsContext = context;
    }
}
