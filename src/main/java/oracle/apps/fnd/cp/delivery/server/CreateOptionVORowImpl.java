package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of CreateOptionVOImpl backed by the DeliveryOptionsEO entity.
 */
public class CreateOptionVORowImpl extends OAViewRowImpl {
    
    public static final String RCS_ID =
            "$Header: CreateOptionVORowImpl.java 120.0 2010/04/13 06:40:03 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    /**
     * These indexes must follow the attribute order in the view definition; the accessor switches
     * depend on them.
     */
    public static final int DELIVERYID = 0;
    public static final int DELIVERYNAME = 1;
    public static final int DELIVERYTYPE = 2;
    public static final int DESCRIPTION = 3;
    public static final int LASTUPDATEDATE = 4;
    public static final int LASTUPDATEDBY = 5;
    public static final int CREATIONDATE = 6;
    public static final int CREATEDBY = 7;
    public static final int LASTUPDATELOGIN = 8;
    public static final int ENABLEDFLAG = 9;
    
    
    /**This is the default constructor (do not remove)
     */
    public CreateOptionVORowImpl() {
    }

    /**Gets DeliveryOptionsEO entity object.
     */
    public DeliveryOptionsEOImpl getDeliveryOptionsEO() {
        // The entity at index 0 is the first, and only, entity usage of this view.
        return (DeliveryOptionsEOImpl)getEntity(0);
    }

    /**Gets the attribute value for DELIVERY_ID using the alias name DeliveryId
     */
    public Number getDeliveryId() {
        // The cast to jbo Number relies on DELIVERY_ID being defined as a Number attribute; a
        // different type would raise ClassCastException.
        return (Number)getAttributeInternal(DELIVERYID);
    }

    /**Sets <code>value</code> as attribute value for DELIVERY_ID using the alias name DeliveryId
     */
    public void setDeliveryId(Number value) {
        setAttributeInternal(DELIVERYID, value);
    }

    /**Gets the attribute value for DELIVERY_NAME using the alias name DeliveryName
     */
    public String getDeliveryName() {
        return (String)getAttributeInternal(DELIVERYNAME);
    }

    /**Sets <code>value</code> as attribute value for DELIVERY_NAME using the alias name DeliveryName
     */
    public void setDeliveryName(String value) {
        setAttributeInternal(DELIVERYNAME, value);
    }

    /**Gets the attribute value for DELIVERY_TYPE using the alias name DeliveryType
     */
    public String getDeliveryType() {
        return (String)getAttributeInternal(DELIVERYTYPE);
    }

    /**Sets <code>value</code> as attribute value for DELIVERY_TYPE using the alias name DeliveryType
     */
    public void setDeliveryType(String value) {
        setAttributeInternal(DELIVERYTYPE, value);
    }

    /**Gets the attribute value for DESCRIPTION using the alias name Description
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }

    /**Sets <code>value</code> as attribute value for DESCRIPTION using the alias name Description
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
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

    /**Gets the attribute value for ENABLED_FLAG using the alias name EnabledFlag
     */
    public String getEnabledFlag() {
        return (String)getAttributeInternal(ENABLEDFLAG);
    }

    /**Sets <code>value</code> as attribute value for ENABLED_FLAG using the alias name EnabledFlag
     */
    public void setEnabledFlag(String value) {
        setAttributeInternal(ENABLEDFLAG, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DELIVERYID:
            return getDeliveryId();
        case DELIVERYNAME:
            return getDeliveryName();
        case DELIVERYTYPE:
            return getDeliveryType();
        case DESCRIPTION:
            return getDescription();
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
        case ENABLEDFLAG:
            return getEnabledFlag();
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
        case DELIVERYNAME:
            setDeliveryName((String)value);
            return;
        case DELIVERYTYPE:
            setDeliveryType((String)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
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
        case ENABLEDFLAG:
            setEnabledFlag((String)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }
}
