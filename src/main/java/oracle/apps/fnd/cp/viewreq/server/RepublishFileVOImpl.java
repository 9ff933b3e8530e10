/*
 * A view object class that defines no query logic of its own. It adds ten public string constants
 * that name output file types, so callers can compare type values against one shared set.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RepublishFileVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: RepublishFileVOImpl.java 120.6.12020000.2 2012/07/16 18:22:02 bjones ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");
  /**
    * Output file type names.
    */
      
  public static final String TYPE_PDF        = "PDF";
  public static final String TYPE_RTF        = "RTF";
  public static final String TYPE_EXCEL      = "EXCEL";
  public static final String TYPE_XML        = "XML";
  public static final String TYPE_HTML       = "HTML";
  public static final String TYPE_UIX        = "UIX";
  public static final String TYPE_AWT        = "AWT";
  public static final String TYPE_TEXT       = "TEXT";
  /**
   * The value contains a hyphen, unlike the constant name. Comparing against TYPE_XSL_FO avoids
   * mistyping the string.
   */
  public static final String TYPE_XSL_FO     = "XSL-FO";
  public static final String TYPE_ETEXT      = "ETEXT";

  /**This is the default constructor (do not remove)
   */
  public RepublishFileVOImpl()
  {
  }

    
}
