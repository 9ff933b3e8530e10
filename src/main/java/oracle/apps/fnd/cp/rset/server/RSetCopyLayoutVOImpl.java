package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 * This is the implementation class for view object of the RSet Copy Layout OA Page
 *******************************************************************************
 */
public class RSetCopyLayoutVOImpl extends OAViewObjectImpl {
    /**
     * Version header that is registered when the class loads.
     */
    public static final String RCS_ID="$Header: RSetCopyLayoutVOImpl.java 120.0 2008/01/15 07:58:25 devuser3 noship $";
    /**
     * The package argument is the literal text %packagename%, not the real package name.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
                                                                             "%packagename%");

    /**This is the default constructor (do not remove)
     */
    public RSetCopyLayoutVOImpl() {
    }
    
    //Binds the four where-clause parameters and executes the query
    public void initQuery(String format, String lang, String term, String tempname) {
      // Clears binds left over from an earlier query, so only the four values set below apply to
      // this run.
      setWhereClauseParams(null);

      // Positions 0 to 3 must follow the bind order in the query's where clause. Swapping
      // arguments binds the wrong columns without any error.
      setWhereClauseParam(0, format);
      setWhereClauseParam(1, lang);
      setWhereClauseParam(2, term);
      setWhereClauseParam(3, tempname);

      // Each call runs the query again with the new binds. Rows fetched earlier are replaced.
      executeQuery();
    }
}
