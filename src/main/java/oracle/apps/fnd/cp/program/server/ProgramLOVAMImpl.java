/*
 * Application module that hands out its list-of-values view object instances by name. Each getter
 * calls findViewObject with a fixed instance name and casts the result. ParamDefTypeLOVVO and
 * ApplicationLOVVO come back as their own implementation classes and the others as
 * OAViewObjectImpl, and the module keeps no other state.
 */
package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ProgramLOVAMImpl extends OAApplicationModuleImpl
{
    public static final String RCS_ID="$Header: ProgramLOVAMImpl.java 120.0 2005/05/07 07:02:52 appldev noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**This is the default constructor (do not remove)
     */
    public ProgramLOVAMImpl() {
    }

   
    /**
     * Runs the module on its own in the tester, using the ProgramLOVAMLocal configuration from
     * this package.
     */
    public static void main(String[] args) {
        launchTester("oracle.apps.fnd.cp.program.server", "ProgramLOVAMLocal");
    }

  
  /**
   * Container's getter for RequestPrintStyleLOVVO
   */
  public OAViewObjectImpl getRequestPrintStyleLOVVO()
  {
    // Each lookup is by instance-name string, so renaming a view object instance requires changing
    // the matching literal here.
    return (OAViewObjectImpl)findViewObject("RequestPrintStyleLOVVO");
  }

  /**
   * Container's getter for OnsitePrinterLOVVO
   */
  public OAViewObjectImpl getOnsitePrinterLOVVO()
  {
    return (OAViewObjectImpl)findViewObject("OnsitePrinterLOVVO");
  }

  /**
   * Container's getter for IncompProgramNameLOVVO
   */
  public OAViewObjectImpl getIncompProgramNameLOVVO()
  {
    return (OAViewObjectImpl)findViewObject("IncompProgramNameLOVVO");
  }

  /**
   * Container's getter for ExecutableNameLOVVO
   */
  public OAViewObjectImpl getExecutableNameLOVVO()
  {
    return (OAViewObjectImpl)findViewObject("ExecutableNameLOVVO");
  }

  /**
   * Container's getter for ParamDefTypeLOVVO
   */
  public ParamDefTypeLOVVOImpl getParamDefTypeLOVVO()
  {
    // The cast requires this instance to be a ParamDefTypeLOVVOImpl; an instance of any other
    // class raises ClassCastException.
    return (ParamDefTypeLOVVOImpl)findViewObject("ParamDefTypeLOVVO");
  }

  /**
   * Container's getter for ValueSetLOVVO
   */
  public OAViewObjectImpl getValueSetLOVVO()
  {
    return (OAViewObjectImpl)findViewObject("ValueSetLOVVO");
  }

  /**
   * Container's getter for ApplicationLOVVO
   */
  public ApplicationLOVVOImpl getApplicationLOVVO()
  {
    return (ApplicationLOVVOImpl)findViewObject("ApplicationLOVVO");
  }
}
