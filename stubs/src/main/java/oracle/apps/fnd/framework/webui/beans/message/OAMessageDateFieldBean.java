// Stand-in for the vendor's date field bean: keeps the date value; its text is the date in the user's date format.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Date;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import standin.webui.BaseBean;

public class OAMessageDateFieldBean extends BaseBean {

    public void setValue(OAPageContext pageContext, Object value) {
        value(value);
    }

    public Object getValue(OAPageContext pageContext) {
        return value();
    }

    public String getText(OAPageContext pageContext) {
        return value() == null ? null : context().formatDate((Date) value());
    }

    @Override
    protected void formValues(Map<String, String> into) {
        into.put(getID(), value() == null ? "" : context().formatDate((Date) value()));
    }

    /** The posted text is read in the user's date format; empty text clears the date. */
    @Override
    protected void posted(Map<String, String> parameters) {
        if (parameters.containsKey(getID())) {
            value(context().parseDate(parameters.get(getID())));
        }
    }

    @Override
    protected String shown() {
        return value() == null ? "" : context().formatDate((Date) value());
    }
}
