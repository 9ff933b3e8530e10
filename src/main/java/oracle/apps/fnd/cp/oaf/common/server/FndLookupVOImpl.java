package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * Controls Database interaction
 * ***/
public class FndLookupVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID =
    "$Header: FndLookupVOImpl.java 120.0.12020000.2 2013/07/23 21:13:16 devuser2 noship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  public FndLookupVOImpl() {
  }

  /**
   * Clears any earlier where clause and binds, then fetches all rows; -1 removes the range limit.
   */
  public void initQuery(String typ) {
    this.setWhereClause(null);
    this.setWhereClauseParams(null);
    setWhereClauseParam(0, typ);
    this.setRangeSize(-1);
    executeQuery();
  }

  public void initQuery(String typ, String code) {
    this.setWhereClause(null);
    this.setWhereClauseParams(null);
    setWhereClauseParam(0, typ);

    // A null or empty code adds no LOOKUP_CODE filter.
    if (code != null && !code.equalsIgnoreCase("")) {
      addWhereClause("LOOKUP_CODE = :2");
      setWhereClauseParam(1, code);
    }

    // Bind variables
    setWhereClauseParam(0, typ);

    executeQuery();
  }

  /**
   * Get Meaning based on Lookup Code
   */
  public String getMeaningByLookupCode(String lookupCode) {
    // Return the lookup code if lookup type doesn't exist
    if (!this.isExecuted() || this.getRowCount() == 0)
      return lookupCode;

    String meaning = null;
    // The scan walks every row from the start, so the fetch size is reset and the iterator moved
    // back first.
    this.setMaxFetchSize(0);
    this.reset();
    for (Row row = this.next(); row != null; row = this.next()) {
      String code = (String)row.getAttribute("LookupCode");
      // Matching ignores case; when no row matches, the input is returned unchanged.
      if (code != null && lookupCode.equalsIgnoreCase(code)) {
        meaning = (String)row.getAttribute("Meaning");
        break;
      }
    }

    // If meaning is null return the Lookup Code
    if (meaning == null)
      return lookupCode;

    return meaning;
  }

  /**
   * Get Lookup Code based on Meaning
   */
  public String getLookupCodeByMeaning(String meaning) {
    // Return the meaning if lookup type doesn't exist
    if (!this.isExecuted() || this.getRowCount() == 0)
      return meaning;

    String lookupCode = null;
    this.setMaxFetchSize(0);
    this.reset();
    for (Row row = this.next(); row != null; row = this.next()) {
      String mean = (String)row.getAttribute("Meaning");
      // The input is the receiver here, so a null meaning throws once any row has a non-null
      // Meaning.
      if (mean != null && mean.equalsIgnoreCase(meaning)) {
        lookupCode = (String)row.getAttribute("LookupCode");
        break;
      }
    }

    // If lookup code is null return the Meaning
    if (lookupCode == null)
      return meaning;

    return lookupCode;
  }
}
