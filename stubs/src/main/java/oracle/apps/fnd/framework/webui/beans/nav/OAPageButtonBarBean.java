// Stand-in for the vendor's page button bar bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OAPageButtonBarBean extends BaseBean {
}
