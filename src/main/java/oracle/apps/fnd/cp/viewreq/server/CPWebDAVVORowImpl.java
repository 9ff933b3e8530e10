package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/***************************************************************************
 * View Object Row Implementation for WebDav
 ***************************************************************************
 */
public class CPWebDAVVORowImpl extends OAViewRowImpl 
{
  /**
   * Row for a WebDAV target; it has the same attributes as the HTTP row except METHOD, so
   * SHOWNHIDE has a different index here.
   */
  public static final String RCS_ID="$Header: CPWebDAVVORowImpl.java 120.0 2011/04/04 07:20:22 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default Constructor (do not remove)
   */
  public CPWebDAVVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Hostname, using the alias name Hostname
   * @return the Hostname
   */
  public String getHostname()
  {
    return (String)getAttributeInternal(HOSTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for Hostname
   * @param value value to sets the Hostname
   */
  public void setHostname(String value)
  {
    setAttributeInternal(HOSTNAME, value);
  }

  /**
   * Gets the attribute value for Port, using the alias name Port
   * @return the Port
   */
  public Number getPort()
  {
    return (Number)getAttributeInternal(PORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for Port
   * @param value value to sets the Port
   */
  public void setPort(Number value)
  {
    setAttributeInternal(PORT, value);
  }

  /**
   * Gets the attribute value for Remote Directory, using the alias name RemoteDirectory
   * @return the Remote Directory
   */
  public String getRemoteDirectory()
  {
    return (String)getAttributeInternal(REMOTEDIRECTORY);
  }
  /**
   * Sets <code>value</code> as the attribute value for Remote Directory
   * @param value value to sets the Remote Directory
   */
  public void setRemoteDirectory(String value)
  {
    setAttributeInternal(REMOTEDIRECTORY, value);
  }

  /**
   * Gets the attribute value for Encoding, using the alias name Encoding
   * @return the Encoding
   */
  public String getEncoding()
  {
    return (String)getAttributeInternal(ENCODING);
  }

  /**
   * Sets <code>value</code> as the attribute value for Encoding
   * @param value value to sets the Encoding
   */
  public void setEncoding(String value)
  {
    setAttributeInternal(ENCODING, value);
  } 
  
  /**
   * Gets the attribute value for AuthType, using the alias name AuthType
   * @return the AuthType
   */
  public String getAuthType()
  {
    return (String)getAttributeInternal(AUTHTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for AuthType
   * @param value value to sets the AuthType
   */
  public void setAuthType(String value)
  {
    setAttributeInternal(AUTHTYPE, value);
  } 
    

  /**
   * Gets the attribute value for Username, using the alias name Username
   * @return the Username
   */
  public String getUsername()
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for Username
   * @param value value to sets the Username
   */
  public void setUsername(String value)
  {
    setAttributeInternal(USERNAME, value);
  } 

  /**
   * Gets the attribute value for Password, using the alias name Password
   * @return the Password
   */
  public String getPassword()
  {
    return (String)getAttributeInternal(PASSWORD);
  }

  /**
   * Sets <code>value</code> as the attribute value for Password
   * @param value value to sets the Password
   */
  public void setPassword(String value)
  {
    setAttributeInternal(PASSWORD, value);
  } 

  /**
   * Gets the attribute value for SelectFlag, using the alias name SelectFlag
   * @return the SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for SelectFlag
   * @param value value to sets the SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }   
  
  /**
   * getAttrInvokeAccessor: maps an attribute index to its getter.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // Each case must match one index constant below; a missing case falls through to the
      // superclass.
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
      // SHOWNHIDE is index 8 here and 9 in the HTTP row, so indexes cannot be shared between the
      // two row classes.
      case SHOWNHIDE:
        return getShowNHide();    
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: maps an attribute index to its setter.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Casts fail with a ClassCastException when a value has the wrong type; PORT expects a Number
    // and all the others expect a String.
    switch (index)
    {
      case HOSTNAME:
        setHostname((String)value);
        return;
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
   * @return the ShowNHide
   */
  public String getShowNHide()
  {
    return (String)getAttributeInternal(SHOWNHIDE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the attribute ShowNHide
   * @param value value to sets the ShowNHide
   */
  public void setShowNHide(String value)
  {
    setAttributeInternal(SHOWNHIDE, value);
  }

  /**
   * Contiguous from 0 to 8 and in step with the attribute order in the view definition.
   */
  public static final int HOSTNAME = 0;
  public static final int PORT = 1;
  public static final int REMOTEDIRECTORY = 2;
  public static final int ENCODING = 3;
  public static final int AUTHTYPE = 4;
  public static final int USERNAME = 5;
  public static final int PASSWORD = 6;
  public static final int SELECTFLAG = 7;
  public static final int SHOWNHIDE = 8;
}
