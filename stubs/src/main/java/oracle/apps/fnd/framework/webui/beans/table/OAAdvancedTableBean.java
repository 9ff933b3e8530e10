// Stand-in for the vendor's advanced table bean: its name is its id; shows and posts the rows of its view object.
package oracle.apps.fnd.framework.webui.beans.table;

import java.util.Map;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

public class OAAdvancedTableBean extends BaseBean {

    public String getName() {
        return getID();
    }

    @Override
    protected void formValues(Map<String, String> into) {
        if (viewName() != null) {
            formValuesOfRows(into);
        }
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        if (viewName() != null) {
            postedToRows(parameters);
        }
    }

    @Override
    protected void formRequest(PageContextImpl pageContext) {
        if (viewName() != null) {
            insertRowOnAddRows(pageContext);
        }
    }

    @Override
    protected boolean showsChildren() {
        return false;
    }

    @Override
    protected String shown() {
        return viewName() == null ? null : rowsText();
    }
}
