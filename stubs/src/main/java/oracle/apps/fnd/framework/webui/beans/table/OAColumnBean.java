// Stand-in for the vendor's table column bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.table;

import standin.webui.BaseBean;

public class OAColumnBean extends BaseBean {
}
