/*
 * Emails a request's output file through the delivery library's smtp_email channel. deliver reads
 * the SMTP host and port from user-level profiles and takes subject, sender, recipients and
 * optional copy recipients from the action arguments. It adds a charset to text content types via
 * findCharset, attaches SMTP credentials from a PL/SQL procedure and submits the request with a
 * response listener. findCharset reads XML through an inner SAX handler that stops the parse once
 * the document starts, scans HTML line by line with regular expressions, and maps other text types
 * from the request's NLS codeset.
 */
package oracle.apps.fnd.cp.opp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.fnd.i18n.common.util.CharsetMapper;
import oracle.apps.xdo.delivery.DeliveryManager;
import oracle.apps.xdo.delivery.DeliveryRequest;
import oracle.jdbc.OracleCallableStatement;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.Locator2;
import org.xml.sax.helpers.DefaultHandler;

public class EmailDeliveryProcessor extends DeliveryProcessor {

    // ================================= Class Data Members ===================

    public static final String RCS_ID="$Header: EmailDeliveryProcessor.java 120.4 2011/12/23 17:53:41 rroe ship $";
    public static final boolean RCS_ID_RECORDED
                                =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.opp");

    // ================================= Inner Classes ========================

    private class SAXEncodingDetector extends DefaultHandler {
        /**
         * Set only when the parser supplies a Locator2, the SAX extension that reports the
         * document's encoding; with a plain Locator, encoding stays null and findCharset falls
         * back to UTF-8.
         */
        private Locator2 locator;
        public String encoding = null;
        public void setDocumentLocator(Locator loc) {
            if (loc instanceof Locator2) {
                locator = (Locator2) loc;
            }
        }

        /**
         * Reads the encoding as soon as the document starts and then throws to end the parse
         * early, so the rest of the file is not processed; findCharset swallows this exception.
         */
        public void startDocument() throws SAXException {
            if (locator != null) {
                encoding = locator.getEncoding();
            }
            throw new SAXException("OK");
        }
    }

    // ========================================================================
    // ================================= Class Methods ========================
    // ========================================================================

    public EmailDeliveryProcessor() {
    } // end EmailDeliveryProcessor()

    // ================================= Interface Methods ====================


    protected void deliver(OPPRequest par_request,AppsContext par_context,String par_filename,String par_mime_type)
            throws PostProcessorException {

        try {
            // ================================ Step 1 ======================= 
            Message msg=new Message("FND","CONC-OPP-EMAIL BEGIN");
            msg.setToken("REQID",Long.toString(par_request.req_id),false);
            CPLog.logMessage(msg);

            // ================================ Step 2 =======================
            DeliveryManager dm=new DeliveryManager(); 
            DeliveryRequest dr=dm.createRequest("smtp_email");            
            // FND_SMTP_HOST is resolved at the request user's level first, then by the context's
            // default profile lookup; an empty result stops delivery.
            String host=get_profile_value("FND_SMTP_HOST",par_request,par_context);

            if((host==null)||(host.equals(""))) {
                throw new PostProcessorException("Unable to determine SMTP" 
                                                +" server to use: set FND_SMTP_HOST");
            }

            String port=get_profile_value("FND_SMTP_PORT",par_request,par_context);
            if((port==null)||(port.equals(""))) {
                // Without an FND_SMTP_PORT value the standard SMTP port 25 is used.
                port="25";
            }

            dr.addProperty("HOST:String",host);
            dr.addProperty("PORT:Integer",port);
            
            // Action arguments 1 to 3, subject, sender and recipients, must be non-empty; argument
            // 4, the copy list, is added whenever it is non-null, even if empty.
            if((_action.args[1]==null)||(_action.args[1].equals(""))) {
                throw new PostProcessorException("Email subject is null");
            }         
            dr.addProperty("SMTP_SUBJECT:String",_action.args[1]);
            
            if((_action.args[2]==null)||(_action.args[2].equals(""))) {
                throw new PostProcessorException("From address is null");
            }
            dr.addProperty("SMTP_FROM:String",_action.args[2]);

            if((_action.args[3]==null)||(_action.args[3].equals(""))) {
                throw new PostProcessorException("Recipient address is null");
            }
            dr.addProperty("SMTP_TO_RECIPIENTS:String",_action.args[3]);

            if((_action.args[4]!=null)) {
                dr.addProperty("SMTP_CC_RECIPIENTS:String",_action.args[4]);
            }

            // Text MIME types get an explicit charset parameter, e.g. a text/html file containing
            // <meta charset="ISO-8859-1"> gives "text/html; charset=ISO-8859-1"; other types are
            // sent as looked up.
            if(par_mime_type.startsWith("text")) {
                String charset=findCharset(par_mime_type,par_filename,par_request);
                CPLog.log(1, "Sending email with charset " + charset);
                dr.addProperty("SMTP_CONTENT_TYPE:String",par_mime_type+"; charset="+charset);
            } else
                dr.addProperty("SMTP_CONTENT_TYPE:String",par_mime_type);

            // The attachment is named after the original output file, not the temporary copy that
            // par_filename may point to.
            dr.addProperty("SMTP_CONTENT_FILENAME:String",_base_filename);
            dr.setDocument(par_filename);

            // Adds USERNAME and PASSWORD only when the database returns both; otherwise the mail
            // goes without SMTP authentication.
            setSMTPCredentials(par_context,dr,par_request.getUserName());

            // The result is reported to OPPDeliveryResponseListener tagged "E"; the other delivery
            // processors use "F", "T", "S" and "H".
            dr.submit(new OPPDeliveryResponseListener(par_request,this,"E"));

        } catch(Exception e) {
            throw new PostProcessorException(e);
        }
    } // end deliver()

