package oracle.apps.fnd.cp.srs.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.webui.LayoutCO;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainBean;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainStepBean;

/**
 * This is a utility class that is used by CO's, COs use 1 based numbering.
 * The UI uses 0 based numbering.
 *
 **/


public class RequestStnProcess {


// Station ids of the request flow: the first station is the name page,
// the last station is the summary page.
  public static final int START_STATION_ID = 1;
  /**
   * The name station is the first station, id 1; index 0 of the station arrays is never used.
   */
  public static final int NAME_STATION_ID = RequestStnProcess.START_STATION_ID;
  /**
   * Summary is id 2, so station arrays need three slots, 0 to 2.
   */
  public static final int SUMMARY_STATION_ID = RequestStnProcess.START_STATION_ID+1;
  /**
   * The summary station is also the last one; findNextPage stops here even when it is skipped.
   */
  public static final int LAST_STATION_ID = RequestStnProcess.SUMMARY_STATION_ID;


// basic NLS region
  public static final int NLS_REGION_ID = 0;

// basic parameter region
  public static final int PARAMETER_REGION_ID = 1;

// LAYOUT REGION CONSTANT REFERS to layout in the
// subtab UI
  public static final int LAYOUT_REGION_ID = 2;

// basic notify region
  public static final int NOTIFY_REGION_ID = 3;

// basic print region
  public static final int PRINT_REGION_ID = 4;

// basic delivery region
  public static final int DELIVERY_REGION_ID = 5;

// basic schedule region
  public static final int SCHEDULE_REGION_ID = 6;

