/*
 * Drives a schedule region of a request submission page in two passes. processRequest restores the
 * screen from the first ScheduleVO row: it decodes the 56-character Repeattype flag string into
 * day, weekday, week-of-month and month controls, and it sets a recalculation checkbox from a
 * value cached in the transaction. processFormRequest works the other way on post. It reads the
 * pickers, checkboxes and radios, turns 12-hour times into timestamps through prepareDate, and
 * passes the result to ScheduleVO's insertData and HoursMinsVO's insert. The tSPECIFICREGION
 * transaction value, set in processRequest, tells processFormRequest whether to build the advanced
 * flag string or a one-time, as-soon-as-possible or repeating schedule.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.webui.RequestStnProcess;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.jbo.domain.Timestamp;

public class ScheduleCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: ScheduleCO.java 120.0.12020000.5 2014/08/19 13:41:24 devuser noship $";
  /**
   * Registers the header string with VersionInfo when the class loads; the flag holds whatever
   * that call returns.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
   
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    // Every view object this method reads is looked up by name through this application module.
    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    //  INITIALIZE PICKLISTS AS NEEDED                   
    
    OAViewObject hoursPickView = (OAViewObject)am.findViewObject("HoursPickVO");
    // The hour and minute picklists are filled by methods invoked by name on their view objects,
    // before any picker value is set below.
    hoursPickView.invokeMethod("initHours");

    OAViewObject minutePickView = (OAViewObject)am.findViewObject("MinutePickVO");
    minutePickView.invokeMethod("initMinutes");
       
    //	SET UP DEFAULT VALUES FOR REPEAT TYPE									
    //	CONSIDER REPEAT TYPE DEFAULTS ONLY WHEN SCHEDULE TYPE IS SPECIFIC	
    OAViewObject schedule_vo = (OAViewObject)am.findViewObject("ScheduleVO");
    // ScheduleVO is required, because the region is restored from it; a missing one stops the page
    // with the not-found message naming it.
    if (schedule_vo == null) 
    {
        MessageToken [] tokens = { new MessageToken("VONAME", "ScheduleVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);     
    }
    

    // Only the first row is consulted. With no row, no flags are decoded and tSPECIFICREGION keeps
    // its earlier value, but the recalculation checkbox below is still set.
    OAViewRowImpl scheduleRowImpl = (OAViewRowImpl)schedule_vo.first();
    if (scheduleRowImpl != null)
    {
      String scheduleRgn   = (String) pageContext.getTransactionValue("tSPECIFICREGION");
      String schedule_type = (String)scheduleRowImpl.getAttribute("Scheduletype");
 
      // Schedule type "P" turns the region flag to "N", writing it only when it isn't already "N".
      if ("P".equals(schedule_type) && !("N".equals(scheduleRgn)))
      {
        pageContext.putTransactionValue("tSPECIFICREGION", "N");  
      }
      else if ("S".equals(schedule_type))       // that is, specific
      {
        // Type "S" marks the advanced region as active; both processFormRequest and the
        // recalculation checkbox choice below read this flag.
        pageContext.putTransactionValue("tSPECIFICREGION", "Y");    

        String repeatType = (String)scheduleRowImpl.getAttribute("Repeattype" );
        
        // With no Repeattype, the checkboxes keep their page defaults.
        if (repeatType != null)
        {
          OAMessageCheckBoxBean      allMonthsBean   = null;
          OAMessageChoiceBean        weekPickBean    = null;
          String                     s               = null;
          
          //  Initialize the radio groups
          allMonthsBean = (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
          // Allmonths starts checked and the week pick starts at 6; the loop below clears or
          // overrides them only when flags call for it.
          allMonthsBean.setChecked(true);
          
          weekPickBean  = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
          weekPickBean.setValue(pageContext,6);
         
          // Positions 1-31: days, 32: last day of month, 33-39: weekdays,
          // 40-44: week of month, 45-56: months
          for(int j=1;j<=repeatType.length();j++)
          {
             // Only '1' characters act; any other character leaves its control as it is. For
             // example, with '1' at positions 1 and 33 only, Day1 and Weekday1 get checked and
             // nothing else changes.
             if (repeatType.charAt(j-1) == '1')
             {
                if (j<32)
                {
                    s = "Day" + Integer.toString(j);    
                }
                else if (j == 32)
                {
                    s = "Lastdayofmonth";
                }
                else if (j>32 && j<40)
                {
                    s = "Weekday" + Integer.toString(j-32);
                }
                else if (j >=40 && j<45)
                {
                    weekPickBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
                    // Each set week flag overwrites the pick, so the highest one wins: flags at
                    // positions 40 and 42 leave the value 3.
                    weekPickBean.setValue(pageContext,j-39);
                }
                else if (j>=45 && j<=56)
                {
                   // When all twelve month flags are set, the loop stops at the first month flag,
                   // so only Allmonths stays checked. Months are the last positions, so no day,
                   // weekday or week flag is skipped.
                   if (repeatType.substring(44,56).equals("111111111111"))
                   {
                      break;
                   }
                    // Otherwise each set month checks its own box and clears Allmonths; position
                    // 47 maps to Month3.
                    s = "Month" + Integer.toString(j-44);
                    allMonthsBean = (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
                    if ((allMonthsBean.isChecked()))
                         allMonthsBean.setChecked(false);
                }
                
              // Week flags set the pick rather than a checkbox, so they are left out here; for the
              // other positions s names the box chosen above.
              if (!(j>=40 && j<45))
                   ((OAMessageCheckBoxBean)webBean.findIndexedChildRecursive(s)).setChecked(true);
            }
          }
        
           // If all five week flags are set, the pick goes back to 6. This undoes the loop, which
           // would otherwise leave it at 5. substring(39,44) needs length 44, which the length
           // check ensures.
           if (repeatType.length()>=44)
           {
               if (repeatType.substring(39,44).equals("11111"))
               {
                    weekPickBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
                    weekPickBean.setValue(pageContext, 6);
               }
           }

      }
    }
   
   }
   
    // The region flag was just refreshed from the schedule type, so this picks the checkbox that
    // belongs to the region now shown.
    boolean isRecalculateParametersSpecific = ("Y".equals(pageContext.getTransactionValue("tSPECIFICREGION")));
    // get the recalculation value from TransientValue
    String recalcParams = (String)pageContext.getTransactionValue("recalcParams");
    // RecalcParameters is read from the first ProgramVO row only when nothing is cached in the
    // transaction; once a value is cached, later requests reuse it.
    if (recalcParams == null)
    {
         OAViewObject progViewObj = 
                 (OAViewObject)am.findViewObject("ProgramVO");       
         OAViewRowImpl prog_row =  (OAViewRowImpl)  progViewObj.first();
       recalcParams = (String)prog_row.getAttribute("RecalcParameters");
       // put the recalculation value into transient value
       pageContext.putTransactionValue("recalcParams", recalcParams);
    }
   
   OAMessageCheckBoxBean recalcItem =  null;
   
 
   if( isRecalculateParametersSpecific ) // isRecalculateParametersSpecific == true means recalculation parameters will be used in specific advance schedule
   {
     // the recalculation parameter in specific advance schedule
     recalcItem = 
        (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpspecrecalcparams");
   } else {
     // the recalculation parameter in other schedule, like single, periodic...
     recalcItem = 
        (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpschrecalcparams");
   }
   
   // If the chosen checkbox isn't in this region, nothing is set.
   if( recalcItem != null )
   {
     // if recalcParams value is Y, then check the recalculation parameter checkbox
     if( recalcParams != null && "Y".equals(recalcParams) )
     {
        // Only the exact value "Y" checks the box; null, "N" or any other value clears it.
        recalcItem.setChecked(true);
     }
     else
     {
        recalcItem.setChecked(false);
     }
   }   
    return;
  }

  /**
   * Inbound form post-processing for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */

  
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
     super.processFormRequest(pageContext, webBean);
     Object                   scheduleRegion   = pageContext.getTransactionValue("tSCHEDULEREGSION");
     // nextPage is compared with the current page only, to decide whether the advanced-schedule
     // constraint applies.
     int                      nextPage         = 1;
     boolean                  isSpecificRgn    = false;
     
     if (!"Submitted".equals(scheduleRegion))
     {
        pageContext.putTransactionValue("tSCHEDULEREGION", "Submitted");
     }
     
     String source = pageContext.getParameter("source");
     String event  = pageContext.getParameter("event");
     
     // The Fndbtnsimp button and a schedule-type change return before any validation or
     // insertData, so nothing from this post reaches the view objects.
     if(pageContext.getParameter("Fndbtnsimp") != null || "scheduleTypeChange".equals(event))
     {
        return;
     }
     else if (pageContext.getParameter("FndReqSubmit") != null)
     {
       // A submit goes straight to page 2 and records skipToSubmit as "Y" in the transaction.
       pageContext.putTransactionValue("skipToSubmit","Y");  
       nextPage = 2;
     }
     else
     {
        String value = pageContext.getParameter("value");
        if(value == null || value.equals(""))  
        {
           nextPage = 1;
        }
        else 
        {
           // A non-empty value parameter is parsed as the target page; "3" gives nextPage 3.
           nextPage = Integer.parseInt(value); 
        }
     }
     
    int currentPage = RequestStnProcess.getCurrentPageValue(pageContext,1);
    isSpecificRgn = "Y".equals(pageContext.getTransactionValue("tSPECIFICREGION"));

    // Look up the view object holding the chosen hours and minutes
    OAViewObject hours_mins_view = 
                 (OAViewObject)pageContext.getApplicationModule(webBean)
                     .findViewObject("HoursMinsVO");
                     
    // HoursMinsVO is checked before any parsing, so a missing one fails the post even when the
    // schedule is already populated.
    if (hours_mins_view == null) 
    {
        MessageToken [] tokens = { new MessageToken("VONAME", "HoursMinsVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);     
    }  
    
    
    // These defaults reach the HoursMinsVO insert whenever a branch doesn't read its own time; for
    // example, an as-soon-as-possible run stores 0 and 0 with "A" for both start and end.
    String start_hh = "0";
    String start_mm = "0";
    String end_hh   = "0";
    String end_mm   = "0";
    String start_ampm = "A";
    String end_ampm   = "A";
     
    OAViewObject dateSchedule = (OAViewObject)pageContext.getApplicationModule(webBean)
                                             .findViewObject("ScheduleVO");
    String schedule_type;
                         
    // A schedule already populated, or of type "S", skips rebuilding entirely, including the
    // HoursMinsVO insert; it only checks that Fndcpreleaseclassname has a value.
    if ("schPopulated".equals(schedule_type = (String)pageContext.getTransactionValue("tSCHEDULETYPE"))
       || "S".equals(schedule_type) ) //do not need to construct hh & mm, it is already set.
    {                        
       // An LOV request from Fndcpreleaseclassusername returns before that check, so an empty name
       // doesn't block the lookup.
       if( "lovPrepare".equals(event) &&
         "Fndcpreleaseclassusername".equals(source) ) // lov service request from "Fndcpreleaseclassusername"
       return;  

       String program_name = pageContext.getParameter("Fndcpreleaseclassname");
       if (program_name == null || "".equals(program_name)) //do not throw error if lovPrepare. 
       {
           throw new OAException("FND", "CONC-CONFIRM SCHEDULE");
       }
    }
    else
    {
    if(isSpecificRgn)                      // True for Submit Advance Schedule
    {
       Date             start_date    = null; 
       Date             end_date      = null;
       Timestamp        start_date_time = null;
       Timestamp        end_date_time   = null;
       String           s;
       
       int      all             = 0;
       int      day_month       = 0;
       int      day_of_the_week = 0;
       
       // The four buffers make up the 56-character Repeattype that processRequest decodes: 32 day
       // flags (31 days plus last day), 7 weekday flags, 5 week flags and 12 month flags, all
       // starting cleared.
       StringBuffer     s_remark        = new StringBuffer("00000000000000000000000000000000");
       StringBuffer     s_dow           = new StringBuffer("0000000");
       StringBuffer     s_dom           = new StringBuffer("00000");
       StringBuffer     s_mon           = new StringBuffer("000000000000");

       // The start date is mandatory here; without it no time is built and the post stops with the
       // start-date message.
       start_date = (Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate")).getValue(pageContext);
     
      if (start_date == null || "".equals(start_date))
      {
          throw new OAException("FND","SCH-START DATE REQUIRED");
      }            

       start_hh   =   pageContext.getParameter("Fndspecsttimehr");
       start_mm   =   pageContext.getParameter("Fndspecsttimemin");
       start_ampm =   pageContext.getParameter("ampmStartRadioGroup");

       // prepareDate writes the picked hour and minute into start_date itself before wrapping it
       // in a Timestamp.
       start_date_time = prepareDate(
                                start_date,
                                start_hh,
                                start_mm,
                                start_ampm,
                                pageContext
                                    );

       end_date         = (Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate")).getValue(pageContext);
       
       // The end date is optional. When absent, end_date_time stays null, the end-before-start
       // check is skipped and insertData receives null.
       if (!(end_date == null || "".equals(end_date)))
       {
        end_hh  =   pageContext.getParameter("Fndspecendtimehr");
        end_mm  =   pageContext.getParameter("Fndspecendtimemin");
        end_ampm=   pageContext.getParameter("ampmEndRadioGroup");
     
        end_date_time = prepareDate(
               end_date,
               end_hh,
               end_mm,
               end_ampm,
               pageContext
        	);
       }
      
        // all records whether any month is chosen, either through Allmonths or through at least
        // one MonthN box.
        if("on".equals(pageContext.getParameter("Allmonths")))
        {
            s_mon = new StringBuffer("111111111111");
            all   = 1;    

        }
        else
        {
            s = "Month";
            for(int i=1;i<=12;i++)
            {
                if("on".equals(pageContext.getParameter(s+Integer.toString(i))))
                {
                    s_mon.setCharAt(i-1,'1');
                    all = 1;
                }
            }
        }

        // Day boxes fill indexes 0 to 30; Lastdayofmonth below uses index 31, the last of the 32
        // day positions.
        s = "Day";
        for(int i=1;i<=31;i++)
        {
            if("on".equals(pageContext.getParameter(s+Integer.toString(i))))
            {
                s_remark.setCharAt(i-1,'1');
                day_month = 1;
            }
        }

        if("on".equals(pageContext.getParameter("Lastdayofmonth")))
        {
            s_remark.setCharAt(31,'1');
            day_month = 1;
        }

        s = "Weekday";
        // Weekdays are recorded here even without a week pick, but day_of_the_week is set only in
        // the second loop below, so weekdays alone don't meet the constraint.
        for(int i=1;i<=7;i++)
        {
            if("on".equals(pageContext.getParameter(s+Integer.toString(i))))
            {
                s_dow.setCharAt(i-1,'1');
            }
        }
        

        String weekpick = pageContext.getParameter("Fndcpweekpick");


        if(weekpick != null && !(("").equals(weekpick)))
        {
            
            int wpick = Integer.parseInt(weekpick);
            // Pick 6 sets all five week flags and 1 to 5 set one flag, so pick 2 gives "01000".
            // This matches processRequest, which maps five set flags back to 6.
            if(wpick == 6)
            {
                s_dom = new StringBuffer("11111");
            }
            else
            {
                s_dom.setCharAt(wpick-1,'1');
            }
            s = "Weekday";
            for(int i=1;i<=7;i++)
            {
                if("on".equals(pageContext.getParameter(s+Integer.toString(i))))
                {
                    s_dow.setCharAt(i-1,'1');
                    day_of_the_week = 1;
                }
            }
            
        }
        else
        {   
            day_of_the_week = 0;
        }
            
        
        // The rule is enforced only when moving forward: at least one month, plus either a day of
        // the month or a week pick with a weekday. Jan with Day15 passes; Jan with Weekday2 and no
        // week pick fails.
        if(nextPage>currentPage)
        {
            if(all == 0 || (day_month == 0 && day_of_the_week == 0) )
            {
                throw new OAException("FND","SCH-ADV-CONSTRAINT");
            }
        }
        
        try
        {
            if(end_date_time != null)
            {     
                // A start later than the end is rejected; equal times pass. An SQLException from
                // dateValue is caught and the check is then not done.
                if(start_date_time.dateValue().compareTo(end_date_time.dateValue()) > 0)
                {
                    throw new OAException("FND","SCH-END DATE INVALID");
                }
            }
        }
        catch(SQLException ex)
        {
        }
        
        // For example, Day1, Weekday1, pick 6 and Allmonths give '1' at positions 1 and 33, ones
        // at 40 to 44 and ones at 45 to 56.
        String repeatType =s_remark.toString() + s_dow.toString() + s_dom.toString() + s_mon.toString();
        // The last argument "S" is the schedule type that processRequest reads later to restore
        // this region.
        dateSchedule.invokeMethod("insertData", new Serializable[]{
                                                                            start_date_time,
                                                                            end_date_time,
                                                                            repeatType,
                                                                            "S" }, new Class[]{Timestamp.class,Timestamp.class,String.class,String.class});
    }
    else
    {
        String                   schedule_value   = null;
        Timestamp                end_date         = null; 
        Timestamp                start_date_chosen = null;
        
        // The start time is built only when the start radio isn't "A" and a date was picked;
        // otherwise start_date_chosen stays null.
        OAMessageDateFieldBean   start_date_bean  = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschsdate");
        Date date1 = (Date)start_date_bean.getValue(pageContext);
        start_date_bean.getText(pageContext);

        
        //Check if it has been selected "As Soon As Possible" or "Specific Date"
        if(!"A".equals((String)pageContext.getParameter("Fndcpschsdateradio")))
        {
            // check if date is present
            if(date1 != null && !"".equals(date1))
            {
                start_hh = (String)pageContext.getParameter("Fndcpschshpick");
                start_mm = (String)pageContext.getParameter("Fndcpschsmpick");
                start_ampm = (String)pageContext.getParameter("Fndcpschsampmradio");
                start_date_chosen = prepareDate(date1,start_hh,start_mm,start_ampm,pageContext);
            }
        }
        
        // "R" takes the repeating path; any other value goes to the one-time or
        // as-soon-as-possible handling below.
        schedule_value = pageContext.getParameter("Fndcpschrecurtype");

        if("R".equals(schedule_value))
        {
            // The end date is optional here too; without it end_date stays null and no comparison
            // is made.
            Date end_date_bean = (Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschedate")).getValue(pageContext);
            if((end_date_bean != null && !"".equals(end_date_bean)))
            {
               end_hh        = pageContext.getParameter("Fndcpschehpick");
               end_mm        = pageContext.getParameter("Fndcpschempick");
               end_ampm      = pageContext.getParameter("Fndcpscheampmradio");
               end_date      = prepareDate(end_date_bean,end_hh,end_mm,end_ampm,pageContext);
            
               try
               {
                  // If no time was built, the start falls back to the raw picked date. If that is
                  // null too, the comparison is skipped.
                  Date start_tmp = date1;
                  if(start_date_chosen != null)
                    start_tmp = start_date_chosen.dateValue();
                  if(start_tmp != null && start_tmp.compareTo(end_date.dateValue()) > 0)
                  {
                    throw new OAException("FND","SCH-END DATE INVALID");     //Display error message while committing
                  }
               }
               catch(SQLException ex)
               {
               }
            }
            
            // schedule_value is reused for the Fndcpschperin parameter, so from here on it no
            // longer holds the recurrence type.
            schedule_value        = pageContext.getParameter("Fndcpschperin");
            String schedule_interval = pageContext.getParameter("Fndcpschperiint");
            // Only "C" selects END as the anchor; any other or missing value means START. The
            // as-soon-as-possible call below passes the anchor string twice.
            String anchorDatePick = pageContext.getParameter("FndcpschsdateradioGrp");
              String anchorDatePickType = "START";
              if(anchorDatePick != null && anchorDatePick.equals("C"))
                anchorDatePickType = "END";
              
            // The two insertData calls differ in argument count and types: seven with a leading
            // "A" and a null start, or five beginning with the built start timestamp, which is
            // null when no date was picked.
            if("A".equals(pageContext.getParameter("Fndcpschsdateradio")))
            {
                //Repeating schedule starting as soon as possible
                dateSchedule.invokeMethod("insertData", new Serializable[]{
                                                                            "A",
                                                                            null,
                                                                            schedule_value,
                                                                            schedule_interval,
                                                                            anchorDatePickType,
                                                                            end_date,
                                                                            anchorDatePickType
                                                                            }, new Class[]{String.class,Timestamp.class,String.class, String.class, String.class, Timestamp.class, String.class});
                
            }
            else
            {
                //Repeating schedule starting at a specific date
                dateSchedule.invokeMethod("insertData", new Serializable[]{
                                                                            start_date_chosen, 
                                                                            schedule_value, 
                                                                            schedule_interval, 
                                                                            anchorDatePickType,
                                                                            end_date
                                                                            },new Class[]{Timestamp.class, String.class, String.class, String.class, Timestamp.class});

                
            }
        }
        else 
        {        
            // When "O" is chosen but no start time was built, no row is inserted and the post goes
            // on without an error; a radio value other than "O" or "A" also inserts nothing.
            if("O".equals(pageContext.getParameter("Fndcpschsdateradio")))
            {
                
                // A one-time schedule needs its date and time.
                if(start_date_chosen != null)
                {
                    // insert as onetime
                    dateSchedule.invokeMethod("insertData", new Serializable[]{
                                                                                "O",
                                                                                start_date_chosen,
                                                                                null,
                                                                                null,
                                                                                "N",
                                                                                null
                                                                                },new Class[]{String.class,Timestamp.class, String.class, String.class, String.class, Timestamp.class });
                }
            }
            else if("A".equals(pageContext.getParameter("Fndcpschsdateradio")))
            {                         //Displays ASAP type                   
                dateSchedule.invokeMethod("insertData", new Serializable[]{
                                                                            "A",                                                                            
                                                                            null,
                                                                            null,
                                                                            null,
                                                                            "N",
                                                                            null
                                                                            },new Class[]{String.class,Timestamp.class, String.class, String.class, String.class, Timestamp.class });
                
            }
                                
        }
    }
  
     // Blank or missing picker values become "00" so the Integer constructors below don't fail;
     // "7" passes through as 7. The AM/PM strings are passed unchanged, even when null.
     if ("".equals(start_hh) || start_hh == null)
      start_hh="00";
    if ("".equals(start_mm) || start_mm == null)
      start_mm="00";
    if ("".equals(end_hh) || end_hh == null)
      end_hh="00";
    if ("".equals(end_mm) || end_mm == null)
      end_mm="00";
    // HoursMinsVO receives the raw 12-hour picks and their AM/PM flags, not the 24-hour values
    // prepareDate computed.
    hours_mins_view.invokeMethod("insert",     new Serializable[]{
        new Integer(start_hh),
        new Integer(start_mm),
        new Integer(end_hh),
        new Integer(end_mm),
        start_ampm,
        end_ampm
        },new Class[]{Integer.class, Integer.class, Integer.class, Integer.class, String.class, String.class });
    }


    // Navigation runs only after the schedule data above has been stored.
    if ("goto".equals(event))
    {                         // if coming from page links would be goto
    RequestStnProcess.moveToNextPage(pageContext,webBean,1,true);       
					}

   return;

  }
  
   /**
    * Sets the hour and minute on the given Date in place, so the caller's object changes, and
    * returns a Timestamp of the result. Seconds and milliseconds keep whatever date already had,
    * and a null date returns null.
    */
   public Timestamp prepareDate(Date date,String hh,String mm,String a ,OAPageContext pagecontext)
   {
    
    if (date == null || "".equals(date)) 
        return null;
    else {
    // For PM, 12 becomes 0 before adding 12, so 12 PM is hour 12 and 3 PM is 15. For AM, 12 is
    // hour 0.
    if ("P".equals(a))
    {
         if ("12".equals(hh))
              hh = "00";
         try{       
            // A non-numeric PM hour falls back to "00" here, so it ends up as midnight, not noon.
            hh = String.valueOf(Integer.parseInt(hh)+12);
          } catch (Exception ex) {hh = "00";} 
    } 
    else if ("12".equals(hh))
         hh = "00";
     // An unparseable hour or minute resets both to 0: hour "3" with a null minute gives 00:00,
     // not 03:00, because the catch also undoes the hour already set.
     try{
        date.setHours(Integer.parseInt(hh));
        date.setMinutes(Integer.parseInt(mm));
     } catch(Exception e) {
        date.setHours(0);
        date.setMinutes(0);
     }
     
     // Date.setHours and setMinutes work in the JVM's default time zone, so the millisecond value
     // taken here depends on that zone.
     return new Timestamp(date.getTime());
    }

   }

}
