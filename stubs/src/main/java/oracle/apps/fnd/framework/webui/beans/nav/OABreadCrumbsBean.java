// Stand-in for the vendor's breadcrumbs bean: its links live in the page host's navigation history.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OABreadCrumbsBean extends BaseBean {

    public void removeAllLinks(OAPageContext pageContext) {
        // This stub throws here, unlike the vendor bean, which removes its links.
        throw new UnsupportedOperationException("stand-in: OABreadCrumbsBean.removeAllLinks");
    }
}
