package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Holds, in memory, the one row of start and end hour, minute and AM/PM choices that
 * RequestAMImpl.populateHoursMinsVO computes and RequestScheduleSpecDateCO reads.
 */
public class HoursMinsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: HoursMinsVOImpl.java 120.0 2010/04/12 11:20:53 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove).
   */
  public HoursMinsVOImpl()
  {
  }

  /**
   * Replaces the row with the given start and end times; no query is run.
   */
  public void insert(Integer startHour, Integer startMin, Integer endHour, Integer endMin,
                     String startAMPM, String endAMPM)
  {
    // A max fetch size of 0 stops the view object from fetching from the database, so it holds
    // only rows inserted here.
    if (getMaxFetchSize() != 0)
    {
      setMaxFetchSize(0);
    }
    // Drops the previous row, so repeated calls leave exactly one row rather than one per call.
    clearCache();

    OAViewRowImpl row = (OAViewRowImpl)createRow();
    row.setAttribute("startHour", startHour);
    row.setAttribute("startMin", startMin);
    row.setAttribute("endHour", endHour);
    row.setAttribute("endMin", endMin);
    row.setAttribute("startAMPM", startAMPM);
    row.setAttribute("endAMPM", endAMPM);
    insertRow(row);
  }
}
