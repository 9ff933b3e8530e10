// Stand-in for the vendor's view-row base class: keeps attribute values by index; the rest needs the runtime.
package oracle.jbo.server;

import java.util.Arrays;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {

    private Object[] values = new Object[0];

    private byte newRowState;

    protected Object getAttributeInternal(int index) {
        return index < values.length ? values[index] : null;
    }

    protected void setAttributeInternal(int index, Object value) {
        if (index >= values.length) {
            values = Arrays.copyOf(values, index + 1);
        }
        values[index] = value;
    }

    protected Object getAttributeInternal(String name) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getAttributeInternal");
    }

    protected void setAttributeInternal(String name, Object value) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.setAttributeInternal");
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected void create(AttributeList attributeList) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.create");
    }

    @Override
    public Object getAttribute(String name) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getAttribute");
    }

    @Override
    public Object getAttribute(int index) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getAttribute");
    }

    @Override
    public void setAttribute(String name, Object value) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.setAttribute");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.remove");
    }

    public String[] getAttributeNames() {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getAttributeNames");
    }

    protected EntityImpl getEntity(int index) {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getEntity");
    }

    public ApplicationModule getApplicationModule() {
        throw new UnsupportedOperationException("stand-in: ViewRowImpl.getApplicationModule");
    }

    public void setNewRowState(byte state) {
        this.newRowState = state;
    }
}
