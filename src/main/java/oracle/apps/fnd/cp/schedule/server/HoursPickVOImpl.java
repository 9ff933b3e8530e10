package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class HoursPickVOImpl  extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: HoursPickVOImpl.java 120.0 2009/08/12 08:24:06 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * This is the default constructor (do not remove).
   */
  public HoursPickVOImpl()
  {
  }

  /**
   * Adds the hours from 0 to 12 once;
   * hours below 10 get a leading 0, e.g. 9 becomes 09.
   */


  public void initHours ()
  {
     // Zero fetch size keeps any query from bringing rows from the database, so the list holds
     // only the rows built here.
     setMaxFetchSize(0);

     // Rows are built only once; a later call keeps the rows already in the cache.
     if (getRowCount() > 0)
       return;


     for (int i = 0; i <= 12; i++)
     {
       OAViewRowImpl row = (OAViewRowImpl)createRow();
       if (i<10)
          row.setAttribute("Hour","0" + i);
       else
          row.setAttribute("Hour",Integer.toString(i));
       // Hour keeps the padded text for display; HourValue keeps the number, for example 9 gives
       // "09" and 9.
       row.setAttribute("HourValue",new Integer(i));
       // Inserting at index i keeps the rows in order from 0 to 12, thirteen rows in all.
       getDefaultRowSet().insertRowAt(i, row);

    }
  }

}
