/*
 * Controller for a schedule page. On display it prepares the application module's view objects and
 * copies a schedule by name on first entry. For a specific ("S") schedule it decodes the row's
 * 56-character repeat bit string into the day, weekday, week-pick and month controls. On Apply,
 * processFormRequest does the reverse: it validates the name, its uniqueness and the start date,
 * then builds either that bit string or a periodic interval and unit. It passes eleven strings to
 * the module's insertUserSchedule and redirects to the search page with a confirm or reject
 * message. prepareDate turns a picked date plus hour, minute and meridian into a server-timezone
 * date-time string, and the session value tSPECIFICREGION set here is read by SchAdvSimpHandleCO.
 */
package oracle.apps.fnd.cp.schedule.webui;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;

public class SaveScheduleCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: SaveScheduleCO.java 120.2.12020000.4 2015/07/07 15:46:56 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {   
      super.processRequest(pageContext, webBean);
     // All module calls below go to this one application module; initializePPRPage and the hour
     // and minute list initialisers run on each render, before any schedule data is read.
     OAApplicationModule am=pageContext.getApplicationModule(webBean);
     String viewName=null;
       am.invokeMethod("initializePPRPage");       
    //initialize hours and minutes viewobjects
    OAViewObject ho=(OAViewObject)am.findViewObject("HoursPickVO");
    OAViewObject mo=(OAViewObject)am.findViewObject("MinutePickVO");
       ho.invokeMethod("initHours");
       mo.invokeMethod("initMinutes");
  // Runs only on first entry, with no currPage (SchAdvSimpHandleCO adds it when it reloads the
  // page) and with a ScheduleName parameter: ScheduleCopyVO is queried for that name and
  // copySchedule is invoked, so a mode toggle does not repeat the copy.
  if(pageContext.getParameter("currPage")==null && pageContext.getParameter("ScheduleName")!=null)
       {
               String sName=pageContext.getParameter("ScheduleName");
               //initialize query for schedulecopyvo
                String s="ScheduleCopyVO";
                String methodName="initQuery";
          Serializable[] parameters = { sName};
          viewName = s;
          ((OAViewObject)am.findViewObject(viewName)).invokeMethod(methodName, parameters);
               am.invokeMethod("copySchedule");
       }
   // createOnly and viewOnly are checked independently; when both parameters are present both
   // module calls run, deleteSchedule first.
   if(pageContext.getParameter("createOnly")!=null)
   {
      am.invokeMethod("deleteSchedule");
   }
  if(pageContext.getParameter("viewOnly")!=null)
   {
                am.invokeMethod("handleScheduleViewEvent");
   }
   //ScheduleVO
   OAViewObject vo=(OAViewObject) pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
   if(vo==null)
   {
        MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleVO")};
        throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND",tokens);
    }
   // Only the first ScheduleVO row is used; with no row the controls keep their defaults.
   OAViewRowImpl vr=(OAViewRowImpl)vo.first();
   if(vr!=null)
   {
    String schedType=(String)vr.getAttribute("Scheduletype");
    //code to make enabled attribute to work properly
    String enabledValue=(String)vr.getAttribute("Enabledflag");
    OAMessageRadioGroupBean schedEnable=(OAMessageRadioGroupBean)webBean.findIndexedChildRecursive("EnableSchedule");
    // The enable radio is set from the row's Enabledflag on every render that has a row, whatever
    // the schedule type.
    schedEnable.setValue(pageContext,enabledValue);
    if("S".equals(schedType))
    {
        // tSPECIFICREGION is set only on first entry, so a later switch to simple mode, which
        // reloads with currPage, is not undone; SchAdvSimpHandleCO reads it to render the specific
        // month region.
        if(pageContext.getParameter("currPage")==null)
          pageContext.putSessionValue("tSPECIFICREGION","Y");
        String repVal=(String)vr.getAttribute("Repeattype");
        // Repeattype is read as a positional bit string: characters 1-31 are days of the month, 32
        // the last day, 33-39 weekdays 1-7, 40-44 week picks 1-5 and 45-56 months 1-12, the same
        // layout processFormRequest builds.
        if(repVal!=null)
     {
          //name of the checkbox matching the current bit
          String dayValue=null;
          OAMessageCheckBoxBean allMonths=(OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
          // All months starts checked and the week pick starts at 6, the value processFormRequest
          // reads as all five weeks; the loop changes them only when matching bits are set.
          allMonths.setChecked(true);
          OAMessageChoiceBean definedWeeks=(OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
          //default to the sixth value
          definedWeeks.setValue(pageContext,6);
          //loop through the repValue string
          for(int i=1;i<=repVal.length() ;i++ )
          {
              // i is 1-based, so character i-1 holds bit i; dayValue keeps the name of the last
              // checkbox matched.
              if((repVal.charAt(i-1)=='1'))
              {
                    if(i<32)
                    {
                      dayValue="Day"+Integer.toString(i);
                    }
                    else if(i==32)
                    {
                      dayValue="Lastdayofmonth";
                    }
                    else if((i<40) && (i>32))
                    {
                      dayValue="Weekday"+Integer.toString(i-32);
                    }
                    else if(i>=40 && i<45)
                    {
                    definedWeeks=(OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
                    // Each set week bit overwrites the choice with 1-5, so the last one wins; for
                    // example bits 41 and 43 leave value 4.
                    definedWeeks.setValue(pageContext, (i-39));
                    }
                    else if(i>=45 && i<=56)
                    {
                      // When all twelve month bits are 1 the loop stops at the first of them, so
                      // All months stays checked and no single month box is ticked; otherwise each
                      // set month bit unchecks All months and ticks its own box.
                      String subStr5=repVal.substring(44, 56);
                      if(subStr5.equals("111111111111"))
                        break;
                      dayValue="Month"+Integer.toString(i-44);
                      allMonths=(OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
                       if(allMonths.isChecked())
                         allMonths.setChecked(false);
                      
                    }
                    
               // Week-pick bits 40-44 have no checkbox, so only the other ranges tick the box
               // named by dayValue.
               if (((i < 40 ) || (i >= 45)) )
                 ((OAMessageCheckBoxBean)webBean.findIndexedChildRecursive(dayValue)).setChecked(true);
              }
          }
         
        //all five week picks selected
        if(repVal.length()>=44)
       {
        // A full set of five week bits is shown as the single choice value 6 rather than the 5
        // left by the loop.
        String subStr4=repVal.substring(39, 44);
        if(subStr4.equals("11111"))
        {
            OAMessageChoiceBean definedWeeks2=(OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
            definedWeeks2.setValue(pageContext,6);   
        }
       }
        // For a specific schedule the method ends here once the controls are filled.
        return;
    }   
        
   }
}
}

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {
    super.processFormRequest(pageContext, webBean);
    //logic to form the schedules and save them
    if(pageContext.getParameter("Fndbtnapply")!=null)
    {
    String scheduleName=null;
    String simpleScheduleDesc=null;
    String repeatInterval=null;
    String repeatIntervalString=null;
    String repeatUnits=null;
    String repeatUnit=null;
    String isUpdate=null;
    //logic to collect everything
    scheduleName=pageContext.getParameter("FndCPSimpleScheduleName");
    simpleScheduleDesc=pageContext.getParameter("FNDCPSimpleScheduleDesc");
    // With isUpdate set to Y in the session, the edited schedule keeps its name from the
    // ScheduleName parameter rather than the name field; a missing or all-blank name stops the
    // save.
    isUpdate=(String)pageContext.getSessionValue("isUpdate");
    if(isUpdate!=null && isUpdate.equals("Y"))
      scheduleName=pageContext.getParameter("ScheduleName");

    if(scheduleName==null || "".equals(scheduleName.trim()))
    {
       throw new OAException("FND", "CONC-CONFIRM SCHEDULE");
    }
    //check if schedulename exists and you are not updating it
    //query ScheduleCopyVO for the schedule name
        String viewName="ScheduleCopyVO";
        String methodName="initQuery";         
        // ScheduleCopyVO is requeried by that name; on an insert any row found means the name is
        // taken, while an update skips the check because its own row would match.
        Serializable[] parameters = {scheduleName};
        ((OAViewObject)pageContext.getApplicationModule(webBean).findViewObject(viewName)).invokeMethod(methodName, parameters);
        OAViewObject copyVO=(OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleCopyVO");
        if(copyVO==null)
        {
           MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleCopyVO")};
           throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND",tokens);
        }
        //now test it for duplicacy
        if(!("Y".equals(isUpdate)))
        {
            if(copyVO.first()!=null)
                throw new OAException("FND", "CONC-DUPLICATE SCHEDULE");
        }
        /* A rendered month region means the specific (advanced) schedule mode,
     * otherwise the periodic (simple) schedule mode is used.
     */ 
    OAHeaderBean headerBean = (OAHeaderBean)webBean.findIndexedChildRecursive("Fndspecmonregion");
    // Whether the month region is rendered, as set by SchAdvSimpHandleCO from tSPECIFICREGION,
    // decides the type: specific ("S") with a bit string, or periodic ("P") with interval and
    // unit.
    boolean reg=headerBean.isRendered();
        OAViewObject scheduleRow=(OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
        //start date value validation
        OAMessageDateFieldBean startDateBean=(OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate");
        Date startDate=(Date)startDateBean.getValue(pageContext);
        String repeatTime=null;
        // The start date is mandatory; its hour, minute and meridian radio values go through
        // prepareDate to give the server-time start string.
        if(startDate==null || "".equals(startDate))
        {
                   throw new OAException("FND", "SCH-START DATE REQUIRED");
        }
        else
        repeatTime=prepareDate(startDate,pageContext.getParameter("Fndspecsttimehr"),pageContext.getParameter("Fndspecsttimemin"),pageContext.getParameter("Fndspecstartradio"),pageContext);
        //end date validation
        Date enddate=(Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate")).getValue(pageContext);  
        String repeatEndTime=null;
        // The end date is optional; without one repeatEndTime stays null.
        if(!(enddate==null) && !("".equals(enddate)))
        {
               repeatEndTime=prepareDate(enddate,pageContext.getParameter("Fndspecendtimehr"),pageContext.getParameter("Fndspecendtimemin"),pageContext.getParameter("Fndspecendradio"),pageContext);
        }
       String scheduleType=null;
       if(reg)
       {
       scheduleType="S";
          // mindex, dindex and wdindex record whether a month, a day, or a week pick with a
          // weekday was chosen; they feed the constraint check before the string is built.
          int mindex=0;
          int dindex=0;
          int wdindex=0;
      // Buffers start as all zeros: 32 day bits (31 plus the last day), 7 weekdays, 5 weeks and 12
      // months.
      StringBuffer daysofmonth=new StringBuffer("00000000000000000000000000000000");
          StringBuffer daysofweek=new StringBuffer("0000000");
          StringBuffer weekpick=new StringBuffer("00000");
          StringBuffer monthofyear=new StringBuffer("000000000000");
          if("on".equals(pageContext.getParameter("Allmonths")))
          {
        monthofyear=new StringBuffer("111111111111");
                mindex=1;  
          }
          else
          {
        //run check for monthway
        String month="Month";
        for(int i=1;i<=12;i++)
        {
            if("on".equals(pageContext.getParameter(month+Integer.toString(i))))
            {
               monthofyear.setCharAt((i-1),'1');
                   mindex=1;
            }
        }
          }
          //run day check
          String day="Day";
      for(int i=1;i<=31;i++)
      {
          if("on".equals(pageContext.getParameter(day+Integer.toString(i))))
          {
             daysofmonth.setCharAt((i-1),'1');
                 dindex=1;
          }
      }
      if("on".equals(pageContext.getParameter("Lastdayofmonth")))
      {
          // The last day of the month is stored as the 32nd day bit.
          daysofmonth.setCharAt((32-1),'1');
                  dindex=1;
      }
      //run weekday check
      String weekDay="Weekday";
          // Ticked weekdays are recorded here even without a week pick, but they count toward the
          // constraint only through the second loop below.
          for(int i=1;i<=7;i++)
          {
          if("on".equals(pageContext.getParameter(weekDay+Integer.toString(i))))
          {
             daysofweek.setCharAt((i-1),'1');
             
          }
          }
      //check for weekpicks
      String detWeek=pageContext.getParameter("Fndcpweekpick");
      if(!(detWeek==null || "".equals(detWeek)))
      {
        // Choice value 6 selects all five weeks; values 1-5 set one week bit, so 3 gives 00100. A
        // non-numeric value throws NumberFormatException.
        int weekVal=Integer.parseInt(detWeek);
          if(weekVal==6)
          {
          weekpick=new StringBuffer("11111");
          }
          else
          {
          weekpick.setCharAt((weekVal-1),'1');
          }
          //pick the weekday array
          String weekDay2="Weekday";
              for(int i=1;i<=7;i++)
              {
              if("on".equals(pageContext.getParameter(weekDay2+Integer.toString(i))))
              {
                 daysofweek.setCharAt((i-1),'1');
                     wdindex=1;
              }
              }
      }
      else
      {
          wdindex=0;
      }
      // A save needs at least one month and either a day of the month or a week pick with a
      // weekday; All months plus Day15 passes, but All months with weekdays and no week pick is
      // rejected.
      if(!(mindex==1 && (dindex==1 || wdindex==1)))
          throw new OAException("FND", "SCH-ADV-CONSTRAINT");
          // The result is the 56-character string processRequest decodes; Day1 and the last day
          // with All months gives 1, thirty 0s, 1, twelve 0s for weekdays and weeks, then twelve
          // 1s.
          repeatIntervalString=daysofmonth.toString()+daysofweek.toString()+weekpick.toString()+monthofyear.toString(); 
       
       }
       else
       {
         scheduleType="P";
     //pickout the details  
         String periodicInterval=null;
         String nextradioGrp="";
     periodicInterval=pageContext.getParameter("Fndcpschperin");
     repeatUnit=pageContext.getParameter("Fndcpschperiint");
     nextradioGrp=pageContext.getParameter("FndcpschsdateradioGrp");
         // Radio value C maps to END, and anything else, including no value, maps to START;
         // SchRepeatIntervalCO maps END back to C when it sets the radio. The interval unit itself
         // goes in repeatUnit.
         if(nextradioGrp!=null && nextradioGrp.equals("C"))
     {
        nextradioGrp="END";
     }
         else
     {
        //default value
        nextradioGrp="START";
     }
     repeatUnits=nextradioGrp;
     repeatInterval=periodicInterval;
     
    }
    //get the enabledflag value
    String enableSched=pageContext.getParameter("EnableSchedule");
       boolean sfireit=false; 
       
       OAApplicationModule sam=pageContext.getApplicationModule(webBean);
     // The eleven values are passed in this order with matching String types; fields the chosen
     // type does not set stay null, such as repeatIntervalString for a periodic schedule and
     // repeatInterval and both units for a specific one.
     Serializable[] sparameters1 = {scheduleName, repeatTime, repeatEndTime,repeatInterval,repeatUnit,repeatUnits,scheduleType ,repeatIntervalString,simpleScheduleDesc,isUpdate,enableSched};
     Class[] sparameters2 = { String.class ,String.class ,String.class ,String.class,String.class ,String.class ,String.class ,String.class,String.class ,String.class,String.class};
     Boolean result=new Boolean(false);
          result=(Boolean)sam.invokeMethod("insertUserSchedule",sparameters1,sparameters2);
     
     // Both outcomes redirect to a dialog leading to the search page; only the message differs,
     // chosen by the result and by isUpdate, with the schedule name as the SCHNAME token.
     if(result)
      sfireit=true;
    OAException msg=null;
    String destPath=null;
    MessageToken[] tokens = {new MessageToken("SCHNAME", scheduleName)};
    if(sfireit)
    {
       destPath="OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG";
       if("Y".equals(isUpdate))
           msg=new OAException("FND", "CONC-UPDATE CONFIRM SCHEDULE", tokens);   
       else
       msg=new OAException("FND", "CONC-INSERT CONFIRM SCHEDULE", tokens);
       pageContext.redirectToDialogPage ((byte) 2,msg,null,destPath,null);
    }
    else 
    {
        destPath="OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG";
        if("Y".equals(isUpdate))
           msg=new OAException("FND", "CONC-UPDATE REJECT SCHEDULE", tokens);
        else
           msg=new OAException("FND", "CONC-INSERT REJECT SCHEDULE", tokens);
        pageContext.redirectToDialogPage ((byte) 2,msg,null,destPath,null);
     }
    }   
    else if(pageContext.getParameter("Fndbtncncl")!=null)
    {
       String destPath="OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG";
       // Cancel goes straight to the search page without saving anything.
       pageContext.forwardImmediately(destPath,null,(byte) 0, null,null,false,"N");
    } 
  }
  
  /**
   * Returns null for a null date; otherwise the date as formatted by OANLSServices plus the
   * computed time, converted from the user's timezone to the server's and formatted as a date-time
   * string.
   */
  public String prepareDate(Date dateval,String hr,String min,String meridian,OAPageContext pageContext)
  {
      String datetime=null;
      if(!(dateval==null || "".equals(dateval)))
      {
         OANLSServices nlsonto=pageContext.getOANLSServices();
         String datestring=nlsonto.dateToString(dateval);
         //logic to obtain the time properly
           if("".equals(hr))
             hr="00";
           if("".equals(min))
             min="00";
           // With "P" the hour gains 12, so "03" becomes "15", while "00" and "12" become "12".
           // Otherwise "12" becomes "00" and any other hour is used as entered. A non-numeric hour
           // throws NumberFormatException.
           if("P".equals(meridian))
           {
                  if("00".equals(hr))
            {
                      hr="12";
                     }
           else if(!"12".equals(hr))
            {
            int nHr=Integer.parseInt(hr);
            nHr=nHr+12;
            hr=String.valueOf(nHr);
           }
           }
           else if("12".equals(hr))
             hr="00";
           String concat=":";
           String sec="00";
           // Example: hour 9, minute 05 and meridian P give 21:05:00, appended after the formatted
           // date.
           String timestring=hr+concat+min+concat+sec;
           //concatenate datetime
           datetime=datestring+" "+timestring;
        //handle server user timezone conversions
        OANLSServices service=pageContext.getOANLSServices();
        String userFormat=service.getUserJavaDateFormat()+" HH:mm:ss";
        // The string is parsed back with the user's Java date pattern plus HH:mm:ss, so it must
        // match what dateToString produced; on a mismatch parse returns null.
        SimpleDateFormat utdf = new SimpleDateFormat(userFormat);
        ParsePosition pos6 = new ParsePosition(0);
        Date vtime1 = utdf.parse(datetime, pos6);
        String timezone=service.getUserTimeZoneCode();
        // The parsed time is taken as being in the user's timezone and shifted to the server's
        // before dateTimeToString formats it.
        Date vtime2=service.convertTimezone(vtime1,timezone,service.getServerTimeZoneCode());
        datetime=service.dateTimeToString(vtime2);
      }
         return datetime;
          
     
  }
}
