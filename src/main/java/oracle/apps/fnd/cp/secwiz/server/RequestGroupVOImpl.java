package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- RequestGroupVOImpl.java                                     ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/


public class RequestGroupVOImpl extends OAViewObjectImpl {
 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: RequestGroupVOImpl.java 120.0.12020000.1 2013/12/27 09:43:36 devuser noship $";
 
	//  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
				VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
	/**
	 * This is the default constructor.
	 */
    public RequestGroupVOImpl() {
    }
 
}
