// Stand-in for the vendor's poplist bean: keeps its selection and settings; the list and default come from the page definition.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageChoiceBean extends BaseBean {

    public String getDefaultValue() {
        throw new UnsupportedOperationException("stand-in: OAMessageChoiceBean.getDefaultValue");
    }

    /** The selected value; one selected by index can only be read through the list. */
    public String getSelectionValue(OAPageContext pageContext) {
        if (attribute("value") == null && attribute("selectedIndex") != null) {
            throw new UnsupportedOperationException("stand-in: OAMessageChoiceBean.getSelectionValue");
        }
        return stringAttribute("value");
    }

    /** Selects by position; the value at that position is known only to the list. */
    public void setSelectedIndex(int index) {
        attribute("value", null);
        attribute("selectedIndex", index);
    }

    public void setSelectedValue(String value) {
        attribute("selectedIndex", null);
        attribute("value", value);
    }

    public void setSelectionValue(OAPageContext pageContext, String value) {
        setSelectedValue(value);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("selectedIndex", null);
        attribute("value", value);
    }

    public void setText(OAPageContext pageContext, String text) {
        setSelectedValue(text);
    }

    public void setAllowBlankValue(boolean allowBlankValue) {
        attribute("allowBlankValue", allowBlankValue);
    }

    public void setPickListCacheEnabled(boolean enabled) {
        attribute("pickListCacheEnabled", enabled);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }
}
