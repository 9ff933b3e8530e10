/*
 * Holds the list of SvcComponentParamValEO objects for one service component and turns them into a
 * Properties table keyed by parameter name. The constructor tells the base class which EO class it
 * holds and which select, delete and order by texts to use. retrieveList runs the shared EO select
 * with a where clause on component id and reload flag, building one EO per row. toProperties then
 * reads that list, so it reflects whatever the last retrieval loaded.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

public class SvcComponentParamValsVO extends GenericSvcComponentVO
{


  // ******** CONSTANTS ********


  public final static String RCS_ID = "$Header: SvcComponentParamValsVO.java 120.1 2005/05/23 21:44:54 devuser ship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

  /**
   * retrieveList accepts only FILTER_TYPE_ALLOW_RELOAD_FLAG; passing this value makes it throw.
   */
  public final static int FILTER_TYPE_NONE = 100;
  public final static int FILTER_TYPE_ALLOW_RELOAD_FLAG = 101;

  /**
   * Parameter 1 is the component id and parameter 2 the reload flag value, bound from filterId0
   * and filterString0.
   */
  static final String WHERE_CLAUSE_ALLOW_RELOAD_FLAG = "WHERE "
    + "     component_id = :1 "
    + " AND allow_reload_flag = :2 ";

  /**
   * Rows come back grouped by required flag, then by reload flag.
   */
  private static final String ORDER_BY_CLAUSE = "ORDER BY "
    + " required_flag, allow_reload_flag";


  // ******** CONSTRUCTORS ********


  public SvcComponentParamValsVO()
  {
    super();

    setEOClass(SvcComponentParamValEO.class);

    setSelectStmt(SvcComponentParamValEO.SELECT_STMT);
    setDeleteStmt(SvcComponentParamValEO.DELETE_STMT);
    setOrderByClause(ORDER_BY_CLAUSE);
  } // SvcComponentParamValsVO


  // ******** OVERRIDDEN ABSTRACT METHODS OF GSC-SPECIFIC OBJECT MODEL ********


  public void deleteList
                ( Connection sqlConn
                )
              throws GenericSvcComponentEOException
  {
  }


  // ******** HELPER METHODS ********


  /**
   * Converts the composite of configuration parameter names/values to a
   * Properties instance.
   */
  public Properties toProperties()
  {
    return toProperties(null);
  }


  /**
   * Defaults are kept as a fallback table, not copied in, so getProperty falls back to them for
   * names missing from the list. A null value is stored as an empty string because Properties
   * rejects null values. With duplicate names the later EO in the list wins.
   */
  public Properties toProperties(Properties defaults)
  {
    Properties props;

    if (defaults != null)
    {
      props = new Properties(defaults);
    }
    else
    {
      props = new Properties();
    }

    ListIterator iter = getEOs().listIterator();
    SvcComponentParamValEO svcComponentParamValEO = null;

    while (iter.hasNext())
    {
      svcComponentParamValEO = (SvcComponentParamValEO) iter.next();

      if (svcComponentParamValEO.getParameterValue() == null)
      {
        props.put(svcComponentParamValEO.getParameterName(), "");
      }
      else
      {
        props.put ( svcComponentParamValEO.getParameterName()
                  , svcComponentParamValEO.getParameterValue()
                  );
      }
    }

    return props;
  } // toProperties


  // ******** INTERFACE METHODS ********


  public void retrieveList
                ( Connection sqlConn
                , int filterId0
                , int filterType
                , String filterString0
                )
              throws GenericSvcComponentEOException
  {
    String queryStr = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    SvcComponentParamValEO svcComponentParamValEO = null;

    // The filter type is checked before any database work, so an invalid type never opens a
    // statement.
    if (filterType == FILTER_TYPE_ALLOW_RELOAD_FLAG)
    {
      queryStr = SvcComponentParamValEO.SELECT_STMT + WHERE_CLAUSE_ALLOW_RELOAD_FLAG + ORDER_BY_CLAUSE;
    }
    else
    {
      throw new GenericSvcComponentEOException("Invalid filterType passed.");
    }

    try
    {
      pstmt = sqlConn.prepareStatement(queryStr);
      pstmt.setInt(1, filterId0);
      pstmt.setString(2, filterString0);
      rset = pstmt.executeQuery();

      // The list is replaced only after executeQuery succeeds; a failure while reading rows leaves
      // a partly filled list behind.
      setEOs(new ArrayList());
      svcComponentParamValEO = null;

      while (rset.next())
      {
        svcComponentParamValEO = new SvcComponentParamValEO();
        svcComponentParamValEO.populateEOUsingResultSet(svcComponentParamValEO, rset);
        getEOs().add(svcComponentParamValEO);
      }
    }
    catch (SQLException ex)
    {
      throw new GenericSvcComponentEOException(
        "Failure to executeQuery() or read ResultSet.  Query was: "
        + queryStr + " -> " + ex
      );
    }
    finally
    {
      // Errors while closing are swallowed, so they never replace the exception already thrown or
      // turn a normal return into a failure.
      try
      {
        if (rset != null)
        {
          rset.close();
        }

        if (pstmt != null)
        {
          pstmt.close();
        }
      }
      catch (SQLException ex)
      {
      }
    }
  } // retrieveList


}
