package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

/**
 *	Base class for the different types of messages that the OPP receives.
 *
 *	@see oracle.apps.fnd.cp.opp.OPPRequest
 *	@see oracle.apps.fnd.cp.opp.OPPCommand
 *	@see oracle.apps.fnd.cp.opp.OPPReturnMessage
 */
public abstract class OPPMessage 
{
	public static final String RCS_ID="$Header: OPPMessage.java 120.1 2006/09/15 17:17:47 jdoe noship $";
	/**
	 * Evaluated at class load, so the version is recorded as soon as any message class is first
	 * used.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	// The type of the message either COMMAND, REQUEST or RETURN
  	public int type;


	// Constants that define the different types
	public static final int 	COMMAND_TYPE			= 0;
  	/**
  	 * These values are what OPPMessageFactory.makeMessage switches on, so a new type needs a case
  	 * there or it is logged and dropped as unknown.
  	 */
  	public static final int	REQUEST_TYPE			= 1;
  	public static final int	RETURN_TYPE				= 2;


  	// The string representation of a message
	public String message;

	// Additional parameters
	public String params;

	// The queue that sent the message
	public String sender;

	// The queue expected to handle the message
	public String recipient;

	// The unique message correlation
	public String correlation;

}	// End of Class
