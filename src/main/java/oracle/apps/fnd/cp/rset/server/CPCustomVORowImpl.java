package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row implementation of the CPCustomVO.
 */
public class CPCustomVORowImpl extends OAViewRowImpl{
  public static final String RCS_ID =
    "$Header: CPCustomVORowImpl.java 120.1 2011/06/02 21:21:53 mlee noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CPCustomVORowImpl() {
  }

  /** This method retrieves the generated attribute CustomDeliveryName
  */
  public String getCustomDeliveryName() {
    return (String)getAttributeInternal(CUSTOMDELIVERYNAME);
  }

  /**
  * This method sets the generated attribute CustomDeliveryName with a value
  * @param value value to set the attribute
  */
  public void setCustomDeliveryName(String value) {
    setAttributeInternal(CUSTOMDELIVERYNAME, value);
  }
  /** This method retrieves the generated attribute SelectFlag
  */
  public String getSelectFlag() {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**
  * This method sets the generated attribute SelectFlag with a value
  * @param value value to set the attribute
  */
  public void setSelectFlag(String value) {
    setAttributeInternal(SELECTFLAG, value);
  }
  /** This method retrieves the generated attribute RequestSetProgramId
  */
  public Number getRequestSetProgramId() {
    return (Number)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**
  * This method sets the generated attribute RequestSetProgramId with a value
  * @param value value to set the attribute
  */
  public void setRequestSetProgramId(Number value) {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }
  /** This method retrieves the generated attribute UserProgName
  */
  public String getUserProgName() {
    return (String)getAttributeInternal(USERPROGNAME);
  }

  /**
  * This method sets the generated attribute UserProgName with a value
  * @param value value to set the attribute
  */
  public void setUserProgName(String value) {
    setAttributeInternal(USERPROGNAME, value);
  }
  /** This method retrieves the generated attribute StageName
  */
  public String getStageName() {
    return (String)getAttributeInternal(STAGENAME);
  }

  /**
  * This method sets the generated attribute StageName with a value
  * @param value value to set the attribute
  */
  public void setStageName(String value) {
    setAttributeInternal(STAGENAME, value);
  }
  /**
   * This method is used to get the attribute values through the accessors
   */
  public static final int CUSTOMDELIVERYNAME = 0;
  public static final int SELECTFLAG = 1;
  public static final int REQUESTSETPROGRAMID = 2;
  public static final int USERPROGNAME = 3;
  public static final int STAGENAME = 4;
  public static final int DELIVERYID = 5;
  /**
   * Indexes not handled here fall through to the superclass accessor.
   */
  protected Object getAttrInvokeAccessor(int index,
    AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      case CUSTOMDELIVERYNAME:
        return getCustomDeliveryName();
      case SELECTFLAG:
        return getSelectFlag();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case USERPROGNAME:
        return getUserProgName();
      case STAGENAME:
        return getStageName();
      // DeliveryId is kept as a String here, while the view object parses it as an int for its
      // lookup.
      case DELIVERYID:
        return getDeliveryId();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }
  /**
   * This method is used to set the attributes in the View into the Accessor
   */
  protected void setAttrInvokeAccessor(int index, Object value,
    AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      case CUSTOMDELIVERYNAME:
        setCustomDeliveryName((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case REQUESTSETPROGRAMID:
        setRequestSetProgramId((Number)value);
        return;
      case USERPROGNAME:
        setUserProgName((String)value);
        return;
      case STAGENAME:
        setStageName((String)value);
        return;
      case DELIVERYID:
        setDeliveryId((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /** This method retrieves the generated attribute DeliveryId
  */
  public String getDeliveryId() {
    return (String)getAttributeInternal(DELIVERYID);
  }

  /**
  * This method sets the generated attribute DeliveryId with a value
  * @param value value to set the attribute
  */
  public void setDeliveryId(String value) {
    setAttributeInternal(DELIVERYID, value);
  }
}
