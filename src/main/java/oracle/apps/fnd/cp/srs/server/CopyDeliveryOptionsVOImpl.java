package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object that reads a request's delivery options for copying.
 */
public class CopyDeliveryOptionsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CopyDeliveryOptionsVOImpl.java 120.1 2010/04/12 11:15:45 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CopyDeliveryOptionsVOImpl()
  {
  }

   /**
    * The query has four bind positions: positions 0 and 2 both take the request id and 1 and 3
    * both take the language, so the SQL must keep that order.
    */
   public void initQuery(String requestId, String language)
   {
      // Binds the request id and language to both pairs of parameters and runs the query;
      // any failure is ignored.
      setWhereClauseParams(null);
      // A non-numeric request id or a failed query is swallowed, leaving the view empty rather
      // than raising an error.
      try
      {
      	// A null or non-numeric requestId fails here, before any query runs.
      	setWhereClauseParam(0, new oracle.jbo.domain.Number(requestId));
        setWhereClauseParam(1, language);
        setWhereClauseParam(2, new oracle.jbo.domain.Number(requestId));
        setWhereClauseParam(3, language);
      	executeQuery();
      }
      catch (Exception e) { }
   }
}
