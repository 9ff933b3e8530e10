package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// ---------------------------------------------------------------------------
// ---    Entity Object Implementation for DeliveryOptionsEO
// ----------------------------------------------------------------------------
public class DeliveryOptionsEOImpl extends OAEntityImpl
{
  public static final String RCS_ID =
    "$Header: DeliveryOptionsEOImpl.java 120.2 2012/01/31 20:30:05 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * These indexes must follow the order of the attributes in the entity definition, because every
   * accessor reads and writes by position.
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

  private static OAEntityDefImpl mDefinitionObject;

  /**This is the default constructor (do not remove)
   */
  public DeliveryOptionsEOImpl()
  {
  }

  /**Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up once and then cached; the method is synchronized so that
    // concurrent first calls do not race on the static field.
    if (mDefinitionObject == null)
    {
      mDefinitionObject =
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.delivery.server.DeliveryOptionsEO");
    }
    return mDefinitionObject;
  }

  /**Gets the attribute value for the number attribute DeliveryId, using the alias name DeliveryId
   */
  public oracle.jbo.domain.Number getDeliveryId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DELIVERYID);
  }

  /**Sets <code>value</code> as the attribute value for the number attribute DeliveryId
   */
  public void setDeliveryId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DELIVERYID, value);
  }

  /**Gets the attribute value for the string attribute DeliveryName, using the alias name DeliveryName
   */
  public String getDeliveryName()
  {
    return (String)getAttributeInternal(DELIVERYNAME);
  }

  /**Sets <code>value</code> as the attribute value for the string attribute DeliveryName
   */
  public void setDeliveryName(String value)
  {
    setAttributeInternal(DELIVERYNAME, value);
  }

  /**Gets the attribute value for the string attribute DeliveryType, using the alias name DeliveryType
   */
  public String getDeliveryType()
  {
    return (String)getAttributeInternal(DELIVERYTYPE);
  }

  /**Sets <code>value</code> as the attribute value for the string attribute DeliveryType
   */
  public void setDeliveryType(String value)
  {
    setAttributeInternal(DELIVERYTYPE, value);
  }

  /**Gets the attribute value for the string attribute Description, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for the string attribute Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for the date attribute LastUpdateDate, using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as the attribute value for the date attribute LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for the number attribute LastUpdatedBy, using the alias name LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for the number attribute LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for the date attribute CreationDate, using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as the attribute value for the date attribute CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for the number attribute CreatedBy, using the alias name CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for the number attribute CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }
  
  /**Gets the attribute value for the number attribute LastUpdateLogin, using the alias name LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }
  
  /**Sets <code>value</code> as the attribute value for the number attribute LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }
  
  /**Gets the attribute value for the string attribute EnabledFlag, using the alias name EnabledFlag
   */
  public String getEnabledFlag()
  {
    return (String)getAttributeInternal(ENABLEDFLAG);
  }
  
  /**Sets <code>value</code> as the attribute value for the string attribute EnabledFlag
   */
  public void setEnabledFlag(String value)
  {
    setAttributeInternal(ENABLEDFLAG, value);
  }

  /**@param index: index of the attribute, should be a valid public static index.
   *  @return attribute value
   *            retrieves the value for the attribute index
   *            Note: this method bypasses any pending transaction and always
   *            clones the object's value if it is mutable
   */
  @Override
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each index is sent to its typed getter, so a getter with extra logic is also used for access
    // by index; unknown indexes go to the superclass.
    switch (index)
    {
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

  /**@param index: index of the attribute, should be a valid public static index.
   *  @param value: new value to be set for the attribute
   *           sets the <code>value</code> in the object for the attribute index
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each index is sent to its typed setter, and the value is cast to that attribute's type, so a
    // value of the wrong type throws ClassCastException.
    switch (index)
    {
    case DELIVERYID:
      setDeliveryId((oracle.jbo.domain.Number)value);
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
      setLastUpdatedBy((oracle.jbo.domain.Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case CREATEDBY:
      setCreatedBy((oracle.jbo.domain.Number)value);
      return;
    case LASTUPDATELOGIN:
      setLastUpdateLogin((oracle.jbo.domain.Number)value);
      return;
    case ENABLEDFLAG:
      setEnabledFlag((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Add attribute defaulting logic in this method.
   */
  @Override
  public void create(AttributeList attributeList)
  {
    // No defaults are set at this point; the creation and update columns are filled in by setWho
    // in the application module.
    super.create(attributeList);
  }

  /**
   * Gets Key object
   */
  public static Key createPrimaryKey(oracle.jbo.domain.Number deliveryId)
  {
    // The key has the single DeliveryId column, in the same position as DELIVERYID.
    return new Key(new Object[]{ deliveryId });
  }


}
