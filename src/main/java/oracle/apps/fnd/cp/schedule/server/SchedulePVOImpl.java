/*
 * Declares the view object class for SchedulePVO, adding only a constructor and a recorded version
 * string; ScheduleAMImpl fills its single row with page flags.
 */
package oracle.apps.fnd.cp.schedule.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchedulePVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: SchedulePVOImpl.java 120.0 2009/08/12 08:26:23 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

	/**
   * This is the default constructor (do not remove).
   */
  public SchedulePVOImpl()
  {
  }
}
