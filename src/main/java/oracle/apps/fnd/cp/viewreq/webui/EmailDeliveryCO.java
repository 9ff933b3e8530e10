package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the email delivery table. It validates addresses on every form submit.
 */
public class EmailDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: EmailDeliveryCO.java 120.0 2011/03/06 05:20:16 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("CPEmailDeliveryVO");

    //no rows fetched yet, so set the maximum fetch size to zero
    if(vo.getFetchedRowCount() == 0)
      vo.setMaxFetchSize(0);
  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String email =  (String)am.invokeMethod("validateEmailDeliveryVO");

    MessageToken[] tokens = { new MessageToken("EMAIL", email) };

    //User has not entered a delivery address
    if("NFA@mail.com".equals(email))
      throw new OAException("FND", "CONC-ENTER DELIVERY ADDRESS", null, (byte) 0, null);

    //User has entered invalid e-mail address
    else if(!("".equals(email)))
      throw new OAException("FND", "CONC-INVALID DELIVERY EMAIL", tokens);
  }

}
