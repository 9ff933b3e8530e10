/*
 * Sets up the layout section used to republish a request's output. It acts only when REQUESTID is
 * present without reqId, and only when the REPUBLISH_REG_RENDER flag from
 * getViewRequestPVOAttrValue is TRUE. It stores the PREVIEW_RENDER flag in the previewBtnRender
 * field, and on a first load with that flag FALSE it calls handlePreviewRenderEvent with "Y" or
 * "N" according to checkLobOfType for XML_SAMPLE. It then takes the first LayoutVO row, seeds the
 * template, format and language LOV VOs through initLOVVOs, and sets the Fndpreview button's URL.
 * Because initLOVVOs reads previewBtnRender, processRequest must set that field first. On submit,
 * an LOV event from the format, template or language field reloads the current page.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

public class RepublishLayoutCO extends OAControllerImpl
{
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: RepublishLayoutCO.java 120.4.12020000.5 2016/01/19 19:55:44 devuser2 ship $", "%packagename%");

 public static final String RCS_ID="$Header: RepublishLayoutCO.java 120.4.12020000.5 2016/01/19 19:55:44 devuser2 ship $";

 /**
  * The default is FALSE. processRequest overwrites this field before it calls initLOVVOs, which
  * reads it to decide whether to reseed the template LOV.
  */
 private Boolean previewBtnRender = Boolean.FALSE;
 
  public RepublishLayoutCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    String requestId = pageContext.getParameter("REQUESTID");
    String fndCpReqId = pageContext.getParameter("reqId");

    /*
      * We only need this CO for REPUBLISH, NOT for the "Edit schedule" flow
      */
    if (requestId != null && fndCpReqId == null) {
      OAApplicationModule mAM = pageContext.getApplicationModule(webBean);
      // The parameter name here is "Reload" with a capital R; initLOVVOs checks the same name.
      String reload = pageContext.getParameter("Reload");
      String[] strParam = new String[1];
      strParam[0] = "REPUBLISH_REG_RENDER";
      Boolean renderReg =
          (Boolean)mAM.invokeMethod("getViewRequestPVOAttrValue", strParam);

      if (renderReg != Boolean.TRUE)
          return;

      OAViewObject layoutVO =
          (OAViewObject)mAM.findViewObject("LayoutVO");

      OARow layoutVORowImpl = null;
      // strParam is reused to ask for the second flag.
      strParam[0] = "PREVIEW_RENDER";
      previewBtnRender = (Boolean)mAM.invokeMethod("getViewRequestPVOAttrValue", strParam);
      /*
       * Populate Lay out vals
       */
      if (reload == null && Boolean.FALSE == previewBtnRender) {
        try {
          Class partypes[] = new Class[2] ;
          partypes[0] = String.class ;
          partypes[1] = String.class ;
          
          Serializable argArr[] = new Serializable[2];
          argArr[0] = requestId;
          argArr[1] = "XML_SAMPLE";
          
          // "N" is the default. It becomes "Y" only when checkLobOfType returns true for the
          // request id and "XML_SAMPLE".
          strParam[0] = "N";
          
          boolean chkXmlSamp = (Boolean)mAM.invokeMethod("checkLobOfType", argArr, partypes);
          if(chkXmlSamp) {
            strParam[0] = "Y";
          }
          mAM.invokeMethod("handlePreviewRenderEvent", strParam);
        }
        catch (Exception e) {
          // Any failure in this block is rethrown as an OAException that carries only the original
          // message.
          throw new OAException(e.getMessage());
        }
      }
      // Only the first LayoutVO row is used. With no rows, the LOVs and the preview URL are left
      // as they are.
      layoutVORowImpl = (OARow)layoutVO.first();
      if(layoutVORowImpl == null) {
        return;
      }
      //Populate tgtTemplateLOV
      initLOVVOs(pageContext, (LayoutVORowImpl)layoutVORowImpl);

      //Set the preview button destination
      setPreviewButtonURL(pageContext, webBean, (LayoutVORowImpl)layoutVORowImpl);
    }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String event = pageContext.getParameter("event");
    String source = pageContext.getParameter("source");
    // Only lovUpdate or lovValidate events coming from one of the three layout fields trigger the
    // forward.
    if ((("lovUpdate".equals(event) ||
          "lovValidate".equals(event)) && ("Fndcplayformatname".equals(source) ||
                                           "Fndcplaytempname".equals(source) ||
                                           "Fndcplaylanguagename".equals(source)))) {
      // The current page is forwarded to with the application module retained, so processRequest
      // runs again and initLOVVOs re-queries the format and language LOVs from the changed row.
      pageContext.forwardImmediatelyToCurrentPage(null, true, "N");
    }

  }

  public void initLOVVOs(OAPageContext pageContext, LayoutVORowImpl layoutRow)
  {
    // This uses the root application module, whereas processRequest uses the region's module.
    OAApplicationModule am = pageContext.getRootApplicationModule();
    MessageToken[] tokens;
    String concProgName = layoutRow.getConcProgName();
    String progAppName = layoutRow.getProgAppName();
    String templateCode = layoutRow.getTemplateCode();
    String templateAppName = layoutRow.getTemplateAppName() ;
    String templateTypeCode = layoutRow.getTemplateTypeCode();

    String [] strParam = new String[1];
    String [] strParam1 = new String[2];
    // All three LOV VOs must exist. If one is missing, FND_VIEWOBJECT_NOT_FOUND is raised with its
    // name in the VONAME token, before any query is changed.
    OAViewObject tgtTempLOVVO =  (OAViewObject)am.findViewObject("LayoutTemplateLOVVO");
    if (tgtTempLOVVO == null)
      {
        tokens = new MessageToken[1];
        tokens[0] = new MessageToken("VONAME", "LayoutTemplateLOVVO");
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                              tokens);
      }
    OAViewObject tgtFormatLOVVO =  (OAViewObject)am.findViewObject("LayoutFormatLOVVO");
    if (tgtFormatLOVVO == null)
      {
        tokens = new MessageToken[1];
        tokens[0] = new MessageToken("VONAME", "LayoutFormatLOVVO");
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                              tokens);
      }
    OAViewObject tgtLangLOVVO =  (OAViewObject)am.findViewObject("LayoutLanguageLOVVO");
    if (tgtLangLOVVO == null)
      {
        tokens = new MessageToken[1];
        tokens[0] = new MessageToken("VONAME", "LayoutLanguageLOVVO");
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",
                              tokens);
      }
      // The template LOV is cleared and re-queried only on a first load with preview off.
      // Otherwise it keeps its current query and rows.
      if((pageContext.getParameter("Reload")) == null && Boolean.FALSE == previewBtnRender) {
        tgtTempLOVVO.clearCache();
        // The template LOV gets the program application name first, then the program name.
        strParam1[0] = progAppName;
        strParam1[1] = concProgName;
        tgtTempLOVVO.invokeMethod("initQuery", strParam1);
      }
      // The format and language LOVs are always cleared and re-queried from the current layout
      // row.
      tgtFormatLOVVO.clearCache();
      strParam[0] = templateTypeCode;
      tgtFormatLOVVO.invokeMethod("initQuery", strParam);
      tgtLangLOVVO.clearCache();

    
      // strParam1 is reused, now holding the template code and then the template application name
      // for the language LOV.
      strParam1[0] = templateCode;
      strParam1[1] = templateAppName ;

    tgtLangLOVVO.invokeMethod("initQuery", strParam1);

  }

  public void setPreviewButtonURL(OAPageContext pageContext,
                                  OAWebBean webBean,LayoutVORowImpl row) {
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    String appJSP = pageContext.getApplicationJSP();
    String destURL = "";
    StringBuffer destURL1 = new StringBuffer();
    OAButtonBean previewBean =
        (OAButtonBean)webBean.findIndexedChildRecursive("Fndpreview");
    String previewRender;

    // The button gets a URL only when it is found in the region and PREVIEW_RENDER is true;
    // otherwise it is left unchanged.
    Serializable[] strParam = { "PREVIEW_RENDER" };
    if (previewBean != null) {
      previewRender =
          (Boolean)am.invokeMethod("getViewRequestPVOAttrValue", strParam) ?
              "Y" : "N";
    } else
      return;

    if ("Y".equals(previewRender)) {
      String conProName = row.getConcProgName();
      String progAppName = row.getProgAppName();
      String format = row.getFormat();
      String language = row.getIsoLanguage();
      String territory = row.getIsoTerritory();
      // Only the template code is URL-encoded; the other row values are appended as they are.
      String encodedTemplateCode =
          OAUrl.encode(pageContext, (String)row.getAttribute("TemplateCode"));
      String templateapp = row.getTemplateAppName();
      String templateType = row.getTemplateTypeCode();

      /*
      * Create readonly target URL
      */
      destURL1.append(appJSP);
      // The URL opens CPPubPreviewPG as a read-only popup. The query parameters that follow
      // describe the template and data source to preview.
      destURL1.append("?page=/oracle/apps/fnd/cp/srs/webui/CPPubPreviewPG&isReadOnlyCustomPopup=Y");      

      destURL1.append("&ApplicationShortName=").append(templateapp).append("&Language=").append(language).append("&Territory=").append(territory);      

      destURL1.append("&DataSourceCode=").append(conProName).append("&DsAppShortName=").append(progAppName).append("&TemplateType=").append(templateType);      

      destURL1.append("&TemplateCode=").append(encodedTemplateCode).append("&PreviewFormat=").append(format);      

      destURL = destURL1.toString() ;
      /*
      * Preview in pop page needs reload parameter
      */
      String isReloadPage = pageContext.getParameter("retainAM");
      // A null or empty retainAM falls back to "Y", so on a first visit the URL ends with
      // &retainAM=Y.
      if(isReloadPage  == null || isReloadPage.equals(""))
        isReloadPage = "Y";

      destURL += "&retainAM="+OAUrl.encode(pageContext, isReloadPage);

     previewBean.setDestination(destURL);
      
    }

  }
}
