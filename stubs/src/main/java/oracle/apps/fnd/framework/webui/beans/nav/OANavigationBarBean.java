// Stand-in for the vendor's navigation bar bean: keeps its range and current value; its goto event moves to a step of the page's train.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

public class OANavigationBarBean extends BaseBean {

    public void setMinValue(int minValue) {
        attribute("minValue", minValue);
    }

    public void setMaxValue(int maxValue) {
        attribute("maxValue", maxValue);
    }

    public void setValue(int value) {
        attribute("value", value);
    }

    /**
     * The goto event from this bar (parameter value: the train step, from 1), once the controllers have run without an
     * error, forwards to that step's page keeping the application module.
     */
    @Override
    protected void formRequest(PageContextImpl pageContext) {
        OAWebBean train = pageContext.getPageLayoutBean() == null ? null : pageContext.getPageLayoutBean().getLocation();
        String value = pageContext.getParameter("value");
        if ("goto".equals(pageContext.getParameter("event")) && getID().equals(pageContext.getParameter("source"))
                && train instanceof OATrainBean && value != null && !value.isEmpty()) {
            String destination = ((OATrainBean) train).getStepDestination(Integer.parseInt(value) - 1);
            if (destination != null) {
                pageContext.setForwardURL(destination, null, (byte) 0, null, null, true, "N", (byte) 99);
            }
        }
    }
}
