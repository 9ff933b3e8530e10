/*
 * Keeps one row of NLS settings (language, territory, numeric characters, sort) per request set
 * program, filled in memory rather than by query, and answers lookups over those rows. Each insert
 * resolves display text through list-of-values view objects found in, or created in, the same
 * application module: a language description and ISO language, a territory display name and a sort
 * meaning. The bulk inserts walk a program view object and call insertData once per program row.
 * The lookup and check methods need this view object to have been executed, widen and reset the
 * row set to reach every row, then restore the prior current row.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.rset.server.RSetCopyProgramDetailsVOImpl;
import oracle.apps.fnd.cp.rset.server.RSetCopyProgramDetailsVORowImpl;
import oracle.apps.fnd.cp.rset.server.RSetProgramVOImpl;
import oracle.apps.fnd.cp.rset.server.RSetProgramVORowImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.jbo.Row;

public class NLSSettingsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
        "$Header: NLSSettingsVOImpl.java 120.1.12020000.9 2015/09/15 19:21:55 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  /*
   * The main purpose of this is is to insert data into NLSSettingsVO.
   */
  public void insertData(String        p_nlsLanguage,
                         String        p_nlsTerritory,
                         String        p_numChar,
                         String        p_nlsSort,
                         oracle.jbo.domain.Number requestSetProgramId)
  {
    String description;
    String isoLanguage;
    String displayNlsTerritory;
    String displayNlsSort;
    NLSSettingsVORowImpl row;
    OAApplicationModule am = (OAApplicationModule)this.getApplicationModule();

    // Without an application module no list-of-values view object can be reached, so nothing is
    // inserted.
    if (am == null)
    {
      return;
    }
    // If requestSetProgramId is null, dont insert in the NLSSettingsVO
    if (requestSetProgramId == null)
      return;

    // The language and territory lookups return null when no list-of-values row matches, while the
    // sort lookup falls back to the sort code itself; the row stores whatever comes back.
    description = getDescriptionForNLSLanguage(am, p_nlsLanguage);
    isoLanguage = getIsoLanguageForNLSLanguage(am, p_nlsLanguage);
    displayNlsTerritory = getDisplayNLSTerritoryForNLSTerritory(am, p_nlsTerritory);
    displayNlsSort = getDisplayNLSSortForNLSSort(am, p_nlsSort);

    // A maximum fetch size of zero keeps the view object from fetching rows through its query, so
    // it holds only rows inserted here.
    if (getMaxFetchSize() != 0)
      setMaxFetchSize(0);

    row = (NLSSettingsVORowImpl) this.createRow();
    row.setIsoLanguage(isoLanguage);
    row.setDescription(description);
    row.setNlsLanguage(p_nlsLanguage);
    row.setNlsTerritory(p_nlsTerritory);
    row.setDisplayNlsTerritory(displayNlsTerritory);
    row.setNumChar(p_numChar);
    row.setNlsSort(p_nlsSort);
    row.setDisplayNlsSort(displayNlsSort);

    // The program id is stored in string form, which is the form isDiffNLSSettingsVO later filters
    // on.
    row.setRequestSetProgramId(requestSetProgramId.toString());

    // Moving past the last row leaves the current position after every existing row, so insertRow
    // appends the new row instead of placing it before an earlier one.
    this.last();
    this.next();

    insertRow(row);
  }

  /*
   * This method iterates over the records of the RSetProgramVO and inserts a
   * row into this VO for each record, using the passed-in NLS parameter values.
   * The program id from each record in the RSetProgramVO is placed into the
   * newly-created row on this VO.
   */
  public void insertDataByRSetProgramVO(String        p_nlsLanguage,
                                        String        p_nlsTerritory,
                                        String        p_numChar,
                                        String        p_nlsSort)
  {
    OAApplicationModule am = (OAApplicationModule)this.getApplicationModule();

    if (am == null)
    {
      return;
    }

    // The program rows come from the instance registered under this name in the same application
    // module; if it is absent nothing is inserted.
    RSetProgramVOImpl rSetProgramVO =
       (RSetProgramVOImpl) am.findViewObject("RSetProgramVO1");

    if (rSetProgramVO == null)
    {
      return;
    }

    // Reset the program VO.
    rSetProgramVO.reset();

    RSetProgramVORowImpl progRow = (RSetProgramVORowImpl)rSetProgramVO.next();
    while (progRow != null)
    {
      oracle.jbo.domain.Number requestSetProgramId = null;

      try
      {
        // Every program row gets the same four NLS values and only the program id differs; a
        // failure converting the id or inserting ends the loop, and rows already inserted stay in
        // place.
        requestSetProgramId =
            new oracle.jbo.domain.Number(progRow.getRequestSetProgramId());

        this.insertData(
                        p_nlsLanguage,
                        p_nlsTerritory,
                        p_numChar,
                        p_nlsSort,
                        requestSetProgramId);

        progRow = (RSetProgramVORowImpl)rSetProgramVO.next();

      } catch (Exception e)
      {
        // Throw it as OAException to client.
        throw new OAException(e.getMessage());
      }


    }

  }


  /*
   * This method fetches multiple records from the RSetCopyProgramDetailsVO and
   * created one row in the NLSSettingsVO for each one.
   */

  public void insertDataByRSetCopyProgramDetailsVO()
  {
    OAApplicationModule am = (OAApplicationModule)this.getApplicationModule();

    if (am == null)
    {
      return;
    }

    // Unlike insertDataByRSetProgramVO, each program row here supplies its own language,
    // territory, numeric characters and sort, so the inserted settings can differ per program.
    RSetCopyProgramDetailsVOImpl rSetProgramVO =
                       (RSetCopyProgramDetailsVOImpl)
                         am.findViewObject("RSetCopyProgramDetailsVO1");

    if (rSetProgramVO == null)
    {
      return;
    }

    // Reset the program VO.
    rSetProgramVO.reset();

    RSetCopyProgramDetailsVORowImpl progRow =
     (RSetCopyProgramDetailsVORowImpl)rSetProgramVO.next();

    while (progRow != null)
    {
      oracle.jbo.domain.Number requestSetProgramId = null;

      try
      {
        // Any exception from the id conversion or insertData is rethrown with its message as an
        // OAException and stops the loop.
        requestSetProgramId = new oracle.jbo.domain.Number(progRow.getRequestSetProgramId());
        this.insertData(
                         progRow.getNlsLanguage(),
                         progRow.getNlsTerritory(),
                         progRow.getNumericCharacters(),
                         progRow.getNlsSort(),
                         requestSetProgramId
                        );

        progRow = (RSetCopyProgramDetailsVORowImpl)rSetProgramVO.next();
      }
      catch (Exception e)
      {
        // Throw it as OAException to client.
        throw new OAException(e.getMessage());
      }
    }
  }


  public String getNlsTerritoryDescr(String        p_nlsTerritory)
  {
      // Before the view object has been executed there are no rows to search, so null is returned.
      if (!isExecuted())
          return null;

      // Get reference to VO and reset.
      NLSSettingsVORowImpl originalRow = (NLSSettingsVORowImpl)getCurrentRow();
      // A range size of -1 puts all rows in the range, so the reset and lookup below cover every
      // row rather than one page.
      setRangeSize(-1);
      reset();

      String descr = null;

      // The first row whose NlsTerritory equals the argument supplies the display territory that
      // insertData copied from the territory list of values.
      NLSSettingsVORowImpl row =
             ((NLSSettingsVORowImpl) getFirstFilteredRow("NlsTerritory", p_nlsTerritory));

      descr = row.getDisplayNlsTerritory();

      // Reset original row.
      setCurrentRow(originalRow);
      return descr;
  }

  // Get displayed attribute for the row.
  public String getNlsLanguageDescr(String p_nlsLanguage)
  {
    if (!isExecuted())
      return null;

      // Get reference to VO and reset.
      NLSSettingsVORowImpl originalRow = (NLSSettingsVORowImpl)getCurrentRow();
      setRangeSize(-1);
      reset();

      String descr = null;

      // Matches on NlsLanguage and returns the description that insertData copied from the
      // language list of values.
      NLSSettingsVORowImpl row =
             ((NLSSettingsVORowImpl) getFirstFilteredRow("NlsLanguage", p_nlsLanguage));

      descr = row.getDescription();

      // Reset original row.
      setCurrentRow(originalRow);
      return descr;

  }

  // Get installed flag for the row.
  public String getInstalledFlag(String p_nlsLanguage)
  {
    String flag;

    if (!isExecuted())
      return null;

      // Get reference to VO and reset.
      NLSSettingsVORowImpl originalRow = (NLSSettingsVORowImpl)getCurrentRow();
      setRangeSize(-1);
      reset();

      // Get and return the required information.
      NLSSettingsVORowImpl row =
             ((NLSSettingsVORowImpl) getFirstFilteredRow("NlsLanguage", p_nlsLanguage));

      // Returns the installed flag of the first row whose NlsLanguage matches; includesBaseLang
      // reads the same attribute.
      flag = row.getInstalledFlag();

      // Reset original row.
      setCurrentRow(originalRow);

      return flag;
  }

  /**
   * Finds the language list-of-values instance in the given module and creates it under the same
   * name when absent, so later calls and getIsoLanguageForNLSLanguage reuse one instance.
   */
  public String getDescriptionForNLSLanguage(OAApplicationModule am, String p_nlsLanguage)
  {
    OAViewRowImpl row;
    String description = null;

    OAViewObjectImpl nlsLangLOVVO = (OAViewObjectImpl)
                    am.findViewObject("NLSLanguageLOVVO1");

    if (nlsLangLOVVO == null)
    {
      nlsLangLOVVO = (OAViewObjectImpl)
                am.createViewObject("NLSLanguageLOVVO1",
                "oracle.apps.fnd.cp.oaf.common.server.NLSLanguageLOVVO");
    }

    if (nlsLangLOVVO != null)
    {
      // The query runs only on first use; later calls search the rows already fetched, all of them
      // in range because of the -1 range size.
      if (!nlsLangLOVVO.isExecuted())
      {
        nlsLangLOVVO.setRangeSize(-1);
        nlsLangLOVVO.executeQuery();
      }

      if (nlsLangLOVVO.getRowCount() >= 1)
      {
        // Reset the view object.
        nlsLangLOVVO.reset();

        // The first row whose NlsLanguage equals the argument gives the Description; with no match
        // or no rows at all the result stays null.
        row = ((OAViewRowImpl)
            nlsLangLOVVO.getFirstFilteredRow("NlsLanguage", p_nlsLanguage));

        if (row != null)
          description = (String) row.getAttribute("Description");
      }
    }

    return description;
  }

  /**
   * Same lookup as getDescriptionForNLSLanguage on the shared NLSLanguageLOVVO1 instance,
   * returning the IsoLanguage attribute instead.
   */
  public String getIsoLanguageForNLSLanguage(OAApplicationModule am, String p_nlsLanguage)
  {
    OAViewRowImpl row;
    String iso = null;
    OAViewObjectImpl nlsLangLOVVO = (OAViewObjectImpl)
                    am.findViewObject("NLSLanguageLOVVO1");


    if (nlsLangLOVVO == null)
    {
      nlsLangLOVVO = (OAViewObjectImpl)
                am.createViewObject("NLSLanguageLOVVO1",
                "oracle.apps.fnd.cp.oaf.common.server.NLSLanguageLOVVO");
    }

    if (nlsLangLOVVO != null)
    {
      if (!nlsLangLOVVO.isExecuted())
      {
        nlsLangLOVVO.setRangeSize(-1);
        nlsLangLOVVO.executeQuery();
      }

      if (nlsLangLOVVO.getRowCount() >= 1)
      {
        // Reset the view object.
        nlsLangLOVVO.reset();

        row = ((OAViewRowImpl)
            nlsLangLOVVO.getFirstFilteredRow("NlsLanguage", p_nlsLanguage));

        if (row != null)
          iso = (String) row.getAttribute("IsoLanguage");
      }
    }

    return iso;
  }

  public String getDisplayNLSTerritoryForNLSTerritory(
                              OAApplicationModule am,
                              String p_nlsTerritory)
  {
    NLSTerritoryLOVVOImpl nlsTerrLOVVO;
    OAViewRowImpl row;
    String displayNLSTerritory = null;

    nlsTerrLOVVO = (NLSTerritoryLOVVOImpl)
                    am.findViewObject("NLSTerritoryLOVVO1");

    if (nlsTerrLOVVO == null)
    {
      nlsTerrLOVVO = (NLSTerritoryLOVVOImpl)
                am.createViewObject("NLSTerritoryLOVVO1",
                "oracle.apps.fnd.cp.oaf.common.server.NLSTerritoryLOVVO");
    }

    if (nlsTerrLOVVO != null)
    {
      // Unlike the language list of values, this one is re-queried with the territory code on
      // every call before the match is searched.
      nlsTerrLOVVO.initQuery(p_nlsTerritory);

      if (nlsTerrLOVVO.getRowCount() >= 1)
      {
        // Reset the view object.
        nlsTerrLOVVO.reset();

        // Returns the DisplayNlsTerritory of the first row whose NlsTerritory equals the code, or
        // null when none does.
        row = ((OAViewRowImpl)
            nlsTerrLOVVO.getFirstFilteredRow("NlsTerritory", p_nlsTerritory));

        if (row != null)
          displayNLSTerritory = (String) row.getAttribute("DisplayNlsTerritory");
      }
    }

    return displayNLSTerritory;
  }

  /**
   * Maps a sort code to its lookup Meaning; for example, when no row has a LookupCode equal to the
   * code, the code itself is returned unchanged.
   */
  public String getDisplayNLSSortForNLSSort(
                              OAApplicationModule am,
                              String p_nlsSort)
  {
    NLSSortLOVVOImpl nlsSortLOVVO;
    OAViewRowImpl row;
    String displayNLSSort = p_nlsSort;

    nlsSortLOVVO = (NLSSortLOVVOImpl)
                    am.findViewObject("PseudoNLSSortLOVVO");

    // Without the sort LOV, the sort value itself is displayed.
    if (nlsSortLOVVO == null)
      return displayNLSSort;

    // Like the territory list of values, this one is re-queried with the code on every call, and
    // it is only looked up, never created.
    nlsSortLOVVO.initQuery(p_nlsSort);

    if (nlsSortLOVVO.getRowCount() >= 1)
    {
      // Reset the view object.
      nlsSortLOVVO.reset();

      row = ((OAViewRowImpl)
          nlsSortLOVVO.getFirstFilteredRow("LookupCode", p_nlsSort));

      if (row != null)
        displayNLSSort = (String) row.getAttribute("Meaning");
    }

    return displayNLSSort;
  }

  // check the ones that are selected to see if any
  // one of them is "installed_flag == B"
  public Boolean includesBaseLang()
  {
    Boolean ret = Boolean.FALSE;

    if (!isExecuted())
      return null;

    NLSSettingsVORowImpl originalRow = (NLSSettingsVORowImpl)getCurrentRow();
    setRangeSize(-1);
    reset();

    // Returns TRUE as soon as one row marked Selection "Y" has installed flag "B" in either case,
    // and FALSE otherwise, including when no rows are selected.
    Row rows[] = getFilteredRows("Selection", "Y");

    for (int i=0; i<rows.length; i++)
    {
      NLSSettingsVORowImpl row = (NLSSettingsVORowImpl)rows[i];

      String flag = row.getInstalledFlag();

      if (flag.equalsIgnoreCase("B"))
      {
        ret = Boolean.TRUE;
        break;
      }
    }

    // reset to original row
    setCurrentRow(originalRow);

    return ret;
  }

  // check the ones that are selected to see if any contain
  // the same language as session's lang
  public Boolean includesSessionLang()
  {
    Boolean ret = Boolean.FALSE;

    if (!isExecuted())
      return null;

    // The session language comes from the transaction of the root application module, not from
    // this view object's own module.
    OAApplicationModule rootAM = (OAApplicationModule)getRootApplicationModule();
    OADBTransactionImpl txn =
      (OADBTransactionImpl) rootAM.getOADBTransaction();

    // user's session lang.
    String sessionLang = txn.getCurrentLanguage();

    // Map the session language to the form used by NlsLanguage.
    String isoLang = NLSMapper.getLanguage(13, 10, sessionLang);

    NLSSettingsVORowImpl originalRow = (NLSSettingsVORowImpl)getCurrentRow();
    setRangeSize(-1);
    reset();

    Row rows[] = getFilteredRows("Selection", "Y");

    for (int i=0; i<rows.length; i++)
    {
      NLSSettingsVORowImpl row = (NLSSettingsVORowImpl)rows[i];

      String nlsLang = row.getNlsLanguage();

      // Returns TRUE on the first selected row whose NlsLanguage equals the mapped session
      // language ignoring case, and FALSE when none matches or none are selected.
      if (nlsLang.equalsIgnoreCase(isoLang))
      {
        ret = Boolean.TRUE;
        break;
      }
    }

    // reset to original row
    setCurrentRow(originalRow);

    return ret;
  }

  /**
   * Reports whether the settings here differ from those in vo; with a program id, this view
   * object's rows for that program are compared to vo's first row with the same id by Description
   * against attrName, and without one, each selected row's Description must appear as the attrName
   * value of some vo row.
   */
  public boolean isDiffNLSSettingsVO
                     (OAViewObjectImpl vo,
                      String attrName,
                      String reqSetProgId)
  {
    boolean ret = false;
    Row r;
    Row rows[] = null;
    OAApplicationModule am = (OAApplicationModule)this.getApplicationModule();

    // A blank or null program id switches the check to the selected rows of this view object.
    boolean progIdValid = !CpUtil.isStringBlankOrNull(reqSetProgId);

    // This count of all rows in vo is compared only when no program id is given.
    int rSize = vo.getRowCount();

    if (progIdValid)
    {
      rows = this.getFilteredRows("RequestSetProgramId", reqSetProgId);

      if ((rows == null) || (rows.length <= 0))
      {
        // No row for this program; fall back to the first row.
        this.reset();
        rows = new Row[] { this.first() };
      }
    }
    else // check all NLSSettingsVO records
    {
      rows = this.getFilteredRows("Selection", "Y");
    }

    int bSize = rows.length;

    // For example, with three selected rows here and two rows in vo the sizes differ, and the
    // result is true without comparing any descriptions.
    if ((progIdValid == false) && (rSize != bSize)) // different sizes!
    {
      ret = true;
    }
    else
    {
      if (bSize > 0)
      {
        // The loop stops at the first difference; when no rows are compared the result stays
        // false.
        for (int i=0; !ret && (i<bSize); i++)
        {
          r = null;
          Row row = rows[i];

          String desc;
          String attrVal;

          desc = (String)row.getAttribute("Description");

          // Get the matching row

          if (progIdValid)
          {
            // Every pass compares against the same vo row, the first one carrying the program id,
            // and a missing row counts as a difference.
            r = vo.getFirstFilteredRow("RequestSetProgramId", reqSetProgId);

            if (r == null)
            {
              ret = true;
              break;
            }
            else
            {
              attrVal = (String)r.getAttribute(attrName);

              if (!desc.equals(attrVal))
                ret = true;
            }
          }
          else
          {
            // In this mode only presence matters: a selected description with no vo row holding it
            // under attrName makes the result true.
            r = vo.getFirstFilteredRow(attrName, desc);

            if (r == null)
            {
              ret = true;
              break;
            }
          }
        }
      }
    }
    return ret;
  }

  /**
   * Constructor
   */
  public NLSSettingsVOImpl()
  {
  }
}
