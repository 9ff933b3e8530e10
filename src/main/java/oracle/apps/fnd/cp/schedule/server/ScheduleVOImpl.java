/*
 * Builds schedule rows in memory. Each insertData call empties the view object and inserts one row
 * from its arguments, so the view object ends up holding just that row.
 * ScheduleAMImpl.copySchedule calls these methods through invokeMethod, and the number of values
 * it passes picks the overload.
 */
package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class ScheduleVOImpl  extends OAViewObjectImpl
{
	public static final String RCS_ID = "$Header: ScheduleVOImpl.java 120.1 2011/03/18 09:57:18 jdoe noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

/**
   * This is the default constructor (do not remove).
   */
	public ScheduleVOImpl()
  {
  }


  public void insertData( String scheduleType, String repeatTime, String repeatInterval,
                          String repeatUnit, String repeatType, String repeatEndTime, String enabledFlag)
  {


    // Max fetch size 0 keeps row access from querying the database, and clearCache drops any
    // earlier row before the new one is added.
    setMaxFetchSize(0);
    clearCache();

    OAViewRowImpl row = (OAViewRowImpl)createRow();

    row.setAttribute("Scheduletype",scheduleType);


    row.setAttribute("Repeattime",repeatTime);
    row.setAttribute("Repeatinterval",repeatInterval);


    row.setAttribute("Repeatunit",repeatUnit);


    row.setAttribute("Repeattype",repeatType);


    row.setAttribute("Repeatendtime",repeatEndTime);

    row.setAttribute("Enabledflag",enabledFlag);


    insertRow(row);

  }


  /**
   * Periodic form: it takes no schedule type and always writes P; copySchedule passes the unit
   * already expanded, e.g. DAYS, and START or END as the repeat type.
   */
  public void insertData( String repeatTime, String repeatInterval,
                          String repeatUnit, String repeatType, String repeatEndTime, String enabledFlag)
  {


    setMaxFetchSize(0);
    clearCache();

    OAViewRowImpl row = (OAViewRowImpl)createRow();

    row.setAttribute("Scheduletype","P");


    row.setAttribute("Repeattime",repeatTime);
    row.setAttribute("Repeatinterval",repeatInterval);


    row.setAttribute("Repeatunit",repeatUnit);


    row.setAttribute("Repeattype",repeatType);

    row.setAttribute("Repeatendtime",repeatEndTime);
    row.setAttribute("Enabledflag",enabledFlag);

    insertRow(row);

  }

}
