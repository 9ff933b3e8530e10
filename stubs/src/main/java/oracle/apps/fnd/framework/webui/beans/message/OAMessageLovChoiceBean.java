// Stand-in for the vendor's LOV choice bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans.message;

import standin.webui.BaseBean;

public class OAMessageLovChoiceBean extends BaseBean {
}
