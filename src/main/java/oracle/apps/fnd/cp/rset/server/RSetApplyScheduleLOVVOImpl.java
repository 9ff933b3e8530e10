package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 * This is the implementation class for view object of the ApplyScheduleLOV
 *******************************************************************************
 */
public class RSetApplyScheduleLOVVOImpl extends OAViewObjectImpl {
    /**
     * Version header for this list-of-values view object.
     */
    public static final String RCS_ID="$Header: RSetApplyScheduleLOVVOImpl.java 120.0 2005/08/19 10:10:20 devuser2 noship $";
    /**
     * Registers the version under this package name once, when the class loads.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
                                                                             "oracle.apps.fnd.cp.rset.server");
    /**This is the default constructor (do not remove)
     */
    public RSetApplyScheduleLOVVOImpl() {
    }
}
