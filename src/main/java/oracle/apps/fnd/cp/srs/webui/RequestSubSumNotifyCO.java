/*
 * Builds one comma-separated line from the Displayname attribute of each fetched row of the
 * NotifyTableVO view object when the page loads, and shows it in the Fndcpreqnotifications styled
 * text bean.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

/***
 * This Controller is for the notification summary; it lists the
 * display names of the users to notify.
 *
 **/

public class RequestSubSumNotifyCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestSubSumNotifyCO.java 120.0.12020000.2 2013/10/10 23:19:58 mjones ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui.RequestSubSumNotifyCO");


  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // loop thru the notifylist VO

    String users = "";
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject notifyVO = (OAViewObject)am.findViewObject("NotifyTableVO");
    if (notifyVO != null) {
      // The count of rows already fetched bounds the loop, and reset returns the cursor to the
      // start so each next call yields the following row.
      int nt = notifyVO.getFetchedRowCount();
      notifyVO.reset();
      for(int i=0; i < nt; i++) {
        OARow row = (OARow)notifyVO.next();
        if(row != null) {
          String tempName = (String)row.getAttribute("Displayname");
          if(tempName != null) {
            // The empty check adds the separator only between names, and rows with a null name are
            // skipped, so "A", null, "B" gives "A, B".
            if("".equals(users)) {
              users = tempName;
            }
            else {
              users = users + ", " + tempName;
            }
          }
        }
      }
    }

    OAMessageStyledTextBean outputText = (OAMessageStyledTextBean)webBean.
                                         findIndexedChildRecursive
                                         ("Fndcpreqnotifications");
    // When the view object is missing or no row has a name, the text is set to an empty string.
    outputText.setText(users);
  }
}
