package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 ** This implementation is used to provide E-Mail printer specific information
 ** This public VewRow implementation file provides method to send toRecipients,
 ** ccRecipients, fromRecipients and subject for E-Mail printer.
 **/

public class CPEmailDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPEmailDeliveryVORowImpl.java 120.0 2011/03/06 06:43:04 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**AttrIndex: Attribute index of ToRecipients
   */
  public static final int TORECIPIENTS = 0;

  /**AttrIndex: Attribute index of FromRecipients
   */
  public static final int FROMRECIPIENTS = 1;

  /**AttrIndex: Attribute index of CcRecipients
   */
  public static final int CCRECIPIENTS = 2;

  /**AttrIndex: Attribute index of Subject
   */
  public static final int SUBJECT = 3;


  /**This is the default constructor (do not remove)
   */
  public CPEmailDeliveryVORowImpl()
  {
  }

  /**Gets attribute value for ToRecipients using the alias name ToRecipients
   */
  public String getToRecipients()
  {
    return (String)getAttributeInternal(TORECIPIENTS);
  }

  /**Sets attribute value for ToRecipients using the alias name ToRecipients
   */
  public void setToRecipients(String value)
  {
    setAttributeInternal(TORECIPIENTS, value);
  }

  /**Gets attribute value for CC Recipients using the alias name CcRecipients
   */
  public String getCcRecipients()
  {
    return (String)getAttributeInternal(CCRECIPIENTS);
  }

  /**Sets attribute value for CC Recipients using the alias name CcRecipients
   */
  public void setCcRecipients(String value)
  {
    setAttributeInternal(CCRECIPIENTS, value);
  }

  /**Gets attribute value for From Recipients using the alias name FromRecipients
   */
  public String getFromRecipients()
  {
    // Holds the sender address that insertData fills from the user's email.
    return (String)getAttributeInternal(FROMRECIPIENTS);
  }

  /**Sets attribute value for From Recipients using the alias name FromRecipients
   */
  public void setFromRecipients(String value)
  {
    setAttributeInternal(FROMRECIPIENTS, value);
  }

  /**Gets attribute value for Subject using the alias name Subject
   */
  public String getSubject()
  {
    // Holds the text built as "<instance> : <type> : <user name>" by getEmailSubject.
    return (String)getAttributeInternal(SUBJECT);
  }

  /**Sets attribute value for Subject using the alias name Subject
   */
  public void setSubject(String value)
  {
    setAttributeInternal(SUBJECT, value);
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
      case TORECIPIENTS:
        return getToRecipients();
      case FROMRECIPIENTS:
        return getFromRecipients();
      case CCRECIPIENTS:
        return getCcRecipients();
      case SUBJECT:
        return getSubject();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Every attribute is cast to String, so a value of another type throws ClassCastException.
    switch (index)
    {
      case TORECIPIENTS:
        setToRecipients((String)value);
        return;
      case FROMRECIPIENTS:
        setFromRecipients((String)value);
        return;
      case CCRECIPIENTS:
        setCcRecipients((String)value);
        return;
      case SUBJECT:
        setSubject((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
