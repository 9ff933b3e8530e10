/*
 * Base class for post-processors that send a concurrent request's output file somewhere: process
 * logs a begin message, calls fetchOutputFile to locate the file, turns its type code into a MIME
 * type with lookup_mime_type and passes both to the subclass's deliver. fetchOutputFile reads the
 * output row for the request, or the request's own outfile fields, and stores the bare file name
 * in _base_filename for subclasses. Unless a profile forces local mode, it also copies the file
 * from its node into a local temporary file. Protected helpers give subclasses a user-first
 * profile lookup, IPP printer settings and temporary credentials from the database. Each method
 * that takes a connection from the AppsContext releases it in a finally block.
 */
package oracle.apps.fnd.cp.opp;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.ProfileStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.fnd.cp.util.RemoteFile;
import oracle.apps.fnd.cp.util.RemoteFileException;
import oracle.apps.xdo.delivery.DeliveryRequest;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

public abstract class DeliveryProcessor extends BasePostProcessor {
    // ================================= Class Data Members ===================

    public static final String RCS_ID="$Header: DeliveryProcessor.java 120.2.12020000.5 2013/07/21 15:31:08 jdoe ship $";
    /**
     * Registers RCS_ID with VersionInfo while the class initializes; the boolean exists so the
     * call can run as a static field initializer.
     */
    public static final boolean RCS_ID_RECORDED
                                =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.opp");

    /**
     * File name of the output without its directory, set by fetchOutputFile during process and
     * read by subclasses as the remote or attachment name; it keeps the original name even when
     * the file actually sent is a temporary copy.
     */
    protected String _base_filename;

    // ========================================================================

    public void process(OPPRequest par_request,Connection par_con)
            throws PostProcessorException {
        // Order matters: fetchOutputFile must run before deliver because it sets _base_filename
        // and yields the local path and type code. Any exception, including the missing-file one
        // thrown below, leaves this method wrapped in a PostProcessorException.
        try {
            Message msg=new Message("FND","CONC-OPP-DELIV BEGIN");
            msg.setToken("REQID",Long.toString(par_request.req_id),false);
            CPLog.logMessage(msg);
            AppsContext context=new AppsContext(par_con);
            
            // Element 0 is the path to deliver and element 1 the file type code; null means the
            // query or the file transfer failed.
            ArrayList output_info=fetchOutputFile(par_request,context); 
            if(output_info==null) {
                throw new PostProcessorException("Cannot find output " 
                    + "file for request " + par_request.req_id);
            }
            // The MIME type passed on may be null when no fnd_mime_types_vl row matches the type
            // code.
            deliver(par_request,
                context,
                (String)output_info.get(0),
                lookup_mime_type(par_con,(String)output_info.get(1)));
        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end process()

    // ========================================================================
    // ================================= Interface Methods ====================
    // ========================================================================

    protected abstract void deliver(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type)
        throws PostProcessorException;               

    /**
     * Looks the profile up first at the level of the request's user, with the user id as the level
     * value; only when that yields null does it fall back to the context's ordinary getProfile
     * resolution. A negative user id means the request owner is unknown and stops delivery.
     */
    protected String get_profile_value(String par_profile,OPPRequest par_request,AppsContext par_context) 
        throws PostProcessorException {
        ProfileStore prof_store=par_context.getProfileStore();
        int user_id=par_request.getUserId();
        if(user_id<0) {
            throw new PostProcessorException("Unable to determine UserId for this request");
        }
        String str=prof_store.getSpecificProfile(par_profile,String.valueOf(user_id),null,null);
        if(str!=null) {
            return str;
        } else {
            return prof_store.getProfile(par_profile);
        }
    } // end get_profile_value()

    // ========================================================================
    // ================================= Private Methods ======================
    // ========================================================================

    private ArrayList fetchOutputFile(OPPRequest par_request,AppsContext par_context) {
        Connection con=par_context.getJDBCConnection();

        String qbuf="select file_name, file_node_name, file_type " 
                   +"   from fnd_conc_req_outputs "
                   +"   where concurrent_request_id = :1";
        OraclePreparedStatement st=null;
        OracleResultSet rs=null;
        String output_file=null,file_node=null,file_type=null;
        try {
            st=(OraclePreparedStatement)con.prepareStatement(qbuf);
            st.setLong(1,par_request.req_id);
            // Declares column 1 to the driver as VARCHAR before execution; columns 2 and 3 keep
            // their default fetch types.
            st.defineColumnType(1,java.sql.Types.VARCHAR);
            rs=(OracleResultSet)st.executeQuery();
            // If several output rows exist for the request, each pass overwrites the values, so
            // the last row read wins.
            while(rs.next()) {
                output_file=rs.getString(1);
                file_node=rs.getString(2);
                file_type=rs.getString(3); 
            }
        } catch(SQLException e) {
            // A query error returns null, which process turns into its "Cannot find output file"
            // failure.
            CPLog.logException(e);
            return null;
        } finally {
            // Statement and result set are closed separately with close errors ignored, so one
            // failing close does not skip the other or the connection release.
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e){}
            }
            if(rs!=null) {
                try {
                    rs.close();
                } catch(Exception e) {}
            }
            par_context.releaseJDBCConnection();
        }

        // No row in fnd_conc_req_outputs: fall back to the outfile name and node recorded on the
        // request itself and read its type from fnd_concurrent_requests.
        if(output_file==null) {
            output_file=par_request.getOutfile();
            file_node=par_request.getOutfileNode();
            file_type=getFileType(con,par_request.req_id);
        }
        ArrayList ret=new ArrayList(2);
        ret.add(output_file);
        ret.add(file_type);
        // Keeps only the part after the last separator: with '/' as separator, "/out/o123.out"
        // gives "o123.out"; with no separator lastIndexOf returns -1, so the whole string is kept.
        _base_filename = output_file.substring(output_file.lastIndexOf(File.separator)+1);

        // With this profile set to Y the recorded path is returned as is and no transfer is made.
        if("Y".equals(par_context.getProfileStore().
                        getProfile("CONC_FORCE_LOCAL_OUTPUT_FILE_MODE"))) {
            return ret;
        }

        File temp_file=null;
        try {
            // PDF, EXCEL, PS and PCL are transferred in BINARY mode; any other type code uses
            // TEXT.
            String mode="TEXT";
            if((file_type.equals("PDF"))
             ||(file_type.equals("EXCEL"))
             ||(file_type.equals("PS"))
             ||(file_type.equals("PCL"))) {
                mode="BINARY";
            }
            // Copies the file from file_node into a local temporary file; a transfer failure is
            // logged and yields null, the same as a query failure.
            temp_file=RemoteFile.transfer(con,file_node,output_file,null,mode);
        } catch(RemoteFileException rfe) {
            CPLog.logException(rfe); 
            return null;
        }
        // Only the path element is replaced; the type code and _base_filename still describe the
        // original file.
        ret.set(0,temp_file.getAbsolutePath());
        return ret;
    } // end fetchOutputFile()


