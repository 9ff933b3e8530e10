/*
 * Lists request history entities as SvcComponentRequestHistoryEO objects, reusing that class's
 * select and delete statements and sorting by completion date with the newest first. deleteList is
 * overridden with an empty body, so the list is never deleted through this class.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;

public class SvcComponentRequestsHistoryVO extends GenericSvcComponentVO
{


  // CVS Logging
  public static final String RCS_ID =
   "$Header: SvcComponentRequestsHistoryVO.java 120.0 2005/05/07 06:53:10 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
           VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server" );

  // Order by clause to sort the select statement         
  private static final String ORDER_BY_CLAUSE =
     "ORDER BY  completion_date desc";

  public SvcComponentRequestsHistoryVO()
  {
    setEOClass(SvcComponentRequestHistoryEO.class);
    setSelectStmt( SvcComponentRequestHistoryEO.SELECT_STMT );
    setDeleteStmt(SvcComponentRequestHistoryEO.DELETE_STMT);
     // In descending order, Oracle sorts rows with a null completion date ahead of all dated rows.
     setOrderByClause( ORDER_BY_CLAUSE );
  }

  // Deleting the request history list is not supported.
  @Override
  public void deleteList(Connection xConn)
        throws GenericSvcComponentEOException
  {
  }
}
