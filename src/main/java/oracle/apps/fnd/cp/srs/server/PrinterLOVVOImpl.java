package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Controls the ViewObject for the PrinterLOV.
 */
public class PrinterLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: PrinterLOVVOImpl.java 120.1 2008/01/15 07:24:22 tlee ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove).*/
  public PrinterLOVVOImpl()
  {
  }

  /**
   * Binds the language and the default printer to the query and executes it.
   */
  public void initQuery(String pNlsLang, String defaultPrinter) 
  {
    // defaultPrinter is bound to three where clause params to restrict the printer list.
    setWhereClauseParams(new Object[] {pNlsLang,defaultPrinter,defaultPrinter,defaultPrinter});
    // The parameter order must match the bind positions in the query: language first, then the
    // default printer three times.
    executeQuery();
  }
}
