/*
 * Declares the view object class for RSetPVO with no behavior beyond its superclass; its only code
 * records its version header with VersionInfo when the class is loaded.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/***************************************************************************
 * ViewObject class for RSetPVO.
 ***************************************************************************/
public class RSetPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: RSetPVOImpl.java 120.1 2009/06/20 08:11:10 jdoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

}
