package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with no attributes of its own; every access is passed to the superclass.
 */
public class CPIPPDeliveryVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = "$Header: CPIPPDeliveryVORowImpl.java 120.0.12020000.2 2013/07/20 00:06:02 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public CPIPPDeliveryVORowImpl() 
  {
  }
  //Begin Attributes Section
  //Add setters and getters for each of the attributes in the Attribute Section
  //for adding validations
  //Additional constants indicating the 0 based position of Attribtues in the
  //Views RowImpl

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                                         throws Exception 
  {
    // Only the default branch exists, so every index is resolved by the framework's generic
    // accessor.
    switch (index) 
    {
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                                       throws Exception 
  {
    // Writes are likewise delegated for every index, since this row declares no attribute
    // constants.
    switch (index) 
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
