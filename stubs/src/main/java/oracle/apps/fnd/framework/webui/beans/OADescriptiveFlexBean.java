// Stand-in for the vendor's descriptive flexfield bean: shows and posts one field per segment of its flexfield, bound to its view usage's row.
package oracle.apps.fnd.framework.webui.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import standin.webui.BaseBean;
import standin.webui.Flexfield;

/**
 * After mergeSegmentsWithParent the bean has a field per enabled segment: posted under the
 * segment's name (END_USER_COLUMN_NAME, e.g. "Run Mode=BASIC") and shown as "name=value".
 */
public class OADescriptiveFlexBean extends BaseBean {

    private OAPageContext pageContext;
    private List<Flexfield.Segment> segments = new ArrayList<>();

    /** Sets the attribute named by one of the controller's attribute-name constants. */
    public void setAttributeValue(String name, Object value) {
        attribute(name, value);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    public void setStyleClass(String styleClass) {
        attribute("styleClass", styleClass);
    }

    public void setViewUsageName(String viewUsageName) {
        attribute("viewUsageName", viewUsageName);
    }

    /** Reads the flexfield's segments (the bean's flexfield name and application); the bean's id is the flexfield name unless set. */
    public void mergeSegmentsWithParent(OAPageContext pageContext) {
        this.pageContext = pageContext;
        String flexfield = stringAttribute(OAControllerImpl.FLEXFIELD_NAME);
        OAApplicationModule am = pageContext.getRootApplicationModule();
        segments = Flexfield.segments(((OADBTransactionImpl) am.getOADBTransaction()).getJdbcConnection(),
                stringAttribute(OAControllerImpl.FLEXFIELD_APPLICATION_SHORT_NAME), flexfield, null);
        if (getID() == null) {
            setID(flexfield);
        }
    }

    private Row row(boolean create) {
        ViewObject vo = pageContext.getRootApplicationModule().findViewObject(stringAttribute("viewUsageName"));
        Row row = currentRow(vo);
        if (row == null && create) {
            row = vo.createRow();
            vo.insertRow(row);
        }
        return row;
    }

    @Override
    protected void formValues(Map<String, String> into) {
        Row row = pageContext == null || readOnly() ? null : row(false);
        for (Flexfield.Segment s : row == null ? new ArrayList<Flexfield.Segment>() : segments) {
            into.put(s.name, text(row.getAttribute(s.attribute())));
        }
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        for (Flexfield.Segment s : pageContext == null || readOnly() ? new ArrayList<Flexfield.Segment>() : segments) {
            if (parameters.containsKey(s.name)) {
                String value = parameters.get(s.name);
                row(true).setAttribute(s.attribute(), value.isEmpty() ? null : value);
            }
        }
    }

    @Override
    protected String shown() {
        if (pageContext == null) {
            return null;
        }
        Row row = row(false);
        List<String> fields = new ArrayList<>();
        for (Flexfield.Segment s : segments) {
            fields.add(s.name + "=" + (row == null ? "" : text(row.getAttribute(s.attribute()))));
        }
        return String.join(", ", fields);
    }
}
