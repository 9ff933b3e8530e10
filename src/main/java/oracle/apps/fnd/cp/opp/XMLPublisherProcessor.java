package oracle.apps.fnd.cp.opp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.ProfileStore;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.RequestParameters;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.cp.util.RemoteFile;
import oracle.apps.fnd.util.OracleTimezone;
import oracle.apps.xdo.oa.schema.server.TemplateHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Applies an XML Publisher template to a request's XML output, writes the result beside it or into
 * a fallback directory, and records it in fnd_conc_req_outputs.
 */
public class XMLPublisherProcessor extends BasePostProcessor {
    // member variables

    private String _templateApp;
    private String _templateCode;
    private String _lang;
    private String _territory;
    private String _fileType;
    private String _localNode;
    private AppsContext _appsCtx;

    // Version
    public static final String RCS_ID = "$Header: XMLPublisherProcessor.java 120.12.12020000.3 2013/02/20 20:37:51 devuser1 ship $";
    public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

    // output types map
    private static Map outputTypes = new HashMap();
    public static final String TYPE_PDF   = "PDF";
    public static final String TYPE_RTF   = "RTF";
    public static final String TYPE_EXCEL = "EXCEL";
    public static final String TYPE_XML  = "XML";
    public static final String TYPE_HTML  = "HTML";
    public static final String TYPE_ETEXT  = "ETEXT";
    public static final String TYPE_UIX  = "UIX";
    public static final String TYPE_AWT  = "AWT";
    public static final String TYPE_TEXT  = "TEXT";
    public static final String TYPE_XSL_FO  = "XSL-FO";
    public static final String TYPE_FO  = "FO";
    // default output type
    private static byte defaultOutputType;

