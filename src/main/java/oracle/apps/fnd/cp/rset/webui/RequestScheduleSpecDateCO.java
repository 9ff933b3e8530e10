/*
 * Fills the specific-schedule start and end fields from the first row of ScheduleVO. The canonical
 * strings Repeattime and Repeatendtime are converted to the user's date and read through a
 * calendar of the user's calendar type. Each date drives a date field, hour and minute choice
 * indexes, and an AM/PM radio pair. With no Repeattime, the start falls back to the current
 * database date. With no Repeatendtime, the end date is cleared and the end choices use index 0
 * with AM selected. The ScheduleVO cache is cleared at the end, and form submits get only the
 * superclass handling.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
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
  public static final String RCS_ID="$Header: RequestScheduleSpecDateCO.java 120.3.12020000.5 2013/08/21 16:37:48 builder ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    String startDateMM = null;
    String endDateMM = null;
    String endDateDD = null;
    String todayDateMM = null;
    String todayDateDD = null;
    String todayDateYYYY = null;
    Timestamp dbtimeStart = null;
    Timestamp dbEndTime = null;

    int hour = 0;
    int min = 0;
    int selHour = 0;
    int selMin = 0;
    String ampmRadioGroup = "A";
    int oracleHour = 0;
    int oracleMin = 0;
    boolean flag = false;

    String startAMorPM = null;
    String endAMorPM = null;
    String displayDate = null;
    String displayEndDate = null;
    String eventWalkthrough = null;

    int index = 0;

  
    // Get Repeattime and Repeatendtime

    OAViewObject scView = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
    // If ScheduleVO is missing, FND_VIEWOBJECT_NOT_FOUND is raised with the view object name as
    // its token.
    if(scView == null)
    {
      MessageToken[] errTokens = { new MessageToken("VONAME","ScheduleVO")};
      throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND",errTokens);
    }
    // Only the first row is read; with no row, both strings stay null and the defaults below
    // apply.
    OAViewRowImpl row = (OAViewRowImpl)scView.first();
    // The calendar follows the user's calendar type, so the HOUR, MINUTE and AM_PM values read
    // below come from that calendar.
    Calendar cal = Calendar.getInstance(pageContext.getOANLSServices().getCalendarType
                                                  (pageContext.getOANLSServices().getUserCalendar()));
    String sRepeattime = null;
    String sRepeatendtime = null;
    if(row != null)
    {
      sRepeattime = (String) row.getAttribute("Repeattime");
      sRepeatendtime = (String) row.getAttribute("Repeatendtime");
    }
    // Prepare the start date bean

    OAMessageDateFieldBean stDateBean = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate");
    OAMessageDateFieldBean endDateBean = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate");
    // An empty string is treated like null, and the current database date is used instead.
    if(sRepeattime != null && !("".equals(sRepeattime)))
    {
      // Repeattime holds a canonical date string, parsed by canonicalToDate and wrapped in a
      // Timestamp.
      dbtimeStart = new Timestamp((Date)OANLSServices.canonicalToDate(sRepeattime));
    }
    else
    {
       dbtimeStart = new Timestamp((Date)pageContext.getCurrentDBDate());
    }
 

    Date startDate = null;

    try
    {
      // getUserDate converts the database time into the user's time. Any exception here is caught
      // and ignored, leaving cal unchanged.
      startDate= pageContext.getOANLSServices().getUserDate(dbtimeStart.dateValue());
      cal.setTime(startDate);
    }
    catch(Exception exception)
    {
    }

// Initialize the date bean
    if(stDateBean != null)
    {
      stDateBean.setValue(pageContext,new java.sql.Date(startDate.getTime()));
    }
    // HOUR is the 12-hour field (0–11), so 0 becomes 12. For example, 00:30 gives 12, 30 and AM
    // ("A"), while 13:05 gives 1, 5 and PM ("P").
    hour =  cal.get(java.util.Calendar.HOUR);
    if(hour == 0)
    {
      hour = 12;
    }
    min = cal.get(java.util.Calendar.MINUTE);
    if(cal.get(java.util.Calendar.AM_PM)== 1)
    {
      ampmRadioGroup = "P";
    }
    // Initialize the hour and minute combo boxes
    OAMessageChoiceBean choiceBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimehr");
    if(choiceBean != null)
    {
      // The hour and minute values are used directly as the selected choice indexes, e.g. hour 12
      // selects index 12.
      choiceBean.setSelectedIndex(hour);
    }
    choiceBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimemin");
    if(choiceBean != null)
    {
      choiceBean.setSelectedIndex(min);
    }

    // Initialize the AM and PM bean

    OAMessageRadioButtonBean radioBean = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecstartamradio");
    // Both radios share the name ampmStartRadioGroup, with values "A" and "P", so they act as one
    // group; which one is selected follows ampmRadioGroup.
    radioBean.setName("ampmStartRadioGroup");
    radioBean.setValue("A");

    radioBean = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecstartpmradio");
    radioBean.setName("ampmStartRadioGroup");
    radioBean.setValue("P");
    if ( radioBean != null )
    {
       OAMessageRadioButtonBean bean1 = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecstartamradio");
       OAMessageRadioButtonBean bean2 = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecstartpmradio");
       if("A".equals(ampmRadioGroup))
       {

          bean1.setSelected(true);
          bean2.setSelected(false);
       } else
       {
          bean1.setSelected(false);
          bean2.setSelected(true);
       }
    }
  
    
    // Get the end Date
    dbEndTime = null;
    // The end-time state is reset so nothing carries over from the start. This matters most for
    // ampmRadioGroup, which decides the end radio selection.
    selHour = 0;
    selMin = 0;
    ampmRadioGroup = "A";
    oracleHour = 0 ;
    oracleMin = 0;
    flag = false;
    startAMorPM = null;
    endAMorPM = null;
    displayDate = null;
    displayEndDate = null;
    eventWalkthrough = null;
    // Unlike the start, a blank Repeatendtime has no fallback and leaves dbEndTime null.
    if(sRepeatendtime != null && !("".equals(sRepeatendtime)))
    {
      dbEndTime = new Timestamp((Date)OANLSServices.canonicalToDate(sRepeatendtime));
    }

    if(endDateBean != null)
    {

      if(dbEndTime != null)
      {
        Date endDate = null;
        try
        {
          // A SQLException is caught and ignored; in that case cal still holds the start time, and
          // the end hour and minute below are read from it.
          endDate= pageContext.getOANLSServices().getUserDate(dbEndTime.dateValue());
          cal.setTime(endDate);
          endDateBean.setValue(pageContext,new java.sql.Date(endDate.getTime()));
        }
        catch(SQLException sqlExc)
        {
        }

        //Initialize the end time values
        selHour = cal.get(java.util.Calendar.HOUR);
        if(selHour == 0)
        {
          selHour = 12;
        }
        selMin = cal.get(java.util.Calendar.MINUTE);
        if(cal.get(java.util.Calendar.AM_PM) == 1)
        {
          ampmRadioGroup = "P";
        }
     }
     else
     {
       // With no end time, the field is cleared and selHour and selMin stay 0, so the end choices
       // select index 0 and AM is selected.
       endDateBean.setValue(pageContext,(Object)null);
     }
  }

    // Initialize the hour and minute combo boxes for the end date
    choiceBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimehr");
    if(choiceBean != null)
    {
      // Unlike the start hour, 0 reaches here when no end time exists, as well as the 1–12 values
      // set above.
      choiceBean.setSelectedIndex(selHour);
    }
    choiceBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimemin");
    if(choiceBean != null)
    {
      choiceBean.setSelectedIndex(selMin);
    }

    // Initialize the AM and PM bean for end date

    radioBean = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecendamradio");
    // The end radios form their own group, ampmEndRadioGroup, handled the same way as the start
    // pair.
    radioBean.setName("ampmEndRadioGroup");
    radioBean.setValue("A");

    radioBean = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecendpmradio");
    radioBean.setName("ampmEndRadioGroup");
    radioBean.setValue("P");
    if ( radioBean != null )
    {
       OAMessageRadioButtonBean bean1 = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecendamradio");
       OAMessageRadioButtonBean bean2 = (OAMessageRadioButtonBean) webBean.findIndexedChildRecursive("Fndspecendpmradio");
       if("A".equals(ampmRadioGroup))
       {

          bean1.setSelected(true);
          bean2.setSelected(false);
       } else
       {
          bean1.setSelected(false);
          bean2.setSelected(true);
       }
    }
    
    // The ScheduleVO row cache is cleared once its values have been copied into the beans.
    scView.clearCache();

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // This page has no submit handling of its own beyond the superclass.
    super.processFormRequest( pageContext, webBean );
  }

}
