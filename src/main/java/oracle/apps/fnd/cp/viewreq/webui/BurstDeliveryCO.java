/*
 * Keeps a burst checkbox in step with the tBURSTOUTPUT transaction value across renders and posts.
 * Under a root region whose code contains CPREQDETAILSTOP, the show event from printHideShow
 * checks and locks the box. Under one containing CPREPUBLISHREPRINT, a nonblank reqId does the
 * same; otherwise the stored T or F sets the box parameter, and any other stored value resets it
 * to F. processFormRequest records the posted box state as T or F, but only when reqId is blank.
 */
package oracle.apps.fnd.cp.viewreq.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;

public class BurstDeliveryCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: BurstDeliveryCO.java 120.0 2011/12/28 21:36:40 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    String rootRegionCode = pageContext.getRootRegionCode();
    
    // The region code is matched by substring after upper-casing, so any letter case of the code
    // matches.
    if (rootRegionCode != null && rootRegionCode.toUpperCase().contains("CPREQDETAILSTOP")){
    	
	    String event      = pageContext.getParameter("event");
	    String source      = pageContext.getParameter("source");
	    
	    if ("show".equals(event) && "printHideShow".equals(source)) {
	      OAMessageCheckBoxBean burstCheckbox = (OAMessageCheckBoxBean)webBean.findChildRecursive("Fndcpburstcheckbox");
	      burstCheckbox.setChecked(true);
	      burstCheckbox.setReadOnly(true);	
	    }
    }
    
    if (rootRegionCode != null && rootRegionCode.toUpperCase().contains("CPREPUBLISHREPRINT")){
    	
	    String reqId = pageContext.getParameter("reqId");

	    if ( (reqId != null) && !("".equals(reqId)) ){
	      OAMessageCheckBoxBean burstCheckbox = (OAMessageCheckBoxBean)webBean.findChildRecursive("Fndcpburstcheckbox");
	      burstCheckbox.setChecked(true);
	      burstCheckbox.setReadOnly(true);      
	    } else {	    
		    String tBurstOutput = (String) pageContext.getTransactionValue("tBURSTOUTPUT");
		    
		    // T restores on and F leaves the parameter as posted; null or any other value sets off
		    // and stores F, so a first visit starts unchecked.
		    if ("T".equalsIgnoreCase(tBurstOutput)){
		      pageContext.putParameter("Fndcpburstcheckbox", "on");
		    } else if (tBurstOutput == null || !("F".equalsIgnoreCase(tBurstOutput))){
		      //Put the state when first coming into the page.
		      pageContext.putParameter("Fndcpburstcheckbox", "off");
		      pageContext.putTransactionValue("tBURSTOUTPUT", "F");
		    }
	    }
    }    
  }

  @Override
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    
    String reqId = pageContext.getParameter("reqId");
    String tBurstOutput = (String) pageContext.getTransactionValue("tBURSTOUTPUT");
    String burstCheckboxVal = pageContext.getParameter("Fndcpburstcheckbox");
    
    // With a nonblank reqId the stored tBURSTOUTPUT is left unchanged.
    if ( (reqId == null) || ("".equals(reqId)) ){
    	//Request ID is blank. so do the check
	    if ("on".equals(burstCheckboxVal) && !("T".equalsIgnoreCase(tBurstOutput))){
	      pageContext.putTransactionValue("tBURSTOUTPUT", "T");      
	    } else if (!("on".equalsIgnoreCase(burstCheckboxVal)) && !("F".equalsIgnoreCase(tBurstOutput))){
	      pageContext.putTransactionValue("tBURSTOUTPUT", "F");
	    }     
    }
  }
}
