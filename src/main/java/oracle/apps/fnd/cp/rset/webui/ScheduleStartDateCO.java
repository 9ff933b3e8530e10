/*
 * Builds the start date section of a schedule page and fills it from the first row of ScheduleVO.
 * processRequest runs initQuery on SchStartTypeVO, then nests table, row and cell beans to place a
 * start-type radio group, a start date field, and hour, minute and AM/PM controls. It takes the
 * stored Repeattime, or the current database date when none is stored, converts it to the user's
 * date and calendar, and sets the date field, the pick lists and the AM/PM buttons from it. The
 * radio group shows "O" only when a start time is stored.
 */
package oracle.apps.fnd.cp.rset.webui;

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
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.jbo.domain.Timestamp;

/**
 * Controller that lays out the schedule start date fields and fills them
 * from the current schedule.
 */
public class ScheduleStartDateCO extends OAControllerImpl
{
  /**
   * Version header string; RCS_ID_RECORDED registers it with VersionInfo under this package during
   * class initialization.
   */
  public static final String RCS_ID=
    "$Header: ScheduleStartDateCO.java 120.3.12020000.5 2013/08/21 15:44:57 jdoe ship $";

  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Retrieve the VO
    OAViewObjectImpl startType = (OAViewObjectImpl)
      pageContext.getApplicationModule(webBean).findViewObject("SchStartTypeVO");

