/*
 * Loads, saves and deletes the entity rows that belong to one component ID, held as a list of
 * GenericSvcComponentEO objects. A subclass must first supply the SQL fragments and the entity
 * class through the protected setters. retrieveList then builds one entity per fetched row and
 * lets the entity fill itself from the row. updateList and deleteList pass each entity in the list
 * to its own insert, update or delete. delete(conn, componentId) removes every row for the
 * component in a single statement and leaves the list untouched.
 */
package oracle.apps.fnd.cp.gsc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import oracle.apps.fnd.common.VersionInfo;

public abstract class GenericSvcComponentVO
{

  /**
   * <br>
   * The following is required for the <code>VersionInfo</code> mechanism.
   */
  public static final String RCS_ID = "$Header: GenericSvcComponentVO.java 120.1 2005/05/23 21:44:44 devuser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

////////////////////////////////////////////////////////////////////////////////
//    private fields
////////////////////////////////////////////////////////////////////////////////

  private ArrayList mEOs;
  /**
   * Instantiated once per fetched row through Class.newInstance, so it needs an accessible
   * no-argument constructor. It must also extend GenericSvcComponentEO, because the cast in
   * retrieveList throws an uncaught ClassCastException otherwise.
   */
  private Class     mEOClass;

  /**
   * These fragments are joined by plain concatenation around the component ID clause, which ends
   * in a space. For example, "SELECT a FROM t " + "WHERE component_id = :1 " + "ORDER BY a" gives
   * valid SQL, so the select and delete fragments must end with a space.
   */
  private String mSelectStmt;
  private String mDeleteStmt;
  private String mOrderByClause;

////////////////////////////////////////////////////////////////////////////////
//    final fields
////////////////////////////////////////////////////////////////////////////////

  private static final String WHERE_CLAUSE_COMPONENT_ID =
                                "WHERE     component_id = :1 ";

////////////////////////////////////////////////////////////////////////////////
//    public methods
////////////////////////////////////////////////////////////////////////////////

  public final ArrayList getEOs()
  {
    return mEOs;
  }

  public final void setEOs(ArrayList eos)
  {
    mEOs = eos;
  }

  public final String toString()
  {
    // Appends each entity's own toString with no separator, so two entities give "VO
    // {<first><second>}". It expects the list to have been set by retrieveList or setEOs.
    ListIterator li = mEOs.listIterator();
    StringBuffer sb = new StringBuffer("VO ").append ("{");

    while( li.hasNext())
    {
      sb.append( (GenericSvcComponentEO) li.next());
    }

    sb.append("}");

    return sb.toString();

  }

  /**
   * Works through the list in order and stops at the first exception, and no commit or rollback is
   * issued here. After a successful run, each inserted entity has a sequence-assigned key, so a
   * second call updates those entities instead of inserting them again.
   */
  public final void updateList(Connection conn)
    throws GenericSvcComponentEOException
  {
    ListIterator li = mEOs.listIterator();
    GenericSvcComponentEO eo = null;

    // Entities without a primary key are new and get inserted.
    while(li.hasNext()) {
      eo = (GenericSvcComponentEO) li.next();

        if(eo.getPrimaryKey() == null)
          eo.insert(conn);
        else
          eo.update(conn);
    }

  } // End of updateList() method

  public final void retrieveList( Connection conn,
                                  int componentId              )
    throws GenericSvcComponentEOException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    GenericSvcComponentEO eo = null;

    String sqlStr = null;

    sqlStr =  mSelectStmt +
              WHERE_CLAUSE_COMPONENT_ID +
              mOrderByClause;

    try {

      stmt = conn.prepareStatement(sqlStr);

      stmt.setInt(1, componentId);

      rs = stmt.executeQuery();

      // The list is replaced only after the query runs, so a failed query keeps the previous list.
      // A failed instantiation leaves only the entities built so far.
      mEOs = new ArrayList();

      while (rs.next()) {
        eo = (GenericSvcComponentEO) mEOClass.newInstance();

        eo.populateEOUsingResultSet( eo, rs );

        getEOs().add(eo);
      }

    }
    catch (InstantiationException e) {
      String msg = "Failure to instantiate object using " + mEOClass + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    catch (IllegalAccessException e) {
      String msg = "Failure to instantiate object using " + mEOClass + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    catch (SQLException e) {
      String msg = "Failure to executeQuery() or read ResultSet.  Query was: " + sqlStr + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the ResultSet.
        if (rs != null)    rs.close();
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }
  }

  /**
   * Deletes the rows by each entity's primary key, one statement per entity. The list itself is
   * not cleared.
   */
  public void deleteList(Connection conn)
    throws GenericSvcComponentEOException
  {

    ListIterator li = mEOs.listIterator();

    while(li.hasNext()) 
    {
        ( (GenericSvcComponentEO) li.next()).delete(conn);
    }
  }


  /**
   * Unlike deleteList, this removes every row matching the component ID, including rows never
   * loaded into the list.
   */
  void delete( Connection conn,
               int componentId
             )
    throws GenericSvcComponentEOException
  {
    PreparedStatement stmt = null;

    String sqlStr = null;

    sqlStr =  mDeleteStmt +
              WHERE_CLAUSE_COMPONENT_ID;

    try {

      stmt = conn.prepareStatement(sqlStr);

      stmt.setInt(1, componentId);

      stmt.executeUpdate();

    }
    catch (SQLException e) {
      String msg = "Failure to executeUpdate().  Query was: " + sqlStr + " -> " + e;
      throw new GenericSvcComponentEOException( msg );
    }
    finally {
      try { // Catch any Exceptions that happen when trying to close the Statement
        if (stmt != null)  stmt.close();
      }
      catch (SQLException sqlEx) { }
    }
  }

////////////////////////////////////////////////////////////////////////////////
//    protected methods (i.e. accessors)
////////////////////////////////////////////////////////////////////////////////

  protected final void setEOClass(Class eoClass)
  {
    mEOClass = eoClass;
  }

  protected final void setSelectStmt(String selectStmt)
  {
    mSelectStmt = selectStmt;
  }

  protected final void setDeleteStmt(String deleteStmt)
  {
    mDeleteStmt = deleteStmt;
  }

  protected final void setOrderByClause(String orderByClause)
  {
    mOrderByClause = orderByClause;
  }


} // End of abstract class
