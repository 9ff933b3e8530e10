/*
 * A view object class with no constructor or methods of its own; Java supplies the default
 * constructor and OAViewObjectImpl everything else.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class DeliveryLookupVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID = "$Header: DeliveryLookupVOImpl.java 120.0.12020000.2 2013/07/20 00:09:53 asmith ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
