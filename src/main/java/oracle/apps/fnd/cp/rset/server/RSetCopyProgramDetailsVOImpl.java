package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 * This is the implementation class for view object of the RSet Copy Program Details OA Page
 *******************************************************************************
 */
public class RSetCopyProgramDetailsVOImpl extends OAViewObjectImpl {
    /**
     * Version header that is registered when the class loads.
     */
    public static final String RCS_ID="$Header: RSetCopyProgramDetailsVOImpl.java 120.0 2008/01/15 08:05:19 devuser3 noship $";
    /**
     * The package argument is the literal text %packagename%.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
                                                                             "%packagename%");

    /**This is the default constructor (do not remove)
     */
    public RSetCopyProgramDetailsVOImpl() {
    }
    
    //Runs the query for the given value and marks the first row as selected
    public void initQuery(String format) {
      // Rejects both null and the empty string before any bind is changed, so a failed call leaves
      // the earlier binds and rows as they were.
      if (format == null || "".equals(format))
        throw new OAException("FND", "SSWA_RSET BOTH ARGS REQUIRED");
      
      // Clears binds left over from an earlier query, so only the single value set below applies.
      setWhereClauseParams(null);
      setWhereClauseParam(0, format);
      
      // Fetches rows for the new bind and replaces the rows from any earlier run.
      executeQuery();
      
      // Marks only the first row as selected. Other rows keep whatever SelectFlag value they
      // already have.
      oracle.jbo.Row firstRow = first();
      if (firstRow != null)
        firstRow.setAttribute("SelectFlag", "Y");
    }
}
