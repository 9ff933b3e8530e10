// Stand-in for the vendor's query region bean: its search state comes from the page host.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Dictionary;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAQueryBean extends BaseBean {

    public String getGoButtonName() {
        throw new UnsupportedOperationException("stand-in: OAQueryBean.getGoButtonName");
    }

    public String getCurrentSearchPanel() {
        throw new UnsupportedOperationException("stand-in: OAQueryBean.getCurrentSearchPanel");
    }

    public Dictionary[] getNonViewAttrCriteria(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OAQueryBean.getNonViewAttrCriteria");
    }
}
