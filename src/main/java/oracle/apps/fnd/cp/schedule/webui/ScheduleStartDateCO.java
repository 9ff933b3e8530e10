/*
 * Builds an AM/PM radio pair for a schedule's start time and preselects the hour, minute and AM/PM
 * controls. processRequest appends two cell-format beans, each holding a table layout, to the row
 * layout region. Both radio buttons share the group name Fndspecstartradio. The start comes from
 * Repeattime of the first ScheduleVO row, parsed as yyyy/MM/dd HH:mm:ss. When there is no row or
 * no start text, it falls back to the current database date, so the hour, minute and AM/PM
 * controls are always set. processFormRequest only delegates to the superclass.
 */
package oracle.apps.fnd.cp.schedule.webui;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioButtonBean;

public class ScheduleStartDateCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: ScheduleStartDateCO.java 120.0.12020000.2 2012/07/12 18:08:04 devuser1 ship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "%packagename%");
    /**
     * Procedure to handle layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am =
            (OAApplicationModule)pageContext.getApplicationModule(webBean);
        OAViewObject vo =
            (OAViewObject)am.findViewObject("ScheduleVO");

        // A null row here leads to the current-database-date branch below.
        OAViewRowImpl row = (OAViewRowImpl) vo.first();
        OAMessageChoiceBean psc =
        (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimemin");

        // The cast requires the region bean to be a row layout, since the new cells become its
        // indexed children.
        OARowLayoutBean lrb = (OARowLayoutBean)webBean;
        OACellFormatBean cbamcopy = null;
        OACellFormatBean cbpmcopy = null;
        OATableLayoutBean tblayoutbeanam =null;
        OATableLayoutBean tblayoutbeanpm=null;
        cbamcopy = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
        cbpmcopy = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
        // The AM cell is appended first and the PM cell second.
        lrb.addIndexedChild(cbamcopy);
        lrb.addIndexedChild(cbpmcopy);
        tblayoutbeanam = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
        tblayoutbeanpm = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
        cbamcopy.addIndexedChild(tblayoutbeanam);
        cbpmcopy.addIndexedChild(tblayoutbeanpm);
        OAMessageRadioButtonBean amr =
        (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndspecstartamradio");
        // The shared name makes the two buttons one group, submitting a single value of A or P.
        amr.setName("Fndspecstartradio") ;
        amr.setValue("A");
        OAMessageRadioButtonBean pmr =
        (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndspecstartpmradio");
        pmr.setName("Fndspecstartradio") ;
        pmr.setValue("P");

        String start_time =null;
        Date startDate=null;
        String ampmfinal=null;
        int selectedhrindex=0;
        Calendar c=null;
        int hh24=0;
        int hh=0;
        int mi=0;
        String ampm="A";

        if(row != null)
        {
         // Repeattime is expected as text in the yyyy/MM/dd HH:mm:ss pattern used below.
         start_time=(String)row.getAttribute("Repeattime");

         if(start_time != null && !("".equals(start_time)))
         {

         SimpleDateFormat sdf =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // The ParsePosition form of parse starts at index 0 and returns null instead of throwing
        // when the text does not match.
        ParsePosition pp = new ParsePosition(0);
        startDate =
                pageContext.getOANLSServices().getUserDate(sdf.parse(start_time,pp));
        String time =
                pageContext.getOANLSServices().dateTimeToString(startDate);
         }
         else
         {
             // An empty or null start time defaults to the current database date, passed through
             // getUserDate.
             startDate =
                          pageContext.getOANLSServices().getUserDate(pageContext.getCurrentDBDate());

             String currenttime =
                          pageContext.getOANLSServices().dateTimeToString(startDate);
         }
        }
        else if (start_time == null || "".equals(start_time))
        {
            // This branch is reached only when row is null. start_time is still null then, so the
            // condition always holds.
            startDate =
                         pageContext.getOANLSServices().getUserDate(pageContext.getCurrentDBDate());

            String currenttime =
                          pageContext.getOANLSServices().dateTimeToString(startDate);
        }



        // Each branch above assigns startDate before it is split into fields here.
        c= Calendar.getInstance();
        c.setTime(startDate);
        mi=c.get(Calendar.MINUTE);
        // The minute index is the minute plus one: 09:05 selects 6 and 09:00 selects 1.
        mi=mi+1;
        if(psc != null)
        psc.setSelectedIndex(mi);

         ampm="A";
        Calendar calendar_new;
        // A second Calendar is set to the same date and supplies the hour.
        calendar_new=Calendar.getInstance();
        calendar_new.setTime(startDate);
        hh24=calendar_new.get(Calendar.HOUR_OF_DAY);
        // Hours from 12 on are PM, so 12:xx is shown as 12 PM and 00:xx as hour 0 AM; 14:00
        // gives hour 2, PM, hour index 3.
        if(hh24 >= 12){
            // For example, 23:59 becomes hour 11 with P.
            if(hh24 > 12)
                hh24=hh24-12;
            ampm="P";

        }
        hh=hh24;

        // The hour index is the 12-hour value plus one, so 00:xx gives 1, 12:xx gives 13, and
        // 23:59 gives 12.
        hh=hh+1;


         selectedhrindex=hh;
         OAMessageChoiceBean phrc =
         (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecsttimehr");
         // A missing hour list is skipped, while the minute and AM/PM selections still apply.
         if(phrc != null)
        phrc.setSelectedIndex(selectedhrindex);
         ampmfinal=ampm;


         // Exactly one of the two buttons is selected: AM for hours 0 to 11, PM for 12 to 23.
         if(ampmfinal.equalsIgnoreCase("A"))
         {
         pmr.setSelected(false);
         amr.setSelected(true);
         }
         else
         {
         amr.setSelected(false);
         pmr.setSelected(true);
         }

        // The buttons are placed into their table layouts only after their selection is set,
        // inside the cells appended earlier.
        amr.setRendered(true) ;
        pmr.setRendered(true) ;
        tblayoutbeanam.addIndexedChild(amr);
        tblayoutbeanpm.addIndexedChild(pmr);

     }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);

    }

}
