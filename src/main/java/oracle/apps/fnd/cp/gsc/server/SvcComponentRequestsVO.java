/*
 * Lists component requests from fnd_svc_comp_requests_v as SvcComponentRequestEO objects, sorted
 * by event display name. The constructor registers the entity class, the select text and the order
 * clause with the base class. The package-level delete, which takes a connection and an id, is
 * overridden with an empty body, so no request row is removed through it.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;

public class SvcComponentRequestsVO extends GenericSvcComponentVO
{
    

  // CVS Logging 
  public static final String RCS_ID =
   "$Header: SvcComponentRequestsVO.java 120.0 2005/05/07 06:53:11 appldev ship $";
  public static final boolean RCS_ID_RECORDED = 
           VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server" );


  // Order by clause to sort the select statement         
  private static final String ORDER_BY_CLAUSE = 
     "ORDER BY  event_display_name"; 


  public SvcComponentRequestsVO()     
  {    
    setEOClass(SvcComponentRequestEO.class);  
    setSelectStmt( "SELECT  component_id, component_request_id, created_by, event_date, event_display_name, event_frequency, event_name, event_params, failures, interval, job_id, last_date, next_date, object_version_number, requested_by_user, this_date, what FROM  fnd_svc_comp_requests_v " );    
    setOrderByClause( ORDER_BY_CLAUSE );  
  }


  // Deleting a request is not supported.
  @Override
  void delete( Connection xConn, int xArPayScheduleId  ) 
        throws GenericSvcComponentEOException
  {
  }
}
