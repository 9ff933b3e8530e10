// Stand-in for the vendor's descriptive flexfield bean: keeps its settings; merging segments needs the flexfield definitions.
package oracle.apps.fnd.framework.webui.beans;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OADescriptiveFlexBean extends BaseBean {

    /** Sets the attribute named by one of the controller's attribute-name constants. */
    public void setAttributeValue(String name, Object value) {
        attribute(name, value);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    public void setStyleClass(String styleClass) {
        attribute("styleClass", styleClass);
    }

    public void setViewUsageName(String viewUsageName) {
        attribute("viewUsageName", viewUsageName);
    }

    public void mergeSegmentsWithParent(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OADescriptiveFlexBean.mergeSegmentsWithParent");
    }
}
