package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * The RequestPrintStyleVOImpl is used to determine the value of the users printer style
 */
public class RequestPrintStyleVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: RequestPrintStyleVOImpl.java 120.0 2005/05/07 07:03:01 appldev noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    /**This is the default constructor (do not remove)
     */
    public RequestPrintStyleVOImpl() {
	}
    
    /**
     * Method to execute the query.
     * The query is only executed when this view object is not already
     * prepared for execution.
     * 
     * @param printerStyle - default printer style name
     */
    public void initQuery(String printerStyle) {
        // Once prepared, later calls keep the earlier filter and results, so a different
        // printerStyle has no effect until the object is re-prepared.
        if (!isPreparedForExecution()) {
            setWhereClause(null);
            setWhereClauseParams(null);
            // A null or empty style leaves the query unfiltered.
            if (  printerStyle != null) {
                if(!printerStyle.equals("")) {
                    setWhereClause(" printer_style_name = :1 ");
                    setWhereClauseParam(0, printerStyle);
                }
            }
            executeQuery();
        }
    }
    
    /**
     * Method to retrieve the Users printer style.
     * @return String
     */
    public String getUserPrinterStyle() {
        if ( isExecuted()) {
            // reset moves the iterator back before the first row so the range read starts from the
            // top.
            reset();
            // Only the first row of the current range is used; null is returned when the query was
            // not executed or found no row.
            Row vRow = getRowAtRangeIndex( 0 );
            if ( vRow != null) {
                return(( String ) vRow.getAttribute("UserPrinterStyleName"));
            }
        }
        return(null);
    }                                      

}
