package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;

/**
 * Print post processor.
 *
 * This post processor implementation works with the Oracle Delivery Manager to
 * support end to end printing of a file
 */

public class PrintDeliveryProcessor extends DeliveryProcessor
{
    @Override
    protected void deliver(OPPRequest request,
                           AppsContext context,
                           String doc,
                           String doc_type)
        throws PostProcessorException
    {
        try
        {
            Message msg = new Message("FND", "CONC-OPP-PRINT BEGIN");
            msg.setToken("REQID", Long.toString(request.req_id), false);
            CPLog.logMessage(msg);
            //
            // Create a Delivery SDK request
            //

            DeliveryManager dm = new DeliveryManager();
            // The document is delivered through the IPP printer channel.
            DeliveryRequest dr =  dm.createRequest("ipp_printer");

            //
            // Add the printer settings
            //
            setPrinterOptions(context, dr, _action.args[1]);

            //
            // See if there are any overrides
            //
            if (_action.args[2] != null)
            {
                // The existing property is removed first, so the copies override in args[2]
                // replaces any value set from the printer options.
                dr.removeProperty("IPP_COPIES:Integer");
                dr.addProperty("IPP_COPIES:Integer", _action.args[2]);
            }
            if (_action.args[3] != null)
            {
                // args[3] overrides the orientation the same way.
                dr.removeProperty("IPP_ORIENTATIONS:Integer");
                dr.addProperty("IPP_ORIENTATIONS:Integer", _action.args[3]);
            }

            //
            // Check for username/password changes
            //
            if (_action.args[4] != null && !_action.args[4].equals(""))
            {
                //
                // By default, get the password from the action
                //
                String password = _action.args[5];

                //
                // If specified, use the password from context by ID
                //
                if (_action.args[6] != null && !_action.args[6].equals(""))
                {
                    // When a credential id is given in args[6], the password fetched from the
                    // context replaces the one in args[5].
                    password = getTempCredentials(context,
                                                  _action.args[6],
                                                  _action.args[4], null);
                }
                // With no password, neither username nor password is replaced, and any credentials
                // from the printer options are kept.
                if (password != null)
                {
                    dr.removeProperty("PASSWORD:String");
                    dr.addProperty("PASSWORD:String", password);
                    dr.removeProperty("USERNAME:String");
                    dr.addProperty("USERNAME:String", _action.args[4]);
                }
            }

            //
            // Attach the document to the request
            //
            dr.setDocument(doc);

            //
            // Submit the request asynchronously, with a response listener
            //
            dr.submit(
                new OPPDeliveryResponseListener(request, this,
                                                PostProcessingAction.DELIVERY_PRINT));

        }
        catch (Exception e)
        {
            // Any failure, including one from the delivery library, is wrapped as a
            // PostProcessorException.
            throw new PostProcessorException(e);
        }
    }

    /**
     * Version identifier for use in identifying files for release.
     */
    public final static String RCS_ID = "$Header: PrintDeliveryProcessor.java 120.3.12020000.3 2013/07/21 15:32:13 ckclark ship $";

    /**
     * Included for easy version recording and compatibility checking.
     */
    public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
}
