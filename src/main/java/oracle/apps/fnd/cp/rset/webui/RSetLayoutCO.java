/*
 * Runs the output-layout region of a request set page. On render it finds the LayoutVO row for the
 * request set program held in RSetPVO1. When no row matches, it hides the template, language,
 * format and layout-button controls. Otherwise it fills the three layout LOV view objects from
 * that row, makes the row current and points the Preview button at a preview page. On a
 * templateValueChange post it sends the chosen template, language and format to LayoutVO's
 * refreshData and re-renders the page, which relies on processRequest having made a row current.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

/**
 *  Description  : Controller class for managing the Output Format Field
 *                 in the Layout page
 *
 **/

public class RSetLayoutCO extends OAControllerImpl
{
  public static final String RCS_ID =
    "$Header: RSetLayoutCO.java 120.10.12020000.5 2015/03/05 20:03:59 jdoe ship $";

  /**
   * Evaluated when the class loads, so RCS_ID is registered with VersionInfo under this package
   * name before any controller method runs.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  public RSetLayoutCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule rootAM = (OAApplicationModule)pageContext.getRootApplicationModule();

    // Every render needs RSetPVO1; if it is absent the page fails with FND_VIEWOBJECT_NOT_FOUND,
    // naming RSetPVO in the VONAME token.
    OAViewObject rsetpvo = (OAViewObject) rootAM.findViewObject("RSetPVO1");
    if (rsetpvo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO") };
      throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    // The id is read from the first row of RSetPVO1; with no program selected it is null and the
    // page is left as it is.
    String requestSetProgramId = java.util.Objects.toString(rsetpvo.first().getAttribute("RequestSetProgramId"), null);

    if (requestSetProgramId == null)
      return;

    // Find the layoutVo
    OAViewObject layoutVO = (OAViewObject)rootAM.findViewObject("LayoutVO");
    if (layoutVO == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "LayoutVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    // Moves LayoutVO's iterator back to its start before the lookup below.
    layoutVO.reset();

    // The match compares each row's RequestSetProgramId with the string id and returns the first
    // matching row; null means this program has no layout row.
    LayoutVORowImpl vorow = (LayoutVORowImpl)layoutVO.getFirstFilteredRow( "RequestSetProgramId", requestSetProgramId);
     if (vorow == null)
    {
      // All four layout controls are hidden together, and each lookup result is used without a
      // null check, so the region must contain items with these four names.
      webBean.findIndexedChildRecursive("Fndcplaytemplate").setRendered(false);
      webBean.findIndexedChildRecursive("Fndcplaylang").setRendered(false);
      webBean.findIndexedChildRecursive("Fndcplayformat").setRendered(false);
      webBean.findIndexedChildRecursive("ButtonLayout").setRendered(false);
    }
    else
    {
      // The LOVs are initialised from the matched row before it becomes current, and the preview
      // URL is built from the same row; processFormRequest later reads this current row to get the
      // program id.
      initLOVVOs(pageContext, vorow);
      layoutVO.setCurrentRow(vorow);
      setPreviewButtonURL(pageContext, webBean, vorow);
    }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule rootAM = (OAApplicationModule)pageContext.getRootApplicationModule();

    String event = pageContext.getParameter("event");
    String eventSource = pageContext.getParameter("source");

    // Only the templateValueChange event is handled here; every other post gets only the
    // superclass handling.
    if (event != null && "templateValueChange".equals(event))
    {
      String selectedTemplate = pageContext.getParameter("Fndcplaytemplate");
      String selectedLanguage = pageContext.getParameter("Fndcplaylang");
      String selectedOutputFormat = pageContext.getParameter("Fndcplayformat");

      // nothing to refresh without a selected template
      if(selectedTemplate == null || "".equals(selectedTemplate))
        return;

      Serializable[] parameters  = null;

       OAViewObject layoutVO = (OAViewObject)rootAM.findViewObject("LayoutVO");

       if (layoutVO == null)
       {
           MessageToken[] tokens = { new MessageToken("VONAME", "LayoutVO") };
           throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
       }

       // This is the row processRequest made current; if none is current the template change is
       // ignored.
       LayoutVORowImpl vorow = (LayoutVORowImpl)layoutVO.getCurrentRow();
       if (vorow == null)
         return;

      String requestSetProgramId = vorow.getRequestSetProgramId();

      // refreshData receives five arguments in a fixed order: a leading null, then template,
      // language, output format and program id. Language and format are passed as posted and may
      // be null.
      parameters = new Serializable[]{null, selectedTemplate, selectedLanguage, selectedOutputFormat, requestSetProgramId};
      layoutVO.invokeMethod("refreshData", parameters);

      // Forwarding to the current page with the application module retained runs processRequest
      // again, so the LOVs and the Preview URL are rebuilt from the refreshed row.
      pageContext.forwardImmediatelyToCurrentPage(null, true, "N");
      return;
    }

  }


  // sets the destination of the Preview button
  public void setPreviewButtonURL(OAPageContext pageContext, OAWebBean webBean, LayoutVORowImpl rsprow)
  {
      OAApplicationModule rootAM = (OAApplicationModule)pageContext.getRootApplicationModule();
      String templateEditJSP = pageContext.getApplicationJSP();
      // The root module's getRSetPVO1AttrValue is asked for PREVIEW_RENDER and must return a
      // Boolean; the destination is set only when it is true and the Fndpreview button exists.
      Serializable renderPreviewMode[] = { "PREVIEW_RENDER" };
      OAButtonBean previewButtonBean = (OAButtonBean)webBean.findIndexedChildRecursive("Fndpreview");

      if (previewButtonBean != null &&
          ((Boolean)rootAM.invokeMethod("getRSetPVO1AttrValue", renderPreviewMode)).booleanValue())
      {
        String previewDestination;
        String programCode = rsprow.getConcProgName();
        String programAppCode = rsprow.getProgAppName();
        String format = rsprow.getFormat();
        String isoLanguage = rsprow.getIsoLanguage();
        String territory = rsprow.getIsoTerritory();
        String templateCode = rsprow.getTemplateCode();
        String templateAppShortName = rsprow.getTemplateAppName();
        String templateType = rsprow.getTemplateTypeCode();


       // Row values are appended as plain text, so a null attribute appears as the word null. For
       // example, template code XX and format PDF make the URL end in
       // &TemplateCode=XX&PreviewFormat=PDF.
       templateEditJSP = templateEditJSP + "?page=/oracle/apps/fnd/cp/srs/webui/CPPubPreviewPG&isReadOnlyCustomPopup=Y";
       previewDestination = templateEditJSP + "&ApplicationShortName=" + templateAppShortName + "&Language=" +
                             isoLanguage + "&Territory=" + territory + "&DataSourceCode=" + programCode + "&DsAppShortName=" +
                             programAppCode + "&TemplateType=" + templateType +"&TemplateCode=" + templateCode + "&PreviewFormat="+format;
       // The current request's retainAM is passed on, defaulting to Y when it is missing or empty.
       String retainAM = pageContext.getParameter("retainAM");
       if (retainAM == null || retainAM.equals(""))
         retainAM = "Y";
       previewDestination += "&retainAM=" + retainAM;

       previewButtonBean.setDestination(previewDestination);
    }
  }


  // Init the LOV VOs
  public void initLOVVOs(OAPageContext pageContext, LayoutVORowImpl vorow)
  {

    // Each LOV cache is cleared before its initQuery so rows from an earlier program or template
    // do not remain. The template LOV is keyed by program application and program code, the format
    // LOV by template type, and the language LOV by template code and template application.
    OAApplicationModule rootAM = (OAApplicationModule)pageContext.getRootApplicationModule();
    String programCode = vorow.getConcProgName();
    String programAppCode = vorow.getProgAppName();
    String code = vorow.getTemplateCode();
    String appCode = vorow.getTemplateAppName();
    String templateType = vorow.getTemplateTypeCode();
    String[] params2 = new String [2];
    String[] params1 = new String [1];

    OAViewObject layoutTemplateLOVVo = (OAViewObject)rootAM.findViewObject("LayoutTemplateLOVVO");
    if (layoutTemplateLOVVo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "LayoutTemplateLOVVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    OAViewObject layoutFormatLOVVo = (OAViewObject)rootAM.findViewObject("LayoutFormatLOVVO");
    if (layoutFormatLOVVo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "LayoutFormatLOVVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    OAViewObject layoutLanguageLOVVo = (OAViewObject)rootAM.findViewObject("LayoutLanguageLOVVO");
    if (layoutLanguageLOVVo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "LayoutLanguageLOVVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    layoutTemplateLOVVo.clearCache();
    params2[0] = programAppCode;
    params2[1] = programCode;
    layoutTemplateLOVVo.invokeMethod("initQuery", params2);
    layoutFormatLOVVo.clearCache();
    params1[0] = templateType;
    layoutFormatLOVVo.invokeMethod("initQuery", params1);
    layoutLanguageLOVVo.clearCache();
    // params2 is reused and overwritten here; note the order is template code first and
    // application second, the reverse of the template LOV call above.
    params2[0] = code;
    params2[1] = appCode;
    layoutLanguageLOVVo.invokeMethod("initQuery", params2);
  }
}
