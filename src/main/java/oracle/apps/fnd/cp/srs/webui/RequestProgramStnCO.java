/*
 * Controller for the first station of a request-submission train. The station lets the user choose
 * a concurrent program, or shows a program the caller fixed through URL parameters. processRequest
 * turns URL parameters into transaction values under "t…" keys that later stations read. It also
 * loads ProgramVO, and ParametersDFVO when argument values arrive in the URL. It then sets up
 * multi-org context, layout-region visibility, burst rendering, NLS defaults and the return URLs.
 * If every region is hidden, it skips ahead. processFormRequest checks that a program is chosen
 * when the program link is updated or the user moves on. On Next or Submit it reloads ProgramVO if
 * the chosen program changed, validates the operating unit through setOrgContext and moves to the
 * next station.
 */
package oracle.apps.fnd.cp.srs.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASubTabLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioGroupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;
import oracle.apps.fnd.framework.webui.beans.nav.OATrainBean;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.profiles.Profiles;
import oracle.cabo.ui.UINode;
import oracle.jbo.Row;

/*
 *
 * Station implementation class : RequestProgramStnCO
 *
 */

public class RequestProgramStnCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RequestProgramStnCO.java 120.30.12020000.26 2016/03/31 19:38:36 devuser ship $";
  /**
   * Evaluated in the static initializer, so the version string is registered with VersionInfo as
   * soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
                         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.webui");

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    String currentStation = "currentStation";
    // This station's number: stored under "currentStation" and passed to moveToNextPage when every
    // region is hidden.
    int RP_STN_VALUE = 1;

    super.processRequest(pageContext, webBean);
    pageContext.putTransactionValue(currentStation, RP_STN_VALUE);

    String requestCategory = null;
    String hasArgs = null;
    String outputType = null;
    String parameterRegionValue = null;
    String programIdentifier = null;


    String multiorgcategory = null;
    String programApplName = pageContext.getParameter("programApplName");
    String programName = pageContext.getParameter("programName");
    String programDesc = pageContext.getParameter("programDesc");

    /*
     * Get request mode from the page.
     */

    String requestMode = pageContext.getParameter("requestMode");
    // "PARAMETERS" and "PARAMETERSGET" behave the same, because every later test compares only
    // against "PARAMETERSGET".
    if ("PARAMETERS".equals(requestMode))
    {
      requestMode = "PARAMETERSGET";
    }

    // In PARAMETERSGET mode this region and the layout, notification, print, delivery and schedule
    // regions below are forced to "Hide". Only the parameter region stays under caller control.
    String programRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("programRegion");

    // Outside PARAMETERSGET, a parameter-region value saved by an earlier render wins over the
    // URL. Example: the first visit with parameterRegion=Hide finds no transaction value, so it
    // takes "Hide" from the URL and stores it at the later put, and revisits keep it.
    parameterRegionValue = "PARAMETERSGET".equals(requestMode) ? null : (String)(pageContext.getTransactionValue("tPARAMETERREGION"));

    if(parameterRegionValue == null || "".equals(parameterRegionValue))
    {
      parameterRegionValue = pageContext.getParameter("parameterRegion");
    }


    String layoutRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("layoutRegion");
    String notificationRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("notifyRegion");
    String printRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("printRegion");
    String deliveryRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("deliveryRegion");
    String scheduleRegionValue = "PARAMETERSGET".equals(requestMode) ? "Hide" : pageContext.getParameter("scheduleRegion");

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    // Holds argument values passed as argument1..argument100; filled only when the program has
    // arguments and at least one is passed.
    OAViewObjectImpl vo1 = (OAViewObjectImpl)am.findViewObject("ParametersDFVO");

    String orgID=pageContext.getParameter("orgID");
    String reqid=pageContext.getParameter("requestId");
    /* A deferred request needs a request id; otherwise redirect
     * to a dialog page with a message.
     */
    if ("DEFERRED".equalsIgnoreCase(requestMode) && reqid == null)
    {
      // A deferred request is meant for resubmission, so it needs a request id to work on.
      pageContext.redirectToDialogPage((byte) 0, new OAException("FND", "CONC_REQUEST ID REQ"), null, null, null);
    }

    /*
       This throws an exception only when one of the arguments (ProgramName/ProgramApplName)
       comes to this page null. If both of them are null it means that this page is directly
       launched by the user.
     */

    if ((((programName != null) && (programApplName == null)) || ((programName == null) && (programApplName != null))))
    {
      pageContext.redirectToDialogPage((byte) 0, new OAException("FND","CONC_REQUEST BOTH ARGS REQ"), null, null, null);
    }


    /** ----------------------------------------------------------------
     *  For a deferred request store the request id in the OA transaction
     *  so that it can be made visible on following pages.
     *  ---------------------------------------------------------------
     */

    if ("DEFERRED".equals(requestMode))
    {
      String requestIdTransaction = "tREQUESTID";
      pageContext.putTransactionValue(requestIdTransaction, reqid);
      parameterRegionValue = "Hide"; //region to be always hidden for resubmission
    }

    /*
     * Save the state of the regions and ID's in the transaction so it can
     * be accessed by the different stations.
     */

    String programRegion = "tPROGRAMSTATION";
    String parameterRegion = "tPARAMETERREGION";
    String changelayoutRegion = "tLAYOUTREGION";
    String changenotificationRegion = "tNOTIFICATIONREGION";
    String changeprintRegion = "tPRINTREGION";
    String changedeliveryRegion = "tDELIVERYREGION";
    String changescheduleRegion = "tSCHEDULEREGION";


    String progApplName = "tPROGAPPLNAME";
    String progName = "tPROGNAME";
    String progDesc = "tPROGDESC";


    // programRegionValue is read back from this key before the PARAMETERSGET check and the
    // all-hidden check further down.
    pageContext.putTransactionValue(programRegion, programRegionValue);
    pageContext.putTransactionValue(parameterRegion, parameterRegionValue);
    pageContext.putTransactionValue(changelayoutRegion, layoutRegionValue);
    pageContext.putTransactionValue(changenotificationRegion, notificationRegionValue);
    pageContext.putTransactionValue(changeprintRegion, printRegionValue);
    pageContext.putTransactionValue(changedeliveryRegion, deliveryRegionValue);
    pageContext.putTransactionValue(changescheduleRegion, scheduleRegionValue);

    pageContext.putTransactionValue(progApplName, programApplName);
    pageContext.putTransactionValue(progName, programName);
    pageContext.putTransactionValue(progDesc, programDesc);

    /*
     * Setup the dialog if the arguments are passed.
     */

    OAApplicationModule amTranMgr = pageContext.getApplicationModule(webBean);
    OADBTransaction transaction = (OADBTransaction)amTranMgr.getOADBTransaction();
    OADBTransactionImpl transactionImpl = (OADBTransactionImpl)transaction;
    OAViewObject vo = (OAViewObject)am.findViewObject("ProgramVO");
    // The description field is made read-only for a fixed program, or cleared when the user comes
    // back with a request type chosen.
    OAMessageTextInputBean fndcp = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("Fndcpprogramdesc");

    // The caller fixed the program, so the LOV is locked, the request-type radio group is hidden
    // and tPgmLovDone records that no LOV pick is needed. The description is locked only when one
    // was passed.
    if ((programName != null) && (programApplName != null))
    {
      OAMessageLovInputBean fndcp1 = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprogramname");
      OAMessageRadioGroupBean fndcp2 = (OAMessageRadioGroupBean)webBean.findIndexedChildRecursive("FndCPRequestTypeRadioGrp");

      fndcp1.setReadOnly(true);

      if(!(CpUtil.isStringBlankOrNull(programDesc)))
      {
        fndcp.setReadOnly(true);
      }

      String cpPgmLovDone  = "tPgmLovDone";
      pageContext.putTransactionValue(cpPgmLovDone, "Y");

      fndcp2.setRendered(false);

      // Loads the program row with the request mode and request id. initHasArgs then sets Hasargs
      // on the first row, which decides whether URL argument values are collected.
      vo.invokeMethod("insertData", new String[]{programApplName, programName, programDesc, requestMode, reqid});
      vo.invokeMethod("initHasArgs");
      Row temprow = vo.first();
      hasArgs  =  (String)temprow.getAttribute("Hasargs");

      /*
       * If the program has arguments and argument values are passed to
       * the page, store them in the parameters vo.
       */

      if ((CpUtil.isStringBlankOrNull(requestMode) || "PARAMETERSGET".equals(requestMode)) && "Y".equals(hasArgs))
      {
        String argNumber = "argument";
        String argumentValue = null;
        int checkValue = 1;
        int i = 1;

        // Scans argument1, argument2, … and stops at the first parameter present, at most 100.
        // Example: if only argument3 is passed, the loop checks 1, 2 and 3 and exits with
        // argumentValue set.
        for( i = 1 ; (i <= 100 && argumentValue == null) ; i++, checkValue++)
        {
          String checkValueString = Integer.toString(checkValue);
          argumentValue = pageContext.getParameter(argNumber+checkValueString);
        }

        if (argumentValue != null)
        {
          int j;
          // The mode becomes PARAMETERSPUT, and that value is what is stored under tREQUESTMODE
          // below.
          requestMode = "PARAMETERSPUT";
          // Clearing the cache and setting max fetch size 0 keep database rows out. The VO then
          // holds just this one new row.
          vo1.clearCache();
          vo1.setMaxFetchSize(0);
          Row rowobj = vo1.createRow();
          vo1.insertRow(rowobj);
          // Copies every argumentN into AttributeN, so absent positions become null. Example: only
          // argument3=X gives Attribute3 "X" and the other 99 attributes null.
          for( j = 1; j <= 100 ; j++)
          {
            String jString = Integer.toString(j);
            String attribName = "Attribute"+jString;
            argumentValue = pageContext.getParameter(argNumber+jString);
            rowobj.setAttribute(attribName, argumentValue);
          }
        }
      }

      // A non-empty category starts multi-org setup with "M". Only category "S" goes on to load
      // MultiOrgOptionsVO.
      requestCategory = (String)(amTranMgr.invokeMethod("getProgramCat", new String[]{programApplName, programName}));

      if( requestCategory != null && !"".equals(requestCategory))
      {
        amTranMgr.invokeMethod("mo_init",new Serializable[]{"M"});

        if ("S".equals(requestCategory))
        {
            OAViewObject vo2 = (OAViewObject)amTranMgr.findViewObject("MultiOrgOptionsVO");

            // With an orgID in the URL, the options VO and the program row are loaded for that
            // org. An OAException from either one leads to the org-required dialog.
            if (orgID != null && !"".equals(orgID))
            {
              Serializable[] parameters = {orgID};
              try
              {
                vo2.invokeMethod("insertParamData",parameters);
                vo.invokeMethod("insertOrgData",parameters);
              }
              catch(OAException e)
              {
                pageContext.redirectToDialogPage((byte) 0, new OAException("FND","CONC_REQUEST_ORG_REQ"), null, null, null);
              }
              /*
               * set the multi-org context
               */
               amTranMgr.invokeMethod("setMOContext",new String[]{requestCategory,orgID});
            }
            else
            {
              // Without an orgID, the options VO is loaded without a fixed org.
              vo2.invokeMethod("insertData");
            }

        }
      }
    }

    String requestModeKey = "tREQUESTMODE";

    // Stores the final mode for later stations: the URL value, PARAMETERSGET, or PARAMETERSPUT
    // when arguments were found.
    pageContext.putTransactionValue(requestModeKey, requestMode);

    /*
     * A program with arguments cannot be submitted when the parameter
     * region is hidden and no request mode is given.
     */

    if (requestMode == null && "Y".equals(hasArgs) && "Hide".equals(parameterRegionValue))
    {
      pageContext.redirectToDialogPage((byte) 0, new OAException("FND","CONC_REQUEST PARAM STN REQ"), null, null, null);
    }


    /*
     * Initialize the page on the first visit; otherwise restore
     * the state of the fields.
     */

    int backward = RequestStnProcess.getPreviousStnValue(pageContext);
    String requestTypeMode = pageContext.getParameter("RequestTypeMode");
    String copyrequestmode = (String)pageContext.getTransactionValue("CopyRequestMode");

    OASubTabLayoutBean tabbean = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("Fndcpsubtabregion");
    // With no OA_SubTabIdx parameter the user is not switching subtabs, so the first subtab is
    // selected.
    if (pageContext.getParameter("OA_SubTabIdx") == null)
    {
      tabbean.setSelectedIndex(pageContext, 0);
    }

    Row rowobj=null;
    if (vo != null)
    {
      rowobj = vo.getCurrentRow();
    }

    // First visit: reads the program row's multi-org category and, for a fixed program, asks
    // CommonAM whether the program is MLS. programMls stays null when no program was passed.
    if( requestTypeMode == null && backward == -1)
    {
      String copyRecalcParams = null;
      multiorgcategory = null;
      String programMls = null;
      if (vo != null && rowobj != null)
      {
        multiorgcategory = (String)(rowobj.getAttribute("Multiorgcategory"));
        if (programName != null && programApplName != null)
        {
          OAApplicationModule mainAm = (OAApplicationModule)am.findApplicationModule("CommonAM");

          // Explicit String parameter types are passed so invokeMethod can match the method
          // signature; the result is unboxed straight away.
          Boolean isMls = ((Boolean)(mainAm).invokeMethod("programIsMLS", new Serializable[]{programName,programApplName}, new Class[]{String.class, String.class}));

          if( isMls.booleanValue() )
          {
            programMls = "Y";
          }
          else
          {
            programMls = "N";
          }
        }
      }

      // Page PPR state is reset, then the copy-request mode and the program's category and MLS
      // flag are applied through handleCopyRequestChangeEvent and handlePrgmChangeEvent.
      am.invokeMethod("initializePPRPage");
      am.invokeMethod("handleCopyRequestChangeEvent", new String[]{copyrequestmode});

      // "S" wins if either the row's category or the category fetched for a fixed program is "S".
      // Example: row category null and getProgramCat "S" pass "S".
      if("S".equals(multiorgcategory) || "S".equals(requestCategory))
      {
        am.invokeMethod("handlePrgmChangeEvent", new String[]{"S",programName, programMls});
      }
      else
      {
        am.invokeMethod("handlePrgmChangeEvent", new String[]{"M",programName, programMls});
      }


    }
    else
    {
      /*
       * either destination value is not null or the we have come back to the page by moving backward from schedule region page
       */

      if (!CpUtil.isStringBlankOrNull(requestTypeMode))
      {
        // The description is cleared unless copy mode is "Y" and RequestTypeMode is "N". That one
        // case keeps the copied values instead.
        if (! "Y".equals(copyrequestmode) || !"N".equals(requestTypeMode))
        {
          fndcp.setText(pageContext, null);
        }
        else if ("Y".equals(copyrequestmode) && "N".equals(requestTypeMode) && rowobj != null)
        {
          String copyRecalcParams = (String)(rowobj.getAttribute("RecalcParameters"));
          OAMessageCheckBoxBean fndcpref = (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("Fndcprecalcparams");
          if ( (copyRecalcParams != null) &&
               ("Y".equals(copyRecalcParams)) )
          {
            fndcpref.setChecked(true);
          }
          else
          {
            fndcpref.setChecked(false);
          }
        }
      }

    }

    // Same value stored under tPROGRAMSTATION above; used in the all-regions-hidden test.
    String changeprogramRegion = (String)(pageContext.getTransactionValue(programRegion));

    // A hidden program region or PARAMETERSGET mode leaves the user no way to pick a program, so
    // both names must have come from the caller.
    if (("Hide".equals((String)(pageContext.getTransactionValue(programRegion))) || "PARAMETERSGET".equalsIgnoreCase(requestMode)) && (programName == null || programApplName == null))
    {
      pageContext.redirectToDialogPage((byte) 0, new OAException("FND","CONC_REQUEST PARAM REQ"), null, null, null);
    }

    Row temprow = null;

    // No program was passed, so the names come from the first ProgramVO row, such as one chosen on
    // an earlier render.
    if( programName == null && programApplName == null && vo != null )
    {
       if (vo.first() != null)
       {
         programName = (String)vo.first().getAttribute("Programname");
         programApplName = (String)vo.first().getAttribute("Applicationname");
       }
    }


    if( !CpUtil.isStringBlankOrNull(programName) && !CpUtil.isStringBlankOrNull(programApplName) )
     {
       // Sets Outputfiletype on the first row; layoutEnabled uses it together with the program
       // names.
       vo.invokeMethod("outputFileType");
       Row temprow1 = vo.first();
       outputType  =  (String)temprow1.getAttribute("Outputfiletype");

       Serializable[] parameters = {programApplName, programName, outputType};

       String vo11;

       /*
        * Hide the layout region when layout is not enabled for the program.
        */

       OAViewObject vo3 = (OAViewObject)amTranMgr.findViewObject("LayoutVO");

       if (vo3 != null)
       {
          vo11 = (String)vo3.invokeMethod("layoutEnabled",parameters);
          // Layout is off for this program: the layout region is forced hidden and LayoutVO is
          // emptied, with max fetch 0 and a cleared cache.
          if (vo11 != null && vo11.equals("N"))
          {
             pageContext.putTransactionValue(changelayoutRegion, "Hide");
             if (vo3.getMaxFetchSize() != 0)
             {
                vo3.setMaxFetchSize(0);
             }

             vo3.clearCache();
          }
          else if (!"Hide".equals(layoutRegionValue))
          {
             // Layout is on and the caller did not hide it, so the key is removed and left without
             // a value, unlike the "Hide" stored in the case above.
             pageContext.removeTransactionValue(changelayoutRegion);
          }
       }
     }


     // Adjusts the train stations, with 1 as this station's number.
     RequestStnProcess.hideStations((OATrainBean)pageContext.getPageLayoutBean().getLocation(), pageContext, webBean, 1);


     /*
      * Render the burst option when the program has a bursting file.
      */

    Class[] paramArgs = new Class[]{String.class,String.class,String.class} ;

    // A program with a stored bursting file gets the burst option rendered through
    // handleSubmitBurstRenderEvent.
    Boolean isBurst = (Boolean)(amTranMgr.invokeMethod("checkLobOfType", new Serializable[]{programApplName, programName, "BURSTING_FILE"}, paramArgs));

    if (isBurst.booleanValue())
    {
      amTranMgr.invokeMethod("handleSubmitBurstRenderEvent", new Serializable[]{"Y"});
    }

    /*
     * Read the NLS sort from the environment.
     */

    String nls_sort = null;

    nls_sort = transactionImpl.getAppsContext().getEnvStore().getEnv("NLS_SORT");

    Serializable[] parameters = {nls_sort};

    // The installed-check result is cached under tNLSSORTINSTALLED, so PseudoNLSSortLOVVO is
    // queried once per transaction. A missing VO stores "N".
    String nlsSortExists = (String)pageContext.getTransactionValue("tNLSSORTINSTALLED");

    /*
     * Check whether NLS_SORT installed.
     */

    if (CpUtil.isStringBlankOrNull(nlsSortExists))
    {
      nlsSortExists = "N";

      OAViewObject nlsVO = (OAViewObject)amTranMgr.findViewObject("PseudoNLSSortLOVVO");

      if (nlsVO != null)
      {
        nlsVO.invokeMethod("initQuery",parameters);
        // Any row returned by initQuery for the environment NLS_SORT counts as installed.
        nlsSortExists = (nlsVO.getRowCount() > 0) ? "Y" : "N";
      }

      pageContext.putTransactionValue("tNLSSORTINSTALLED", nlsSortExists);
    }

    /*
     * if NLS_SORT installed RBS = BINARY
     */

    if ("Y".equals(nlsSortExists))
    {
      // Also updates parameters[0], so getPseudoNlsSort below receives BINARY; initQuery above
      // already ran with the environment value.
      nls_sort = "BINARY";
      parameters[0] = nls_sort;
    }


    OAViewObjectImpl vo4 = (OAViewObjectImpl)amTranMgr.findViewObject("ApplySchTypeVO");

    // Re-run on every render of this page.
    vo4.invokeMethod("initQuery");

    OAViewObject vo5 = (OAViewObject)amTranMgr.findViewObject("NLSSettingsVO");

    // Defaults are applied only while no rows are fetched, so a later render does not overwrite
    // values already in the VO.
    if (vo5.getFetchedRowCount() == 0)
    {
      vo5.executeQuery();

      int nlsRowCount = vo5.getRowCount();
      // The page's current language is mapped to the form compared with each row's NlsLanguage
      // below.
      String currentNLSLang = NLSMapper.getLanguage(13, 10, pageContext.getCurrentLanguage());

      WebAppsContext webAppsContext = (WebAppsContext)transactionImpl.getAppsContext();

      Profiles prof = new Profiles(webAppsContext);

      String numericChar = prof.getProfile("ICX_NUMERIC_CHARACTERS");
      String nlssortFlag, enableNLSSortField = prof.getProfile("ENABLE_NLS_SORT_FIELD");

      // The NLS sort field is enabled when NLS sort is installed and ENABLE_NLS_SORT_FIELD is
      // unset or "Y". Example: installed with the profile "N" gives "N".
      if ("Y".equals(nlsSortExists) && (enableNLSSortField == null || "Y".equals(enableNLSSortField)))
      {
        nlssortFlag = "Y";
      }
      else
      {
        nlssortFlag = "N";
      }

      am.invokeMethod("handleNlsSortEvent", new Serializable[]{nlssortFlag});


      String territory = prof.getProfile("ICX_TERRITORY");
      String displayTerritory = (String)(am.invokeMethod("getPseudoTerritory", new Serializable[] {territory}));
      String displayNlsSort = (String)(am.invokeMethod("getPseudoNlsSort", parameters));
      // The loop below walks rows with next(), so the range start is saved here and restored
      // afterwards.
      int savedRangeStart = vo5.getRangeStart();

      /*
       * Default NLS attributes from profile
       */

      for (int i = 0; i < nlsRowCount; i++)
      {
        // Every row gets the sort value. Only rows whose language matches the current one are
        // selected and given the profile territory and numeric characters.
        NLSSettingsVORowImpl nlsVORow = (NLSSettingsVORowImpl)vo5.next();
        nlsVORow.setNlsSort(nls_sort);
        nlsVORow.setDisplayNlsSort(displayNlsSort);
        if (currentNLSLang.equals(nlsVORow.getNlsLanguage()))
        {
          nlsVORow.setSelection("Y");
          nlsVORow.setNlsTerritory(territory);
          nlsVORow.setDisplayNlsTerritory(displayTerritory);
          nlsVORow.setNumChar(numericChar);
        }
      }

      vo5.setRangeStart(savedRangeStart);

    }


   // With all seven regions hidden this station has nothing to show, so control moves straight on.
   // The layout test uses the URL value, not a "Hide" forced by layoutEnabled.
   if ("Hide".equals(changeprogramRegion) && "Hide".equals(parameterRegionValue) && "Hide".equals(layoutRegionValue) && "Hide".equals(notificationRegionValue) && "Hide".equals(printRegionValue) && "Hide".equals(deliveryRegionValue) && "Hide".equals(scheduleRegionValue))
   {
     RequestStnProcess.moveToNextPage(pageContext, webBean, RP_STN_VALUE, true);
   }


    /*
     * Store the global buttons setting and hide the global buttons
     * if requested.
     */

    String gButtons = pageContext.getParameter("gButtons");
    String transactionKey = "tGBUTTONS";
    // Stored even when absent, so later stations read the current request's setting.
    pageContext.putTransactionValue(transactionKey, gButtons);

    // The page layout is prepared for rendering first, then its global buttons are set to null.
    if((gButtons != null) && ("Hide".equals(gButtons)) )
    {
      pageContext.getPageLayoutBean().prepareForRendering(pageContext);
      pageContext.getPageLayoutBean().setGlobalButtons((UINode) null);
    }

    /*
     * If the page title is passed then set it , else do nothing.
     */

    String title = pageContext.getParameter("pageTitle");
    // The first title seen is kept for the transaction, but the window title uses only the current
    // request's parameter.
    if ((pageContext.getTransactionValue("tpageTitle"))==null)
    {
      String transactionKeyTitle = "tpageTitle";
      pageContext.putTransactionValue(transactionKeyTitle,title);
    }

    if (title != null)
    {
      pageContext.getPageLayoutBean().setWindowTitle(title);
    }

    /*
     * Set the request URL if it is not yet stored in the transaction.
     */
    String requestURL = "";
    // Stored once per transaction. Without a requestURL parameter the default view page is used,
    // with addBreadCrumb appended when given. Example: addBreadCrumb=Y gives
    // "…akRegionApplicationId=0&addBreadCrumb=Y".
    if (CpUtil.isStringBlankOrNull((String)pageContext.getTransactionValue("trequestURL")))
    {
      requestURL = pageContext.getParameter("requestURL");
      if (CpUtil.isStringBlankOrNull(requestURL))
      {
        requestURL="OA.jsp?akRegionCode=FNDCPREQUESTVIEWPAGE&akRegionApplicationId=0";
        String addBreadCrumb = pageContext.getParameter("addBreadCrumb");
        if(addBreadCrumb != null && !"".equals(addBreadCrumb))
        {
          requestURL += "&addBreadCrumb="+ addBreadCrumb;
        }
      }
      pageContext.putTransactionValue("trequestURL",requestURL);
    }
    else
    {
      requestURL =(String)pageContext.getTransactionValue("trequestURL");
    }


    /*
     * Set the cancel URL if it is not yet stored in the transaction.
     */
    String cancelURL = "";
    // Stored once. A cancelReturnURL gets addBreadCrumb appended; otherwise the request URL is
    // reused, and it already carries any breadcrumb.
    if (pageContext.getTransactionValue("tcancelURL")==null)
    {
      cancelURL = pageContext.getParameter("cancelReturnURL");
      if (cancelURL==null)
      {
        cancelURL = requestURL;
      }
      else
      {
        String addBreadCrumb = pageContext.getParameter("addBreadCrumb");
        if(addBreadCrumb != null && !"".equals(addBreadCrumb))
        {
          cancelURL += "&addBreadCrumb="+ addBreadCrumb;
        }
      }
      pageContext.putTransactionValue("tcancelURL",cancelURL);
    }
    else
    {
      cancelURL = (String)pageContext.getTransactionValue("tcancelURL");
    }


     /* setting the firstURL for all request parameters page   */

     if (pageContext.getTransactionValue("tFirstURL") == null)
     {
        pageContext.putTransactionValue("tFirstURL", pageContext.getCurrentUrlForRedirect());

     }
     /* set the URL to return to the request.
        Note this is a session variable not a transaction variable.    */
     if (pageContext.getSessionValue("returnToRequest") == null)
       pageContext.putSessionValue("returnToRequest", pageContext.getCurrentUrlForRedirect());


  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
     super.processFormRequest(pageContext, webBean);

     // event and source come from the posted form and say which bean fired.
     String event = pageContext.getParameter("event");

     String source = pageContext.getParameter("source");
     OAApplicationModule am = pageContext.getApplicationModule(webBean);

     String copyrequestmode = (String)pageContext.getTransactionValue("CopyRequestMode");

     OAViewObject vo = (OAViewObject)am.findViewObject("ProgramVO");

     /*
      * Validate program name, if not present throw exception
      */

      if ("update".equals(event))
      {
        OAWebBean rsrc = webBean.findChildRecursive(source);
        Object execlass = null;

        OAMessageLovInputBean webBean1 = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("Fndcpprogramname");

               if (rsrc instanceof OALinkBean)
               {
                 String param = null;
         if ("Y".equals(copyrequestmode))
         {
                 param = pageContext.getParameter("FndCPCopyRequest");
         }
         else
         {
                 param = pageContext.getParameter("Fndcpprogramname");
         }
                 if (CpUtil.isStringBlankOrNull(param))
                 {
                   param = CpUtil.isStringBlankOrNull(param) ? pageContext.getParameter("programName") : param;
                 }

                 if (CpUtil.isStringBlankOrNull(param)) {
                   throw new OAException("FND", "CONC-PROG REQUIRED");
   }
               }

      }



  /*
     * Change the page if and only if the user presses the next
     * arrow button or presses the Submit Request button
     *------------------------------------------------------------------------*/

    if (  ("goto".equals(event) && ("Fndcppnav".equals(source))) || pageContext.getParameter("FndReqSubmit") != null)
   {
      if (pageContext.getParameter("FndReqSubmit") != null)
      {
         String skipToSubmit = "skipToSubmit";
         pageContext.putTransactionValue(skipToSubmit, "Y");
      }

      String programApplName = pageContext.getParameter("programApplName");
      String programName = pageContext.getParameter("programName");
      String programApplShortName = pageContext.getParameter("Fndcpprogramapplshortname");
      String programShortName = pageContext.getParameter("Fndcpprogramshortname");
      String multiorgcategory = pageContext.getParameter("Fndcpmultiorgcategory");
      /*
       * Take the program description from the page parameter, else from the field.
       */
      String programDesc = pageContext.getParameter("programDesc");

      // URL description first, otherwise the text the user typed in the description field.
      if(CpUtil.isStringBlankOrNull(programDesc))
      {
        programDesc = pageContext.getParameter("Fndcpprogramdesc");
      }

      // In copy mode the program comes from ProgramVO's first row. Otherwise a missing programName
      // URL parameter requires the short-name field from the LOV.
      if ((copyrequestmode != null) && (copyrequestmode.equals("Y")))
      {
         String programNameTemp = null;
         if (vo.first() != null)
         {
           programNameTemp = (String)vo.first().getAttribute("Programname");
         }
   if (programNameTemp == null || programNameTemp.equals(""))
   {
            throw new OAException("FND","CONC-PROG REQUIRED");
   }
      }
      else if (programName == null || programName.equals(""))
      {
         /*
          * check if program short name is provided
          */

         String programShortNameParam = pageContext.getParameter("Fndcpprogramshortname");
         if (programShortNameParam == null || programShortNameParam.equals(""))
         {
           throw new OAException("FND","CONC-PROG REQUIRED");
         }
      }

      // Any non-empty copy mode other than "N" takes the org category from the program in
      // ProgramVO's first row.
      if(copyrequestmode != null && !copyrequestmode.equals("") &&
        (!copyrequestmode.equals("N")))
      {
        String applicationname = (String)vo.first().getAttribute("Applicationname");
        String programname = (String)vo.first().getAttribute("Programname");
        String programCat = (String)(am.invokeMethod("getProgramCat", new String[]{applicationname, programname}));
        setOrgContext(pageContext, webBean, programCat);
      }

       /*
        * If the user has selected a different program from the
        * last one then reset the field's contents.
        */
      else if (vo != null)
      {
          Row rowobj = vo.getCurrentRow();
          if (rowobj != null)
          {
              String programname = (String)rowobj.getAttribute("Programname");
              String applicationname = (String)rowobj.getAttribute("Applicationname");
              String requestMode = (String)rowobj.getAttribute("Requestmode");
              if (requestMode == null)
              {
                if ("Y".equals((String)pageContext.getTransactionValue("CopyRequestMode")))
                {
                  requestMode = "Copy";
                }
              }
              String reqid = (String)pageContext.getTransactionValue("tREQUESTID");

              // && binds tighter than ||, so this reloads when the row's program differs from both
              // the URL name and the short name, or its application differs from both. Example:
              // row "A", URL name null, short name "B" reloads.
              if(((programname!=null)&&(!programname.equals(programName)))
                && (!programname.equals(programShortName))
                || ((applicationname!=null)&&(!applicationname.equals(programApplName)))
                && (!applicationname.equals(programApplShortName)))
              {
                // ProgramVO is rebuilt from the LOV fields only when no program came from the URL.
                // ParametersDFVO is cleared first so the old program's arguments do not remain.
                if(programName == null && programApplName == null)
                  {
                    String programApplId = pageContext.getParameter("Fndcpprogramapplid");

                    String programId = pageContext.getParameter("Fndcpprogramid");

                    String programPrinter = pageContext.getParameter("Fndcpprogramprinter");

                    String programPrintStyle = pageContext.getParameter("Fndcpprogramprintstylename");

                    String programReqStyle = pageContext.getParameter("Fndcpprogramreqstyle");

                    String programSaveOutput = pageContext.getParameter("Fndcpprogramsaveoutput");

                    String programNameLOV = pageContext.getParameter("Fndcpprogramname");

                    Serializable[] parameters = {programApplShortName, programShortName, programDesc,
                                         programApplId, programId, programPrinter, programPrintStyle,
                                         programReqStyle, programSaveOutput, programNameLOV,requestMode,
                                         reqid};

                    Class[] paramArgs = new Class[]{String.class, String.class, String.class,
                              String.class, String.class, String.class ,String.class, String.class,
                              String.class, String.class, String.class, String.class} ;

                    OAViewObjectImpl vo1 = ((OAViewObjectImpl)am.findViewObject("ParametersDFVO"));
                    vo1.clearCache();
                    vo.invokeMethod("insertData", parameters, paramArgs );

                  }
                // Hasargs and Outputfiletype are recomputed for any program mismatch, even when no
                // reload happened.
                vo.invokeMethod("initHasArgs");
                vo.invokeMethod("outputFileType");
              }

              // When names came from the URL, the category is fetched again; otherwise it stays at
              // the value from the Fndcpmultiorgcategory field.
              if (programName != null || programApplName != null )
              {
                multiorgcategory = (String)(am.invokeMethod("getProgramCat", new String[]{programApplName, programName}));
              }

              String orgID = pageContext.getParameter("orgID");
              // Without an orgID in the URL, the operating unit picked on the page is validated.
              // With one, category "S" sets the context from the URL org.
              if(orgID == null || "".equals(orgID))
              {
                setOrgContext(pageContext, webBean, multiorgcategory);
              }
              else
              {
                if ("S".equals(multiorgcategory))
                {
                  am.invokeMethod("setMOContext", new Serializable[]{multiorgcategory,orgID});
                  vo.invokeMethod("insertOrgData",new Serializable[]{orgID});
                }
              }

          }
      }
      // The description chosen above is written to the first program row before leaving the
      // station.
      vo.first().setAttribute("Description", (Object)programDesc);
      OASubTabLayoutBean tabbean = (OASubTabLayoutBean)webBean.findIndexedChildRecursive("Fndcpsubtabregion");

      // Moves to the next station unless the subtab at index 6 is selected.
      if(tabbean.getSelectedIndex(pageContext) != 6)
      {
        RequestStnProcess.moveToNextPage(pageContext, webBean, 1, true);
      }
   }
  }

  /**
   * Only category "S" needs an operating unit. A missing unit, or one not in MultiOrgUnitVO,
   * throws FNDCP_ORGID_VALIDATION.
   */
  private void setOrgContext(OAPageContext pageContext, OAWebBean webBean, String requestCategory)
  {
      if ("S".equals(requestCategory))
      {
          String orgID = pageContext.getParameter("Fndcpprogramopunit");
          //Validate that the selected operating unit is present in the multi-org unit VO.
          if (orgID == null)
          {
              throw new OAException("FND","FNDCP_ORGID_VALIDATION");
          }
          OAApplicationModule am = pageContext.getApplicationModule(webBean);
          OAViewObject hro = (OAViewObject)am.findViewObject("MultiOrgUnitVO");
          // Moving to the last row fetches the whole result, so getFilteredRows, which filters the
          // rows in memory, can see every unit.
          hro.last();
          hro = ((OAViewObject)am.findViewObject("MultiOrgUnitVO"));
          Row[] checkMultiOrgUnitVO = hro.getFilteredRows("OrganizationId",orgID);
          if (checkMultiOrgUnitVO == null || checkMultiOrgUnitVO.length == 0)
          {
              throw new OAException("FND","FNDCP_ORGID_VALIDATION");
          }
          String orgName = (String)(checkMultiOrgUnitVO[0].getAttribute("OrganizationName"));
          // Only a matching unit with a non-empty name sets the multi-org context and copies
          // category, id and name into ProgramVO. An empty name changes nothing.
          if (orgName != null && !"".equals(orgName))
          {
            am.invokeMethod("setMOContext", new Serializable[]{requestCategory, orgID});
            Serializable[] parameters = {requestCategory, orgID,orgName};
            ((OAViewObject)am.findViewObject("ProgramVO")).invokeMethod("insertOrgDetails",parameters);
          }
      }
  }
}