    static {
	// If the class or the PDF field cannot be read, the map stays empty and every type resolves to
	// defaultOutputType, which is then still 0.
	try {
	    Class helper =
		Class.forName("oracle.apps.xdo.oa.schema.server.TemplateHelper");

	    // defaultOutputType must be set before the puts, because getByteField falls back to it for
	    // any constant it cannot read.
	    defaultOutputType =
		helper.getField("OUTPUT_TYPE_PDF").getByte(null);

	    // look up the output type constants by reflection
	    outputTypes.put(TYPE_PDF,   getByteField(helper, "OUTPUT_TYPE_PDF"));
	    outputTypes.put(TYPE_RTF,   getByteField(helper, "OUTPUT_TYPE_RTF"));
	    outputTypes.put(TYPE_HTML,  getByteField(helper, "OUTPUT_TYPE_HTML"));
	    outputTypes.put(TYPE_XML,   getByteField(helper, "OUTPUT_TYPE_XML"));
	    outputTypes.put(TYPE_EXCEL, getByteField(helper, "OUTPUT_TYPE_EXCEL"));
	    outputTypes.put(TYPE_UIX,   getByteField(helper, "OUTPUT_TYPE_UIX"));
	    outputTypes.put(TYPE_AWT,   getByteField(helper, "OUTPUT_TYPE_AWT"));
	    outputTypes.put(TYPE_TEXT,  getByteField(helper, "OUTPUT_TYPE_TEXT"));
	    outputTypes.put(TYPE_XSL_FO,  getByteField(helper, "OUTPUT_TYPE_XSLFO"));
	    outputTypes.put(TYPE_ETEXT,  getByteField(helper, "OUTPUT_TYPE_ETEXT"));
	    outputTypes.put(TYPE_FO,  getByteField(helper, "OUTPUT_TYPE_FO"));

	} catch (Exception e) {
	    // leave the map as it is if the constants cannot be read
	}
    }

/**
 * Processes a completed request and post-process any associated XML file.
 *
 * @param request An object representing the completed request.
 * @param connection A valid connection to the database.
 * @exception PostProcessorException If we encountered any
 * errors while post-processing the request.  We also use it to
 * wrap other exceptions that might occur.
 *
 */
    @Override
    public void process(OPPRequest request, Connection connection)
	throws PostProcessorException {

        InputStream in = null;
        OutputStream out = null;
	int sequence;
	boolean isRemoteFile = false;
        // Set to 1 when the profile forces local file mode, so the source node comparison is
        // skipped and the file is read by its path as given.
        int forceLocalFileMode = 0;

	try {

            /* Fetch the parameter details */
            _templateApp = _action.args[0];
            _templateCode = _action.args[1];
            _lang = _action.args[2];
            _territory = _action.args[3];
            _fileType = _action.args[4];

	    Message beginMsg = new Message("FND","CONC-OPP-XMLPUB BEGIN");
	    beginMsg.setToken("REQID", Long.toString(request.req_id),false);
	    CPLog.logMessage(beginMsg);


	    CPLog.log("\nTemplate code: " + _templateCode +
                   "\nTemplate app:  " + _templateApp +
                   "\nLanguage:      " + _lang +
                   "\nTerritory:     " + _territory +
		   "\nOutput type:   " + _fileType);

            // An unrecognised or null _fileType silently produces the default type rather than an
            // error.
            byte outputType = getOutputType(_fileType);

            String fileName = request.getOutfile();
	    if (fileName == null)
		throw new PostProcessorException("XML output file is null");

            CPLog.log(1, "XML file name: " + fileName);

            /* Get the nodes */
            String sourceNode = request.getOutfileNode();
	    if (sourceNode == null)
		throw new PostProcessorException("Unable to determine source node");
            CPLog.log(1, "XML file is on node: " + sourceNode);

            _localNode = new CpUtil().getCanonicalLocalNode(connection);
            CPLog.log(1, "Local node is: " + _localNode);

            // Generate TempTemplate Props
	    Properties xmlReportProps = genTemplateProps(connection,
                        request.req_id);

	    // _appsCtx must be assigned before getOutfileName and setClientTimezoneCode run, since
	    // both use it.
	    _appsCtx = new AppsContext(connection);
            ProfileStore profile = _appsCtx.getProfileStore();

            // If the forced local file node mode is set, don't try to use remote NFS
            if ("Y".equals(profile.getProfile(
                              "CONC_FORCE_LOCAL_OUTPUT_FILE_MODE"))) {

                CPLog.log(1, "Forcing Local Output File Mode by profile option value");
                forceLocalFileMode = 1;

            }

            File inputFile;
            // If the node is not the same as localNode then copy
            // the XML file from the remote node
	    if (forceLocalFileMode == 1 ||
                          RemoteFile.compareNodes(_localNode,sourceNode)) {

		// XML file is on the same node
		// & get java.io.File object
                CPLog.log(1, "Using local XML file");
		inputFile = new File(fileName);

	    } else {
                isRemoteFile = true;
                CPLog.log(1, "Retrieving XML file from remote node");

		// Copy from the node
		inputFile =
		    RemoteFile.transfer(connection, sourceNode, fileName,
					null, "TEXT");
		if (inputFile == null)
		    throw new PostProcessorException("Unable to copy XML output file");

	    }

            // create input stream
            in = new FileInputStream(inputFile);

            // fileName now names the generated output, not the XML input; the later size check,
            // delete and table insert all refer to this file.
            fileName = getOutfileName(request);
	    if (fileName == null)
		throw new PostProcessorException("Unable to locate a directory for the new output file");

            CPLog.log(1, "New output file is: " + fileName);

            // create output stream
            out = new FileOutputStream(fileName);
            /*
            ** Pass the calendar type, client timezone and locale
            ** settings as template properties
            */

            setXMLCalendarType(request, profile, xmlReportProps);
            // Calendar, timezone and locale are added after genTemplateProps, so they overwrite
            // any request parameter with the same xslt._XDO* name.
            setClientTimezoneCode(request,profile ,xmlReportProps);
            setRestOfTheStuff(connection,request,xmlReportProps);

            try {

                 CPLog.log(1, "BEGIN XMLPublisher");

                 TemplateHelper.processTemplate(_appsCtx, _templateApp,
                 _templateCode, _lang, _territory, in, outputType,
                 xmlReportProps, out);

                 CPLog.log(1, "END XMLPublisher");

           } catch (Exception e) {

            /*
            ** Catch this error here. Properly close
            ** the streams and pass the exception to the caller
            */
                 CPLog.log(1, "Failed to process the template");

                 // Closing out before processing fails flushes the partial file, so
                 // removeZeroOutfile can detect an empty result.
                 try {

                    CPLog.log(1,"Closing input output stream");

                    out.close();
                    in.close();
                    out = null;
                    in = null;

                } catch (Exception ef) { }

                removeZeroOutfile(new File(fileName));

                throw new PostProcessorException(e);
            }

            /*
            ** Need to close all the i/o resources
            ** before the file can be used.
            */
            try {

            CPLog.log(1,"Closing input output stream");

            // The output must be closed before its length is checked; otherwise buffered bytes may
            // not be counted yet.
            out.close();
            in.close();
            out = null;
            in = null;

            } catch (Exception e) {
            }

            File outfileCheck = new File (fileName);

            // An empty output is deleted first, so the exists check below treats it as not created
            // and raises the error.
            removeZeroOutfile(outfileCheck);

            // check if the file was created
            if (outfileCheck.exists() && outfileCheck.length() > 0) {

                // Generate next output sequence
		sequence = getOutputSequence(connection);

                //
                // Record the output in the fnd_conc_req_outputs table
                //

                updateOutputTable(connection, request.req_id, fileName, sequence);

                // Update the post-processing actions table.  Set the appropriate
	        // post-processing action to be completed
                CPLog.log(1, "Update the post-processing actions table, set xml publish action to completed");
	        // The output row and the completed action are committed together in one commit; an
	        // exception before commit leaves both uncommitted on this connection.
	        setActionCompleted(connection, request.req_id);

                CPLog.log(1, "Commit the connection");

	        connection.commit();

                CPLog.logMessage(new Message("FND","CONC-OPP-XMLPUB END"));

		// Only the copied temporary input is deleted; a local source XML file is never removed.
		if (isRemoteFile) { // Remove the copied tmp file

                    CPLog.log(1, "Delete the temp file");

		    inputFile.delete();
		}

            } else {
                //
                // file not exist
                //
                throw new PostProcessorException("XML Publisher output file not created");
            }

        } catch (Exception e) {
            // Every failure, including the PostProcessorExceptions thrown above, is wrapped once
            // more here.
            throw new PostProcessorException(e);
        } finally {

         try {
             if (in != null) in.close();
             if (out != null) out.close();
          }
         catch (Exception e) {}
       }
    }

