package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;

/**
 * Controller for the increment parameters tab; carries the increment dates flag between requests
 * as the transaction value "incrementDates", holding "Y" or "N".
 */
public class AdvIncrementParameterCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: AdvIncrementParameterCO.java 120.1 2009/08/28 08:02:36 devuser1 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public AdvIncrementParameterCO() {
    }
    
    /**
     * Procedure to handle the Increment Parameters Tab
     * @param pageContext OAPageContext
     * @param webBean OAWebBean 
     */
    
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        // show the stored increment dates flag in the checkbox
        String strParamVal = (String)pageContext.getTransactionValue("incrementDates");
        //get the increment date checkbox bean
        OAMessageCheckBoxBean incrementCheckBox = (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcpspecperidate");
        // Only the exact value "Y" checks the box; null, "N" or any other value leaves it cleared.
        if((strParamVal == null) || (!("Y".equals(strParamVal))))
        {            
            //clear the checkbox
            
            incrementCheckBox.setChecked(false);
        }
        else
        {
           incrementCheckBox.setChecked(true);
        }
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext OAPageContext pass the reference to an OAPageContext object
     * @param webBean OAWebBean pass a reference webBean of OA bean object
     */
    
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext,webBean);
        
        // get the checkbox value from request and store the "Y"/"N" in pagecontext
        String bDateIncrement = pageContext.getParameter("Fndcpspecperidate");
        // A checked checkbox posts "on"; an unchecked one posts nothing, so null and any other
        // value both store "N".
        if( "on".equals(bDateIncrement))
            pageContext.putTransactionValue("incrementDates", "Y");
        else
            pageContext.putTransactionValue("incrementDates", "N");
    }
}
