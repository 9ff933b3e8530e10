// Stand-in for the vendor's radio group bean: keeps its selected value; its default comes from the page definition.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageRadioGroupBean extends BaseBean {

    public String getDefaultValue() {
        throw new UnsupportedOperationException("stand-in: OAMessageRadioGroupBean.getDefaultValue");
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }

    public void setSelectionValue(OAPageContext pageContext, String value) {
        attribute("value", value);
    }
}
