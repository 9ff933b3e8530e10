/*
 * Holds the CP_PHASE_CODE lookup rows and turns a phase lookup code into its displayed meaning;
 * initQuery must run before getUserPhaseCode so there are rows to filter.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

public class RequestPhaseVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID="$Header: RequestPhaseVOImpl.java 120.1.12020000.2 2013/02/07 22:58:51 asmith ship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

    /**
     * This method initializes the VO with values.
     */
    public void initQuery()
    {
        setWhereClauseParams( null );
        setWhereClauseParam( 0, "CP_PHASE_CODE" );
        executeQuery();
    }


   public String getUserPhaseCode(String lookUp)
   {
     String userPhaseCode = "";
     // Range size -1 puts every row in range and reset moves back before the first row, so the
     // filter sees all rows; an unmatched code returns an empty string.
     setRangeSize(-1);
     reset();
     Row[]  rows =  getFilteredRows("LookupCode", lookUp);
     int  nRows = rows.length;
     if(rows != null && rows.length > 0)
     {
       userPhaseCode = (String)rows[0].getAttribute("Meaning");
     }
     return userPhaseCode; 
   }
}
