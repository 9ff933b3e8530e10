// Stand-in for the vendor's table bean: keeps its settings; column formats exist only once the page host has prepared it.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.cabo.ui.data.DataObjectList;
import standin.webui.BaseBean;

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

    public void prepareForRendering(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OATableBean.prepareForRendering");
    }

    public DataObjectList getColumnFormats() {
        throw new UnsupportedOperationException("stand-in: OATableBean.getColumnFormats");
    }
}
