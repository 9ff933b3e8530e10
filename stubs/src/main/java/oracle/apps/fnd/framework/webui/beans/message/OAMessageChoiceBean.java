// Stand-in for the vendor's poplist bean: keeps its selection and settings; the list is its definition's pick-list view object, after a blank entry.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import standin.webui.BaseBean;

public class OAMessageChoiceBean extends BaseBean {

    public String getDefaultValue() {
        return definition("defaultValue");
    }

    /** The selected value: the one selected by value or by list position, else the bound or default value, else the first entry; null for the blank entry. */
    public String getSelectionValue(OAPageContext pageContext) {
        Object selected = selection();
        return selected == null || text(selected).isEmpty() ? null : text(selected);
    }

    /** Selects by position in the list (position 0 is the blank entry unless blanks are not allowed). */
    public void setSelectedIndex(int index) {
        attribute("selectedIndex", index);
    }

    public void setSelectedValue(String value) {
        attribute("selectedIndex", null);
        value(value);
    }

    public void setSelectionValue(OAPageContext pageContext, String value) {
        setSelectedValue(value);
    }

    public void setValue(OAPageContext pageContext, Object value) {
        attribute("selectedIndex", null);
        value(value);
    }

    public void setText(OAPageContext pageContext, String text) {
        setSelectedValue(text);
    }

    public void setAllowBlankValue(boolean allowBlankValue) {
        attribute("allowBlankValue", allowBlankValue);
    }

    public void setPickListCacheEnabled(boolean enabled) {
        attribute("pickListCacheEnabled", enabled);
    }

    public void setReadOnly(boolean readOnly) {
        attribute("readOnly", readOnly);
    }

    private Object selection() {
        Object index = attribute("selectedIndex");
        if (index != null) {
            List<Object> list = list();
            int i = (Integer) index;
            return i >= 0 && i < list.size() ? list.get(i) : null;
        }
        Object value = value() != null ? value() : getDefaultValue();
        if (value == null && !blankAllowed()) {
            List<Object> list = list();
            value = list.isEmpty() ? null : list.get(0); // nothing selected: a browser shows and posts the first entry
        }
        return value;
    }

    private boolean blankAllowed() {
        Object blank = attribute("allowBlankValue");
        return blank == null ? !"false".equals(definition("allowBlankValue")) : (Boolean) blank;
    }

    /** The list values: a blank entry (unless blanks are not allowed), then the pick-list view object's values. */
    private List<Object> list() {
        List<Object> list = new ArrayList<>();
        if (blankAllowed()) {
            list.add(null);
        }
        String pickList = definition("pickList");
        if (pickList != null && context() != null) {
            ViewObject vo = viewObject(pickList);
            if (!vo.isExecuted()) {
                vo.executeQuery();
            }
            for (Row row : rows(vo)) {
                list.add(row.getAttribute(definition("pickListValAttr")));
            }
        }
        return list;
    }

    @Override
    protected void formValues(Map<String, String> into) {
        if (!readOnly()) {
            into.put(getID(), text(selection()));
        }
    }

    @Override
    protected void posted(Map<String, String> parameters) {
        if (parameters.containsKey(getID())) {
            setSelectedValue(parameters.get(getID()));
        }
    }

    @Override
    protected String shown() {
        return text(selection());
    }
}
