/*
 * Forwards a submitted application name and request set name to RSetNamePG. processRequest only
 * delegates to the base controller, while processFormRequest reads applName and rSetName from the
 * request and passes them on as parameters of the forward.
 */
package oracle.apps.fnd.cp.rset.webui;

import com.sun.java.util.collections.HashMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller that forwards the application and request set names to the
 * request set name page.
 */
public class TestRSetNameCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: TestRSetNameCO.java 120.1 2005/09/02 07:54:15 asmith noship $";

  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
  }

  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
      super.processFormRequest(pageContext, webBean);

      // Both values are read as submitted; a parameter that is absent comes back null.
      String fName= pageContext.getParameter("applName");
      String sName= pageContext.getParameter("rSetName");

      String url = "OA.jsp?page=/oracle/apps/fnd/cp/rset/webui/RSetNamePG";
      HashMap p = new HashMap();
      p.put("applName",fName);
      p.put("rSetName",sName);
      // The forward carries the page URL and the parameter map; every other argument is a fixed
      // value.
      pageContext.setForwardURL(url,
                              null,
                              (byte) 0,
                              null,
                              p,
                              true,
                              "N",
                              (byte) 99);
  }


}
