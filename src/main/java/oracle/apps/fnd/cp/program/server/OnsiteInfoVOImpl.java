package oracle.apps.fnd.cp.program.server;

import java.sql.SQLException;
import java.util.Arrays;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*******************************************************************************
 ***
 ***  View Object class for the Onsite Concurent Program Info.
 ***
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        OnsiteInfoVOImpl
// ---    Description: View Object class for the Onsite Concurent Program Info.
// ---------------------------------------------------------------------
public class OnsiteInfoVOImpl extends OAViewObjectImpl
{
    /**
     * The header string is recorded through VersionInfo when the class is initialized.
     */
    public static final String RCS_ID = "$Header: OnsiteInfoVOImpl.java 120.1 2007/12/07 22:30:01 jdoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     * This is the default constructor (do not remove)
     */
    public OnsiteInfoVOImpl()
    {
    }

    /**
    *    initQuery: Initialize this Query OA task.
    */
    public void initQuery(Number programApplicationId, Number concurrentProgramId)
    {
        // Once the query is prepared for execution with these same ids, the method returns without
        // resetting or re-running it; other ids run the query again.
        if (isPreparedForExecution() &&
            Arrays.equals(getWhereClauseParams(), new Object[] { programApplicationId, concurrentProgramId }))
        {
            return;
        }

        // Clears the clause and binds from any earlier call, so filters do not build up across
        // calls.
        setWhereClause(null);
        setWhereClauseParams(null); // Always reset Where

        // The query is filtered only when both ids are non-null. Otherwise it runs with no where
        // clause and returns every row.
        if ((programApplicationId != null &&
             (!programApplicationId.equals(""))) &&
            (concurrentProgramId != null &&
             (!concurrentProgramId.equals(""))) )
        {

            // Binds :1 and :2 map to parameter positions 0 and 1.
            setWhereClause(" program_application_id = :1  and concurrent_program_id = :2");
            setWhereClauseParam(0, programApplicationId);
            setWhereClauseParam(1, concurrentProgramId);
        }

        executeQuery();
    }

    public void initQuery(String programApplicationId, String concurrentProgramId)
    {
        try
        {
            // Converting a string that is not numeric raises SQLException, which is rethrown as an
            // OAException. Both ids must be given as numeric strings.
            initQuery(new oracle.jbo.domain.Number(programApplicationId), new oracle.jbo.domain.Number(concurrentProgramId));
        }
        catch (SQLException s)
        {
            // Tokens fill the FND SQL_PLSQL_ERROR message, and the original exception is kept as
            // the cause.
            MessageToken[] tokens = { new MessageToken("ERRNO", String.valueOf(s.getErrorCode())),
                                      new MessageToken("REASON", s.getMessage()),
                                      new MessageToken("ROUTINE", "initQuery")  };
            throw new OAException("FND", "SQL_PLSQL_ERROR", tokens,s);
        }
    }




}
