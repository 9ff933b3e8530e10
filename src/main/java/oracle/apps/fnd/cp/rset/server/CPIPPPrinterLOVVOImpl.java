/*
 * View object for an IPP printer LOV that adds no behaviour to OAViewObjectImpl beyond recording
 * its version header on load.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPIPPPrinterLOVVOImpl extends OAViewObjectImpl {
    
public static final String RCS_ID = "$Header: CPIPPPrinterLOVVOImpl.java 120.0.12020000.2 2013/07/20 00:59:48 rsmith ship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
}
