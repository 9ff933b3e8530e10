package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * This class contains row methods for Ftp rows used to submit a concurrent request.
 */
public class FtpDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID =
    "$Header: FtpDeliveryVORowImpl.java 120.0.12020000.2 2013/07/19 21:31:03 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
                                  VersionInfo.recordClassVersion(RCS_ID,
                                                                 "oracle.apps.fnd.cp.oaf.common.server");


  /**
   * This is the default constructor (do not remove).
   */
  public FtpDeliveryVORowImpl()
  {
  }
  /**
   * Attribute indexes used by the accessors below; they must follow the attribute order of the
   * view object definition.
   */
  public static final int HOSTNAME = 0;
  public static final int PORT = 1;
  public static final int USERNAME = 2;
  public static final int PASSWORD = 3;
  public static final int REMOTEDIRECTORY = 4;
  public static final int LANGUAGE = 5;
  public static final int NLSLANGUAGE = 6;
  public static final int SECUREFTP = 7;
  /**
   * SelectFlag marks rows for deleteServer and is left out when rows are compared with their
   * summary copies.
   */
  public static final int SELECTFLAG = 8;
  /**
   * Rows in FtpDeliverySummVO are grouped by this id: rows are filtered by it when they are saved
   * to, restored from or removed from the summary.
   */
  public static final int REQUESTSETPROGRAMID = 9;
  public static final int USERPROGNAME = 10;
  public static final int STAGENAME = 11; 
  /**
   * Set from SecureFTP by handleRemoteDirectoryRequired as "no" or "yes", and set to "yes" when a
   * row is inserted with no value.
   */
  public static final int REMOTEDIRECTORYREQUIRED = 12; 

  /**
   * Gets the attribute value for the attribute Hostname
   */
  public String getHostname()
  {
    return (String)getAttributeInternal(HOSTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the attribute Hostname
   */
  public void setHostname(String value)
  {
    setAttributeInternal(HOSTNAME, value);
  }

  /**
   * Gets the attribute value for the attribute Port
   */
  public oracle.jbo.domain.Number getPort()
  {
    // Holds a port only when insertData could parse it as a number; otherwise it stays null.
    return (oracle.jbo.domain.Number)getAttributeInternal(PORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the attribute Port
   */
  public void setPort(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PORT, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_USERNAME, using the alias name Username
   */
  public String getUsername()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_USERNAME, using the alias name Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_PASSWORD, using the alias name Password
   */
  public String getPassword()
  {
    return (String)getAttributeInternal(PASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_PASSWORD, using the alias name Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_REMOTE_DIRECTORY, using the alias name RemoteDirectory
   */
  public String getRemoteDirectory()
  {
    return (String)getAttributeInternal(REMOTEDIRECTORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_REMOTE_DIRECTORY, using the alias name RemoteDirectory
   */
  public void setRemoteDirectory(String value)
  {
    setAttributeInternal(REMOTEDIRECTORY, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_LANGUAGE, using the alias name Language
   */
  public String getLanguage()
  {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_LANGUAGE, using the alias name Language
   */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_NLS_LANGUAGE, using the alias name NlsLanguage
   */
  public String getNlsLanguage()
  {
    return (String)getAttributeInternal(NLSLANGUAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_NLS_LANGUAGE, using the alias name NlsLanguage
   */
  public void setNlsLanguage(String value)
  {
    setAttributeInternal(NLSLANGUAGE, value);
  }

  /**
   * Gets the attribute value for FTP_DELIVERY_SECURE_FTP, using the alias name SecureFTP
   */
  public String getSecureFTP()
  {
    return (String)getAttributeInternal(SECUREFTP);
  }

  /**
   * Sets <code>value</code> as the attribute value for FTP_DELIVERY_SECURE_FTP, using the alias name SecureFTP
   */
  public void setSecureFTP(String value)
  {
    setAttributeInternal(SECUREFTP, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RequestSetProgramId
   */
  public oracle.jbo.domain.Number getRequestSetProgramId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RequestSetProgramId
   */
  public void setRequestSetProgramId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UserProgName
   */
  public String getUserProgName()
  {
    return (String)getAttributeInternal(USERPROGNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UserProgName
   */
  public void setUserProgName(String value)
  {
    setAttributeInternal(USERPROGNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute StageName
   */
  public String getStageName()
  {
    return (String)getAttributeInternal(STAGENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute StageName
   */
  public void setStageName(String value)
  {
    setAttributeInternal(STAGENAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RemoteDirectoryRequired
   */
  public String getRemoteDirectoryRequired()
  {
    return (String)getAttributeInternal(REMOTEDIRECTORYREQUIRED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RemoteDirectoryRequired
   */
  public void setRemoteDirectoryRequired(String value)
  {
    setAttributeInternal(REMOTEDIRECTORYREQUIRED, value);
  }


  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index to its typed getter; indexes not listed here fall through to the superclass.
    switch (index)
    {
    case HOSTNAME:
      return getHostname();
    case PORT:
      return getPort();
    case USERNAME:
      return getUsername();
    case PASSWORD:
      return getPassword();
    case REMOTEDIRECTORY:
      return getRemoteDirectory();
    case LANGUAGE:
      return getLanguage();
    case NLSLANGUAGE:
      return getNlsLanguage();
    case SECUREFTP:
      return getSecureFTP();
    case SELECTFLAG:
      return getSelectFlag();
    case REQUESTSETPROGRAMID:
      return getRequestSetProgramId();
    case USERPROGNAME:
      return getUserProgName();
    case STAGENAME:
      return getStageName();
    case REMOTEDIRECTORYREQUIRED:
      return getRemoteDirectoryRequired();

    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The casts assume the caller passes a value of the attribute's type; a mismatch throws
    // ClassCastException, and the method declares Exception.
    switch (index)
    {
    case HOSTNAME:
      setHostname((String)value);
      return;
    case PORT:
      setPort((oracle.jbo.domain.Number)value);
      return;
    case USERNAME:
      setUsername((String)value);
      return;
    case PASSWORD:
      setPassword((String)value);
      return;
    case REMOTEDIRECTORY:
      setRemoteDirectory((String)value);
      return;
    case LANGUAGE:
      setLanguage((String)value);
      return;
    case NLSLANGUAGE:
      setNlsLanguage((String)value);
      return;
    case SECUREFTP:
      setSecureFTP((String)value);
      return;
    case SELECTFLAG:
      setSelectFlag((String)value);
      return;
    case REQUESTSETPROGRAMID:
      setRequestSetProgramId((oracle.jbo.domain.Number)value);
      return;
    case USERPROGNAME:
      setUserProgName((String)value);
      return;
    case STAGENAME:
      setStageName((String)value);
      return;
    case REMOTEDIRECTORYREQUIRED:
      setRemoteDirectoryRequired((String)value);
      return;

    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }
}
