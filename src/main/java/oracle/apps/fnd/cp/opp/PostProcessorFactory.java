package oracle.apps.fnd.cp.opp;

import java.util.HashMap;
import java.util.Map;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;

public class PostProcessorFactory
{
	public final static String RCS_ID = "$Header: PostProcessorFactory.java 120.3 2011/12/23 18:14:31 pferguso ship $";

	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	// Used to locate the post processor class for a post processing action
	private static Map class_actions = new HashMap();

	// Static initializer to initialize the class and actions
	static
	{
		// Integer action types are autoboxed keys and delivery codes are String keys. Keys of
		// different types never collide in one map.
		class_actions.put(PostProcessingAction.XMLPUBLISH_ACTION, "oracle.apps.fnd.cp.opp.XMLPublisherProcessor");
		class_actions.put(PostProcessingAction.BURSTING_ACTION, "oracle.apps.fnd.cp.opp.BurstingProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_EMAIL, "oracle.apps.fnd.cp.opp.EmailDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_PRINT, "oracle.apps.fnd.cp.opp.PrintDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_FAX, "oracle.apps.fnd.cp.opp.FaxDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_FTP, "oracle.apps.fnd.cp.opp.FtpDeliveryProcessor");
		// SFTP uses the same processor class as FTP.
		class_actions.put(PostProcessingAction.DELIVERY_SFTP, "oracle.apps.fnd.cp.opp.FtpDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_HTTP, "oracle.apps.fnd.cp.opp.HttpDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_WEBDAV, "oracle.apps.fnd.cp.opp.WebDAVDeliveryProcessor");
		class_actions.put(PostProcessingAction.DELIVERY_CUSTOM, "oracle.apps.fnd.cp.opp.CustomDeliveryProcessor");
	}

	private PostProcessorFactory() {}

	/**
	 *	Returns a post processing class based on the posting action
	 *  and saves the arguments for this post process.
	 * @param	action - the action object created from the action
	 *			request table. the action object contains the arguments
	 *          for the action
	 */
	public static RequestPostProcessor makePostProcessor(PostProcessingAction action)
	{
		return _instantiate(action.action_type, action);
	}

	private static RequestPostProcessor _instantiate(int action_type, PostProcessingAction action)
	{
		try
		{
			String arguments = null;
			String delivery = "";
			if (action_type == PostProcessingAction.DELIVERY_ACTION)
			{
				// For delivery, the processor is chosen by the code in args[0], not by
				// action_type.
				delivery = action.args[0];
				// Delivery class
				arguments = (String)class_actions.get(delivery);
			}
			else
				arguments = (String)class_actions.get(action_type);
			// Action types with no mapped class, such as print or PL/SQL, give null. Callers must
			// handle null.
			if (arguments == null)
				return null;
			// The class is loaded and built by reflection. Any failure, including a bad cast, is
			// logged and null is returned.
			RequestPostProcessor processor = (RequestPostProcessor)Class.forName(arguments).newInstance();
			processor.setAction(action);
			return processor;
		}
		catch (Exception e)
		{
			CPLog.logException(e);
			return null;
		}
	}

}
