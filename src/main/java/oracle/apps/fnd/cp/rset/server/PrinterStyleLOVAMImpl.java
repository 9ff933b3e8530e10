package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

/**
 * Application module for the printer style, printer and notification lists.
 */
public class PrinterStyleLOVAMImpl extends OAApplicationModuleImpl 
{
  public static final String RCS_ID="$Header: PrinterStyleLOVAMImpl.java 120.2 2009/08/28 07:58:24 dev04 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * Filled the first time getPrinterStyleLOVVO is called, then reused.
   */
  protected PrinterStyleLOVVOImpl PrinterStyleLOVVO;


  /**
   * This is the default constructor (do not remove).
   */
  public PrinterStyleLOVAMImpl() {
  }





  /**
   * Container's getter for PrinterStyleLOVVO, looked up once and cached
   */
  public PrinterStyleLOVVOImpl getPrinterStyleLOVVO() {
    if (PrinterStyleLOVVO == null) {
      // The lookup runs only once; if it returns null, it is tried again on the next call.
      PrinterStyleLOVVO = (PrinterStyleLOVVOImpl)findViewObject("PrinterStyleLOVVO");
    }
    return PrinterStyleLOVVO;
  }





  

  /**Sample main for testing
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.fnd.cp.rset.server", /* package name */
                 "PrinterStyleLOVAMLocal");
  }

  /**
   * Container's getter for NotificationLOVVO
   */
  public NotificationLOVVOImpl getNotificationLOVVO() {
    // Unlike the printer style getter, this looks the view object up on every call and keeps
    // nothing.
    return (NotificationLOVVOImpl)findViewObject("NotificationLOVVO");
  }





  /**
   * Container's getter for PrinterLOVVO
   */
  public PrinterLOVVOImpl getPrinterLOVVO() {
    return (PrinterLOVVOImpl)findViewObject("PrinterLOVVO");
  }
}