    // Without SchStartTypeVO the page stops with FND_VIEWOBJECT_NOT_FOUND before any bean is
    // built.
    if (startType == null) {
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                            new MessageToken[] {new MessageToken("VONAME", "SchStartTyepVO")});
    }

    // Initialize the java objects
    startType.invokeMethod("initQuery");
    OARowLayoutBean rowBean1;
    OACellFormatBean cellBean;
    OAMessageRadioGroupBean startDateRadioGroup;

    /*******Add a table layout bean*********************************/
    OATableLayoutBean tableBean = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    // The outer table holds row 1 with the start-type radio group, then tableBean1 with the date
    // row and the time row.
    webBean.addIndexedChild(tableBean);

    /*********Add row layout bean************************************/
    rowBean1 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean.addRowLayout(rowBean1);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean1.addIndexedChild(cellBean);

    /******* Make startDate radio-group bean as child of cellBean.**********/
    startDateRadioGroup =
      (OAMessageRadioGroupBean)createWebBean(pageContext, webBean, "Fndcpschsdateradio");
    cellBean.addIndexedChild(startDateRadioGroup);

    // "A" holds when the schedule has no start time; it becomes "O" further down when one is
    // stored.
    startDateRadioGroup.setValue(pageContext, "A");

    /******Make tableBean1 as a child of tableBean.**************/
    OATableLayoutBean tableBean1 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    tableBean.addIndexedChild(tableBean1);

    OARowLayoutBean rowBean2 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean1.addIndexedChild(rowBean2);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OATableLayoutBean tableBean4 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean4);
    OAMessageDateFieldBean startDate = (OAMessageDateFieldBean)createWebBean(pageContext, webBean, "Fndcpschsdate");
    tableBean4.addIndexedChild(startDate);
    rowBean2.addIndexedChild(cellBean);

    /******Start Time component is created next********************************/

    OARowLayoutBean rowbean3 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    // The time row holds a nested table whose single row has four cells in order: hour, minute,
    // AM, PM.
    tableBean1.addIndexedChild(rowbean3);

    /******Cell Format bean for start time**************************/

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OATableLayoutBean tableBean2 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean2);
    rowbean3.addIndexedChild(cellBean);

    /*****Create Start Time Row Bean*************/
    OARowLayoutBean rowBean4 = (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tableBean2.addIndexedChild(rowBean4);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean4.addIndexedChild(cellBean);

    OATableLayoutBean tableBean6 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    cellBean.addIndexedChild(tableBean6);

    OAMessageChoiceBean startTime =
      (OAMessageChoiceBean)createWebBean(pageContext, webBean, "Fndcpschshpick");
    tableBean6.addIndexedChild(startTime);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean4.addIndexedChild(cellBean);
    OAMessageChoiceBean startMin =
      (OAMessageChoiceBean)createWebBean(pageContext, webBean, "Fndcpschsmpick");
    cellBean.addIndexedChild(startMin);

    cellBean = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    OACellFormatBean cellBean1 = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
    rowBean4.addIndexedChild(cellBean);
    rowBean4.addIndexedChild(cellBean1);

    tableBean6 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
    OATableLayoutBean tableBean7 = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);

    cellBean.addIndexedChild(tableBean6);
    cellBean1.addIndexedChild(tableBean7);

    // AM/PM radio buttons share one name so they form a group
    OAMessageRadioButtonBean amRadiobeanBean = (OAMessageRadioButtonBean)createWebBean(pageContext,
                                                                                       webBean,
                                                                                       "Fndcpschsamradio");
    // The same name on both buttons makes them one group that submits "A" or "P" as
    // Fndcpschsampmradio.
    amRadiobeanBean.setName("Fndcpschsampmradio");
    amRadiobeanBean.setValue("A");

    OAMessageRadioButtonBean pmRadiobeanBean = (OAMessageRadioButtonBean)createWebBean(pageContext,
                                                                                       webBean,
                                                                                       "Fndcpschspmradio");
    pmRadiobeanBean.setName("Fndcpschsampmradio");
    pmRadiobeanBean.setValue("P");

    pmRadiobeanBean.setSelected(false);
    // AM is selected by default; the flags are swapped at the end when the start time is after
    // noon.
    amRadiobeanBean.setSelected(true);

    //Set radio buttons
    tableBean6.addIndexedChild(amRadiobeanBean);
    tableBean7.addIndexedChild(pmRadiobeanBean);

    /******Retrieve the ScheduleVO****************/
    OAViewObject scheduleVO = (OAViewObject)
      pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");

    if (scheduleVO == null) {
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                            new MessageToken[]{new MessageToken("VONAME", "ScheduleVO")});
    }

    // Only the first row is read; with no row, Repeattime stays null and the current database date
    // is used instead.
    OAViewRowImpl scheduleVORow = (OAViewRowImpl) scheduleVO.first();
    String reqstartTStr = null;
    Timestamp reqstartTS = null;

    int startTimeHour = 0;      // hour 1-12
    int startTimeMin = 0;       // 0-59
    String startTimeAMPM = "A";
    Date startdatetime = null;

    Calendar cal =
      Calendar.getInstance(pageContext.getOANLSServices().getCalendarType(pageContext.getOANLSServices().getUserCalendar()));

    if (scheduleVORow != null) {
      reqstartTStr = (String)scheduleVORow.getAttribute("Repeattime");
    }

    // put request start time into field/pick lists; default to the current DB date
    if ((reqstartTStr == null) || "".equals(reqstartTStr)) {
      // No stored start time: the date field and pick lists show the current database date and
      // time, and the radio group keeps "A".
      reqstartTS = new Timestamp((Date)pageContext.getCurrentDBDate());
    }
    else {
      reqstartTS = new Timestamp((Date)OANLSServices.canonicalToDate(reqstartTStr));
      // A stored start time is parsed from its canonical string and switches the radio group to
      // "O".
      startDateRadioGroup.setValue(pageContext, "O");
    }

    if (startDate != null) {
      try
      {
        // getUserDate converts the timestamp for the user, and cal then yields hour, minute and
        // AM/PM in the user's calendar type.
        startdatetime =
          pageContext.getOANLSServices().getUserDate(reqstartTS.dateValue());
        cal.setTime(startdatetime);
      }
      catch(Exception de)
      {
      }
      // The date field gets a java.sql.Date built from the same milliseconds that set cal, so it
      // matches the time in the pick lists.
      startDate.setValue(pageContext, new java.sql.Date(startdatetime.getTime()));
    }

    // These reads use cal whether or not startDate exists; without that field cal is never set
    // from the schedule time.
    startTimeHour = cal.get(java.util.Calendar.HOUR);

    // Java schedule-time class is on hr 0-11 so convert so time is 1-12
    if (startTimeHour == 0) {
      // Example: 12:30 PM gives HOUR 0, shown as hour index 12, with minute index 30 and the PM
      // button selected.
      startTimeHour = 12;
    }

    startTimeMin = cal.get(java.util.Calendar.MINUTE);

    if (cal.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM) {
      startTimeAMPM = "P";
    }

    // Selection is by position, so hour index 12 picks the option at position 12 and minute index
    // 30 the option at position 30.
    if (startTime != null) { startTime.setSelectedIndex(startTimeHour); }
    if (startMin != null) { startMin.setSelectedIndex(startTimeMin); }

    if (startTimeAMPM.equalsIgnoreCase("P")) {
      // Both flags change together so exactly one button is on.
      amRadiobeanBean.setSelected(false);
      pmRadiobeanBean.setSelected(true);
    }
  }//End of processRequest
}
