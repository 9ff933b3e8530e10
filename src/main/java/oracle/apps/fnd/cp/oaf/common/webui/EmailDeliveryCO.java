/*
 * Drives the email delivery region. On render it stops fetching when the recipient view object has
 * no rows, and it seeds the sender and subject view object from the first program row if that
 * object is empty. On postback it uses the submitted event and source to add a recipient row,
 * delete recipients, or validate the sender and recipient addresses. All data work goes through
 * the page's application module by method name, so the named view objects and methods must exist
 * there.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBeanTextInput;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

public class EmailDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: EmailDeliveryCO.java 120.0.12020000.3 2014/05/13 21:48:50 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject emailVO = (OAViewObject)am.findViewObject("CPEmailDeliveryVO");
    // When no rows have been fetched, a maximum fetch size of zero keeps the empty table from
    // querying the database on render.
    if (emailVO.getFetchedRowCount() == 0)
       emailVO.setMaxFetchSize(0);
    
    OAViewObject programvo = (OAViewObject)am.findViewObject("ProgramVO");
    // first() assumes ProgramVO already holds a row; the user program name read from it is passed
    // to insertData.
    OARow r = (OARow)programvo.first();
    String program = (String)r.getAttribute("Userprogramname");
    Serializable[] params = {program};
    OAViewObject  emailVO1=(OAViewObject)am.findViewObject("EmailFromSubjectVO");    
    // Only an empty EmailFromSubjectVO is seeded, so values already entered survive a re-render.
    if(emailVO1.first() == null)
        emailVO1.invokeMethod("insertData", params);
    
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
     super.processFormRequest(pageContext, webBean);
     
     OAApplicationModule am = pageContext.getApplicationModule(webBean);
     String srcEvent = pageContext.getParameter("event");
     String SrcControl = pageContext.getParameter("source");
     String emailFrom=null;
     // source is null when the posted source names no child bean, and the update branch below
     // relies on that to act only on page-level updates.
     OAWebBean source = (OAWebBean)webBean.findIndexedChildRecursive(SrcControl);
     
    if ((((OAAdvancedTableBean)webBean.findIndexedChildRecursive("FNDEmailTableRG")).getName().equals(pageContext.getParameter("source"))) && ("addRows".equals(srcEvent)))
    {
        OAViewObject vo = (OAViewObject)am.findViewObject("CPEmailDeliveryVO");
        vo.invokeMethod("handleInsertRow");
    }
     else if (pageContext.getParameter("deleteEmail") != null)
    {
      am.invokeMethod("deleteEmailRecipients");
    }
     else if("goto".equals(srcEvent) || ("update".equals(srcEvent) && (source==null)))
    { 
      emailFrom = (String)((OAWebBeanTextInput)webBean.findIndexedChildRecursive("FromEmailId")).getValue(pageContext);
      
      Boolean bValidFrom=(Boolean)am.invokeMethod("validateFromAddress",new Serializable[]{emailFrom});
      // An empty or blank sender gets the enter-address message; any other rejected value is
      // echoed back in the invalid-address message.
      if(!bValidFrom)
      {
       MessageToken[] tokens={new MessageToken("EMAIL",emailFrom)};
       if ((emailFrom == null) || ("".equals(emailFrom.trim())))
        throw new OAException("FND", "CONC-ENTER DELIVERY ADDRESS", null, (byte) 0, null);
       else
       throw new OAException("FND", "CONC-INVALID DELIVERY EMAIL",tokens);
      }
      String validEmail = (String) am.invokeMethod("validateEmailDeliveryVO");
      MessageToken[] tokens={new MessageToken("EMAIL",validEmail)};
      if ((!"".equals(validEmail)))
        throw new OAException("FND", "CONC-INVALID DELIVERY EMAIL",tokens);
    }
  }
}
