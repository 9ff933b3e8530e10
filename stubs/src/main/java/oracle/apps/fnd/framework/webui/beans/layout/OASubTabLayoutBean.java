// Stand-in for the vendor's sub-tab layout bean: keeps the selected index, orientation and hidden tabs; a tab click comes from the request.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Set;
import java.util.TreeSet;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OASubTabLayoutBean extends BaseBean {

    public void setOrientation(String orientation) {
        attribute("orientation", orientation);
    }

    /** The selected tab; the first one unless another was selected. */
    public int getSelectedIndex(OAPageContext pageContext) {
        Object index = attribute("selectedIndex");
        return index == null ? 0 : (Integer) index;
    }

    public void setSelectedIndex(OAPageContext pageContext, int index) {
        attribute("selectedIndex", index);
    }

    public void hideSubTab(int index, boolean hidden) {
        @SuppressWarnings("unchecked")
        Set<Integer> hiddenTabs = (Set<Integer>) attribute("hiddenSubTabs");
        if (hiddenTabs == null) {
            hiddenTabs = new TreeSet<>();
            attribute("hiddenSubTabs", hiddenTabs);
        }
        if (hidden) {
            hiddenTabs.add(index);
        } else {
            hiddenTabs.remove(index);
        }
    }

    public boolean isSubTabClicked(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OASubTabLayoutBean.isSubTabClicked");
    }
}
