// Stand-in for the vendor's table bean: keeps its settings and, once prepared for rendering, one column format per column; shows and posts the rows of its view object.
package oracle.apps.fnd.framework.webui.beans.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

public class OATableBean extends BaseBean {

    public void setInsertable(boolean insertable) {
        attribute("insertable", insertable);
    }

    public void setAllDetailsEnabled(boolean enabled) {
        attribute("allDetailsEnabled", enabled);
    }

    public void setAlternateText(String text) {
        attribute("alternateText", text);
    }

    public void setTableSelectionText(String text) {
        attribute("tableSelectionText", text);
    }

    /** Makes the column formats: one set of rendering hints per indexed child (column), empty at first. */
    public void prepareForRendering(OAPageContext pageContext) {
        List<DictionaryData> formats = new ArrayList<>();
        for (int i = 0; i < children().size(); i++) {
            Map<String, Object> hints = new HashMap<>();
            formats.add(hints::put);
        }
        attribute("columnFormats", formats);
    }

    @SuppressWarnings("unchecked")
    public DataObjectList getColumnFormats() {
        List<DictionaryData> formats = (List<DictionaryData>) attribute("columnFormats");
        if (formats == null) {
            throw new IllegalStateException("table " + getID() + ": column formats before prepareForRendering");
        }
        return formats::get;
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
