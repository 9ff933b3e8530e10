/*
 * Row class that keeps OAViewRowImpl's attribute handling unchanged and adds only version
 * recording.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class NLSSettingsVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: NLSSettingsVORowImpl.java 120.2.12020000.2 2012/11/08 21:40:31 dev01 ship $";
  

/**
 * Recorded at class load with the literal label passed second.
 */
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * This is the default constructor (do not remove).
   */
  public NLSSettingsVORowImpl() {
  }
}
