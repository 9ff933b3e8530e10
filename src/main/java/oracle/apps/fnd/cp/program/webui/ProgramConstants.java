/*
 * Integer indexes 0 to 5 for the concurrent program page's sub-tabs, stored as tTabToReturn and
 * compared with a sub-tab bean's selected index.
 */
package oracle.apps.fnd.cp.program.webui;

import oracle.apps.fnd.common.VersionInfo;

// ---------------------------------------------------------------------
// ---    File: ProgramConstants.java
// ---    Description: This class is Just capturing the constants -
// ---                 about the program.
// ---------------------------------------------------------------------
public class ProgramConstants
{
  public static final String RCS_ID="$Header: ProgramConstants.java 120.0 2005/05/07 07:00:53 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  // -------------------------------
  // subtab indexes for various tabs
  // ------------------------------
  public static final int EXECUTABLE_TAB    = 0;
  /**
   * Put into tTabToReturn by ParameterRNCO after an add, update or delete.
   */
  public static final int PARAMATER_TAB     = 1;
  public static final int INCOMPATIBILITY_TAB = 2;
  /**
   * RequestOptionRNCO runs transaction validation when a sub-tab other than this index is clicked.
   */
  public static final int REQUEST_TAB      = 3;
  public static final int ONSITE_TAB        = 4;
  public static final int STATISTICS_TAB    = 5;


}
