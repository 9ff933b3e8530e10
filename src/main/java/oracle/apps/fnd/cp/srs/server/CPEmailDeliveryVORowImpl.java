package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class whose attribute indexes 0 to 4 must match the attribute order of the view object
 * definition.
 */
public class CPEmailDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPEmailDeliveryVORowImpl.java 120.0 2010/04/12 11:23:54 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Indexes are positional. Adding an attribute means extending both accessor switches below.
   */
  public static final int TORECIPIENTS = 0;

  public static final int CCRECIPIENTS = 1;

  public static final int LANGUAGE = 2;

  public static final int NLSLANGUAGE = 3;

  public static final int SELECTFLAG = 4;

  /**
   * This is the default constructor (do not remove)
   */
  public CPEmailDeliveryVORowImpl()
  {
  }

  /** 
   * Gets attribute value for ToRecipients using the alias name ToRecipients
   * @return the ToRecipients
   */
  public String getToRecipients()
  {
    return (String) getAttributeInternal(TORECIPIENTS);
  }

  /**
   * Sets <code>value</code> as attribute value for ToRecipients using the alias name ToRecipients
   * @param value value to set the ToRecipients
   */
  public void setToRecipients(String value)
  {
    setAttributeInternal(TORECIPIENTS, value);
  }

  /**
   * Gets attribute value for CcRecipients using the alias name CcRecipients
   * @return the CcRecipients
   */
  public String getCcRecipients()
  {
    return (String) getAttributeInternal(CCRECIPIENTS);
  }

  /**
   * Sets <code>value</code> as attribute value for CcRecipients using the alias name CcRecipients
   * @param value value to set the CcRecipients
   */
  public void setCcRecipients(String value)
  {
    setAttributeInternal(CCRECIPIENTS, value);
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
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   * @return the desired attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Unknown indexes fall through to the superclass. Every index 0 to 4 has its own case here.
    switch (index)
    {
      case TORECIPIENTS: 
        return getToRecipients();
      case CCRECIPIENTS: 
        return getCcRecipients();
      case LANGUAGE: 
        return getLanguage();
      case NLSLANGUAGE: 
        return getNlsLanguage();
      case SELECTFLAG: 
        return getSelectFlag();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param value value to set the attribute to
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each value is cast to String before it is set. A value of any other type throws
    // ClassCastException.
    switch (index)
    {
      case TORECIPIENTS: 
        setToRecipients((String) value);
        return;
      case CCRECIPIENTS: 
        setCcRecipients((String) value);
        return;
      case LANGUAGE: 
        setLanguage((String) value);
        return;
      case NLSLANGUAGE: 
        setNlsLanguage((String) value);
        return;
      case SELECTFLAG: 
        setSelectFlag((String) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
