/*
 * Reads service components from fnd_svc_components_v into a list of SvcComponentEO objects that
 * the base class holds and getEOs() returns. retrieveList picks one of five case-insensitive
 * substring filters, or no filter, from a FILTER_TYPE constant, and its query always sorts by
 * component type display name, then component name. retrieveListForContainer matches an exact
 * startup mode among the stopped components of one named container. Both methods build the SQL
 * first, reject an unknown filter type before touching the connection, bind the values and
 * populate one entity per row. They close the result set and statement but leave the connection to
 * the caller.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.apps.fnd.common.VersionInfo;

public class SvcComponentsVO extends GenericSvcComponentVO
{
    

  // CVS Logging 
  public static final String RCS_ID =
   "$Header: SvcComponentsVO.java 120.2 2005/10/19 05:06:47 builduser ship $";
  public static final boolean RCS_ID_RECORDED = 
           VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server" );


  // Filter type constants
  public static final int FILTER_TYPE_NONE = 100;
  /**
   * Each filter constant selects one WHERE clause in retrieveList; only the values 100 to 105 are
   * accepted there, and any other int raises GenericSvcComponentEOException.
   */
  public static final int FILTER_TYPE_COMPONENT_NAME = 101;
  public static final int FILTER_TYPE_COMPONENT_STATUS_DISPLAY_NAME = 102;
  public static final int FILTER_TYPE_COMPONENT_TYPE_DISPLAY_NAME = 103;
  public static final int FILTER_TYPE_COMPONENT_TYPE = 104;
  public static final int FILTER_TYPE_STARTUP_MODE = 105;


  // Where clause that gets appended to the SELECT statement to provide
  // filtering.  Each WHERE clause should parameterize thru :1.
  static final String WHERE_CLAUSE_COMPONENT_NAME =
     "WHERE     UPPER(component_name) like UPPER(:1) ";
  /**
   * In every filter clause here, both the column and the bound value pass through UPPER, so
   * matching ignores case; retrieveList supplies the % wildcards around the value.
   */
  static final String WHERE_CLAUSE_COMPONENT_STATUS_DISPLAY_NAME =
     "WHERE     UPPER(component_status_display_name) like UPPER(:1) ";
  static final String WHERE_CLAUSE_COMPONENT_TYPE_DISPLAY_NAME =
     "WHERE     UPPER(component_type_display_name) like UPPER(:1) ";
  static final String WHERE_CLAUSE_COMPONENT_TYPE =
     "WHERE     UPPER(component_type) like UPPER(:1) ";
  static final String WHERE_CLAUSE_STARTUP_MODE =
     "WHERE     UPPER(startup_mode) like UPPER(:1) ";

  // Order by clause to sort the select statement         
  static final String ORDER_BY_CLAUSE = 
     "ORDER BY  component_type_display_name, component_name"; 

  //Container type filter...for specialcase only
   public static final int CONTAINER_FILTER_TYPE_STARTUP_MODE = 200;

  // Where clause that gets appended to the SELECT statement to provide
  // filtering for a container.  Each WHERE clause parameterizes thru :1 to :5.

  static final String GSM_CONTAINER_WHERE_CLAUSE_STARTUP_MODE =
     "WHERE startup_mode = :1 "+
     " AND (component_status = :2 "+
     "      OR "+
     "      component_status = :3 "+
     "     )"+
     "  AND ("+
     "      (container_type = :4 AND concurrent_queue_name = :5)"+
     "      )";

  /**
   * Same as the GSM form above, except that :5 is compared with standalone_container_name instead
   * of concurrent_queue_name; all five binds use exact equality with no UPPER, so case must match
   * the stored values.
   */
  static final String SERV_CONTAINER_WHERE_CLAUSE_STARTUP_MODE =
     "WHERE startup_mode = :1 "+
     " AND (component_status = :2 "+
     "      OR "+
     "      component_status = :3 "+
     "     )"+
     "  AND ("+
     "      (container_type = :4 AND standalone_container_name = :5)"+
     "      )";


  public SvcComponentsVO()     
  {    
    // The entity class, select text and order clause are registered with the base class; the two
    // retrieve methods below build their own SQL strings and do not read these back.
    setEOClass(SvcComponentEO.class);  
    setSelectStmt( "SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " );    
    setOrderByClause( ORDER_BY_CLAUSE );  
  }


  /**
   *  retrieveList() for the container.
   *  Once this method executes, all SvcComponentEO
   *  objects are accessible via getEOs().
   *
   */

  public void  retrieveListForContainer(Connection xConn, 
                String xContainerType,String xContainerName,
                int xFilterType, String xFilterValue)
      throws GenericSvcComponentEOException
  {
      PreparedStatement ps = null;
      ResultSet rs = null;
      String sql = null;

      // Only CONTAINER_FILTER_TYPE_STARTUP_MODE is accepted. Passing a retrieveList constant such
      // as FILTER_TYPE_STARTUP_MODE (105) throws here before any statement is prepared.
      if(xFilterType == CONTAINER_FILTER_TYPE_STARTUP_MODE)
      {
          // Only the exact string SERV selects the standalone-container clause, and every other
          // value, including lowercase serv, takes the concurrent queue clause. A null container
          // type throws NullPointerException here, outside the try block.
          if(xContainerType.equals("SERV"))
          {
             sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " + SERV_CONTAINER_WHERE_CLAUSE_STARTUP_MODE;
          }
          else
          {
             // Neither branch appends an ORDER BY, so rows come back in whatever order the
             // database returns them.
             sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " + GSM_CONTAINER_WHERE_CLAUSE_STARTUP_MODE;
          }
      }
      else
      {
         String exceptionMessage = "Invalid filterType passed.";
         throw new GenericSvcComponentEOException(exceptionMessage);
      }


      try
      {
          ps = xConn.prepareStatement( sql );
    
          // The value is bound as it is, without % wildcards, because the clause uses =; a null
          // value makes startup_mode = :1 never true and so yields an empty list.
          ps.setString(1, xFilterValue);
          // Only components whose status is STOPPED or STOPPED_ERROR are returned.
          ps.setString(2, "STOPPED");
          ps.setString(3, "STOPPED_ERROR");
          // The container type is bound again at :4 and must equal container_type exactly; the
          // SERV check above only chose which name column :5 is compared with.
          ps.setString(4, xContainerType);
          ps.setString(5, xContainerName);

          rs = ps.executeQuery();
          // The list is replaced only after executeQuery succeeds, so a failed query leaves the
          // earlier list in getEOs(). A failure while reading rows leaves a partly filled new
          // list.
          setEOs(new ArrayList());
          while ( rs.next() )
          {
             // A fresh entity is created for each row, so no entity is shared between rows.
             SvcComponentEO sceo = new SvcComponentEO();
             sceo.populateEOUsingResultSet( sceo, rs );
             getEOs().add( sceo );
          }
      }
      catch ( SQLException xSqlEx )
      {
          // Only the SQL text and the SQLException's string form go into the new exception; the
          // SQLException itself is not attached as a cause.
          String exceptionMessage = "Failure to executeQuery() or "
              + "read ResultSet.  Query was: " + sql + " -> " + xSqlEx;
          throw new GenericSvcComponentEOException( exceptionMessage );
      }
      finally
      {
          try
          {
              // The result set is closed before its statement. Close failures are swallowed so
              // they cannot replace the outcome of the try block, and xConn is left open for the
              // caller.
              if ( rs != null )              rs.close();
              if ( ps != null )              ps.close();
          }
          catch ( SQLException xSqlEx ) {}
      } 
  }         


  /**
   *  retrieveList().
   *  Once this method executes, all SvcComponentEO
   *  objects are accessible via getEOs().
   *
   */

  public void  retrieveList(Connection xConn, 
                 int xFilterType, String xFilterValue)
      throws GenericSvcComponentEOException
  {
      PreparedStatement ps = null;
      ResultSet rs = null;
      String sql = null;

      // Each branch joins the shared select with at most one WHERE clause, then ORDER_BY_CLAUSE,
      // so every query here is sorted by component type display name and then by component name.
      if(xFilterType == FILTER_TYPE_NONE)
      {
          sql = "SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " + ORDER_BY_CLAUSE;
      }
      else if(xFilterType == FILTER_TYPE_COMPONENT_NAME)
      {
          sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " + WHERE_CLAUSE_COMPONENT_NAME+
             ORDER_BY_CLAUSE;
      }
      else if(xFilterType == FILTER_TYPE_COMPONENT_STATUS_DISPLAY_NAME)
      {
          sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " +WHERE_CLAUSE_COMPONENT_STATUS_DISPLAY_NAME+
             ORDER_BY_CLAUSE;
      }
      else if(xFilterType == FILTER_TYPE_COMPONENT_TYPE_DISPLAY_NAME)
      {
          sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " +WHERE_CLAUSE_COMPONENT_TYPE_DISPLAY_NAME+
             ORDER_BY_CLAUSE;
      }
      else if(xFilterType == FILTER_TYPE_COMPONENT_TYPE)
      {
          sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " +WHERE_CLAUSE_COMPONENT_TYPE+
             ORDER_BY_CLAUSE;
      }
      else if(xFilterType == FILTER_TYPE_STARTUP_MODE)
      {
          sql="SELECT  application_id, component_class_name, component_id, component_name, component_status, component_status_display_name, component_status_info, component_type, component_type_display_name, concurrent_queue_display_name, concurrent_queue_id, concurrent_queue_name, container_type, container_type_display_name, correlation_id, created_by, customization_level, inbound_agent_display_name, inbound_agent_name, max_idle_time, object_version_number, outbound_agent_display_name, outbound_agent_name, standalone_container_name, startup_mode, startup_mode_display_name FROM  fnd_svc_components_v " + WHERE_CLAUSE_STARTUP_MODE+
             ORDER_BY_CLAUSE;
      }
      else
      {
         // Thrown before any statement is prepared, so nothing needs closing.
         String exceptionMessage = "Invalid filterType passed.";
         throw new GenericSvcComponentEOException(exceptionMessage);
      }


      try
      {
          ps = xConn.prepareStatement( sql );
    
          // FILTER_TYPE_NONE's query has no :1 placeholder, so binding a value there would fail;
          // every other branch has exactly one placeholder.
          if(xFilterType != FILTER_TYPE_NONE)
          {
              // A null filter binds a lone %, which matches every non-null column value but never
              // a row whose column is NULL, since NULL LIKE anything is not true. Any other value
              // is wrapped as %value%: abc becomes %abc%, which, with UPPER on both sides, matches
              // a value such as XABCX. A % or _ inside the value is passed through and acts as a
              // LIKE wildcard.
              if (xFilterValue == null)
                  ps.setString( 1, "%" );
              else
                  ps.setString( 1, "%" + xFilterValue + "%" );
          }
          rs = ps.executeQuery();
          // As in retrieveListForContainer, the previous list is replaced only once the query has
          // run.
          setEOs(new ArrayList());
          while ( rs.next() )
          {
             SvcComponentEO sceo = new SvcComponentEO();
             sceo.populateEOUsingResultSet( sceo, rs );
             getEOs().add( sceo );
          }
      }
      catch ( SQLException xSqlEx )
      {
          String exceptionMessage = "Failure to executeQuery() or "
              + "read ResultSet.  Query was: " + sql + " -> " + xSqlEx;
          throw new GenericSvcComponentEOException( exceptionMessage );
      }
      finally
      {
          try
          {
              // The close order and the swallowed close errors match retrieveListForContainer, and
              // the connection likewise stays open.
              if ( rs != null )              rs.close();
              if ( ps != null )              ps.close();
          }
          catch ( SQLException xSqlEx ) {}
      } 
  }         


}
