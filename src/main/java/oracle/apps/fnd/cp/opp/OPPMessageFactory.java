package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

/**
 *	Factory responsible for instantiating the various message types that the 
 *	OPP receives. 
 *
 *	@see oracle.apps.fnd.cp.opp.OPPRequest
 *	@see oracle.apps.fnd.cp.opp.OPPCommand
 *	@see oracle.apps.fnd.cp.opp.OPPReturnMessage
 */
public class OPPMessageFactory 
{
	public static final String RCS_ID="$Header: OPPMessageFactory.java 120.1 2006/09/15 17:16:09 jdoe noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	// Package name where OPP commands will be found
	public static final String OPP_PACKAGE_NAME = "oracle.apps.fnd.cp.opp";

	// private constructor in order to prevent this class from being instantiated
	private OPPMessageFactory() { }

	/**
	 *	Instantiate a message with no message parameter.
	 *
	 *	@see #makeMessage(int, String, String, String, String)
	 */
	public static OPPMessage makeMessage(int type, String message, String params,
										 String sender)
	{
		return makeMessage(type, message, params, sender, null);
	}

    public static OPPMessage makeMessage( int type, String message, String params,
                                          String sender, String recipient)
    {
        return makeMessage(type, message, params, sender, recipient, null);
    }

	/**
	 *	Instantiate one of the following:
	 *		OPPCommand :			if the message type is COMMAND_TYPE and if an
	 *									implementation of the command can be found
	 *									by its class name or in the default OPP package
	 *		OPPRequest :			if the message type is REQUEST_TYPE
	 *		OPPReturnMessage :		if the message type is RETURN_TYPE
	 *
	 *	@param type the type of message to instantiate
	 *	@param message the message value (could be a command string, a return status, or a request id)
	 *	@param params the parameters associated with the message
	 *	@param sender the queue sending the message
	 *	@param recipient the intended recipient of the message
     *  @param correlation the message's unique correlation
	 *
	 *	@return an instantiated OPPMessage, or null
	 */
	public static OPPMessage makeMessage(int type, String message, String params,
										 String sender, String recipient, String correlation)
	{
		OPPMessage rv = null;

		switch (type)
		{
		case OPPMessage.REQUEST_TYPE:
			{
				try
				{
					// A request message carries its id as text; a non-numeric value is logged and
					// yields null rather than an exception.
					long id = java.lang.Long.parseLong(message);
					rv = new OPPRequest(id, params, sender);
				}
				catch (Exception ex)
				{
					CPLog.logException(4, ex);
					return null;
				}
				break;
			}
		case OPPMessage.RETURN_TYPE:
			{
				OPPReturnMessage tmp = new OPPReturnMessage(message, params, sender, recipient);
                tmp.correlation = correlation;
				rv = tmp;
				break;
			}
		case OPPMessage.COMMAND_TYPE:
			{
				// Try and find the command
				OPPCommand temp = instantiateCommand(message);

				// A null message reaches startsWith here and throws, since Class.forName rejects
				// null before this check.
				if (temp == null)
				{
					// A fully qualified name inside the default package that failed once would
					// only fail again, so no second lookup is tried.
					if (message.startsWith(OPP_PACKAGE_NAME))
					{
						return null;
					}
					else
					{
						// Short command names are resolved against the default package, e.g.
						// "OPPPingCommand" becomes "oracle.apps.fnd.cp.opp.OPPPingCommand".
						temp = instantiateCommand(OPP_PACKAGE_NAME
													+ "."
													+ message);
						if (temp == null)
						{
							return null;
						}
					}
				}

                // Commands get type, params and sender but no recipient or correlation; replies
                // are addressed back to sender.
                temp.type = type;
				temp.params = params;
				temp.sender = sender;
				rv = temp;
				break;
			}
		default:
			{
				// Any type other than the three constants is logged and answered with null, so
				// callers must handle null.
				CPLog.log(5, "Unknown message type: " + type);
				return null;
			}
		}	// End of switch()
		return rv;

	}	// End of method

	// Instantiates the named class as an OPPCommand
	private static OPPCommand instantiateCommand(String className)
	{
		try
		{
			// Other failures, such as a class that is not an OPPCommand, are not caught and
			// propagate to the caller.
			Class temp = Class.forName(className);
			// The command class needs an accessible no-argument constructor; anything else is
			// logged and treated as not found.
			return (OPPCommand)(temp.newInstance());
		}
		catch (ClassNotFoundException ex)
		{
			CPLog.log(5, "Class not found: " + className);
			return null;
		}
		catch (InstantiationException ex)
		{
			CPLog.log(5, "Unable to instantiate class: " + className);
			return null;
		}
		catch (IllegalAccessException ex)
		{
			CPLog.log(5, "Unable to instantiate class: " + className);
			return null;
		}
	}

}	// End of class
