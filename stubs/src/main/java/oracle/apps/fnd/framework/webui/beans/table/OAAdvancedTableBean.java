// Stand-in for the vendor's advanced table bean: its name is its id.
package oracle.apps.fnd.framework.webui.beans.table;

import standin.webui.BaseBean;

public class OAAdvancedTableBean extends BaseBean {

    public String getName() {
        return getID();
    }
}
