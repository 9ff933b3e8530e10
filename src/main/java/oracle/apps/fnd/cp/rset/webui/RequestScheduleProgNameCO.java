/*
 * Shapes a request-schedule region from two transaction values, tSCHEDULETYPE and tSPECIFICREGION,
 * and updates them on submit. processFormRequest writes these values and then forwards to the
 * current page, so processRequest renders again from the new state. A toggle button switches
 * between the standard and specific schedule regions and records the recalculate checkbox. A
 * schedule-type radio change is passed to the application module's handleScheduleEvent. A
 * release-class LOV pick, or a goto while a schedule is already populated, loads that class's
 * schedule into ScheduleCopyVO and the module.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class RequestScheduleProgNameCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestScheduleProgNameCO.java 120.3.12020000.3 2014/02/11 22:57:39 builder ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // For "S", both schedule regions are hidden and the method returns early, skipping the
    // tSPECIFICREGION handling below.
    String scheduleType = (String)pageContext.getTransactionValue("tSCHEDULETYPE");

    if("S".equals(scheduleType))
    {
      OAWebBean csBean = webBean.findIndexedChildRecursive("Fndcpspecschregion");
      csBean.setRendered(false);
      csBean = webBean.findIndexedChildRecursive("Fndcpscheduleregion");
      csBean.setRendered(false);
      return;
    }
    else if("N".equals(scheduleType))
    {
      // For "N", the release-class LOV field is hidden.
      OAWebBean labelBean = webBean.findIndexedChildRecursive("Fndcpreleaseclassusername");
      labelBean.setRendered(false);
    }
    else if("schPopulated".equals(scheduleType))
    {
      // Once a release-class schedule has been loaded ("schPopulated"), both region toggle buttons
      // are hidden.
      OASubmitButtonBean simpleButton = (OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnspec");
      simpleButton.setRendered(false);
      OASubmitButtonBean specButton = (OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnsimp");
      specButton.setRendered(false);
    }

    String specificRegion = (String)pageContext.getTransactionValue("tSPECIFICREGION");

    // Exactly one region is rendered: the specific region when the value is "Y", otherwise (null
    // included) the standard schedule region.
    if(specificRegion != null && "Y".equals(specificRegion))
    {
      OAWebBean csBean = webBean.findIndexedChildRecursive("Fndcpspecschregion");
      csBean.setRendered(true);
      csBean = webBean.findIndexedChildRecursive("Fndcpscheduleregion");
      csBean.setRendered(false);
        
      // Updating spaces in the regions for alignment.
      OAMessageStyledTextBean bean1 =(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("space1");
      OAMessageStyledTextBean bean2 =(OAMessageStyledTextBean)webBean.findIndexedChildRecursive("space2");
      bean1.setPrompt("                        ");
      bean2.setPrompt("                        ");       
      bean1.setText("                        ");
      bean2.setText("                        ");
    }
    else
    {
      OAWebBean csBean = webBean.findIndexedChildRecursive("Fndcpspecschregion");
      csBean.setRendered(false);
      csBean = webBean.findIndexedChildRecursive("Fndcpscheduleregion");
      csBean.setRendered(true);
    }
  }


  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    String event = pageContext.getParameter("event");
    String specificRegion = (String)pageContext.getTransactionValue("tSPECIFICREGION");

    // flag is true while the specific region is shown, so the toggle read is the one rendered
    // there: Fndbtnsimp in specific mode, Fndbtnspec otherwise.
    boolean flag = "Y".equals(specificRegion);
	  String name = null;
    if(flag)
    {
      name = pageContext.getParameter("Fndbtnsimp");
    }
    else
    {
		  name = pageContext.getParameter("Fndbtnspec");
    }

    // Runs for a toggle press or a "goto" event; the recalc checkbox is read from whichever region
    // is showing.
    if((name != null) || ("goto".equals(event)))
    {
      String recalc = null;
      if(flag)
      {
        recalc = pageContext.getParameter("Fndcpspecrecalcparams");
      }
      else
      {
        recalc = pageContext.getParameter("Fndcpschrecalcparams");
      }
      // A checked box posts "on" and is stored as "Y"; an unchecked or absent box is stored as
      // "N".
      if("on".equals(recalc))
      {
        pageContext.putTransactionValue("recalcParams","Y");
      }
      else
      {
        pageContext.putTransactionValue("recalcParams","N");
      }
      // Only a toggle press flips tSPECIFICREGION ("Y" to "N", anything else to "Y") and forwards,
      // so processRequest renders the other region. A goto only records recalcParams and carries
      // on.
      if(name != null)
      {
        if(flag)
        {
          pageContext.putTransactionValue("tSPECIFICREGION","N");
        }
        else
        {
          pageContext.putTransactionValue("tSPECIFICREGION","Y");
        }
        pageContext.forwardImmediatelyToCurrentPage(null,true,"N");
      }
    }

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String scheduleType = pageContext.getParameter("Fndcpschnewradio");

    // The order matters: the new type is stored, incrementDates is cleared, the module handles the
    // event, the standard region is chosen, and the ScheduleVO cache is dropped. Only then does
    // the forward re-render from fresh values.
    if("scheduleTypeChange".equals(event))
    {
      pageContext.putTransactionValue("tSCHEDULETYPE",scheduleType);
      pageContext.putTransactionValue("incrementDates","N");
      Serializable[] parameters = {scheduleType};
      am.invokeMethod("handleScheduleEvent",parameters);

      pageContext.putTransactionValue("tSPECIFICREGION","N");

      OAViewObject vo = (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");

      if(vo == null)
      {
        MessageToken[] errTokens = { new MessageToken("VONAME","ScheduleVO")};
        // If ScheduleVO is missing, FND_VIEWOBJECT_NOT_FOUND is raised with the view object name
        // as its token.
        throw new OAException("FND","FND_VIEWOBJECT_NOT_FOUND",errTokens);
      }
      vo.clearCache();
      pageContext.forwardImmediatelyToCurrentPage(null,true,"N");
    }

    // Since && binds tighter than ||, this reads as: an LOV event from the release-class field, or
    // a goto while tSCHEDULETYPE is "schPopulated".
    if(pageContext.isLovEvent() && "Fndcpreleaseclassusername".equals(pageContext.getLovInputSourceId())
       || ("goto".equals(event) && "schPopulated".equals((String)pageContext.getTransactionValue("tSCHEDULETYPE"))))
    {
      String releaseClassName = pageContext.getParameter("Fndcpreleaseclassname");
      Serializable[] params = {releaseClassName};

      OAViewObject vo = (OAViewObject)am.findViewObject("ScheduleCopyVO");
      // The same release-class name goes first to ScheduleCopyVO's initQuery, then to the module's
      // populateSchedule.
      vo.invokeMethod("initQuery",params);
      am.invokeMethod("populateSchedule",params);

      // Only an LOV pick marks the type "schPopulated" and forwards; on the goto path the method
      // ends after populating.
      if(pageContext.isLovEvent())
      {
        pageContext.putTransactionValue("tSCHEDULETYPE","schPopulated");
        pageContext.forwardImmediatelyToCurrentPage(null,true,"N");
        return;
      }
    }
  }
}
