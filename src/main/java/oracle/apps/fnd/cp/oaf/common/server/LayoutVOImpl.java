/*
 * Keeps an in-memory list of report layout rows, one per output language or per request set
 * program, each holding template, format and language choices; no row comes from this view
 * object's own query. Rows are built by populateDefaultTemplatesByNLSSettingsVO, which calls
 * populateDefaultTemplate once per NLSSettingsVO row, by insertDataByRSetProgramVO for request set
 * programs, or by populateCopyTemplate from an earlier request; each path ends in insertData.
 * refreshData applies user changes to one row with the help of the template, format and language
 * LOV view objects and sets DefaultsChanged to 'Y'. defaultsChanged reads that flag, and
 * populateDefaultTemplate then keeps the user's values instead of the database defaults. Rows are
 * found by RequestSetProgramId when one is given and otherwise by ForLanguage, and the view object
 * must be executed before refreshData or defaultsChanged finds any row.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.program.ProgramUtils;
import oracle.apps.fnd.cp.rset.server.RSetProgramVOImpl;
import oracle.apps.fnd.cp.rset.server.RSetProgramVORowImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.jbo.Row;

// ---------------------------------------------------------------------------+
public class LayoutVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID = "$Header: LayoutVOImpl.java 120.1.12020000.8 2014/03/26 19:40:04 devuser noship $";
    /**
     * Runs once when the class is initialized and registers RCS_ID with VersionInfo under this
     * package name.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

    // constructor
    public LayoutVOImpl()
    {
    }

    /**
     * To insert a new layout row in the VO
     *
     * @param selection
     * @param progAppName
     * @param concProgName
     * @param defaultsChanged
     * @param templateName
     * @param templateDispLanguage
     * @param format
     * @param forLanguage
     * @param isoLanguage
     * @param isoTerritory
     * @param templateAppName
     * @param templateCode
     * @param templateTypeCode
     * @param requestSetProgramId
     *
     */
    public void insertData(String selection,
                           String progAppName,
                           String concProgName,
                           String defaultsChanged,
                           String templateName,
                           String templateDispLanguage,
                           String format,
                           String forLanguage,
                           String isoLanguage,
                           String isoTerritory,
                           String templateAppName,
                           String templateCode,
                           String templateTypeCode,
                           String requestSetProgramId)
    {
        // A max fetch size of 0 stops executeQuery from fetching database rows, so the row set
        // holds only rows added in memory.
        if (getMaxFetchSize() != 0)
        {
            setMaxFetchSize(0);
        }

        // Every attribute is a String and any of them may be null. Callers pass null for values
        // they do not know, such as selection and defaultsChanged when copying request set
        // layouts.
        LayoutVORowImpl row = (LayoutVORowImpl)createRow();
        row.setSelection(selection);
        row.setProgAppName(progAppName);
        row.setConcProgName(concProgName);
        row.setDefaultsChanged(defaultsChanged);
        row.setTemplateName(templateName);
        row.setTemplateDispLanguage(templateDispLanguage);
        row.setFormat(format);
        row.setForLanguage(forLanguage);
        row.setIsoLanguage(isoLanguage);
        row.setIsoTerritory(isoTerritory);
        row.setTemplateAppName(templateAppName);
        row.setTemplateCode(templateCode);
        row.setTemplateTypeCode(templateTypeCode);
        row.setRequestSetProgramId(requestSetProgramId);

        // Inserting at range index getRowCount() puts the new row after the rows already there.
        // With 3 rows it goes in at index 3, so rows keep the order in which they were added.
        insertRowAtRangeIndex(getRowCount(),row);
    }

    /**
     * Refresh the selected row in the layout VO with new format,
     * template, or language. If no format, template or language parameters,
     * this is assumed to be the trigger for bulk operation, so only the
     * defaultsChanged attribute is set to 'Y' and no other attributes
     * are refreshed. If any of the parameters is explicitly set, then also
     * refresh this parameter's view attribute
     *
     * @param forLanguage
     * @param templateCode
     * @param isoLanguage
     * @param format
     * @param requestSetProgramId
     *
     */
    // ----------------------------------------------------------------------+
    public void refreshData(String forLanguage,
                            String templateCode,
                            String isoLanguage,
                            String format,
                            String requestSetProgramId) {

        // Each flag is true when CpUtil does not report the argument as blank or null. Together
        // they pick the lookup key and the update path below.
        boolean forLangCriteria = !CpUtil.isStringBlankOrNull(forLanguage);
        boolean templateCodeCriteria = !CpUtil.isStringBlankOrNull(templateCode);
        boolean isoLanguageCriteria = !CpUtil.isStringBlankOrNull(isoLanguage);
        boolean formatCriteria = !CpUtil.isStringBlankOrNull(format);
        boolean requestSetProgCriteria = !CpUtil.isStringBlankOrNull(requestSetProgramId);

        // An unexecuted view object has no rows, so there is nothing to refresh and the method
        // returns quietly.
        if (!isExecuted()) return;

        // nothing to look up without a language or request set program, exit
        if (!requestSetProgCriteria &&
            !forLangCriteria) return;

        // look up the row to refresh
        setRangeSize(-1);
        // A range size of -1 puts every row in the range, and reset rewinds the iterator so the
        // filtered lookup starts from the first row.
        reset();

        LayoutVORowImpl rowImpl = null;

        // The request set program id takes priority as the key. For example, id "101" with
        // language "French" finds the row whose RequestSetProgramId is "101", and the language is
        // not used for the search.
        if (requestSetProgCriteria)
        {
            rowImpl = (LayoutVORowImpl)getFirstFilteredRow("RequestSetProgramId", requestSetProgramId);
        }
        else
        {
            rowImpl = (LayoutVORowImpl)getFirstFilteredRow("ForLanguage", forLanguage);
        }

        // When no row matches the key, nothing changes and no error is raised.
        if (rowImpl == null) return;

        // trigger for UI only event
        if (forLangCriteria &&
            !templateCodeCriteria &&
            !isoLanguageCriteria &&
            !formatCriteria)
        {
            // mark the language row as changed, or set the language
            // of the request set program row
            if (!requestSetProgCriteria)
            {
                // With only a language given, a language row just gets DefaultsChanged 'Y'. A
                // request set program row instead has its ForLanguage replaced, and its flag is
                // not touched.
                rowImpl.setDefaultsChanged("Y");
            }
            else
            {
                rowImpl.setForLanguage(forLanguage);
            }

            // Returning here skips every LOV lookup below.
            return;
        }

        String templateAppName = null;
        String templateDispLanguage = null;
        String TemplateTypeCode = null;
        String isoTerritory = null;

        // The flag is set before any lookup, so it stays 'Y' even when the template or language
        // lookup below returns early.
        rowImpl.setDefaultsChanged("Y");

        // update the row with the given format, template or iso language

        // change format
        if (format != null && !"".equals(format))
        {
            // The format is stored at once. If a template code is also given, the template branch
            // replaces it with a format checked against that template's type.
            rowImpl.setFormat(format);
        }

        // change template
        if (templateCode != null && !"".equals(templateCode))
        {
            // query template lov vo
            OAViewObjectImpl templateLOVVO = (OAViewObjectImpl)getApplicationModule().findViewObject("LayoutTemplateLOVVO");

            // Each missing LOV view object raises FND_VIEWOBJECT_NOT_FOUND with the view object
            // name as the VONAME token.
            if (templateLOVVO == null)
            {
                // Throw VO not found exception
                MessageToken[] tokens = { new MessageToken("VONAME", "LayoutTemplateLOVVO") };
                throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
            }

            // A range size of -1 and a reset let the filtered search see every template row from
            // the start.
            templateLOVVO.setRangeSize(-1);
            templateLOVVO.reset();

            // get the selected template's information
            OAViewRowImpl templateLOVVORowImpl = (OAViewRowImpl)templateLOVVO.getFirstFilteredRow("TemplateCode", templateCode);

            // template not found
            if (templateLOVVORowImpl == null)
            {
                // For an unknown template code the method ends here. The row keeps DefaultsChanged
                // 'Y' and any new format, its template attributes are unchanged, and the iso
                // language step is skipped.
                return;
            }

            templateAppName = (String)templateLOVVORowImpl.getAttribute("TemplateAppName");
            String templateName = (String)templateLOVVORowImpl.getAttribute("TemplateName");
            TemplateTypeCode = (String)templateLOVVORowImpl.getAttribute("TemplateTypeCode");

            rowImpl.setTemplateAppName(templateAppName);
            rowImpl.setTemplateCode(templateCode);
            rowImpl.setTemplateName(templateName);
            rowImpl.setTemplateTypeCode(TemplateTypeCode);

            // initiate query in format lov vo based on template type
            OAViewObjectImpl formatLOVVO = (OAViewObjectImpl)getApplicationModule().findViewObject("LayoutFormatLOVVO");

            if (formatLOVVO == null)
            {
                // Throw VO not found exception
                MessageToken[] tokens = { new MessageToken("VONAME", "LayoutFormatLOVVO") };
                throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
            }

            // The cache is cleared before initQuery so the format list is queried again for the
            // new template type instead of reusing rows from a previous type.
            formatLOVVO.clearCache();
            // initQuery is called by name on the LOV view object, with the template type code as
            // its only argument.
            formatLOVVO.invokeMethod("initQuery", new Serializable[] { TemplateTypeCode });
            formatLOVVO.setRangeSize(-1);
            formatLOVVO.reset();

            OAViewRowImpl formatRow = null;

            if (format != null && !"".equals(format))
            {
                // The requested format is kept only if it appears in the format list for this
                // template type.
                formatRow = (OAViewRowImpl)formatLOVVO.getFirstFilteredRow("Format", format);
            }

            if (formatRow == null)
            {
                // fall back to the first format of the template type
                formatLOVVO.reset();
                // Otherwise the first format of the list is used. For example, if format "PDF" is
                // not offered for the new template type, whatever row comes first in the list
                // becomes the row's format.
                formatRow = (OAViewRowImpl)formatLOVVO.next();
            }

            format = (String)formatRow.getAttribute("Format");

            rowImpl.setFormat (format);
        }

        // change iso language
        if (isoLanguage != null && !"".equals(isoLanguage))
        {
            // The template is read back from the row, not from the parameters. That way a template
            // set just above, or one stored earlier, limits which languages are offered.
            templateAppName = rowImpl.getTemplateAppName();
            templateCode = rowImpl.getTemplateCode();

            // query language lov vo
            OAViewObjectImpl languageLOVVO = (OAViewObjectImpl)getApplicationModule().findViewObject("LayoutLanguageLOVVO");

            if (languageLOVVO == null)
            {
                // Throw VO not found exception
                MessageToken[] tokens = { new MessageToken("VONAME", "LayoutLanguageLOVVO") };
                throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
            }

            languageLOVVO.clearCache();
            // The language list is filtered by template code and template application name, in
            // that order.
            languageLOVVO.invokeMethod("initQuery", new Serializable[] { templateCode, templateAppName });
            languageLOVVO.setRangeSize(-1);
            languageLOVVO.reset();

            // get the selected language's information
            OAViewRowImpl languageLOVVOImpl = (OAViewRowImpl)languageLOVVO.getFirstFilteredRow("IsoLanguage", isoLanguage);

            // language not found
            if (languageLOVVOImpl == null)
            {
                // When the iso language is not offered for the template, the method returns.
                // Template and format changes made above stay on the row.
                return;
            }

            // Only the display language and the territory are copied onto the row from the LOV
            // row. The row's IsoLanguage attribute is not set in this method.
            templateDispLanguage = (String)languageLOVVOImpl.getAttribute("DispLanguage");
            isoTerritory = (String)languageLOVVOImpl.getAttribute("IsoTerritory");

            rowImpl.setTemplateDispLanguage(templateDispLanguage);
            rowImpl.setIsoTerritory(isoTerritory);
        }
    }       // refreshData()

    /**
     * Check if the defaults changed on the row for the given language
     * or request set program
     * 
     * @return Boolean
     *
     * @param forLanguage
     * @param requestSetProgramId
     */
    // ----------------------------------------------------------------------+
    public Boolean defaultsChanged(String forLanguage,
                                   String requestSetProgramId) {

        // Returns false when the view object has not run or no language is given, even if a
        // request set program id is passed. The boolean literal is autoboxed to Boolean.
        if (!isExecuted() || forLanguage == null) return false;

        boolean requestSetProgCriteria = !CpUtil.isStringBlankOrNull(requestSetProgramId);

        // look up the row to check
        setRangeSize(-1);
        reset();

        LayoutVORowImpl rowImpl = null;

        // Uses the same key choice as refreshData: the program id when one is present, otherwise
        // the language.
        if (requestSetProgCriteria)
        {
            rowImpl = (LayoutVORowImpl)getFirstFilteredRow("RequestSetProgramId", requestSetProgramId);
        }
        else
        {
            rowImpl = (LayoutVORowImpl)getFirstFilteredRow("ForLanguage", forLanguage);
        }

        if (rowImpl == null)
        {
            return false;
        }

        // if nls case there must be a row in the vo that matches the forLanguage
        if (requestSetProgCriteria ||
            rowImpl.getForLanguage().equals(forLanguage))
        {
            // For a request set program any matching row is checked. For a language lookup the
            // row's ForLanguage must also equal the argument. "Y" is compared ignoring case, so
            // "y" also counts as changed.
            if ("Y".equalsIgnoreCase(rowImpl.getDefaultsChanged())) {
                return true;
            }
        }

        return false;
    }        // defaultsChanged()
    
    
    /*******************************
     * insertDataByRSetProgramVO()
     * To fetch information from the RSetProgramVO.
     ******************************************************************/
    public void insertDataByRSetProgramVO(String action)
    {
       OAApplicationModule appModule = (OAApplicationModule)getApplicationModule();
       // The program view object is found by its instance name, RSetProgramVO1. All of its rows
       // are read after the range is opened to -1 and the iterator is reset.
       RSetProgramVOImpl rSetProgramVO = (RSetProgramVOImpl)appModule.findViewObject("RSetProgramVO1");
       String applicationName = null;
       String programName = null;
       String requestSetProgramId = null;
       rSetProgramVO.setRangeSize(-1);

       rSetProgramVO.reset();

       RSetProgramVORowImpl rSetProgramVORM = null;
       // getAllRowsInRange returns every fetched program row because the range size is -1.
       Row [] rows = rSetProgramVO.getAllRowsInRange();
       for (int i = 0; i < rows.length; i++)
         {
          rSetProgramVORM = (RSetProgramVORowImpl)rows[i];
          requestSetProgramId = rSetProgramVORM.getRequestSetProgramId();
          // Only programs whose Layout attribute is "E" get layout rows. All other programs are
          // skipped.
          if("E".equals(rSetProgramVORM.getLayout()))
              {
               // The first qualifying program runs the query with a fetch size of 0. This leaves
               // the view object executed but empty, which the isExecuted checks in the other
               // methods need.
               if (!isExecuted())
               {
                  setMaxFetchSize(0);

                  executeQuery();
               }
               applicationName = rSetProgramVORM.getApplicationname();
               programName = rSetProgramVORM.getProgramname();

               // An action of "copy", in any case, copies layouts from the earlier run of the
               // request set. Any other action, including null, builds default layouts from the
               // NLS settings.
               if("copy".equalsIgnoreCase(action))
               {
                String applicationId = null;
                String requestId = null;

                OAViewObject rSetDetailsVO = (OAViewObject)appModule.findViewObject("RSetDetailsVO1");
                if (rSetDetailsVO == null)
                 {
                  // Throw VO not found exception
                  MessageToken[] tokens = { new MessageToken("VONAME", "RSetDetailsVO1") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
                 }

                // After clearing the cache, the first row gives ApplicationId. If there is no row
                // or the value is null, applicationId stays null and is passed to initQuery that
                // way.
                rSetDetailsVO.clearCache();

                Row rSetRow = rSetDetailsVO.first();

               if (rSetRow != null &&
                   rSetRow.getAttribute("ApplicationId") != null )
                { applicationId = rSetRow.getAttribute("ApplicationId").toString();
                }

                // The parent request id and the request set id of the program row are turned into
                // strings to become initQuery arguments.
                requestId = rSetProgramVORM.getParentrequestid().toString();
                String requestSetId = rSetProgramVORM.getRequestsetid().toString();

                String templateName;
                String format;

                // The program's NLS settings row supplies the language Description that becomes
                // the new row's ForLanguage. It is null when the program has no such row.
                NLSSettingsVOImpl nlsVO = (NLSSettingsVOImpl)appModule.findViewObject("NLSSettingsVO");
                nlsVO.reset();
                Row currNLSSettings =
                    nlsVO.getFirstFilteredRow("RequestSetProgramId", requestSetProgramId);
                String language = (currNLSSettings != null) ?
                    (String)currNLSSettings.getAttribute("Description") : null;

                OAViewObject rSetCopyLayoutVO =
                    (OAViewObject)appModule.findViewObject("RSetCopyLayoutVO1");
                if (rSetCopyLayoutVO == null)
                {
                    // Throw VO not found exception
                    MessageToken[] tokens = { new MessageToken("VONAME", "RSetCopyLayoutVO") };
                    throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
                }

                rSetCopyLayoutVO.clearCache();
                // initQuery receives request id, request set id, application id and request set
                // program id, in that order.
                rSetCopyLayoutVO.invokeMethod("initQuery", 
                                              new Serializable[] { requestId, requestSetId, applicationId, requestSetProgramId });
                Row resultRow = rSetCopyLayoutVO.first();

                // A row is inserted only when the copy query returns one. Selection and
                // DefaultsChanged are left null on it.
                if(resultRow !=null)
                  {
                     templateName = (String)resultRow.getAttribute("TemplateName");
                     format = (String)resultRow.getAttribute("Format");
                     insertData(null, applicationName, programName, null, templateName, 
                               (String)resultRow.getAttribute("TemplateDispLanguage"), 
                               format,
                               language, 
                               (String)resultRow.getAttribute("IsoLanguage"),
                               (String)resultRow.getAttribute("IsoTerritory"), 
                               (String)resultRow.getAttribute("TemplateAppName"),
                               (String)resultRow.getAttribute("TemplateCode"),
                               (String)resultRow.getAttribute("TemplateTypeCode"),
                               requestSetProgramId);
                  }
               }
               else
               {
                  // Default layouts are built for this one program, keyed by its request set
                  // program id.
                  populateDefaultTemplatesByNLSSettingsVO(applicationName,programName,requestSetProgramId);
               }
              }
             }
    }


    /**
     * To populate the default template information based on NLS Languages
     *
     * @param progAppName
     * @param concProgName
     * @param requestSetProgramId
     *
     */
    public void populateDefaultTemplatesByNLSSettingsVO(String progAppName,
                                                        String concProgName,
                                                        String requestSetProgramId)
    {
         OAApplicationModule  appModule = (OAApplicationModule) getApplicationModule();
         boolean requestSetProgCriteria = !CpUtil.isStringBlankOrNull(requestSetProgramId);

         NLSSettingsVOImpl nlsVO = (NLSSettingsVOImpl)appModule.findViewObject("NLSSettingsVO");

         // NLSSettingsVO is required here, because the languages come from it and the view object
         // is used again in populateDefaultTemplate.
         if (nlsVO == null)
         {
           // Throw VO not found exception
           MessageToken[] tokens = { new MessageToken("VONAME", "NLSSettingsVO") };
           throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
         }

         // Executes the NLS settings query only once. Later calls reuse the rows already fetched.
         if (!nlsVO.isExecuted())
         {
          nlsVO.executeQuery();
         }

         // include all fetched rows of NLS Settings VO in the range
         nlsVO.setRangeSize(-1);

         // reset the row set
         nlsVO.reset();

         // Nothing below runs unless isDiffNLSSettingsVO returns true for this view object, the
         // ForLanguage attribute and the given program id. Otherwise the layout rows are left as
         // they are.
         if(nlsVO.isDiffNLSSettingsVO(this,"ForLanguage",requestSetProgramId))
         {

      Row[] currentNLSSettings = null;
      boolean deleteRow = true;

      // nls settings of the request set program
      if (requestSetProgCriteria)
      {
          // A request set program uses its own NLS rows. If it has none, the first NLS row is
          // used, or an empty array when the view object has no rows, in which case no layout is
          // built.
          currentNLSSettings =
              nlsVO.getFilteredRows("RequestSetProgramId", requestSetProgramId);
              if(currentNLSSettings == null || currentNLSSettings.length <= 0){
             nlsVO.reset();
             // fall back to the first nls settings row
             Row firstRow = nlsVO.first();
             currentNLSSettings = (firstRow != null) ? new Row[] { firstRow } : new Row[0];
              }
      }
      else
      {
          // Without a program id, only NLS rows whose Selection is "Y" get layout rows.
          currentNLSSettings = nlsVO.getFilteredRows("Selection", "Y");

          setRangeSize(-1);
          reset();

          // delete rows in layout vo whose language no longer needs a layout
          Row[] currentSubmittedLangs = getAllRowsInRange();
          // A layout row is kept only when its ForLanguage equals the Description of some selected
          // NLS row. For example, with layout rows French and German and only French selected, the
          // German row is removed.
          for (int i = 0, numRows = currentSubmittedLangs.length;
               i < numRows; i++)
          {

              LayoutVORowImpl currRow = (LayoutVORowImpl)currentSubmittedLangs[i];

              String currViewLanguage = (String)currRow.getForLanguage();

              for (int k = 0; k < currentNLSSettings.length; k++)
              {
                  if (currViewLanguage != null &&
                      currViewLanguage.equals((String)currentNLSSettings[k].getAttribute("Description")))
                  {
                      deleteRow = false;
                      break;
                  }
              }

              if (deleteRow)
              {
                  // The row must be made current before removeCurrentRow can delete it.
                  setCurrentRow(currentSubmittedLangs[i]);
                  removeCurrentRow();
              }

              // The flag is reset so each layout row is checked on its own.
              deleteRow = true;
          }
      }

      // populate default format and template for each iso language
      for (int i = 0, numLangs = currentNLSSettings.length; i < numLangs;
           i++)
      {
          // Each NLS row provides NlsLanguage and NlsTerritory. populateDefaultTemplate uses them
          // to decide selection and to fetch the default template.
          Row rowImpl = (Row)currentNLSSettings[i];
          String nlsLanguage = null;
          String nlsTerritory = null;

          nlsLanguage = (String)rowImpl.getAttribute("NlsLanguage");
          nlsTerritory = (String)rowImpl.getAttribute("NlsTerritory");

          // populate default template info for this row
          populateDefaultTemplate(progAppName, concProgName, nlsLanguage, 
                                  nlsTerritory, requestSetProgramId);
      }        // for every language
      }
    }          // populateDefaultTemplatesByNLSSettingsVO()

    /**
     * To populate the default template information based on the language
     *
     * @param progAppName
     * @param concProgName
     * @param nlsLanguage
     * @param nlsTerritory
     * @param requestSetProgramId
     *
     */
     // ----------------------------------------------------------------------+
    public void populateDefaultTemplate(String progAppName, 
                                        String concProgName,
                                        String nlsLanguage,
                                        String nlsTerritory,
                                        String requestSetProgramId) {

        Connection conn = null;


        // The root application module's transaction supplies one JDBC connection, used for both
        // ProgramUtils calls.
        OAApplicationModule appModule = (OAApplicationModule)getRootApplicationModule();

        OADBTransactionImpl dbTransaction =
            (OADBTransactionImpl)appModule.getOADBTransaction();

        conn = dbTransaction.getJdbcConnection();

        boolean requestSetProgCriteria = !CpUtil.isStringBlankOrNull(requestSetProgramId);

        boolean programIsMLS = ProgramUtils.programIsMLS(conn, 
                                                         concProgName, 
                                                         progAppName);

        // get a handle on VO for formatting nlsLanguage to NLS_LANGUAGE form
        NLSSettingsVOImpl nlsImpl =
            (NLSSettingsVOImpl)appModule.findViewObject("NLSSettingsVO");
        // Returns without inserting a row when NLSSettingsVO is missing or has not run, since the
        // language description and flags come from it.
        if (nlsImpl == null || !nlsImpl.isExecuted()) return;

        // The language description, not nlsLanguage, becomes the row's ForLanguage and the key for
        // finding an existing row.
        String nlsLanguageDescr = nlsImpl.getNlsLanguageDescr(nlsLanguage);

        // the default template is always selected for request set programs and
        // mls programs, otherwise only for the session or base language
        String machineLangCode;
        boolean isDefault = false;

        // Request set programs and MLS programs always have their default row selected. For other
        // programs the session language is tried first, and the base language only when the
        // session language is not included.
        if (requestSetProgCriteria || programIsMLS)
        {
            isDefault = true;
        }
        else
        {
            if (nlsImpl.includesSessionLang())
            {
                // The current session language of the transaction is mapped through NLSMapper
                // before it is compared, ignoring case, with nlsLanguage.
                machineLangCode =
                        NLSMapper.getLanguage(13, 10, dbTransaction.getCurrentLanguage());

                if (!CpUtil.isStringBlankOrNull(machineLangCode))
                {
                    isDefault =
                            nlsLanguage.equalsIgnoreCase(machineLangCode);
                }
            }
            else if (nlsImpl.includesBaseLang())
            {
                // An installed flag of "B" marks the language that is selected by default.
                String flag = nlsImpl.getInstalledFlag(nlsLanguage);
                isDefault = "B".equalsIgnoreCase(flag);
            }        // includes the installed lang for default
        }

        // values for the row to insert
        String selection = null;
        // Stays "N" for request set programs, because only the language branch below asks
        // defaultsChanged. So a program row always gets fresh defaults from the database.
        String defaultsChanged = "N";

        String templateName = null;
        String templateDispLanguage = null;
        String format = null;
        String isoLanguage = null;
        String isoTerritory = null;
        String templateAppName = null;
        String templateCode = null;
        String templateTypeCode = null;
        String[] templateInfo = null;

        if (isExecuted())
        {
            // An existing row for this language or program is looked up so it can be replaced
            // rather than duplicated.
            reset();

            LayoutVORowImpl rowImpl = null;

            if (requestSetProgCriteria)
            {
                rowImpl = (LayoutVORowImpl)getFirstFilteredRow("RequestSetProgramId", requestSetProgramId);
            }
            else
            {
                // Calling defaultsChanged with a null program id makes it look up the row by
                // language description.
                defaultsChanged =
                        defaultsChanged(nlsLanguageDescr, null) ? "Y" : "N";

                rowImpl = (LayoutVORowImpl)getFirstFilteredRow("ForLanguage", nlsLanguageDescr);

                // When the user has changed the row, its values are saved here and written back by
                // insertData. The database defaults below are skipped, because that branch needs
                // defaultsChanged "N".
                if (defaultsChanged.equals("Y")) {

                    // user initiated refresh that inserts a 'Y' in defaultsChanged,
                    // so copy values in those cases
                    selection = rowImpl.getSelection();
                    templateName = rowImpl.getTemplateName();
                    templateDispLanguage = rowImpl.getTemplateDispLanguage();
                    format = rowImpl.getFormat();
                    isoLanguage = rowImpl.getIsoLanguage();
                    isoTerritory = rowImpl.getIsoTerritory();
                    templateAppName = rowImpl.getTemplateAppName();
                    templateCode = rowImpl.getTemplateCode();
                    templateTypeCode = rowImpl.getTemplateTypeCode();
                }
            }

            // remove the row from the VO
            if (rowImpl != null)
            {
                // The old row is removed so that only one row exists per language or program after
                // insertData adds the new one.
                setCurrentRow(rowImpl);
                removeCurrentRow();
            }
        }
        else
        {
            if (getMaxFetchSize() != 0)
            {
                setMaxFetchSize(0);
            }

            // On the first call the query runs with fetch size 0, which marks the view object as
            // executed but leaves it empty.
            executeQuery();
        }

	// populate the newly inserted row with the default format, template
        // attributes for the iso language

        if (requestSetProgCriteria || defaultsChanged.equals("N"))
        {
            // set selection flag and re-insert the language row in the VO
            if (isDefault)
            {
                // The selection flag follows isDefault only when defaults are loaded. User-changed
                // rows keep the selection they already had.
                selection = "Y";
            }
            else
            {
                selection = "N";
            }

            // obtain tempate information from the database
            try {
                // Any exception from the default template lookup is rethrown as an OAException
                // that carries only its message.
                templateInfo = 
                                        (String[])ProgramUtils.getDefaultTemplateInfo(conn, 
                                                                                      progAppName, 
                                                                                      concProgName, 
                                                                                      nlsLanguage, 
                                                                                      nlsTerritory);
            }             // try
            catch (Exception e)
            {
                throw new OAException(e.getMessage());
            }

            // Array positions map to attributes: 1 template name, 2 display language, 3 format, 5
            // iso language, 6 territory, 7 template application, 8 template code, 9 template type.
            // Positions 0 and 4 are not used here.
            templateName = templateInfo[1];
            templateDispLanguage = templateInfo[2];
            format = templateInfo[3];
            isoLanguage = templateInfo[5];
            isoTerritory = templateInfo[6];
            templateAppName = templateInfo[7];
            templateCode = templateInfo[8];
            templateTypeCode = templateInfo[9];
        }
        // The row is added at the end of the list, keyed by the language description and by the
        // program id, which may be null.
        insertData(selection, progAppName, concProgName, defaultsChanged, 
                   templateName, templateDispLanguage, format, nlsLanguageDescr, 
                   isoLanguage, isoTerritory, templateAppName, 
                   templateCode, templateTypeCode, requestSetProgramId);

    }        // populateDefaultTemplate()

    /**
     * To populate the template information copied from an earlier request.
     *
     * @param requestId
     * @param progAppName
     * @param concProgName
     *
     */
    // ----------------------------------------------------------------------+
    public void populateCopyTemplate(String requestId,
                                     String progAppName,
                                     String concProgName) {

        // Obtain the layout of the given request and copy it onto a new row.

        String sql = "select " + "xtvl.application_short_name template_app_name, "
        + "xtvl.template_name,  " + "fcpa.argument2 template_code, "
        + "filvl.name template_language_name, "
        + "DECODE (fcpa.argument4, '00', null, ftvl.territory_short_name) template_territory_name, "
        + "filvl.name || DECODE (fcpa.argument4, '00', '', ': ' || ftvl.territory_short_name) as template_disp_language, "
        + "fcpa.argument3 iso_language, " + "fcpa.argument4 iso_territory, "
        + "fcpa.argument5 format, "
        + "flvl.description for_lang, xtvl.template_type_code " + "from "
        + "fnd_concurrent_requests r, " + "fnd_conc_pp_actions fcpa, "
        + "xdo_templates_vl xtvl, " + "fnd_iso_languages_vl filvl, "
        + "fnd_languages_vl flvl, " + "fnd_territories_vl ftvl "
        + "where xtvl.application_short_name = fcpa.argument1 "
        + "and xtvl.template_code = fcpa.argument2 "
        + "and lower(fcpa.argument3) = lower(filvl.iso_language_2) "
        + "and r.nls_language = flvl.nls_language "
        + "and upper(fcpa.argument4) = ftvl.territory_code(+) "
        + "and fcpa.action_type = 6 "
        + "and fcpa.concurrent_request_id = DECODE(r.request_type, 'B', r.parent_request_id, r.request_id) "
        + "and r.request_id = :1 " + "and rownum=1";

        // The query reads the layout post-processing action (action_type 6) of the given request.
        // argument1 to argument5 hold template application, template code, iso language, iso
        // territory and format. A request of type 'B' uses its parent request's actions, territory
        // '00' is shown with no territory, and rownum=1 returns at most one row.
        PreparedStatement cursor = null;
        Connection conn = null;

        String templateName = null;
        String templateDispLanguage = null;
        String format = null;
        String forLang = null;
        String isoLanguage = null;
        String isoTerritory = null;
        String templateAppName = null;
        String templateCode = null;
        String templateTypeCode = null;

        OADBTransactionImpl dbTransaction =
            (OADBTransactionImpl)getDBTransaction();

        conn = dbTransaction.getJdbcConnection();
        ResultSet rs = null;
        int requestIdInt;
        int rowCount = 0;

        // check for validity of the request passed
        try
        {
            // A request id that is not a number, such as "12a", raises an OAException carrying the
            // parser's message before any SQL runs.
            requestIdInt = Integer.parseInt(requestId);
        }        // try
        catch (NumberFormatException ne)
        {
            // user has passed a non-number value
            throw new OAException(ne.getMessage());
        }

        try
        {
            cursor = conn.prepareStatement(sql);
            int idx = 1;
            // The parsed id is bound as an int to the single :1 placeholder.
            cursor.setInt(idx++, requestIdInt);

            rs = cursor.executeQuery();

            // there may be just one row returned
            while (rs.next())
            {
                templateAppName = rs.getString("TEMPLATE_APP_NAME");
                templateName = rs.getString("TEMPLATE_NAME");
                templateCode = rs.getString("TEMPLATE_CODE");
                templateDispLanguage =
                        rs.getString("TEMPLATE_DISP_LANGUAGE");
                isoLanguage = rs.getString("ISO_LANGUAGE");
                isoTerritory = rs.getString("ISO_TERRITORY");
                format = rs.getString("FORMAT");
                forLang = rs.getString("FOR_LANG");
                templateTypeCode = rs.getString("TEMPLATE_TYPE_CODE");

                // rowCount takes the cursor position of the last row read. It stays 0 when the
                // query returns nothing, which tells the code below not to insert.
                rowCount = rs.getRow();
            }

            rs.close();
            cursor.close();

        }        // try
        catch (SQLException e)
        {
            // SQL errors are rethrown as an OAException carrying only the message text.
            throw new OAException(e.getMessage());
        }

        // -- now insert the obtained row into this view object's resultset

        if (getMaxFetchSize() != 0)
        {
            setMaxFetchSize(0);
        }

        // Clearing the cache drops every existing layout row before the copied row is added. When
        // the query found nothing, the view object is left empty.
        clearCache();
        
        // insert the row only if there is data
        if (rowCount <= 0) return;
        
        // Selection and DefaultsChanged are both "Y", so a later populateDefaultTemplate keeps
        // these copied values instead of loading defaults. ForLanguage comes from FOR_LANG, and no
        // program id is set.
        insertData("Y", progAppName, concProgName, "Y", templateName, 
                   templateDispLanguage, format, forLang, isoLanguage, 
                   isoTerritory, templateAppName, templateCode, 
                   templateTypeCode, null);


    }        // populateCopyTemplate()

    /**
     * To check whether layout is enabled for this program or not
     *
     * @param appName
     * @param progName
     * @param outputType
     *
     */
    public String layoutEnabled(String appName,String progName, String outputType)
    {
        OAApplicationModule appModule = (OAApplicationModule)getApplicationModule();

        // The database is asked only for an output type of "XML", in any case. Any other type, or
        // null, goes straight to "N".
        if(outputType != null && outputType.equalsIgnoreCase("XML"))
        {

        Connection conn = ((OADBTransactionImpl)appModule.getOADBTransaction()).getJdbcConnection();

        // The block turns the PL/SQL BOOLEAN into 'E' or 'F' in a VARCHAR2 out parameter, because
        // a BOOLEAN result is not read directly through this CallableStatement.
        String layoutEnabledCall =
            "DECLARE result boolean; retval varchar2(1);" + 
            "BEGIN result:= FND_CONC_SSWA.layout_enabled(:1, :2); " + 
            "if ( result ) then  retval := 'E'; else retval := 'F';  end if; " + 
            ":3 := retval; end; ";

        CallableStatement cstmt = null;
        String layoutEnabled=null;
        // The answer defaults to "N" and becomes "Y" only when the block returns 'E'.
        String retVal="N";

        try
        {
          cstmt = conn.prepareCall(layoutEnabledCall);
          cstmt.setString(1, appName);
          cstmt.setString(2, progName);
          cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
          cstmt.execute();
          layoutEnabled = cstmt.getString(3);
          cstmt.close();
        }
        catch (SQLException e)
        {
            throw new OAException(e.getMessage());
        }

        // 'E' is compared ignoring case, and any other value leaves the answer "N".
        if(layoutEnabled.equalsIgnoreCase("E"))
        {
          retVal="Y";

        }
      return retVal;

      }
      return "N";
    }

}
