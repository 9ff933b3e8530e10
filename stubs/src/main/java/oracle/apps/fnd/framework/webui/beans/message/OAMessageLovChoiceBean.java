// Stand-in for the vendor's LOV choice bean: keeps its selected value (bound to a view attribute when defined so) and posts it.
package oracle.apps.fnd.framework.webui.beans.message;

import standin.webui.InputBean;

public class OAMessageLovChoiceBean extends InputBean {
}
