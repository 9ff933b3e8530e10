// Stand-in for the vendor's view-row base class: one row of a view object; entity-mapped attributes live in the row's entities.
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import standin.jbo.Attr;
import standin.jbo.Components;
import standin.jbo.Defs;
import standin.jbo.Types;

/**
 * Made by its view object (an instance of the definition's RowClass). getAttribute/setAttribute by
 * name or index go through the subclass's accessor switch (getAttrInvokeAccessor) to the
 * getXxx/setXxx methods, which call getAttributeInternal/setAttributeInternal.
 */
public class ViewRowImpl implements Row {

    private final ViewObjectImpl vo = Components.take(ViewObjectImpl.class);
    private final Defs.VoDef def = vo.definition();
    private final Object[] values = new Object[def.attrs.size()];
    /** The entity behind each entity usage; a new row has only its first (updatable) entity. */
    private final EntityImpl[] entities = new EntityImpl[def.usages.size()];

    protected Object getAttributeInternal(int index) {
        Attr a = def.attrs.get(index);
        EntityImpl e = a.usage < 0 ? null : entities[a.usage];
        return e != null ? e.getAttributeInternal(a.entityAttr) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        Attr a = def.attrs.get(index);
        Object converted = Types.convert(value, a.type);
        EntityImpl e = a.usage < 0 ? null : entities[a.usage];
        if (e != null) {
            e.setAttribute(a.entityAttr, converted);
        } else {
            values[index] = converted;
        }
    }

    protected Object getAttributeInternal(String name) {
        return getAttributeInternal(index(name));
    }

    protected void setAttributeInternal(String name, Object value) {
        setAttributeInternal(index(name), value);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Reached when a subclass accessor switch has no case for the index. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    /**
     * Called once for a new row: creates the row's entity (for an entity-based view object) and sets
     * the values of the list, those for the entity through the entity's create.
     */
    protected void create(AttributeList attributeList) {
        if (entities.length > 0 && entities[0] == null) {
            entities[0] = vo.txn().created(def.usages.get(0));
            entities[0].create(attributeList);
        }
        if (attributeList == null) {
            return;
        }
        for (String name : attributeList.getAttributeNames()) {
            Attr a = def.attr(name);
            boolean takenByEntity = a != null && a.usage == 0
                    && def.usages.get(0).attrs.get(a.entityAttr).name.equals(name);
            if (a != null && !takenByEntity) {
                setAttribute(a.index, attributeList.getAttribute(name));
            }
        }
    }

    @Override
    public Object getAttribute(String name) {
        return getAttribute(index(name));
    }

    @Override
    public Object getAttribute(int index) {
        return EntityImpl.accessor(() -> getAttrInvokeAccessor(index, def.attrs.get(index)));
    }

    @Override
    public void setAttribute(String name, Object value) {
        setAttribute(index(name), value);
    }

    /** Sets the value, converted to the attribute's type, through the subclass's setter. */
    public void setAttribute(int index, Object value) {
        Attr a = def.attrs.get(index);
        Object converted = Types.convert(value, a.type);
        EntityImpl.accessor(() -> {
            setAttrInvokeAccessor(index, converted, a);
            return null;
        });
    }

    /** Takes the row out of its view object; its entity is dropped (new) or deleted on the next post. */
    @Override
    public void remove() {
        vo.removed(this);
        if (entities.length > 0 && entities[0] != null) {
            entities[0].remove();
        }
    }

    public String[] getAttributeNames() {
        String[] names = new String[def.attrs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = def.attrs.get(i).name;
        }
        return names;
    }

    protected EntityImpl getEntity(int index) {
        return entities[index];
    }

    public ApplicationModule getApplicationModule() {
        return vo.getApplicationModule();
    }

    /** STATUS_INITIALIZED keeps a new row's entity out of the next post until one of its values is set. */
    public void setNewRowState(byte state) {
        if (entities.length > 0 && entities[0] != null && entities[0].state().status == standin.jbo.EntityState.Status.NEW) {
            entities[0].state().initialized = state == STATUS_INITIALIZED;
        }
    }

    // Stand-in internals used by the view object.

    ViewObjectImpl viewObject() {
        return vo;
    }

    void fetch(Object[] rowValues, EntityImpl[] rowEntities) {
        System.arraycopy(rowValues, 0, values, 0, values.length);
        System.arraycopy(rowEntities, 0, entities, 0, entities.length);
    }

    /** A new row whose entity is not yet posted. */
    boolean isNew() {
        return entities.length > 0 && entities[0] != null
                && entities[0].state().status == standin.jbo.EntityState.Status.NEW;
    }

    boolean isDirty() {
        return entities.length > 0 && entities[0] != null
                && entities[0].state().status != standin.jbo.EntityState.Status.UNMODIFIED
                && !entities[0].state().initialized;
    }

    private int index(String name) {
        Attr a = def.attr(name);
        if (a == null) {
            // An unknown name throws IllegalArgumentException here; ADF throws NoDefException.
            throw new IllegalArgumentException("no attribute " + name + " in " + def.fullName);
        }
        return a.index;
    }
}
