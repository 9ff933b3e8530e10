// Stand-in for the vendor's message layout bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.message;

import standin.webui.BaseBean;

public class OAMessageLayoutBean extends BaseBean {
}
