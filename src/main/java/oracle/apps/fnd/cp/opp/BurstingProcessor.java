/*
 * Runs the bursting engine from oracle.apps.xdo.batch on a request's XML output. It builds a
 * Properties set from session values and request parameters, makes the output file available
 * locally, and loads the bursting control file stored for the program. It then runs the engine and
 * logs each resulting document's status. The status lines build up in _response, which setResponse
 * writes to the action row once all documents are logged. Engine temporary output is removed in
 * finally on success or failure, and any exception is wrapped in PostProcessorException.
 */
package oracle.apps.fnd.cp.opp;

import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.ProfileStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.cp.util.RemoteFile;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;
import oracle.apps.xdo.batch.BurstingProcessorEngine;
import oracle.apps.xdo.batch.bursting.DocumentStatus;
import oracle.apps.xdo.common.net.XDOStreamHandlerFactory;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;

/**
 * This class defines a BurstingProcessor
 */
public class BurstingProcessor extends BasePostProcessor
{
    public static final String  RCS_ID = "$Header: BurstingProcessor.java 120.0 2011/12/23 18:16:53 pferguso noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
  
    public BurstingProcessor()
    {
    }

    /**
     * Starts with a header line and grows through logmsg; it is never reset, so one instance that
     * processes several requests keeps appending to the same text.
     */
    private String _response = "-- Bursting results --";
    
    public void process(OPPRequest req, Connection conn) 
            throws PostProcessorException
    {
        BurstingProcessorEngine processor = null;
        try
        {
            Message msg = new oracle.apps.fnd.common.Message("FND", "CONC-OPP-BURST BEGIN");           
            msg.setToken("REQID", Long.toString(req.req_id), false);
            CPLog.logMessage(msg);
            // Session variables are set first, and request parameters are layered on top under the
            // same user-variable:cp: prefix.
            Properties props = getSessionProperties(req, conn);
            
            ParameterList parms = CpUtil.getRequestParameters(conn, req.getReqDetails());
            NameValueType param;
            // A parameter named P_DEPT with value 10 becomes user-variable:cp:P_DEPT=10. Null
            // values are skipped because Properties rejects null values.
            while (parms.hasMoreElements())
            {
                param = parms.nextParameter();
                if (param.getValue()!=null)
                    props.put("user-variable:cp:" + param.getName(), 
                            param.getValue());
            }
            String inputFilename = req.getOutfile();
            ProfileStore profile = new AppsContext(conn).getProfileStore();
            String reqMode = profile.getProfile("CONC_FORCE_LOCAL_OUTPUT_FILE_MODE"); 
            // Unless the profile is exactly Y, the output file is copied from the node that wrote
            // it, and the engine reads the local copy; a failed copy stops processing.
            if (!"Y".equals(reqMode))
            {
                File xmlOutFile = 
                    RemoteFile.transfer(conn, req.getOutfileNode(), 
                                        inputFilename, null, "TEXT");
                if (xmlOutFile != null)
                    inputFilename = xmlOutFile.getAbsolutePath();
                else
                    throw new PostProcessorException("Unable to copy XML output file");
            }
            CPLog.log(1, "Input filename = " + inputFilename);
            
            String applMedia = profile.getProfile("APPS_FRAMEWORK_AGENT");
            // A slash is added only when missing, so an agent value with or without a trailing
            // slash yields exactly one slash before OA_MEDIA.
            if(applMedia != null) {
                if (!applMedia.endsWith("/"))
                    applMedia = applMedia + "/";
                props.put("user-variable:OA_MEDIA", applMedia + "OA_MEDIA");
            }
            InputStream xmlAPIStream = getControlFile(conn, req.req_id);
            if (xmlAPIStream == null)
                throw new PostProcessorException("Unable to find control file for this program");
            XDOStreamHandlerFactory.registerNewProtocols();

            processor = new BurstingProcessorEngine();
            // Engine temporary files go under the directory named by the APPLTMP system property.
            processor.setTempDirectory(System.getProperty("APPLTMP"));
            processor.setXMLAPI(xmlAPIStream);
            processor.setData(inputFilename);
            props.put("burstng-source", "EBS");
            CPLog.log(1, props.toString());
            processor.setConfig(props);
            CPLog.log(1, "BEGIN Bursting process");
            // process returns a Vector of DocumentStatus, one per burst document, and each is
            // written into _response by logDocumentStatus.
            Vector results = processor.process();
            CPLog.log(1, "END Bursting process");
            CPLog.log("--- Bursting results:");
            Enumeration it = results.elements();
            while (it.hasMoreElements())
            {
                logDocumentStatus((DocumentStatus)it.nextElement());
            }
            // The response is saved only after every document is logged; setResponse keeps at most
            // its first 4000 characters.
            setResponse(req, conn, _response);
            CPLog.logMessage(new oracle.apps.fnd.common.Message("FND", "CONC-OPP-BURST END"));
        }
        catch (Exception e)
        {
            throw new PostProcessorException(e);
        }
        finally
        {
            // processor is null if a failure happened before the engine was created, so cleanup
            // runs only once an engine exists.
            if (processor!=null)
                processor.deletTemporaryOutputFiles();
        }
    }
    
