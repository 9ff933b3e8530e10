// Stand-in for the vendor's table cell bean: keeps its layout settings and children.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

public class OACellFormatBean extends BaseBean {

    public void setColumnSpan(int columnSpan) {
        attribute("columnSpan", columnSpan);
    }

    public void setHAlign(String hAlign) {
        attribute("hAlign", hAlign);
    }

    public void setWrappingDisabled(boolean wrappingDisabled) {
        attribute("wrappingDisabled", wrappingDisabled);
    }
}
