// Stand-in for the vendor's LOV text input bean: a text input that keeps its prompt, settings and LOV mappings; the host picks the LOV row from the typed text.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.List;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.PageContextImpl;

public class OAMessageLovInputBean extends OAMessageTextInputBean {

    /** The prompt of the item's definition. */
    public String getPrompt() {
        return definition("prompt");
    }

    public void setDisabled(boolean disabled) {
        attribute("disabled", disabled);
    }

    /** Adds a mapping between an item of the LOV region and an item of the page (RESULT or CRITERIA). */
    public void addLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType,
            boolean criteriaOnly, boolean required) {
        // criteriaOnly and required are ignored in this stub; the vendor bean applies them to the
        // mapping.
        relations().add(new String[] {lovItem, baseItem, relationType.toUpperCase()});
    }

    public void removeLovRelations(OAPageContext pageContext, String lovItem, String baseItem, String relationType) {
        relations().removeIf(r -> r[0].equals(lovItem) && r[1].equals(baseItem) && r[2].equalsIgnoreCase(relationType));
    }

    private List<String[]> relations() {
        return PageContextImpl.lovRelations(this);
    }
}
