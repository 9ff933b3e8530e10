// Stand-in for the vendor's page controller base class: the hooks controllers override and the bean factory they call.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAMessageComponentLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASpacerBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASpacerRowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean;
import standin.webui.PageContextImpl;

public class OAControllerImpl {

    // Names of bean attributes, as set with setAttributeValue or read from attribute sets.
    public static final String PROMPT_ATTR = "prompt";
    public static final String REGION_CODE = "regionCode";
    public static final String REGION_APPLICATION_ID = "regionApplicationId";
    public static final String FLEXFIELD_NAME = "flexfieldName";
    public static final String FLEXFIELD_APPLICATION_SHORT_NAME = "flexfieldApplicationShortName";

    /** Called when the page is requested; the base controller has no work of its own. */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    }

    /** Called when the page is posted; the base controller has no work of its own. */
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    }

    /** Creates an empty bean of the given style with the given id. */
    protected OAWebBean createWebBean(OAPageContext pageContext, String style, String dataType, String id) {
        OAWebBean bean;
        switch (style) {
            case "BUTTON_SUBMIT": bean = new OASubmitButtonBean(); break;
            case "CELL_FORMAT": bean = new OACellFormatBean(); break;
            case "DESCRIPTIVE_FLEX": bean = new OADescriptiveFlexBean(); break;
            case "HIDE_SHOW_BEAN": bean = new OAHideShowBean(); break;
            case "LINK_BEAN": bean = new OALinkBean(); break;
            case "MESSAGE_COMPONENT_LAYOUT_BEAN": bean = new OAMessageComponentLayoutBean(); break;
            case "MESSAGE_LAYOUT_BEAN": bean = new OAMessageLayoutBean(); break;
            case "PAGE_BUTTON_BAR_BEAN": bean = new OAPageButtonBarBean(); break;
            case "ROW_LAYOUT": bean = new OARowLayoutBean(); break;
            case "SPACER": bean = new OASpacerBean(); break;
            case "SPACER_ROW": bean = new OASpacerRowBean(); break;
            case "STACK_LAYOUT": bean = new OAStackLayoutBean(); break;
            case "TABLE_LAYOUT": bean = new OATableLayoutBean(); break;
            // Only the styles listed above can be created in this stub, and any other style
            // throws. The framework creates beans of many more styles.
            default: throw new IllegalArgumentException("unknown bean style: " + style);
        }
        bean.setID(id);
        return bean;
    }

    /** Creates a new bean from the item {@code name} of the page definition (not yet placed in the tree). */
    protected OAWebBean createWebBean(OAPageContext pageContext, OAWebBean webBean, String name) {
        return ((PageContextImpl) pageContext).createBean(name);
    }
}
