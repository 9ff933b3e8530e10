package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------------
// --- Description: Row Class for DeliveryOptionsVO
// ----------------------------------------------------------------------------
public class DeliveryOptionsVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID =
    "$Header: DeliveryOptionsVORowImpl.java 120.0 2010/04/13 06:40:57 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * The view row has its own attribute order, which is not the same as the entity's, for example
   * DESCRIPTION is 4 here and 3 in the entity, so the two sets of indexes are not interchangeable.
   */
  public static final int DELIVERYID = 0;
  public static final int DELIVERYNAME = 1;
  public static final int DELIVERYTYPE = 2;
  public static final int DISPLAYDELIVERYTYPE = 3;
  public static final int DESCRIPTION = 4;
  public static final int USERNAME = 5;
  public static final int UPDATEENABLED = 6;
  public static final int DELETEENABLED = 7;
  /**
   * ENABLEFLAG and ENABLEDFLAG are two separate attributes with separate accessors.
   */
  public static final int ENABLEFLAG = 8;
  public static final int ENABLEDFLAG = 9;

  /**
   * This is the default constructor (do not remove)
   */
  public DeliveryOptionsVORowImpl()
  {
  }

  /**Gets the associated entity DeliveryOptionsEO.
   */
  public DeliveryOptionsEOImpl getDeliveryOptionsEO()
  {
    // Index 0 is the only entity usage of this view row.
    return (DeliveryOptionsEOImpl)getEntity(0);
  }

  /**Gets the attribute value for the alias name DeliveryId
   */
  public oracle.jbo.domain.Number getDeliveryId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DELIVERYID);
  }

  /**Sets <code>value</code> as attribute value for the alias name DeliveryId
   */
  public void setDeliveryId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DELIVERYID, value);
  }

  /**Gets the attribute value for the alias name DeliveryName
   */
  public String getDeliveryName()
  {
    return (String)getAttributeInternal(DELIVERYNAME);
  }

  /**Sets <code>value</code> as attribute value for the alias name DeliveryName
   */
  public void setDeliveryName(String value)
  {
    setAttributeInternal(DELIVERYNAME, value);
  }

  /**Gets the attribute value for the alias name DeliveryType
   */
  public String getDeliveryType()
  {
    return (String)getAttributeInternal(DELIVERYTYPE);
  }

  /**Sets <code>value</code> as attribute value for the alias name DeliveryType
   */
  public void setDeliveryType(String value)
  {
    setAttributeInternal(DELIVERYTYPE, value);
  }

  /**Gets the attribute value for the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for the alias name Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**@param index: index of the attribute, should be a valid public static
   * index.
   * @param value: new value to be set for the attribute
   * sets the <code>value</code> in the object for the attribute index
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // The dispatch must list every index above; an index missing from it falls through to the
    // superclass.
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
    case DISPLAYDELIVERYTYPE:
      setDisplayDeliveryType((String)value);
      return;
    case DESCRIPTION:
      setDescription((String)value);
      return;
    case USERNAME:
      setUserName((String)value);
      return;
    case UPDATEENABLED:
      setUpdateEnabled((String)value);
      return;
    case DELETEENABLED:
      setDeleteEnabled((String)value);
      return;
    case ENABLEFLAG:
      setEnableFlag((String)value);
      return;
    case ENABLEDFLAG:
      setEnabledFlag((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**@param index: index of the attribute, should be a valid public static
   * index.
   * @return attribute value
   * retrieves the value for the attribute index
   * Note: this method bypasses any pending transaction and always
   * clones the object's value if it is mutable
   */
  @Override
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // This mirrors the setter dispatch, with one case for each attribute index.
    switch (index)
    {
    case DELIVERYID:
      return getDeliveryId();
    case DELIVERYNAME:
      return getDeliveryName();
    case DELIVERYTYPE:
      return getDeliveryType();
    case DISPLAYDELIVERYTYPE:
      return getDisplayDeliveryType();
    case DESCRIPTION:
      return getDescription();
    case USERNAME:
      return getUserName();
    case UPDATEENABLED:
      return getUpdateEnabled();
    case DELETEENABLED:
      return getDeleteEnabled();
    case ENABLEFLAG:
      return getEnableFlag();
    case ENABLEDFLAG:
      return getEnabledFlag();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }


  /**Gets the attribute value for the attribute UserName
   */
  public String getUserName()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute UserName
   */
  public void setUserName(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**Gets the attribute value for the attribute UpdateEnabled
   */
  public String getUpdateEnabled()
  {
    return (String)getAttributeInternal(UPDATEENABLED);
  }

  /**Sets <code>value</code> as attribute value for the attribute UpdateEnabled
   */
  public void setUpdateEnabled(String value)
  {
    setAttributeInternal(UPDATEENABLED, value);
  }

  /**Gets the attribute value for the attribute DeleteEnabled
   */
  public String getDeleteEnabled()
  {
    return (String)getAttributeInternal(DELETEENABLED);
  }

  /**Sets <code>value</code> as attribute value for the attribute DeleteEnabled
   */
  public void setDeleteEnabled(String value)
  {
    setAttributeInternal(DELETEENABLED, value);
  }

  /**Gets the attribute value for the attribute EnabledFlag
   */
  public String getEnabledFlag()
  {
    return (String)getAttributeInternal(ENABLEDFLAG);
  }

  /**Sets <code>value</code> as attribute value for the attribute EnabledFlag
   */
  public void setEnabledFlag(String value)
  {
    setAttributeInternal(ENABLEDFLAG, value);
  }


  /**Gets the attribute value for the attribute EnableFlag
   */
  public String getEnableFlag()
  {
    return (String)getAttributeInternal(ENABLEFLAG);
  }

  /**Sets <code>value</code> as attribute value for the attribute EnableFlag
   */
  public void setEnableFlag(String value)
  {
    setAttributeInternal(ENABLEFLAG, value);
  }

  /**Gets the attribute value for the attribute DisplayDeliveryType
   */
  public String getDisplayDeliveryType()
  {
    return (String)getAttributeInternal(DISPLAYDELIVERYTYPE);
  }

  /**Sets <code>value</code> as attribute value for the attribute DisplayDeliveryType
   */
  public void setDisplayDeliveryType(String value)
  {
    setAttributeInternal(DISPLAYDELIVERYTYPE, value);
  }
}
