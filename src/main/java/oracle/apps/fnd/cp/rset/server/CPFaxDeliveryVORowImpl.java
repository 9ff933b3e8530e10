package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the fax delivery view object. Each attribute is read and written by its position
 * in the row, not by its name.
 */
public class CPFaxDeliveryVORowImpl
  extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPFaxDeliveryVORowImpl.java 120.0 2011/01/25 11:03:42 jdoe noship $";
  public static final boolean RCS_ID_RECORDED;
  /**
   * The index constants below must follow the attribute order declared for this view object. If
   * one is reordered or left out, its getter and setter would read or write a different attribute.
   */
  public static final int FAXNUMBER = 0;
  public static final int USERNAME = 1;
  public static final int PASSWORD = 2;
  public static final int SELECTFLAG = 3;
  public static final int DELIVERYNAME = 4;
  public static final int DELIVERYID = 5;
  public static final int IPPUSERNAME = 6;
  public static final int REQUESTSETPROGRAMID = 7;
  public static final int USERPROGNAME = 8;
  public static final int STAGENAME = 9;


  /**This is the default constructor (do not remove)
   */
  public CPFaxDeliveryVORowImpl()
  {
  }

  /**Gets the attribute value for the calculated attribute FaxNumber
   */
  public Number getFaxNumber()
  {
    // The cast holds only while the attribute at FAXNUMBER is declared as a Number.
    return (Number) getAttributeInternal(FAXNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute FaxNumber
   */
  public void setFaxNumber(Number value)
  {
    setAttributeInternal(FAXNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute Username
   */
  public String getUsername()
  {
    return (String) getAttributeInternal(USERNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Password
   */
  public String getPassword()
  {
    return (String) getAttributeInternal(PASSWORD);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**Gets the attribute value for the calculated attribute SelectFlag
   */
  public String getSelectFlag()
  {
    return (String) getAttributeInternal(SELECTFLAG);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**Gets the attribute value for the calculated attribute DeliveryName
   */
  public String getDeliveryName()
  {
    return (String) getAttributeInternal(DELIVERYNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute DeliveryName
   */
  public void setDeliveryName(String value)
  {
    setAttributeInternal(DELIVERYNAME, value);
  }

  /**Gets the attribute value for the calculated attribute DeliveryId
   */
  public String getDeliveryId()
  {
    return (String) getAttributeInternal(DELIVERYID);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute DeliveryId
   */
  public void setDeliveryId(String value)
  {
    setAttributeInternal(DELIVERYID, value);
  }

  /**Gets the attribute value for the calculated attribute IPPUsername
   */
  public String getIPPUsername()
  {
    return (String) getAttributeInternal(IPPUSERNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute IPPUsername
   */
  public void setIPPUsername(String value)
  {
    setAttributeInternal(IPPUSERNAME, value);
  }

  /**Gets the attribute value for the calculated attribute RequestSetProgramId
   */
  public Number getRequestSetProgramId()
  {
    return (Number) getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute RequestSetProgramId
   */
  public void setRequestSetProgramId(Number value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
    throws Exception
  {
    // Attribute access by index ends up here. Every constant must have a case here, or the request
    // falls through to the superclass.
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
    case REQUESTSETPROGRAMID:
      return getRequestSetProgramId();
    // The UserProgName and StageName accessors are defined after the static block. They still
    // count as part of the attribute set, at indexes 8 and 9.
    case USERPROGNAME:
      return getUserProgName();
    case STAGENAME:
      return getStageName();
    default:
      // Indexes outside 0 to 9 are left to the superclass.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, AttributeDefImpl attrDef)
    throws Exception
  {
    // This must be the exact counterpart of getAttrInvokeAccessor. A ClassCastException is raised
    // if the value does not match the declared type of the attribute.
    switch (index)
    {
    case FAXNUMBER:
      setFaxNumber((Number) value);
      return;
    case USERNAME:
      setUsername((String) value);
      return;
    case PASSWORD:
      setPassword((String) value);
      return;
    case SELECTFLAG:
      setSelectFlag((String) value);
      return;
    case DELIVERYNAME:
      setDeliveryName((String) value);
      return;
    case DELIVERYID:
      setDeliveryId((String) value);
      return;
    case IPPUSERNAME:
      setIPPUsername((String) value);
      return;
    case REQUESTSETPROGRAMID:
      setRequestSetProgramId((Number) value);
      return;
    case USERPROGNAME:
      setUserProgName((String) value);
      return;
    case STAGENAME:
      setStageName((String) value);
      return;
    default:
      // Indexes not handled here are written by the superclass.
      super.setAttrInvokeAccessor(index, value,attrDef);
      return;
    }
  }

  static
  {
    // This runs once, when the class loads. It records RCS_ID with the version registry so the
    // loaded revision can be looked up at runtime.
    RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  }

  
  /**Gets the attribute value for the calculated attribute UserProgName
     */
    public String getUserProgName() {
        return (String)getAttributeInternal(USERPROGNAME);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute UserProgName
     */
    public void setUserProgName(String value) {
        setAttributeInternal(USERPROGNAME, value);
    }

    /**Gets the attribute value for the calculated attribute StageName
     */
    public String getStageName() {
        return (String)getAttributeInternal(STAGENAME);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute StageName
     */
    public void setStageName(String value) {
        setAttributeInternal(STAGENAME, value);
    }
}
