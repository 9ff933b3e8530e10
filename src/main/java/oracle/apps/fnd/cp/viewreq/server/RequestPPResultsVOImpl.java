package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * Holds in-memory publisher result messages for display, not rows read from the database.
 */
public class RequestPPResultsVOImpl extends OAViewObjectImpl{

    public static final String RCS_ID="$Header: RequestPPResultsVOImpl.java 120.2 2012/01/10 21:23:25 asmith noship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viereq.server");
     
    public void insertData(String msg) {
    
            // Lift any fetch size limit before adding the row
            if ( getMaxFetchSize() != 0 )
                setMaxFetchSize( 0 );
            // Each call appends one row; calling twice gives two rows.
            OAViewRowImpl row=(OAViewRowImpl) createRow();
           
             row.setAttribute("PublisherReturnResults", msg);
             insertRow(row);
             // Mark the row as initialized so it is not posted
             row.setNewRowState((byte) -1);
          
    }
}
