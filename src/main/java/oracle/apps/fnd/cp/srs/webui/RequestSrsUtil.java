/*
 * Turns a specific-schedule flag string into a readable, translated description. The string packs
 * 32 day-of-month flags (the last meaning last day of month), 7 weekday flags, 5 week-ordinal
 * flags and 12 month flags. calculateSpecSch decodes each part into a list, taking names from
 * ScheduleWeekDayVO and ScheduleLookupVO. It then picks one of four FND messages, based on whether
 * both dates and weekdays are set and whether an end date is given, and returns the message text
 * filled with those lists.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RequestSrsUtil {
  public static final String RCS_ID = "$Header: RequestSrsUtil.java 120.0.12020000.2 2013/10/10 23:21:38 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID , "%packagename%");

  public RequestSrsUtil()
  {
  }

  /**
   * Calculates the specific scheduling and returns it as a string
   * @param pageContext
   * @param webBean
   * @param startDate
   * @param endDate
   * @param schedStr
   * @return the schedule description, or null if no start date is given
   */
  public static String calculateSpecSch(OAPageContext pageContext,
                                  OAWebBean webBean, 
                                  String startDate,
                                  String endDate,
                                  String schedStr)
  {
    // A null or empty start date skips all lookups and falls through to return null.
    if(startDate != null && !("".equals(startDate)))
    {
      // These are used as 0/1 flags and decide which message is returned at the end.
      int dateDefined = 0; // indicates if dates were defined.
      int weekDefined = 0; // indicates if weeks were defined.

      OAViewObject weekVO =
          (OAViewObject)pageContext.getApplicationModule(webBean).
                                    findViewObject("ScheduleWeekDayVO");
      // The lookup view object is shared by the weekday and month lists, so each getValuesArray
      // call must follow its own initQuery; swapping the order would return the wrong list.
      OAViewObject lookupVO =
          (OAViewObject)pageContext.getApplicationModule(webBean).
                                    findViewObject("ScheduleLookupVO");

      // get week ordinals array 
      String[] ordMeanings = 
                (String[])weekVO.invokeMethod("getValuesArray");

      //get days of week
      lookupVO.invokeMethod("initQuery",new Serializable[]{"FND_SCH_WEEK_DAYS"});
      String[] dayMeanings = 
                (String[])lookupVO.invokeMethod("getValuesArray");

      // get months array  
      lookupVO.invokeMethod("initQuery",new Serializable[]{"FND_SCH_MONTHS"});
      String[] monthMeanings = 
                (String[])lookupVO.invokeMethod("getValuesArray");

      // first stays 0 until an entry has been written, so separators go only between entries.
      int first;

      // initialize values
      String wkDays = schedStr.substring(32,39);
      String dates = schedStr.substring(0,32);
      String months = schedStr.substring(44);
      String ordinals = schedStr.substring(39,44);

      int dindex;

      StringBuffer mSb  = new StringBuffer(64);
      StringBuffer dateSb = new StringBuffer(64);
      StringBuffer daySb =  new StringBuffer(64);
      String monthsSelected=null;

      // Twelve set flags give the fixed text "All Months". Otherwise month names are joined with
      // ", ", so "101000000000" yields the first and third month names.
      if(months.equals("111111111111"))
      {
           monthsSelected = "All Months";
           mSb.append(monthsSelected);
      }
      else
      {
        first = 0;
        for(dindex = 0; dindex < 12; dindex++)
        {
          if(months.substring(dindex,dindex+1).equals("1"))
          {
            if(first == 1)
            {
              mSb.append(", ");
            }
            mSb.append(monthMeanings[dindex]);
            first= 1;
          }
        }
      }

      int last;
      try
      {

        //get days (dates) 
        if(!(dates.indexOf("1") == -1))
        {
          dateDefined = 1;
          first = 0;
          // Day flags 0-30 become day numbers 1-31 joined by commas without spaces, so a dates
          // part starting "1010" gives "1,3".
          for (dindex = 0; dindex < 31 ; dindex++)
          {
            if(dates.substring(dindex,dindex+1).equals("1"))
            {
              if(first == 1)
              {
                dateSb.append(",");
              }
              dateSb.append(Integer.toString(dindex+1));
              first = 1;
            }
          }

          //check for last day of the month bit
          last = 31;
          // Flag 31, the last character of the dates part, adds "Last day of month". If no other
          // date is set it appears alone, because first is still 0.
          if(dates.substring(last).equals("1"))
          {
              if(first == 1)
              {
                dateSb.append(",");
              }
              dateSb.append("Last day of month");
          }
        } //end dates if

        // Get weekdays
        if(!(wkDays.indexOf("1") == -1))
        {
          weekDefined = 1;
          first = 0;
          // prefix the first selected ordinal unless every week is selected
          if (ordinals.equals("11111"))
          {
             // do nothing
          }
          else
          {
            // Only the first selected ordinal is prefixed before the loop stops, so "01100" adds
            // only ordMeanings[1]; selecting all five adds no prefix.
            for (dindex = 0;dindex < 5; dindex++)
            {
              if(ordinals.substring(dindex,dindex+1).equals("1"))
              {
                daySb.append(ordMeanings[dindex]+" ");
                break;
              }
            }
          }

          // Weekday names follow the prefix, joined by commas, so flags "1000001" give
          // dayMeanings[0] and dayMeanings[6].
          for(dindex = 0; dindex < 7 ; dindex++)
          {
            if(wkDays.substring(dindex,dindex+1).equals("1"))
            {
              if(first==1)
              {
                daySb.append(",");
              }
              daySb.append(dayMeanings[dindex]);
              first=1;
            }
          }
        } //end weekdays if

        // When both dates and weekdays are set, the DAD messages carry them as separate tokens,
        // and a non-empty end date selects the RANGE variant with EDATE.
        if(dateDefined==1 && weekDefined==1)
        {
          if (endDate != null && !("".equals(endDate)))
          {
            return pageContext.getMessage("FND",
                                           "SCH-ADV-RANGE-DAD",
                                           new MessageToken[] {
                                           new MessageToken("DATES",
                                                            dateSb.toString()),
                                           new MessageToken("MONTHS",
                                                            mSb.
                                                            toString()),
                                           new MessageToken("DAYS",
                                                            (daySb.
                                                             toString())),
                                           new MessageToken("EDATE", endDate)
                   
                                           });

          }
          else
          {
            return pageContext.getMessage("FND",
                                           "SCH-ADV-START-DAD",
                                           new MessageToken[] {
                                           new MessageToken("DATES",
                                                            dateSb.toString()),
                                           new MessageToken("MONTHS",
                                                            mSb.
                                                            toString()),
                                           new MessageToken("DAYS",
                                                            (daySb.
                                                             toString()))
                   });  

          }
        }  //end if datedefined..
        else
        {
          // Otherwise a single list goes in the DOD token, with dates taking priority over
          // weekdays.
          if (endDate != null && !("".equals(endDate)))
          {
            return pageContext.getMessage("FND",
                                           "SCH-ADV-RANGE-DOD",
                                           new MessageToken[] {
                                           new MessageToken("DOD",
                                                            ((dateDefined ==
                                                              1) ?
                                                             dateSb.toString() :
                                                             daySb.
                                                             toString())),
                                           new MessageToken("MONTHS",
                                                            mSb.
                                                            toString()),
                                           new MessageToken("EDATE", endDate)
                   });
          }
          else
          {
            return pageContext.getMessage("FND",
                                           "SCH-ADV-START-DOD",
                                           new MessageToken[] {
                                           new MessageToken("DOD",
                                                            ((dateDefined ==
                                                              1) ?
                                                             dateSb.toString() :
                                                             daySb.
                                                             toString())),
                                           new MessageToken("MONTHS",
                                                            mSb.
                                                            toString())
                   });

          } // end for if else
        } // end else ..
      }
      catch (Exception e)
      {
        // Any failure while building the lists or messages is rethrown as an OAException carrying
        // only the original message.
        throw new OAException(e.getMessage());
      }

    }
    // Reached only when startDate is null or empty.
    return null;

  } // end of calculateSpecSch
} //end of class
