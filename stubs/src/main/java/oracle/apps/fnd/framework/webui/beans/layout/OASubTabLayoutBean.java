// Stand-in for the vendor's sub-tab layout bean: keeps the selected index, orientation and hidden tabs (a hidden tab's region is not rendered); the selection comes from the request.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.Set;
import java.util.TreeSet;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OASubTabLayoutBean extends BaseBean {

    public void setOrientation(String orientation) {
        attribute("orientation", orientation);
    }

    /** The selected tab: the one selected on the bean, else the request's OA_SubTabIdx, else the first. */
    public int getSelectedIndex(OAPageContext pageContext) {
        Object index = attribute("selectedIndex");
        String requested = pageContext.getParameter("OA_SubTabIdx");
        return index != null ? (Integer) index : requested != null && !requested.isEmpty() ? Integer.parseInt(requested) : 0;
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
        if (index < children().size()) {
            children().get(index).setRendered(!hidden);
        }
    }

    public boolean isSubTabClicked(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OASubTabLayoutBean.isSubTabClicked");
    }
}
