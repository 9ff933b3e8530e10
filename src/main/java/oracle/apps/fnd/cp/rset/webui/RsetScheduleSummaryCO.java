/*
 * Builds the read-only summary of a request schedule when the page loads. The first row of
 * ScheduleVO supplies the schedule type, the repeat interval, unit and type, and canonical start
 * and end times, which are turned into localized text for the schedule date and recurrence fields.
 * The schedule name rows are hidden when the row carries no name. The increment-dates and
 * recalculate-parameters fields show Yes or No from the transaction values "incrementDates" and
 * "recalcParams". With no row, the page shows an as-soon-as-possible date and no recurrence.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.util.Date;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class RsetScheduleSummaryCO extends OAControllerImpl
{


  public static final String RCS_ID="$Header: RsetScheduleSummaryCO.java 120.2.12020000.6 2014/02/11 22:51:29 devone ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // The application module bound to this region owns ScheduleVO; this method only reads from it
    // and writes nothing back.
    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

    OAViewObject vo = (OAViewObject)am.findViewObject("ScheduleVO");
    // A missing view object is reported as FND_VIEWOBJECT_NOT_FOUND with the VONAME token, instead
    // of failing later on a null reference.
    if (vo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    // Only the first row is used; a null row is handled by the final else branch, which shows the
    // defaults.
    OARow row = (OARow)vo.first();

    // These defaults apply when there is no row; when a row exists, the row's values overwrite
    // them. schedule_date is assigned on every path below before it is used.
    String schedule_type = "";
    String repeat_interval = "";
    String repeat_unit = "";
    String repeat_type = "A";
    String repeat_endtime = "";
    String schedule_name = null;
    String schedule_date;
    String schedule_recurrence = "";

    if (row != null)
    {
       String repeat_time;
       schedule_type = (String)row.getAttribute("Scheduletype");
       repeat_interval = (String)row.getAttribute("Repeatinterval");
       repeat_unit = (String)row.getAttribute("Repeatunit");
       repeat_type = (String)row.getAttribute("Repeattype");

       schedule_name = (String)row.getAttribute("Releaseclassusername");


       // Times are stored as canonical strings; they are parsed and re-formatted as date-time text
       // in the user's NLS format, both for display and for the END_DATE token.
       if (row.getAttribute("Repeattime") != null)
       {
         OANLSServices anls = pageContext.getOANLSServices();
         Date start_date = (OANLSServices.canonicalToDate(
                             (String)row.getAttribute("Repeattime")));
         repeat_time = pageContext.getOANLSServices().dateTimeToString(start_date);
       }
       else
         repeat_time = null;

       if (row.getAttribute("Repeatendtime") != null)
       { OANLSServices anls = pageContext.getOANLSServices();
         Date end_date = (OANLSServices.canonicalToDate(
                                          (String)row.getAttribute("Repeatendtime")));
         repeat_endtime = pageContext.getOANLSServices().dateTimeToString(end_date);
       }
       else
         repeat_endtime = null;



     // A blank start time yields an ASAP date and no recurrence, but the type branches below can
     // still replace either value.
     if ((repeat_time == null) || ("".equals(repeat_time)))
     {
        schedule_date = pageContext.getMessage("FND", "SCH-ASAP", null);
        schedule_recurrence = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
     }
     else
     {
        schedule_date = repeat_time;
     }
     //recurrence details are independent of schedule date
     if ("A".equals(schedule_type))
     {
       // Type A always shows ASAP, even when a start time was stored.
       schedule_date = pageContext.getMessage("FND", "SCH-ASAP", null);

       //As Soon As Possible : repeat_type N means no recurrence

       if ("N".equals(repeat_type))
       {
          schedule_recurrence = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
       }
       else
       {
           // The message with END_DATE is chosen only when an end time is present. For example,
           // interval "2", unit "DAYS" and no end time gives SCH-PERIODIC NO END DATE with
           // UNIT_INTERVAL=2 and UNIT_TYPE=DAYS. Types P and O make the same choice.
           if (!((repeat_endtime == null) || ("".equals(repeat_endtime))))
           {
             MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                         new MessageToken("UNIT_TYPE", repeat_unit) ,
                                          new MessageToken("END_DATE", repeat_endtime)
                                       };

             schedule_recurrence = pageContext.getMessage("FND",
                                     "SCH-PERIODIC WITH END DATE", tokens);

           }
           else
           {
             MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                     new MessageToken("UNIT_TYPE", repeat_unit )
                                   };
             schedule_recurrence = pageContext.getMessage("FND",
                                     "SCH-PERIODIC NO END DATE", tokens);

           }
       }
    }
    else if ("P".equals(schedule_type))
    {
     // Type P always gets periodic recurrence text; its date stays the formatted start time, or
     // ASAP when the start time was blank.
     if (!((repeat_endtime == null) || ("".equals(repeat_endtime))))
     {
       MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                     new MessageToken("UNIT_TYPE", repeat_unit) ,
                                      new MessageToken("END_DATE", repeat_endtime)
                                   };

         schedule_recurrence = pageContext.getMessage("FND",
                                     "SCH-PERIODIC WITH END DATE", tokens);

     }
     else
     {
       MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                   new MessageToken("UNIT_TYPE", repeat_unit )
                                   };
       schedule_recurrence = pageContext.getMessage("FND",
                                     "SCH-PERIODIC NO END DATE", tokens);

     }
    }
    else if ("O".equals(schedule_type))
    {
      //On Specific Date : repeat_type R means repeat at an interval

      if (!"R".equals(repeat_type))
      {
        // Type O shows recurrence only when the repeat type is "R"; any other value, including
        // null, yields no recurrence.
        schedule_recurrence = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
      }
      else
      {
        if (!((repeat_endtime == null) || ("".equals(repeat_endtime))))
        {
          MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                        new MessageToken("UNIT_TYPE", repeat_unit) ,
                                         new MessageToken("END_DATE", repeat_endtime)
                                      };

            schedule_recurrence = pageContext.getMessage("FND",
                                        "SCH-PERIODIC WITH END DATE", tokens);
        }
        else
        {
          MessageToken[] tokens = { new MessageToken("UNIT_INTERVAL", repeat_interval) ,
                                      new MessageToken("UNIT_TYPE", repeat_unit )
                                      };
          schedule_recurrence = pageContext.getMessage("FND",
                                        "SCH-PERIODIC NO END DATE", tokens);
        }
      }
    }
    else if ("S".equals(schedule_type))
    {
        // For type S, the recurrence text is computed from the formatted start and end times and
        // the repeat-type string, and only when that string has exactly 56 characters. Otherwise
        // the recurrence keeps the value set above: empty, or no recurrence when the start time
        // was blank.
        if(repeat_type.length() == 56)
        {
          schedule_recurrence = RequestSrsUtil.calculateSpecSch(pageContext, webBean,
                                                                repeat_time,repeat_endtime,
                                                                repeat_type);
        }
    }
    }
    else
    {
      // With no schedule row, the page shows an immediate, one-time run.
      schedule_date = pageContext.getMessage("FND", "SCH-ASAP", null);
      schedule_recurrence = pageContext.getMessage("FND", "SCH-NO RECURRENCE", null);
    }

    // These fields are found by ID anywhere under this region.
    OAMessageStyledTextBean sch_name_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschname");
    OAMessageStyledTextBean sch_desc_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschdesc");
    OAMessageStyledTextBean sch_date_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschdate");
    OAMessageStyledTextBean sch_recurr_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschrecurrence");

    sch_date_content.setText(schedule_date);
    sch_recurr_content.setText(schedule_recurrence);
    //hide schedule name rows when no schedule name is set
    if ((schedule_name == null) || ("".equals(schedule_name)))
    {
      // The name and description rows are hidden together whenever the name is null or empty.
      sch_name_content.setRendered(false);
      sch_desc_content.setRendered(false);
    }

    OAMessageStyledTextBean param_inc_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschincrement");
    OAMessageStyledTextBean param_rec_content =
                     (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fndcpreqschrecalc");
    {
      // These flags come from the transaction, not from ScheduleVO. Only "Y", in either case,
      // shows Yes; null or any other value shows No.
      String incrValue = (String)pageContext.getTransactionValue("incrementDates");
      if ("Y".equalsIgnoreCase(incrValue))
        param_inc_content.setText(pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null));
      else
        param_inc_content.setText(pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null));

      String recalcValue = (String)pageContext.getTransactionValue("recalcParams");
      if ("Y".equalsIgnoreCase(recalcValue))
          param_rec_content.setText(pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null));
      else
          param_rec_content.setText(pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null));
    }

  }

}
