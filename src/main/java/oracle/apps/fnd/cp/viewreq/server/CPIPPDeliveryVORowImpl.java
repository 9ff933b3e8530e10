/*
 * A row class whose attribute accessor hooks handle no index themselves: every get or set by index
 * falls straight through to OAViewRowImpl, which then does the reading and writing.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class CPIPPDeliveryVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: CPIPPDeliveryVORowImpl.java 120.0.12020000.2 2013/07/20 00:36:59 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // There are no case labels, so the default branch takes every index, including any index
    // outside the row's attribute range.
    switch (index)
    {
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  } 

}
