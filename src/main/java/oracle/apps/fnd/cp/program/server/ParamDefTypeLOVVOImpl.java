/*
 * Sets the bind values for a list-of-values query without running it, so the caller executes the
 * query afterwards.
 */
package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 *** 
 ***  View Object class for the ParamDefTypeLOVVO
 *** 
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        ParamDefTypeLOVVOImpl
// ---    Description: View Object class for the ParamDefTypeLOVVO
// ---------------------------------------------------------------------
public class ParamDefTypeLOVVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID = "$Header: ParamDefTypeLOVVOImpl.java 120.0 2005/05/07 07:02:25 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     * This is the default constructor (do not remove)
     */
    public ParamDefTypeLOVVOImpl()
    {
    }

    /**
     * Replaces all positional where-clause parameters at once; null arguments are bound as they
     * are, with no emptiness check.
     */
    public void initQuery(String valueSetName, Integer missingFlag)
    {
       // The value set name fills positions one, three, four and six, and the missing flag fills
       // two and five, so order matters.
       Object[] bindVars = { valueSetName, missingFlag, valueSetName, valueSetName, missingFlag, valueSetName};
       this.setWhereClauseParams(bindVars);
    }
}
