/*
 * Holds one shared-parameter row as five attributes at slots 0 to 4: a request set program id
 * stored as oracle.jbo.domain.Number, and four Strings. Typed accessors read and write those slots
 * through getAttributeInternal and setAttributeInternal. The two invoke-accessor methods route
 * index-based access to those accessors and pass any other index to the superclass.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class SharedParamsVORowImpl extends OAViewRowImpl {
    public static final String RCS_ID = "$Header: SharedParamsVORowImpl.java 120.0 2005/08/19 10:13:16 devuser3 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");
    /**
     * Slot indices are protected, so they are visible to this package and to subclasses. Each must
     * stay unique for the switches below to compile.
     */
    protected static final int REQUESTSETPROGRAMID = 0;
    protected static final int DESCRIPTIVEFLEXFIELDNAME = 1;
    protected static final int APPLICATIONCOLUMNNAME = 2;
    protected static final int DEFAULTVALUE = 3;
    protected static final int SHAREDPARAMETERNAME = 4;

  /**This is the default constructor
   */
  public SharedParamsVORowImpl() {
  }

  public oracle.jbo.domain.Number getRequestSetProgramId() {
    // Slot 0 is the only non-String attribute. Reading it casts to oracle.jbo.domain.Number, and a
    // value of any other type there raises ClassCastException.
    return (oracle.jbo.domain.Number) getAttributeInternal(REQUESTSETPROGRAMID);
  }

  public void setRequestSetProgramId(oracle.jbo.domain.Number value) {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }

  public String getDescriptiveFlexfieldName() {
    return (String) getAttributeInternal(DESCRIPTIVEFLEXFIELDNAME);
  }

  public void setDescriptiveFlexfieldName(String value) {
    setAttributeInternal(DESCRIPTIVEFLEXFIELDNAME, value);
  }

  public String getApplicationColumnName() {
    return (String) getAttributeInternal(APPLICATIONCOLUMNNAME);
  }

  public void setApplicationColumnName(String value) {
    setAttributeInternal(APPLICATIONCOLUMNNAME, value);
  }

  public String getDefaultValue() {
    return (String) getAttributeInternal(DEFAULTVALUE);
  }

  public void setDefaultValue(String value) {
    setAttributeInternal(DEFAULTVALUE, value);
  }

  public String getSharedParameterName() {
    return (String) getAttributeInternal(SHAREDPARAMETERNAME);
  }

  public void setSharedParameterName(String value) {
    setAttributeInternal(SHAREDPARAMETERNAME, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.*/
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Indices 0 to 4 return their getter's value; any other index goes to the superclass
    // unchanged.
    switch (index)
    {
    case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
    case DESCRIPTIVEFLEXFIELDNAME:
        return getDescriptiveFlexfieldName();
    case APPLICATIONCOLUMNNAME:
        return getApplicationColumnName();
    case DEFAULTVALUE:
        return getDefaultValue();
    case SHAREDPARAMETERNAME:
        return getSharedParameterName();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.*/
  protected void setAttrInvokeAccessor(int index, Object value,
                                        AttributeDefImpl attrDef) throws Exception
  {
    // Slot 0 is cast to oracle.jbo.domain.Number and the rest to String before the setter runs. A
    // wrong type fails with ClassCastException before anything is stored, while null is stored as
    // is.
    switch (index)
    {
    case REQUESTSETPROGRAMID:
        setRequestSetProgramId((oracle.jbo.domain.Number)value);
        return;
    case DESCRIPTIVEFLEXFIELDNAME:
        setDescriptiveFlexfieldName((String)value);
        return;
    case APPLICATIONCOLUMNNAME:
        setApplicationColumnName((String)value);
        return;
    case DEFAULTVALUE:
        setDefaultValue((String)value);
        return;
    case SHAREDPARAMETERNAME:
        setSharedParameterName((String)value);
        return;
    default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
