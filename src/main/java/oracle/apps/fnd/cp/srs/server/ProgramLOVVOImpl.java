package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;

/**
 * View object for the program list of values, filtered by security group profiles and function
 * security.
 */
public class ProgramLOVVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID =
    "$Header: ProgramLOVVOImpl.java 120.3 2005/07/14 09:02:33 asmith ship $";
	public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public ProgramLOVVOImpl()
	{
	}


	/**
	 * Applies the security group binds and the function security predicate, then runs the query
	 */
	public void initQuery()
  	{
    	try
		{
      		OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();

			// Setup the bind variable for filtering via security groups
	  		String enableSecurityGroups = txn.getProfile("ENABLE_SECURITY_GROUPS");
      		// An unset profile is treated as "N" so that both flag binds get a value.
      		if (enableSecurityGroups == null) enableSecurityGroups = "N";

      		String groupID = txn.getProfile("SECURITY_GROUP_ID");
      		Integer secGroupID;
      		// A missing or non-numeric group id falls back to -1 instead of failing the query.
      		try
      		{
        		secGroupID = new Integer(Integer.parseInt(groupID));
      		}
			catch(NumberFormatException e)
      		{
        		secGroupID = new Integer(-1);
      		}

			// Get the security clause from the security manager
			FunctionSecurity security = txn.getFunctionSecurity();
			String predicate = security.getSecurityPredicate(security.getFunction("FND_CP_REQ_SUBMIT"),
												security.getDataContext(null, "FND_CONCURRENT_PROGRAMS",
												null, null, null, null, null),
												null, null, null);

            // Clearing the where clause first means the predicate replaces the previous one rather
            // than adding to it.
            setWhereClause(null);
            setWhereClause(predicate);
			// Old parameters are dropped before rebinding, and the query needs exactly these three
			// placeholders in this order.
			setWhereClauseParams(null);
        	setWhereClauseParam(0, secGroupID);
			setWhereClauseParam(1, enableSecurityGroups);
        	setWhereClauseParam(2, enableSecurityGroups);
			executeQuery();
		}
		catch(Exception e)
		{
			// Any failure, including a failed profile or security lookup, is rethrown as
			// OAException carrying only the message.
			throw new OAException(e.getMessage());
		}
  	}


}
