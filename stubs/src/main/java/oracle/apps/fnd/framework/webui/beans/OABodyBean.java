// Stand-in for the vendor's page body bean: keeps the submit-blocking flag set on it.
package oracle.apps.fnd.framework.webui.beans;

import standin.webui.BaseBean;

public class OABodyBean extends BaseBean {

    public void setBlockOnEverySubmit(boolean blockOnEverySubmit) {
        attribute("blockOnEverySubmit", blockOnEverySubmit);
    }
}
