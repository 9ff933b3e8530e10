package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**This is the View Object for setting the start type for a request.
 */

public class SchStartTypeVOImpl extends OAViewObjectImpl 
{
  /**
   * This is the default constructor (do not remove).
   */
  public SchStartTypeVOImpl()
  {
  }
  
  /**
   * Binds the start type lookup code at position zero after clearing the old binds, then requeries
   * the rows.
   */
  public void initQuery()
  {
    //the second parameter is the Lookup Type code that is used in this VI.
    setWhereClauseParams(null); //Always reset Where Clause binds before modifying
    setWhereClauseParam(0,"FNDCPSCHSTART");
    executeQuery();
  }
  
    /**
     * Version header recorded when the class loads.
     */
    public static final String RCS_ID="$Header: SchStartTypeVOImpl.java 120.1 2006/03/23 01:10:27 devtwo ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
}
