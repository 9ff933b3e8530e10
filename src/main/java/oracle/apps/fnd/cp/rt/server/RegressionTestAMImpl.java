package oracle.apps.fnd.cp.rt.server;

import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

public class RegressionTestAMImpl extends OAApplicationModuleImpl
{
    public static final String RCS_ID=
                "$Header: RegressionTestAMImpl.java 120.0 2005/10/28 05:05 builduser noship $";

    /**
     * This is the default constructor (do not remove).
     */
    public RegressionTestAMImpl()
    {
    }

    public static void main(String[] args)
    {
        // Runs this module in the test harness using the named local configuration.
        launchTester("oracle.apps.fnd.cp.rt.server", 
                     /* config file name in OA API: */ "RegressionTestAMLocal");
    }

    /**
     *
     * Getter for viewobject named RegressionTestVO
     */
    public RegressionTestVOImpl getRegressionTestVO()
    {
        // Returns null when no view object of that name is registered in this module; the cast
        // fails if one exists with another class.
        return (RegressionTestVOImpl)findViewObject("RegressionTestVO");
    }
}
