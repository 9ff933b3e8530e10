package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for HTTP delivery. Attributes are addressed by the index constants below.
 */
public class CPHttpVORowImpl
  extends OAViewRowImpl
{

  public static final String RCS_ID = "$Header: CPHttpVORowImpl.java 120.0 2011/04/01 10:15:18 jdoe noship $";
  public static final boolean RCS_ID_RECORDED;
  /**
   * These indexes must match the attribute order of the HTTP view object. Here ShowNHide is at 9,
   * while in the WebDAV row it is at 11, so the two rows cannot share constants.
   */
  public static final int HOSTNAME = 0;
  public static final int PORT = 1;
  public static final int REMOTEDIRECTORY = 2;
  public static final int ENCODING = 3;
  public static final int AUTHTYPE = 4;
  public static final int USERNAME = 5;
  public static final int PASSWORD = 6;
  public static final int SELECTFLAG = 7;
  public static final int METHOD = 8;  
  public static final int SHOWNHIDE = 9;  
  public static final int REQUESTSETPROGRAMID = 10;
  public static final int USERPROGNAME = 11;
  public static final int STAGENAME = 12;

  /**This is the default constructor (do not remove)
   */
  public CPHttpVORowImpl()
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
    // getPort casts to Number. A row whose Port was stored as another type, as handleInsertRow
    // does with an Integer, would fail this cast.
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

  /**Gets the attribute value for the calculated attribute Method.
   */
  public String getMethod() {
    return (String)getAttributeInternal(METHOD);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Method.
   */
  public void setMethod(String value) {
    setAttributeInternal(METHOD, value);
  }


  /**Gets the attribute value for the calculated attribute ShowNHide.
   */
  public String getShowNHide() {
    return (String)getAttributeInternal(SHOWNHIDE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute ShowNHide.
   */
  public void setShowNHide(String value) {
    setAttributeInternal(SHOWNHIDE, value);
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
    // Dispatch from attribute index to typed getter. It must cover all thirteen constants, 0 to
    // 12.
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
      case METHOD:
        return getMethod();
      case SHOWNHIDE:
        return getShowNHide();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case USERPROGNAME:
        return getUserProgName();
      case STAGENAME:
        return getStageName();
      default:
        // Indexes outside the declared range are delegated to the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Dispatch from attribute index to typed setter, mirroring the getter switch. A value of the
    // wrong type raises a ClassCastException.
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
      case METHOD:
        setMethod((String) value);
        return;
      case SHOWNHIDE:
        setShowNHide((String) value);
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
        // Unknown indexes are delegated to the superclass.
        super.setAttrInvokeAccessor(index, value,attrDef);
        return;
    }
  }

  static
  {
    // Records RCS_ID with the version registry once, when the class loads.
    RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  }

}
