package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the calculated HTTP delivery attributes, each read and written by its zero-based
 * position in the view definition.
 */
public class CPHttpVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = "$Header: CPHttpVORowImpl.java 120.0 2011/03/30 14:58:23 jdoe noship $";
  /**
   * Evaluated once when the class loads, so the header string is recorded with the version
   * registry before any row is built.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public CPHttpVORowImpl() 
  {
  }
  
  //Begin Attributes Section
  //Add setters and getters for each of the attributes in the Attribute Section
  //for adding validations
  public static final int HOSTNAME = 0;  
  /**
   * Each index is the previous one plus one, so inserting or moving a constant shifts every later
   * index and must match the attribute order in the view definition.
   */
  public static final int PORT = HOSTNAME + 1;  
  public static final int REMOTEDIRECTORY = PORT + 1;  
  public static final int ENCODING = REMOTEDIRECTORY + 1;  
  public static final int LANGUAGE = ENCODING + 1;  
  public static final int NLSLANGUAGE = LANGUAGE + 1;  
  public static final int METHOD = NLSLANGUAGE + 1;  
  public static final int AUTHTYPE = METHOD + 1;  
  public static final int USERNAME = AUTHTYPE + 1;  
  public static final int PASSWORD = USERNAME + 1;  
  public static final int SELECTFLAG = PASSWORD + 1;  
  /**
   * SHOWHIDE is 11, the last of twelve attributes; indexes past it fall through to the superclass
   * accessors.
   */
  public static final int SHOWHIDE = SELECTFLAG + 1;  
  
  /**Gets the attribute value for the calculated attribute Hostname.
   */
  public String getHostname() 
  {
    // The cast holds only while attribute 0 is defined as a String in the view definition.
    return (String)getAttributeInternal(HOSTNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Hostname
   */
  public void setHostname(String value) 
  {
    setAttributeInternal(HOSTNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Port.
   */
  public oracle.jbo.domain.Number getPort() 
  {
    // Port is the only numeric attribute here, held as oracle.jbo.domain.Number rather than a
    // String.
    return (oracle.jbo.domain.Number)getAttributeInternal(PORT);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Port
   */
  public void setPort(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(PORT, value);
  }

  /**Gets the attribute value for the calculated attribute RemoteDirectory.
   */
  public String getRemoteDirectory() 
  {
    return (String)getAttributeInternal(REMOTEDIRECTORY);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute RemoteDirectory
   */
  public void setRemoteDirectory(String value) 
  {
    setAttributeInternal(REMOTEDIRECTORY, value);
  }

  /**Gets the attribute value for the calculated attribute Encoding.
   */
  public String getEncoding() 
  {
    return (String)getAttributeInternal(ENCODING);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Encoding
   */
  public void setEncoding(String value) 
  {
    setAttributeInternal(ENCODING, value);
  }

  /**Gets the attribute value for the calculated attribute Language.
   */
  public String getLanguage() 
  {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Language
   */
  public void setLanguage(String value) 
  {
    setAttributeInternal(LANGUAGE, value);
  }

  /**Gets the attribute value for the calculated attribute NlsLanguage.
   */
  public String getNlsLanguage() 
  {
    return (String)getAttributeInternal(NLSLANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute NlsLanguage
   */
  public void setNlsLanguage(String value) 
  {
    setAttributeInternal(NLSLANGUAGE, value);
  }

  /**Gets the attribute value for the calculated attribute Method.
   */
  public String getMethod() 
  {
    // METHOD sits between NLSLANGUAGE and AUTHTYPE, so AUTHTYPE through SHOWHIDE here are one
    // higher than the same names in CPWebDAVVORowImpl.
    return (String)getAttributeInternal(METHOD);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Method
   */
  public void setMethod(String value) 
  {
    setAttributeInternal(METHOD, value);
  }

  /**Gets the attribute value for the calculated attribute AuthType.
   */
  public String getAuthType() 
  {
    return (String)getAttributeInternal(AUTHTYPE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute AuthType
   */
  public void setAuthType(String value) 
  {
    setAttributeInternal(AUTHTYPE, value);
  }

  /**Gets the attribute value for the calculated attribute Username.
   */
  public String getUsername() 
  {
    return (String)getAttributeInternal(USERNAME);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Username
   */
  public void setUsername(String value) 
  {
    setAttributeInternal(USERNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Password.
   */
  public String getPassword() 
  {
    return (String)getAttributeInternal(PASSWORD);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Password
   */
  public void setPassword(String value) 
  {
    setAttributeInternal(PASSWORD, value);
  }

  /**Gets the attribute value for the calculated attribute SelectFlag.
   */
  public String getSelectFlag() 
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute SelectFlag
   */
  public void setSelectFlag(String value) 
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**Gets the attribute value for the calculated attribute ShowHide.
   */
  public String getShowHide() 
  {
    return (String)getAttributeInternal(SHOWHIDE);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute ShowHide
   */
  public void setShowHide(String value) 
  {
    setAttributeInternal(SHOWHIDE, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                                         throws Exception 
  {
    // Maps each index to its typed getter so that generic attribute reads go through the same
    // accessors as direct calls.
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
    case LANGUAGE:
        return getLanguage();
    case NLSLANGUAGE:
        return getNlsLanguage();
    case METHOD:
        return getMethod();
    case AUTHTYPE:
        return getAuthType();
    case USERNAME:
        return getUsername();
    case PASSWORD:
        return getPassword();
    case SELECTFLAG:
        return getSelectFlag();
    case SHOWHIDE:
        return getShowHide();
      default:
        // Any index not declared above is handled by the framework's default lookup.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                       throws Exception 
  {
    // The casts throw ClassCastException if a caller passes a value of the wrong type for that
    // index, for example a String for PORT.
    switch (index) 
    {
      case HOSTNAME:
         setHostname((String)value);
         return;
    case PORT:
         // Port must arrive as oracle.jbo.domain.Number, not as a String or a java.lang.Integer.
         setPort((oracle.jbo.domain.Number)value);
         return;
    case REMOTEDIRECTORY:
         setRemoteDirectory((String)value);
         return;
    case ENCODING:
         setEncoding((String)value);
         return;
    case LANGUAGE:
         setLanguage((String)value);
         return;
    case NLSLANGUAGE:
         setNlsLanguage((String)value);
         return;
    case METHOD:
         setMethod((String)value);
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
    case SHOWHIDE:
         setShowHide((String)value);
         return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
