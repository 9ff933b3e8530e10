package oracle.apps.fnd.cp.oaf.common.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;

/***********************************************************************
* Description:  Controller for Document Burst in Common Delivery Option Page
***********************************************************************/

public class BurstDeliveryCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: BurstDeliveryCO.java 120.0.12020000.2 2013/10/08 21:21:21 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common");

 /***********************************************************************
* Constructor - Empty
* @param None
***********************************************************************/

  public BurstDeliveryCO()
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
         // The cast throws NullPointerException if "currentStation" is not in the transaction.
         // Only station 1 lets the user edit the burst option.
         int st=((Integer)pageContext.getTransactionValue("currentStation")).intValue();
         boolean copy=("Y".equalsIgnoreCase((String)pageContext.getTransactionValue("CopyRequestMode")));
         String burst=(String)pageContext.getTransactionValue("tBURSTOUTPUT");
         OAMessageCheckBoxBean cd = (OAMessageCheckBoxBean)webBean.findChildRecursive("Fndcpburstcheckbox");
         // At station 1, a value of "T" turns the box on. Any other value, including null, turns
         // it off and normalises the stored value to "F".
         if(st==1)
         {
             // In copy mode the bean is set directly. Otherwise the request parameter is set, so
             // the value is seen as if it had been submitted.
             if(copy)
             {
                 if("T".equalsIgnoreCase(burst))
                    cd.setChecked(true);
                 else
                 {
                    cd.setChecked(false);
                    // Writes only when the stored value is not already "F", so an unchanged value
                    // is not written again.
                    if(!"F".equalsIgnoreCase(burst))
                   pageContext.putTransactionValue("tBURSTOUTPUT","F");
                 }
             }
             else
             {
                 if("T".equalsIgnoreCase(burst))
                    pageContext.putParameter("Fndcpburstcheckbox","on");
                 else
                 {
                    pageContext.putParameter("Fndcpburstcheckbox","off");
                    if(!"F".equalsIgnoreCase(burst))
                   pageContext.putTransactionValue("tBURSTOUTPUT","F");
                 }
             }
         }
         else
         {
             // On any station other than 1, bursting is shown checked and read-only.
             cd.setChecked(true);
             cd.setReadOnly(true);
         }
    }

 /***********************************************************************
  * Called after processRequest() was called and only duringHTTP resulting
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
         // Only station 1 saves the checkbox state. On other stations the box is read-only, so the
         // stored value is left alone.
         int st = ((Integer)pageContext.getTransactionValue("currentStation")).intValue();
         if(st==1)
         {
             String burst=(String)pageContext.getTransactionValue("tBURSTOUTPUT");
             String burstcheck=pageContext.getParameter("Fndcpburstcheckbox");
             // A checked box stores "T". Anything else, including a missing parameter, stores "F".
             // Each value is written only when it differs from what is stored.
             if("on".equals(burstcheck))
            {
                 if(!"T".equalsIgnoreCase(burst))
              pageContext.putTransactionValue("tBURSTOUTPUT","T");
            }
             else if(!"on".equalsIgnoreCase(burstcheck) && (!"F".equalsIgnoreCase(burst)))
                pageContext.putTransactionValue("tBURSTOUTPUT","F");
        }
  }
 }
