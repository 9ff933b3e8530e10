/*
 * Declares a view object that adds no query logic of its own. It relies wholly on inherited
 * OAViewObjectImpl behaviour and only registers its version string when the class is loaded.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SchPeriPickVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SchPeriPickVOImpl.java 120.0 2006/05/25 08:26:36 bjones noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    public SchPeriPickVOImpl() {
    }


}