    // ========================================================================
    // ================================= Private Methods ======================
    // ========================================================================

    /*
    * Attempt to figure out the charset that the output file is in.  For mime
    * types for which there are more than one charset possible (such as 
    * text/xml, text/html), go into the output document and try to figure out 
    * where it says what charset it is.  Otherwise, assume all other text/*
    * output files are in the NLS_CODESET.
    * 
    * An HTML output file is read line by line, in the default charset, until
    * an XML encoding declaration or a meta charset is found or the body
    * starts.  The first match of the regular expressions is returned;
    * UTF-8 is the fallback.
    */
    private String findCharset(String mimetype, String filename, OPPRequest request) {
        //Check specific types first
        if (mimetype.equals("text/xml")) {
            //use SAXParser to find encoding
            SAXEncodingDetector detector = new SAXEncodingDetector();
            SAXParser parser = new SAXParser();
            parser.setContentHandler(detector);
            FileReader fr = null;
            try {
                fr = new FileReader(filename);
                // The parse always ends in an exception, the handler's own or a real parse or I/O
                // error; all are ignored and the result depends only on whether the handler
                // recorded an encoding.
                parser.parse(fr);
            } catch (Exception ex) {
            } finally {
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (Exception e) {
                    }
                }
            }
            // A missing or empty encoding falls back to UTF-8.
            if ((detector.encoding == null) || detector.encoding.equals(""))
                //Make default encoding UTF-8
                return "UTF-8";
            else
                return detector.encoding;
        } else if (mimetype.equals("text/html")) {
            //read document, look for the right tags
            Pattern xmlP = Pattern.compile("<\\?\\s*xml.+?encoding=['\"]\\s*(.+?)\\s*['\"]", Pattern.CASE_INSENSITIVE);
            // For <meta http-equiv="Content-Type" content="text/html; charset=windows-1252"> group
            // 1 is windows-1252; quotes around the value are optional, and the value ends at a
            // quote, slash, whitespace or >.
            Pattern htmlP = Pattern.compile("<meta[^>]+charset=['\"]?(.*?)['\"]?[\\/\\s>]", Pattern.CASE_INSENSITIVE);
            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader(filename));
                String inputLine;
                Matcher m1, m2;
                // Each line is matched on its own, so only a declaration contained in a single
                // line is seen.
                while ((inputLine = in.readLine()) != null) {
                    m1 = xmlP.matcher(inputLine);
                    m2 = htmlP.matcher(inputLine);
                    // When both appear on one line, the XML declaration is taken before the meta
                    // charset.
                    if (m1.find()) {
                        String temp = m1.group(1);
                        //If the document is well-formed, this will return.
                        if ((temp != null) && !temp.equals("")) 
                            return temp;
                    }
                    if (m2.find()) {
                        String temp = m2.group(1);
                        //Should only find one of these, but just for potential
                        //redundancies, we'll stop here
                        if ((temp != null) && !temp.equals(""))
                            return temp;
                    }
                    // A line of optional spaces then a lowercase <body ends the search; matches()
                    // is case-sensitive and must cover the whole line.
                    if (inputLine.matches("\\s*<\\s*body.*"))
                        //Not found before this, and it isn't going to occur, just return UTF-8
                        return "UTF-8";
                }
                return "UTF-8";
            } catch (Exception e) {
                // Any read error also yields UTF-8.
                return "UTF-8";
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // Every other text type maps the request's NLS codeset to its IANA name through
            // CharsetMapper; a null or empty mapping falls through to UTF-8 below.
            String temp = CharsetMapper.getInstance().getIANACharset(10, request.getNlsCodeset());
            if ((temp != null) && !temp.equals(""))
                return temp;
        }
        return "UTF-8";
    }

    private void setSMTPCredentials(AppsContext par_context,DeliveryRequest par_request,
                                    String par_user) {

        Connection con=null;
        OracleCallableStatement st=null;

        // Calls FND_DELIVERY.Get_Smtp_Credentials with the user name in and two out binds, user
        // name and password, each sized to 30 characters.
        String qbuf="BEGIN FND_DELIVERY.Get_Smtp_Credentials(:1,:2,:3); END; ";

        try {
           con=par_context.getJDBCConnection();
           // Returning here still runs the finally block, which releases the connection.
           if(con==null) {
               return;
           }
           st=(OracleCallableStatement)con.prepareCall(qbuf);
           st.setString(1,par_user);       // user
           st.registerOutParameter(2,java.sql.Types.VARCHAR,0,30);
           st.registerOutParameter(3,java.sql.Types.VARCHAR,0,30);
           st.execute();
           String USER=st.getString(2);
           String PASS=st.getString(3);
           if(USER!=null && PASS!=null) {
                //Received credentials, so add them
                par_request.addProperty("USERNAME:String",USER);
                par_request.addProperty("PASSWORD:String",PASS);
           }
        } catch(SQLException e) {
            // An SQL error is only logged, so the email is still sent, just without credentials.
            CPLog.logException(e);
        } finally {
            if(st!=null) {
                try {
                    st.close();
                } catch(Exception e) {
                }
            }
            par_context.releaseJDBCConnection();
        }
    }

} // end class EmailDeliveryProcessor
