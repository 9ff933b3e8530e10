/*
 * Uploads a finished request's output file over WebDAV by building an XDO delivery request from
 * the post-processing action's argument array and submitting it with a response listener. The host
 * (args[1]) and remote directory (args[2]) are required; port, auth type and encryption type are
 * added only when present; the username and password come from args[4] and args[5], or from a
 * temporary-credential lookup keyed by args[8]. Any exception raised on the way is rethrown
 * wrapped in PostProcessorException.
 */
package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;

/**
 * WebDAVDelivery processor uploads the output file to a
 * server using the WebDAV protocol.
 */

public class WebDAVDeliveryProcessor extends DeliveryProcessor {
    public static final String RCS_ID = "$Header: WebDAVDeliveryProcessor.java 120.0.12020000.4 2013/05/13 17:53:48 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");


    @Override
    protected void deliver(OPPRequest request,
			   AppsContext context,
			   String filename,
			   String contentType)
	throws PostProcessorException
    {
	try {
	    Message beginMsg = new Message("FND","CONC-OPP-WEBDAV BEGIN");
	    beginMsg.setToken("REQID", Long.toString(request.req_id),false);
	    CPLog.logMessage(beginMsg);

	    DeliveryManager delManager = new DeliveryManager();
	    DeliveryRequest delRequest = delManager.createRequest("webdav");

	    // A null or empty host stops delivery before anything is uploaded; the exception thrown
	    // here is caught below and wrapped again.
	    if (_action.args[1] != null && ! _action.args[1].equals(""))
		delRequest.addProperty("HOST:String", _action.args[1]);
	    else
		throw new PostProcessorException("WebDAV hostname is null");

	    if (_action.args[2] != null && ! _action.args[2].equals(""))
		delRequest.addProperty("WEBDAV_REMOTE_DIRECTORY:String", _action.args[2]);
	    else
		throw new PostProcessorException("WebDAV remote directory is null");

	    // The remote name is the superclass's _base_filename rather than the full local path held
	    // in filename.
	    delRequest.addProperty("WEBDAV_REMOTE_FILENAME:String",
			         _base_filename);

	    if (_action.args[3] != null)
		delRequest.addProperty("PORT:Integer", _action.args[3]);
	    delRequest.addProperty("CONTENT_TYPE:String", contentType);
	    // Credentials are sent only when a username is given and the resolved password is
	    // non-null; if the lookup keyed by args[8] returns null, the request goes out without
	    // USERNAME or PASSWORD.
	    if (_action.args[4] != null && ! _action.args[4].equals("")) {
		// Resolve the password from temporary credentials when a reference is given
		String password = _action.args[5];
		if (_action.args[8] != null && ! _action.args[8].equals(""))
		    password = getTempCredentials(context,
				_action.args[8],
				_action.args[4], // username
				null);
		if (password != null) {
		    delRequest.addProperty("USERNAME:String", _action.args[4]);
		    delRequest.addProperty("PASSWORD:String", password);
		}
	    }
	    if (_action.args[6] != null)
		delRequest.addProperty("AUTHTYPE:String", _action.args[6]);
	    if (_action.args[7] != null)
		delRequest.addProperty("ENCTYPE:String", _action.args[7]);

	    CPLog.log("Uploading " + _base_filename + " to " + _action.args[2] + " on "  + _action.args[1] + " via WebDAV");


	    delRequest.setDocument(filename);
	    // The listener gets the request, this processor and the "W" tag, and receives the delivery
	    // result.
	    delRequest.submit(
		new OPPDeliveryResponseListener(request, this, "W")
	    );

	} catch (Exception webdavEx) {
            // Let the problem bubble up to the calling method
            throw new PostProcessorException(webdavEx);

	}
    }



}
