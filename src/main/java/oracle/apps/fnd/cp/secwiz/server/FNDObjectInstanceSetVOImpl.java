/*
 * Looks up rows for an instance-set name and an object id. initQuery binds the name at
 * where-clause position 0 and the id at position 1, then runs the query, but only if the view
 * object is not yet prepared for execution. The method has no access modifier, so only classes in
 * this package can call it. When level 2 logging is enabled, entry, both arguments and exit are
 * recorded as diagnostics.
 */
package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- FNDObjectInstanceSetVOImpl.java         ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/

public class FNDObjectInstanceSetVOImpl extends OAViewObjectImpl {
  /**
   * Prefix for diagnostic module names, for example
   * fnd.cp.FNDObjectInstanceSetVOImpl.initQuery.end.
   */
  private final String gClassName="fnd.cp.FNDObjectInstanceSetVOImpl"; 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDObjectInstanceSetVOImpl.java 120.0.12020000.1 2013/12/27 10:22:01 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public FNDObjectInstanceSetVOImpl() {
    }
 
    //  ---------------------------------------------------------------------
    //  ---    initQuery()
    //  ---
    //  ---------------------------------------------------------------------
    void initQuery (String objIsetName, oracle.jbo.domain.Number objId) {
   
	   String methodName = null;
        if ( this.isLoggingEnabled(2) )
            {
            methodName= gClassName + ".initQuery";
            writeDiagnostics(methodName+".begin", "Entering Method " + methodName, 2);
            // A null argument is logged as the text null, so toString is never called on null.
            writeDiagnostics(methodName, ("objIsetName="+(objIsetName==null?"null":objIsetName.toString())), 2);
            writeDiagnostics(methodName, ("objId="+(objId==null?"null":objId.toString())), 2);
            }
 
	if (!isPreparedForExecution())
	    {
	    // Clearing all bind values first means only positions 0 and 1 hold values, both from this
	    // call.
	    setWhereClauseParams(null); 
	    setWhereClauseParam(0, objIsetName);
	    // The order matters: the id must go to position 1 and the name to position 0, matching the
	    // two bind positions of the query.
	    setWhereClauseParam(1, objId);		
	    executeQuery(); 
	    }
 
        if ( this.isLoggingEnabled(2) )
            {
            writeDiagnostics(methodName+".end", "Exiting Method " + methodName, 2);
            }
    }
}
