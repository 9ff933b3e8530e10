/*
 * View object adding nothing to OAViewObjectImpl; its behaviour comes from the base class and its
 * definition.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID=
        "$Header: PrinterVOImpl.java 120.0.12020000.2 2013/03/22 22:32:22 bjones ship $";
	/**
	 * Evaluated when the class loads, so the version is recorded on first use.
	 */
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public PrinterVOImpl()
	{
	}

}
