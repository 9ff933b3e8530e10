package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with no attributes of its own: every attribute read and write falls through to
 * OAViewRowImpl.
 */
public class DeliveryLookupVORowImpl extends OAViewRowImpl 
{
  /**
   * The header string is registered with VersionInfo once, when the class loads, through the
   * RCS_ID_RECORDED initializer.
   */
  public static final String RCS_ID="$Header: DeliveryLookupVORowImpl.java 120.0.12020000.2 2013/07/21 15:25:09 dev01 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * This is the default constructor (do not remove).
   */
  public DeliveryLookupVORowImpl() {

  }
  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index - The index of the attribute to retrieve.
   * @param attrDef - The accessor metadata object.
   * @return The value of the specified attribute.
   * @exception Exception from field accessor.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // No index has its own case, so any attribute index goes to the superclass accessor unchanged.
    switch (index) {
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index - The index of the attribute to set.
   * @param value - The value to set the attribute to.
   * @param attrDef - The accessor metadata object.
   * @exception Exception from field accessor.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // As with reads, every attribute write is passed to the superclass, since no index is handled
    // here.
    switch (index) {
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }
}
