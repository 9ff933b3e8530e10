// Stand-in for the vendor's LOV text input bean: keeps its value and settings; its prompt and LOV relations need the page host.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageLovInputBean extends BaseBean {

    public String getPrompt() {
        throw new UnsupportedOperationException("stand-in: OAMessageLovInputBean.getPrompt");
    }

    public void setText(OAPageContext pageContext, String text) {
        attribute("value", text);
    }

    public String getText(OAPageContext pageContext) {
        return stringAttribute("value");
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    public void setDisabled(boolean disabled) {
        attribute("disabled", disabled);
    }

    public void setRequired(String required) {
        attribute("required", required);
    }

    public void addLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType,
            boolean criteriaOnly, boolean required) {
        throw new UnsupportedOperationException("stand-in: OAMessageLovInputBean.addLovRelations");
    }

    public void removeLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType) {
        throw new UnsupportedOperationException("stand-in: OAMessageLovInputBean.removeLovRelations");
    }
}
