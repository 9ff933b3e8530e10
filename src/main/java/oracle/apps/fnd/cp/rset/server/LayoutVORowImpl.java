package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with no attributes of its own: every attribute read and write falls through to
 * OAViewRowImpl.
 */
public class LayoutVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: LayoutVORowImpl.java 120.2.12020000.2 2012/11/08 21:41:53 dev01 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * This is the default constructor (do not remove).
   */
  public LayoutVORowImpl() {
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
    // Every write is passed to the superclass, since no index is handled here.
    switch (index) {
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }
}
