/*
 * Builds the request-parameter section of a concurrent program page and validates the parameter
 * values, both when the page renders and when it is submitted. processRequest reads the program
 * row from ProgramVO and may copy a CHART_OF_ACCOUNTS_ID request parameter into two profile
 * values. On station 1 it either loads default values into ParametersDFVO or revalidates them,
 * then attaches a descriptive flexfield bean bound to ParametersDFVO. Load and validation errors
 * are combined and thrown before the help target is set. processFormRequest stores "Submitted" in
 * the transaction, which stops later renders from reloading defaults, and revalidates on goto or
 * update events.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFlexUtils;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAMessageComponentLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLayoutBean;
import oracle.jbo.Row;

public class ParameterCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ParameterCO.java 120.0.12020000.5 2014/06/04 17:47:08 devuser noship $";
  /**
   * The boolean returned by registering RCS_ID with VersionInfo at class load is kept in this
   * field.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.webui.ParameterCO");

  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Layout beans that hold the parameters flexfield
    OAMessageComponentLayoutBean componentLayoutBean = (OAMessageComponentLayoutBean)
         createWebBean(pageContext, "MESSAGE_COMPONENT_LAYOUT_BEAN", null, null);
    
    // Hiding only turns off rendering; the layout bean is still built and may still be added to
    // the tree below.
    if ("Hide".equalsIgnoreCase((String)pageContext.getTransactionValue("tPROGRAMREGION")))
    {
      componentLayoutBean.setRendered(false);
    }
    
    OAMessageLayoutBean componentTextBean = (OAMessageLayoutBean)
         createWebBean(pageContext, "MESSAGE_LAYOUT_BEAN", null, null);  

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    // Assumes ProgramVO already holds a row; first() gives null on an empty view object, and the
    // getAttribute calls below would then fail.
    Row programRow = ((OAViewObjectImpl)am.findViewObject("ProgramVO")).first();
    String ProgramName = (String)programRow.getAttribute("Programname");
    String ApplicationName = (String)programRow.getAttribute("Applicationname");
    String HasArgs = (String)programRow.getAttribute("Hasargs");

    // Use the passed context id as organization and chart of accounts profile
    String pContextID =  pageContext.getParameter("CHART_OF_ACCOUNTS_ID");
    // Null and empty values both skip this step; otherwise the same id is written to both the
    // organization and the chart-of-accounts profiles.
    if(pContextID != null && !"".equals(pContextID))
    {
      try
      {
        AppsContext my_appsContext =  
            ((OADBTransactionImpl)am.getOADBTransaction()).getAppsContext();

        my_appsContext.getProfileStore().setProfile("MFG_ORGANIZATION_ID",pContextID);
        my_appsContext.getProfileStore().setProfile("MFG_CHART_OF_ACCOUNTS_ID", pContextID);
      } 
      catch (Exception me)
      {
        //Ignore this Exception
      }
    }
    // Validate the parameters on the first visit to the Parameter page.
    OAViewObjectImpl paramImpl = (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("ParametersDFVO");
    OAException loadExp=null;
    OAException validateExp = null;
    // currentStation must already be stored in the transaction as an Integer, or unboxing it
    // fails.
    int currentStation = ((Integer)pageContext.getTransactionValue("currentStation")).intValue();
    String pCopyFrom = (String)pageContext.getTransactionValue("CopyRequestMode");

    // Submitted is set as transaction value after a form request has been
    // fired from this page.
    if(currentStation == 1 && !"Y".equals(pCopyFrom) && HasArgs!=null && "Y".equals(HasArgs))
    {
      // Defaults are loaded or revalidated only before this page has posted back; once
      // processFormRequest stores "Submitted", later renders keep the values the user entered.
      if(!"Submitted".equals((String)pageContext.getTransactionValue("tPARAMETERREGION")))
      {
        // In PARAMETERSPUT mode the values are already supplied, so defaults are not loaded, and
        // revalidation runs only when the first row's Valid attribute is not Boolean.TRUE.
        if(!"PARAMETERSPUT".equals((String)pageContext.getTransactionValue("tREQUESTMODE")))
        {
          //load the parameter values with the default value.
          loadExp= (OAException)paramImpl.invokeMethod("loadDefaultProgramParameters",
                                                       new Serializable[] {ApplicationName, ProgramName});
        }
        // Revalidate the parameter values unless they are already valid.
        else if ((Boolean)paramImpl.first().getAttribute("Valid")!= Boolean.TRUE)
          
        {
          // The invoked methods return an OAException instead of throwing it, so it is held and
          // reported together with any load error below.
          validateExp = (OAException)paramImpl.invokeMethod("validateParameters");
        }
      }
    }

    if ( ProgramName != null && ApplicationName != null && "Y".equals(HasArgs))
    {  
      OADescriptiveFlexBean cornerFlexBean =
          (OADescriptiveFlexBean) createWebBean(pageContext, "DESCRIPTIVE_FLEX", null, null);
      cornerFlexBean.setAttributeValue (REGION_APPLICATION_ID, new Integer(0));
      cornerFlexBean.setAttributeValue (REGION_CODE, "REQUESTPARAMETER");
      // The flexfield name comes from the program name; a program FOO maps to "$SRS$.FOO".
      cornerFlexBean.setAttributeValue (FLEXFIELD_NAME, "$SRS$." + ProgramName);
      cornerFlexBean.setAttributeValue
      (FLEXFIELD_APPLICATION_SHORT_NAME, ApplicationName);

      // Ensure that your view usage has a discriminator attribute if you
      // want parameters / basic contexts depended on your parameter values.
      // Important: You can only have one DF bean with dynamic discriminations
      // on a page.
      cornerFlexBean.setViewUsageName("ParametersDFVO");

      // Any station other than 1 shows the parameter values but does not let the user edit them.
      if (currentStation != 1)
      {
        cornerFlexBean.setReadOnly(true);
        cornerFlexBean.setStyleClass("OraDataText");      
      }
	
      // Nests flex bean, message layout and component layout under webBean; segments are merged
      // only after the flex bean is attached.
      componentTextBean.addIndexedChild(cornerFlexBean);          
      componentLayoutBean.addIndexedChild(componentTextBean);
      webBean.addIndexedChild(componentLayoutBean);      
      cornerFlexBean.mergeSegmentsWithParent (pageContext);
    }
    else if ((ProgramName != null) && (ApplicationName!=null) && !"Y".equals(HasArgs) && currentStation==2) 
    {
      // Program without parameters: validate the flexfield row
      Row rowImpl = paramImpl.getCurrentRow();
      // With no current row, an empty view object gets one new row, and reset() followed by
      // first() makes that row the one to validate.
      if (rowImpl == null)
      {
        if (paramImpl.getRowCount() < 1)
         paramImpl.insertRow(paramImpl.createRow());
        paramImpl.reset();
        rowImpl = paramImpl.first();
      }

      try
      {
        // This branch needs HasArgs to be other than "Y", so loadExp is still null here and any
        // failure becomes the only error.
        OAFlexUtils.validateRowWithDFFValues (rowImpl, ApplicationName, "$SRS$." + ProgramName, 
                                              null, null);
      }
      catch (OAException exception)
      {
        validateExp = exception;
      }
    }
    OAException eor=null;
    // Both errors are bundled so that both messages appear; if only one is set, it is thrown as it
    // stands, e.g. a validation failure alone gives eor = validateExp.
    if(loadExp!=null && validateExp!=null)
    {
      eor = OAException.getBundledOAException(new Throwable[] { loadExp, validateExp });

    }
    else if (loadExp!=null)
    {
      eor = loadExp;
    }
    else if (validateExp!=null)
    {
      eor = validateExp;
    }
    if (eor != null)
    {
      // Throwing here skips the help setup below.
      throw eor;
    }               

    OAPageLayoutBean pageLayoutBean = pageContext.getPageLayoutBean();
    pageLayoutBean.setiHelpApplicationCode(ApplicationName);
    // Help points to "SRS." plus the program name, e.g. "SRS.FOO" for program FOO.
    pageLayoutBean.setHelpTarget("SRS." + ProgramName);
    pageLayoutBean.prepareForRendering(pageContext);
  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Marked on every form request, before the event is checked, so the next render does not
    // reload defaults.
    if (!"Submitted".equals((String)pageContext.getTransactionValue("tPARAMETERREGION")))
     pageContext.putTransactionValue("tPARAMETERREGION", "Submitted");

    OAApplicationModule am = (OAApplicationModule)
        pageContext.getApplicationModule(webBean);

    String event = pageContext.getParameter("event");
    String source = pageContext.getParameter("source");
 
    OAException e_info = null;
    // target is null when the bean named by the source parameter is not found under this region.
    OAWebBean target = webBean.findIndexedChildRecursive(source);

    // A goto event always revalidates; an update event revalidates only when it came from outside
    // this region, and the first validation error is thrown to stop the request.
    if ("goto".equals(event) || ("update".equals(event) && target == null))
    {
      OAException ve = null;

      ve = (OAException)((OAViewObjectImpl)am.findViewObject("ParametersDFVO")).
                         invokeMethod("validateParameters");

      if (ve != null)
        throw ve;
    }
  }
}
