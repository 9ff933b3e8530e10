// Stand-in for the vendor's query region bean: on its Go button it searches its results table's view object with the criteria typed into its items.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Dictionary;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

/**
 * Definition attributes: goButtonName (the request parameter of its Go button, default "Go") and
 * resultsTable (the id of the table it fills); its criteria items name the table view object's
 * attribute they search with searchAttr.
 */
public class OAQueryBean extends BaseBean {

    public String getGoButtonName() {
        return definition("goButtonName") != null ? definition("goButtonName") : "Go";
    }

    public String getCurrentSearchPanel() {
        throw new UnsupportedOperationException("stand-in: OAQueryBean.getCurrentSearchPanel");
    }

    public Dictionary[] getNonViewAttrCriteria(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OAQueryBean.getNonViewAttrCriteria");
    }

    @Override
    protected void formRequest(PageContextImpl pageContext) {
        if (pageContext.getParameter(getGoButtonName()) != null) {
            pageContext.search(this, definition("resultsTable"));
        }
    }
}
