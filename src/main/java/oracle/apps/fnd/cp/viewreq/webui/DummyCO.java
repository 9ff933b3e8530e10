package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

/**
 * Controller that shows a return link only when the returnURL parameter is non-empty and passes
 * isWebDestination.
 */
public class DummyCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: DummyCO.java 120.6 2008/04/14 12:23:51 asmith ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // make sure the base controller impl does it's work first
    super.processRequest(pageContext, webBean);
    OALinkBean returnLink = (OALinkBean)webBean.findChildRecursive("return");
    if (returnLink != null) {
    	String returnURL = (String)pageContext.getParameter("returnURL");
    	// A URL with any other scheme hides the link rather than becoming its destination.
    	if (returnURL != null && !returnURL.equals("") && isWebDestination(returnURL)) {
    	  // set the return url
    	  String returnLinkText = (String)pageContext.getParameter("returnLinkText");
    	  // Without non-empty link text, the link keeps the text it already has.
    	  if (returnLinkText != null && !returnLinkText.equals("")) {
    	    // set the return link text
    	    returnLink.setText(returnLinkText);
    	  }
    	  returnLink.setRendered(true);
    	  returnLink.setDestination(returnURL); 
    	}
    	else {
    	  // just don't show the return link
		  returnLink.setRendered(false);
    	}		
    }
  }

  /**
   * Returns true for relative URLs and for absolute http or https URLs.
   */
  private static boolean isWebDestination(String url)
  {
    // The scheme is taken as the text before the first colon, after trimming.
    String u = url.trim();
    int colon = u.indexOf(':');
    if (colon < 0)
      return true;
    for (int i = 0; i < colon; i++) {
      char c = u.charAt(i);
      // A slash, question mark or hash before the colon means the colon is not part of a scheme,
      // for example "/a?x=1:2", so the URL counts as relative.
      if (c == '/' || c == '?' || c == '#')
        return true;
    }
    // The comparison ignores case, so both "HTTPS:" and "http:" are accepted.
    String scheme = u.substring(0, colon).toLowerCase();
    return "http".equals(scheme) || "https".equals(scheme);
  }
}
