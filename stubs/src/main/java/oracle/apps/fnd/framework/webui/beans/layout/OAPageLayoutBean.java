// Stand-in for the vendor's page layout bean: keeps title, help, button and navigation settings; its location and rendering need the page host.
package oracle.apps.fnd.framework.webui.beans.layout;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.cabo.ui.UINode;
import standin.webui.BaseBean;

public class OAPageLayoutBean extends BaseBean {

    public void setTitle(String title) {
        attribute("title", title);
    }

    public void setWindowTitle(String title) {
        attribute("windowTitle", title);
    }

    public void setHelpTarget(String helpTarget) {
        attribute("helpTarget", helpTarget);
    }

    public void setPageButtons(OAWebBean buttonBar) {
        attribute("pageButtons", buttonBar);
    }

    public void setiHelpApplicationCode(String applicationCode) {
        attribute("iHelpApplicationCode", applicationCode);
    }

    public void setReturnNavigation(OAWebBean link) {
        attribute("returnNavigation", link);
    }

    public void setGlobalButtons(UINode buttons) {
        attribute("globalButtons", buttons);
    }

    public OAWebBean getLocation() {
        throw new UnsupportedOperationException("stand-in: OAPageLayoutBean.getLocation");
    }

    public void prepareForRendering(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OAPageLayoutBean.prepareForRendering");
    }
}
