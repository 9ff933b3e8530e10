/*
 * View object class for the NLS language list of values, adding nothing to OAViewObjectImpl;
 * NLSSettingsVOImpl reads the NlsLanguage, Description and IsoLanguage attributes of its
 * NLSLanguageLOVVO1 instance.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class NLSLanguageLOVVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
        "$Header: NLSLanguageLOVVOImpl.java 120.0.12020000.1 2012/11/30 02:08:00 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  /**
   * This is the default constructor (do not remove).
   */
  public NLSLanguageLOVVOImpl()
  {
  }
}
