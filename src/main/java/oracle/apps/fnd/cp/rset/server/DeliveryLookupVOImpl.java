/*
 * View object for delivery lookup rows that only records its version header through VersionInfo
 * when loaded, inheriting all behaviour from OAViewObjectImpl.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class DeliveryLookupVOImpl extends OAViewObjectImpl {

public static final String RCS_ID = "$Header: DeliveryLookupVOImpl.java 120.0.12020000.2 2013/07/20 01:14:23 rsmith ship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

}
