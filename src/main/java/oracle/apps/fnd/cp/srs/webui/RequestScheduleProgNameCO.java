package oracle.apps.fnd.cp.srs.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;

/**
 * Controller for the schedule type page. It uses the transaction values tSCHEDULETYPE and
 * tSPECIFICREGION to choose which scheduling row, buttons and release class LOV are rendered.
 */
public class RequestScheduleProgNameCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: RequestScheduleProgNameCO.java 120.4.12020000.6 2014/09/15 20:44:59 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID , "%packagename%");

  public RequestScheduleProgNameCO()
  {
  }

  /**
     * Procedure to handle this controller's processRequest event.
     *
     * @param pageContext
     * @param webBean
     **/
  @Override
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)

  {
    super.processRequest(pageContext, webBean);

    String transSchedule = 
    (String)pageContext.getTransactionValue("tSCHEDULETYPE");

    // get the ScheduleVO 
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject schedVO = 
               (OAViewObject)am.findViewObject("ScheduleVO");
    if(schedVO == null)
    {
      MessageToken[] msgTokens = { new MessageToken("VONAME", "ScheduleVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",msgTokens);
    }
    // get the first row
    OAViewRowImpl schedRow = (OAViewRowImpl)schedVO.first();
    String releaseClsUserName = null;
    if(schedRow != null)
    {
      // get the value from ScheduleVO
      releaseClsUserName = 
                     (String)schedRow.getAttribute("Releaseclassusername");
    }

    OAMessageRadioGroupBean radioButton = 
       (OAMessageRadioGroupBean)webBean.findIndexedChildRecursive("Fndcpschnewradio");
    // "S" returns early, so the tSPECIFICREGION block below never runs and both schedule rows stay
    // hidden.
    if( "S".equals(transSchedule) )  // specific schedule
    {
      // hide spec and simple scheduling regions 
      OAWebBean simpleRow = 
             (OAWebBean)webBean.findIndexedChildRecursive("Fndcpspecschedrow");
      // Despite its name, simpleRow holds the specific-schedule row (Fndcpspecschedrow), and
      // specRow holds the simple one. Go by the bean ids.
      simpleRow.setRendered(false);

      OAWebBean specRow = 
               (OAWebBean)webBean.findIndexedChildRecursive("Fndcpsimpleschedrow");
      specRow.setRendered(false);
      return;
    }
    else if( "N".equals(transSchedule))  // non existent
    {
      // clear and hide the release class LOV
      OAMessageLovInputBean lovBean = 
       (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpreleaseclassusername");
      // The LOV text is cleared as well as hidden, so a stale release class is not posted back
      // with the form.
      lovBean.setText(pageContext,null);
      lovBean.setRendered(false);
      // set the radio button value
      radioButton.setValue(pageContext, "N");
    }

    else if( "schPopulated".equals(transSchedule))  // "populate schedule" radio button
    {
      // hide the spec and simple schedule buttons
      ((OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnspec")).setRendered(false);
      ((OASubmitButtonBean)webBean.findIndexedChildRecursive("Fndbtnsimp")).setRendered(false);

       radioButton.setValue(pageContext, "S");

       OAMessageLovInputBean lovBean = 
       (OAMessageLovInputBean) webBean.findIndexedChildRecursive("Fndcpreleaseclassusername");

       // show the release class of the populated schedule if the LOV is empty
       if(null == lovBean.getText(pageContext))
       {
         if(!CpUtil.isStringBlankOrNull(releaseClsUserName))
         {
         lovBean.setText(pageContext,releaseClsUserName);
         }
       }
    }
    // check whether spec scheduling region or simple scheduling should
    // be shown based on tSPECIFICREGION
    String result = (String)pageContext.getTransactionValue("tSPECIFICREGION");
    // Any value other than "Y", including an unset one, shows the simple row and hides the
    // specific row.
    if(result != null && "Y".equals(result))
    {
      OAWebBean simpleRow = 
              (OAWebBean)webBean.findIndexedChildRecursive("Fndcpspecschedrow");
      simpleRow.setRendered(true);

      OAWebBean specRow = 
                (OAWebBean)webBean.findIndexedChildRecursive("Fndcpsimpleschedrow");
      specRow.setRendered(false);
    }
    else
    {
      OAWebBean specRow = 
               (OAWebBean)webBean.findIndexedChildRecursive("Fndcpsimpleschedrow");
      specRow.setRendered(true);

      OAWebBean simpleRow = 
               (OAWebBean)webBean.findIndexedChildRecursive("Fndcpspecschedrow");
      simpleRow.setRendered(false);
    }    
  }
  
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    String event = pageContext.getParameter("event");

    // first handle the button press event, if button "Specify Schedule"
    // or "Specify Simpler Schedule" is pressed, set the transaction
    // variable tSPECIFICREGION properly
    String specRegion = (String)pageContext.getTransactionValue("tSPECIFICREGION");
    boolean specificRegion = false;
    if(specRegion != null && "Y".equals(specRegion) )
    {
      specificRegion = true;
    }

    String buttonValue = null;
    // Only the toggle button of the region now shown is on the page, so only that parameter is
    // read. In the specific region it is "Fndbtnsimp", otherwise "Fndbtnspec".
    if(specificRegion == true)
    {
      // scheduling simple region
      buttonValue = pageContext.getParameter("Fndbtnsimp");
    }
    else
    {
      // specific region
      buttonValue = pageContext.getParameter("Fndbtnspec");
    }

    String recalcParams = null;
    // The recalculate flag is stored on a toggle press and on "goto". A checkbox posts "on" when
    // checked; anything else, including absent, is stored as "N".
    if(buttonValue != null || "goto".equals(event))
    {
      if(specificRegion == true)
      {
        recalcParams = pageContext.getParameter("Fndcpspecrecalcparams");
      }
      else
      {
        recalcParams = pageContext.getParameter("Fndcpschrecalcparams");
      }
      // set the value on transaction for this value
      if( "on".equals(recalcParams) )
      {
        pageContext.putTransactionValue("recalcParams", "Y");
      }
      else
      {
        pageContext.putTransactionValue("recalcParams", "N");
      }
      // A toggle press flips tSPECIFICREGION and redisplays the page, so processRequest renders
      // the other row. "goto" alone keeps the current region.
      if(buttonValue != null)
      {
        if(specificRegion == true)
        {
          pageContext.putTransactionValue("tSPECIFICREGION", "N");
        }
        else
        {
          pageContext.putTransactionValue("tSPECIFICREGION", "Y");
        }
        pageContext.forwardImmediatelyToCurrentPage(null , true, "N");
      }
    }

    // check the radio button event for schedule type
    String scheduleType = pageContext.getParameter("Fndcpschnewradio");
     
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // On a schedule type change, the new type is stored and the application module handles it. The
    // page then falls back to the simple region. ScheduleVO's cache is cleared so the redisplay
    // does not show rows from the previous type.
    if( "scheduleTypeChange".equals(event) )
    {
      pageContext.putTransactionValue("tSCHEDULETYPE",scheduleType);

      Serializable[] parameters = { scheduleType };
      am.invokeMethod("handleScheduleEvent", parameters);
      pageContext.putTransactionValue("tSPECIFICREGION", "N");
      OAViewObject schedVO = 
               (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("ScheduleVO");
      if(schedVO == null)
      {
        MessageToken[] msgTokens = { new MessageToken("VONAME", "ScheduleVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND",msgTokens);
      }
      schedVO.clearCache();

      // forward to the current page to show the region
      pageContext.forwardImmediatelyToCurrentPage(null, true, "N");
    }

    // on return from the release class LOV, or on "goto" with a populated
    // schedule, populate the schedule from the selected release class
    if((pageContext.isLovEvent() && "Fndcpreleaseclassusername".equals(pageContext.getLovInputSourceId())) ||
        ("goto".equals(event) && "schPopulated".equals((String)pageContext.getTransactionValue("tSCHEDULETYPE")))) 
    {
      // The same release class name drives both steps. ScheduleCopyVO must be queried by initQuery
      // before populateSchedule runs.
      String releaseClsName = pageContext.getParameter("Fndcpreleaseclassname");
      Serializable[] params = { releaseClsName };
      OAViewObject scheduleCopyVO = 
                   (OAViewObject)am.findViewObject("ScheduleCopyVO");
      scheduleCopyVO.invokeMethod("initQuery", params);
      am.invokeMethod("populateSchedule", params);

      // Only a LOV return marks the schedule as populated and redisplays. On "goto" the request
      // continues without a forward.
      if(pageContext.isLovEvent())
      {
        pageContext.putTransactionValue("tSCHEDULETYPE","schPopulated");
        pageContext.forwardImmediatelyToCurrentPage(null, true, "N");    
        return;
      }
    }

  } 
}
