/*
 * Runs a query filtered by one object name. initQuery binds objName at where-clause position 0 and
 * executes, but only when the view object is not already prepared for execution. When level 2
 * logging is enabled, it records entry, the argument and exit as diagnostics. The class also has
 * two public methods with empty bodies.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- FNDObjectsVOImpl.java                         ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/

public class FNDObjectsVOImpl extends OAViewObjectImpl {
  /**
   * Prefix for diagnostic module names, for example fnd.cp.FNDObjectsVOImpl.initQuery.begin.
   */
  private final String gClassName="fnd.cp.FNDObjectsVOImpl";
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDObjectsVOImpl.java 120.0.12020000.1 2013/12/27 09:48:51 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public FNDObjectsVOImpl() {
    }
 
    //  ---------------------------------------------------------------------
    //  ---    initQuery()
    //  ---
    //  ---------------------------------------------------------------------
 
     public void initQuery (String objName) {
   
        // Built only under the level 2 check; the closing log uses it under that same check.
        String methodName = null;
        if ( this.isLoggingEnabled(2) )
            {
            methodName= gClassName + ".initQuery";
            writeDiagnostics(methodName+".begin", "Entering Method " + methodName, 2);
            writeDiagnostics(methodName, ("objName="+(objName==null?"null":objName.toString())), 2);
            }
 
	// When the view object is already prepared, nothing is rebound or run, so the rows from the
	// earlier execution stay.
	if (!isPreparedForExecution())
	    {
	    // Drops every earlier bind value before the name is placed at position 0.
	    setWhereClauseParams(null); 
	    setWhereClauseParam(0, objName);
	    executeQuery(); 
	    }
 
        if ( this.isLoggingEnabled(2) )
            {
            writeDiagnostics(methodName+".end", "Exiting Method " + methodName, 2);
            }
    }

    /**
     * Empty body: calling it has no effect, and arg1 is ignored.
     */
    public void sampleFNDObjectsVOImplExportable2(String arg1) {
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void sampleFNDObjectsVOImplExportable() {
    }
    
}
