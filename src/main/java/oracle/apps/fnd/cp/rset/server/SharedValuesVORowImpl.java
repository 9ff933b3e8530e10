/*
 * Holds one shared-value row as two String attributes: the shared parameter name at slot 0 and the
 * value at slot 1. Typed accessors store them through getAttributeInternal and
 * setAttributeInternal. The invoke-accessor methods map those two indices to the accessors and
 * pass any other index to the superclass.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class SharedValuesVORowImpl extends OAViewRowImpl {
    public static final String RCS_ID = "$Header: SharedValuesVORowImpl.java 120.0 2005/08/19 10:13:31 devuser3 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");
        protected static final int SHAREDPARAMETERNAME = 0;
    protected static final int VALUE = 1;

  /**This is the default constructor
   */
  public SharedValuesVORowImpl() {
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
    // Only indices 0 and 1 are handled here; index 2, for example, is resolved by the superclass.
    switch (index)
    {
    case SHAREDPARAMETERNAME:
        return getSharedParameterName();
    case VALUE:
        return getValue();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.*/
  protected void setAttrInvokeAccessor(int index, Object value,
                                        AttributeDefImpl attrDef) throws Exception
  {
    // Both values are cast to String first, so a non-String argument fails with ClassCastException
    // before anything is stored.
    switch (index)
    {
    case SHAREDPARAMETERNAME:
        setSharedParameterName((String)value);
        return;
    case VALUE:
        setValue((String)value);
        return;
    default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * The dispatch methods above call the slot 1 accessors by name, so placing them after those
   * methods changes nothing.
   */
  public String getValue() {
    return (String) getAttributeInternal(VALUE);
  }

  public void setValue(String value) {
    setAttributeInternal(VALUE, value);
  }
}
