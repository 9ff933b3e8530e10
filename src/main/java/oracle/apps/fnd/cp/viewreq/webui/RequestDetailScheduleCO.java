/*
 * Shows a request's schedule on the detail page. It runs the schedule-detail view object for the
 * REQUESTID parameter and reads the first row's schedule type, start time, repeat fields and end
 * time. From these it builds two strings from FND messages: a start remark and a recurrence
 * sentence. It also shows Yes or No for the increment-dates and recalc-parameters flags from the
 * first RequestDetailsVO row. The schedule name and description items are hidden when the row has
 * no release class user name.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.webui.RequestSrsUtil;
import oracle.apps.fnd.cp.viewreq.server.RequestSchDetailVOImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.jbo.domain.Date;

public class RequestDetailScheduleCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: RequestDetailScheduleCO.java 120.0.12020000.2 2014/05/09 20:41:08 devuser2 noship $";
    /**
     * Registers RCS_ID with VersionInfo when the class loads, passing the package argument exactly
     * as written.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public RequestDetailScheduleCO() 
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processRequest(pageContext, webBean);

        
        // The id is read as a string and passed as the only argument to initQuery.
        String requestId = pageContext.getParameter("REQUESTID");

        Serializable[] param = {requestId};

        OAApplicationModule myam = (OAApplicationModule)pageContext.getApplicationModule(webBean);

        RequestSchDetailVOImpl schDetailVOImpl = 
          (RequestSchDetailVOImpl)myam.findViewObject("RequestSchDetailVO");
        // initQuery is invoked by name with the request id before the first row is read below.
        schDetailVOImpl.invokeMethod("initQuery", param);
    
        
        String formattedDate = null;
        String recurrenceString = "";
        String remarksString = "";
        // The default "A" is replaced by the row's ScheduleType whenever the view object is
        // present.
        String type = "A";              
        // newline is empty, so prefixing it leaves the remark text unchanged.
        String newline = "";
        Date date;
        Date endDate;

        
      String scheduledName=null;   
      if(schDetailVOImpl != null)
      {
            OARow schrow = (OARow)schDetailVOImpl.first();
            type = (String)schrow.getAttribute("ScheduleType");
            
            
            try
            {
                // RepeatTime is converted to the user's time zone and then formatted with the
                // user's date pattern plus " HH:mm:ss" in the user's calendar. A pattern of
                // dd-MMM-yyyy becomes dd-MMM-yyyy HH:mm:ss. Any exception leaves formattedDate
                // null, which later selects the ASAP remark.
                date = (Date)schrow.getAttribute("RepeatTime"); 
                if(date != null)
                {
                   java.util.Date javaDate = pageContext.getOANLSServices().getUserDate(date);
                   formattedDate = pageContext.getOANLSServices().dateToString(
                                                 javaDate,
                                                 pageContext.getOANLSServices().getUserJavaDateFormat() + " HH:mm:ss",
                                                 pageContext.getOANLSServices().getUserCalendar());
                }
            }
            catch (Exception e)
            {
              formattedDate = null;
            }

            String repeat = (String)schrow.getAttribute("RepeatInterval");
            String unit = (String)schrow.getAttribute("RepeatUnit");
            // offset (RepeatType) is read differently per type. For A and O it is compared with
            // "R". For P it is a colon-separated string. For S its length is checked.
            String offset = (String)schrow.getAttribute("RepeatType");

            String endTime = null;
            try
            {
              // RepeatEndTime is formatted the same way; a null or failed end time later picks the
              // message variant without END_DATE.
              endDate = (Date)schrow.getAttribute("RepeatEndTime"); 
              if(endDate != null)
              {
                 java.util.Date endJavaDate = pageContext.getOANLSServices().getUserDate(endDate);
                 endTime = pageContext.getOANLSServices().dateToString(
                                                 endJavaDate,
                                                 pageContext.getOANLSServices().getUserJavaDateFormat() + " HH:mm:ss",
                                                 pageContext.getOANLSServices().getUserCalendar());
                }
            }
            catch (Exception e)
            {
                  endTime = null;
            }
            
            // The release class user name decides, at the end, whether the schedule name and
            // description items are shown.
            scheduledName=(String)schrow.getAttribute("ReleaseClassUserName");

            
            // With no start time the defaults are the ASAP remark and no recurrence. The type
            // branches below may still overwrite them.
            if(formattedDate == null || "".equals(formattedDate))
            {
              remarksString = newline + pageContext.getMessage("FND", "SCH-ASAP", null);
              recurrenceString =  pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
            }
            else
            {
              remarksString = newline + formattedDate;
            }

       
      
        // Type A always shows the ASAP remark, even when a start time was formatted above.
        if("A".equals(type))        
        {


            remarksString = newline + pageContext.getMessage("FND", "SCH-ASAP", null);
            

            // With offset "R", the row's RepeatInterval and RepeatUnit fill UNIT_INTERVAL and
            // UNIT_TYPE as stored. END_DATE is added only when an end time exists. For example,
            // repeat "2" with an end time picks SCH-PERIODIC WITH END DATE with all three tokens.
            if("R".equals(offset))
            {
               if( endTime == null || "".equals(endTime) )
                 recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE",
                                                  new MessageToken[]{new MessageToken("UNIT_INTERVAL", repeat),
                                                                     new MessageToken("UNIT_TYPE", unit) });
               else 
                 recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE",
                                                  new MessageToken[]{new MessageToken("UNIT_INTERVAL", repeat),
                                                                     new MessageToken("UNIT_TYPE", unit),
                                                                     new MessageToken("END_DATE", endTime) });
            }
            else
            {
             recurrenceString = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);


            }
          }
          else if("P".equals(type))     
          {
            
            // RepeatType holds "interval:unit:anchor" for periodic schedules
            StringTokenizer t = new StringTokenizer(offset, ":");
            // The P format needs at least three colon tokens, or nextToken throws
            // NoSuchElementException. For example, "3:H:C" gives number "3", unit "H" and anchor
            // "C".
            String number = t.nextToken();
            unit = t.nextToken();
            String anchor = t.nextToken();
            
            // Unit codes D, H, N and M become English words. Any other code is passed on unchanged
            // as UNIT_TYPE. So "3:H:C" yields interval 3 in Hours.
            if("D".equals(unit))
              unit = new String("Days");
            else if("H".equals(unit))
              unit = new String("Hours");
            else if("N".equals(unit))
              unit = new String("Minutes");
            else if("M".equals(unit))
              unit = new String("Months");

            if(anchor != null && anchor.equals("C"))
              anchor = "END";
            else
              anchor = "START";

            // For type P the remark keeps the formatted start time, or ASAP if there is none. Only
            // the recurrence text is built here.
            if(endTime == null || "".equals(endTime) )
              recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE",
                                                        new MessageToken[]{new MessageToken("UNIT_INTERVAL",
                                                                                            number),
                                                                           new MessageToken("UNIT_TYPE", unit) });
            else 
            recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE",
                                                        new MessageToken[]{new MessageToken("UNIT_INTERVAL",
                                                                                            number),
                                                                           new MessageToken("UNIT_TYPE", unit),
                                                                           new MessageToken("END_DATE", endTime) });
          }
          else if("O".equals(type))
          {
            // Type O uses the same recurrence rules as type A but does not reset the remark, so a
            // formatted start time stays visible.
            if("R".equals(offset))
            {
              if( endTime == null || "".equals(endTime) )
                recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC NO END DATE",
                                                new MessageToken[]{new MessageToken("UNIT_INTERVAL", repeat),
                                                                   new MessageToken("UNIT_TYPE", unit) });
              else 
                recurrenceString = pageContext.getMessage("FND", "SCH-PERIODIC WITH END DATE",
                                                 new MessageToken[]{new MessageToken("UNIT_INTERVAL", repeat),
                                                                    new MessageToken("UNIT_TYPE", unit),
                                                                    new MessageToken("END_DATE", endTime) });
            }
            else
            {

              recurrenceString = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);


            }
          }
          else if("S".equals(type))
          {
              
              if(offset.length() == 56) {
                  recurrenceString = RequestSrsUtil.calculateSpecSch(pageContext, webBean, formattedDate,
                          endTime, offset);
              }
          }
      }
      else
      {
        // This path sets the same defaults as a row with no start time.
        remarksString = newline + pageContext.getMessage("FND", "SCH-ASAP", null);
        recurrenceString =  pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
      }

      // The remark goes to Fndcpreqschdate2 and the recurrence to Fndcpreqschrecurrence.
      OAMessageStyledTextBean textBean = 
          (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschdate2");
      textBean.setText(remarksString);

      OAMessageStyledTextBean textBean3 = 
          (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschrecurrence");
      textBean3.setText(recurrenceString.toString());

      String incDateStr,reCalcStr;
      OAMessageStyledTextBean textBean4 = 
          (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschincrement");
      OAMessageStyledTextBean textBean5 = 
          (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschrecalc");
      OAApplicationModule myam1 = (OAApplicationModule)pageContext.getApplicationModule(webBean);
      // This reads the first row of RequestDetailsVO, a view object this method does not query
      // itself.
      OARow row = (OARow)myam1.findViewObject("RequestDetailsVO").first();
      
      Object incDate = null;
      incDate = row.getAttribute("IncrementDates");
      
      // Only "Y", in any case, shows the Yes message. Null or any other value shows No, because
      // equalsIgnoreCase(null) returns false.
      if("Y".equalsIgnoreCase((String)incDate))
      incDateStr = pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null);
      else
      incDateStr = pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null);
      textBean4.setText(incDateStr);
      
      Object reCalc = null;
      reCalc = row.getAttribute("RecalcParameters");
      // The recalc flag follows the same Y-or-else-No rule as the increment flag.
      if("Y".equalsIgnoreCase((String)reCalc))
      reCalcStr = pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null);
      else
      reCalcStr = pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null);
      textBean5.setText(reCalcStr);
      
      OAMessageStyledTextBean scheduledNameBean = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpschedulename");
      OAMessageStyledTextBean scheduledDescBean = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpscheduledesc");
      // When the view object was absent scheduledName is still null, so both items are hidden.
      if(scheduledName==null || "".equals(scheduledName) ){
       scheduledNameBean.setRendered(false);
       scheduledDescBean.setRendered(false);
       }
      
    }

    //END processRequest
    
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        // Adds nothing; submitted forms are handled by the superclass only.
        super.processFormRequest(pageContext, webBean);
    }

}
