/*
 * Presets the recurrence controls of a schedule page when it renders. It calls initQuery on
 * SchRecurrenceVO, then reads the first row of ScheduleVO and uses its Scheduletype, Repeattype,
 * Repeatinterval and Repeatunit attributes to set the repeat-type radio group, the interval text
 * input and the unit choice list. When ScheduleVO has no row, the controls fall back to N, an
 * interval of 1.0 and the unit DAYS.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.math.BigDecimal;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/**
 * Controller for Schedule Recurrence page.
 */

public class ScheduleRecurrenceCO extends OAControllerImpl {

  

  public static final String RCS_ID = 
    "$Header: ScheduleRecurrenceCO.java 120.11.12020000.4 2013/10/14 15:56:23 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
      "oracle.apps.fnd.cp.srs.webui");

  
  public ScheduleRecurrenceCO() {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OAViewObjectImpl vo =
      (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SchRecurrenceVO");
    // initQuery is called by name through invokeMethod, and this happens before ScheduleVO is
    // read.
    vo.invokeMethod("initQuery");
    //Ensure the correct setting for "Repeat Period Type"		        		    
    OAViewRowImpl svr=(OAViewRowImpl)((OAViewObject)(pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO"))).first();
    OAMessageRadioGroupBean types=(OAMessageRadioGroupBean)webBean.findIndexedChildRecursive("Fndcpschrecurtype");
    if (svr!=null) {
      String ty=(String)(svr.getAttribute("Scheduletype"));
      String rtype = (String)(svr.getAttribute("Repeattype") );
      // Sets N first, so every path that fails the test below leaves the group at N.
      types.setValue(pageContext,"N");
      // R is chosen only when the type is non-empty and is either P or paired with a repeat type
      // other than N. For example, type P with a null repeat type gives R, type X with repeat type
      // N stays N, and an empty type stays N whatever the repeat type.
      if (( ty !=null && !"".equals(ty) ) && ( "P".equals(ty) || (rtype != null  && !rtype.equals("N")) ))  {
        types.setValue(pageContext,"R");
      } 
    } else {
      types.setValue(pageContext,"N");
    }
    // Ensure the correct set value for "Repeat Every" and "Repeat Period Unit"		    
    OAMessageTextInputBean ti=(OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpschperin");
    Integer untselVal=null;		
    BigDecimal perVal = null;
    // Used only when ScheduleVO has no row. Otherwise the row's Repeatunit replaces it, and that
    // value may be null.
    String unitsel= new String ("DAYS");
    if (svr != null) {
      String rtvalue = (String)( svr.getAttribute("Repeatinterval"));
      String ty = (String)(svr.getAttribute("Scheduletype"));		    		    
      unitsel = (String)( svr.getAttribute("Repeatunit") );
      if (ty == null) {
        // A null type becomes a placeholder that cannot equal X, so a missing type does not
        // suppress the stored interval.
        ty="XX";
      }
      // Shows the stored interval unless it is empty or the type is X in either case. For example,
      // interval 7 with type P shows 7.0, and type x shows 1.0. A non-numeric interval makes
      // Double.valueOf throw NumberFormatException.
      if (( rtvalue != null && ! "".equals(rtvalue) ) && ! ty.equalsIgnoreCase("X") ) {
        ti.setValue(pageContext,Double.valueOf(rtvalue));
      } else {
        ti.setValue(pageContext,new Double(1.0));
      }		       
    } else {
      ti.setValue(pageContext,new Double(1.0));
    }
    OAMessageChoiceBean oc=(OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpschperiint");
    oc.setSelectedValue(unitsel);		    
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);

  }
}
