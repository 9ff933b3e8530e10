package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for the custom delivery commands; its key is DeliveryId alone.
 */
public class CustomEOImpl extends OAEntityImpl {
    
    public static final String RCS_ID =
                    "$Header: CustomEOImpl.java 120.1 2012/01/31 20:32:06 devuser3 ship $";
    public static final boolean RCS_ID_RECORDED =
            VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
        
    /**
     * These indexes must follow the attribute order in the CustomEO definition.
     */
    public static final int DELIVERYID = 0;
    public static final int COMMAND = 1;
    public static final int LASTUPDATEDATE = 2;
    public static final int LASTUPDATEDBY = 3;
    public static final int CREATIONDATE = 4;
    public static final int CREATEDBY = 5;
    public static final int LASTUPDATELOGIN = 6;
    

    /**
     * Cached once per class loader; getDefinitionObject fills it.
     */
    private static OAEntityDefImpl mDefinitionObject;
 
    /**This is the default constructor (do not remove)
     */
    public CustomEOImpl() {
    }

    /**
     * Synchronized so that concurrent first calls look up the definition only once.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        if (mDefinitionObject == null) {
            // The name must match the entity's full definition name, or the lookup fails.
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.delivery.server.CustomEO");
        }
        return mDefinitionObject;
    }


    /**Gets the attribute value for DELIVERY_ID using the alias name DeliveryId
     */
    public Number getDeliveryId() {
        return (Number)getAttributeInternal(DELIVERYID);
    }

    /**Sets <code>value</code> as attribute value for DELIVERY_ID using the alias name DeliveryId
     */
    public void setDeliveryId(Number value) {
        setAttributeInternal(DELIVERYID, value);
    }

    /**Gets the attribute value for COMMAND using the alias name Command
     */
    public String getCommand() {
        return (String)getAttributeInternal(COMMAND);
    }

    /**Sets <code>value</code> as attribute value for COMMAND using the alias name Command
     */
    public void setCommand(String value) {
        setAttributeInternal(COMMAND, value);
    }

    /**Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
     */
    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
     */
    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**Gets the attribute value for CREATION_DATE using the alias name CreationDate
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**Gets the attribute value for CREATED_BY using the alias name CreatedBy
     */
    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy
     */
    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
     */
    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
     */
    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DELIVERYID:
            return getDeliveryId();
        case COMMAND:
            return getCommand();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case CREATEDBY:
            return getCreatedBy();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DELIVERYID:
            setDeliveryId((Number)value);
            return;
        case COMMAND:
            setCommand((String)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((Number)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**createPrimaryKey: row method. Do not modify.
     */
    public static Key createPrimaryKey(Number deliveryId) {
        return new Key(new Object[] {
            deliveryId
        });
    }
    
    /**
     * Adds no logic of its own to the framework create.
     */
    public void create(AttributeList attrList) {
        super.create(attrList);
    }
}
