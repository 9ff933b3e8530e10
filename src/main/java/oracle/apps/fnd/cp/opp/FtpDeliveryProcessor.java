/*
 * Uploads a request's output file to a remote server over FTP or SFTP through the delivery
 * library. deliver logs the start and picks the protocol from action argument 0. Both paths read
 * host, user, password, remote directory and port from the same argument positions, name the
 * remote file after _base_filename and submit with a response listener tagged "T" for FTP or "S"
 * for SFTP. The password from argument 3 is replaced by a temporary credential when argument 8
 * names an application module.
 */
package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;

public class FtpDeliveryProcessor extends DeliveryProcessor {

    // ================================= Class Data Members ===================

    public static final String RCS_ID="$Header: FtpDeliveryProcessor.java 120.4.12020000.3 2013/02/22 21:34:29 jdoe ship $";
    public static final boolean RCS_ID_RECORDED
                                =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.opp");

    // ========================================================================
    // ================================= Class Methods ========================
    // ========================================================================

    public FtpDeliveryProcessor() {
    } // end FtpDeliveryProcessor()

    // ========================================================================
    // ================================= Protected Methods ====================
    // ========================================================================

    protected void deliver(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type)
            throws PostProcessorException {

        try {
            // ================================ Step 1 ======================= 
            Message msg=new Message("FND","CONC-OPP-FTP BEGIN");
            msg.setToken("REQID",Long.toString(par_request.req_id),false);
            CPLog.logMessage(msg);
    
            // Only the exact value "S" selects SFTP; any other value, including an empty string,
            // uses plain FTP.
            if(_action.args[0].equals("S")) {
                sftp(par_request,par_context,par_filename,par_mime_type);  
            } else {
                ftp(par_request,par_context,par_filename,par_mime_type);  
            }
        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end deliver()


    /**
     * Requires host in argument 1, user in argument 2, a password and the remote directory in
     * argument 4; the port in argument 5 is optional.
     */
    private void ftp(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type)
        throws PostProcessorException {

        try {
            // ================================ Step 2 ======================= 
            DeliveryManager dm=new DeliveryManager();              
            DeliveryRequest dr=dm.createRequest("ftp");            

            if((_action.args[1]==null)||(_action.args[1].equals(""))) {
                throw new PostProcessorException("FTP hostname is null");
            }
            dr.addProperty("HOST:String",_action.args[1]);
        
            if((_action.args[2]==null)||(_action.args[2].equals(""))) {
                throw new PostProcessorException("FTP username is null");
            }

            // getTempCredentials returns null when its lookup fails, which the empty-password
            // check below then turns into a failure.
            String passwd=_action.args[3];
            if((_action.args[8]!=null)&&(!_action.args[8].equals(""))) {
                passwd=getTempCredentials(par_context,_action.args[8],_action.args[2],null);
            }

            if((passwd==null)||(passwd.equals(""))) {
                throw new PostProcessorException("FTP password is null");
            }
            // Unlike the fax and HTTP processors, a missing password here fails the delivery
            // instead of sending without credentials.
            dr.addProperty("USERNAME:String",_action.args[2]);
            dr.addProperty("PASSWORD:String",passwd);
        
            if((_action.args[4]==null)||(_action.args[4].equals(""))) {
                throw new PostProcessorException("FTP remote directory is null");
            }
            dr.addProperty("FTP_REMOTE_DIRECTORY:String",_action.args[4]);

            // Argument 5 is added whenever non-null, even empty; its value is not checked here.
            if(_action.args[5]!=null) {
                dr.addProperty("PORT:Integer",_action.args[5]);
            }
        
            // The remote name is the output's original file name, not that of the temporary copy
            // being sent.
            dr.addProperty("FTP_REMOTE_FILENAME:String",_base_filename);
        
            CPLog.log("Uploading "+_base_filename+" to "+_action.args[4]+" on "+_action.args[1]);

            dr.setDocument(par_filename);
            dr.submit(new OPPDeliveryResponseListener(par_request,this,"T"));
        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end ftp()

    /**
     * Uses SFTP property names; unlike ftp, the remote directory is optional and defaults to ".",
     * the current directory.
     */
    private void sftp(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type)
        throws PostProcessorException {

        try {

            // ================================ Step 2 ======================= 
            DeliveryManager dm=new DeliveryManager();              
            DeliveryRequest dr=dm.createRequest("sftp");            
    
            if((_action.args[1]==null)||(_action.args[1].equals(""))) {
                throw new PostProcessorException("FTP hostname is null");
            }
            dr.addProperty("SFTP_HOST:String",_action.args[1]);
    
            if((_action.args[2]==null)||(_action.args[2].equals(""))) {
                throw new PostProcessorException("FTP username is null");
            }
            dr.addProperty("SSH_USERNAME:String",_action.args[2]);
    
            String passwd=_action.args[3];
            if((_action.args[8]!=null)&&(!_action.args[8].equals(""))) {
                passwd=getTempCredentials(par_context,_action.args[8],_action.args[2],null);
            }
        
            if((passwd==null)||(passwd.equals(""))) {
                throw new PostProcessorException("FTP password is null");
            }
    
            if(_action.args[5]!=null) {
                dr.addProperty("SFTP_PORT:Integer",_action.args[5]);
            }
    
            if(_action.args[4]!=null) {
                dr.addProperty("SFTP_REMOTE_DIRECTORY:String",_action.args[4]);
            } else {
                dr.addProperty("SFTP_REMOTE_DIRECTORY:String",".");
            }
    
            dr.addProperty("SFTP_REMOTE_FILENAME:String",_base_filename);
        
            // Argument 6 equal to "1" selects private-key authentication, type 1, where the
            // password serves as the key's passphrase and argument 7 names the key file; any other
            // value uses password authentication, type 2. The password is required in both cases.
            if("1".equals(_action.args[6])) {
                dr.addProperty("SFTP_AUTH_TYPE:Integer","1");
                dr.addProperty("SSH_PRIVATEKEY_PASSWORD:String",passwd);
                dr.addProperty("SSH_PRIVATEKEY_FILE:String",_action.args[7]);
            } else {
                dr.addProperty("SFTP_AUTH_TYPE:Integer","2");
                dr.addProperty("SFTP_PASSWORD:String",passwd);
            }
    
            CPLog.log("Uploading "+_base_filename+" to "+_action.args[4]+" on "+_action.args[1]);
                
            dr.setDocument(par_filename);
            dr.submit(new OPPDeliveryResponseListener(par_request,this,"S"));
        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end sftp()

} // end class FtpDeliveryProcessor
