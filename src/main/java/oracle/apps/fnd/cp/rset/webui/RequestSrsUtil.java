/*
 * Turns a saved 56-character calendar string into a readable sentence about the specific schedule,
 * for example which days in which months. It gets week, weekday and month names from
 * ScheduleWeekDayVO and from ScheduleLookupVO, which it queries once for weekdays and once for
 * months. The calendar is cut into four flag blocks, each is turned into a list of names, and the
 * lists fill one of four FND messages. The message is chosen by whether both day-of-month and
 * weekday flags are set and whether an end date is given. With no start date it returns null
 * before touching any view object.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestSrsUtil
{
  public static final String RCS_ID =
    "$Header: RequestSrsUtil.java 120.0 2006/05/25 10:55:08 builduser noship $";
  /**
   * Registers the version string with VersionInfo when the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public static String calculateSpecSch(OAPageContext pageContext,
                                        OAWebBean webBean, String startDate,
                                        String endDate, String calendar)
  {
    //No description without a start date
    if (null == startDate || startDate.equals(""))
    {
      return null;
    }

    boolean getMonths = false;
    boolean getDaysOfMonth = false;
    boolean getDaysOfWeek = false;
    String retString = null;
    //get schedule week number string list
    OAViewObject vo =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleWeekDayVO");
    if (vo == null)
    {
      MessageToken[] tokens =
      { new MessageToken("VONAME", "ScheduleWeekDayVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    OAViewObject vo1 =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleLookupVO");
    if (vo1 == null)
    {
      MessageToken[] tokens =
      { new MessageToken("VONAME", "ScheduleLookupVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    String[] weekName = (String[])vo.invokeMethod("getValuesArray");
    //get schedule week days string list
    vo1.invokeMethod("initQuery", new Serializable[]
                     { "FND_SCH_WEEK_DAYS" });
    String[] dayName = (String[])vo1.invokeMethod("getValuesArray");
    //get schedule month string list
    vo1.invokeMethod("initQuery", new Serializable[]
                     { "FND_SCH_MONTHS" });
    String[] monthName = (String[])vo1.invokeMethod("getValuesArray");

    // Block offsets match the string built by RequestScheduleStnCO: days 0 to 31, weekdays 32 to
    // 38, week numbers 39 to 43, months from 44.
    String month = calendar.substring(44);
    String day = calendar.substring(0, 32);
    String weekday = calendar.substring(32, 39);
    String week = calendar.substring(39, 44);
    int cnt = 0;
    StringBuffer buff1 = new StringBuffer(64);
    StringBuffer buff2 = new StringBuffer(64);
    StringBuffer buff3 = new StringBuffer(64);
    String temp = null;

    if (month.equals("111111111111")) //All selected
    {
      buff1.append("All Months");
    }
    else
    {
      for (int j = 0; j < 12; j++)
      {
        // cnt tells whether a name was already written, so ", " goes only between names; for
        // example flags for months 1 and 3 give "name1, name3".
        if (month.substring(j, j + 1).equals("1"))
        {
          if (cnt == 1)
          {
            buff1.append(", ");
          }
          buff1.append(monthName[j]);
          cnt = 1;
        }
      }
    }
    //get day of month select string
    try
    {
      // Days are joined with "," and no space, for example "1,15,Last day of month"; the 32nd flag
      // adds that literal text.
      if (day.indexOf("1") != -1)
      {
        getDaysOfMonth = true;
        cnt = 0;
        for (int i = 0; i < 31; i++)
        {
          if (day.substring(i, i + 1).equals("1")) //Day i+1 is selected
          {
            if (cnt == 1)
              buff2.append(",");
            buff2.append(Integer.toString(i + 1));
            cnt = 1;
          }
        }
        if (day.substring(31).equals("1"))
        {
          if (cnt == 1)
            buff2.append(",");
          buff2.append("Last day of month");
        }
      }
      //get day of week select string
      if (weekday.indexOf("1") != -1)
      {
        getDaysOfWeek = true;
        cnt = 0;
        // Only the first selected week is named, followed by a space; when all five are set no
        // week name is added.
        if (!week.equals("11111"))
        {
          for (int j = 0; j < 5; j++)
          {
            if (week.substring(j, j + 1).equals("1")) //week(j + 1) is selected
            {
              buff3.append(weekName[j] + " ");
              break;
            }
          }
        }
        for (int k = 0; k < 7; k++)
        {
          if (weekday.substring(k, k + 1).equals("1")) //weekday(k + 1) is selected
          {
            if (cnt == 1)
              buff3.append(",");
            buff3.append(dayName[k]);
            cnt = 1;
          }
        }
      }

      // Both days of month and weekdays set: DATES, MONTHS and DAYS tokens are filled, with EDATE
      // only when an end date is given.
      if (getDaysOfMonth == true && getDaysOfWeek == true && (null != endDate &&
          !endDate.equals("")))
        temp =
            pageContext.getMessage("FND", "SCH-ADV-RANGE-DAD", new MessageToken[]
                               { new MessageToken("DATES", buff2.toString()),
                                 new MessageToken("MONTHS",
                                                  buff1.toString()),
                                 new MessageToken("DAYS", buff3.toString()),
                                 new MessageToken("EDATE", endDate) });
      else
      if (getDaysOfMonth == true && getDaysOfWeek == true)
        temp =
            pageContext.getMessage("FND", "SCH-ADV-START-DAD", new MessageToken[]
                               { new MessageToken("DATES", buff2.toString()),
                                 new MessageToken("MONTHS",
                                                  buff1.toString()),
                                 new MessageToken("DAYS", buff3.toString()) });
      else
        if (null != endDate &&
            !endDate.equals("")) //start date and an end date are selected
      {
        // Only one kind of day is set, so DOD takes the day-of-month list when present and the
        // weekday list otherwise.
        temp =
            pageContext.getMessage("FND", "SCH-ADV-RANGE-DOD", new MessageToken[]
                               { new MessageToken("DOD",
                                                  getDaysOfMonth ? buff2.toString() :
                                                  buff3.toString()),
                                 new MessageToken("MONTHS",
                                                  buff1.toString()),
                                 new MessageToken("EDATE", endDate) });
      }
      else //No end date selected
      {

        temp =
            pageContext.getMessage("FND", "SCH-ADV-START-DOD", new MessageToken[]
                               { new MessageToken("DOD",
                                                  getDaysOfMonth ? buff2.toString() :
                                                  buff3.toString()),
                                 new MessageToken("MONTHS",
                                                  buff1.toString()) });
      }
      retString = temp;

    }
    catch (Exception uex)
    {
      // Any exception from the block is rethrown as an OAException that carries only its message
      // text.
      throw new OAException(uex.getMessage());
    }
    return retString;
  }
}
