// Stand-in for the vendor's read-only text bean: keeps its text (text and value are one) and prompt.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageStyledTextBean extends BaseBean {

    public void setText(String text) {
        attribute("value", text);
    }

    public void setText(OAPageContext pageContext, String text) {
        attribute("value", text);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }

    public void setPrompt(String prompt) {
        attribute("prompt", prompt);
    }
}
