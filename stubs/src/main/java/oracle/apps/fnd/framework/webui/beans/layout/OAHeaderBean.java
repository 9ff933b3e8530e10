// Stand-in for the vendor's header region bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

public class OAHeaderBean extends BaseBean {
}
