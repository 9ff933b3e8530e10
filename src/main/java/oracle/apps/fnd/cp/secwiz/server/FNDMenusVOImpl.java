/*
 * Fetches rows for one name: initQuery binds objName as the only where-clause parameter and runs
 * the query, but only when the view object is not yet prepared for execution. Later calls
 * therefore leave the current rows and bind values as they are. When level 2 logging is enabled,
 * entry, the argument and exit are written as diagnostics.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- FNDMenusVOImpl.java                       ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/

public class FNDMenusVOImpl extends OAViewObjectImpl {
  /**
   * Prefix for diagnostic module names, giving for example fnd.cp.FNDMenusVOImpl.initQuery.begin.
   */
  private final String gClassName="fnd.cp.FNDMenusVOImpl";
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDMenusVOImpl.java 120.0.12020000.1 2013/12/27 10:20:42 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public FNDMenusVOImpl() {
    }
 
    //  ---------------------------------------------------------------------
    //  ---    initQuery()
    //  ---
    //  ---------------------------------------------------------------------
 
    public void initQuery (String objName) {
   
        // Set only when level 2 logging is on; the exit log reuses it under the same check.
        String methodName = null;
        if ( this.isLoggingEnabled(2) )
            {
            methodName= gClassName + ".initQuery";
            writeDiagnostics(methodName+".begin", "Entering Method " + methodName, 2);
            writeDiagnostics(methodName, ("objName="+(objName==null?"null":objName.toString())), 2);
            }
 
	// Once the view object is prepared, a different objName passed on a later call is not bound
	// and the query is not run again.
	if (!isPreparedForExecution())
	    {
	    // Clears every earlier bind value, so only the new value at position 0 is left.
	    setWhereClauseParams(null); 
	    setWhereClauseParam(0, objName);
	    executeQuery(); 
	    }
 
        if ( this.isLoggingEnabled(2) )
            {
            writeDiagnostics(methodName+".end", "Exiting Method " + methodName, 2);
            }
    }
}
