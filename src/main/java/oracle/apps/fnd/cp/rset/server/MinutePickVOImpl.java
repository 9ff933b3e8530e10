/*
 * Supplies a minute picker with sixty rows built in memory rather than queried; initMinutes builds
 * them once and later calls leave them alone.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;

public class MinutePickVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: MinutePickVOImpl.java 120.1 2005/08/22 12:46:37 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


	public void initMinutes()  
	{

       setMaxFetchSize(0);
       // A row found at range index 59, the slot of the last minute, is taken to mean the list
       // already exists.
       Row firstRow = (Row)getRowAtRangeIndex(59);
       if (firstRow != null) { return;}

       // 5 becomes "05" with MinuteValue 5.
       for (int count = 0 ; count < 60; count++) 
       {
         OAViewRowImpl row = (OAViewRowImpl)createRow();
           (row).setAttribute("Minute", (count < 10)?("0" + count):(""+count));						
				 (row).setAttribute("MinuteValue",new Integer(count));
				 this.getDefaultRowSet().insertRowAt(count, row);
       }


	}

  /**
   * This is the default constructor (do not remove).
   */
  public MinutePickVOImpl() {
  }
}
