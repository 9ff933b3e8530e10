package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;

/**
 * Controller for the repeat-interval region: loads the interval choices and sets the
 * start-condition radio group from the stored schedule.
 */
public class SchRepeatIntervalCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: SchRepeatIntervalCO.java 120.1.12020000.2 2012/07/16 16:22:12 devtwo ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    //populate the repeat interval VO
    OAViewObjectImpl intervalVO =
                          (OAViewObjectImpl)pageContext.getApplicationModule(webBean)
                                .findViewObject("SchRepeatIntervalVO1");

    // The interval VO is queried on every page render before the radio default is chosen.
    intervalVO.invokeMethod("initQuery");

    OAViewObject vo3 =
        (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
    OAViewRowImpl row = (OAViewRowImpl)vo3.first();

    OAMessageRadioGroupBean reStartCondition = (OAMessageRadioGroupBean)
      webBean.findChildRecursive("FndcpschsdateradioGrp");

    if(row != null)
    {
     String repeatType = (String)row.getAttribute("Repeattype");
     // A stored repeat type of END selects option C; any other value, null included, selects S.
     if(repeatType != null && repeatType.equals("END"))
     {
       reStartCondition.setValue(pageContext,'C');
     }
    else
     {
    reStartCondition.setValue(pageContext,'S');
    }
     // The ScheduleVO cache is cleared only after its row has been read, so later regions query it
     // again.
     vo3.clearCache();
  }
    else
    {
     // The radio group is null-checked only in the no-row branch; the row branch assumes it
     // exists.
     if( reStartCondition != null)
     {
    reStartCondition.setValue(pageContext,'S');

     }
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
