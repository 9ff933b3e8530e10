/*
 * Sends a request's output file to a web server through the delivery library's http channel:
 * deliver checks the host, adds the optional settings from the action arguments, names the remote
 * file after _base_filename and submits it with a response listener tagged "H".
 */
package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;

/**
 * Sends the output file to an HTTP server; args[1] is the host, args[2] the remote directory,
 * args[3] the port, args[4] the username, args[5] the password, args[6] and args[7] the auth and
 * encryption types, args[8] the method and args[9] a temporary credential reference.
 */
public class HttpDeliveryProcessor extends DeliveryProcessor {
    public static final String RCS_ID="$Header: HttpDeliveryProcessor.java 120.0.12020000.2 2013/05/13 18:17:46 mtaylor ship $";
    public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

    @Override
    protected void deliver(OPPRequest request, AppsContext context, String filename, String contentType)
        throws PostProcessorException
    {
        try {
            Message beginMsg = new Message("FND", "CONC-OPP-HTTP BEGIN");
            beginMsg.setToken("REQID", Long.toString(request.req_id), false);
            CPLog.logMessage(beginMsg);

            DeliveryRequest delRequest = new DeliveryManager().createRequest("http");
            // Only the host is mandatory; directory, port, auth type and encryption type are added
            // whenever non-null, even if empty, while the method is added only when non-empty.
            if (_action.args[1] == null || _action.args[1].equals(""))
                throw new PostProcessorException("HTTP hostname is null");
            delRequest.addProperty("HOST:String", _action.args[1]);
            if (_action.args[2] != null)
                delRequest.addProperty("HTTP_REMOTE_DIRECTORY:String", _action.args[2]);
            delRequest.addProperty("HTTP_REMOTE_FILENAME:String", _base_filename);
            if (_action.args[3] != null)
                delRequest.addProperty("PORT:Integer", _action.args[3]);
            // The MIME type comes from DeliveryProcessor.process and may be null when no
            // fnd_mime_types_vl row matched.
            delRequest.addProperty("CONTENT_TYPE:String", contentType);
            // Credentials need a non-empty username; a temporary credential named by argument 9
            // replaces the password, and a null password, such as from a failed lookup, leaves
            // both out.
            if (_action.args[4] != null && !_action.args[4].equals("")) {
                String password = _action.args[5];
                if (_action.args[9] != null && !_action.args[9].equals(""))
                    password = getTempCredentials(context, _action.args[9], _action.args[4], null);
                if (password != null) {
                    delRequest.addProperty("USERNAME:String", _action.args[4]);
                    delRequest.addProperty("PASSWORD:String", password);
                }
            }
            if (_action.args[6] != null)
                delRequest.addProperty("AUTHTYPE:String", _action.args[6]);
            if (_action.args[7] != null)
                delRequest.addProperty("ENCTYPE:String", _action.args[7]);
            if (_action.args[8] != null && !_action.args[8].equals(""))
                delRequest.addProperty("HTTP_METHOD:String", _action.args[8]);

            CPLog.log("Sending " + _base_filename + " to " + _action.args[1] + " via HTTP");
            // filename is the local, possibly temporary, copy; the remote side gets the original
            // base name set above.
            delRequest.setDocument(filename);
            delRequest.submit(new OPPDeliveryResponseListener(request, this, "H"));
        } catch (Exception httpEx) {
            throw new PostProcessorException(httpEx);
        }
    }
}
