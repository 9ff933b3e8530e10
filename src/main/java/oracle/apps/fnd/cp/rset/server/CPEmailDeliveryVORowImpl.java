package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row implementation of the CPEmailDeliveryVO.
 */
public class CPEmailDeliveryVORowImpl extends OAViewRowImpl{
  public static final String RCS_ID =
    "$Header: CPEmailDeliveryVORowImpl.java 120.0 2011/01/25 11:05:40 rsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CPEmailDeliveryVORowImpl() {
  }

  /** This method retrieves the generated attribute ToRecipients
  */
  public String getToRecipients() {
    return (String)getAttributeInternal(TORECIPIENTS);
  }

  /**
  * This method sets the generated attribute ToRecipients with a value
  * @param value value to set the attribute
  */
  public void setToRecipients(String value) {
    setAttributeInternal(TORECIPIENTS, value);
  }
  /** This method retrieves the generated attribute CcRecipients
  */
  public String getCcRecipients() {
    return (String)getAttributeInternal(CCRECIPIENTS);
  }

  /**
  * This method sets the generated attribute CcRecipients with a value
  * @param value value to set the attribute
  */
  public void setCcRecipients(String value) {
    setAttributeInternal(CCRECIPIENTS, value);
  }
  /** This method retrieves the generated attribute FromRecipients
  */
  public String getFromRecipients() {
    return (String)getAttributeInternal(FROMRECIPIENTS);
  }

  /**
  * This method sets the generated attribute FromRecipients with a value
  * @param value value to set the attribute
  */
  public void setFromRecipients(String value) {
    setAttributeInternal(FROMRECIPIENTS, value);
  }
  /** This method retrieves the generated attribute Subject
  */
  public String getSubject() {
    return (String)getAttributeInternal(SUBJECT);
  }

  /**
  * This method sets the generated attribute Subject with a value
  * @param value value to set the attribute
  */
  public void setSubject(String value) {
    setAttributeInternal(SUBJECT, value);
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

  /**
   * This method is used to get the attribute values through the accessors
   */
  public static final int TORECIPIENTS = 0;
  public static final int CCRECIPIENTS = 1;
  public static final int FROMRECIPIENTS = 2;
  public static final int SUBJECT = 3;
  public static final int REQUESTSETPROGRAMID = 4;
  public static final int USERPROGNAME = 5;
  public static final int STAGENAME = 6;
  public static final int SHOWHIDE = 7;
  /**
   * Indexes not handled here fall through to the superclass accessor.
   */
  protected Object getAttrInvokeAccessor(int index,
    AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      case TORECIPIENTS:
        return getToRecipients();
      case CCRECIPIENTS:
        return getCcRecipients();
      case FROMRECIPIENTS:
        return getFromRecipients();
      case SUBJECT:
        return getSubject();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case USERPROGNAME:
        return getUserProgName();
      case STAGENAME:
        return getStageName();
      case SHOWHIDE:
        return getShowHide();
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
      case TORECIPIENTS:
        setToRecipients((String)value);
        return;
      case CCRECIPIENTS:
        setCcRecipients((String)value);
        return;
      case FROMRECIPIENTS:
        setFromRecipients((String)value);
        return;
      case SUBJECT:
        setSubject((String)value);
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
      case SHOWHIDE:
        setShowHide((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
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

  /** This method retrieves the generated attribute ShowHide
  */
  public String getShowHide() {
    return (String)getAttributeInternal(SHOWHIDE);
  }

  /**
  * This method sets the generated attribute ShowHide with a value
  * @param value value to set the attribute
  */
  public void setShowHide(String value) {
    setAttributeInternal(SHOWHIDE, value);
  }
}
