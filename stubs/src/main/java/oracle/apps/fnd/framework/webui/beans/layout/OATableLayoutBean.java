// Stand-in for the vendor's table layout bean: keeps its layout settings and row children.
package oracle.apps.fnd.framework.webui.beans.layout;

import standin.webui.BaseBean;

public class OATableLayoutBean extends BaseBean {

    public void setWidth(String width) {
        attribute("width", width);
    }

    public void setHAlign(String hAlign) {
        attribute("hAlign", hAlign);
    }

    public void addRowLayout(OARowLayoutBean row) {
        addIndexedChild(row);
    }
}
