/*
 * Prepares the repeat-interval schedule region. It runs initQuery on SchRepeatIntervalVO and sets
 * the FndcpschsdateradioGrp selection from the first ScheduleVO row. It then clears the ScheduleVO
 * cache unless the schedule is marked as populated. Form submissions go straight to the
 * superclass.
 */
package oracle.apps.fnd.cp.srs.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;

public class SchRepeatIntervalCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: SchRepeatIntervalCO.java 120.0.12020000.3 2014/08/19 13:44:09 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAViewObjectImpl repintVO= (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SchRepeatIntervalVO");

    repintVO.invokeMethod("initQuery");

    OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
    OAViewRowImpl row = (OAViewRowImpl)vo.first();
    if (row != null)
    {
       String repeatType     = (String) row.getAttribute("Repeattype");
       OAMessageRadioGroupBean cchBean=(OAMessageRadioGroupBean)webBean.findChildRecursive("FndcpschsdateradioGrp");
      // Repeat type END selects C; any other value, including null, selects S.
      if ((repeatType != null) && (repeatType.equals("END")))
      {
        cchBean.setValue(pageContext,'C');
      }
      else
      {
        cchBean.setValue(pageContext,'S');
      }
      // The radio selection is set from the row before the cache is cleared, because clearing the
      // cache drops the cached rows; this step runs only when a schedule row exists.
      String scheduleState = (String)pageContext.getTransactionValue("tSCHEDULETYPE");
      // Keep the cached schedule once it has been populated.
      if(!("schPopulated").equals(scheduleState)){
        vo.clearCache();
	}
     }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }

  }
