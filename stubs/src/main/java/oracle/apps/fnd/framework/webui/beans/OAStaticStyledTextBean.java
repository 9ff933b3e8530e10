// Stand-in for the vendor's static styled text bean: a plain bean of the tree.
package oracle.apps.fnd.framework.webui.beans;

import standin.webui.BaseBean;

public class OAStaticStyledTextBean extends BaseBean {
}
