package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------
// ---    File:        OperatingUnitVOImpl
// ---    Description: This model-tier ViewObject implementation class is for operating units.
// ---------------------------------------------------------------------
public class OperatingUnitVOImpl extends OAViewObjectImpl
{

  // ------------------------------------------------------------------------
  //    CLASS CONSTANTS
  // ------------------------------------------------------------------------
  public static final String RCS_ID="$Header: OperatingUnitVOImpl.java 120.2 2005/06/17 20:28:02 rroe noship $";
  /**
   * Recording runs when the class is initialized and stores the RCS_ID header for this class. The
   * class adds no behaviour to OAViewObjectImpl.
   */
  public static final boolean RCS_ID_RECORDED =
                       VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  // ------------------------------------------------------------------------
  //    CONSTRUCTORS
  // ------------------------------------------------------------------------
  /*
   *  This is the default constructor (do not remove)
   */
  public OperatingUnitVOImpl ()
  {
  }

} // end of class OperatingUnitVOImpl
