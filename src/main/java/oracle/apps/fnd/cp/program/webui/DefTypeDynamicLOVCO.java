/*
 * Narrows the default-type LOV. On render it reads the DefMaxSize and DefFmtType LOV criteria and
 * passes them to the initQuery method of ParamDefTypeLOVVO, so the list depends on the parameter's
 * format and size; processFormRequest adds nothing to the base class.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class DefTypeDynamicLOVCO extends OAControllerImpl {

  public static final String RCS_ID=
  "$Header: DefTypeDynamicLOVCO.java 120.0 2005/05/07 07:00:41 builder noship $";

  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
      super.processRequest(pageContext, webBean);
      String defMaxSize = null;
      String defTypeFormat = null;
      
      Dictionary searchCriteria = pageContext.getLovCriteriaItems();
      defMaxSize = (String)searchCriteria.get("DefMaxSize");
      defTypeFormat = (String)searchCriteria.get("DefFmtType");

      // If either criterion is missing, both are passed as null; the Class array still names
      // String and Integer so the reflective call can find initQuery.
      if ((defTypeFormat == null || defMaxSize == null)) {
          Serializable[] parameters = {null, null};
          Class[] paramTypes  = {String.class, Integer.class};
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          OAViewObject vo = (OAViewObject) am.findViewObject("ParamDefTypeLOVVO");
          vo.invokeMethod("initQuery", 
                          parameters, 
                          paramTypes);   
      } else {
          // Pass format type and max size to vo
          Integer defMaxSizeInt = Integer.valueOf(defMaxSize);
          // DefMaxSize must be a decimal integer string, because Integer.valueOf above throws
          // NumberFormatException otherwise.
          Serializable[] params = {defTypeFormat, defMaxSizeInt};
          Class[] paramTypes = {defTypeFormat.getClass(), defMaxSizeInt.getClass()};
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          OAViewObject vo = (OAViewObject) am.findViewObject("ParamDefTypeLOVVO");
          vo.invokeMethod("initQuery", params, paramTypes); 
      } 
  }


  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
      super.processFormRequest(pageContext, webBean);
  }
}
