// Stand-in for the vendor's query region bean: on its Go button it searches its results table's view object with the criteria typed into its items.
package oracle.apps.fnd.framework.webui.beans.layout;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

/**
 * Definition attributes: goButtonName (the request parameter of its Go button, default "Go") and
 * resultsTable (the id of the table it fills); its criteria items name the table view object's
 * attribute they search with searchAttr. Its panel is posted under its id (advancedSearch, else
 * simpleSearch).
 */
public class OAQueryBean extends BaseBean {

    public String getGoButtonName() {
        return definition("goButtonName") != null ? definition("goButtonName") : "Go";
    }

    /** The panel shown: the request parameter named by the bean's id (simpleSearch or advancedSearch), else simpleSearch. */
    public String getCurrentSearchPanel() {
        String panel = context() == null ? null : context().getParameter(getID());
        return "advancedSearch".equals(panel) ? panel : "simpleSearch";
    }

    /**
     * The criteria typed into its items marked nonViewAttr="true" (they name no view attribute):
     * criteriaItemName, criteriaValue, criteriaCondition (the request parameter "item:condition",
     * else "=") and criteriaJoinCondition ("AND"); null when there are none.
     */
    public Dictionary[] getNonViewAttrCriteria(OAPageContext pageContext) {
        List<Dictionary> criteria = new ArrayList<>();
        for (OAWebBean item : children()) {
            String value = pageContext.getParameter(item.getID());
            if (item.isRendered() && "true".equals(definitionOf(item, "nonViewAttr")) && value != null && !value.isBlank()) {
                Hashtable<String, String> criterion = new Hashtable<>();
                criterion.put("criteriaItemName", item.getID());
                criterion.put("criteriaValue", value.trim());
                String condition = pageContext.getParameter(item.getID() + ":condition");
                criterion.put("criteriaCondition", condition == null ? "=" : condition);
                criterion.put("criteriaJoinCondition", "AND");
                criteria.add(criterion);
            }
        }
        return criteria.isEmpty() ? null : criteria.toArray(new Dictionary[0]);
    }

    /** The form keeps the panel shown. */
    @Override
    protected void formValues(Map<String, String> into) {
        into.put(getID(), getCurrentSearchPanel());
    }

    @Override
    protected void formRequest(PageContextImpl pageContext) {
        if (pageContext.getParameter(getGoButtonName()) != null) {
            pageContext.search(this, definition("resultsTable"));
        }
    }
}
