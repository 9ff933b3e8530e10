// Stand-in for the vendor's entity base class: one row of an entity's table, its values, changes and state in the transaction.
package oracle.jbo.server;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import standin.jbo.Attr;
import standin.jbo.Components;
import standin.jbo.EntityState;

/**
 * Instances are made by the transaction (standin.jbo.TxnState) for rows read by view objects or
 * findByPrimaryKey and for new view rows; values are read with getAttributeInternal and written with
 * setAttributeInternal by the project's accessors; the transaction validates and posts them.
 */
public class EntityImpl {

    private final EntityState state = Components.take(EntityState.class);

    /** Values of getEntityState for an entity removed in the transaction, and for one gone from it. */
    public static final byte STATUS_DELETED = (byte) EntityState.Status.DELETED.ordinal();
    public static final byte STATUS_DEAD = (byte) EntityState.Status.DEAD.ordinal();

    /** The entity's state in the transaction. */
    public byte getEntityState() {
        return (byte) state.status.ordinal();
    }

    protected Object getAttributeInternal(int index) {
        return state.get(index);
    }

    protected void setAttributeInternal(int index, Object value) {
        state.set(index, value);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    /** Sets a value without going through the attribute's setter; it counts as changed. */
    protected void populateAttributeAsChanged(int index, Object value) {
        state.set(index, value);
    }

    /** Entity-level validation, run before the entity is posted; subclasses override it. */
    protected void validateEntity() {
    }

    /** Called once for a new instance; the values of the list that name attributes of this entity are set. */
    protected void create(AttributeList attributeList) {
        if (attributeList == null) {
            return;
        }
        for (String name : attributeList.getAttributeNames()) {
            if (getAttributeIndexOf(name) >= 0) {
                setAttribute(name, attributeList.getAttribute(name));
            }
        }
    }

    /** Sets the value (converted to the attribute's type) through the subclass's setter. */
    public void setAttribute(String name, Object value) {
        int index = getAttributeIndexOf(name);
        if (index < 0) {
            // An unknown name throws IllegalArgumentException here; ADF throws NoDefException.
            throw new IllegalArgumentException("no attribute " + name + " in " + state.def.fullName);
        }
        setAttribute(index, value);
    }

    /** Sets the value by index through the subclass's setter (view rows write entity attributes this way). */
    void setAttribute(int index, Object value) {
        Attr attr = state.def.attrs.get(index);
        Object converted = standin.jbo.Types.convert(value, attr.type);
        accessor(() -> {
            setAttrInvokeAccessor(index, converted, attr);
            return null;
        });
    }

    public int getAttributeIndexOf(String name) {
        return state.def.index(name);
    }

    /** The value as last read from or written to the database; for a new entity, its current value. */
    protected Object getPostedAttribute(int index) {
        return state.posted(index);
    }

    public boolean isAttributeChanged(int index) {
        return state.changed(index);
    }

    public Key getPrimaryKey() {
        return state.key();
    }

    public EntityDefImpl getEntityDef() {
        return state.def;
    }

    public DBTransaction getDBTransaction() {
        return state.txn.transaction;
    }

    /** Runs validateEntity when the entity changed since it was last validated. */
    public void validate() {
        if (!state.valid) {
            validateEntity();
            state.valid = true;
        }
    }

    /** Marks the entity as needing validation again. */
    protected void setInvalid() {
        state.valid = false;
    }

    /** Removes the entity: a new one is dropped, another is deleted on the next post. */
    public void remove() {
        state.remove();
    }

    EntityState state() {
        return state;
    }

    interface Accessor {
        Object call() throws Exception;
    }

    static Object accessor(Accessor accessor) {
        try {
            return accessor.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
