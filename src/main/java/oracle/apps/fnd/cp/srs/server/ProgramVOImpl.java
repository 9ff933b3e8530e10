package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * View object holding the single program row for a submission; the helpers below read and write
 * the first row in the range.
 */
public class ProgramVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: ProgramVOImpl.java 120.5.12020000.12 2014/05/08 15:33:17 bjones ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**
	 * This is the default constructor (do not remove)
	 */
	public ProgramVOImpl() {
	}

	/**
	 * Method to insert an initial blank row (non-LOV)
	 * 
	 */
	public void insertData(String appname, String progname, String description, String reqMode, String reqID) {
		// Setting the max fetch size to 0 keeps the query from fetching database rows, so the view
		// holds only inserted rows.
		if (this.getMaxFetchSize() != 0) {
			this.setMaxFetchSize(0);
		}

		// Clearing the cache drops any earlier row, so index 0 is always the row inserted next.
		this.clearCache();

		OAViewRowImpl newRow = (OAViewRowImpl) createRow();

		newRow.setAttribute("Applicationname", appname);
		newRow.setAttribute("Programname", progname);
		newRow.setAttribute("Description", description);

		//If Copy A Request Mode is activated
		if (reqMode != null) {
			newRow.setAttribute("Requestmode", reqMode);
			newRow.setAttribute("Requestid", reqID);

		} //end if

		insertRow(newRow);

		//re-initialize the RecalcParams flag
		initRecalcParams();

		//Important: Propagate data to PrintOptionsVO for defaulting
		OAViewObjectImpl vo = (OAViewObjectImpl) getApplicationModule().findViewObject("PrintOptionsVO");

		Serializable[] params = { appname, progname };

		// PrintOptionsVO must exist in the same application module or this call fails with
		// NullPointerException.
		vo.invokeMethod("insertData", params);

	}

	/**
	 * Method to insert an initial blank row (LOV)
	 * 
	 */

	//The LOV based row insert data method
	public void insertData(String appname, String progname, String description, 
	                       String appid, String concid, String userProgName, String printer, String outputStyle, String requiredPrinterStyle, String saveOutput, String copyRequestID, String applicationShortName, 
	                       String outputFileType, String forceRecalcParams, String defaultMultiorgCategory,
	                       String defaultOrgId, String defaultOrgName,String defaultMlsXMLOverride, String defaultMlsLangCode) {

		// Same reset as the non-LOV insert: no fetching and an empty cache before inserting.
		if (this.getMaxFetchSize() != 0) {
			this.setMaxFetchSize(0);
		}

		this.clearCache();

		// Nothing to insert without a program name
		if (CpUtil.isStringBlankOrNull(progname))
			return;

		OAViewRowImpl newRow = (OAViewRowImpl) createRow();

		// Application and program are used to calculate Ids later on
		newRow.setAttribute("Applicationname", appname);
		newRow.setAttribute("Programname", progname);
		newRow.setAttribute("Description", description);
		newRow.setAttribute("Applicationid", appid);
		newRow.setAttribute("Programid", concid);
		newRow.setAttribute("Printer", printer);
		newRow.setAttribute("Outputstyle", outputStyle);
		newRow.setAttribute("Requiredstyle", requiredPrinterStyle);
		newRow.setAttribute("Saveoutput", saveOutput);
		newRow.setAttribute("Requestid", copyRequestID);
		newRow.setAttribute("Userprogramname", userProgName);
		newRow.setAttribute("ApplicationShortName", applicationShortName);
		newRow.setAttribute("Outputfiletype", outputFileType);
		newRow.setAttribute("RecalcParameters", forceRecalcParams);
		newRow.setAttribute("Multiorgcategory", defaultMultiorgCategory);
		newRow.setAttribute("Organizationid", defaultOrgId);
		newRow.setAttribute("Organizationname", defaultOrgName);
		newRow.setAttribute("MlsExecutableId", defaultMlsXMLOverride);
		// Both MLS attributes take values passed in under other names; the mapping is
		// order-dependent, so keep it as is.
		newRow.setAttribute("MlsExecutableAppId", defaultMlsLangCode);

		// Add this new blank Row to the ViewObject
		insertRow(newRow);

		//re-initialize the RecalcParams flag
		initRecalcParams();

		//PrintOptionsVO is not updated here

	}

	//The A Request Copy based row insert data method
	public void insertData(String appname, String progname, String description, 
	                       String appid, String concid, String printer, String outputStyle, String requiredPrinterStyle, String saveOutput, String userProgramName, String copyRequestMode, String copyRequestID) {

		if (this.getMaxFetchSize() != 0) {
			this.setMaxFetchSize(0);
		}

		this.clearCache();

		// Nothing to insert without a program name
		if (CpUtil.isStringBlankOrNull(progname))
			return;

		OAViewRowImpl newRow = (OAViewRowImpl) createRow();

		newRow.setAttribute("Applicationname", appname);
		newRow.setAttribute("Programname", progname);
		newRow.setAttribute("Description", description);
		newRow.setAttribute("Applicationid", appid);
		newRow.setAttribute("Programid", concid);
		
		newRow.setAttribute("Printer", printer);
		newRow.setAttribute("Outputstyle", outputStyle);
		newRow.setAttribute("Requiredstyle", requiredPrinterStyle);
		newRow.setAttribute("Saveoutput", saveOutput);
		newRow.setAttribute("Userprogramname", userProgramName);

		//If Copy A Request Mode is activated

		if (copyRequestMode != null) {
			newRow.setAttribute("Requestmode", copyRequestMode);
			newRow.setAttribute("Requestid", copyRequestID);

		} //end if

		insertRow(newRow);

		//re-initialize the RecalcParams flag
		initRecalcParams();

		//Important: Propagate data to PrintOptionsVO for defaulting
		Serializable[] params = { appname, progname };

		// PrintOptionsVO is cleared first so insertDataByProgramVO starts from an empty cache; the
		// params array is not passed on.
		getApplicationModule().findViewObject("PrintOptionsVO").clearCache();
		((OAViewObjectImpl) getApplicationModule().findViewObject("PrintOptionsVO")).invokeMethod("insertDataByProgramVO");

	}

	/**
	 * Call FND_CONC_SSWA.PROGRAM_HAS_ARGS(Program_Name , Application_Id) a PL/SQL function using Java. Updates the ProgramVO variable hasArgs
	 */
	public void initHasArgs() {
		String result = "N";

		// The statement is closed only on success; an SQLException leaves it open.
		CallableStatement stmt = getDBTransaction().createCallableStatement("DECLARE result VARCHAR2(1);  BEGIN result:= FND_CONC_SSWA.program_has_args(:1, :2); :3 := result; END;", 1);

		OAViewObjectImpl programVO = (OAViewObjectImpl) getApplicationModule().findViewObject("ProgramVO");

		OAViewRowImpl currentrow = ((OAViewRowImpl) programVO.getRowAtRangeIndex(0));

		try {
			stmt.setString(1, (String) currentrow.getAttribute("Programname"));

			// Applicationid is stored as a String and must be numeric, or parseInt throws.
			stmt.setInt(2, Integer.parseInt((String) currentrow.getAttribute("Applicationid")));
			stmt.registerOutParameter(3, Types.VARCHAR);

			stmt.execute();
			result = stmt.getString(3);
			currentrow.setAttribute("Hasargs", result);
			stmt.close();
		} catch (SQLException e) {
			throw new OAException(e.getMessage());
		}
	}

	/**
	 * Overwrites the multi-org fields of the first ProgramVO row; that row must exist.
	 */
	public void insertOrgDetails(String multiorgCategory, String orgId, String orgName) {
		OAViewObjectImpl vo = (OAViewObjectImpl) getApplicationModule().findViewObject("ProgramVO");

		OAViewRowImpl currentrow = ((OAViewRowImpl) vo.getRowAtRangeIndex(0));

		//Set the MO details now
		currentrow.setAttribute("Multiorgcategory", multiorgCategory);
		currentrow.setAttribute("Organizationid", orgId);
		currentrow.setAttribute("Organizationname", orgName);

	}

	/**
	Method to deterine Org Id and Org Name from given org id and insert into org columns of the program
	 */
	public void insertOrgData(String orgId) {
		OAViewObjectImpl vo = (OAViewObjectImpl) getApplicationModule().findViewObject("ProgramVO");
		OAViewRowImpl currentrow = ((OAViewRowImpl) vo.getRowAtRangeIndex(0));

		//Now we query the Org Name from the Org Id
		int outputOrgId = Integer.parseInt(orgId);
		String outputOrgName = null;

		String queryOrg = "select organization_name  from "+"mo_glob_org_access_tmp where organization_id =:1";

		try {
			OADBTransactionImpl txn = (OADBTransactionImpl) getDBTransaction();
			Connection db = txn.getJdbcConnection();
			PreparedStatement queryOrgstmt = db.prepareStatement(queryOrg);
			queryOrgstmt.setInt(1, outputOrgId);

			ResultSet res = queryOrgstmt.executeQuery();
			// The result of next() is ignored; with no matching org, getString throws
			// SQLException, which is rethrown as OAException.
			res.next();

			outputOrgName = res.getString("organization_name");

			res.close();
			queryOrgstmt.close();

			//Set the MO details now
			currentrow.setAttribute("Multiorgcategory", "S");
			currentrow.setAttribute("Organizationid", orgId);
			currentrow.setAttribute("Organizationname", outputOrgName);

		} catch (SQLException f) {
			throw new OAException(f.getMessage());

		}

	}

	/**
	 * Method to query and default the Output File Type
	 */

	public void outputFileType() {
		OAViewObjectImpl programVO = (OAViewObjectImpl) getApplicationModule().findViewObject("ProgramVO");
		OAViewRowImpl currentrow = ((OAViewRowImpl) programVO.getRowAtRangeIndex(0));

		String defaultOutputFileType = (String) currentrow.getAttribute("Outputfiletype");

		if ((defaultOutputFileType == null) || ("".equals(defaultOutputFileType))) {
			String executableN = (String) currentrow.getAttribute("Programname");
			int appid = Integer.parseInt((String) currentrow.getAttribute("Applicationid"));
			//Execute the query

			String query = "select output_file_type from fnd_concurrent_programs_vl where "
				+

				"application_id = :1 " + "and " + "concurrent_program_name = :2";

    String queryForTemplate= "select temp.template_name,temp.template_code,temp.application_short_name from fnd_concurrent_programs P,xdo_templates_vl temp "
						 + "where "
						 + "P.application_id = :1 "
						 + "and "
						 + "P.concurrent_program_name = :2 "
						 + "and "
						 + "P.template_code = temp.template_code";

			try {
				Connection db = ((OADBTransactionImpl) getDBTransaction()).getJdbcConnection();
				PreparedStatement stmt1 = db.prepareStatement(query);
				stmt1.setInt(1, appid);

				stmt1.setString(2, executableN);
				ResultSet res = stmt1.executeQuery();
				// The program is assumed to exist; with no row, getString throws SQLException.
				res.next();
				defaultOutputFileType = res.getString("output_file_type");
				currentrow.setAttribute("Outputfiletype", defaultOutputFileType);
				res.close();

				stmt1.close();

				// Default the template of the program, if it has one
				stmt1= db.prepareStatement(queryForTemplate);
				stmt1.setInt(1,appid);
				stmt1.setString(2,executableN);
				ResultSet set = stmt1.executeQuery();
				// The template is optional: with no row, the template attributes keep their
				// current values.
				if(set.next()){
					String templateId = set.getString("template_name");
					String templateCode = set.getString("template_code");
					String appShortName = set.getString("application_short_name");
					currentrow.setAttribute("TemplateId",templateId);
					currentrow.setAttribute("TemplateCode",templateCode);
					currentrow.setAttribute("ApplicationShortName",appShortName);
				}
				set.close();
				stmt1.close();
			

			}
			catch (SQLException f) {
				throw new OAException(f.getMessage());
			}
		}

	}

	//Returns the execution method code of the current program
	public String getExecMethodCode() {
		OAViewObjectImpl programVO = (OAViewObjectImpl) getApplicationModule().findViewObject("ProgramVO");
		OAViewRowImpl currentrow = ((OAViewRowImpl) programVO.getRowAtRangeIndex(0));

		// A null check here means the first row may be absent; Applicationid must still be
		// numeric.
		if (currentrow == null) {
			return null;
		}

		String executableN = (String) currentrow.getAttribute("Programname");
		int appid = Integer.parseInt((String) currentrow.getAttribute("Applicationid"));

		Connection db = null;

		String execMethCode = null;

		// LIKE with a bound name also treats % or _ in the program name as wildcards.
		String query = "select execution_method_code from fnd_concurrent_programs "
			+

			"where " + "application_id = :1 and " + " concurrent_program_name like :2";

		//Now execute the above query

		try {
			//Get the transaction's connection
			OADBTransactionImpl txn = (OADBTransactionImpl) getDBTransaction();
			db = txn.getJdbcConnection();

			PreparedStatement stmt = db.prepareStatement(query);

			stmt.setInt(1, appid);
			stmt.setString(2, executableN);
			ResultSet res = stmt.executeQuery();
			res.next();
			execMethCode = res.getString("execution_method_code");

			res.close();
			stmt.close();

		} catch (SQLException f) {
			throw new OAException(f.getMessage());

		}
		return execMethCode;
	}

	/**
	 * Looks up the recalc parameters flag of the current program, or of the copied request
	 * in copy request mode, and stores it in the RecalcParameters attribute.
	 */
	public void initRecalcParams() {
		String executableN = null;
		String schemaN = null;

		OAViewRowImpl currentrow = (OAViewRowImpl) getRowAtRangeIndex(0);

		if (currentrow == null) {
			return;
		}

		//Whether recalc parameters is set up for this Program
		String forceRecalcParams = "N";

		//Temporary holder for attribute values
		String temp = null;

		int appid = 0;
		int requestId = 0;

		OADBTransactionImpl txn = (OADBTransactionImpl) getDBTransaction();
		Connection db = txn.getJdbcConnection();

		//Initialize the executable name and application id
		executableN = (String) currentrow.getAttribute("Programname");
		// -1 stays as the id when the short-name lookup fails, because that SQLException is
		// swallowed.
		appid = -1;
		temp = (String) currentrow.getAttribute("Applicationid");

		if (temp == null) {
			//Find the application id from the application short name
			String shortappname = (String) currentrow.getAttribute("Applicationname");
			try {
				appid = CpUtil.getApplicationIdByShortName(db, shortappname);

			} catch (SQLException f) {
			}
		} else {
			appid = Integer.parseInt((String) currentrow.getAttribute("Applicationid"));
		}

		//Check for copy request mode
		String copyRequestMode = (String) txn.getValue("CopyRequestMode");
		String TEMPLATE_SQL = null;
		// Copy request mode comes from the transaction value, not from the row's Requestmode
		// attribute.
		if ("Y".equals(copyRequestMode)) {
			temp = (String) currentrow.getAttribute("Requestid");
			TEMPLATE_SQL = "select recalc_parameters from fnd_concurrent_requests where request_id = :1";

			if (temp != null) {
				try {

					// A missing or non-numeric request id leaves requestId at 0.
					requestId = Integer.parseInt(temp);

				} catch (NumberFormatException e) {
				}
			}
		} else {

			TEMPLATE_SQL =
					"select recalc_parameters from fnd_concurrent_programs "
			+ "where application_id = :1 and "
		+ " concurrent_program_name like :2";
		}
		ResultSet res = null;
		try {
			PreparedStatement stmt = db.prepareStatement(TEMPLATE_SQL);
			// The binds must match whichever SQL was chosen above: one parameter in copy mode, two
			// otherwise.
			if ("Y".equals(copyRequestMode)) {
				stmt.setInt(1, requestId);
			}else{
				stmt.setInt(1, appid);
				stmt.setString(2, executableN);
			}


			res = stmt.executeQuery();
			// A missing row makes getString throw, which surfaces as OAException rather than
			// keeping the default "N".
			res.next();
			forceRecalcParams = res.getString("recalc_parameters");

			res.close();
			stmt.close();

		} catch (SQLException f) {
		 throw new OAException(f.getMessage());
		}
		currentrow.setAttribute("RecalcParameters", forceRecalcParams);
	}


}
