/*
 * Builds an AM/PM radio pair for a schedule's repeat end time and preselects the hour, minute and
 * AM/PM controls from the first ScheduleVO row. processRequest appends two cell-format beans to
 * the row layout region. Each cell holds a table layout with one radio button, valued A or P, and
 * both buttons share one group name. When Repeatendtime holds text, it is parsed with pattern
 * yyyy/MM/dd HH:mm:ss and passed through the NLS services' getUserDate. Its hour and minute are
 * then turned into list indexes by adding one. processFormRequest only delegates to the
 * superclass.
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

public class ScheduleEndDateCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: ScheduleEndDateCO.java 120.0.12020000.2 2012/07/12 18:08:48 devuser1 ship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "%packagename%");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am =
            (OAApplicationModule)pageContext.getApplicationModule(webBean);
        OAViewObject vo =
            (OAViewObject)am.findViewObject("ScheduleVO");
        // first() gives null when the view object has no rows; the hour and minute lists are then
        // left as defined and AM is selected.
        OAViewRowImpl row = (OAViewRowImpl) vo.first();
        // The cast requires the region bean to be a row layout, because the new cells are appended
        // to it as indexed children.
        OARowLayoutBean lrb = (OARowLayoutBean)webBean;
        OAMessageChoiceBean psc =
        (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimemin");

        OACellFormatBean cbamcopy = null;
        OACellFormatBean cbpmcopy = null;
        OATableLayoutBean tblayoutbeanam =null;
        OATableLayoutBean tblayoutbeanpm=null;
        cbamcopy = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
        cbpmcopy = (OACellFormatBean)createWebBean(pageContext, "CELL_FORMAT", null, null);
        // The AM cell is appended before the PM cell, so they are added to the row in that order.
        lrb.addIndexedChild(cbamcopy);
        lrb.addIndexedChild(cbpmcopy);

        tblayoutbeanam = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
        tblayoutbeanpm = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
        cbamcopy.addIndexedChild(tblayoutbeanam);
        cbpmcopy.addIndexedChild(tblayoutbeanpm);

       OAMessageRadioButtonBean amr =
        (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndspecendamradio");
        // Both buttons get the same name, which puts them in one group, so a submit carries a
        // single Fndspecendradio value, A or P.
        amr.setName("Fndspecendradio") ;
        amr.setValue("A");
        OAMessageRadioButtonBean pmr =
        (OAMessageRadioButtonBean)createWebBean(pageContext, webBean, "Fndspecendpmradio");
        pmr.setName("Fndspecendradio") ;
        pmr.setValue("P");
        amr.setRendered(true) ;
        pmr.setRendered(true) ;
        tblayoutbeanam.addIndexedChild(amr);
        tblayoutbeanpm.addIndexedChild(pmr);

       String end_time =null;
       Date enddate=null;
       String ampmfinal=null;
       String ampm="A";
       int selectedhrindex=0;
       Calendar calendar=null;

       int hh24=0;
       int hh=0;
       int mi=0;
       // Geting the repeat end time for the scheduled request
       if(row != null)
       {    
        end_time=(String)row.getAttribute("Repeatendtime");
        // A null or empty end time skips parsing entirely, leaving hour and minute unselected and
        // AM as the default.
        if(end_time != null && !("".equals(end_time)))
        {
        SimpleDateFormat sdf =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // The ParsePosition form of parse reads from index 0 and reports a mismatch by returning
        // null rather than throwing ParseException.
        ParsePosition pp = new ParsePosition(0);
        enddate =
                pageContext.getOANLSServices().getUserDate(sdf.parse(end_time,pp));
        String time =
                pageContext.getOANLSServices().dateTimeToString(enddate);
        // Calendar.getInstance splits the date into fields using the JVM default time zone.
        calendar=Calendar.getInstance();
        calendar.setTime(enddate);
        hh24=calendar.get(Calendar.HOUR_OF_DAY);
        mi=calendar.get(Calendar.MINUTE);
        // Geting the Minute value for the scheduled request
        mi=mi+1;

            // The minute index is one past the minute, so 07:45 selects index 46 and minute 0
            // selects index 1.
            if(psc != null)
            psc.setSelectedIndex(mi);
            ampm="A";
            // Converting 24 hr format into AM-PM format: 12:xx is 12 PM, 00:xx is hour 0 AM
            if(hh24 >= 12){
                // Only hours 13 to 23 are shifted down by twelve, so 18:30 becomes hour 6 with P.
                if(hh24 > 12)
                    hh24=hh24-12;
                ampm="P";
            }

            // The hour index is the 12-hour value plus one: 18:30 gives 7, 00:15 gives 1 and 12:00
            // gives 13, so indexes run from 1 to 13.
            hh=hh24;
            hh=hh+1;
            // Getting the hr index value
          selectedhrindex=hh;
          OAMessageChoiceBean phrc =
        (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndspecendtimehr");
            if(phrc != null)
            phrc.setSelectedIndex(selectedhrindex);
        }
       }
        // Setting the radio button.
        ampmfinal=ampm;
        // ampm is still A when there is no row or no end time. Exactly one of the two buttons ends
        // up selected.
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
