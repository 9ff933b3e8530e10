// Stand-in for the vendor's date field bean: keeps the date value; its text needs the user's date format.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageDateFieldBean extends BaseBean {

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("value", value);
    }

    public Object getValue(OAPageContext pageContext) {
        return attribute("value");
    }

    public String getText(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OAMessageDateFieldBean.getText");
    }
}
