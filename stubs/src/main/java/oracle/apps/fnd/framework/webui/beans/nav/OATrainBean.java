// Stand-in for the vendor's train bean: counts its rendered steps; the selected step comes from the page host.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import standin.webui.BaseBean;

public class OATrainBean extends BaseBean {

    /** The number of train steps (indexed children) that are rendered. */
    public int getNumberOfRenderedTrainSteps() {
        int count = 0;
        for (OAWebBean step : children()) {
            if (step.isRendered()) {
                count++;
            }
        }
        return count;
    }

    public int getSelectedTrainStepRenderedIndex() {
        throw new UnsupportedOperationException("stand-in: OATrainBean.getSelectedTrainStepRenderedIndex");
    }

    public void prepareForRendering(OAPageContext pageContext) {
        throw new UnsupportedOperationException("stand-in: OATrainBean.prepareForRendering");
    }
}
