/*
 * View object with no code beyond a constructor and version registration, so its query comes
 * wholly from its definition and the framework base class.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RGFromGroupVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID=
        "$Header: RGFromGroupVOImpl.java 120.0 2005/05/07 06:55:58 devuser ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public RGFromGroupVOImpl()
	{
	}

}
