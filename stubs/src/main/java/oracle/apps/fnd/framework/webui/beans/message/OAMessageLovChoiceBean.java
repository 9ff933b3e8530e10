// Stand-in for the vendor's LOV choice bean: keeps its selected value (bound to a view attribute when defined so) and posts it.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Map;
import standin.webui.BaseBean;

public class OAMessageLovChoiceBean extends BaseBean {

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