   /*
   ** Deletes the output file if it exists but is empty
   */
   private void removeZeroOutfile(File outfileCheck) {
    boolean fileDeleted = true;

    // A length of 0 counts as empty; a missing file is left alone and nothing is logged.
    if (outfileCheck.exists() && outfileCheck.length() <= 0) {
       fileDeleted = outfileCheck.delete();
       if (fileDeleted) {
          CPLog.log("Output file was found but is zero sized - Deleted");
       } else {
          CPLog.log("Output file was found but is zero sized - Deletion attempted but failed");
       }
    }
   }

  /**
   * Use a properties object and process each request parameter
   * retrieved through RequestParameters.
   */
  private Properties genTemplateProps (Connection connection, long req_id)
    throws SQLException {
      Properties props = new Properties();
      RequestParameters  reqParam = new RequestParameters(connection, req_id);
      Iterator params = reqParam.getParamNames().iterator();
      Iterator values = reqParam.getParamValues().iterator();
      String pname, pvalue;

      CPLog.log(1, "Retrieving Template properties");

      // If there are fewer values than names, the extra names get an empty value; any extra values
      // are ignored.
      while (params.hasNext()) {
	try {
	    pvalue = (String)values.next();
	} catch (NoSuchElementException ne) {
	    pvalue = "";
	}
        pname = (String)params.next();
        // Each value is quoted so it becomes an XSLT string literal. For
        // example, name P1 with value 10 becomes xslt.P1 = '10'.
        props.setProperty("xslt." + pname, toXsltLiteral(pvalue));
        CPLog.log(1, "Adding Property : xslt." +
		  pname + " Value : " + pvalue);
      }

      return props;
  }

  /**
   * Builds an XSLT string expression whose value is the given text.
   */
  private static String toXsltLiteral(String s) {
      if (s == null || s.indexOf('\'') < 0) return "'" + s + "'";
      if (s.indexOf('"') < 0) return "\"" + s + "\"";
      StringBuffer sb = new StringBuffer("concat('");
      for (int i = 0; i < s.length(); i++) {
          char c = s.charAt(i);
          if (c == '\'') sb.append("', \"'\", '");
          else sb.append(c);
      }
      sb.append("')");
      return sb.toString();
  }

