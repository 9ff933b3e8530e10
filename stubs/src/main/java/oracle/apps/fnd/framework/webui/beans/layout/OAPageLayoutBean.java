// Stand-in for the vendor's page layout bean: keeps title, help, button and navigation settings; its location is its child defined with location="true".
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

    /** The location region (a train): the child whose definition says location="true", or null. */
    public OAWebBean getLocation() {
        for (OAWebBean child : children()) {
            if ("true".equals(definitionOf(child, "location"))) {
                return child;
            }
        }
        return null;
    }

    /** The host renders no HTML: preparing has nothing to compute; the settings made after it still count. */
    public void prepareForRendering(OAPageContext pageContext) {
        attribute("prepared", true);
    }
}
