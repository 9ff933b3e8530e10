// Stand-in for the vendor's advanced table bean: its name is its id; shows the rows of its view object.
package oracle.apps.fnd.framework.webui.beans.table;

import standin.webui.BaseBean;

public class OAAdvancedTableBean extends BaseBean {

    public String getName() {
        return getID();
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
