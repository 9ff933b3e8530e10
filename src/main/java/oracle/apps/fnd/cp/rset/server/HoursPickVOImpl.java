/*
 * Supplies an hour picker with thirteen rows built in memory rather than queried; initHours builds
 * them once and later calls leave them alone.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;

public class HoursPickVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: HoursPickVOImpl.java 120.1 2005/08/22 12:45:53 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

	public void initHours()  
	{

       // Fetch size zero keeps query rows out, so only the rows built below appear.
       setMaxFetchSize(0);
       Row firstRow = (Row)getRowAtRangeIndex(12);
       if (firstRow != null) { return;}

       // count runs 0 to 12 inclusive; 7 becomes label "07" with HourValue 7.
       for (int count = 0; count <= 12; count++) 
       {
         OAViewRowImpl row = (OAViewRowImpl)createRow();
           (row).setAttribute("Hour", (count < 10)?("0" + count):(""+count));						
				 (row).setAttribute("HourValue",new Integer(count));
				 this.getDefaultRowSet().insertRowAt(count, row);
       }


	}
  /**
   * This is the default constructor (do not remove)
   */
  public HoursPickVOImpl() {
  }


}
