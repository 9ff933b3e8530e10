/*
 * Fills a view object in memory with one row per minute, 0 through 59, each holding a two-digit
 * Minute label and its integer MinuteValue, for picking a minute.
 */
package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class MinutePickVOImpl  extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: MinutePickVOImpl.java 120.0 2009/08/12 08:24:42 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");	

  /**
   * This is the default constructor (do not remove).
   */
  public MinutePickVOImpl()
  {
  }

   /**
   * Methods to add 60 minutes from 0 - 59
   */

  public void initMinutes ()
  {
    // Max fetch size 0 keeps rows from being queried, so only the rows built below exist.
    setMaxFetchSize(0);

    // Existing rows mean the list was already built; returning keeps repeat calls from adding
    // another 60.
    if (getRowCount() > 0)
       return;

    for (int i = 0; i < 60; i++)
     {
        OAViewRowImpl row = (OAViewRowImpl)createRow();
        // Minutes below 10 are padded, so 5 becomes 05.
        if( i < 10)
           row.setAttribute("Minute","0" + i);
        else
           row.setAttribute("Minute",Integer.toString(i));
          row.setAttribute("MinuteValue",new Integer(i));
          getDefaultRowSet().insertRowAt(i, row);

      }

   }
}
