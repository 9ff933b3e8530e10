/*
 * Loads runtime information for the selected concurrent program into OnsiteInfoVO when the region
 * renders, unless the program is still being created; form submits are left to the superclass.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

// ---------------------------------------------------------------------
// ---    File: RuntimeStatisticsRNCO.java
// ---    Description: This is the Controller for Statistics Region.
// ---------------------------------------------------------------------
public class RuntimeStatisticsRNCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RuntimeStatisticsRNCO.java 120.0 2005/05/07 07:01:00 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // execute the view object if state is not a new creation
    if (!"NewCreation".equals(pageContext.getTransactionValue("tProgramState")))
    {
      // Both ids are read as Strings from the transaction and passed to initQuery as application
      // id, then program id; a null tProgramState still reaches this query, since only NewCreation
      // skips it.
      String applId  = (String)pageContext.getTransactionValue("tSelectedApplicationId");
      String progId   =(String)pageContext.getTransactionValue("tSelectedConcProgId");

      Serializable[] params = {applId,progId};

      ((OAViewObject) pageContext.getApplicationModule(webBean).
            findViewObject("OnsiteInfoVO")).invokeMethod("initQuery",params);

    }

  }


  /**
   * Adds nothing to the superclass's submit handling.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

  }


}
