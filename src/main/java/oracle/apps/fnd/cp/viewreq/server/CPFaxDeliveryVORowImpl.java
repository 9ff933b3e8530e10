package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 ** This implementation is used to provide Fax printer specific information
 **/


public class CPFaxDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPFaxDeliveryVORowImpl.java 120.0 2011/03/06 06:42:05 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**AttrIndex: Attribute index of FaxNumber
   */
  public static final int FAXNUMBER = 0;

  /**AttrIndex: Attribute index of Username
   */
  public static final int USERNAME = 1;

  /**AttrIndex: Attribute index of Password
   */
  public static final int PASSWORD = 2;

  /**AttrIndex: Attribute index of SelectFlag
   */
  public static final int SELECTFLAG = 3;

  /**AttrIndex: Attribute index of DeliveryName
   */
  public static final int DELIVERYNAME = 4;

  /**AttrIndex: Attribute index of DeliveryId
   */
  public static final int DELIVERYID = 5;

  /**AttrIndex: Attribute index of IPPUsername
   */
  public static final int IPPUSERNAME = 6;


  /**This is the default constructor (do not remove)
   */
  public CPFaxDeliveryVORowImpl()
  {
  }

  /**Gets attribute value for FaxNumber using the alias name FaxNumber
   */
  public oracle.jbo.domain.Number getFaxNumber()
  {
    // The fax number is held as an oracle.jbo.domain.Number, not a String. Callers must pass that
    // type.
    return (oracle.jbo.domain.Number)getAttributeInternal(FAXNUMBER);
  }

  /**Sets attribute value for FaxNumber using the alias name FaxNumber
   */
  public void setFaxNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(FAXNUMBER, value);
  }

  /**Gets attribute value for Username using the alias name Username
   */
  public String getUsername()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**Sets attribute value for Username using the alias name Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**Gets attribute value for Password using the alias name Password
   */
  public String getPassword()
  {
    return (String)getAttributeInternal(PASSWORD);
  }

  /**Sets attribute value for Password using the alias name Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**Gets attribute value for SelectFlag using the alias name SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**Sets attribute value for SelectFlag using the alias name SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**Gets attribute value for DeliveryName using the alias name DeliveryName
   */
  public String getDeliveryName()
  {
    return (String)getAttributeInternal(DELIVERYNAME);
  }

  /**Sets attribute value for DeliveryName using the alias name DeliveryName
   */
  public void setDeliveryName(String value)
  {
    setAttributeInternal(DELIVERYNAME, value);
  }

  /**Gets attribute value for DeliveryId using the alias name DeliveryId
   */
  public String getDeliveryId()
  {
    return (String)getAttributeInternal(DELIVERYID);
  }

  /**Sets attribute value for DeliveryId using the alias name DeliveryId
   */
  public void setDeliveryId(String value)
  {
    setAttributeInternal(DELIVERYID, value);
  }

  /**Gets attribute value for IPPUsername using the alias name IPPUsername
   */
  public String getIPPUsername()
  {
    return (String)getAttributeInternal(IPPUSERNAME);
  }

  /**Sets attribute value for IPPUsername using the alias name IPPUsername
   */
  public void setIPPUsername(String value)
  {
    setAttributeInternal(IPPUSERNAME, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index to its typed accessor. Unknown indexes go to the superclass, so adding an
    // attribute requires a new case here.
    switch (index)
    {
      case FAXNUMBER:
        return getFaxNumber();
      case USERNAME:
        return getUsername();
      case PASSWORD:
        return getPassword();
      case SELECTFLAG:
        return getSelectFlag();
      case DELIVERYNAME:
        return getDeliveryName();
      case DELIVERYID:
        return getDeliveryId();
      case IPPUSERNAME:
        return getIPPUsername();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // FaxNumber is cast to Number and all other attributes to String. A value of a different type
    // throws ClassCastException.
    switch (index)
    {
      case FAXNUMBER:
        // Must stay a Number cast to match the getter. A String value here would fail.
        setFaxNumber((oracle.jbo.domain.Number)value);
        return;
      case USERNAME:
        setUsername((String)value);
        return;
      case PASSWORD:
        setPassword((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case DELIVERYNAME:
        setDeliveryName((String)value);
        return;
      case DELIVERYID:
        setDeliveryId((String)value);
        return;
      case IPPUSERNAME:
        setIPPUsername((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
