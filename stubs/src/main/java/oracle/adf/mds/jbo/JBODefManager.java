// Stand-in for the business-components definition manager: definitions are read with the metadata context set here, so its site customizations replace them (standin.mds.Repository).
package oracle.adf.mds.jbo;

import oracle.adf.mds.MDSContext;
import standin.mds.Repository;

public class JBODefManager {

    private JBODefManager() {
    }

    public static void setMDSContext(MDSContext context) {
        Repository.use(context);
    }
}
