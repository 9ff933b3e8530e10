package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for WebDAV delivery. Attributes are addressed by the index constants below.
 */
public class CPWebDAVVORowImpl
  extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPWebDAVVORowImpl.java 120.0 2011/04/01 10:15:55 jdoe noship $";
  public static final boolean RCS_ID_RECORDED;
  /**
   * These indexes must follow the WebDAV view object's attribute order. ShowNHide is last, at 11,
   * unlike in the HTTP row.
   */
  public static final int HOSTNAME = 0;
  public static final int PORT = 1;
  public static final int REMOTEDIRECTORY = 2;
  public static final int ENCODING = 3;
  public static final int AUTHTYPE = 4;
  public static final int USERNAME = 5;
  public static final int PASSWORD = 6;
  public static final int SELECTFLAG = 7;  
  public static final int REQUESTSETPROGRAMID = 8;
  public static final int USERPROGNAME = 9;
  public static final int STAGENAME = 10;
  public static final int SHOWNHIDE = 11;
  
  
  
  /**This is the default constructor (do not remove)
   */
  public CPWebDAVVORowImpl()
  {
  }

  /**Gets the attribute value for the calculated attribute Hostname
   */
  public String getHostname()
  {
    return (String) getAttributeInternal(HOSTNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Hostname
   */
  public void setHostname(String value)
  {
    setAttributeInternal(HOSTNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Port
   */
  public Number getPort()
  {
    return (Number) getAttributeInternal(PORT);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Port
   */
  public void setPort(Number value)
  {
    setAttributeInternal(PORT, value);
  }

  /**Gets the attribute value for the calculated attribute RemoteDirectory
   */
  public String getRemoteDirectory()
  {
    return (String) getAttributeInternal(REMOTEDIRECTORY);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute RemoteDirectory
   */
  public void setRemoteDirectory(String value)
  {
    setAttributeInternal(REMOTEDIRECTORY, value);
  }

  /**Gets the attribute value for the calculated attribute Encoding
   */
  public String getEncoding()
  {
    return (String) getAttributeInternal(ENCODING);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Encoding
   */
  public void setEncoding(String value)
  {
    setAttributeInternal(ENCODING, value);
  }

  /**Gets the attribute value for the calculated attribute AuthType
   */
  public String getAuthType()
  {
    return (String) getAttributeInternal(AUTHTYPE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute AuthType
   */
  public void setAuthType(String value)
  {
    setAttributeInternal(AUTHTYPE, value);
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

  /**Gets the attribute value for the calculated attribute UserProgName
   */
  public String getUserProgName()
  {
    return (String) getAttributeInternal(USERPROGNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute UserProgName
   */
  public void setUserProgName(String value)
  {
    setAttributeInternal(USERPROGNAME, value);
  }

  /**Gets the attribute value for the calculated attribute StageName
   */
  public String getStageName()
  {
    return (String) getAttributeInternal(STAGENAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute StageName
   */
  public void setStageName(String value)
  {
    setAttributeInternal(STAGENAME, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Index-to-getter dispatch. It must cover all twelve constants, 0 to 11, including SHOWNHIDE,
    // whose accessor is declared at the end of the class.
    switch (index)
    {
      case HOSTNAME:
        return getHostname();
      case PORT:
        return getPort();
      case REMOTEDIRECTORY:
        return getRemoteDirectory();
      case ENCODING:
        return getEncoding();
      case AUTHTYPE:
        return getAuthType();
      case USERNAME:
        return getUsername();
      case PASSWORD:
        return getPassword();
      case SELECTFLAG:
        return getSelectFlag();      
      case REQUESTSETPROGRAMID:
      return getRequestSetProgramId();
      case USERPROGNAME:
      return getUserProgName();
      case STAGENAME:
      return getStageName();
      case SHOWNHIDE:
      return getShowNHide();
      default:
        // Indexes that are not declared are delegated to the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Index-to-setter dispatch, mirroring the getter switch. Values of the wrong type raise a
    // ClassCastException.
    switch (index)
    {
      case HOSTNAME:
        setHostname((String) value);
        return;
      case PORT:
        setPort((Number) value);
        return;
      case REMOTEDIRECTORY:
        setRemoteDirectory((String) value);
        return;
      case ENCODING:
        setEncoding((String) value);
        return;
      case AUTHTYPE:
        setAuthType((String) value);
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
      case REQUESTSETPROGRAMID:
          setRequestSetProgramId((Number) value);
          return;
      case USERPROGNAME:
          setUserProgName((String) value);
          return;
      case STAGENAME:
          setStageName((String) value);
          return;  
      case SHOWNHIDE:
          setShowNHide((String) value);
          return;          
      default:
        // Unknown indexes are delegated to the superclass.
        super.setAttrInvokeAccessor(index, value,attrDef);
        return;
    }
  }

  static
  {
    // Records the class version once, at load time.
    RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  }

  /**Gets the attribute value for the calculated attribute ShowNHide
   */
  public String getShowNHide()
  {
    return (String) getAttributeInternal(SHOWNHIDE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute ShowNHide
   */
  public void setShowNHide(String value)
  {
    setAttributeInternal(SHOWNHIDE, value);
  }
}
