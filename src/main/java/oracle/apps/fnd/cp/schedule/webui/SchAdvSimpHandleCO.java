/*
 * Switches the schedule page between the simple regions Fndscheader3 and Fndscheader4 and the
 * advanced month region Fndspecmonregion, driven by the session value tSPECIFICREGION.
 * processRequest renders one side or the other from that value and labels the Fndbtnspec button
 * with the mode it would switch to. processFormRequest flips the value when that button is pressed
 * and reloads the page. SaveScheduleCO sets the value to Y when it first loads a specific
 * schedule, and reads the month region's rendered state to pick the schedule type on save.
 */
package oracle.apps.fnd.cp.schedule.webui;

import com.sun.java.util.collections.HashMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class SchAdvSimpHandleCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: SchAdvSimpHandleCO.java 120.0 2009/08/12 09:38:09 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {
      super.processRequest(pageContext, webBean);
      String mMode=null;
      mMode=(String)pageContext.getSessionValue("tSPECIFICREGION");
      // Only Y selects advanced mode; null or any other value shows the simple regions.
      if(mMode!=null && "Y".equals(mMode))
      {
          //it will render a specific region
    OAWebBean headerBean3 = webBean.findIndexedChildRecursive("Fndscheader3");
    headerBean3.setRendered(false) ;
    OAWebBean headerBean4 = webBean.findIndexedChildRecursive("Fndscheader4");
    headerBean4.setRendered(false) ;
        OAWebBean headerBean2 = webBean.findIndexedChildRecursive("Fndspecmonregion");
    headerBean2.setRendered(true) ;
    //the toggle button offers switching back to the simple mode
    OASubmitButtonBean ssBtn4=(OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnspec");
      ssBtn4.setText("Simple Schedule");
      }
      else
      {
    OAWebBean headerBean3 = webBean.findIndexedChildRecursive("Fndscheader3");
    headerBean3.setRendered(true) ;
    OAWebBean headerBean4 = webBean.findIndexedChildRecursive("Fndscheader4");
    headerBean4.setRendered(true) ;
        OAWebBean headerBean2 = webBean.findIndexedChildRecursive("Fndspecmonregion");
    headerBean2.setRendered(false) ;
        OASubmitButtonBean ssBtn4=(OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnspec");
      ssBtn4.setText("Advanced Schedule");
      }
    // Both spacer items get a blank prompt and blank text in either mode.
    OAMessageStyledTextBean msgTextB=(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("space1");
    OAMessageStyledTextBean msgTextB2=(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("space2");
       msgTextB.setPrompt("                        ");
       msgTextB2.setPrompt("                        ");
       msgTextB.setText("                        ");
       msgTextB2.setText("                        ");
     
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {
    super.processFormRequest(pageContext, webBean);
    String mMode=null;
     mMode=(String)pageContext.getSessionValue("tSPECIFICREGION");
      if(pageContext.getParameter("Fndbtnspec")!=null)
      {
          HashMap hMap=new HashMap();
           // currPage marks the reload as a return to the same page, so SaveScheduleCO skips
           // copying the schedule again and does not reset tSPECIFICREGION.
           hMap.put("currPage","Y");
           // The flag is flipped before the reload so processRequest renders the other mode; a
           // null value counts as simple mode and becomes Y.
           if(mMode!=null && mMode.equals("Y"))
           {
              pageContext.putSessionValue("tSPECIFICREGION","N");
              pageContext.forwardImmediatelyToCurrentPage(hMap,true,"N");
           }
            else
           {
              pageContext.putSessionValue("tSPECIFICREGION","Y");
              pageContext.forwardImmediatelyToCurrentPage(hMap,true,"N");
           }
          
      }
  }
}
