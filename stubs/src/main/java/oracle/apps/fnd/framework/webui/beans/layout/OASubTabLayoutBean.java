// Stand-in for the vendor's sub-tab layout bean: keeps the selected index, orientation and hidden tabs; only the selected tab's region is rendered; the selection comes from the request.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

/**
 * Each indexed child is a tab; only the selected one (unless hidden) takes part in a request. A
 * post carrying OA_SubTabIdx is a tab click: the tab shown takes the post, then the page is
 * shown again (a forward to itself, keeping the AM) with the clicked tab selected.
 */
public class OASubTabLayoutBean extends BaseBean {

    public void setOrientation(String orientation) {
        attribute("orientation", orientation);
    }

    /**
     * The selected tab: the one selected on the bean, else the request's OA_SubTabIdx, else the
     * first; kept on the bean, so the tab a page was shown with stays selected when a later post
     * clicks another.
     */
    public int getSelectedIndex(OAPageContext pageContext) {
        Object index = attribute("selectedIndex");
        String requested = pageContext.getParameter("OA_SubTabIdx");
        if (index == null) {
            index = requested != null && !requested.isEmpty() ? Integer.parseInt(requested) : 0;
            attribute("selectedIndex", index);
        }
        return (Integer) index;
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
        if (index < super.children().size()) {
            super.children().get(index).setRendered(!hidden);
        }
    }

    /** True when this request is a click on a tab (it carries OA_SubTabIdx). */
    public boolean isSubTabClicked(OAPageContext pageContext) {
        return flag("clicked");
    }

    /** The tab taking part in the request: the one shown when the page was posted, else the selected one. */
    @Override
    protected List<OAWebBean> children() {
        List<OAWebBean> tabs = super.children();
        Object shown = attribute("shownIndex");
        int index = shown != null ? (Integer) shown : context() == null ? 0 : getSelectedIndex(context());
        return index < tabs.size() ? List.of(tabs.get(index)) : List.of();
    }

    /** A click (OA_SubTabIdx names another tab than the one shown): the tab shown keeps the post, the clicked one becomes the selected one. */
    @Override
    protected void posted(Map<String, String> parameters) {
        String clicked = parameters.get("OA_SubTabIdx");
        if (clicked != null && !clicked.isEmpty() && context() != null
                && Integer.parseInt(clicked) != getSelectedIndex(context())) {
            attribute("shownIndex", getSelectedIndex(context()));
            attribute("selectedIndex", Integer.parseInt(clicked));
            attribute("clicked", true);
        }
    }

    /** After a click the page is shown again with the clicked tab (over an OA_SubTabIdx of the page's URL) and the values posted with the click. */
    @Override
    protected void formRequest(PageContextImpl pageContext) {
        if (flag("clicked")) {
            com.sun.java.util.collections.HashMap tab = new com.sun.java.util.collections.HashMap();
            tab.put("OA_SubTabIdx", String.valueOf(getSelectedIndex(pageContext)));
            pageContext.setForwardURLToCurrentPage(tab, true, "N", (byte) 0);
            pageContext.keepPostedValues();
        }
    }
}
