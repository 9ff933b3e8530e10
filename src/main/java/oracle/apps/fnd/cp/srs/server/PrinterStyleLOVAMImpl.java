/*
 * Application module that hands out the view objects behind the print style, printer,
 * notification, program, schedule and printer language lookups, each found by its instance name in
 * this module. The first four are looked up once and kept in protected fields. The schedule and
 * printer language getters repeat the lookup on every call. Running main starts the framework
 * tester on the module's local configuration.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterStyleLOVAMImpl extends OAApplicationModuleImpl
{
	public static final String RCS_ID=
        "$Header: PrinterStyleLOVAMImpl.java 120.1 2008/01/15 07:27:20 jdoe ship $";
	/**
	 * Initialised when the class loads, which records RCS_ID with VersionInfo under this package
	 * name.
	 */
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**
	 * Stays null until its getter first runs; the getter then fills it and later calls reuse it.
	 */
	protected PrinterStyleLOVVOImpl PrinterStyleLOVVO;
	protected PrinterLOVVOImpl PrinterLOVVO;
	protected NotificationLOVVOImpl NotificationLOVVO;
	protected ProgramLOVVOImpl ProgramLOVVO;

	public PrinterStyleLOVAMImpl()
	{
	}

	public PrinterStyleLOVVOImpl getPrinterStyleLOVVO()
	{
		// Lookup happens only while the field is null, so if it yields null it is tried again on
		// the next call.
		if(PrinterStyleLOVVO == null)
		{
			PrinterStyleLOVVO =
				(PrinterStyleLOVVOImpl)findViewObject("PrinterStyleLOVVO");
		}
		return PrinterStyleLOVVO;
	}

	/**This is the main used for testing the appl module from the Tester
	 */
	public static void main(String[] args)
	{
		launchTester("oracle.apps.fnd.cp.srs.server",
					 "PrinterStyleLOVAMLocal");
	}

	public PrinterLOVVOImpl getPrinterLOVVO()
	{
		if(PrinterLOVVO == null)
		{
			PrinterLOVVO =
				(PrinterLOVVOImpl)findViewObject("PrinterLOVVO");
		}
		return PrinterLOVVO;
	}

	public NotificationLOVVOImpl getNotificationLOVVO()
	{
        if(NotificationLOVVO == null)
		{
			NotificationLOVVO =
				(NotificationLOVVOImpl)findViewObject("NotificationLOVVO");
		}
		return NotificationLOVVO;
	}

	public ProgramLOVVOImpl getProgramLOVVO()
	{
		if(ProgramLOVVO == null)
		{
			ProgramLOVVO =
				(ProgramLOVVOImpl)findViewObject("ProgramLOVVO");
		}
		return ProgramLOVVO;
	}

	/**
	 * No field holds this one, so every call repeats the lookup by name and the cast.
	 */
	public oracle.apps.fnd.framework.server.OAViewObjectImpl getApplyScheduleLOVVO(){
		return (OAViewObjectImpl) this.findViewObject("ApplyScheduleLOVVO");
 }


  public oracle.apps.fnd.framework.server.OAViewObjectImpl getPrinterLangVO(){
		return (OAViewObjectImpl) this.findViewObject("PrinterLangVO");
 }
}
