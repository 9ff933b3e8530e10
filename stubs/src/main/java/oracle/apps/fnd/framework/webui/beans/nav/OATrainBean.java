// Stand-in for the vendor's train bean: its steps (OATrainStepBean children with a destination page); the selected step is the one of the current page.
package oracle.apps.fnd.framework.webui.beans.nav;

import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import standin.webui.BaseBean;
import standin.webui.PageContextImpl;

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

    /** The place among the rendered steps (from 0) of the step whose destination is the current page; -1 when none is. */
    public int getSelectedTrainStepRenderedIndex() {
        int index = 0;
        for (OAWebBean step : children()) {
            if (step.isRendered()) {
                String page = PageContextImpl.pageOf(String.valueOf(definitionOf(step, "destination")));
                if (context() != null && page != null && page.equals(context().page().name())) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /** The destination of the rendered step at that place (from 0), or null. */
    public String getStepDestination(int renderedIndex) {
        int index = 0;
        for (OAWebBean step : children()) {
            if (step.isRendered() && index++ == renderedIndex) {
                return definitionOf(step, "destination");
            }
        }
        return null;
    }

    /** The host renders no HTML: there is nothing to prepare. */
    public void prepareForRendering(OAPageContext pageContext) {
    }

    /** The rendered steps' texts, the selected one in brackets. */
    @Override
    protected String shown() {
        StringBuilder text = new StringBuilder();
        int selected = getSelectedTrainStepRenderedIndex();
        int index = 0;
        for (OAWebBean step : children()) {
            if (step.isRendered()) {
                String name = definitionOf(step, "text");
                text.append(index == 0 ? "" : " > ").append(index++ == selected ? "[" + name + "]" : name);
            }
        }
        return text.toString();
    }

    @Override
    protected boolean showsChildren() {
        return false;
    }
}
