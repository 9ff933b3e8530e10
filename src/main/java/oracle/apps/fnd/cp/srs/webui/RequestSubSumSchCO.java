/*
 * Fills the read-only schedule summary of a request submission. It takes the first ScheduleVO row,
 * formats its start and end timestamps in the session's NLS date-time format, and picks translated
 * FND messages that say when the request starts and how it recurs. The chosen texts go into the
 * date and recurrence fields. The Fndcpreqchedulename and Fndcpreqcheduledesc fields are hidden
 * when the row has no Releaseclassusername. The incrementDates and recalcParams transaction values
 * are shown as yes/no descriptions.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.sql.Date;
import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.jbo.domain.Timestamp;

public class RequestSubSumSchCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: RequestSubSumSchCO.java 120.6.12020000.5 2014/02/11 22:19:43 devuser ship $";
  /**
   * Evaluated once when the class is initialized, registering RCS_ID with VersionInfo under this
   * class's name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestSubSumSchCO");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Only the first ScheduleVO row is read; when the view object has no rows this is null, and
    // the else branch at the end falls back to the ASAP and no-recurrence texts.
    OARow umPassedRow = (OARow)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO").first();
    String  umSchStartTimeStr = null;
    String  umRepeatTimeStr  = "";
    // Default schedule type; it is overwritten from the row whenever a row exists, so it only
    // matters when there is no row.
    String scheduleType = "A";
    String fixedTimeStr = "";
    String backUpPrinterName = null;

    if (umPassedRow != null )
    {
      // May be null; a null or unrecognised type matches none of the branches below, so the texts
      // chosen by the start-date check are kept.
      scheduleType     = (String)umPassedRow.getAttribute("Scheduletype");

      String startDateTimeStr = null;
      String endDateTimeStr   = null;

      try
      {
        // Repeattime holds the start and Repeatendtime the end; each is converted to a
        // java.sql.Date and formatted for the user's locale, and its string stays null when the
        // attribute is null.
        if (umPassedRow.getAttribute("Repeattime") != null)
        {
          Date startDate = ((Timestamp)umPassedRow.getAttribute("Repeattime")).dateValue();
          startDateTimeStr = pageContext.getOANLSServices().dateTimeToString(startDate);
        }

        if (umPassedRow.getAttribute("Repeatendtime") != null)
        {
          Date endDate = ((Timestamp)umPassedRow.getAttribute("Repeatendtime")).dateValue();
          endDateTimeStr = pageContext.getOANLSServices().dateTimeToString(endDate);
        }
      } catch (SQLException ex) {}

      String repeatInterval = (String)umPassedRow.getAttribute("Repeatinterval");
      String repeatUnitType = (String)umPassedRow.getAttribute("Repeatunit");
      String repeatType     = (String)umPassedRow.getAttribute("Repeattype");
           backUpPrinterName = (String)umPassedRow.getAttribute("Releaseclassusername");

      // A missing start time means the request runs as soon as possible with no recurrence; these
      // texts stand unless the schedule-type branch below replaces them.
      if ((startDateTimeStr == null) || "".equals(startDateTimeStr))
      {
            umSchStartTimeStr = pageContext.getMessage("FND","SCH-ASAP", null);
            umRepeatTimeStr = pageContext.getMessage("FND","SCH-NO RECURRENCE", null);
      }
      else
      {
        umSchStartTimeStr = startDateTimeStr;
      }

      // Type A always shows ASAP as its start, even if a start time was formatted above. Any
      // repeat type other than N, including null, is shown as periodic. For example, interval "2"
      // and unit "DAYS" with no end date give SCH-PERIODIC NO END DATE with UNIT_INTERVAL=2 and
      // UNIT_TYPE=DAYS.
      if ("A".equals(scheduleType))
      {
        umSchStartTimeStr = pageContext.getMessage("FND","SCH-ASAP", null);

        if (!"N".equals(repeatType))
        {
          if ((endDateTimeStr == null) || "".equals(endDateTimeStr))
          {
            umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC NO END DATE",
                      new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                          new MessageToken("UNIT_TYPE",     repeatUnitType)});
          }
          else
          {
            umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC WITH END DATE",
                      new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                          new MessageToken("UNIT_TYPE",     repeatUnitType),
                                          new MessageToken("END_DATE",      endDateTimeStr)});
          }
        }
        else
        {
          umRepeatTimeStr = pageContext.getMessage("FND","SCH-NO RECURRENCE", null);
        }
      }
      else if ("P".equals(scheduleType))
      {
        // Type P is always described as periodic; the start text keeps the formatted start time,
        // and the END_DATE token is added only when Repeatendtime was present.
        if ((endDateTimeStr == null) || "".equals(endDateTimeStr))
        {
          umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC NO END DATE",
                    new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                        new MessageToken("UNIT_TYPE",     repeatUnitType)});
        }
        else
        {
          umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC WITH END DATE",
                    new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                        new MessageToken("UNIT_TYPE",     repeatUnitType),
                                        new MessageToken("END_DATE",      endDateTimeStr)});
        }
      }
      else if ("O".equals(scheduleType))
      {
        // For type O only repeat type R is described as periodic; any other value shows no
        // recurrence.
        if ("R".equals(repeatType))
        {
          if ((endDateTimeStr == null) || "".equals(endDateTimeStr))
          {
            umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC NO END DATE",
                      new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                          new MessageToken("UNIT_TYPE",     repeatUnitType)});
          }
          else
          {
            umRepeatTimeStr = pageContext.getMessage("FND","SCH-PERIODIC WITH END DATE",
                      new MessageToken[] {new MessageToken("UNIT_INTERVAL", repeatInterval),
                                          new MessageToken("UNIT_TYPE",     repeatUnitType),
                                          new MessageToken("END_DATE",      endDateTimeStr)});
          }
        }
        else
        {
          umRepeatTimeStr = pageContext.getMessage("FND","SCH-NO RECURRENCE", null);
        }
      }
      else if ("S".equals(scheduleType))
      {
        // Type S hands a repeat type to RequestSrsUtil.calculateSpecSch, with the formatted start
        // and end, only when it is exactly 56 characters long (7*8). For other lengths the
        // recurrence text keeps the value set by the start-date check, which is an empty string
        // when a start time exists.
        if (repeatType.length() == 7*8)
        {
          umRepeatTimeStr = RequestSrsUtil.calculateSpecSch(pageContext, webBean,
                                                                 startDateTimeStr,
                                                                 endDateTimeStr,
                                                                 repeatType);
        } // Else Not a valid string and ignore
      }
    }
    else
    {
      // Without a schedule row the summary shows ASAP with no recurrence; backUpPrinterName stays
      // null, so the name and description fields are hidden below.
      umSchStartTimeStr = pageContext.getMessage("FND","SCH-ASAP",          null);
      umRepeatTimeStr  = pageContext.getMessage("FND","SCH-NO RECURRENCE", null);
    }
    OAMessageStyledTextBean schNameBean=(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqchedulename");
    OAMessageStyledTextBean schDescBean=(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqcheduledesc");
    OAMessageStyledTextBean dateTextBean = (OAMessageStyledTextBean) webBean.findIndexedChildRecursive("Fndcpreqschdate");
    dateTextBean.setText(umSchStartTimeStr);
    ((OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschrecurrence")).setText(umRepeatTimeStr);

     // A null or empty Releaseclassusername hides both the schedule name and description fields;
     // the date and recurrence fields are filled in every case.
     if((backUpPrinterName == null) ||"".equals(backUpPrinterName))
      {
        schNameBean.setRendered(false);
        schDescBean.setRendered(false);

      }

    OAMessageStyledTextBean incrementTextBean = (OAMessageStyledTextBean) webBean.findIndexedChildRecursive("Fndcpreqschincrement");
    OAMessageStyledTextBean recalcTextBean = (OAMessageStyledTextBean) webBean.findIndexedChildRecursive("Fndcpreqschrecalc");
    Object incremntMsgPara = null;
    String incrValue = null;
    String recalValue = null;
    // Only a transaction value equal to Y, in any case, shows the yes description; null or any
    // other value shows no. The same rule applies to recalcParams below.
    if ("Y".equalsIgnoreCase((String)pageContext.getTransactionValue("incrementDates")))
    {
        incrValue =  pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null);
    }
    else
    {
        incrValue =  pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null);
    }
    incrementTextBean.setText(incrValue);
    if ("Y".equalsIgnoreCase((String)pageContext.getTransactionValue("recalcParams")))
    {
        recalValue =  pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null);
    }
    else
    {
        recalValue =  pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null);
    }
    recalcTextBean.setText(recalValue);
  }
}
