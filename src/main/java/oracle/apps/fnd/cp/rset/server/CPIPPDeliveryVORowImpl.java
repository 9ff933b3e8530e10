/*
 * Row class for the IPP delivery view object with no attributes of its own. Both accessor
 * dispatchers forward every index straight to OAViewRowImpl, and the version header is recorded
 * when the class loads.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class CPIPPDeliveryVORowImpl extends OAViewRowImpl {

public static final String RCS_ID = "$Header: CPIPPDeliveryVORowImpl.java 120.0.12020000.2 2013/07/20 01:10:48 rsmith ship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

/**This is the default constructor (do not remove)
   */
  public CPIPPDeliveryVORowImpl() {
  }
  
  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // A switch holding only a default branch sends each index, valid or not, to the superclass,
    // which decides how to read it.
    switch (index)
    {
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value,attrDef);
        return;
    }
  }
}
