package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SearchScheduleVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: SearchScheduleVOImpl.java 120.0 2009/08/12 08:28:36 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove).
   */
  public SearchScheduleVOImpl()
  {
  }

 /**
    clears the where clause and its params and executes the query
  */
  public void initQuery()
  {
     // Drops any earlier filter and binds, so the query returns every row the view object's
     // definition allows.
     setWhereClause(null);
     setWhereClauseParams(null);
     executeQuery();
  }

}
