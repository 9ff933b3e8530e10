package oracle.apps.fnd.cp.schedule.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;

/**
 * Loads the repeat-interval choices and sets the start/end radio from the first ScheduleVO row.
 */
public class SchRepeatIntervalCO extends OAControllerImpl
{
  public static final String RCS_ID=
    "$Header: SchRepeatIntervalCO.java 120.0 2009/08/12 09:40:19 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {
      super.processRequest(pageContext, webBean);
      //obtain the value of interval
      OAViewObject vo=(OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
      OAViewObjectImpl intervalRow=(OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SchRepeatIntervalVO");
      // initQuery runs on every request, whether or not a ScheduleVO row exists.
      intervalRow.invokeMethod("initQuery");//run the interval query
      OAViewRowImpl row= (OAViewRowImpl)vo.first();
      if (row!=null)
      {
          OAMessageRadioGroupBean finalRadio=(OAMessageRadioGroupBean)webBean.findChildRecursive("FndcpschsdateradioGrp");
          String repeatunits=(String)row.getAttribute("Repeattype");
          //set value on the radio  
      if(repeatunits!=null && repeatunits.equals("END"))
          finalRadio.setValue(pageContext,'C');
      else
          finalRadio.setValue(pageContext,'S');
          
      }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(
  OAPageContext  pageContext,
  OAWebBean      webBean   )
  {
    super.processFormRequest(pageContext, webBean);

  }
}
