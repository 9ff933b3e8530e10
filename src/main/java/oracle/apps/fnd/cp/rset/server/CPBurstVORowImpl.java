package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row implementation of the CPBurstVO.
 */
public class CPBurstVORowImpl extends OAViewRowImpl{
  public static final String RCS_ID =
    "$Header: CPBurstVORowImpl.java 120.1 2011/12/29 18:59:53 mlee noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor (do not remove)
   */
  public CPBurstVORowImpl() {
  }

  /** This method retrieves the generated attribute RequestSetProgramId
  */
  public Number getRequestSetProgramId() {
    // Attribute indexes must match the order of the attributes in the view object definition, 0 to
    // 3.
    return (Number)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**
  * This method sets the generated attribute RequestSetProgramId with a value
  * @param value value to set the attribute
  */
  public void setRequestSetProgramId(Number value) {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }
  /** This method retrieves the generated attribute UserProgName
  */
  public String getUserProgName() {
    return (String)getAttributeInternal(USERPROGNAME);
  }

  /**
  * This method sets the generated attribute UserProgName with a value
  * @param value value to set the attribute
  */
  public void setUserProgName(String value) {
    setAttributeInternal(USERPROGNAME, value);
  }
  /** This method retrieves the generated attribute StageName
  */
  public String getStageName() {
    return (String)getAttributeInternal(STAGENAME);
  }

  /**
  * This method sets the generated attribute StageName with a value
  * @param value value to set the attribute
  */
  public void setStageName(String value) {
    setAttributeInternal(STAGENAME, value);
  }

  /** This method retrieves the generated attribute BurstOutput
  */
  public Boolean getBurstOutput() {
    return (Boolean)getAttributeInternal(BURSTOUTPUT);
  }

  /**
  * This method sets the generated attribute BurstOutput with a value
  * @param value value to set the attribute
  */
  public void setBurstOutput(Boolean value) {
    setAttributeInternal(BURSTOUTPUT, value);
  }

  /**
   * This method is used to get the attribute values through the accessors
   */
  public static final int REQUESTSETPROGRAMID = 0;
  public static final int USERPROGNAME = 1;
  public static final int STAGENAME = 2;
  public static final int BURSTOUTPUT=3;
  /**
   * Indexes not handled here, such as attributes defined only in the base class, fall through to
   * the superclass.
   */
  protected Object getAttrInvokeAccessor(int index,
    AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case USERPROGNAME:
        return getUserProgName();
      case STAGENAME:
        return getStageName();
      case BURSTOUTPUT:
        return getBurstOutput();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }
  /**
   * This method is used to set the attributes in the View into the Accessor
   */
  protected void setAttrInvokeAccessor(int index, Object value,
    AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      case REQUESTSETPROGRAMID:
        setRequestSetProgramId((Number)value);
        return;
      case USERPROGNAME:
        setUserProgName((String)value);
        return;
      case STAGENAME:
        setStageName((String)value);
        return;
      case BURSTOUTPUT:
        setBurstOutput((Boolean)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
