/*
 * Fills the specific-schedule page with the start and end dates, hour and minute choices and AM/PM
 * radio buttons of the schedule being edited. Saved times come from the first ScheduleVO row, and
 * the split hour, minute and AM/PM values come from the first HoursMinsVO row. When no start time
 * is saved, the current database date in the user's calendar supplies the defaults. After every
 * field is set, the ScheduleVO cache is cleared unless the transaction value tSCHEDULETYPE is
 * "schPopulated", in which case the queried schedule is left in place.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioButtonBean;
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.jbo.domain.Timestamp;

public class RequestScheduleSpecDateCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: RequestScheduleSpecDateCO.java 120.4.12020000.6 2014/08/19 13:48:51 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID , "%packagename%");

  public RequestScheduleSpecDateCO()
  {
  }

  /**
     * Procedure to handle this controller's processRequest event.
     *
     * @param pageContext
     * @param webBean
     **/
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)

  {
    super.processRequest(pageContext, webBean);

    Timestamp startTimestamp = null;
    Timestamp endTimestamp = null;

    // -1 marks the start hour and minute as not yet known, so the check further down reads them
    // from the calendar instead of HoursMinsVO.
    int startHr=-1;  // -1 means the default hour:min is taken from the calendar
    int startMin=-1;
    String sAmPm = "A";

    // initialize to default
    int eHour = 0;
    // The end time defaults to index 0 with AM, and these values stay in place when the schedule
    // has no end time.
    int eMin=0;
    String eAmPm = "A";

    Date startDate = null;
    Date endDate = null;
    java.sql.Date startSQLDate = null;
    java.sql.Date endSQLDate = null;

    // get the ScheduleVO
    OAViewObject schedVO =
               (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
    if(schedVO == null)
    {
      MessageToken[] msgTokens = { new MessageToken("VONAME", "ScheduleVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",msgTokens);
    }
    // get the first row
    OAViewRowImpl schedRow = (OAViewRowImpl)schedVO.first();

    //get the HoursMinsVO
    OAViewObject hoursMinsVO =
             (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("HoursMinsVO");
    OAViewRowImpl hoursMinsRow = (OAViewRowImpl)hoursMinsVO.first();

    //get the calendar instance
    Calendar cal = Calendar.getInstance(pageContext.getOANLSServices().getCalendarType(pageContext.getOANLSServices().getUserCalendar()));
    
    if(schedRow != null)
    {
      startTimestamp = (Timestamp) schedRow.getAttribute("Repeattime");
      endTimestamp = (Timestamp) schedRow.getAttribute("Repeatendtime");
    }

    // get the date field bean
    OAMessageDateFieldBean startDateBean =
             (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate");
    OAMessageDateFieldBean endDateBean =
             (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate");
    
    // Stored hour, minute and AM/PM are used only when a start time is saved and HoursMinsVO has a
    // row. With a saved time but no HoursMinsVO row, startTimestamp is kept and the -1 markers
    // make the defaults come from that timestamp.
    if(startTimestamp != null && hoursMinsRow != null)
    {
      startHr = (Integer)hoursMinsRow.getAttribute("startHour");
      startMin=(Integer)hoursMinsRow.getAttribute("startMin");
      sAmPm = (String) hoursMinsRow.getAttribute("startAMPM");
    }
    else
    {
      // new start date should be today
      startTimestamp = new Timestamp((Date)pageContext.getCurrentDBDate());
    }

    try
    {
      // Converts the timestamp to the user's date and loads it into cal, which later supplies the
      // default hour, minute and AM/PM.
      startDate = (Date)pageContext.getOANLSServices().getUserDate(startTimestamp.dateValue());
      cal.setTime(startDate);
    }
    catch(Exception e)
    {}

    if (startDateBean != null && startTimestamp != null)
    {
      startSQLDate = new java.sql.Date(startDate.getTime());
      startDateBean.setValue(pageContext,startSQLDate);
    }
  
    if ( startHr == -1 || startMin==-1)
    {
        // HOUR runs from 0 to 11, so midnight and noon read 0 and are shown as 12. For example,
        // 3:45 PM gives hour 3, minute 45 and "P", and 12:10 AM gives hour 12, minute 10 and "A".
        startHr = cal.get(java.util.Calendar.HOUR);
        if(startHr==0)
          startHr=12;
        startMin=cal.get(java.util.Calendar.MINUTE);
        if (cal.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM)
        {
          sAmPm = "P";
        }
    }
    
    OAMessageChoiceBean startHourBean =
                   (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimehr");
    if(startHourBean != null)
    {
      // The hour value is passed straight through as the list index, so hour 3 selects index 3.
      startHourBean.setSelectedIndex(startHr);
    }
    OAMessageChoiceBean startMinBean =
                   (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimemin");
    if(startMinBean != null)
    {
      startMinBean.setSelectedIndex(startMin);
    }
    
    // for AM
    OAMessageRadioButtonBean startAMRBean = 
    (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndspecstartamradio");
    // Both start radios get the same name so they act as one group, and their values A and P match
    // the codes held in sAmPm.
    startAMRBean.setName("ampmStartRadioGroup");
    startAMRBean.setValue("A");
    
    // for PM
    OAMessageRadioButtonBean startPMRBean = 
    (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndspecstartpmradio");
    startPMRBean.setName("ampmStartRadioGroup");
    startPMRBean.setValue("P");
    
    if ( startAMRBean!=null && startPMRBean!=null )
    {
      // Any value other than "A", including a null from HoursMinsVO, selects PM.
      if ("A".equals(sAmPm))
      {
        startAMRBean.setSelected(true);
        startPMRBean.setSelected(false);
      }
      else
      {
        startAMRBean.setSelected(false);
        startPMRBean.setSelected(true);
      }
    }

    if ( endDateBean != null )
    {
      // With a saved end time the date field is filled and cal is moved to the end date, so the
      // fallback hour and minute below describe the end time rather than the start.
      if (endTimestamp != null)
      {
        try
        {
          endDate = (Date)pageContext.getOANLSServices().getUserDate(endTimestamp.dateValue());
          cal.setTime(endDate);
          endSQLDate = new java.sql.Date(endDate.getTime());
          endDateBean.setValue(pageContext,endSQLDate);
        }
        catch(SQLException e)
        {
        }
        
        // Unlike the start time, stored end values are used whenever HoursMinsVO has a row, with
        // no -1 check.
        if( hoursMinsRow != null )
        {
          eHour = (Integer)hoursMinsRow.getAttribute("endHour");
          eMin=(Integer)hoursMinsRow.getAttribute("endMin");
          eAmPm = (String) hoursMinsRow.getAttribute("endAMPM");
        }
        else
        {
          eHour = cal.get(java.util.Calendar.HOUR);
          if(eHour==0)
          {
            eHour=12;
          }
          eMin=cal.get(java.util.Calendar.MINUTE);
                  
          if (cal.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM)
          {
            eAmPm = "P";
          }
        } 
      }
      else 
      {
        // With no saved end time the date field is emptied, and the choices keep hour index 0,
        // minute 0 and AM.
        endDateBean.setValue(pageContext, (Object) null);
      }
    }
    
    //set the selected index on the Choice beans to the selected hour:min
    OAMessageChoiceBean endHourBean =
                   (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimehr");
    if(endHourBean != null)
    {
      endHourBean.setSelectedIndex(eHour);
    }
    
    OAMessageChoiceBean endMinBean =
                   (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimemin");
    if(endMinBean != null)
    {
      endMinBean.setSelectedIndex(eMin);
    }

    // for End AM
    OAMessageRadioButtonBean endAMRBean = 
    (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndspecendamradio");
    // A separate group name keeps the end radios independent of the start radios.
    endAMRBean.setName("ampmEndRadioGroup");
    endAMRBean.setValue("A");
    
    // for End PM
    OAMessageRadioButtonBean endPMRBean = 
    (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndspecendpmradio");
    endPMRBean.setName("ampmEndRadioGroup");
    endPMRBean.setValue("P");
    
    if ( endAMRBean!=null && endPMRBean!=null )
    {
      if ("A".equals(eAmPm))
      {
        endAMRBean.setSelected(true);
        endPMRBean.setSelected(false);
      }
      else
      {
        endAMRBean.setSelected(false);
        endPMRBean.setSelected(true);
      }
    }
    
    // check the transient state variable, if "schPopulated" is set don't clear
    // view object cache
    // clear view object to initialize state
    String transSchedule = (String)pageContext.getTransactionValue("tSCHEDULETYPE");
    // This runs only after every value has been read from schedRow, so clearing the cache here
    // does not affect the fields set above.
    if(!"schPopulated".equals(transSchedule))
    {
      schedVO.clearCache();
    }

  }

  /**
   * Form submits are left entirely to the superclass, and this controller handles no events of its
   * own.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
