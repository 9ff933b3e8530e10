// Stand-in for the state every web bean keeps: id, rendered flag, attributes, indexed children and the page-definition binding.
package standin.webui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/**
 * Common base of the bean stand-ins. Bean classes keep their properties (text, value, prompt,
 * destination, ...) as attributes by name here, so that the page host can set and read them
 * the same way. A bean made from a page definition also keeps the item's definition attributes
 * (viewName, viewAttr, rendered, readOnly, ...), its controller and the page context: its value
 * is then the attribute of its view object's current row, and "${oa.View.Attr}" flags are read
 * from that view object's current row.
 */
public class BaseBean implements OAWebBean {

    private String id;
    private Boolean rendered;
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<OAWebBean> children = new ArrayList<>();
    private BaseBean parent;
    private Map<String, String> definition = Map.of();
    private OAControllerImpl controller;
    private PageContextImpl context;

    @Override
    public String getID() {
        return id;
    }

    @Override
    public void setID(String id) {
        this.id = id;
    }

    /** Rendered unless set otherwise, or unless the definition's rendered flag says otherwise. */
    @Override
    public boolean isRendered() {
        return rendered != null ? rendered : definedFlag("rendered", true);
    }

    @Override
    public void setRendered(boolean rendered) {
        this.rendered = rendered;
    }

    @Override
    public void addIndexedChild(OAWebBean child) {
        children.add(child);
        if (child instanceof BaseBean) {
            ((BaseBean) child).parent = this;
        }
    }

    /** Searches the indexed children depth-first; a bean has no other kind of child here. */
    @Override
    public OAWebBean findChildRecursive(String childId) {
        return findIndexedChildRecursive(childId);
    }

