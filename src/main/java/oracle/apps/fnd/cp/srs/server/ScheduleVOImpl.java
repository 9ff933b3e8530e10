/*
 * Builds schedule rows in memory on a PL/SQL-based view object rather than loading them from a
 * query. Each insertData overload sets the fetch size to zero, clears the cache, then creates a
 * new row, fills it from its arguments and inserts it. insertDBDates and setSchedule then write
 * further attributes onto whatever row first() returns. So insertData must be called before either
 * of them, or they find no row and silently do nothing.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAPlsqlViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Timestamp;

/**
 * ScheduleVOImpl is the implementation class for ScheduleVO.
 */
public class ScheduleVOImpl extends OAPlsqlViewObjectImpl {
 
  /** This is the default constructor (do not remove). */
  public ScheduleVOImpl() {
  }

  /**
   * Writes both database-side timestamps onto the first row, which is normally the row just added
   * by insertData.
   */
  public void insertDBDates( Timestamp repeatdbtime, Timestamp repeatdbendtime) {
      OAViewRowImpl row = (OAViewRowImpl) first();
      
      // first() gives null when no row has been inserted, so the call is skipped without error.
      if (row != null) {
          row.setAttribute("Repeatdbtime" , repeatdbtime);
          row.setAttribute("Repeatdbendtime" , repeatdbendtime);
      }
  }

  public void insertData( String scheduletype, Timestamp repeattime) {
      // A fetch size of zero keeps the query from loading database rows, and clearCache drops rows
      // held from earlier calls, so the row created below is the one first() later returns.
      this.setMaxFetchSize(0);
      this.clearCache();
      
      // createRow only builds the row, and insertRow below is what adds it to the row set.
      OAViewRowImpl row = (OAViewRowImpl)this.createRow();
      row.setAttribute("Scheduletype", scheduletype);
      row.setAttribute("Repeattime", repeattime);
      insertRow(row);
      
  }


  /**
   * Fills the full repeat definition: the interval, its unit, the repeat type and an end time,
   * alongside the schedule type and start time.
   */
  public void insertData( String scheduletype, Timestamp repeattime, 
      String repeatinterval, String repeatunit, String repeattype, Timestamp repeatendtime) {
      this.setMaxFetchSize(0);
      this.clearCache();
      
      OAViewRowImpl row = (OAViewRowImpl)this.createRow();
      row.setAttribute("Scheduletype", scheduletype);
      row.setAttribute("Repeattime", repeattime);
      row.setAttribute("Repeatinterval", repeatinterval);
      row.setAttribute("Repeatunit", repeatunit);
      row.setAttribute("Repeattype", repeattype);
      row.setAttribute("Repeatendtime", repeatendtime);
      insertRow(row);
      
  }  

  /** Inserts a row with schedule type "P". */
  public void insertData( Timestamp repeattime, 
      String repeatinterval, String repeatunit, String repeattype, Timestamp repeatendtime) {
      this.setMaxFetchSize(0);
      this.clearCache();
      
      OAViewRowImpl row = (OAViewRowImpl)this.createRow();
      row.setAttribute("Scheduletype", "P");
      row.setAttribute("Repeattime", repeattime);
      row.setAttribute("Repeatinterval", repeatinterval);
      row.setAttribute("Repeatunit", repeatunit);
      row.setAttribute("Repeattype", repeattype);
      row.setAttribute("Repeatendtime", repeatendtime);
      insertRow(row);
      
  }  

  /**
   * Same as the six-argument overload, but it also stores repeattypeInterval in its own
   * Repeattypeinterval attribute, kept separate from Repeattype.
   */
  public void insertData( String scheduletype, Timestamp repeattime, 
      String repeatinterval, String repeatunit, String repeattype, Timestamp repeatendtime, 
      String repeattypeInterval) {
      this.setMaxFetchSize(0);
      this.clearCache();
      
      OAViewRowImpl row = (OAViewRowImpl)this.createRow();
      row.setAttribute("Scheduletype", scheduletype);
      row.setAttribute("Repeattime", repeattime);
      row.setAttribute("Repeatinterval", repeatinterval);
      row.setAttribute("Repeatunit", repeatunit);
      row.setAttribute("Repeattype", repeattype);
      row.setAttribute("Repeatendtime", repeatendtime);
      row.setAttribute("Repeattypeinterval", repeattypeInterval);
      insertRow(row);
      
  }  

  /**
   * Stores the release class identifiers and descriptions on the first row, and does nothing if no
   * row exists yet.
   */
  public void setSchedule( String releaseClassAppName, String releaseClassName,
                            String releaseClassUserName, String releaseClassDesc) {

      OAViewRowImpl row = (OAViewRowImpl) this.first();
      
      if (row != null)
      {
          row.setAttribute("Releaseclassapp" , releaseClassAppName);
          row.setAttribute("Releaseclassname" , releaseClassName);
          row.setAttribute("Releaseclassusername" , releaseClassUserName);
          row.setAttribute("Releaseclassdesc" , releaseClassDesc);
      }
  }
 
  /**
   * Here repeattypeInterval is written to the Repeattype attribute, and Repeatinterval and
   * Repeatunit are left unset on the new row.
   */
  public void insertData( Timestamp repeattime, 
      Timestamp repeatendtime, String repeattypeInterval, String scheduletype) {
      this.setMaxFetchSize(0);
      this.clearCache();
      
      OAViewRowImpl row = (OAViewRowImpl)this.createRow();
      
      row.setAttribute("Scheduletype", scheduletype);
      row.setAttribute("Repeattime", repeattime);
      row.setAttribute("Repeatendtime", repeatendtime);
      row.setAttribute("Repeattype", repeattypeInterval);
      
      insertRow(row);

  }  

  public static final String RCS_ID="$Header: ScheduleVOImpl.java 120.7.12020000.2 2012/07/16 17:19:42 devthree ship $";
  /**
   * Evaluated at class initialization, handing the header and package name to VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
