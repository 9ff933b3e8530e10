/*
 * Faxes a request's output file through the delivery library's ipp_fax channel: deliver loads the
 * IPP printer settings stored for the delivery id in action argument 1, adds the required fax
 * number from argument 2, optionally adds credentials and submits the file with a response
 * listener tagged "F".
 */
package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;

public class FaxDeliveryProcessor extends DeliveryProcessor {

    // ================================= Class Data Members ===================

    public static final String RCS_ID="$Header: FaxDeliveryProcessor.java 120.3.12020000.2 2013/02/22 21:36:13 jdoe ship $";
    public static final boolean RCS_ID_RECORDED
                                =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.opp");

    // ========================================================================
    // ================================= Class Methods ========================
    // ========================================================================

    public FaxDeliveryProcessor() {
    } // end FaxDeliveryProcessor()

    // ========================================================================
    // ================================= Protected Methods ====================
    // ========================================================================

    protected void deliver(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type) 
        throws PostProcessorException {
        try {
            // ================================ Step 1 ======================= 
            Message msg=new Message("FND","CONC-OPP-FAX BEGIN");
            msg.setToken("REQID",Long.toString(par_request.req_id),false);
            CPLog.logMessage(msg);

            // ================================ Step 2 =======================
            DeliveryManager dm=new DeliveryManager();              
            // setPrinterOptions, called next, copies every non-null column of the printer row onto
            // this request; with no row it adds nothing and raises no error.
            DeliveryRequest dr=dm.createRequest("ipp_fax");            

            // ===================== Step 2.0 Printer Options ================
            setPrinterOptions(par_context,dr,_action.args[1]);            
        
            // ===================== Step 2.5 Phone number ===================
            if((_action.args[2]==null)||(_action.args[2].equals(""))) {
                throw new PostProcessorException("Fax telephone number is null");
            }
            // A null or empty phone number in argument 2 stops delivery above; otherwise it
            // becomes IPP_PHONE_NUMBER.
            dr.addProperty("IPP_PHONE_NUMBER:String",_action.args[2]);
        
            // ===================== Step 3 Credentials ======================
            if((_action.args[3]!=null)&&(!_action.args[3].equals(""))) {
                // Credentials are added only when argument 3 names a user: argument 4 is the
                // password unless argument 5 names an application module, in which case
                // getTempCredentials supplies it.
                String pw=_action.args[4];
                if((_action.args[5]!=null)&&(!_action.args[5].equals(""))) {
                    pw=getTempCredentials(par_context,_action.args[5],_action.args[3],null);
                }
                // A null password, e.g. from a failed temporary lookup, sends the fax without
                // USERNAME and PASSWORD rather than failing.
                if(pw!=null) {
                    dr.addProperty("USERNAME:String",_action.args[3]);
                    dr.addProperty("PASSWORD:String",pw);
                }
            }
    
            // par_filename is the local path from DeliveryProcessor.process, possibly a temporary
            // copy of the output file.
            dr.setDocument(par_filename);
            dr.submit(new OPPDeliveryResponseListener(par_request,this,"F"));
            return;
        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end deliver()

} // end class FaxDeliveryProcessor
