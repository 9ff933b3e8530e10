/*
 * Holds the rows of the printer-options table. insertData appends one row with the printer, the
 * copies and a language label. The label comes from MessageTranslationVO's getMessageTranslation
 * for the FND message CONC-ALL LANGUAGES. PrintOptionsVOImpl clears this VO's cache before calling
 * it.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Controls the ViewObject for the PrinterOptions table.
 */
public class PrinterOptionsTableVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: PrinterOptionsTableVOImpl.java 120.3.12020000.4 2013/04/30 17:46:16 jsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove).*/
  public PrinterOptionsTableVOImpl()
  {
  }

  public void insertData(String printer, String copies)
  {
    // A fetch size of 0 keeps database rows out, so the VO holds only inserted rows.
    if (getMaxFetchSize() != 0)
      setMaxFetchSize(0);
    Serializable[] params = {"FND", "CONC-ALL LANGUAGES"};
    String strLang = (String)(
                   (OAViewObjectImpl)(
                   ((OAApplicationModule)(getApplicationModule())).findViewObject("MessageTranslationVO"))).invokeMethod("getMessageTranslation", params);
    oracle.jbo.Row row = (OAViewRowImpl)createRow();
    // The printer value fills both Printer and Printername, as it does in PrintOptionsVOImpl.
    row.setAttribute("Printer", printer);
    row.setAttribute("Printername", printer );
    row.setAttribute("Copies", copies);
    row.setAttribute("Language", strLang);
    insertRow(row);
  }
}
