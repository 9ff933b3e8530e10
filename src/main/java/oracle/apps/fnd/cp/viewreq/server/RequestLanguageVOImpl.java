/*
 * Declares a view object with no behaviour of its own beyond OAViewObjectImpl; its static fields
 * only record the class version.
 */
package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RequestLanguageVOImpl extends OAViewObjectImpl {

    public static final String RCS_ID="$Header: RequestLanguageVOImpl.java 120.2.12020000.2 2013/03/25 22:55:39 asmith ship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");

}