    /**
     * Language and territory are also combined into the locale, so en and US give en-US. Both
     * request_id and parent_request_id carry this request's own id.
     */
    private Properties getSessionProperties(OPPRequest req, Connection conn)
    {
        Properties props = new Properties();
        String lang = req.getIsoNlsLanguage(conn);
        String territory = req.getIsoNlsTerritory(conn);
        props.put("user-variable:cp:language", lang);
        props.put("user-variable:cp:territory", territory);
        props.put("user-variable:cp:locale", lang + "-" + territory);
        props.put("user-variable:cp:responsibility", Integer.toString(req.getRespId()));
        props.put("user-variable:cp:user", req.getUserName());
        props.put("user-variable:cp:request_id", Long.toString(req.req_id));
        props.put("user-variable:cp:application_short_name", req.getProgAppName());
        props.put("user-variable:cp:org_id", Long.toString(req.getOrgId(conn)));
        props.put("user-variable:cp:reportdescription", req.getUserProgramName(conn));
        props.put("user-variable:cp:parent_request_id", Long.toString(req.req_id));
        return props;
    }
    
    /**
     * Joins the request to its program and application, then matches an xdo_lobs row whose
     * application short name and lob_code equal the program's, with lob type BURSTING_FILE. Only
     * the first matching row is used, and no match returns null, which process turns into an
     * error.
     */
    private InputStream getControlFile(Connection conn, long reqId) 
        throws SQLException
    {
        String sql = 
            "SELECT file_data FROM xdo_lobs l,fnd_concurrent_requests r,fnd_concurrent_programs_vl cp,fnd_application fnd_app " +
            "WHERE  r.request_id = :pRequestID " +
            "and r.program_application_id = cp.application_id and r.concurrent_program_id = cp.concurrent_program_id " +
            "and fnd_app.application_id = cp.application_id " +
            "and fnd_app.application_short_name = l.application_short_name " +
            "and l.lob_code = cp.concurrent_program_name " +
            "and l.lob_type = 'BURSTING_FILE'";
        OracleCallableStatement stmt = null;
        OracleResultSet rs = null;        
        try
        {
            stmt = (OracleCallableStatement)conn.prepareCall(sql);
            stmt.setLong(1, reqId);
            rs = (OracleResultSet)stmt.executeQuery();
            if (rs.next())
            {
                BLOB blob = rs.getBLOB(1);
                return blob.getBinaryStream();
            }
            return null;
        }
        finally
        {
            if (stmt!=null)
                try { stmt.close(); } catch (Exception e) {}
            if (rs!=null)
                try { rs.close(); } catch (Exception e) {}
        }
    }
    
    /**
     * Each message is both logged and appended to _response with a trailing newline.
     */
    private void logmsg(String message)
    {
        CPLog.log(message);
        _response += message + "\n";
    }

    /**
     * Writes one block per document. A successful document with a null or empty delivery type is
     * reported as FILESYSTEM delivery, and any other case prints the delivery type as given. LOG
     * appears only when the document has one.
     */
    private void logDocumentStatus(DocumentStatus ds)
    {
        logmsg("\n");
        logmsg("KEY: " + ds.getKey());
        logmsg("OUTPUT_TYPE: " + ds.outputType);
        if (ds.status.equals("success") &&
            (ds.deliveryType == null ||
             ds.deliveryType.length()==0))
            logmsg("DELIVERY: FILESYSTEM");
        else
            logmsg("DELIVERY: " + ds.deliveryType);
        logmsg("OUTPUT: " + ds.getOutput());
        logmsg("STATUS: " + ds.status);
        if (ds.getLog() != null)
            logmsg("LOG: " + ds.getLog());
    }
}
