/*
 * Sets up a footer with a numbered navigation bar, a Cancel button and a submit button for a
 * request flow made of stations. processRequest sets the bar's range from 1 to the number of
 * rendered stations reported by RequestStnProcess. It sets the bar's value from the transaction
 * value currentStation, points Cancel at the URL stored under tcancelURL, and hides submit on
 * early stations. The footer only reads these transaction values and never writes them.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OANavigationBarBean;

public class CPTrainFooterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CPTrainFooterCO.java 120.1.12020000.5 2014/03/24 20:35:23 builduser ship $";
  public static final boolean RCS_ID_RECORDED = 
          VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */


  public void processRequest(OAPageContext pageContext, 
                             OAWebBean webBean) 
  {
     super.processRequest(pageContext, webBean);
     
     OANavigationBarBean navNumber = (OANavigationBarBean)webBean.findIndexedChildRecursive("Fndcppnav");
     navNumber.setMinValue(1);
     
     navNumber.setMaxValue(RequestStnProcess.getNumberOfRenderedTrainStns(pageContext));
     
     // If currentStation was never stored, currentPage stays -1. That -1 goes to
     // getCurrentPageValue and also counts as the first station for the submit check below.
     Integer currentPageInt = (Integer)pageContext.getTransactionValue("currentStation");

     int currentPage =-1;
     if(currentPageInt!=null )
        currentPage=currentPageInt.intValue();
    
     navNumber.setValue(RequestStnProcess.getCurrentPageValue(pageContext,currentPage));

     String destnURL =(String)pageContext.getTransactionValue("tcancelURL");    
     OAButtonBean canButton = (OAButtonBean)webBean.findIndexedChildRecursive("Cancel");
     canButton.setDestination(destnURL);

     // Hide the submit button on the first station or when no station is known.


    OASubmitButtonBean submitButton=( OASubmitButtonBean)webBean.findIndexedChildRecursive("FndReqSubmit");

    // For example, currentPage 1, 0 or the default -1 hides submit, while 2 or more leaves its
    // rendering as set in the page definition.
    if(currentPage<=1)
      submitButton.setRendered(false);

  }

  public void processFormRequest(OAPageContext pageContext, 
                                 OAWebBean webBean) 
  {
     super.processFormRequest(pageContext, webBean);
 
    OANavigationBarBean navNumber = (OANavigationBarBean)webBean.findIndexedChildRecursive("Fndcppnav");

  }

    
}
