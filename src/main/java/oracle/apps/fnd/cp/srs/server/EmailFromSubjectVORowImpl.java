package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Row of EmailFromSubjectVO: the sender address and the subject line of an email delivery.
 */
public class EmailFromSubjectVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: EmailFromSubjectVORowImpl.java 120.0 2010/04/12 11:20:53 jdoe noship $";
  /**
   * Evaluated during class initialization, so loading the class is enough to record RCS_ID.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public EmailFromSubjectVORowImpl()
  {
  }

  /**Sets <code>value</code> as the attribute value for FromRecipients
   */
  public void setFromRecipients(String value)
  {
    // The name must match the view object's FromRecipients attribute exactly, and the same holds
    // for Subject below.
    setAttributeInternal("FromRecipients", value);
  }

  /**Sets <code>value</code> as the attribute value for Subject
   */
  public void setSubject(String value)
  {
    setAttributeInternal("Subject", value);
  }
}
