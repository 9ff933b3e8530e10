package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class whose attribute indexes 0 to 4 must match the attribute order of the view object
 * definition. The accessor switches below rely on these constants.
 */
public class CPCustomVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID = "$Header: CPCustomVORowImpl.java 120.1 2011/06/02 21:08:34 rmiller noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Each index is the attribute's position. Renumbering one without updating the definition would
   * read and write the wrong attribute.
   */
  public static final int CUSTOMDELIVERYNAME = 0;

  public static final int LANGUAGE = 1;

  public static final int NLSLANGUAGE = 2;

  public static final int SELECTFLAG = 3;

  public static final int DELIVERYID = 4;
  
  /**This is the default constructor (do not remove)
   */
  public CPCustomVORowImpl()
  {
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

  /**getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   * @return the desired attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps an attribute index to its typed getter. Any index outside 0 to 4 falls through to the
    // superclass.
    switch (index)
    {
      case CUSTOMDELIVERYNAME: 
        return getCustomDeliveryName();
      case LANGUAGE: 
        return getLanguage();
      case NLSLANGUAGE: 
        return getNlsLanguage();
      case SELECTFLAG: 
        return getSelectFlag();
      case DELIVERYID: 
        return getDeliveryId();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Gets attribute value for CustomDeliveryName using the alias name CustomDeliveryName
   * @return the CustomDeliveryName
   */
  public String getCustomDeliveryName()
  {
    return (String) getAttributeInternal(CUSTOMDELIVERYNAME);
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param value value to set the attribute to
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Maps an attribute index to its typed setter. The value is cast to String, so a value of
    // another type at these indexes throws ClassCastException.
    switch (index)
    {
      case CUSTOMDELIVERYNAME: 
        setCustomDeliveryName((String) value);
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
      case DELIVERYID: 
        setDeliveryId((String) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Sets <code>value</code> as attribute value for CustomDeliveryName using the alias name CustomDeliveryName
   * @param value value to set the CustomDeliveryName
   */
  public void setCustomDeliveryName(String value)
  {
    setAttributeInternal(CUSTOMDELIVERYNAME, value);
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

}