    @Override
    public OAWebBean findIndexedChildRecursive(String childId) {
        for (OAWebBean child : children) {
            if (childId != null && childId.equals(child.getID())) {
                return child;
            }
            OAWebBean found = child.findIndexedChildRecursive(childId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The indexed children, in order; the list is live. */
    protected List<OAWebBean> children() {
        return children;
    }

    /** The attribute stored under {@code name}, or null if none was set. */
    protected Object attribute(String name) {
        return attributes.get(name);
    }

    protected void attribute(String name, Object value) {
        attributes.put(name, value);
    }

    /** The attribute as a string, or null if none was set. */
    protected String stringAttribute(String name) {
        Object value = attributes.get(name);
        return value == null ? null : value.toString();
    }

    /** True when the attribute was set, even to null. */
    protected boolean isSet(String name) {
        return attributes.containsKey(name);
    }

    /** A boolean attribute; one never set counts as false. */
    protected boolean flag(String name) {
        return Boolean.TRUE.equals(attributes.get(name));
    }

    // ---- page definition binding (stand-in internals) ----

    /** Links the bean to its definition attributes, its controller and the page context. */
    void define(Map<String, String> definition, OAControllerImpl controller, PageContextImpl context) {
        this.definition = definition;
        this.controller = controller;
        this.context = context;
    }

    OAControllerImpl controller() {
        return controller;
    }

    /** An attribute of the item's definition, or null. */
    protected String definition(String name) {
        return definition.get(name);
    }

    /** An attribute of another bean's definition, or null. */
    protected static String definitionOf(OAWebBean bean, String name) {
        return bean instanceof BaseBean ? ((BaseBean) bean).definition(name) : null;
    }

    /** The view usage of the bean: its own, else its nearest ancestor's. */
    protected String viewName() {
        for (BaseBean b = this; b != null; b = b.parent) {
            if (b.definition.get("viewName") != null) {
                return b.definition.get("viewName");
            }
        }
        return null;
    }

    /** True when the item is bound to a view attribute. */
    protected boolean isBound() {
        return definition.get("viewAttr") != null && viewName() != null && context != null;
    }

    /** The view object of this page's application module with that instance name. */
    protected ViewObject viewObject(String name) {
        ViewObject vo = context.getRootApplicationModule().findViewObject(name);
        if (vo == null) {
            throw new IllegalStateException("page item " + id + ": no view object " + name);
        }
        return vo;
    }

    /** The current row of the view object, or its first row when none is current; null when empty or not queried (showing a page runs no query). */
    protected static Row currentRow(ViewObject vo) {
        Row row = vo.getCurrentRow();
        return row != null || !vo.isExecuted() ? row : vo.first();
    }

    /** All rows of the view object, in order; its current row stays as it was. */
    protected static List<Row> rows(ViewObject vo) {
        Row current = vo.getCurrentRow();
        List<Row> rows = new ArrayList<>();
        vo.reset();
        while (vo.hasNext()) {
            rows.add(vo.next());
        }
        if (current != null) {
            vo.setCurrentRow(current);
        } else {
            vo.reset();
        }
        return rows;
    }

    /** The bean's value: the bound view attribute of the current row (while the view object has no row, the value set on the bean), else the value set on it. */
    protected Object value() {
        if (isBound()) {
            Row row = currentRow(viewObject(viewName()));
            return row == null ? attributes.get("value") : row.getAttribute(definition.get("viewAttr"));
        }
        return attributes.containsKey("value") ? attributes.get("value") : definition.get("value");
    }

    /** Sets the value: into the bound view attribute of the current row, else (also while the view object has no row) on the bean. */
    protected void value(Object value) {
        Row row = isBound() ? currentRow(viewObject(viewName())) : null;
        if (row != null) {
            row.setAttribute(definition.get("viewAttr"), value);
        } else {
            attributes.put("value", value);
        }
    }

    /** Read-only when set so, else as the definition's readOnly flag says, else as its parent is (a region's flag covers its items). */
    protected boolean readOnly() {
        Object set = attributes.get("readOnly");
        if (set != null) {
            return (Boolean) set;
        }
        return definition.containsKey("readOnly") ? definedFlag("readOnly", false) : parent != null && parent.readOnly();
    }

    /** A definition flag: true/false, Y/N or "${oa.ViewInstance.Attribute}" read from that view object's current row (a null attribute is false). */
    private boolean definedFlag(String name, boolean byDefault) {
        String text = definition.get(name);
        if (text == null) {
            return byDefault;
        }
        Object value = text;
        if (text.startsWith("${oa.") && text.endsWith("}")) {
            String[] parts = text.substring(5, text.length() - 1).split("\\.");
            Row row = currentRow(viewObject(parts[0]));
            value = row == null ? null : row.getAttribute(parts[1]);
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "Y".equalsIgnoreCase(value.toString()));
    }

    /** The page context the bean belongs to, or null for a bean made outside a page host. */
    protected PageContextImpl context() {
        return context;
    }

    // ---- host hooks: overridden by beans whose framework behaviour the page host runs ----

    /** Adds the name/value pairs the bean posts with its form; nothing for most beans. */
    protected void formValues(Map<String, String> into) {
    }

    /** Takes this bean's posted value from the request parameters; nothing for most beans. */
    protected void posted(Map<String, String> parameters) {
    }

    /** The text the runner prints for the bean, or null when it shows no value. */
    protected String shown() {
        return null;
    }

    /** For input beans: takes the parameter named by the bean's id as its value, when posted (a bound attribute only when the text changed). */
    protected void postedToValue(Map<String, String> parameters) {
        if (parameters.containsKey(id) && !(isBound() && parameters.get(id).equals(text(value())))) {
            value(parameters.get(id));
        }
    }

    /** A value as text: "" for null, whole numbers without a fraction. */
    protected static String text(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) ? Long.toString((long) d) : value.toString();
        }
        return value == null ? "" : value.toString();
    }

    /** False for beans that show their children themselves (tables); the runner then skips them. */
    protected boolean showsChildren() {
        return true;
    }

    /** For table beans: the row count, then a line per row of the view object with the rendered columns' attributes. */
    protected String rowsText() {
        ViewObject vo = viewObject(viewName());
        if (!vo.isExecuted()) {
            return "not queried";
        }
        List<String> columns = new ArrayList<>();
        for (BaseBean item : columnItems()) {
            if (!columns.contains(item.definition.get("viewAttr"))) {
                columns.add(item.definition.get("viewAttr"));
            }
        }
        List<Row> rows = rows(vo);
        StringBuilder out = new StringBuilder().append(rows.size()).append(rows.size() == 1 ? " row" : " rows");
        for (Row row : rows) {
            String separator = "\n";
            for (String column : columns) {
                out.append(separator).append(column).append('=').append(text(row.getAttribute(column)));
                separator = ", ";
            }
        }
        return out.toString();
    }

    // ---- table rows (stand-in internals) ----

    /** The rendered column items of a table: the descendants bound to a view attribute. */
    private List<BaseBean> columnItems() {
        List<BaseBean> items = new ArrayList<>();
        for (OAWebBean child : children) {
            PageContextImpl.visitRendered((BaseBean) child, b -> {
                if (b.definition.get("viewAttr") != null) {
                    items.add(b);
                }
            });
        }
        return items;
    }

    /** A table cell: an editable column item in a row, posted as "table:item:row" (row from 0). */
    private interface Cell {
        void visit(BaseBean item, String attribute, Row row, String key);
    }

    /** For table beans: visits the cells of the queried rows, unless the table is read-only. */
    private void cells(Cell cell) {
        ViewObject vo = viewObject(viewName());
        if (readOnly() || !vo.isExecuted()) {
            return;
        }
        List<Row> rows = rows(vo);
        for (BaseBean item : columnItems()) {
            for (int i = 0; !item.readOnly() && i < rows.size(); i++) {
                cell.visit(item, item.definition.get("viewAttr"), rows.get(i), id + ":" + item.id + ":" + i);
            }
        }
    }

    /** For table beans: each cell posts its value. */
    protected void formValuesOfRows(Map<String, String> into) {
        cells((item, attribute, row, key) -> into.put(key, item.cellText(row.getAttribute(attribute))));
    }

    /** For table beans: takes the posted cell values into the rows' attributes (those whose value changed). */
    protected void postedToRows(Map<String, String> parameters) {
        cells((item, attribute, row, key) -> {
            if (parameters.containsKey(key) && !text(item.cellValue(parameters.get(key))).equals(text(row.getAttribute(attribute)))) {
                row.setAttribute(attribute, item.cellValue(parameters.get(key)));
            }
        });
    }

    /** For table beans with autoInsertion="true": the add-another-row event (addRows from the table) appends a new row. */
    protected void insertRowOnAddRows(PageContextImpl pageContext) {
        if ("true".equals(definition.get("autoInsertion")) && "addRows".equals(pageContext.getParameter("event"))
                && id.equals(pageContext.getParameter("source"))) {
            ViewObject vo = viewObject(viewName());
            vo.last();
            vo.next();
            vo.insertRow(vo.createRow());
        }
    }

    /** A table cell's value as posted text; check boxes override it. */
    protected String cellText(Object value) {
        return text(value);
    }

    /** A posted table cell's value for its attribute; check boxes override it. */
    protected Object cellValue(String posted) {
        return posted;
    }

    /** Framework work of the bean on a form post, after the controllers ran; nothing for most beans. */
    protected void formRequest(PageContextImpl pageContext) {
    }
}
