/*
 * Builds the recurrence section of a schedule page and fills it from the first row of ScheduleVO.
 * processRequest first runs initQuery on SchRecurrenceVO. It then nests table, row and cell layout
 * beans to place a recurrence-type radio group, a period interval and its unit, an end date, and
 * end hour, minute and AM/PM controls, each starting at a default. Next it reads the schedule row,
 * if there is one, and overwrites those defaults for the radio group, interval, unit, end date and
 * end time controls. processFormRequest adds nothing to the base controller.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.jbo.domain.Timestamp;

/**
 * Controller that lays out the schedule recurrence fields and fills them
 * from the current schedule.
 */
public class ScheduleRecurrenceCO extends OAControllerImpl
{
  /**
   * Version header string; RCS_ID_RECORDED below registers it with VersionInfo under this package
   * while the class is initialized, so it plays no part in the page logic.
   */
  public static final String RCS_ID=
    "$Header: ScheduleRecurrenceCO.java 120.6.12020000.4 2014/07/16 17:00:08 jdoe ship $";

  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Retrieve the VO
    OAViewObjectImpl recurVO = (OAViewObjectImpl)
      pageContext.getApplicationModule(webBean).findViewObject("SchRecurrenceVO");

    // Both view objects are required; a missing one stops the page with FND_VIEWOBJECT_NOT_FOUND,
    // and the VONAME token names the object that was absent.
    if (recurVO == null)
    {
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                            new MessageToken[]
                            {new MessageToken("VONAME", "SchRecurrenceVO")});
    }
    // initQuery runs before any bean is created, so SchRecurrenceVO is prepared before the layout
    // is built.
    recurVO.invokeMethod("initQuery");

    // Add a table layout bean
    OATableLayoutBean tableBean = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    // The outer table holds two children in order: row 1 with the recurrence-type radio group,
    // then tableBean1 with the period row, the date row and the end time row.
    webBean.addIndexedChild(tableBean);

    OARowLayoutBean rowBean1 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean.addRowLayout(rowBean1);

    OACellFormatBean cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean1.addIndexedChild(cellBean);

    // Recurrence type radio group
    OAMessageRadioGroupBean frmd = (OAMessageRadioGroupBean)createWebBean(pageContext, webBean, "Fndcpschrecurtype");
    cellBean.addIndexedChild(frmd);
    // The group starts at "N" and is switched to "R" further down only when the stored schedule
    // repeats.
    frmd.setValue(pageContext, "N");  // N indicates no recurrence - set here as initial value

    // Period type - may or may not be used depending on radio button
    OATableLayoutBean tableBean1 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    tableBean.addIndexedChild(tableBean1);
    OARowLayoutBean rowBean2 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean1.addIndexedChild(rowBean2);
    OACellFormatBean cellBean2 = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    // Each field sits in its own table inside a cell, so the interval text and its unit appear
    // side by side as two cells of periodRow.
    OATableLayoutBean tableBean11 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean2.addIndexedChild(tableBean11);
    rowBean2.addIndexedChild(cellBean2);

    OARowLayoutBean periodRow = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean11.addIndexedChild(periodRow);

    // Period interval text
    cellBean2 = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    periodRow.addIndexedChild(cellBean2);
    OATableLayoutBean tableBean12 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean2.addIndexedChild(tableBean12);
    OAMessageTextInputBean periodIntervalText = (OAMessageTextInputBean)createWebBean(pageContext, webBean, "Fndcpschperin");
    tableBean12.addIndexedChild(periodIntervalText);

    // Period interval unit
    cellBean2 = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    periodRow.addIndexedChild(cellBean2);
    tableBean12 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean2.addIndexedChild(tableBean12);
    // The unit's selection is set by value from Repeatunit further down, not by position.
    OAMessageChoiceBean periodInterval = (OAMessageChoiceBean)createWebBean(pageContext, webBean, "Fndcpschperiint");
    tableBean12.addIndexedChild(periodInterval);

    //End of Period Row

    //One Time Row
    OARowLayoutBean rowBean3 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean1.addIndexedChild(rowBean3);
    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OATableLayoutBean tableBean13 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean13);
    // Although named for a one-time date, this field shows the repeat end date, or is cleared when
    // the schedule has none.
    OAMessageDateFieldBean oneTimeDate = (OAMessageDateFieldBean)createWebBean(pageContext, webBean, "Fndcpschedate");
    tableBean13.addIndexedChild(oneTimeDate);
    rowBean3.addIndexedChild(cellBean);

    // End time row
    OARowLayoutBean rowBean5 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean1.addIndexedChild(rowBean5);
    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OATableLayoutBean tableBean2 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean2);
    rowBean5.addIndexedChild(cellBean);

    OARowLayoutBean rowBean6 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean2.addIndexedChild(rowBean6);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean6.addIndexedChild(cellBean);
    OATableLayoutBean tableBean4 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean4);

    // Message choice beans for hour and minute, then radio buttons for am and pm
    OAMessageChoiceBean timemessageHour = (OAMessageChoiceBean)createWebBean(pageContext, webBean, "Fndcpschehpick");
    // The hour pick list's selection is set by position further down, so index N picks the option
    // at that position.
    tableBean4.addIndexedChild(timemessageHour);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean6.addIndexedChild(cellBean);
    OAMessageChoiceBean timemessageMin = (OAMessageChoiceBean)createWebBean(pageContext, webBean, "Fndcpschempick");
    cellBean.addIndexedChild(timemessageMin);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OACellFormatBean cellBean22 = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean6.addIndexedChild(cellBean);
    // Cell order decides column order in rowBean6: hour, minute, then the AM cell before the PM
    // cell.
    rowBean6.addIndexedChild(cellBean22);

    OATableLayoutBean tableBean5 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    OATableLayoutBean tableBean55 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean5);
    cellBean22.addIndexedChild(tableBean55);

    // AM/PM radio buttons share one name so they form a group
    OAMessageRadioButtonBean workOnBehalfYesAM =
      (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndcpscheamradio");
    // Both buttons get the same name, Fndcpscheampmradio, so they act as one group and submit a
    // single value, "A" or "P".
    workOnBehalfYesAM.setName("Fndcpscheampmradio");
    workOnBehalfYesAM.setValue("A");

    OAMessageRadioButtonBean workOnBehalfNoPM =
      (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndcpschepmradio");
    workOnBehalfNoPM.setName("Fndcpscheampmradio");
    workOnBehalfNoPM.setValue("P");

    //Set default to A/M
    workOnBehalfYesAM.setSelected(true);
    // AM is the default; the flags are swapped at the end only when the end time falls after noon.
    workOnBehalfNoPM.setSelected(false);

    tableBean5.addIndexedChild(workOnBehalfYesAM);
    tableBean55.addIndexedChild(workOnBehalfNoPM);

    String rectype = null;          // schedule type
    String intvlval = null;

    // "DAYS" survives only when no schedule row exists, because a row overwrites it with
    // Repeatunit even when that attribute is null.
    String intvlunit = new String("DAYS");

    String repTypestr = null;       // schedule repeat type
    String repEndTimeStr = null;    // canonical format for schedule repeat end time
    Timestamp repEndTime = null;

    // Stays 0 unless an end time exists; Calendar.HOUR yields 0-11 and is used without conversion,
    // so both midnight and noon select index 0.
    int startTimeHour = 0;          // hour 0-11
    int startTimeMin = 0;           // 0-59
    String startTimeAMPM = "A";     // "P" or "A"

    // Get Schedule VO
    OAViewObject scheduleVO = (OAViewObject)
      pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");

    if (scheduleVO == null) {
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                            new MessageToken[] {new MessageToken("VONAME", "ScheduleVO")});
    }
    // Only the first row of ScheduleVO is read; with no rows every default above is kept.
    OAViewRowImpl scheduleVORow = (OAViewRowImpl) scheduleVO.first();

    // The calendar follows the user's calendar type, so hour, minute and AM/PM are read in that
    // calendar.
    Calendar cal =
      Calendar.getInstance(pageContext.getOANLSServices().getCalendarType(pageContext.getOANLSServices().getUserCalendar()));

    if (scheduleVORow != null) {
      // Retrieve schedule information
      rectype = (String) scheduleVORow.getAttribute("Scheduletype");
      repTypestr = (String) scheduleVORow.getAttribute("Repeattype");
      intvlval = (String) scheduleVORow.getAttribute("Repeatinterval");
      intvlunit = (String) scheduleVORow.getAttribute("Repeatunit");
      repEndTimeStr = (String) scheduleVORow.getAttribute("Repeatendtime");
    }

    // A missing schedule type becomes "XX", which skips the branch below and leaves the radio
    // group at "N".
    if (rectype == null) {
      rectype = "XX";
    }
    else if ("P".equals(rectype) ||
             (repTypestr != null && !"N".equals(repTypestr)))
    {
      // Chosen when the type is "P", or when the repeat type is present and not "N"; for example
      // type "O" with repeat type "N" keeps "N", while type "O" with any other non-null repeat
      // type gives "R".
      frmd.setValue(pageContext, "R");
    }

    // The stored interval is shown only when it is non-empty and the type is not "X" in any letter
    // case; the "XX" placeholder does not match "X", so a row with no type still shows its
    // interval, and every other case shows 1.0.
    if (intvlval != null && !"".equals(intvlval) &&
        !"X".equalsIgnoreCase(rectype)) {
      // A non-numeric stored interval makes Double.valueOf throw NumberFormatException out of
      // processRequest.
      periodIntervalText.setValue(pageContext, Double.valueOf(intvlval));
    } else {
      //Set value msg_text_input_bean with default val
      periodIntervalText.setValue(pageContext, new Double(1.0));
    }
    periodInterval.setSelectedValue(intvlunit);

    if ((repEndTimeStr != null) && !"".equals(repEndTimeStr)) {
      // The end time is stored as a canonical date string; canonicalToDate parses it and the
      // result is wrapped in a Timestamp.
      repEndTime = new Timestamp((Date) OANLSServices.canonicalToDate(repEndTimeStr));
    }

    // Set end date and end time
    if (oneTimeDate != null) {
      if (repEndTime != null) {
        try {
          // getUserDate converts the stored date for the user, and the same value drives both cal
          // and the date field, so the date and the time pick lists agree.
          Date userDate = pageContext.getOANLSServices().getUserDate(repEndTime.dateValue());
          cal.setTime(userDate);
          oneTimeDate.setValue(pageContext, new java.sql.Date(userDate.getTime()));
        } catch (SQLException e) {}

        // Example: an end time of 3:45 PM gives HOUR 3, MINUTE 45 and AM_PM equal to PM, so index
        // 3, index 45 and the PM button are selected.
        startTimeHour = cal.get(java.util.Calendar.HOUR);
        startTimeMin = cal.get(java.util.Calendar.MINUTE);

        if (cal.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM) {
          startTimeAMPM = "P";
        }
      }
      else {
        // With no end time the date is cleared, and hour, minute and AM/PM keep 0, 0 and "A".
        oneTimeDate.setValue(pageContext, (Object) null);
      }
    }

    // Each index is applied as computed, so the pick lists must list hours from position 0 and
    // minutes 0-59 by position.
    if (timemessageHour != null) { timemessageHour.setSelectedIndex(startTimeHour); }
    if (timemessageMin != null) { timemessageMin.setSelectedIndex(startTimeMin); }

    // Set AM/PM switch
    if (startTimeAMPM.equalsIgnoreCase("P")) {
      // Both flags change together so exactly one button of the group is selected.
      workOnBehalfYesAM.setSelected(false);
      workOnBehalfNoPM.setSelected(true);
    }
  }

  /**
   * Form submissions get only the base controller's handling.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
