/*
 * Prefills the repeat interval input (Fndcpschperin) and the repeat unit choice (Fndcpschperiint)
 * from the first ScheduleVO row. The interval shows 1 unless the row has a non-empty
 * Repeatinterval and a schedule type other than X. The unit starts at DAYS and is replaced by the
 * row's Repeatunit when the row and the interval bean both exist. processFormRequest only
 * delegates to the superclass.
 */
package oracle.apps.fnd.cp.schedule.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

public class ScheduleRecurrenceCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: ScheduleRecurrenceCO.java 120.0 2009/08/12 09:39:41 devuser2 noship $";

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
        OAViewRowImpl row = (OAViewRowImpl)vo.first();

        OAMessageTextInputBean tb =(OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpschperin");
        // These defaults apply when there is no row or no interval input bean.
        String repeatinterval="1";
        String scheduletype=null;
        String unit="DAYS";
        // Row attributes are read only when both the row and the interval input are present.
        if(row != null && tb != null)
        {    
         repeatinterval=(String)row.getAttribute("Repeatinterval");
         scheduletype=(String)row.getAttribute("Scheduletype");
         // Repeatunit replaces the DAYS default even when it is null, and the unit choice later
         // selects whatever value is here.
         unit=(String)row.getAttribute("Repeatunit");
         // A null type becomes XX so equalsIgnoreCase below has a value to call on. XX does not
         // match X, so it behaves like any other type.
         if(scheduletype == null)
         {scheduletype="XX";}

        // Type X, in either case, forces 1 whatever is stored. For example, type X with interval 5
        // shows 1, while another type with 5 shows 5.
        if(repeatinterval == null || "".equals(repeatinterval) || scheduletype.equalsIgnoreCase("X"))
        {
            tb.setValue(pageContext, new Double("1"));
        }
        else
        {
            // new Double parses the stored text, so a non-numeric interval throws
            // NumberFormatException.
            tb.setValue(pageContext,new Double(repeatinterval));
        }
        }
        else
        {
                tb.setValue(pageContext, new Double("1"));
        }
        OAMessageChoiceBean mcb =(OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschperiint");
        // setSelectedValue picks the list entry whose value equals unit, whether that is the DAYS
        // default or the row's Repeatunit.
        mcb.setSelectedValue(unit);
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
