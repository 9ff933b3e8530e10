package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**This is the View Object for setting the recurrence for a request.
 */

public class SchRecurrenceVOImpl extends OAViewObjectImpl
{
	/**
   * This is the default constructor (do not remove).
   */
  public SchRecurrenceVOImpl()
  {
  }
  
  /**
   * Clears all binds, then binds the recurrence lookup code at position zero and requeries, so
   * each call reflects only this lookup.
   */
  public void initQuery()
  {
    //the second parameter is the Lookup Type code that is used in this VI.
    setWhereClauseParams(null); //Always reset Where Clause binds before modifying
    setWhereClauseParam(0,"FNDCPSCHRECURRENCE");
    executeQuery();
  }
  
   /**
    * Version header recorded when the class loads.
    */
   public static final String RCS_ID="$Header: SchRecurrenceVOImpl.java 120.0 2006/03/23 05:28:08 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
