// Stand-in for the vendor's train step bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.nav;

import standin.webui.BaseBean;

public class OATrainStepBean extends BaseBean {
}
