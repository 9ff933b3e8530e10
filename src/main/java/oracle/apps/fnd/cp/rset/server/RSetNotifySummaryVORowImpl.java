package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for notification summaries; indexes 0 to 5 must match the view definition order.
 */
public class RSetNotifySummaryVORowImpl extends OAViewRowImpl {

  /**
   * RequestSetProgramId is index 0 and is held as a String.
   */
  public static final int REQUESTSETPROGRAMID        = 0;
  public static final String RCS_ID = "$Header: RSetNotifySummaryVORowImpl.java 120.1 2009/09/17 11:40:30 pmorgan ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * The constant is spelled NOITFYNAME, and so are its accessors; the spelling ties the accessors
   * to the attribute name.
   */
  public static final int NOITFYNAME                                       = 1;
  public static final int NOTIFYDISPLAYNAME                                = 2;


  /**
   * Normal, Warning and Error are separate String attributes at indexes 3 to 5.
   */
  public static final int NORMAL                                           = 3;
  public static final int WARNING                                          = 4;
  public static final int ERROR                                            = 5;

  /**This is the default constructor
   */

  public RSetNotifySummaryVORowImpl() {
  }

  /**Gets the attribute value for the attribute Noitfyname
   * @return the Noitfyname
   */
  public String getNoitfyname() {
    return (String) getAttributeInternal(NOITFYNAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute Noitfyname
   * @param value value to set the  Noitfyname
   */
  public void setNoitfyname(String value) {
    setAttributeInternal(NOITFYNAME, value);
  }

  /**Gets the attribute value for the attribute Notifydisplayname
   * @return the Notifydisplayname
   */
  public String getNotifydisplayname() {
    return (String) getAttributeInternal(NOTIFYDISPLAYNAME);
  }

  /**Sets <code>value</code> as attribute value for the attribute Notifydisplayname
   * @param value value to set the  Notifydisplayname
   */
  public void setNotifydisplayname(String value) {
    setAttributeInternal(NOTIFYDISPLAYNAME, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Indexes 0 to 5 dispatch to typed getters; anything else goes to the framework.
    switch (index) {
    case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case NOITFYNAME:
    
          return getNoitfyname();
        case NOTIFYDISPLAYNAME:
    
            return getNotifydisplayname();
    case NORMAL:
    
        return getNormal();
    case WARNING:

        return getWarning();
                    case ERROR:

        return getError();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {

    // Every attribute here, including the id, is set through a String cast.
    switch (index) {
      case REQUESTSETPROGRAMID:
        setRequestSetProgramId((String)value);
        return;
      case NOITFYNAME:
      
          setNoitfyname((String)value);
          return;
      case NOTIFYDISPLAYNAME:
      
        setNotifydisplayname((String)value);
        return;
    case NORMAL:
    
        setNormal((String)value);
        return;
    case WARNING:
    
        setWarning((String)value);
        return;
    case ERROR:
    
        setError((String)value);
        return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }



  /**Gets the attribute value for the attribute Normal
   * @return the Normal
   */
  public String getNormal() {
    return (String) getAttributeInternal(NORMAL);
  }

  /**Sets <code>value</code> as attribute value for the attribute Normal
   * @param value value to set the  Normal
   */
  public void setNormal(String value) {
    setAttributeInternal(NORMAL, value);
  }

  /**Gets the attribute value for the attribute Warning
   * @return the Warning
   */
  public String getWarning() {
    return (String) getAttributeInternal(WARNING);
  }

  /**Sets <code>value</code> as attribute value for the attribute Warning
   * @param value value to set the  Warning
   */
  public void setWarning(String value) {
    setAttributeInternal(WARNING, value);
  }

  /**Gets the attribute value for the attribute Error
   * @return the Error
   */
  public String getError() {
    return (String) getAttributeInternal(ERROR);
  }

  /**Sets <code>value</code> as attribute value for the attribute Error
   * @param value value to set the  Error
   */
  public void setError(String value) {
    setAttributeInternal(ERROR, value);
  }

 /**Gets the attribute value for the attribute RequestSetProgramId
  * @return the RequestSetProgramId
  */
  public String getRequestSetProgramId() {
    return (String) getAttributeInternal(REQUESTSETPROGRAMID);
  }

 /**Sets <code>value</code> as attribute value for the attribute RequestSetProgramId
  * @param value value to set the  RequestSetProgramId
  */
  public void setRequestSetProgramId(String value) {
    setAttributeInternal(REQUESTSETPROGRAMID, value);  }
}
