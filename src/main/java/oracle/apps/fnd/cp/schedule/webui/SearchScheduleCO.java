/*
 * Drives the schedule search page. On render it resets the tSPECIFICREGION and isUpdate session
 * values and formats the update and delete columns as icon buttons. It shows a return link when
 * the session holds a returnToRequest value. Deletion spans several requests: a deleteOnly
 * parameter redirects to a yes/no warning dialog that posts back here. On Yes, processFormRequest
 * calls deleteSchRecord, stores DELETE_SUCCESS as Y or N, and reloads the search page, whose
 * processRequest shows the matching message and removes the flag. Go or Create Like with a
 * selected row forwards to the save page.
 */
package oracle.apps.fnd.cp.schedule.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.AttributeSet;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jbo.Row;

public class SearchScheduleCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: SearchScheduleCO.java 120.2 2011/05/11 05:53:39 devuser2 noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "%packagename%");


    /**
     * Procedure to handle layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);

        // Resetting these on every render means the N overwrites the isUpdate=Y that
        // ScheduleNameCO stores in update mode.
        pageContext.putSessionValue("tSPECIFICREGION", "N");
        pageContext.putSessionValue("isUpdate", "N");
        OATableBean tb =
            (OATableBean)webBean.findIndexedChildRecursive("SearchScheduleTbl");

        // Column formats are read after prepareForRendering, and the format list is indexed by
        // each child's position, found with findChildIndex.
        tb.prepareForRendering(pageContext);

        DataObjectList dol = tb.getColumnFormats();
        // The dictionary at the switcher's child index holds that column's format; setting
        // columnDataFormat to iconButtonFormat changes how the column renders.
        DictionaryData dd = (DictionaryData)dol.getItem(pageContext.findChildIndex(tb,"updateSwitcherRN"));
        dd.put("columnDataFormat", "iconButtonFormat");

        dd = (DictionaryData)dol.getItem(pageContext.findChildIndex(tb,"deleteSwitcherRN"));
        dd.put("columnDataFormat", "iconButtonFormat");


        String returnToRequest = (String)pageContext.getSessionValue("returnToRequest") ;
        OALinkBean lb =(OALinkBean) webBean.findChildRecursive("ReturnToRequest") ;

        // The link is rendered only when the session value is non-empty and a ReturnToRequest link
        // exists in the region.
        if(returnToRequest != null && !("".equals(returnToRequest)) &&  lb != null){
        lb.setDestination(returnToRequest);
        lb.setRendered( true);
        }

        String SchName=pageContext.getParameter("SchName");

        // The dialog is raised only when deleteOnly is present and neither dialog button is. Once
        // the user answers, one of DialogYesButton or DialogNoButton arrives, so this branch is
        // skipped and processFormRequest handles the answer.
        if(pageContext.getParameter("DialogYesButton")==null && pageContext.getParameter("DialogNoButton")==null && pageContext.getParameter("deleteOnly") != null)
        {
        // The SchName request parameter fills the SCHNAME token in the warning text.
        MessageToken[] tokens = { new MessageToken("SCHNAME", SchName) };


        OAException mesg = new OAException("FND", "CONC-DELETE ASK SCHEDULE", tokens);
        OADialogPage dialogpg =
              new OADialogPage(OAException.WARNING, mesg,  null, "", "");

        // The button labels come from the PROMPT attribute of the shared Yes and No attribute
        // sets.
        java.lang.String yesLabel = (String)(new AttributeSet(pageContext, "/oracle/apps/fnd/attributesets/Buttons/Yes")).getAttributeValue(pageContext, PROMPT_ATTR);
        java.lang.String noLabel = (String)(new AttributeSet(pageContext, "/oracle/apps/fnd/attributesets/Buttons/No")).getAttributeValue(pageContext, PROMPT_ATTR);
         // Set the name of the Button
        dialogpg.setOkButtonItemName("DialogYesButton");

        // We want the button to act like normal submit button on the page
        dialogpg.setOkButtonToPost(true);

        // Set No Button information
        dialogpg.setNoButtonToPost(true);
        dialogpg.setNoButtonItemName("DialogNoButton");


        // Posting to the calling page sends the answer back to this controller, with the pressed
        // button's item name as a parameter.
        dialogpg.setPostToCallingPage(true);

        dialogpg.setOkButtonLabel(yesLabel);
        dialogpg.setNoButtonLabel(noLabel);

        // Returning right after the redirect skips the delete-result messages below.
        pageContext.redirectToDialogPage(dialogpg);
        return;
        }

        // processFormRequest sets DELETE_SUCCESS before reloading this page. The value is removed
        // after its message is queued, so the message appears only once.
        Object deletestatus=pageContext.getSessionValue("DELETE_SUCCESS");
        if(deletestatus != null && deletestatus.equals("Y"))
        {

        MessageToken[] tokens = { new MessageToken("SCHNAME", SchName) };
        OAException mesg = new OAException("FND", "CONC-DELETE CONFIRM SCHEDULE", tokens, OAException.CONFIRMATION, null);
        pageContext.putDialogMessage(mesg);
        pageContext.removeSessionValue("DELETE_SUCCESS");

        }
        else if(deletestatus != null && deletestatus.equals("N"))
         {
            MessageToken[] tokens = { new MessageToken("SCHNAME", SchName) };
            OAException mesg = new OAException("FND", "CONC-DELETE REJECT SCHEDULE", tokens, OAException.ERROR, null);
            pageContext.putDialogMessage(mesg);
            pageContext.removeSessionValue("DELETE_SUCCESS");
         }





     }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);

        OAApplicationModule am =
        (OAApplicationModule)pageContext.getApplicationModule(webBean);
        OAViewObject vo =(OAViewObject)am.findViewObject("ScheduleCopyVO");

        // delete vo
        am.invokeMethod("deleteSchedule");
        // deleteSchedule has already run on the application module for every submit by this point,
        // whichever button was pressed.
        OAViewObject vo_new =
            (OAViewObject)am.findViewObject("SearchScheduleVO");


        if (pageContext.getParameter("go") != null||
            pageContext.getParameter("createLikeBtn") != null) {
            // Only rows with SelectionFlag Y count, and when several are selected only the first
            // one's UserReleaseClassName is sent.
            Row[] searchedRows = vo_new.getFilteredRows("SelectionFlag", "Y");

            // With no selected row, Go or Create Like falls through to the dialog and event checks
            // below.
            if (searchedRows.length > 0) {

                String sname = (String)searchedRows[0].getAttribute("UserReleaseClassName");

                HashMap hparam = new HashMap();
                // The save page receives the schedule name and update=N.
                hparam.put("ScheduleName", sname);
                hparam.put("update","N");
                pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSaveSchedulePG",
                                               null,
                                               (byte) 0,
                                               null, hparam, false, "Y");
                // Returning after the forward skips the dialog-answer and event handling.
                return;
            }
        }


        if (pageContext.getParameter("DialogYesButton")!=null){
        String schname = pageContext.getParameter("SchName");
        Serializable[] parameters = { schname};
        Boolean status_flag =new Boolean(false);
        // The Boolean returned by deleteSchRecord replaces the initial false and decides whether
        // the flag is Y or N.
        status_flag=(Boolean)am.invokeMethod("deleteSchRecord", parameters);

        // processRequest reads this flag after the reload below and shows a confirmation for Y or
        // an error for N.
        if(status_flag.booleanValue())
        pageContext.putSessionValue("DELETE_SUCCESS", "Y");
        else
        pageContext.putSessionValue("DELETE_SUCCESS", "N");

        pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG",
                                       null,
                                       (byte) 0,
                                       null,null, false, "N");
        }
        else if (pageContext.getParameter("DialogNoButton")!=null)
        {pageContext.forwardImmediately("OA.jsp?page=/oracle/apps/fnd/cp/schedule/webui/CPSearchSchedulePG",
                                       null,
                                       (byte) 0,
                                       null,null, false, "N");

        }

        String eventParam =
            pageContext.getParameter("event");
        // Only the scheduleView event is handled here, by calling handleScheduleViewEvent on the
        // application module.
        if ("scheduleView".equals(eventParam)) {
            am.invokeMethod("handleScheduleViewEvent");
        }


    }

}
