package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Holds the schedule row that copySchedule reads, selected by initQuery.
 */
public class ScheduleCopyVOImpl  extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: ScheduleCopyVOImpl.java 120.0 2009/08/12 08:25:49 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

	/**
   * This is the default constructor (do not remove).
   */
  public ScheduleCopyVOImpl()
  {
  }


    /**
      sets the where clause param and executes the query
      */
    public void initQuery(String workRequestId)
     {
        // Clears earlier bind values before binding the request id as the first parameter.
        setWhereClauseParams(null);
        setWhereClauseParam(0, workRequestId);
        executeQuery();
     }


}
