package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with no attributes of its own. Both accessor switches hand every index to the
 * superclass.
 */
public class CPFtpDeliveryVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID = "$Header: CPFtpDeliveryVORowImpl.java 120.0.12020000.2 2013/04/30 17:40:09 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove)
   */
  public CPFtpDeliveryVORowImpl()
  {
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   * @return the desired attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // With no cases defined, every index is resolved by OAViewRowImpl.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param value value to set the attribute to
   * @param attrDef the AttributeDef of the desired attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // Every set request goes to the superclass. Adding attributes means adding index constants
      // and a case in both switches.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
