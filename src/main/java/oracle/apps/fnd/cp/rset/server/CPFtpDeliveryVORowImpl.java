/*
 * Row class for the FTP delivery view object that declares no attributes of its own. Both accessor
 * dispatchers hand every index to OAViewRowImpl, and the version header is recorded when the class
 * loads.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class CPFtpDeliveryVORowImpl extends OAViewRowImpl
{
  public static final String  RCS_ID="$Header: CPFtpDeliveryVORowImpl.java 120.0.12020000.2 2013/04/30 20:51:41 rsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor (do not remove)
   */
  public CPFtpDeliveryVORowImpl()
  {
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
    throws Exception
  {
    // With only a default branch, every attribute index, whatever its value, goes to the
    // superclass accessor. The row's values therefore come only from the framework's generic
    // attribute handling.
    switch (index)
    {
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, AttributeDefImpl attrDef)
    throws Exception
  {
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value,attrDef);
        return;
    }
  }
}
