package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 ** This implementation is used to provide Ftp printer specific information
 **/


public class CPFtpDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID    = "$Header: CPFtpDeliveryVORowImpl.java 120.1.12020000.2 2013/05/06 19:52:23 devuser3 ship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");


  /**This is the default constructor (do not remove)
   */
  public CPFtpDeliveryVORowImpl()
  {
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // This row defines no attributes of its own, so every index is handled by the superclass.
    switch (index)
    {
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Every set goes to the superclass, because no attributes are defined here.
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
