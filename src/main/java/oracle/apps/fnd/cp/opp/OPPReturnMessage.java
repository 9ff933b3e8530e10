package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

/*
 * The OPPReturnMessage represents an asynchronous response message sent after
 * the Output Post Processor executes a request or a command.
 * <p>
 * The OPPReturnMessage class simply acts as a container for the data contained
 * within its bundle, such as the return code of a request or command that has
 * been processed.
 *
 * @see		OPPMessage
 *
 */
public class OPPReturnMessage extends OPPMessage
{
	/** A return code indicating a successful request or command. */
	public static final String SUCCESS = "SUCCESS";

	/** A return code indicating a request or command that executed with warnings. */
	public static final String WARNING = "WARNING";

	/** A return code indicating that a request or command failed completely or did not execute at all. */
	public static final String ERROR   = "ERROR";


	/**
	 * Constructs an OPPReturnMessage from the specified values.
	 * @param	message - The actual return code of the request or command
	 * @param	params - Any parameters that need to be passed as a return
	 * 					 value as a result of the operation performed.
	 * @param	sender - The ID of the process that originated the message.
	 * @param	recipient - The ID of the process that the message is intended
	 * 						for.
	 */
	public OPPReturnMessage(String message, String params, String sender, String recipient)
	{
		// message holds the return code, normally one of SUCCESS, WARNING or ERROR. params carries
		// any extra value, such as a request id.
		super();
		this.message = message;
		this.params = params;
		this.sender = sender;
		this.recipient = recipient;
	}

	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: OPPReturnMessage.java 120.0 2005/05/07 07:04:09 appldev noship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

}
