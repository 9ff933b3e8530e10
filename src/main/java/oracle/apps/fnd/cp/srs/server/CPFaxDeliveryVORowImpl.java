package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with nine attributes, indexes 0 to 8. They must stay in the same order as the view
 * object definition.
 */
public class CPFaxDeliveryVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID = "$Header: CPFaxDeliveryVORowImpl.java 120.0 2010/04/12 11:19:25 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * FaxNumber is the only attribute here that is not a String. It is held as
   * oracle.jbo.domain.Number.
   */
  public static final int FAXNUMBER = 0;

  public static final int USERNAME = 1;

  public static final int PASSWORD = 2;

  public static final int SELECTFLAG = 3;

  public static final int LANGUAGE = 4;

  public static final int NLSLANGUAGE = 5;

  public static final int DELIVERYNAME = 6;

  public static final int DELIVERYID = 7;

  /**
   * The IPPUsername accessors are written by hand and omit the alias-name wording used elsewhere.
   * Index 8 must still be present in the definition.
   */
  public static final int IPPUSERNAME = 8;
  
  /**This is the default constructor (do not remove)
   */
  public CPFaxDeliveryVORowImpl()
  {
  }

  /**
   * Gets attribute value for FaxNumber using the alias name FaxNumber
   * @return the FaxNumber
   */
  public oracle.jbo.domain.Number getFaxNumber()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(FAXNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for FaxNumber using the alias name FaxNumber
   * @param value value to set the FaxNumber
   */
  public void setFaxNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(FAXNUMBER, value);
  }

  /**
   * Gets attribute value for Username using the alias name Username
   * @return the Username
   */
  public String getUsername()
  {
    return (String) getAttributeInternal(USERNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for Username using the alias name Username
   * @param value value to set the Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**
   * Gets attribute value for Password using the alias name Password
   * @return the Password
   */
  public String getPassword()
  {
    return (String) getAttributeInternal(PASSWORD);
  }

  /**
   * Sets <code>value</code> as attribute value for Password using the alias name Password
   * @param value value to set the Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**
   * Gets attribute value for SelectFlag using the alias name SelectFlag
   * @return the SelectFlag
   */
  public String getSelectFlag()
  {
    return (String) getAttributeInternal(SELECTFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for SelectFlag using the alias name SelectFlag
   * @param value value to set the SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**
   * Gets attribute value for Language using the alias name Language
   * @return the Language
   */
  public String getLanguage()
  {
    return (String) getAttributeInternal(LANGUAGE);
  }

  /**
   * Sets <code>value</code> as attribute value for Language using the alias name Language
   * @param value value to set the Language
   */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
  }

  /**
   * Gets attribute value for NlsLanguage using the alias name NlsLanguage
   * @return the NlsLanguage
   */
  public String getNlsLanguage()
  {
    return (String) getAttributeInternal(NLSLANGUAGE);
  }

  /**
   * Sets <code>value</code> as attribute value for NlsLanguage using the alias name NlsLanguage
   * @param value value to set the NlsLanguage
   */
  public void setNlsLanguage(String value)
  {
    setAttributeInternal(NLSLANGUAGE, value);
  }

  /**
   * Gets attribute value for DeliveryName using the alias name DeliveryName
   * @return the DeliveryName
   */
  public String getDeliveryName()
  {
    return (String) getAttributeInternal(DELIVERYNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for DeliveryName using the alias name DeliveryName
   * @param value value to set the DeliveryName
   */
  public void setDeliveryName(String value)
  {
    setAttributeInternal(DELIVERYNAME, value);
  }

  /**
   * Gets attribute value for DeliveryId using the alias name DeliveryId
   * @return the DeliveryId
   */
  public String getDeliveryId()
  {
    return (String) getAttributeInternal(DELIVERYID);
  }

  /**
   * Sets <code>value</code> as attribute value for DeliveryId using the alias name DeliveryId
   * @param value value to set the DeliveryId
   */
  public void setDeliveryId(String value)
  {
    setAttributeInternal(DELIVERYID, value);
  }

  /**
   * Gets attribute value for IPPUsername
   * @return the IPPUsername
   */
  public String getIPPUsername()
  {
    return (String) getAttributeInternal(IPPUSERNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for IPPUsername
   * @param value value to set the IPPUsername
   */
  public void setIPPUsername(String value)
  {
    setAttributeInternal(IPPUSERNAME, value);
  }


  /**getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   * @return the desired attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches every index from 0 to 8 to its getter. Any other index goes to the superclass.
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
      case LANGUAGE: 
        return getLanguage();
      case NLSLANGUAGE: 
        return getNlsLanguage();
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
   * @param index index of the desired attribute
   * @param value value to set the attribute to
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case FAXNUMBER: 
        // This index takes a Number, while the rest take a String. Passing a String here throws
        // ClassCastException.
        setFaxNumber((oracle.jbo.domain.Number) value);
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
      case LANGUAGE: 
        setLanguage((String) value);
        return;
      case NLSLANGUAGE: 
        setNlsLanguage((String) value);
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
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
