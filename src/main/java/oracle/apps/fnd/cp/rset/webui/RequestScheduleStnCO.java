/*
 * Drives the schedule step of a request-set train: processRequest lays out the page and restores a
 * saved schedule into the form, and processFormRequest reads the form on a "goto" event, validates
 * it and passes the result to ScheduleVO's insertData. A specific schedule is one 56-character
 * string of '0'/'1' flags: 32 day-of-month slots (the last is "last day of month"), 7 weekdays, 5
 * week numbers and 12 months, in that order. The transaction value tSPECIFICREGION ("Y" or "N")
 * tells both methods which region's fields apply, and recalcParams holds the set's recalc flag
 * across requests. Both methods use prepareDate to turn a date plus hour, minute and AM/PM picks
 * into a "yyyy/MM/dd HH:mm:ss" string.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.rset.server.RSetPVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;

/**
 * Controller for Request Set Schedule Station Process.
 */
public class RequestScheduleStnCO extends OAControllerImpl
{

  public static final String RCS_ID =
    "$Header: RequestScheduleStnCO.java 120.7.12020000.7 2014/02/11 23:00:38 devuser ship $";
  /**
   * Evaluated when the class loads, so the version string is registered with VersionInfo under
   * this package.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  /**
   * Controller to initialize the Request Schedule Station Process.
   *
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    //Create a TableLayout to hold the contents.
    OATableLayoutBean tb =
      (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null,
                                       null);
    tb.setWidth("90%");
    tb.setHAlign("center");
    // The table becomes a child of the page bean, so everything added below renders inside a
    // centred block 90% wide.
    webBean.addIndexedChild(tb);

    String trequestUrl = (String)pageContext.getTransactionValue("trequestURL");
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    OARowLayoutBean rowBean =
      (OARowLayoutBean)createWebBean(pageContext, "ROW_LAYOUT", null, null);
    tb.addRowLayout(rowBean);

    OACellFormatBean cellBean =
      (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null,
                                      null);
    rowBean.addIndexedChild(cellBean);
    // The single cell spans two columns, so the program-name region placed in it takes the full
    // table width.
    cellBean.setColumnSpan(2);

    cellBean.addIndexedChild(createWebBean(pageContext, webBean,
                                           "Fndcpprognameregion"));

    //
    //Load the hour and minute drop down values
    //
    OAViewObject temp = (OAViewObject)am.findViewObject("HoursPickVO");
    // The hour and minute pick lists must be filled before rendering, or the time drop-downs on
    // both regions would be empty.
    temp.invokeMethod("initHours");

    temp = (OAViewObject)am.findViewObject("MinutePickVO");
    temp.invokeMethod("initMinutes");

    RSetPVORowImpl copySetRow = (RSetPVORowImpl)am.findViewObject("RSetPVO1").first();
    Boolean copyRender = Boolean.valueOf(false);
    if (copySetRow != null)
      copyRender = (Boolean)copySetRow.getAttribute("COPY_SET_RENDER");
      
    // A missing ScheduleVO stops the page with FND_VIEWOBJECT_NOT_FOUND, with the VO name passed
    // as the VONAME token.
    OAViewObject vo = (OAViewObject)am.findViewObject("ScheduleVO");
    if (vo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    // Only the first row is read; a null row means no schedule has been entered yet, so the form
    // keeps its defaults.
    OAViewRowImpl scheduleRow = (OAViewRowImpl)vo.first();

    //Restore the previously entered schedule, if any
    if (scheduleRow != null)
    {
      String type = (String)scheduleRow.getAttribute("Scheduletype");
      // "P" restores the periodic region; any type other than "P" or "S" leaves tSPECIFICREGION as
      // it was.
      if ("P".equals(type))
      {
        pageContext.putTransactionValue("tSPECIFICREGION", "N");
      }
      else if ("S".equals(type))
      {
        pageContext.putTransactionValue("tSPECIFICREGION", "Y");
        // Repeattype holds the 56-character calendar string that processFormRequest built, and the
        // loop below maps each '1' back to its control.
        String rowValue = (String)scheduleRow.getAttribute("Repeattype");
        String monthString = null;
        String radioString = null;
        String checkBoxString = null;
        String tempString = null;
        OAMessageChoiceBean choice =
          (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpweekpick");
        OAMessageCheckBoxBean checkboxb;
        //select all months initially and uncheck it later if single months are selected
        checkboxb =
            (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
          // Defaults before the loop: All months checked and week pick 6, meaning every week; the
          // loop then narrows both if single flags are set.
          checkboxb.setChecked(true);
        choice.setValue(pageContext, 6);

        // i is a 1-based position in the calendar string; for example a '1' at position 35 checks
        // Weekday3, and a '1' at position 47 checks Month3.
        for (int i = 1; i <= rowValue.length(); i++)
        {
          if (rowValue.charAt(i - 1) == '1')
          {
            // Week flags (40 to 44) set the pick list to 1 to 5 instead of checking a box; for
            // example position 42 selects week 3.
            if (i < 32) //First 31 entries
              radioString = "Day" + Integer.toString(i);
            else if (i == 32) //Last Day Entry
              radioString = "Lastdayofmonth";
            else if (i > 32 && i < 40)
              radioString = "Weekday" + Integer.toString(i - 32);
            else if (i >= 40 && i < 45)
              choice.setValue(pageContext, i - 39);
            else if (i >= 45 && i <= 56)
            {
              // When all twelve month flags are set, the loop stops at the first month, since
              // months are the last block, and All months stays checked.
              if (rowValue.substring(44, 56).equals("111111111111"))
                break;
              radioString = "Month" + Integer.toString(i - 44);
              checkboxb =
                  (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Allmonths");
              if (checkboxb.isChecked())
                checkboxb.setChecked(false);
            }

            // Week positions have no checkbox named in radioString, so they skip the checkbox
            // lookup below.
            if (i >= 40 && i < 45)
              continue;

            checkboxb =
                (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive(radioString);
            checkboxb.setChecked(true);
          }
        }
         //If all 5 week entries are 11111 then the weeknumber picklist should be 6
        if (rowValue.length() >= 44 &&
            rowValue.substring(39, 44).equals("11111"))
          choice.setValue(pageContext, 6);
      }
    }
    // Read after the restore above, so a saved "S" or "P" schedule decides which recalc checkbox
    // is updated.
    String speccit = (String)pageContext.getTransactionValue("tSPECIFICREGION");
    boolean isSpecific = false;
    if ("Y".equals(speccit))
      isSpecific = true;

    String recalc =
      (String)pageContext.getTransactionValue("recalcParams");
    // On the first visit the flag is loaded from the first row of RSetDetailsVO1 and stored in the
    // transaction; later visits reuse the stored value.
    if (recalc == null)
    {
      OAViewObject set =
        (OAViewObject)am.findViewObject("RSetDetailsVO1");
      OAViewRowImpl svr = (OAViewRowImpl)set.first();
      recalc = (String)svr.getAttribute("RecalcParameters");
      pageContext.putTransactionValue("recalcParams", recalc);
    }
    OAMessageCheckBoxBean checkboxb = null;
    // Each region has its own recalc checkbox; a checkbox that is not found is left alone.
    if (isSpecific)
      checkboxb =
          (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpspecrecalcparams");
    else
      checkboxb =
          (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpschrecalcparams");
    if (checkboxb != null)
    {
      // Only "Y" checks the box; null or any other value unchecks it.
      if (recalc != null && "Y".equals(recalc))
        checkboxb.setChecked(true);
      else
        checkboxb.setChecked(false);
    }

  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    // Only the train's "goto" event is handled; other form events fall through with no schedule
    // saved.
    if ("goto".equals(pageContext.getParameter("event")))
    {
      int currentStep = RequestStnProcess.getCurrentStepValue(pageContext);
      // The current step is stored as the previous step before any validation, so it is recorded
      // even when a check below throws.
      RequestStnProcess.recordPreviousStepValue (pageContext, currentStep);
      boolean isSpecific = false;
      String specr =
        (String)pageContext.getTransactionValue("tSPECIFICREGION");
      if ("Y".equals(specr))
        isSpecific = true;

      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      OAViewObject vo = (OAViewObject)am.findViewObject("ScheduleVO");
      if (vo == null)
      {
        MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }

      String scheduleType =
        (String)pageContext.getTransactionValue("tSCHEDULETYPE");
      // With a named schedule already selected, only the Fndcpreleaseclassname field is checked;
      // an empty name raises CONC-CONFIRM SCHEDULE.
      if ("schPopulated".equals(scheduleType))
      {
        String schname =
          pageContext.getParameter("Fndcpreleaseclassname");
        if (schname == null || "".equals(schname))
          throw new OAException("FND", "CONC-CONFIRM SCHEDULE");
      }
      else
      {
        if (isSpecific)
        {
          Date sDate = null;
          String stDate = null;
          String edDate = null;
          boolean monthly = false;
          boolean daysOfMonth = false;
          boolean daysOfWeek = false;

          // The start date is required in the specific region; a null value raises SCH-START DATE
          // REQUIRED.
          sDate =
              (Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecstartdate")).getValue(pageContext);
          if (sDate == null || "".equals(sDate))
            throw new OAException("FND", "SCH-START DATE REQUIRED");

          String sHour = pageContext.getParameter("Fndspecsttimehr");
          String sMin = pageContext.getParameter("Fndspecsttimemin");
          String ampm =
            pageContext.getParameter("ampmStartRadioGroup");

          // stDate is built from the raw picks before sHour is converted below; prepareDate
          // converts its own copy, so the caller's sHour is unchanged.
          stDate = prepareDate(sDate, sHour, sMin, ampm, pageContext);

          //HR = 12 ==> 12:xx PM, 00:xx AM; PM and HR = 00 ==> 12:xx
          if ("12".equals(sHour))
            sHour = "P".equals(ampm) ? "12" : "00";
          else if ("P".equals(ampm))
          {
            // A PM hour gets 12 added, for example "3" with "P" becomes "15"; a non-numeric hour
            // makes parseInt throw.
            int etemp = Integer.parseInt (sHour);
            etemp = etemp + 12;
            sHour = String.valueOf(etemp);
          }

          //Set time in sDate
          sDate.setHours(Integer.parseInt(sHour));
          // sDate now carries the chosen time, so the end-date check compares date and time, not
          // date only.
          sDate.setMinutes(Integer.parseInt(sMin));

          Date eDate =
            (Date)((OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndspecenddate")).getValue(pageContext);

          // The end date is optional; when it is missing, edDate stays null and no end check is
          // done.
          if (eDate != null && !"".equals(eDate))
          {
            sHour = pageContext.getParameter("Fndspecendtimehr");
            sMin = pageContext.getParameter("Fndspecendtimemin");
            ampm =
              pageContext.getParameter("ampmEndRadioGroup");

            edDate =
                prepareDate(eDate, sHour, sMin, ampm, pageContext);

            if ("12".equals(sHour))
              sHour = "P".equals(ampm) ? "12" : "00";
            else if ("P".equals(ampm))
            {
              int etemp = Integer.parseInt (sHour);
              etemp = etemp + 12;
              sHour = String.valueOf(etemp);
            }

            //Set time in eDate
            eDate.setHours(Integer.parseInt(sHour));
            eDate.setMinutes(Integer.parseInt(sMin));

            // An end date and time before the start raises SCH-END DATE INVALID.
            if (sDate.compareTo(eDate) > 0)
              throw new OAException("FND", "SCH-END DATE INVALID");
          }

          // Four flag blocks of 32, 7, 5 and 12 characters, each starting all '0', and joined
          // later in this order into the 56-character calendar.
          StringBuffer dom = new StringBuffer("00000000000000000000000000000000");
          StringBuffer dow = new StringBuffer("0000000");
          StringBuffer wn = new StringBuffer("00000");
          StringBuffer moy = new StringBuffer("000000000000");

          String busy = null;
          busy = pageContext.getParameter("Allmonths");
          String temp = null;
          // A checked All months box sets all twelve month flags and ignores the single Month
          // boxes.
          if ("on".equals(busy))
          {
            moy = new StringBuffer("111111111111");
            monthly = true;
          }
          else
          {
            temp = "Month";
            for (int i = 1; i <= 12; i++)
            {
              // Checked boxes post "on"; for example Month4 checked sets index 3, so moy becomes
              // "000100000000".
              busy = pageContext.getParameter(temp + Integer.toString(i));
              if ("on".equals(busy))
              {
                moy.setCharAt(i - 1, '1');
                monthly = true;
              }
            }
          }

          temp = "Day";
          for (int i = 1; i <= 31; i++)
          {
            busy = pageContext.getParameter(temp + Integer.toString(i));

            if ("on".equals(busy))
            {
              dom.setCharAt(i - 1, '1');
              daysOfMonth = true;
            }
          }

          busy = pageContext.getParameter("Lastdayofmonth");
          if ("on".equals(busy))
          {
            // Index 31 is the 32nd day slot, which is reserved for "last day of month".
            dom.setCharAt(31, '1');
            daysOfMonth = true;
          }

          temp = "Weekday";
          for (int i = 1; i <= 7; i++)
          {
            busy = pageContext.getParameter(temp + Integer.toString(i));
            // Weekday boxes set dow flags, but they do not set daysOfWeek; only the week pick
            // below does.
            if ("on".equals(busy))
              dow.setCharAt(i - 1, '1');
          }

          String strDays = pageContext.getParameter("Fndcpweekpick");

          if (strDays != null && !"".equals(strDays))
          {
            daysOfWeek = true;
            // The pick value is 1 to 6: 6 sets "11111", and for example 3 sets "00100"; other
            // values would make setCharAt throw.
            int days = Integer.parseInt(strDays);
            if (days == 6)
              wn = new StringBuffer("11111");
            else
              wn.setCharAt(days - 1, '1');
          }

          //During Advanced Scheduling - at least one month should be selected and
          //either days of month or a week; checked on a move forward (the goto's value is the
          //step to go to), so Back keeps incomplete input
          if (Integer.parseInt(pageContext.getParameter("value")) > currentStep && (!monthly || (!daysOfMonth
              && !daysOfWeek)))
          {
            // Raised when no month is set, or when neither a day of month nor a week number is
            // set.
            throw new OAException("FND", "SCH-ADV-CONSTRAINT");
          }
          else if (edDate != null && (stDate.compareTo(edDate) > 0))
            throw new OAException("FND", "SCH-END DATE INVALID");

          // Example: only day 1, Monday-like Weekday1 absent, all months gives "1" plus 31 '0',
          // then "0000000", "00000" and "111111111111", 56 characters in all.
          String cal =
            dom.toString() + dow.toString() + wn.toString() + moy.toString();

          // The four strings are passed with an explicit String signature, and "S" marks the
          // schedule as specific.
          vo.invokeMethod("insertData",
                          new Serializable[] { stDate, edDate, cal, "S" },
                          new Class[] { String.class, String.class,
                                        String.class, String.class });

        }
        else
        {
          SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("yyyy/MM/dd");
          SimpleDateFormat simpleDateFormat1 =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //no matter what the locale is, 24-hour format

          String stDate = "";
          //Get Simple Date Object
          OAMessageDateFieldBean dateb =
            (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschsdate");
          Date sDate = (Date)dateb.getValue(pageContext);
          String str = dateb.getText(pageContext);
          // "A" needs no start time, so stDate stays "" and sDate keeps no time of day.
          if ("A".equals(pageContext.getParameter("Fndcpschsdateradio")))
          {
            //No more field validation required
          }
          else
          {
            if (sDate != null && !"".equals(sDate))
            {
              String sHour =
                pageContext.getParameter("Fndcpschshpick");
              String sMin =
                pageContext.getParameter("Fndcpschsmpick");
              String ampm =
                pageContext.getParameter("Fndcpschsampmradio");
              //Now we need to get the start date in correct format

              stDate =
                  prepareDate(sDate, sHour, sMin, ampm, pageContext);

              //HR = 12 ==> 12:xx PM, 00:xx AM; PM and HR = 00 ==> 12:xx
              if ("12".equals(sHour))
                sHour = "P".equals(ampm) ? "12" : "00";
              else if ("P".equals(ampm))
              {
                int etemp = Integer.parseInt (sHour);
                etemp = etemp + 12;
                sHour = String.valueOf(etemp);
              }

              //Set time in sDate
              sDate.setHours(Integer.parseInt(sHour));
              sDate.setMinutes(Integer.parseInt(sMin));

            }
          }
          // "R" saves a recurring schedule; otherwise the start-date radio decides between "O" and
          // "A" below.
          if ("R".equals(pageContext.getParameter("Fndcpschrecurtype")))
          {
            String edDate = "";
            OAMessageDateFieldBean dateb1 =
              (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("Fndcpschedate");
            Date eDate = (Date)dateb1.getValue(pageContext);
            // A missing end date leaves edDate as "", not null, for the insertData call below.
            if (eDate != null && !"".equals(eDate))
            {
              String sHour =
                pageContext.getParameter("Fndcpschehpick");
              String sMin =
                pageContext.getParameter("Fndcpschempick");
              String ampm =
                pageContext.getParameter("Fndcpscheampmradio");
              edDate =
                  prepareDate(eDate, sHour, sMin, ampm, pageContext);

              if ("12".equals(sHour))
                sHour = "P".equals(ampm) ? "12" : "00";
              else if ("P".equals(ampm))
              {
                int etemp = Integer.parseInt (sHour);
                etemp = etemp + 12;
                sHour = String.valueOf(etemp);
              }

              //Set time in eDate
              eDate.setHours(Integer.parseInt(sHour));
              eDate.setMinutes(Integer.parseInt(sMin));

              //End Date shouldn't be less than Start Date
              if (sDate != null && sDate.compareTo(eDate) > 0)
                throw new OAException("FND", "SCH-END DATE INVALID");

            }

            String temp = null;
            String period =
              pageContext.getParameter("Fndcpschperin");
            String periodInterval =
              pageContext.getParameter("Fndcpschperiint");
            temp = pageContext.getParameter("FndcpschsdateradioGrp");

            // "C" becomes "END" and "S" becomes "START"; any other value, including null, is
            // passed on as it is.
            if ("C".equals(temp))
              temp = "END";
            else if ("S".equals(temp))
              temp = "START";

            // With "A" six strings are passed, starting with "A" and a null start; otherwise five
            // strings start with the formatted start date.
            if ("A".equals(pageContext.getParameter("Fndcpschsdateradio")))
            {
              vo.invokeMethod("insertData",
                              new String[] { "A", null, period,
                                             periodInterval, temp, edDate });
            }
            else
            {
              vo.invokeMethod("insertData",
                              new String[] { stDate, period, periodInterval,
                                             temp, edDate });
            }
          }
          else if ("O".equals(pageContext.getParameter("Fndcpschsdateradio")))
          {
            // Only a non-empty start string is saved, so "O" without a start date inserts nothing.
            if (!"".equals(stDate))
            {
              //insert the values
              vo.invokeMethod("insertData",
                              new String[] { "O", stDate, null, null, "N",
                                             null });
            }
          }
          else if ("A".equals(pageContext.getParameter("Fndcpschsdateradio")))
          {
            // The "A" row carries only the type and "N"; all other values are null.
            vo.invokeMethod("insertData",
                            new String[] { "A", null, null, null, "N", null });
          }

        }
      }
    }
  }

  /**
   * This returns "yyyy/MM/dd HH:mm:ss" in 24-hour time, for example 2:05 with ampm "P" gives
   * "…14:05:00", 12 PM gives "12" and 12 AM "00". It returns null when there is no date.
   */
  public String prepareDate(Date sDate, String sHour, String sMin, String ampm,
                            OAPageContext pageContext)
  {
    // A null date gives null, which callers then pass on as a missing start or end.
    if (sDate == null || "".equals(sDate))
      return null;

    String dateFormat =
      (String)pageContext.getProfile("ICX_DATE_FORMAT_MASK");

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    SimpleDateFormat simpleDateFormat1 =
      new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //no matter what the locale is, 24-hour format

    // Only the calendar day of the date is used; any time already in it is replaced by the picks.
    String tempS = simpleDateFormat.format(sDate);

    String tempT = null;
    // Empty hour or minute picks default to "00".
    if ("".equals(sHour))
      sHour = "00";
    if ("".equals(sMin))
      sMin = "00";

    // "12" first becomes "00", so with "P" it becomes 12 and with any other value it stays 00.
    if ("12".equals(sHour))
      sHour = "00";
    if ("P".equals(ampm))
    {
      int etemp = Integer.parseInt (sHour);
      etemp = etemp + 12;
      sHour = String.valueOf(etemp);
    }

    // Seconds are always "00"; hour and minute are joined exactly as given, without padding.
    tempT = sHour + ":" + sMin + ":" + "00";
    String stDate = tempS + " " + tempT;
    return stDate;
  }
}
