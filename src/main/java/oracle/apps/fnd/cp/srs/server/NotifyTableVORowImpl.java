package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;

//  ---------------------------------------------------------------------
//  ---    File version info
//  ---------------------------------------------------------------------
public class NotifyTableVORowImpl extends OAViewRowImpl
{
  /**
   * The header string is recorded once when the class loads.
   */
  public static final String RCS_ID="$Header: NotifyTableVORowImpl.java 120.1 2005/08/17 14:19:18 mlee ship $";
  public static final boolean RCS_ID_RECORDED =
        oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**
   * These indexes must match the attribute order in the view object definition, because the
   * accessor switches below dispatch on them.
   */
  protected static final int DISPLAYNAME = 0;
  protected static final int NAME = 1;
  protected static final int NORMAL = 2;
  protected static final int WARNING = 3;
  protected static final int ERROR = 4;
  protected static final int SELECTFLAG = 5;

  /**This is the default constructor (do not remove)
   */
  public NotifyTableVORowImpl()
  {
  }


  /**Gets attribute value for Displayname using the alias name Displayname
   */
  public String getDisplayname()
  {
     return (String)getAttributeInternal("Displayname");
  }

  /**Sets <code>value</code> as attribute value for Displayname using the alias name Displayname
   */
  public void setDisplayname(String value)
  {
     setAttributeInternal("Displayname", value);
  }

  /**Gets attribute value for Name using the alias name Name
   */
  public String getName()
  {
     return (String)getAttributeInternal("Name");
  }

  /**Sets <code>value</code> as attribute value for Name using the alias name Name
   */
  public void setName(String value)
  {
      setAttributeInternal("Name", value);
  }

  /**Gets attribute value for Normal using the alias name Normal
   */
  public String getNormal()
  {
     return (String)getAttributeInternal("Normal");
  }

  /**Sets <code>value</code> as attribute value for Normal using the alias name Normal
   */
  public void setNormal(String value)
  {
      setAttributeInternal("Normal", value);
  }

  /**Gets attribute value for Warning using the alias name Warning
   */
  public String getWarning()
  {
     return (String)getAttributeInternal("Warning");
  }

  /**Sets <code>value</code> as attribute value for Warning using the alias name Warning
   */
  public void setWarning(String value)
  {
     setAttributeInternal("Warning", value);
  }

  /**Gets attribute value for Error using the alias name Error
   */
  public String getError()
  {
     return (String)getAttributeInternal("Error");
  }

  /**Sets <code>value</code> as attribute value for Error using the alias name Error
   */
  public void setError(String value)
  {
      setAttributeInternal("Error", value);
  }

  /**Gets attribute value for Selectflag using the alias name Selectflag
   */
  public String getSelectflag()
  {
     return (String)getAttributeInternal("Selectflag");
  }

  /**Sets <code>value</code> as attribute value for Selectflag using the alias name Selectflag
   */
  public void setSelectflag(String value)
  {
     setAttributeInternal("Selectflag", value);
  }

  /**
   * A new row starts with Normal, Warning and Error all "Y". Callers that set these attributes
   * after creation replace the defaults.
   */
  public void create(oracle.jbo.AttributeList attributeList)
  {
       // The parent create runs first, so these defaults are applied on top of whatever the
       // attribute list supplies.
       super.create(attributeList);
       setNormal("Y");
       setWarning("Y");
       setError("Y");
  }


  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, oracle.jbo.server.AttributeDefImpl attrDef) throws Exception
  {
    // Any index other than 0 to 5 goes to the parent implementation.
    switch (index)
    {
      case DISPLAYNAME:
         return getDisplayname();
      case NAME:
         return getName();
      case NORMAL:
           return getNormal();
      case WARNING:
           return getWarning();
      case ERROR:
           return getError();
      case SELECTFLAG:
           return getSelectflag();
      default:
         return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, oracle.jbo.server.AttributeDefImpl attrDef) throws Exception
  {
    // A value that is not a String throws ClassCastException here.
    switch (index)
    {
      case DISPLAYNAME:
        setDisplayname((String)value);
        return;
      case NAME:
        setName((String)value);
        return;
      case NORMAL:
        setNormal((String)value);
        return;
      case WARNING:
        setWarning((String)value);
        return;
      case ERROR:
        setError((String)value);
        return;
      case SELECTFLAG:
        setSelectflag((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
