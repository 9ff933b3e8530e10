// Stand-in for the vendor's submit button bean: keeps the name, label, text and fire-action event set on it.
package oracle.apps.fnd.framework.webui.beans.form;

import java.util.Hashtable;
import standin.webui.BaseBean;

public class OASubmitButtonBean extends BaseBean {

    public void setName(String name) {
        attribute("name", name);
    }

    public void setLabel(String label) {
        attribute("label", label);
    }

    public void setText(String text) {
        attribute("text", text);
    }

    public void setFireActionForSubmit(String event, Hashtable parameters, Hashtable parametersWithBinds,
            boolean clientUnvalidated) {
        attribute("fireActionEvent", event);
        attribute("fireActionParameters", parameters);
        attribute("fireActionParametersWithBinds", parametersWithBinds);
        attribute("fireActionClientUnvalidated", clientUnvalidated);
    }
}
