package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class CPCustomVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CPCustomVORowImpl.java 120.0 2011/04/04 07:19:25 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**AttrIndex: Attribute index of CustomDeliveryName
   */
  public static final int CUSTOMDELIVERYNAME = 0;

  /**AttrIndex: Attribute index of SelectFlag
   */
  public static final int SELECTFLAG = 1;


  /**This is the default constructor (do not remove)
   */
  public CPCustomVORowImpl()
  {
  }


  /**Gets attribute value for custom user delivery address using the alias name CustomDeliveryName
   */
  public String getCustomDeliveryName()
  {
    // Returns null when no value is set. The cast fails if anything other than a String is stored.
    return (String)getAttributeInternal(CUSTOMDELIVERYNAME);
  }

  /**Sets attribute value for custom user delivery address using the alias name CustomDeliveryName
   */
  public void setCustomDeliveryName(String value)
  {
    setAttributeInternal(CUSTOMDELIVERYNAME, value);
  }

  /**Gets attribute value for selectFlag using the alias name SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**Sets attribute value for selectFlag using the alias name SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index to its typed accessor. Unknown indexes go to the superclass, so adding an
    // attribute requires a new case here.
    switch (index)
    {
      case CUSTOMDELIVERYNAME:
        return getCustomDeliveryName();
      case SELECTFLAG:
        return getSelectFlag();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The value is cast to String, so a value of any other type throws ClassCastException.
    switch (index)
    {
      case CUSTOMDELIVERYNAME:
        setCustomDeliveryName((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
