package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for an HTTP delivery target; each attribute is read and written by its fixed index, so the
 * index constants below must match the attribute order in the view definition.
 */
public class CPHttpVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: CPHttpVORowImpl.java 120.0 2011/04/04 07:19:58 jdoe noship $";
  /**
   * Evaluated once at class load, which records the header string as this class's version.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public CPHttpVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Hostname, using the alias name Hostname
   */
  public String getHostname()
  {
    return (String)getAttributeInternal(HOSTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for Hostname
   */
  public void setHostname(String value)
  {
    setAttributeInternal(HOSTNAME, value);
  }

  /**
   * Gets the attribute value for Port, using the alias name Port
   */
  public Number getPort()
  {
    return (Number)getAttributeInternal(PORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for Port
   */
  public void setPort(Number value)
  {
    setAttributeInternal(PORT, value);
  }

  /**
   * Gets the attribute value for RemoteDirectory, using the alias name RemoteDirectory
   */
  public String getRemoteDirectory()
  {
    return (String)getAttributeInternal(REMOTEDIRECTORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for RemoteDirectory
   */
  public void setRemoteDirectory(String value)
  {
    setAttributeInternal(REMOTEDIRECTORY, value);
  }

  /**
   * Gets the attribute value for Encoding, using the alias name Encoding
   */
  public String getEncoding()
  {
    return (String)getAttributeInternal(ENCODING);
  }

  /**
   * Sets <code>value</code> as the attribute value for Encoding
   */
  public void setEncoding(String value)
  {
    setAttributeInternal(ENCODING, value);
  }

  /**
   * Gets the attribute value for AuthType, using the alias name AuthType
   */
  public String getAuthType()
  {
    return (String)getAttributeInternal(AUTHTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for AuthType
   */
  public void setAuthType(String value)
  {
    setAttributeInternal(AUTHTYPE, value);
  }

  /**
   * Gets the attribute value for Username, using the alias name Username
   */
  public String getUsername()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  }

  /**
   * Gets the attribute value for Password, using the alias name Password
   */
  public String getPassword()
  {
    return (String)getAttributeInternal(PASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**
   * Gets the attribute value for SelectFlag, using the alias name SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**
   * Gets the attribute value for Method, using the alias name Method
   */
  public String getMethod()
  {
    return (String)getAttributeInternal(METHOD);
  }

  /**
   * Sets <code>value</code> as the attribute value for Method
   */
  public void setMethod(String value)
  {
    setAttributeInternal(METHOD, value);
  }

  /**
   * getAttrInvokeAccessor: maps an attribute index to its getter.
   */
  protected Object getAttrInvokeAccessor(int index,
                                              AttributeDefImpl attrDef) throws Exception
  {
    // Every index constant needs a case here; an index without one falls through to the
    // superclass.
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
      // SHOWNHIDE is index 9, after METHOD, so this row has ten indexed attributes from 0 to 9.
      case SHOWNHIDE:
        return getShowNHide();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: maps an attribute index to its setter.
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // A value of the wrong type fails with a ClassCastException from the cast before any setter
    // runs.
    switch (index)
    {
      case HOSTNAME:
        setHostname((String)value);
        return;
      // PORT is the only attribute held as a Number rather than a String, so its value must
      // already be a Number.
      case PORT:
        setPort((Number)value);
        return;
      case REMOTEDIRECTORY:
        setRemoteDirectory((String)value);
        return;
      case ENCODING:
        setEncoding((String)value);
        return;
      case AUTHTYPE:
        setAuthType((String)value);
        return;
      case USERNAME:
        setUsername((String)value);
        return;
      case PASSWORD:
        setPassword((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case METHOD:
        setMethod((String)value);
        return;
      case SHOWNHIDE:
        setShowNHide((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the attribute ShowNHide
   */
  public String getShowNHide()
  {
    return (String)getAttributeInternal(SHOWNHIDE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the attribute ShowNHide
   */
  public void setShowNHide(String value)
  {
    setAttributeInternal(SHOWNHIDE, value);
  }

  /**
   * These indexes are positional and must stay contiguous and in step with the view definition;
   * renumbering one without the other maps values to the wrong attribute.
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
}
