package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jbo.server.ViewRowImpl;

/**
 * Extends ViewRowImpl directly, not OAViewRowImpl; its attributes are read and written by name.
 */
public class PrinterStyleLOVVORowImpl extends ViewRowImpl
{

  public static final String RCS_ID="$Header: PrinterStyleLOVVORowImpl.java 120.0 2006/05/25 08:15:29 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public PrinterStyleLOVVORowImpl() {
  }





  /**
   * Gets the attribute value for the calculated attribute PrinterStyleName
   */
  public String getPrinterStyleName() {
    // Lookup by name, so the string must match the attribute name in the view definition exactly.
    return(String)getAttributeInternal("PrinterStyleName");
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PrinterStyleName
   */
  public void setPrinterStyleName(String value) {
    setAttributeInternal("PrinterStyleName",value);
  }

  /**
   * Gets the attribute value for the calculated attribute UserPrinterStyleName
   */
  public String getUserPrinterStyleName() {
    // Lookup by name, so the string must match the attribute name in the view definition exactly.
    return(String)getAttributeInternal("UserPrinterStyleName");
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UserPrinterStyleName
   */
  public void setUserPrinterStyleName(String value) {
    setAttributeInternal("UserPrinterStyleName",value);
  }

  /**
   * Gets the attribute value for the calculated attribute Description
   */
  public String getDescription() {
    // Lookup by name, so the string must match the attribute name in the view definition exactly.
    return(String)getAttributeInternal("Description");
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Description
   */
  public void setDescription(String value) {
    setAttributeInternal("Description",value);
  }






}
