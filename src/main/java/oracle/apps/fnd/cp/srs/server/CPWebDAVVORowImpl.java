package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the WebDAV delivery attributes. It has no METHOD attribute, so indexes from
 * AUTHTYPE onward are one lower than in CPHttpVORowImpl.
 */
public class CPWebDAVVORowImpl extends OAViewRowImpl 
{
    public static final String RCS_ID="$Header: CPWebDAVVORowImpl.java 120.0 2011/03/30 14:59:05 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**This is the default constructor (do not remove)
     */
    public CPWebDAVVORowImpl()
    {
    }

    //Begin Attributes Section
    //Add setters and getters for each of the attributes in the Attribute Section
    //for adding validations
    //Additional constants indicating the 0 based position of Attribtues in the
    //Views RowImpl
    public static final int HOSTNAME = 0;
    /**
     * Each index is the previous one plus one; the order must match the attribute order in the
     * view definition.
     */
    public static final int PORT = HOSTNAME + 1;
    public static final int REMOTEDIRECTORY = PORT + 1;
    public static final int ENCODING = REMOTEDIRECTORY + 1;
    public static final int LANGUAGE = ENCODING + 1;
    public static final int NLSLANGUAGE = LANGUAGE + 1;
    /**
     * AUTHTYPE is 6 here, against 7 in CPHttpVORowImpl, because this view has no METHOD attribute.
     */
    public static final int AUTHTYPE = NLSLANGUAGE + 1;
    public static final int USERNAME = AUTHTYPE + 1;
    public static final int PASSWORD = USERNAME + 1;
    public static final int SELECTFLAG = PASSWORD + 1;
    /**
     * SHOWHIDE is 10, the last of eleven attributes; higher indexes go to the superclass.
     */
    public static final int SHOWHIDE = SELECTFLAG + 1;

    /**Gets the attribute value for the calculated attribute Hostname.
     */
    public String getHostname()
    {
        return (String)getAttributeInternal(HOSTNAME);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute Hostname
     */
    public void setHostname(String value)
    {
        setAttributeInternal(HOSTNAME, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                                        throws Exception
    {
        // Maps each index to its typed getter so that generic reads use the same accessors as
        // direct calls.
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
                // Any index not declared above is resolved by the framework.
                return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                      throws Exception
    {
        // A value of the wrong type for its index fails the cast with ClassCastException before
        // anything is stored.
        switch (index)
        {
            case HOSTNAME:
                 setHostname((String)value);
                 return;
    case PORT:
         // Port must be passed as oracle.jbo.domain.Number; insertData converts it from a String
         // first.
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

    /**Gets the attribute value for the calculated attribute Port.
     */
    public oracle.jbo.domain.Number getPort()
    {
        // The cast holds only while attribute 1 is defined as a Number in the view definition.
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
}
