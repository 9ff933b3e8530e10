/*
 * Returns the Meaning attribute of every row in the view as a String array, in iteration order.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class ScheduleWeekDayVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: ScheduleWeekDayVOImpl.java 120.2 2005/11/28 02:29:00 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor
   */
  public ScheduleWeekDayVOImpl() {
  }
  
  public String[] getValuesArray() {
    String[] arr = new String[this.getRowCount()];
    // Rewinding first means rows already passed by an earlier next call are still collected; an
    // empty view gives a zero-length array.
    this.reset();
    int index = 0;
    while(this.hasNext()) {
        Row r = this.next();
        String s = (String) r.getAttribute("Meaning");
        arr[index++] = s;
    }
    
    return arr;
  }
}
