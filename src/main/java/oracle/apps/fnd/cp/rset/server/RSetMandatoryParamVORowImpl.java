package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for mandatory parameters; attribute indexes 0 to 3 must match the view definition
 * order.
 */
public class RSetMandatoryParamVORowImpl extends OAViewRowImpl {
  public static final String RCS_ID =
    "$Header: RSetMandatoryParamVORowImpl.java 120.0 2005/09/22 08:57:05 dweber noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * Indexes are protected here, unlike the public indexes in the other row classes.
   */
  protected static final int CONCURRENTPROGRAMNAME = 0;
  protected static final int ATTRIBUTENAME = 1;
  protected static final int USERCONCURRENTPROGNAME = 2;
  protected static final int STAGENAME = 3;

  /**This is the default constructor
   */
  public RSetMandatoryParamVORowImpl() {
  }

  /**Gets the attribute value for the attribute ConcurrentProgramName
   * @return the ConcurrentProgramName
   */
  public String getConcurrentProgramName() {
    return (String) getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute ConcurrentProgramName
   * @param value value to set the  ConcurrentProgramName
   */
  public void setConcurrentProgramName(String value) {
    setAttributeInternal(CONCURRENTPROGRAMNAME, value);
  }

  /**Gets the attribute value for the attribute AttributeName
   * @return the AttributeName
   */
  public String getAttributeName() {
    return (String) getAttributeInternal(ATTRIBUTENAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute AttributeName
   * @param value value to set the  AttributeName
   */
  public void setAttributeName(String value) {
    setAttributeInternal(ATTRIBUTENAME, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {

    // Indexes 0 to 3 go to typed getters; other indexes fall through to the framework.
    switch (index) {
    case CONCURRENTPROGRAMNAME:
          return getConcurrentProgramName();
      case ATTRIBUTENAME:
          return getAttributeName();
      case USERCONCURRENTPROGNAME:
          // The getter is named getUserconcurrentProgName with a lowercase c; renaming it changes
          // the attribute accessor.
          return getUserconcurrentProgName();
      case STAGENAME:
          return getStageName();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {

    // Values are cast to String before being stored, so a value of another type throws
    // ClassCastException.
    switch (index) {
      case CONCURRENTPROGRAMNAME:
          setConcurrentProgramName((String)value);
          return;
      case ATTRIBUTENAME:
          setAttributeName((String)value);
          return;
      case USERCONCURRENTPROGNAME:
          setUserconcurrentProgName((String)value);
          return;
      case STAGENAME:
          setStageName((String)value);
          return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Gets the attribute value for the attribute UserconcurrentProgName
   * @return the UserconcurrentProgName
   */
  public String getUserconcurrentProgName() {
    return (String) getAttributeInternal(USERCONCURRENTPROGNAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute UserconcurrentProgName
   * @param value value to set the  UserconcurrentProgName
   */
  public void setUserconcurrentProgName(String value) {
    setAttributeInternal(USERCONCURRENTPROGNAME, value);
  }

  /**Gets the attribute value for the attribute StageName
   * @return the StageName
   */
  public String getStageName() {
    return (String) getAttributeInternal(STAGENAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute StageName
   * @param value value to set the  StageName
   */
  public void setStageName(String value) {
    setAttributeInternal(STAGENAME, value);
  }
}
