package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/***********************************************************************
* Description:  Controller for Common Delivery Option Page
***********************************************************************/

public class DeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: DeliveryCO.java 120.0.12020000.2 2013/10/08 21:17:32 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui");
 /***********************************************************************
* Constructor - Empty
* @param None
***********************************************************************/

  public DeliveryCO()
  {
  }
 /***********************************************************************
  * Called at the beginning of processing any HTTP request. This method should always be called
  * whenever a page is submitted or any post-back is intentionally caused from within the page.
  * Usual implementation might include verifying that the user is logged in or that they have privileges to
  * the particular page. Careful consideration will need to be made to ensure that Java errors are not triggered
  * when methods are invoked during the case where a user is not logged in.
  *
  * @param pageContext the page's context
  * @param webBean handle to the currently executing OAWebBean object
  * @see oracle.jbo.ApplicationModule
  ***********************************************************************/


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processRequest(pageContext, webBean);  

  }

 /***********************************************************************
  * Called after processRequest() was called and only during HTTP resulting
  * from within-page submittals (those form submittals that were initiated
  * from the same page). This method should be used to instruct the controller logic for the
  * page on how to behave when certain form elements cause postbacks to the application server.
  *  Usual implementation includes handling what happens when a user presses a particular button.
  *  @param pageContext the page's context
  *  @param webBean handle to the currently executing OAwebBean
  *  @see oracle.jbo.ApplicationModule
  ***********************************************************************/

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest(pageContext,webBean);


    // Marks the delivery region as submitted the first time a form is posted, and writes nothing
    // once the flag is set.
    String delivery = (String)pageContext.getTransactionValue("tDELIVERYREGION");
    if(!"Submitted".equals(delivery))
      pageContext.putTransactionValue("tDELIVERYREGION","Submitted");
  }
}
