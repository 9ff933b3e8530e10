// Stand-in for the vendor's LOV text input bean: keeps its value (bound to a view attribute when defined so), prompt and settings; the host has no LOV window.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageLovInputBean extends BaseBean {

    /** The prompt of the item's definition. */
    public String getPrompt() {
        return definition("prompt");
    }

    public void setText(OAPageContext pageContext, String text) {
        value(text);
    }

    public String getText(OAPageContext pageContext) {
        return value() == null ? null : text(value());
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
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

    @Override
    protected void formValues(Map<String, String> into) {
        formValueOfInput(into);
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        postedToValue(parameters);
    }

    @Override
    protected String shown() {
        return text(value());
    }
}
