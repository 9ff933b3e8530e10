/*
 * Builds a table layout inside the page's region and fills it with four items, each followed by a
 * spacer row. The items are the print style, printer, copies and save-output entries, created by
 * name from webBean and added top to bottom in that order.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASpacerRowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;

public class RequestDetailPrintCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: RequestDetailPrintCO.java 120.1 2005/08/16 11:08:24 devuser1 ship $";
    /**
     * Registers RCS_ID with VersionInfo once, when the class is loaded.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");



    public RequestDetailPrintCO() 
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processRequest(pageContext, webBean);
        OATableLayoutBean table = (OATableLayoutBean)createWebBean(pageContext, "TABLE_LAYOUT", null, null);
        // The table has to be attached to webBean first, because everything below is added to the
        // table rather than to the region.
        webBean.addIndexedChild(table);

        // One spacer instance is created here and added after each of the four items, not a new
        // one per row.
        OASpacerRowBean spacer = (OASpacerRowBean)createWebBean(pageContext, "SPACER_ROW", null, null);

        // Each item is built from webBean by its name as written, so the names must match the
        // region's item names.
        table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpprintsyle"));
        table.addIndexedChild(spacer);

        table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpprinterdesc"));
        table.addIndexedChild(spacer);

        table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpcopies"));
        table.addIndexedChild(spacer);

        table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpsaveoutputdesc"));
        table.addIndexedChild(spacer);
    }

}
