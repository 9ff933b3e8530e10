package oracle.apps.fnd.cp.srs.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Operating-unit choices of the request submission page. Adds to the request-set version the
 * rows for an org that the caller names.
 */
public class MultiOrgOptionsVOImpl extends oracle.apps.fnd.cp.rset.server.MultiOrgOptionsVOImpl
{
  public static final String RCS_ID = "$Header: MultiOrgOptionsVOImpl.java 120.0 2010/04/12 11:20:53 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove).
   */
  public MultiOrgOptionsVOImpl()
  {
  }

  /**
   * Appends one row for the given org id and name; no query is run.
   */
  public void insertData(String orgId, String orgName)
  {
    // Fetch size 0 keeps the rows limited to those inserted through this class; no database query
    // adds to them.
    if (getMaxFetchSize() != 0)
    {
      setMaxFetchSize(0);
    }
    OAViewRowImpl row = (OAViewRowImpl)createRow();
    row.setAttribute("OrgId", orgId);
    row.setAttribute("OrgName", orgName);
    // Moving past the last row makes insertRow place the new row at the end instead of at the
    // current position.
    last();
    next();
    insertRow(row);
  }

  /**
   * Appends the row of an org passed to the page; an org the user cannot access is an OAException.
   */
  public void insertParamData(String orgId)
  {
    String orgName = null;
    try
    {
      OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();
      PreparedStatement stmt = txn.getJdbcConnection().prepareStatement(
        "select organization_name from mo_glob_org_access_tmp where organization_id = :1");
      // A null or non-numeric orgId throws NumberFormatException, which the SQLException handler
      // below does not catch.
      stmt.setInt(1, Integer.parseInt(orgId));
      ResultSet res = stmt.executeQuery();
      // Only the first matching row is read; with no row, orgName stays null and the check below
      // rejects the org.
      if (res.next())
      {
        orgName = res.getString(1);
      }
      res.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      throw new OAException(e.getMessage());
    }
    // Null both when the org is absent from mo_glob_org_access_tmp and when its name column is
    // null.
    if (orgName == null)
    {
      throw new OAException("FND", "CONC_REQUEST_ORG_REQ");
    }
    insertData(orgId, orgName);
  }
}
