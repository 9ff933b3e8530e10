package oracle.apps.fnd.cp.srs.webui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller that immediately redirects to the template page in preview mode, carrying this page's
 * parameters along.
 */
public class RequestPubPreviewCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestPubPreviewCO.java 120.1 2012/02/22 21:53:06 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public RequestPubPreviewCO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Call template page
    String url = "OA.jsp?page=/oracle/apps/xdo/oa/template/webui/TemplateGeneralPG" +
        "&retainAM=" + encodeParam(pageContext.getParameter("retainAM")) +
        "&ApplicationShortName=" + encodeParam(pageContext.getParameter("ApplicationShortName")) +
        "&Language=" + encodeParam(pageContext.getParameter("Language")) +
        "&Territory=" + encodeParam(pageContext.getParameter("Territory")) +
        "&DataSourceCode=" + encodeParam(pageContext.getParameter("DataSourceCode")) +
        "&DsAppShortName=" + encodeParam(pageContext.getParameter("DsAppShortName")) +
        "&TemplateType=" + encodeParam(pageContext.getParameter("TemplateType")) +
        "&TemplateCode=" + encodeParam(pageContext.getParameter("TemplateCode")) +
        "&PreviewFormat=" + encodeParam(pageContext.getParameter("PreviewFormat")) +
        "&preview=Y";

    try {
        // Redirect failures surface as an OAException carrying only the original message.
        pageContext.sendRedirect(url);
    } catch (Exception e) {
        throw new OAException(e.getMessage());
    }
  }

  /**
   * Missing parameters become the literal text "null", because String.valueOf turns null into that
   * word.
   */
  private static String encodeParam(String value)
  {
    try {
        // UTF-8 is always supported by the JVM, so the catch is only there to satisfy the checked
        // exception.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
        throw new OAException(e.getMessage());
    }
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
  }

}