  /**
   * Get next value of the FND_CONC_REQ_OUTPUTS_S sequence
   */
  private int getOutputSequence(Connection connection) throws SQLException {

      String query = "select FND_CONC_REQ_OUTPUTS_S.NEXTVAL from dual";
      int sequence = 0;
      OraclePreparedStatement stmt = null;
      OracleResultSet rset = null;

      CPLog.log(1, "Generate Next Request Output Sequence");

      stmt = (OraclePreparedStatement) connection.prepareStatement(query);

      try {

	  // execute the statement
	  rset = (OracleResultSet)stmt.executeQuery();

	  // get result
	  rset.next();
	  // rset.next() is not checked; if no row comes back, getInt throws and the error is rethrown
	  // as SQLException.
	  sequence = rset.getInt(1);

          CPLog.log(1, "Request Output Sequence" + sequence);

      } catch (Exception e) {
         throw new SQLException(e.getMessage());
      } finally {
	  // close statements & results
	  try { rset.close(); } catch (Exception ee) {}
	  try { stmt.close(); } catch (Exception ee) {}
      }

      return sequence;
  }

  /**
   *  Insert the output into the output table
   */
  private void updateOutputTable(Connection connection,
				 long req_id,
				 String fileName,
				 int sequence) throws SQLException {
      String type = _fileType;
      long fileSize = new File(fileName).length();
      java.sql.Date now = new java.sql.Date(new java.util.Date().getTime());

      CPLog.log(1, "Update output table for Xml Publisher Action");

      CPLog.log(1, "\nRequest ID: " + req_id +
                   "\nSequence:  " + sequence +
                   "\nFile Type:      " + type +
                   "\nOutput File:     " + fileName +
                   "\nLocal Node:   " + _localNode +
                   "\nFile Size:     " + fileSize);

      // SQL statement
      String xupdateSql = "insert into fnd_conc_req_outputs"+ 
	         (" values(:1,:2,:3,:4,:5,:6,:7,:8)");

      OracleCallableStatement updateStmt = null;

      try {
        updateStmt = (OracleCallableStatement)connection.prepareCall(xupdateSql);

        updateStmt.setLong(1, req_id);
        updateStmt.setInt(2, sequence);
	updateStmt.setString(3, type);
        updateStmt.setString(4, fileName);
        updateStmt.setString(5, _localNode);
        updateStmt.setLong(6, fileSize);

	// output version
	updateStmt.setInt(7, 6);
	updateStmt.setDate(8, now);
	updateStmt.execute();

      } catch (Exception e) {
         throw new SQLException(e.getMessage());
      } finally {
        try {updateStmt.close();} catch (Exception ex){}
      }
  }

  /**
   * Decides the output file name based on where the XML file
   * came from.
   */
  private String getOutfileName(OPPRequest request) throws IOException {
      String ext = _fileType;

      if (_fileType != null) {
	  // EXCEL maps to the xls extension; every other type uses the type name itself, so a null
	  // type yields ".null".
	  if (_fileType.toUpperCase().equals("EXCEL")) {
	      ext = "xls";
	  }
      }

      String prefix = request.getProgramName();
      // For example, program ABC with request 123 and action sequence 2 producing PDF gives
      // ABC_123_2.PDF.
      String filename = prefix + "_" + request.req_id + "_" +
	  _action.sequence + "." + ext;

      // calculate output file location
      String oFilename = request.getOutfile();
      // This assumes the outfile path contains a separator; with none, lastIndexOf returns -1 and
      // substring throws.
      String dirPath = oFilename.substring(0,
					   oFilename.lastIndexOf(File.separatorChar));

      // If the XML file's directory exists then use the same directory
      if (new File(dirPath).exists()) {

        return dirPath + File.separator + filename;
      } else {

         // else use $APPLCSF if defined
         String subdir = System.getProperty("APPLOUT");
         // The fallback order is the XML file's directory, then APPLCSF/APPLOUT, then the
         // application base path plus APPLOUT; null is returned if none exists.
         String applcsf = System.getProperty("APPLCSF");

         if (applcsf != null) {
             String appDir = applcsf + File.separator + subdir;
             if (new File(appDir).exists())
                 return appDir + File.separator + filename;
         }

         // else use the program application's base path

         String baseDir = _appsCtx.getAppInfo(request.getProgAppId()).getBasePath();
         String baseAppDir = baseDir + File.separator + subdir;

         if (new File(baseAppDir).exists())
             return(baseAppDir + File.separator + filename);
       else return (null);
      }
  }

