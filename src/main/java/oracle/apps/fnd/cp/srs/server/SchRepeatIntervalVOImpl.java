package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**This is the View Object for setting the repeat interval for a request.
 */
public class SchRepeatIntervalVOImpl extends OAViewObjectImpl
{
	/**
   * This is the default constructor (do not remove).
   */
  public SchRepeatIntervalVOImpl()
  {
  }
  
  /**
   * Resets the binds, sets position zero to the repeat interval lookup code and requeries; the
   * order matters because resetting after setting would drop the code.
   */
  public void initQuery()
  {
    //the second parameter is the Lookup Type code that is used in this VI.
    setWhereClauseParams(null); //Always reset Where Clause binds before modifying
    setWhereClauseParam(0,"FNDCPSCHRPTINTERVAL");
    executeQuery();
  }
  
   /**
    * Version header recorded when the class loads.
    */
   public static final String RCS_ID="$Header: SchRepeatIntervalVOImpl.java 120.1 2008/01/15 08:18:22 devone noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

}
