package oracle.apps.fnd.cp.schedule.webui;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;

/**
 * Fills the start and end date fields from the first ScheduleVO row, defaulting the start to the
 * current database date.
 */
public class ScheduleDateCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: ScheduleDateCO.java 120.0.12020000.2 2012/07/12 18:07:22 devuser1 ship $";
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
     //put the dates of the schedulevo row into the start and end date fields
     OAViewObject vo=(OAViewObject) pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
     OAViewRowImpl vr=(OAViewRowImpl)vo.first();
     String dateval=null;
     Date repeatdate=null;
     String formedDate=null;
     if(vr!=null)
     {
        dateval=(String)vr.getAttribute("Repeattime");
        //make this a date object
        if(dateval!=null && "".equals(dateval)==false)
        {
           // Repeattime is stored as "yyyy/MM/dd HH:mm:ss". A string in another format makes parse
           // return null instead of throwing.
           SimpleDateFormat java=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); 
           ParsePosition pos1 = new ParsePosition(0);
           repeatdate=java.parse(dateval, pos1);
           // The start date passes through getUserDate before display, while the end date below is
           // set exactly as parsed.
           repeatdate= pageContext.getOANLSServices().getUserDate(repeatdate);        
           formedDate=pageContext.getOANLSServices().dateTimeToString(repeatdate);
        }
        else//get currentdate
        {
           // An empty or missing Repeattime defaults the start to the current database date.
           repeatdate= pageContext.getCurrentDBDate();
           repeatdate=pageContext.getOANLSServices().getUserDate(repeatdate);
           formedDate=pageContext.getOANLSServices().dateTimeToString(repeatdate);
        }
        //check whether repeat enddate exists
        String dateval2=(String)vr.getAttribute("Repeatendtime");
        if(dateval2 !=null && "".equals(dateval2)==false)
        {
          SimpleDateFormat java=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); 
           ParsePosition pos2 = new ParsePosition(0);
           Date enddate=java.parse(dateval2, pos2);
           OAMessageDateFieldBean endfield=(OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate");
           // An unparseable end date leaves the end field empty.
           if(enddate!=null)
          endfield.setValue(pageContext, enddate);  
        }
     }
    else
    {
       // With no row, dateval is still null here, so the start defaults to the current database
       // date.
       if(dateval==null || "".equals(dateval))
       {
           //set repeatdate as current date;
           Date currdate=pageContext.getCurrentDBDate();
           repeatdate=pageContext.getOANLSServices().getUserDate(currdate);
           formedDate=pageContext.getOANLSServices().dateTimeToString(repeatdate);
       }
    }
    OAMessageDateFieldBean startfield=(OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate");
    if(startfield !=null)
    startfield.setValue(pageContext, repeatdate);   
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

  }
}
