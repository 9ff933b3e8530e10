package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- ConcurrentProgramVOImpl.java                                  ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/

  
 
//  ---------------------------------------------------------------------
//  ---    Implementation of ViewObject 'ConcurrentProgramVOImpl'
//  ---------------------------------------------------------------------

public class ConcurrentProgramVOImpl extends OAViewObjectImpl {
 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: ConcurrentProgramVOImpl.java 120.0.12020000.1 2013/12/27 10:15:26 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public ConcurrentProgramVOImpl() {
    }
}
