package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object implementation for the application LOV.
 * 
 */
public class ApplicationLOVVOImpl extends OAViewObjectImpl
{

    /**
     * Registers this class version under its package when the class loads.
     */
    public static final String RCS_ID="$Header: ApplicationLOVVOImpl.java 120.0 2005/05/07 07:01:13 appldev noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.program.server");

  /**
   * This is the default constructor (do not remove)
   */
  public ApplicationLOVVOImpl()
  {
  }
}
