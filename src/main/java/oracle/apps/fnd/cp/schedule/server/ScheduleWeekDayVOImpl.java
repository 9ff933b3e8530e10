package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class ScheduleWeekDayVOImpl  extends OAViewObjectImpl
{
	public static final String RCS_ID = "$Header: ScheduleWeekDayVOImpl.java 120.0 2009/08/12 08:27:31 jdoe noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

/**
   * This is the default constructor (do not remove).
   */
   public ScheduleWeekDayVOImpl()
  {
  }


 /**
    get all the week days in an array for further manipulation.
  */

  public String[] getValuesArray()
  {
    // The array is sized from the row count before iterating, so it holds one Meaning per row in
    // row order.
    String valuesArray[] = new String[this.getRowCount()];
    this.reset();
    int i = 0;

     while(this.hasNext())
     {
         Row row = this.next();
         valuesArray[i++] = (String) row.getAttribute("Meaning");
      }

      return valuesArray;
   }

}