    /**
     * Reads the request's output_file_type on the caller's connection, which this method does not
     * release; if the read fails the SQL error is logged and null is returned.
     */
    private String getFileType(Connection par_con,long par_req_id) {
        String qbuf="select output_file_type "
                   +"   from fnd_concurrent_requests "
                   +"   where request_id = :1";
        OraclePreparedStatement st=null;
        OracleResultSet rs=null;
        String file_type=null;
        try {
            st=(OraclePreparedStatement)par_con.prepareStatement(qbuf);
            st.setLong(1,par_req_id);
            st.defineColumnType(1,java.sql.Types.VARCHAR);
            rs=(OracleResultSet)st.executeQuery();
            rs.next();
            file_type=rs.getString(1);
        } catch(SQLException e) {
            CPLog.logException(e);
            file_type=null;
        } finally {
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e){}
            }
            if(rs!=null) {
                try {
                    rs.close();
                } catch(Exception e) {}
            }
        }
        return file_type;
    } // end getFileType()


    /**
     * Maps a file format code to a MIME type through fnd_mime_types_vl; upper(:1) uppercases the
     * input before comparing, so "pdf" and "PDF" look up the same code. Only the first row is
     * read, fetched as VARCHAR of up to 80 characters, and any SQL error gives null.
     */
    private String lookup_mime_type(Connection par_con,String par_ft) {
        String query="select mime_type "
                   + "   from fnd_mime_types_vl "
                   + "   where file_format_code = upper(:1)";
        OraclePreparedStatement st=null;
        OracleResultSet rs=null;
        String mime_type=null;
        try {
            st=(OraclePreparedStatement)par_con.prepareStatement(query);
            st.setString(1,par_ft);
            st.defineColumnType(1,java.sql.Types.VARCHAR,80);
            rs=(OracleResultSet)st.executeQuery();
            rs.next();
            mime_type=rs.getString(1);
        } catch(SQLException e) {
            CPLog.logException(e);
            mime_type=null;
        } finally {
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e){}
            }
            if(rs!=null) {
                try {
                    rs.close();
                } catch(Exception e) {}
            }
        }
        return mime_type;
    } // end lookup_mime_type()

    // ========================================================================
    // ================================= Protected Methods ====================
    // ========================================================================

    protected void setPrinterOptions(AppsContext par_context,DeliveryRequest par_request,String par_delivery_id) {

        // Loads the IPP printer row for a delivery id and copies each non-null column onto the
        // request as a typed property; the i-th select column pairs with opts[i], so both lists
        // must keep the same order and length, 16 each. A non-numeric delivery id makes
        // Long.parseLong throw NumberFormatException, which is not caught here.
        Connection con=null;
        OraclePreparedStatement st=null;
        OracleResultSet rs=null;

        String qbuf="select ipp_port, ipp_printer_name, ipp_authtype, " 
                   +" ipp_username, ipp_password, ipp_enctype, ipp_use_full_url, " 
                   +" ipp_use_chunked_body, ipp_attribute_charset, ipp_natural_language, " 
                   +" ipp_job_name, ipp_sides, ipp_orientations, ipp_document_format, ipp_host, ipp_copies " 
                   +" from fnd_cp_ipp_printers " 
                   +" where delivery_id = :1";

        String[] opts={"PORT:Integer",
                       "IPP_PRINTER_NAME:String",
                       "AUTHTYPE:String",
                       "USERNAME:String",
                       "PASSWORD:String",
                       "ENCTYPE:String",
                       "IPP_USE_FULL_URL:String", 
                       "IPP_USE_CHUNKED_BODY:String",
                       "IPP_ATTRIBUTE_CHARSET:String",
                       "IPP_NATURAL_LANGUAGE:String",
                       "IPP_JOB_NAME:String",
                       "IPP_SIDES:String",
                       "IPP_ORIENTATIONS:Integer",
                       "IPP_DOCUMENT_FORMAT:String",
                       "HOST:String",
                       "IPP_COPIES:Integer" };

        try {
           con=par_context.getJDBCConnection();
           if(con==null) {
               // Returning here still runs the finally block, so releaseJDBCConnection is called
               // even when no connection was obtained.
               return;
           }
           st=(OraclePreparedStatement)con.prepareStatement(qbuf);
           for(int inx=1;inx<=opts.length;inx++) {
               // All 16 columns are defined as JAVA_OBJECT; whatever getObject returns is turned
               // into a string by toString, so a numeric port 631 becomes "631" for the
               // PORT:Integer key.
               st.defineColumnType(inx,java.sql.Types.JAVA_OBJECT);
           }
           st.setLong(1,Long.parseLong(par_delivery_id));
           rs=(OracleResultSet)st.executeQuery();
           // Only the first matching row is used; with no row the request gets no printer options
           // and no error is raised.
           if(rs.next()) {
               Object ans=null;
               for(int i=0;i<opts.length;i++) {
                    ans=rs.getObject(i+1);
                    if(ans!=null) {
                        par_request.addProperty(opts[i],ans.toString());
                    }
               }
           }
        } catch(SQLException e) {
            CPLog.logException(e);
            return;
        } finally {
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e){}
            }
            if(rs!=null) {
                try {
                    rs.close();
                } catch(Exception e) {}
            }
            par_context.releaseJDBCConnection();
        }
    }

    // Derive temporary credentials
    protected String getTempCredentials(AppsContext par_context,String par_app_mod,String par_user,String par_msg) {

        // Returns null without touching the database when no application module is given.
        String ans=null;
        
        if((par_app_mod==null)||(par_app_mod.equals(""))) {
            return ans;
        }
        
        Connection con=null;
        OracleCallableStatement st=null;
        
        // The anonymous block wraps the FND_DELIVERY function so its return value comes back
        // through out bind 4, sized to the 128-character varchar2 declared in the block.
        String qbuf="DECLARE result varchar2(128); BEGIN result:=FND_DELIVERY.Get_Temp_Credentials(:1,:2,:3); :4:=result; END; ";
        
        try {
           con=par_context.getJDBCConnection();
           if(con==null) {
               return ans;
           }
           st=(OracleCallableStatement)con.prepareCall(qbuf);
           st.setString(1,par_app_mod);       // app
           st.setString(2,par_user);          // user
           st.setString(3,par_msg);           // msg
           st.registerOutParameter(4,java.sql.Types.VARCHAR,0,128);
           st.execute();
           ans=st.getString(4);
        } catch(SQLException e) {
            // An SQL failure is logged and null is returned; callers then either skip credentials
            // or fail, depending on the protocol.
            CPLog.logException(e);
        } finally {
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e){}
            }
            par_context.releaseJDBCConnection();
        }
        return ans; 
    }

} // end DeliveryProcessor
