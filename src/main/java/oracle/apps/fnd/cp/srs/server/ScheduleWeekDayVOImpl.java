/*
 * View object whose getValuesArray copies the Meaning attribute of each row into a String array,
 * in the order the rows are iterated.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class ScheduleWeekDayVOImpl extends OAViewObjectImpl {

  public ScheduleWeekDayVOImpl() {
  }

  /** Returns the "Meaning" attribute of every row. */
  public String[] getValuesArray() {
    // The array is sized from getRowCount, so an empty result gives a zero-length array.
    String[] array = new String[this.getRowCount()];
   
    Row leanVORow = null;
    // reset moves iteration back before the first row, so the loop starts from the beginning
    // whatever the current position.
    this.reset(); 
    int rowCount = 0;
    while(this.hasNext()) {
      leanVORow = this.next();
      array[rowCount] = (String)leanVORow.getAttribute("Meaning");
      rowCount++;
    }
   
   return array;
  }


    public static final String  RCS_ID="$Header: ScheduleWeekDayVOImpl.java 120.0 2005/05/07 06:56:34 buildacct noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

}
