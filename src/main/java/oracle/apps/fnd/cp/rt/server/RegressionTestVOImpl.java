package oracle.apps.fnd.cp.rt.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with no behaviour of its own; rows and query come from its definition.
 */
public class RegressionTestVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID=
                "$Header: RegressionTestVOImpl.java 120.0 2005/10/28 05:06 builduser noship $";

    /**
     * This is the default constructor (do not remove).
     */
    public RegressionTestVOImpl()
    {
    }

}
