package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/***************************************************************************
 * View row class for RSetNotifyTableVO.
 ***************************************************************************/
public class RSetNotifyTableVORowImpl extends OAViewRowImpl
{

  // Position of each attribute within an array of attributes
  public static final int DISPLAYNAME = 0;
  /**
   * The version string is recorded once at class load through RCS_ID_RECORDED. It is a static
   * constant and is not used by row logic.
   */
  public static final String RCS_ID = "$Header: RSetNotifyTableVORowImpl.java 120.1 2009/09/17 11:36:28 jdoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  public static final int NAME = 1;
  public static final int NORMAL = 2;
  public static final int WARNING = 3;
  public static final int ERROR = 4;
  public static final int SELECTFLAG = 5;
  /**
   * REQUESTSETPROGRAMID has no attribute constant of its own before the accessor block and is
   * placed last, so its index must stay 6 to match the view definition's attribute order.
   */
  public static final int REQUESTSETPROGRAMID = 6;

    

  //*******************************************************************
  //   METHODS
  //*******************************************************************
  //  Accessor Methods for each field
  //*******************************************************************

  /**displays the DisplayName attribute
   * Contains Display Name in the language used.
   * @return String.
   */
  public String getDisplayname()
  {
    return (String)getAttributeInternal(DISPLAYNAME);
  }

  /**sets the DisplayName attribute
   * Contains Display Name in the language used.
   */
  public void setDisplayname(String value)
  {
    setAttributeInternal(DISPLAYNAME, value);
  }

  /**displays the Name attribute
   * Contains Name.
   * @return String.
   */
  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  /**sets the Name attribute
   * Contains Name.
   */
  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**displays the Normal attribute
   * Success
   * @return String.
   */
  public String getNormal()
  {
    return (String)getAttributeInternal(NORMAL);
  }

  /**sets the Normal attribute
   * Success
   */
  public void setNormal(String value)
  {
    setAttributeInternal(NORMAL, value);
  }

  /**displays the Warning attribute
   * Warning
   * @return String.
   */
  public String getWarning()
  {
    return (String)getAttributeInternal(WARNING);
  }

  /**sets the Warning attribute
   * Warning
   */
  public void setWarning(String value)
  {
    setAttributeInternal(WARNING, value);
  }

  /**displays the Error attribute
   * Error
   * @return String.
   */
  public String getError()
  {
    return (String)getAttributeInternal(ERROR);
  }

  /**sets the Error attribute
   * Error
   */
  public void setError(String value)
  {
    setAttributeInternal(ERROR, value);
  }

  /**displays the SelectFlag attribute
   * If the row has to be selected or not
   * @return String.
   */
  public String getSelectflag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**sets the SelectFlag attribute
   * If the row has to be selected or not
   */
  public void setSelectflag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**overrides the framework getAttrInvokeAccessor() method
   * for getting the attribute value for the specified index.
   * used only for dynamic method invocation.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
    throws Exception
  {
    // Indexes must match the attribute order declared by the view object definition. Adding an
    // attribute means adding a constant, a case here and a case in setAttrInvokeAccessor.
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
        case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**overrides the framework setAttrInvokeAccessor() method
   * for setting the attribute value for the specified index.
   * used only for dynamic method invocation.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef)
    throws Exception
  {
    // Each case casts the value to String, so a caller passing another type gets a
    // ClassCastException here, not at storage time.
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
         setSelectflag((String)value) ; 
         return;
       case REQUESTSETPROGRAMID:
        setRequestSetProgramId((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }


  /**
   * Reads back whatever setRequestSetProgramId stored. This method is a plain mirror of that
   * setter.
   */
  public String getRequestSetProgramId()
  {
    return  (String)getAttributeInternal(REQUESTSETPROGRAMID);
   
  }

  // Stores the passed value as the request set program id.
  public void setRequestSetProgramId(String value)
  {
    // Stores the passed String value, so getRequestSetProgramId's String cast succeeds on read.
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }
}
