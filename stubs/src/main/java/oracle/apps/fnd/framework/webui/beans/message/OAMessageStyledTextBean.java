// Stand-in for the vendor's read-only text bean: keeps its text (text and value are one, bound to a view attribute when defined so) and prompt.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageStyledTextBean extends BaseBean {

    public void setText(String text) {
        value(text);
    }

    public void setText(OAPageContext pageContext, String text) {
        value(text);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public void setPrompt(String prompt) {
        attribute("prompt", prompt);
    }

    /** The text, or nothing for blank text. */
    @Override
    protected String shown() {
        return text(value()).isBlank() ? null : text(value());
    }
}
