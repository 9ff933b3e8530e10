package oracle.apps.fnd.cp.gsf;

/**
 * This is the parent class for all service controllers.
 * All subclasses must implement the following method(s):
 *		getCpid() - return the cpid for this service
 */
public abstract class BaseServiceController implements Runnable, ServiceController {

	public static final String RCS_ID = "$Header: BaseServiceController.java 120.0 2005/05/07 07:03:35 appldev noship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	/**
	 * Contains the variable for the thread that runs this
	 * object.
	 */
	protected Thread _internalThread;


	public abstract long getCpid();


	/**
	 * This method must be called from the subclasses to
	 * initialize and start this object in a separate thread.
	 */
	protected void startThread() {
		// The thread runs this object's run(), so subclasses should finish their own setup before
		// calling startThread().
		_internalThread = new Thread(this);
		_internalThread.start();

		return;
	}

	/**
	 * This is the entry point for the object started when
	 * startThread() is called.
	 */
	public void run() {
		try {
			// Returning normally from mainLoop ends the whole JVM with status 0, so the non-daemon
			// service threads cannot keep the process alive after the controller finishes.
			mainLoop();
			System.exit(0);
		}
		catch (Throwable e) {
			// catch runtime exceptions that are thrown from the main loop
			System.out.println("Exception: " + e);
			// A Throwable skips System.exit, so the process stays up only as long as other
			// non-daemon threads do.
			e.printStackTrace(System.out);
		}

		return;
	}

	protected void mainLoop() {
	}
}