    /**
     * Return the byte output type associated with the given
     * string type. If no such type exists, return the default
     * (PDF) value.
     */
    private byte getOutputType(String type) {
        CPLog.log(1, "Get Output Type");
	Byte b = (Byte)outputTypes.get(type);
	if (b == null) {
	    return defaultOutputType;
	} else {
	    return b.byteValue();
	}
    }

    /**
     * Return name of post-processing action
     * @return Name of post-processing action
     */
    @Override
    public String toString() {
	return "XMLPublisher";
    }

    /**
     * To access byte fields from reflected classes like TemplateHelper
     */
    private static Byte getByteField(Class helper, String fieldName) {

        CPLog.log(1, "Get Byte Field");

	try {
	    // Any missing or unreadable field quietly maps to defaultOutputType instead of failing
	    // class initialisation.
	    return new Byte(helper.getField(fieldName).getByte(null));
	} catch (Exception e) {
	    return new Byte(defaultOutputType);
	}
    }

    /**
      * Method:
      * setXMLCalendarType
      *
      * This method will extract information on the XDO_CALENDAR_TYPE profile value
      * for the request user and if set, pass that as a template parameter
      *
      * @param request
      *        the request this postprocessing action is called for
      * @param profile
      *        ProfileStore object for the user to get the values
      * @param templateProps
      *        object of template parameters
      *
      **/
    private void setXMLCalendarType (OPPRequest request, ProfileStore profile, Properties templateProps)
    throws PostProcessorException {

        String profileName = "";
        String calendarType = "";

        String userIdName = "User that ran this request was: ";
        String siteProfileDesc = "set at SITE level";
        String userProfileDesc = "set at USER level";

        int userID = request.getUserId();
        if (userID == -1) throw new PostProcessorException("Unable to determine UserId for this request");
        String userIDName = String.valueOf(userID);
        CPLog.log(1, userIdName + userIDName);

        /*
        ** Get the XDO_CALENDAR_TYPE profile option values
        */
        profileName = "XDO_CALENDAR_TYPE";
        // A user-level value takes precedence over the profile store's general value; if neither
        // is set, no calendar property is added.
        calendarType = profile.getSpecificProfile(profileName, userIDName, null, null);
        if (calendarType != null) {
            siteProfileDesc = "XDO: Calendar Type profile option ".concat(userProfileDesc);
            siteProfileDesc = siteProfileDesc.concat(" to: ").concat(calendarType);
            CPLog.log(1, siteProfileDesc);
        } else {
            calendarType = profile.getProfile(profileName);
            if (calendarType != null) {
                siteProfileDesc = "XDO: Calendar Type profile option ".concat(siteProfileDesc);
                siteProfileDesc = siteProfileDesc.concat(" to: ").concat(calendarType);
                CPLog.log(1, siteProfileDesc);
            } else {
                siteProfileDesc = "XDO: Calendar Type profile option was not set at ANY level - returning...";
                CPLog.log(1, siteProfileDesc);
            return;
            }
        }

        /*
        ** If the value of XDO: Calendar Type profile option = FND_FORMS_USER_CALENDAR then
        ** we need to overwrite the XDO: Calendar Type value with the value of
        ** FND Forms User Calendar profile option.  This true for both site and user level
        ** options.
        */
        if (calendarType.equals("FND_FORMS_USER_CALENDAR")) {
            siteProfileDesc = "XDO: Calendar Type equals FND_FORMS_USER_CALENDAR ".
                                concat("- looking for FND: Forms User Calendar Profile Option");
            CPLog.log(1, siteProfileDesc);
            profileName = "FND_FORMS_USER_CALENDAR";
            calendarType = profile.getSpecificProfile(profileName, userIDName, null, null);
            if (calendarType != null) {
                siteProfileDesc = "FND: Forms User Calender is set to: ".concat(calendarType);
                siteProfileDesc = siteProfileDesc.concat(" at USER level.  Overriding...");
                CPLog.log(1, siteProfileDesc);
            } else {
                calendarType = profile.getProfile(profileName);
                if (calendarType != null) {
                    siteProfileDesc = "FND: Forms User Calender is set to: ".concat(calendarType);
                    siteProfileDesc = siteProfileDesc.concat(" at SITE level.  Overriding...");
                    CPLog.log(1, siteProfileDesc);
                } else {
                    siteProfileDesc = "XDO: Calender Type was set to FND_FORM_USER_CALENDAR but ";
                    siteProfileDesc = siteProfileDesc.concat("FND_FORMS_USER_CALENDAR was not set at ANY level - returning...");
                    CPLog.log(1, siteProfileDesc);
                return;
                }
            }
        }
        /*
        ** Replace blanks (spaces) in the calendar type with "_" to make it valid format for template parameter
        */
        calendarType = calendarType.replace(' ', '_');

        /*
        ** Put it into templateProps
        */
        siteProfileDesc = "Setting XDO Calendar Parameter to: ".concat(calendarType);
        CPLog.log(1,siteProfileDesc);

        // Spaces were replaced with underscores above. For example, "Gregorian Std" is passed as
        // '_XDOCALENDAR' = 'Gregorian_Std'.
        templateProps.setProperty("xslt._XDOCALENDAR", "'" + calendarType + "'");
    } // end setXMLCalendarType

