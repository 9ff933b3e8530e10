// Stand-in for the vendor's LOV text input bean: keeps its value (bound to a view attribute when defined so), prompt, settings and LOV mappings; the host picks the LOV row from the typed text.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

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

    /** Adds a mapping between an item of the LOV region and an item of the page (RESULT or CRITERIA). */
    public void addLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType,
            boolean criteriaOnly, boolean required) {
        relations().add(new String[] {lovItem, baseItem, relationType.toUpperCase()});
    }

    public void removeLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType) {
        relations().removeIf(r -> r[0].equals(lovItem) && r[1].equals(baseItem) && r[2].equalsIgnoreCase(relationType));
    }

    private List<String[]> relations() {
        return PageContextImpl.lovRelations(this);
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
