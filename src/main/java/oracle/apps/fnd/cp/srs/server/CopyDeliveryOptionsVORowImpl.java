package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class exposing the NLS language and eight argument columns by zero-based position.
 */
public class CopyDeliveryOptionsVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = "$Header: CopyDeliveryOptionsVORowImpl.java 120.1 2010/04/12 11:16:49 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public CopyDeliveryOptionsVORowImpl() 
  {
  }
  /**
   * NLSLANGUAGE is 0 and ARGUMENT1 through ARGUMENT8 follow as 1 to 8; the order must match the
   * view's query columns.
   */
  public static final int NLSLANGUAGE = 0; 
  public static final int ARGUMENT1 = NLSLANGUAGE + 1;
  public static final int ARGUMENT2 = ARGUMENT1 + 1;
  public static final int ARGUMENT3 = ARGUMENT2 + 1;
  public static final int ARGUMENT4 = ARGUMENT3 + 1; 
  public static final int ARGUMENT5 = ARGUMENT4 + 1;
  public static final int ARGUMENT6 = ARGUMENT5 + 1;
  public static final int ARGUMENT7 = ARGUMENT6 + 1;
  public static final int ARGUMENT8 = ARGUMENT7 + 1;

  /**Gets the attribute value for NLS_LANGUAGE using the alias name NlsLanguage
   */
  public String getNlsLanguage() 
  {
    return (String)getAttributeInternal(NLSLANGUAGE);
  }

  /**Sets <code>value</code> as attribute value for NLS_LANGUAGE using the alias name NlsLanguage
   */
  public void setNlsLanguage(String value) 
  {
    setAttributeInternal(NLSLANGUAGE, value);
  }

  /**Gets the attribute value for ARGUMENT1 using the alias name Argument1
   */
  public String getArgument1() 
  {
    return (String)getAttributeInternal(ARGUMENT1);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT1 using the alias name Argument1
   */
  public void setArgument1(String value) 
  {
    setAttributeInternal(ARGUMENT1, value);
  }

  /**Gets the attribute value for ARGUMENT2 using the alias name Argument2
   */
  public String getArgument2() 
  {
    return (String)getAttributeInternal(ARGUMENT2);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT2 using the alias name Argument2
   */
  public void setArgument2(String value) 
  {
    setAttributeInternal(ARGUMENT2, value);
  }

  /**Gets the attribute value for ARGUMENT3 using the alias name Argument3
   */
  public String getArgument3() 
  {
    return (String)getAttributeInternal(ARGUMENT3);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT3 using the alias name Argument3
   */
  public void setArgument3(String value) 
  {
    setAttributeInternal(ARGUMENT3, value);
  }

  /**Gets the attribute value for ARGUMENT4 using the alias name Argument4
   */
  public String getArgument4() 
  {
    return (String)getAttributeInternal(ARGUMENT4);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT4 using the alias name Argument4
   */
  public void setArgument4(String value) 
  {
    setAttributeInternal(ARGUMENT4, value);
  }

  /**Gets the attribute value for ARGUMENT5 using the alias name Argument5
   */
  public String getArgument5() 
  {
    return (String)getAttributeInternal(ARGUMENT5);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT5 using the alias name Argument5
   */
  public void setArgument5(String value) 
  {
    setAttributeInternal(ARGUMENT5, value);
  }

  /**Gets the attribute value for ARGUMENT6 using the alias name Argument6
   */
  public String getArgument6() 
  {
    return (String)getAttributeInternal(ARGUMENT6);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT6 using the alias name Argument6
   */
  public void setArgument6(String value) 
  {
    setAttributeInternal(ARGUMENT6, value);
  }

  /**Gets the attribute value for ARGUMENT7 using the alias name Argument7
   */
  public String getArgument7() 
  {
    return (String)getAttributeInternal(ARGUMENT7);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT7 using the alias name Argument7
   */
  public void setArgument7(String value) 
  {
    setAttributeInternal(ARGUMENT7, value);
  }

  /**Gets the attribute value for ARGUMENT8 using the alias name Argument8
   */
  public String getArgument8() 
  {
    return (String)getAttributeInternal(ARGUMENT8);
  }

  /**Sets <code>value</code> as attribute value for ARGUMENT8 using the alias name Argument8
   */
  public void setArgument8(String value) 
  {
    setAttributeInternal(ARGUMENT8, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                                         throws Exception 
  {
    // Reads are routed to the typed getters for indexes 0 to 8; any other index goes to the
    // superclass.
    switch (index) 
    {
      case NLSLANGUAGE:
        return getNlsLanguage();
      case ARGUMENT1:
        return getArgument1();
      case ARGUMENT2:
        return getArgument2();
      case ARGUMENT3:
        return getArgument3();
      case ARGUMENT4:
        return getArgument4();
      case ARGUMENT5:
        return getArgument5();
      case ARGUMENT6:
        return getArgument6();
      case ARGUMENT7:
        return getArgument7();
      case ARGUMENT8:
        return getArgument8();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                       throws Exception 
  {
    // Only the default branch exists, so writes go through the generic framework path even though
    // typed setters are declared above.
    switch (index) 
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