    /**
      * Method:
      * setClientTimezoneCode
      *
      * This method will extract the Timezone code
      * corresponding to the CLIENT_TIMEZONE_ID profile value of 
      * the request user and pass that as a template parameter
      *
      * @param request
      *        the request this postprocessing action is called for
      * @param profile
      *        ProfileStore object for the user to get the values
      * @param templateProps
      *        object of template parameters
      *
      **/
    private void setClientTimezoneCode(OPPRequest request,ProfileStore profile, Properties templateProps)
    throws PostProcessorException {

        String profileName = "";
        String profileContent ="";
        String siteProfileDesc = "";
        String userIDName = "";

        OracleTimezone tz = new OracleTimezone(_appsCtx);

        int userID = request.getUserId();
        if (userID == -1) throw new PostProcessorException(
		"Unable to determine UserId for this request");

        userIDName = String.valueOf(userID);
        CPLog.log(1, "User that ran this request was: " + userIDName);

        /*
	** Get the CLIENT_TIMEZONE_ID profile option values
        */
        profileName = "CLIENT_TIMEZONE_ID";
        // Only the user-level value is consulted here, with no fallback to the general profile.
        profileContent = profile.getSpecificProfile(profileName,userIDName,null,null);

        if (profileContent != null ) {
            siteProfileDesc = "CLIENT_TIMEZONE_ID profile option set to: ".concat(profileContent);
            CPLog.log(1,siteProfileDesc);

	    /*
            **  Convert the Timezone ID to Timezone code
            */
            try {

                // A non-numeric ID or a failed lookup is logged and skipped, so the request still
                // runs without a timezone property.
                profileContent = tz.getTimezoneCodeFromID(Integer.parseInt(profileContent));

                siteProfileDesc = "Setting Client Timezone Code Parameter to: ".concat(profileContent);
		CPLog.log(1,siteProfileDesc);

                templateProps.setProperty("xslt._XDOTIMEZONE", "'" + profileContent + "'");

            } catch (Exception e) {
                    CPLog.log(1, "Error occurred in handling of Timezone ID profile - returning...");
                    return;
            }
        } else {
            CPLog.log(1, "Client Timezone ID profile option was not set - returning...");
        }

    } // end setClientTimezoneCode

    private void setXDOGeneric(Properties templateProps,String name,String val) {

        CPLog.log(1, "Setting " + name + " to " + val);
            try {

                // These generic values are wrapped in double quotes, unlike the single-quoted
                // parameters elsewhere.
                templateProps.setProperty(name,"\"" + val + "\"");

             } catch (Exception e) {
                   CPLog.log(1, "Error occurred in handling of " + name + " - returning...");
                   return;
                   }
    }

    private void setRestOfTheStuff(Connection connection,OPPRequest request,
                                           Properties templateProps) {
        /*
        ** loading few other properties to the RTF Template
        */
        String nlsNumLang = request.getNlsNumericChar();
        String nlsLang = request.getIsoNlsLanguage(connection);
        String nlsTerr = request.getIsoNlsTerritory(connection);

        // The locale is built as language-territory, for example "en" and "US" become "en-US".
        setXDOGeneric(templateProps,"xslt._XDOLOCALE",nlsLang + '-' + nlsTerr);
        setXDOGeneric(templateProps,"xslt._XDONFSEPARATORS",nlsNumLang);
    }

} //class XMLPublisherProcessor