  public static final String RCS_ID = "$Header: RequestStnProcess.java 120.8.12020000.22 2015/06/03 03:14:18 jsmith ship $";
  /**
   * Records the version string when the class loads; the field exists so the call runs during
   * static initialisation.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * Move to the next page
   **/
  public static void moveToNextPage (OAPageContext pageContext,
                                     OAWebBean webBean,
                                     int station,boolean restoreContext) {
    //first save the current station we are on, while we are about to move into a new station
    RequestStnProcess.recordPreviousStnValue(pageContext);
    // Any exception below, including the OAException for an empty format list, is rethrown as a
    // new OAException that carries only the message text.
    try {
      OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
      String appJSP = pageContext.getApplicationJSP();

        // Indexed by station id: 1 is the first page URL kept in the transaction, 2 is the summary
        // page.
        String [] stnNames = {
            "",  // never reference
            (String)pageContext.getTransactionValue("tFirstURL"),
            appJSP + "?akRegionApplicationId=0&akRegionCode=FNDCPSUBSUMMARYPAGE"};

      // get the transactions that tell us what stations to render
      String programControl = (String)pageContext.getTransactionValue("tPROGRAMSTATION");
      String paramsControl= (String)pageContext.getTransactionValue("tPARAMETERREGION");
      String layoutControl= (String)pageContext.getTransactionValue("tLAYOUTREGION");
      String notifyControl= (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
      String printControl= (String)pageContext.getTransactionValue("tPRINTREGION");
      String deliveryControl= (String)pageContext.getTransactionValue("tDELIVERYREGION");
      String scheduleControl= (String)pageContext.getTransactionValue("tSCHEDULEREGION");

      // Size 3 so that station ids 1 and 2 can index it directly; slot 0 stays false.
      boolean skipScreens[] = new boolean[3];
      // The name station is skipped only when all seven regions are "Hide"; a null value counts as
      // shown.
      skipScreens[NAME_STATION_ID] = ("Hide".equals(programControl)) && ("Hide".equals(paramsControl)) &&
                                     ("Hide".equals(layoutControl)) && ("Hide".equals(notifyControl)) &&
                                     ("Hide".equals(printControl)) && ("Hide".equals(deliveryControl)) &&
                                     ("Hide".equals(scheduleControl));
      skipScreens[SUMMARY_STATION_ID] = false;//never skip this screen

      if (station == NAME_STATION_ID) {
        // Assumes ProgramVO has a current first row; a null row would throw and surface as an
        // OAException.
        OARow programRow = (OARow) ((OAViewObjectImpl) am.findViewObject("ProgramVO")).first();
        String copyRequestMode = (String)pageContext.getTransactionValue("CopyRequestMode");
        String hasArgs = (String) programRow.getAttribute("Hasargs");
        String requestMode = (String)pageContext.getTransactionValue("tREQUESTMODE");
	// Flag passed to handleDefaultParamEvent: "Y" after defaults load, changed to "N" when
	// validation fails.
	Serializable[] parameters = { "Y" };

        // Parameters are checked only for programs with arguments and outside DEFERRED mode.
        if (!"DEFERRED".equals(requestMode) &&
            (hasArgs != null && "Y".equals(hasArgs))){
          OAViewObjectImpl paramsVO = (OAViewObjectImpl) am.findViewObject("ParametersDFVO");
          Boolean isValidObj;
          OARow paramsVORow = (OARow)paramsVO.first();
          OAException validated = null;
          // Validate the values posted, so the Valid check below reads their result.
              validated =
                  (OAException)paramsVO.invokeMethod("validateParameters");
          // Valid must be non-null here, since unboxing a null throws.
          isValidObj = (Boolean) paramsVORow.getAttribute("Valid");

          /*
           * Load the default parameters unless this is a "Copy Request",
           * the parameters are already valid or the request mode is
           * "PARAMETERSPUT".
           */
          if (!"Y".equals(copyRequestMode) &&
              isValidObj.booleanValue() != Boolean.TRUE.booleanValue() &&
              !"PARAMETERSPUT".equals(requestMode)) {
            // Application and program names select which default parameter values are loaded.
            String appName = (String) programRow.getAttribute("Applicationname");
            String progName = (String) programRow.getAttribute("Programname");
            validated =
                (OAException)paramsVO.invokeMethod("loadDefaultProgramParameters", new Serializable[] { appName, progName});
            am.invokeMethod("handleDefaultParamEvent", parameters);
          }

          // Always validate the parameters before moving on
          validated =
                (OAException)paramsVO.invokeMethod("validateParameters");
          // Re-read the first row, because loading defaults and validating can replace or reset
          // it.
          paramsVORow = (OARow)paramsVO.first();
          isValidObj = (Boolean) paramsVORow.getAttribute("Valid");
          // On invalid parameters, stay on this page and clear skipToSubmit so a later skip does
          // not bypass correction.
          if ((isValidObj.booleanValue() != Boolean.TRUE.booleanValue())) {
            parameters[0] = "N";
            am.invokeMethod("handleDefaultParamEvent", parameters);
            //Stay on the current page with the parameter subtab selected.
            HashMap amMap = new HashMap();
            // Subtab index 1 is the parameter subtab, the same index hideStations hides for the
            // parameter region.
            amMap.put("OA_SubTabIdx",new Integer(1));
            pageContext.putTransactionValue("skipToSubmit","N");
            pageContext.setForwardURLToCurrentPage(amMap, restoreContext,"N",
                                                   (byte) 99);
            return;
          }
        }
        // Layout defaults load only when the layout region is shown and not already "Submitted".
        if (!"Hide".equals(layoutControl) && !"Submitted".equals(layoutControl)) {
          LayoutCO.getLayoutDefaults(pageContext, webBean);

        String pgmLovDone = (String) pageContext.getTransactionValue("tPgmLovDone");
        if(pgmLovDone!=null &&  pgmLovDone.equals("Y"))
        {
            String layoutVisited = (String)pageContext.
                getTransactionValue("tLayoutVisited");

            // Only once the layout page was visited is an empty format list treated as an error.
            if(layoutVisited != null &&  layoutVisited.equals("Y"))
           {
               // The layout page was already visited, so the format
               // list must not be empty.
               OAViewObjectImpl layoutLovVo  = (OAViewObjectImpl)
                   am.findViewObject("LayoutFormatLOVVO");
               if(layoutLovVo!=null)
               {
                   // check the count. If no row is found
                   // throw the error.
                   int layoutCnt = layoutLovVo.getRowCount();
                   // No format rows means the hidden format list of values resolved nothing, so
                   // block moving on.
                   if (layoutCnt <=0 )
                   {
                       throw new OAException(
                           pageContext.getMessage("FND",
                                                  "FND_NO_VAL_HIDDENLOVRES",
                                                  new MessageToken[]
                                                  {
                                                  new MessageToken("LOV_PROMPT"
                             , "Format")}));
                   }
               }
           }
        }
        }
        // Keep a recalcParams value that is already set, otherwise
        // take it from the program.
        String recalcParams = (String)pageContext.getTransactionValue("recalcParams");
        // A value set earlier in the transaction is kept; only the first pass copies it from the
        // program row.
        if(recalcParams == null)
        {
          pageContext.putTransactionValue("recalcParams", (String)programRow.getAttribute("RecalcParameters"));
        }

      }


      // See if the caller wants to skip the other optional stations and go to the last
      // page to be submitted
      String skipToSubmit= (String)pageContext.getTransactionValue("skipToSubmit");
      // Reset the flag before forwarding so it applies to one move only.
      if (skipToSubmit != null && skipToSubmit.equals("Y")) {
        pageContext.putTransactionValue("skipToSubmit","N");
        // Goes straight to the summary station and skips the optional stations.
        pageContext.setForwardURL( stnNames[LAST_STATION_ID],
                                   null,
                                   (byte) 0,
                                   null,
                                   null,
                                   restoreContext,
                                   "Y",
                                   (byte) 0);
        return;
      }

      // The next id is found before the switch; from the name station (1) this gives the summary
      // (2).
      int nextStation = station + 1;
      nextStation = findNextPage(nextStation, skipScreens);

      switch (station) {
      // if you add a new station, you need to add an entry here, otherwise you won't
      // see anything displayed
      case NAME_STATION_ID:
        // Only the name station forwards; the summary is the end of the flow, so it stays put.
        pageContext.setForwardURL( stnNames[nextStation],
                                   null,
                                   (byte) 0,
                                   null,
                                   null,
                                   restoreContext,
                                   "Y",
                                   (byte) 0);
        break;
      case SUMMARY_STATION_ID:
        break;
      default:
        break;
      }
    } catch(Exception e)  {
      throw new OAException(e.getMessage());
    }
  } // end moveToNextPage()

  /**
   * Move to the previous page
   **/
  public static void moveToPreviousPage (OAPageContext pageContext,
                                         OAWebBean webBean,
                                         int station,boolean restoreContext) {
       //first save the current station we are on, while we are about to move into a new station
       RequestStnProcess.recordPreviousStnValue(pageContext);
      try {
        String appJSP = pageContext.getApplicationJSP();

          // Same layout as in moveToNextPage: index 0 unused, 1 first page, 2 summary.
          String [] stnNames = {
              "",  // never reference
              (String)pageContext.getTransactionValue("tFirstURL"),
              appJSP + "?akRegionApplicationId=0&akRegionCode=FNDCPSUBSUMMARYPAGE"
             };

        // get the transactions that tell us what stations to render
        String programControl = (String)pageContext.getTransactionValue("tPROGRAMSTATION");
        String paramsControl= (String)pageContext.getTransactionValue("tPARAMETERREGION");
        String layoutControl= (String)pageContext.getTransactionValue("tLAYOUTREGION");
        String notifyControl= (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
        String printControl= (String)pageContext.getTransactionValue("tPRINTREGION");
        String deliveryControl= (String)pageContext.getTransactionValue("tDELIVERYREGION");
        String scheduleControl= (String)pageContext.getTransactionValue("tSCHEDULEREGION");

        boolean skipScreens[] = new boolean[3];
        skipScreens[NAME_STATION_ID] = ("Hide".equals(programControl)) && ("Hide".equals(paramsControl)) &&
                                       ("Hide".equals(layoutControl)) && ("Hide".equals(notifyControl)) &&
                                       ("Hide".equals(printControl)) && ("Hide".equals(deliveryControl)) &&
                                       ("Hide".equals(scheduleControl));
        skipScreens[SUMMARY_STATION_ID] = false;//never skip this screen



        // From the summary (2) this gives 1; findPrevPage never goes below START_STATION_ID.
        int prevStation = station - 1;
        prevStation = findPrevPage(prevStation, skipScreens);

        switch (station) {
        // if you add a new station, you need to add an entry here, otherwise you won't
        // see anything displayed
        case SUMMARY_STATION_ID:
          // Called a second time on an id already resolved, so it returns the same value.
          prevStation = findPrevPage(prevStation, skipScreens);
          // When the name station is hidden there is no page before the summary, so forward to the
          // summary (index 2) again.
          if (prevStation == NAME_STATION_ID && skipScreens[NAME_STATION_ID]) {
            pageContext.setForwardURL( stnNames[NAME_STATION_ID+1],
                                       null,
                                       (byte) 0,
                                       null,
                                       null,
                                       restoreContext,
                                       "Y",
                                       (byte) 0);
          }
          else
            pageContext.setForwardURL( stnNames[prevStation],
                                     null,
                                     (byte) 0,
                                     null,
                                     null,
                                     restoreContext,
                                     "Y",
                                     (byte) 0);

        break;
        default:
        break;
        }
      }
      catch(Exception e) {
        throw new OAException(e.getMessage());
      }
  } // end moveToPreviousPage()

  /**
   * Get the current page for display
   **/
  public static int getCurrentPageValue (OAPageContext pageContext,
                                         int station) {
    // Counts the stations shown up to and including the given one, which is the 1-based train
    // position.
    int renderedStn = 0;

      // get the transactions that tell us what stations to render
      String programControl = (String)pageContext.getTransactionValue("tPROGRAMSTATION");
      String paramsControl= (String)pageContext.getTransactionValue("tPARAMETERREGION");
      String layoutControl= (String)pageContext.getTransactionValue("tLAYOUTREGION");
      String notifyControl= (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
      String printControl= (String)pageContext.getTransactionValue("tPRINTREGION");
      String deliveryControl= (String)pageContext.getTransactionValue("tDELIVERYREGION");
      String scheduleControl= (String)pageContext.getTransactionValue("tSCHEDULEREGION");

      boolean skipScreens[] = new boolean[3];
      skipScreens[NAME_STATION_ID] = ("Hide".equals(programControl)) && ("Hide".equals(paramsControl)) &&
                                     ("Hide".equals(layoutControl)) && ("Hide".equals(notifyControl)) &&
                                     ("Hide".equals(printControl)) && ("Hide".equals(deliveryControl)) &&
                                     ("Hide".equals(scheduleControl));
      skipScreens[SUMMARY_STATION_ID] = false;//never skip this screen

    // Starts at 1 because index 0 is unused; a station id above 2 would overrun the array.
    for (int i = 1; i <= station; i++) {
      if (!skipScreens[i])
        renderedStn++;
    }

    return renderedStn;
  } // end gCPV

  /**
   * Get the number of stations for display in the train
   **/
  public static int getNumberOfRenderedTrainStns (OAPageContext pageContext) {
    // Number of train steps: 2 normally, 1 when the name station is hidden.
    int value = 0;

      // get the transactions that tell us what stations to render
      String programControl = (String)pageContext.getTransactionValue("tPROGRAMSTATION");
      String paramsControl= (String)pageContext.getTransactionValue("tPARAMETERREGION");
      String layoutControl= (String)pageContext.getTransactionValue("tLAYOUTREGION");
      String notifyControl= (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
      String printControl= (String)pageContext.getTransactionValue("tPRINTREGION");
      String deliveryControl= (String)pageContext.getTransactionValue("tDELIVERYREGION");
      String scheduleControl= (String)pageContext.getTransactionValue("tSCHEDULEREGION");

      boolean skipScreens[] = new boolean[3];
      skipScreens[NAME_STATION_ID] = ("Hide".equals(programControl)) && ("Hide".equals(paramsControl)) &&
                                     ("Hide".equals(layoutControl)) && ("Hide".equals(notifyControl)) &&
                                     ("Hide".equals(printControl)) && ("Hide".equals(deliveryControl)) &&
                                     ("Hide".equals(scheduleControl));
      skipScreens[SUMMARY_STATION_ID] = false;//never skip this screen

      // start at the first station
      for (int i = START_STATION_ID; i <= LAST_STATION_ID; i++) {
        if (!skipScreens[i])
          value++;
      }
      return value;
  } // end gNORTS

  /**
   * The caller must pass an id from 1 to 2; a larger one overruns the array.
   */
  private static int findNextPage(int station, boolean skipStations[]) {
    // if a page is skipped, then look for the next
    // applicable page, if we get to the last page
    // then return the last page, even if it is skipped
    int newStation = station;
    // Stops at the last station even if it is marked skipped.
    while(skipStations[newStation] && newStation != LAST_STATION_ID)
        newStation++;

    return newStation;
  }

  /**
   * The caller must pass an id of at least 1; 0 is never skipped and would be returned unchanged.
   */
  private static int findPrevPage(int station, boolean skipStations[]) {
    // if a page is skipped, then look for the previous
    // applicable page, if we get to the first page
    // then return the first page, even if it is skipped
    int newStation = station;

    // Stops at the first station even if it is marked skipped.
    while(skipStations[newStation] && newStation != START_STATION_ID)
      newStation--;

    return newStation;
  }


  /* This method hides the name step of the train when every region is
   * hidden; otherwise, on the name station, it hides the subtabs of the
   * regions that are not to be shown.
   */
  public static void hideStations(OATrainBean train, OAPageContext pageContext,
                                  OAWebBean webBean, int station) {
      // get the setting for each subtab from the transaction values
      String programControl = (String)pageContext.getTransactionValue("tPROGRAMSTATION");
      String paramsControl= (String)pageContext.getTransactionValue("tPARAMETERREGION");
      String layoutControl= (String)pageContext.getTransactionValue("tLAYOUTREGION");
      String notifyControl= (String)pageContext.getTransactionValue("tNOTIFICATIONREGION");
      String printControl= (String)pageContext.getTransactionValue("tPRINTREGION");
      String deliveryControl= (String)pageContext.getTransactionValue("tDELIVERYREGION");
      String scheduleControl= (String)pageContext.getTransactionValue("tSCHEDULEREGION");
      String requestMode = (String) pageContext.getTransactionValue("tREQUESTMODE");

      // Same all-hidden test as the skipScreens arrays, so the train and the navigation agree.
      if (("Hide".equals(programControl)) && ("Hide".equals(paramsControl)) &&
          ("Hide".equals(layoutControl)) && ("Hide".equals(notifyControl)) &&
          ("Hide".equals(printControl)) && ("Hide".equals(deliveryControl)) &&
          ("Hide".equals(scheduleControl))) {
          OATrainStepBean names = (OATrainStepBean)
                            train.findIndexedChildRecursive(
                                "Fndcpnamestep");
          // Always false here, because programControl is "Hide" inside this branch.
          names.setRendered(("Hide".equals(programControl)) ? false : true);
      }
      else {
          // display a subtab only if its station to be shown
         if (station == NAME_STATION_ID) {
                  OASubTabLayoutBean subTabLayout = (OASubTabLayoutBean)
                                    webBean.findIndexedChildRecursive(
                                        "Fndcpsubtabregion");
                  if ("Hide".equals(programControl)) {
                      // make the program name subtab invisible.
                      subTabLayout.hideSubTab(0,true);
                  }
                // Subtab indexes match the *_REGION_ID constants, for example 1 for parameters and
                // 6 for schedule.
                int currentSubTab = subTabLayout.getSelectedIndex(pageContext);
                // The parameter subtab stays when it is selected, unless in DEFERRED mode.
                if ( (currentSubTab != 1 || "DEFERRED".equals(requestMode)) && "Hide".equals(paramsControl)) {
                    subTabLayout.hideSubTab(1,true);
                }
                 if ("Hide".equals(layoutControl)) {
                     // make the layout name subtab invisible
                     subTabLayout.hideSubTab(2,true);
                     // If the currently selected tab is the Layout then
                     // select the programname tab instead.
                     int currentSubtabIndex = subTabLayout.getSelectedIndex(pageContext);
                     // Select subtab 0 again so the hidden layout subtab is not left selected.
                     if (currentSubtabIndex == 2)
                       subTabLayout.setSelectedIndex(pageContext,0);
                 }
                 // Each check below re-reads the selection and never hides the subtab that is
                 // currently selected.
                 int currentSubtabIndex = subTabLayout.getSelectedIndex(pageContext);
                 if (currentSubtabIndex != 3 && "Hide".equals(notifyControl)) {
                     // make the notification subtab invisible
                     subTabLayout.hideSubTab(3,true);
                 }
                 currentSubtabIndex = subTabLayout.getSelectedIndex(pageContext);
                 if (currentSubtabIndex != 4 && "Hide".equals(printControl)) {
                     // make the print subtab invisible
                     subTabLayout.hideSubTab(4,true);
                 }
                 currentSubtabIndex = subTabLayout.getSelectedIndex(pageContext);
                 if (currentSubtabIndex != 5 && "Hide".equals(deliveryControl)) {
                      // make the delivery subtab invisible
                      subTabLayout.hideSubTab(5,true);
                 }
                  currentSubtabIndex = subTabLayout.getSelectedIndex(pageContext);
                 // make the schedule subtab invisible
                 if (currentSubtabIndex != 6 && "Hide".equals(scheduleControl)) {
                     subTabLayout.hideSubTab(6,true);
                 } 
         }
      } // layout decision check
   } // end hideStations()


  /**
   * getPreviousStnValue
   *
   * Returns the station recorded as the previous one, or -1 if none
   * was recorded.
   */
  public static int getPreviousStnValue(OAPageContext pageContext) {
     Integer value = (Integer)pageContext.getTransactionValue("tpreviousStep");
     // -1 means no previous station was recorded.
     return (value == null) ? -1 : value.intValue();
  }

  /**
   * recordPreviousStnValue
   *
   * Records the given station as the previous station.
   */
  public static void recordPreviousStnValue(OAPageContext context,int station ) {
    context.putTransactionValue("tpreviousStep",new Integer(station));
  }

  public static void recordPreviousStnValue(OAPageContext context) {
    Integer currStations = (Integer)context.getTransactionValue("currentStation");
    // Stores -1 when no current station is set, which getPreviousStnValue also returns when
    // nothing is stored.
    RequestStnProcess.recordPreviousStnValue(context, (currStations ==null) ? -1: currStations.intValue());
  }



}
