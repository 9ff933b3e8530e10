/*
 * Fills in the start and end date and time controls of a schedule region before it renders. It
 * first sets radio and picker defaults. When a start or end time was already saved, it replaces
 * them with values from the first ScheduleVO row and the first HoursMinsVO row; otherwise the
 * start comes from the current database time in the user's calendar. The AM/PM radio buttons are
 * renamed into shared groups whose names match the parameters ScheduleCO reads when the form
 * posts.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.jbo.domain.Timestamp;

public class ScheduleDatesCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: ScheduleDatesCO.java 120.0.12020000.1 2013/10/04 19:56:23 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
   
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAViewObjectImpl vo = (OAViewObjectImpl)(OAViewObjectImpl)pageContext.getApplicationModule(webBean)
                                                 .findViewObject("SchStartTypeVO");

    if (vo == null)
    {
        MessageToken tokens1[] = { new MessageToken("VONAME", "SchStartTyepVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens1);
    }
    // initQuery fills the start-type options before the radio group defaults to "A".
    vo.invokeMethod("initQuery");
    OAMessageRadioGroupBean fndcpschsdateradio = (OAMessageRadioGroupBean)webBean.findIndexedChildRecursive("Fndcpschsdateradio");
    fndcpschsdateradio.setValue(pageContext,"A");
    OAMessageDateFieldBean fndcpschsdate = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschsdate");
    OAMessageRadioButtonBean am =  (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndcpschsamradio");
    // Both buttons share the name Fndcpschsampmradio so they form one group and post one value,
    // "A" or "P"; AM stays selected unless a saved or current PM time says otherwise.
    am.setName("Fndcpschsampmradio");
    am.setValue("A");
    OAMessageRadioButtonBean pm =  (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndcpschspmradio"); 
    pm.setName("Fndcpschsampmradio");
    pm.setValue("P");
    pm.setSelected(false);
    am.setSelected(true);


      OAViewObject schedule_vo = 
                 (OAViewObject)pageContext.getApplicationModule(webBean)
                                             .findViewObject("ScheduleVO");
      
      if (schedule_vo == null) 
      {
        MessageToken [] tokens1 = { new MessageToken("VONAME", "ScheduleVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens1);    
      }  
      OAViewRowImpl scheduleRowImpl = (OAViewRowImpl)schedule_vo.first();
      
      Timestamp repeatTime = null;
      
      // -1 marks the start hour and minute as unknown until a saved HoursMinsVO row or the
      // calendar supplies them.
      int   start_hh  = -1;
      int   start_mm  = -1;
      String start_ampm = "A";
      Date repeatDate  = null;
    



      OAMessageChoiceBean  start_hh_bean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschshpick");  
      OAMessageChoiceBean  start_mm_bean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschsmpick");

	   
      OAViewObject hoursMins_vo = 
                 (OAViewObject)pageContext.getApplicationModule(webBean)
                                             .findViewObject("HoursMinsVO");
  	  	  
	  	  // Only the first HoursMinsVO row is read; it holds the 12-hour picks and AM/PM flags.
	  	  OAViewRowImpl hoursMinsRow = (OAViewRowImpl)hoursMins_vo.first();

      // The calendar uses the user's calendar type, so the fields read below match the date the
      // user sees.
      Calendar cal2 = Calendar.getInstance(pageContext.getOANLSServices().getCalendarType(pageContext.getOANLSServices().getUserCalendar()));
      if(scheduleRowImpl != null)
      {
        repeatTime = (Timestamp)scheduleRowImpl.getAttribute("Repeattime");
      }
    // A saved Repeattime selects the one-time radio. Without a HoursMinsVO row, the hour and
    // minute stay -1 and are taken from that time below.
    if(repeatTime != null)
    {
     
      fndcpschsdateradio.setValue(pageContext,"O");  // one time

      if(hoursMinsRow != null)
      {
				start_hh = ((Integer)hoursMinsRow.getAttribute("startHour")).intValue();
        start_mm = ((Integer)hoursMinsRow.getAttribute("startMin")).intValue();
        start_ampm = (String)hoursMinsRow.getAttribute("startAMPM");
      }
    }
    else
    {
      // Without a saved time, the start defaults to the current database date and time.
      repeatTime = new Timestamp((Date)pageContext.getCurrentDBDate());
    }

	
    if (fndcpschsdate != null)  {  
	  // Conversion errors are caught and ignored.
	  try {
		repeatDate = pageContext.getOANLSServices().getUserDate(repeatTime.dateValue());
        cal2.setTime(repeatDate);
	  } catch (Exception ex) { }
	  fndcpschsdate.setValue(pageContext,new java.sql.Date(repeatDate.getTime()));
	}
	
	// For example, a time of 15:07 gives hour 3, minute 7 and PM; 00:20 gives hour 12, minute 20
	// and AM.
	if (start_hh == -1 || start_mm == -1)
	{
		start_hh = cal2.get(10); // hour of the half day
          if(start_hh == 0)  //12 a.m or 12 p.m
          {
            start_hh = 12;
          }
		  start_mm = cal2.get(12); // minute
          if(cal2.get(9) == 1) // pm
			start_ampm = "P";
    }
    if(start_hh_bean != null)
    {
      // The hour and minute values are used directly as list indexes.
      start_hh_bean.setSelectedIndex(start_hh); 
    }
    if(start_mm_bean != null)
    {
      start_mm_bean.setSelectedIndex(start_mm); 
    }

    if(start_ampm.equalsIgnoreCase("P")) // pm
    {
      am.setSelected(false);
      pm.setSelected(true);
    }

     
    Timestamp repeatEndTime = null;
	
	String end_ampm = "A";
	int end_hh = 0, end_mm = 0;

	 // End values come from HoursMinsVO only when a Repeatendtime was saved; otherwise both end
	 // pickers get index 0 and AM is selected.
	 if(scheduleRowImpl != null)
      {
        repeatEndTime = (Timestamp)scheduleRowImpl.getAttribute("Repeatendtime");
        if(repeatEndTime != null)
        {
			end_hh = ((Integer)hoursMinsRow.getAttribute("endHour")).intValue();
			end_mm = ((Integer)hoursMinsRow.getAttribute("endMin")).intValue();
			end_ampm = (String)hoursMinsRow.getAttribute("endAMPM");
		}

      }
    	
    
	OAMessageDateFieldBean fndcpschedate = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschedate");
    try{
        if(repeatEndTime != null) { fndcpschedate.setValue(pageContext,repeatEndTime.dateValue()); }
    }
    catch(SQLException ex1)  { }

	((OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschehpick")).setSelectedIndex(end_hh);
    ((OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschempick")).setSelectedIndex(end_mm);

	OAMessageRadioButtonBean pm_end= 
        (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndcpschepmradio"); 
    // The end buttons are grouped under Fndcpscheampmradio, the parameter ScheduleCO reads for the
    // end AM/PM flag.
    pm_end.setName("Fndcpscheampmradio");
    pm_end.setValue("P");	    
    OAMessageRadioButtonBean am_end= 
        (OAMessageRadioButtonBean)webBean.findIndexedChildRecursive("Fndcpscheamradio"); 
    am_end.setName("Fndcpscheampmradio");
    am_end.setValue("A");
	
    // Any end flag other than "A", compared without case, selects PM.
    if(end_ampm.equalsIgnoreCase("A"))
	 {
      pm_end.setSelected(false);
      am_end.setSelected(true);
    }
	else
	{
      am_end.setSelected(false);
      pm_end.setSelected(true);
    }

    
    return;
  }

}
