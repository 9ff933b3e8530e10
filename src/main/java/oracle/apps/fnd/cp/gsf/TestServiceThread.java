package oracle.apps.fnd.cp.gsf;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/***
A class that implements ServiceThread and extends BaseServiceThread to test
the functionality of a Base Service Thread
***/
public class TestServiceThread extends BaseServiceThread
{  
  // Header and Version information 
  /** 
   * Revision String 
   */
  public static final String RCS_ID = "$Header: TestServiceThread.java 120.0 2005/05/07 07:03:48 builder noship $";
  /**
   * Registers RCS_ID with VersionInfo when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

  /**
  * Constructor for the Class
  */
  public TestServiceThread()
  {
  } // End Constructor
   
  /**
  * Constructor for the Class
  */
   public TestServiceThread( String aCurrentId, Properties aProperties  )
   {
			// set the id by assigning it.
			this._id = aCurrentId;
			// Keeps the caller's Properties object itself, so later changes the caller makes to it
			// are visible here.
			this._props = aProperties;
   } // End Constructor

  /** 
  * This method performs the clean up operations for the Thread
  */
  @Override
  protected void handleShutdown()
  { 
    CPLog.log("Received shutdown message");
  } // End handleShutdown

  /** 
  * This method is called when the Thread is requested to be suspended 
  */ 
  @Override
  protected void handleSuspend() 
  { 
	CPLog.log("Received suspend message");  
  } // End handleSuspend

  /** 
  * This method is called when the Thread is requested to be resumed 
  */ 
  @Override
  protected void handleResume()
  { 
	CPLog.log("Received resume message"); 
  }

  /**
  * This method performs initalization of the Thread
  */ 
  @Override
  protected void init()
  {
  	int lDebugLevel = 1;
    	// Logging goes to System.out at debug level 1. This must run before any CPLog.log call in
    	// this thread.
    	CPLog.init( System.out, lDebugLevel);
	    CPLog.log("Starting TestServiceThread");
  } //end init
  
  /**
  * This method contains the main logic of the the Thread
  */  
  @Override
  protected void mainLoop()
  {  
    // The loop wakes every 30000 ms, which is 30 seconds. A change to _shutdown or _suspend is
    // only seen after the current sleep ends, unless an interrupt ends it early.
    long lSleepTime = 30000;
	CPLog.log("Starting up...");
	while( !_shutdown ) {
	    if( !_suspend ) {
		CPLog.log("Testing...");
	    } else {
		CPLog.log("Suspended...");
	    }
	
	    // An interrupt only shortens the current wait. The loop then re-tests _shutdown and either
	    // exits or carries on.
	    try {
		Thread.sleep( lSleepTime );
	    } catch( InterruptedException e ) {
		// Ignore, we either shutdown, or continue 
		// because of a restart message 
	    }
	}
	CPLog.log("Exiting"); 
  } //end mainLoop
} // End TestServiceThread
