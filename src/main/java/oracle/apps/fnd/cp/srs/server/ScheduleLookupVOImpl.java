package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * ScheduleLookupVO is a generic lookup view object.
 * Setting the whereclauseparams enables a single VO to be used for 
 * several lookups.
 */

public class ScheduleLookupVOImpl extends OAViewObjectImpl {

  /** This is the default constructor (do not remove). */
  public ScheduleLookupVOImpl() {
  }

   /**
    * One object serves many lookups: each call clears the binds and requeries with the given
    * lookup type at position zero.
    */
   public void initQuery(String lookupType)
   {
     setWhereClauseParams(null); //Always reset the bind variables
     setWhereClauseParam(0,lookupType); //Set the 0th where clause param
     executeQuery();
   }

   /** Returns the "Meaning" attribute of every row. */
   public String[] getValuesArray() {
     // Sized from the row count before iterating; if rows changed between count and scan the index
     // could overrun.
     String[] array = new String[this.getRowCount()];
    
     Row leanVORow = null;
     // Rewinds the iterator so every row is read, not just those after the current row.
     this.reset(); 
     int rowCount = 0;
     while(this.hasNext()) {
       leanVORow = this.next();
       array[rowCount] = (String)leanVORow.getAttribute("Meaning");
       rowCount++;
     }
    
    return array;
   }


  public static final String RCS_ID="$Header: ScheduleLookupVOImpl.java 120.0 2005/05/07 06:56:25 buildacct noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
