/*
 * Shows a request's program parameters in a collapsible hide/show section that keeps its open
 * state in the transaction value tparameterHideShow. The current row of RequestDetailsVO is
 * validated against the descriptive flexfield named $SRS$. followed by the program short name. If
 * that passes and HasArgs is Y, the parameters render through a read-only descriptive flex bean
 * bound to RequestDetailsVO; otherwise the Fndcpprogargtext item is shown. When validation throws
 * an OAException, that item is filled with the row's ParameterText instead. processFormRequest
 * redirects to the current URL so the region is built again.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFlexUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHideShowBean;
import oracle.apps.fnd.framework.webui.beans.layout.OATableLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.jbo.Row;

public class RequestDetailParameterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestDetailParameterCO.java 120.3 2011/04/29 12:12:25 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);


    OATableLayoutBean table = (OATableLayoutBean)createWebBean(pageContext,
                                "TABLE_LAYOUT",
                                null, null ) ;
    OAHideShowBean parametershidebean = (OAHideShowBean)createWebBean(pageContext,"HIDE_SHOW_BEAN",null,
                                               null ) ;
    String source = pageContext.getParameter("source");
    // Only a submit from paraHideShow changes the stored state.
    if("paraHideShow".equals(source))
    {
      String event = pageContext.getParameter("event");
      pageContext.putTransactionValue("tparameterHideShow",event);

    }
    parametershidebean.setID("paraHideShow");
    String pageurl = (String)pageContext.getTransactionValue("viewReqPageURL");
    OAUrl url = new OAUrl(pageurl);

    parametershidebean.setDestination(url.createURL(pageContext.getRenderingContext()));
    parametershidebean.setDisclosed("show".equals(pageContext.getTransactionValue("tparameterHideShow")));
    parametershidebean.setShortDesc("Sow/Hide Parameters");
    // HasArgs, program name and application name come from the first row, while the flexfield
    // check below uses the current row.
    String hasArgs = (String)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO").first().getAttribute("HasArgs");
    OAViewObjectImpl vo = (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO");
    Row row = vo.getCurrentRow();
    String programname = (String)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO").first().getAttribute("ProgramShortName");
    String applicationname = (String)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO").first().getAttribute("ApplicationShortName");
    OAException oaexception = null;
    OAMessageStyledTextBean parametertext = null;
    // With no current row the check is skipped and oaexception stays null, so HasArgs alone picks
    // the branch.
    if(row != null)
    {
      try
      {
        // Example: program XYZ of application FND is checked against flexfield $SRS$.XYZ of FND;
        // any OAException it throws selects the plain text fallback below.
        OAFlexUtils.validateRowWithDFFValues(row, applicationname, "$SRS$."+programname, null, null);
      }
      catch(OAException ex)
      {
        oaexception = ex;
        String justdosmth = ex.getDetailMessage();
      }

    }
   if(oaexception == null)
   {


    // Only Y renders the flexfield; any other value, null included, shows the argument text item
    // with no value set here.
    if("Y".equals(hasArgs))
    {
       OADescriptiveFlexBean parametersflexbean = (OADescriptiveFlexBean)
                                         createWebBean(pageContext,
                                           "DESCRIPTIVE_FLEX",
                                             null, null ) ;
       parametersflexbean.setAttributeValue(REGION_APPLICATION_ID, new Integer(0));
       parametersflexbean.setAttributeValue(REGION_CODE, "FNDCPREQDETPARAMETERS");
       parametersflexbean.setReadOnly(true);
       parametersflexbean.setStyleClass("OraDataText");
       parametersflexbean.setAttributeValue(FLEXFIELD_NAME, "$SRS$."+programname);
       parametersflexbean.setAttributeValue(FLEXFIELD_APPLICATION_SHORT_NAME, applicationname);
       // Segment values are read from RequestDetailsVO, the same view object whose row was
       // validated above.
       parametersflexbean.setViewUsageName("RequestDetailsVO");
       table.addIndexedChild(parametersflexbean);
       parametershidebean.setFormSubmitted(true);
       parametershidebean.addIndexedChild(table);
       webBean.addIndexedChild(parametershidebean);
      // Called only after the flex bean is in the tree, under the table, the hide/show bean and
      // webBean.
      parametersflexbean.mergeSegmentsWithParent(pageContext);
     }

    else
    {
      table.addIndexedChild(createWebBean(pageContext, webBean, "Fndcpprogargtext"));
      parametershidebean.setFormSubmitted(true);
      parametershidebean.addIndexedChild(table);
      webBean.addIndexedChild(parametershidebean);

    }
   }
   else
   {
      parametertext =(OAMessageStyledTextBean)createWebBean(pageContext, webBean, "Fndcpprogargtext");
      table.addIndexedChild(parametertext);
      parametershidebean.setFormSubmitted(true);
      parametershidebean.addIndexedChild(table);
      webBean.addIndexedChild(parametershidebean);
      // In this fallback the text item shows ParameterText from the first row instead of separate
      // segment values.
      String s = (String)pageContext.getApplicationModule(webBean).findViewObject("RequestDetailsVO").first().getAttribute("ParameterText");
      parametertext.setValue(pageContext,s);
   }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String url = pageContext.getCurrentUrlForRedirect();
    // Sends the browser back to the current page on every submit, so the stored hide/show state is
    // applied on the next render.
    pageContext.setRedirectURL(url,true,"Y");
  }

}
