// Stand-in for the vendor's entity base class: keeps attribute values by index; the rest needs the runtime.
package oracle.jbo.server;

import java.util.Arrays;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;

public class EntityImpl {

    private Object[] values = new Object[0];

    protected Object getAttributeInternal(int index) {
        return index < values.length ? values[index] : null;
    }

    protected void setAttributeInternal(int index, Object value) {
        if (index >= values.length) {
            values = Arrays.copyOf(values, index + 1);
        }
        values[index] = value;
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected void populateAttributeAsChanged(int index, Object value) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.populateAttributeAsChanged");
    }

    protected void validateEntity() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.validateEntity");
    }

    protected void create(AttributeList attributeList) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.create");
    }

    public void setAttribute(String name, Object value) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.setAttribute");
    }

    public int getAttributeIndexOf(String name) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.getAttributeIndexOf");
    }

    protected Object getPostedAttribute(int index) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.getPostedAttribute");
    }

    public boolean isAttributeChanged(int index) {
        throw new UnsupportedOperationException("stand-in: EntityImpl.isAttributeChanged");
    }

    public Key getPrimaryKey() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.getPrimaryKey");
    }

    public EntityDefImpl getEntityDef() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.getEntityDef");
    }

    public DBTransaction getDBTransaction() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.getDBTransaction");
    }

    public void validate() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.validate");
    }

    protected void setInvalid() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.setInvalid");
    }

    public void remove() {
        throw new UnsupportedOperationException("stand-in: EntityImpl.remove");
    }
}
