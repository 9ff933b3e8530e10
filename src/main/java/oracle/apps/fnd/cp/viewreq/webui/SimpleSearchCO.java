/*
 * Prepares the simple request search on each render. It forces the query-type choice list to have
 * no blank entry and fills its list view object from the FNDCPSEARCHTYPE lookup once. It then
 * picks the query type from the request parameter, or the bean's default when the parameter is
 * absent. That type is passed to initSummary on RequestSummarySearchVO, which configures the
 * summary search.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;

public class SimpleSearchCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: SimpleSearchCO.java 120.4.12020000.5 2015/07/17 19:12:20 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.webui");



    public SimpleSearchCO() 
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processRequest(pageContext, webBean);


        
        OAMessageChoiceBean queryTypeBean = 
          (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpreqquerytype");
        String defaultValue;
  
        // With blank values disallowed, the choice list always shows one of its real options.
        queryTypeBean.setAllowBlankValue(false);
        

        Serializable[] params = new Serializable[1];

        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;

        // SearchTypeVO is the view object whose rows fill the choice list.
        OAViewObjectImpl vo = (OAViewObjectImpl)(OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SearchTypeVO"); 

        
        // initQuery runs only when the view object has not been executed yet, so later renders
        // reuse the rows already fetched.
        if(!vo.isExecuted())
        {
          
          params[0] = "FNDCPSEARCHTYPE";
          vo.invokeMethod("initQuery",params);
        }

        
        queryTypeBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("Fndcpreqquerytype");

        
        defaultValue = queryTypeBean.getDefaultValue();

        
        // The submitted parameter takes precedence over the default. Only a missing parameter
        // falls back; an empty string is kept as sent.
        String queryType = pageContext.getParameter("Fndcpreqquerytype");

        
        if(queryType == null)
        {
          queryType = defaultValue;
        }

        // Selecting the value keeps the list showing the type that the search below uses.
        queryTypeBean.setSelectionValue(pageContext, queryType);
 
 
        // The params array is reused and now holds the query type in place of the lookup name.
        params[0] = queryType;


        
        OAViewObject sumVO = (OAViewObject) pageContext.getApplicationModule(webBean).findViewObject("RequestSummarySearchVO") ;

        // paramTypes declares a single String, so initSummary is looked up with exactly that
        // signature.
        sumVO.invokeMethod("initSummary", params, paramTypes);

        
       


    } 
    
    
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        // Form submissions get only the superclass behaviour.
        super.processFormRequest(pageContext, webBean);
    }

   
}
