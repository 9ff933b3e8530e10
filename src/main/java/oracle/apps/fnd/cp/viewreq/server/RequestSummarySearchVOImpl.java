/*
 * Builds and runs filtered searches over concurrent request rows for the session user. Each
 * initSummary overload first clears the where clause and its binds, then appends predicates with
 * numbered placeholders, sets an order-by and calls executeQuery. Every overload binds the session
 * user id (or a chosen requester) as :1 against requested_by. Several of them OR in the
 * function-security predicate from getPredicate, so users also see requests they are granted. The
 * longer overloads keep bind values in a Vector in the same order as their placeholders, so index
 * and the vector must always advance together.
 */
package oracle.apps.fnd.cp.viewreq.server;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;

public class RequestSummarySearchVOImpl extends OAViewObjectImpl {

	public static final String RCS_ID = "$Header: RequestSummarySearchVOImpl.java 120.8.12020000.6 2014/04/16 15:44:02 jdoe ship $";
	/**
	 * Initialised at class load, so the version header is registered with VersionInfo once for the
	 * class.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
																				 "%packagename%");


	/**
	 * Worked example: type C yields ( requested_by =:1 ) and (request_date >= trunc(SYSDATE - 7))
	 * and phase_code = 'C' and (nvl(request_type, 'X')) <> 'S', newest request id first. Type must
	 * not be null, or equals throws; an unknown type gets only the user and request-type filters.
	 */
	public void initSummary(String type) {
		//type A: own and permitted requests, M: own requests, C: completed requests,
		//P: requests neither held nor completed, R: running requests
		OADBTransactionImpl dbtransaction = (OADBTransactionImpl)getDBTransaction();
		Integer userId = new Integer(dbtransaction.getUserId());

		String selectStatement = "";
		//build the where clause
		setWhereClause(null);
		// Clearing both clause and params first stops binds left from an earlier call on this view
		// object from being applied to the new clause.
		setWhereClauseParams(null);

		String where = "( requested_by =:1 ";
		if (type.equals("A")) {
			// Only type A widens the match beyond the user's own requests; the predicate is
			// spliced in as SQL text, not bound.
			String userWhereClause = getPredicate();
			where = where + " or " + userWhereClause + ") ";

		} else
			where = where + ") ";
		//only requests of the last 7 days
		if (type.equals("M") || type.equals("A") || type.equals("C"))
			where = where + " and (request_date >= trunc(SYSDATE - 7)) ";

		if (type.equals("C"))
			where = where + " and  phase_code = 'C' ";
		else if (type.equals("P"))
			where = where + " and hold_flag <> 'Y' and phase_code <> 'C' ";
		else if (type.equals("R"))
			where = where + " and  phase_code = 'R' ";

		where = where + " and (nvl(request_type, 'X')) <> 'S' ";

		setWhereClause(where);
		// Param indexes are zero-based, so index 0 fills placeholder :1.
		setWhereClauseParam(0, userId);
		setOrderByClause("request_id desc");
		executeQuery();
	}

	public void initSummary(String programAppShortName, String programShortName) {
		String where = "";
		String userWhereClause = getPredicate();
		OADBTransactionImpl dbtransaction = (OADBTransactionImpl)getDBTransaction();
		Integer userId = new Integer(dbtransaction.getUserId());
		// The application short name is resolved to its numeric id through the apps context before
		// it is bound.
		Integer appId = new Integer(dbtransaction.getAppsContext().getAppId(programAppShortName));
		//build the where clause
		setWhereClause(null);
		setWhereClauseParams(null);
		// A predicate of (1=2) can grant nothing, so it is left out rather than ORed in.
		if (!"(1=2)".equals(userWhereClause)) {
			where = "( requested_by =:1  or " + userWhereClause + ")";
		} else {
			where = "( requested_by =:1)";
		}
		// Placeholders :2 and :3 are filled by params 1 and 2 below.
		String concPgmsAppCondition =
			" and PROGRAM_APPLICATION_ID = :" + "2" + " and " + " PROGRAM_SHORT_NAME = :" + "3" +
			" ";
		where += concPgmsAppCondition;
		//set whereclause
		setWhereClause(where);
		setWhereClauseParam(0, userId);
		setWhereClauseParam(1, appId);
		setWhereClauseParam(2, programShortName);
		setOrderByClause("requested_start_date desc");
		executeQuery();

	}

	/**
	 * Searches by request id, program short name, program name and requested-start-date range. A
	 * non-blank request id sets idApplied, which suppresses every other filter.
	 */
	public void initSummary(String requestId1, String program, String request_name,
							Date from_date, Date to_date) {
		String where = "";
		String concPgmsAppCondition;
		OADBTransactionImpl dbtransaction = (OADBTransactionImpl)getDBTransaction();
		Integer userId = new Integer(dbtransaction.getUserId());
		String userWhereClause = getPredicate();
		//store appropriate where clause values
		boolean idApplied = false;
		// index is the next placeholder number; :1 is the user id already in v, so index always
		// equals v.size() + 1.
		int index = 2;
		Object[] bindParams = new Object[0];
		Vector v = new Vector();
		v.addElement(userId);
		//build the where clause
		setWhereClause(null);
		setWhereClauseParams(null);
		if (!"(1=2)".equals(userWhereClause)) {
			where = "( requested_by =:1  or " + userWhereClause + ")";
		} else {
			where = "( requested_by =:1 )";
		}
		if (requestId1 != null && !requestId1.equals("")) {
			idApplied = true;
			concPgmsAppCondition = " and (request_id = :" + index + " ) ";
			where += concPgmsAppCondition;
			// Non-numeric text makes new Integer throw NumberFormatException before any query
			// runs.
			v.addElement(new Integer(requestId1));
			index++;
		}
		if (!idApplied && program != null && !program.equals("")) {
			// A % switches from equality to LIKE; e.g. program "FND%" with no request id yields
			// program_short_name like :2.
			if (program.indexOf('%') == -1)
				where += " and (program_short_name = :" + index + " ) ";
			else
				where += " and (program_short_name like :" + index + " ) ";

			index++;
			v.addElement(program);

		}
		if (!idApplied && request_name != null && !request_name.equals("")) {
			if (request_name.indexOf('%') == -1)
				where += " and (program = :" + index + " ) ";
			else
				where += " and (program like :" + index + " ) ";
			v.addElement(request_name);

			index++;
		}
		// Both dates give from_date inclusive up to the start of the day after to_date. For
		// example, 01/05/2020 to 01/07/2020 covers all of 7 January. Dates travel as MM/dd/yyyy
		// strings parsed by to_date in SQL.
		if (!idApplied && from_date != null && !from_date.equals("") && to_date != null &&
			!to_date.equals("")) {
			concPgmsAppCondition =
					" and (requested_start_date >= to_date( :" + index + " , 'MM/dd/YYYY' )";
			where += concPgmsAppCondition;
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			v.addElement(sdf.format(from_date));
			index++;
			concPgmsAppCondition =
					" and requested_start_date < to_date( :" + index + " , 'MM/dd/YYYY' ) + 1)";
			where += concPgmsAppCondition;
			sdf = new SimpleDateFormat("MM/dd/yyyy");
			v.addElement(sdf.format(to_date));
			index++;

		}
		// From date only: the window runs up to the database's current time.
		if (!idApplied && from_date != null && !from_date.equals("") && to_date == null) {
				concPgmsAppCondition =
						" and (requested_start_date between to_date( :" + index + " , 'MM/dd/yyyy' ) and sysdate ) ";
			where += concPgmsAppCondition;
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			v.addElement(sdf.format(from_date));
			index++;
		}
		// To date only: everything before the start of the following day.
		if (!idApplied && from_date == null && to_date != null && !to_date.equals("")) {
			concPgmsAppCondition = " and (requested_start_date < to_date( :" + index + " , 'MM/dd/yyyy' ) + 1) ";
			where += concPgmsAppCondition;
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			v.addElement(sdf.format(to_date));
			index++;

		}

		//set whereclause
		setWhereClause(where);
		// Element i fills placeholder :i+1, so the vector order must match the order clauses were
		// appended.
		for (int i = 0; i < v.size(); i++)
			setWhereClauseParam(i, v.elementAt(i));
		setOrderByClause("requested_start_date desc");
		executeQuery();
	}


	/**
	 * Unlike the first overload, the request type S and the phase codes are bound, not inlined.
	 * Every value except M ORs in the security predicate, without the (1=2) check.
	 */
	public void initSummary(String value, String subrequest, String sortKey, String days) {
		String where;
		String concPgmsAppCondition;
		OADBTransactionImpl dbtransaction = (OADBTransactionImpl)getDBTransaction();
		Integer userId = new Integer(dbtransaction.getUserId());
		Vector v = new Vector();
		int index = 2;

		String startDate = "";

		//build the where clause
		setWhereClause(null);
		setWhereClauseParams(null);

		if (value.equals("M")) {
			where = "( requested_by =:1 ";
			where += " ) ";
		} else {
			String userWhereClause = getPredicate();
			where = "( requested_by =:1 ";
			where += " or " + userWhereClause + ")";
		}
		v.addElement(userId);

		//without a sub-request flag, sub-requests are excluded
		if (CpUtil.isStringBlankOrNull(subrequest)) {
			concPgmsAppCondition = " and (nvl(request_type, 'X')) <> :" + index;
			where += concPgmsAppCondition;
			v.addElement("S");
			index++;
		}
		if (value.equals("L")) {
			// L forces a one-day window, overriding any days argument.
			days = "1";

		}
		if (!CpUtil.isStringBlankOrNull(days)) {
			// days must be integer text, or parseInt throws NumberFormatException. For example,
			// "3" sets the lower bound to midnight three days before today.
			Integer daysbind = Integer.parseInt(days);
			concPgmsAppCondition = " and (request_date >= trunc(SYSDATE - :" + index + "))";
			where += concPgmsAppCondition;
			v.addElement(daysbind);
			index++;
		}
		// Only C, P and R add a phase filter; any other value adds none.
		if (value.equals("C")) {
			concPgmsAppCondition = " and PHASE_CODE = :" + index;
			where += concPgmsAppCondition;
			v.addElement("C");
			index++;
		} else if (value.equals("P")) {
			concPgmsAppCondition = " and HOLD_FLAG <> 'Y' and PHASE_CODE = :" + index;
			where += concPgmsAppCondition;
			v.addElement("P");
			index++;
		} else if (value.equals("R")) {
			concPgmsAppCondition = " and PHASE_CODE = :" + index;
			where += concPgmsAppCondition;
			v.addElement("R");
			index++;
		}

		// A non-blank sortKey other than S, N or R sets no order-by in this call.
		if (sortKey != null && !sortKey.equals("")) {
			if (sortKey.equals("S"))
				setOrderByClause("REQUESTED_START_DATE desc");
			else if (sortKey.equals("N"))
				setOrderByClause("PROGRAM desc");
			else if (sortKey.equals("R"))
				setOrderByClause("REQUEST_ID desc");
		} else
			setOrderByClause("request_id desc");

		setWhereClause(where);

		for (int i = 0; i < v.size(); i++)
			setWhereClauseParam(i, v.elementAt(i));
		executeQuery();
	}

	/**
	 * Advanced search over request id, program name, description, a date window, a chosen
	 * requester, phase, status, sub-request mode and day window. Ordering follows the same sortKey
	 * rules as the four-argument overload.
	 */
	public void initSummary(String requestId, String request_name, String description,
							Date token_from_date, Date token_to_date, String user_id, String lookup_code,
							String status, String subrequest, String sortKey, String days) {
		String where = "";
		String concPgmsAppCondition;
		OADBTransactionImpl dbtransaction = (OADBTransactionImpl)getDBTransaction();
		Integer userId = new Integer(dbtransaction.getUserId());
		//store appropriate where clause values
		boolean idApplied = false;
		int index = 2;
		Object[] bindParams = new Object[0];
		Vector v = new Vector();
		// Name and description are upper-cased to match the upper(...) columns below, making the
		// comparison case-insensitive.
		if (request_name != null && !request_name.equalsIgnoreCase(""))
			request_name = request_name.toUpperCase();

		if (description != null && !description.equalsIgnoreCase(""))
			description = description.toUpperCase();

		String userWhereClause = getPredicate();

		//build the where clause
		setWhereClause(null);
		setWhereClauseParams(null);
		// A given requester id is bound as :1. If it is the session user, only their own requests
		// match. Otherwise the predicate is ANDed, so another user's requests appear only where
		// the session user is granted them.
		if (user_id != null && !user_id.equals("")) {

		v.addElement(new Integer(user_id));

			where = "( requested_by =:1 ";
			if (user_id.equals(userId.toString())) {
					where += ")";
				} else {
				where += " and " + userWhereClause + ")";
			}

		} else {

		v.addElement(userId);
		where = "( requested_by =:1 ";
		where += " or " + userWhereClause + ")";

		}
		if (lookup_code != null && !lookup_code.equals("")) {

			OAApplicationModule am = (OAApplicationModule)getApplicationModule();
			// Needs RequestPhaseVO on the owning application module. Without it,
			// FND_VIEW_USAGE_NOT_FOUND is raised, naming both the view and the module.
			OAViewObjectImpl phaseVO = (OAViewObjectImpl)am.findViewObject("RequestPhaseVO");
			if (phaseVO == null) {
				MessageToken[] tokens = { new MessageToken("VONAME", "RequestPhaseVO"),
										  new MessageToken("AMNAME", am.getName()) };
				throw new OAException("FND", "FND_VIEW_USAGE_NOT_FOUND", tokens);
			}
			// The lookup code is mapped by getUserPhaseCode, and its result is the value bound
			// against UserPhase.
			String lookUpCode = (String)phaseVO.invokeMethod("getUserPhaseCode",
															   new Serializable[] {
																   lookup_code });
		concPgmsAppCondition = " and UserPhase = :" + index;
		where += concPgmsAppCondition;
		v.addElement(lookUpCode);
		index++;

		}
		if (status != null && !status.equals("")) {

		if (status.equals("P")) {
					status = "I";
					where += " and (REQUESTED_START_DATE > SYSDATE)";
				}
		// H binds Y against HOLD_FLAG; every other status binds itself against STATUS_CODE.
		if (status.equals("H")) {
				where += " and HOLD_FLAG = :" + index;
				v.addElement("Y");
				index++;
			  } else {
				where += " and STATUS_CODE = :" + index;
		v.addElement(status);
				index++;
			}

	}
		if (subrequest == null || subrequest.equals("N")) {
		// The OR request_type is null keeps untyped rows, which a plain <> comparison would drop.
		concPgmsAppCondition = " and (request_type <> :" + index + " OR request_type is null)";
			where += concPgmsAppCondition;
			v.addElement("S");
			index++;

		} else {
			// With sub-requests shown and a request id given, that request's related rows are
			// matched. The same id is bound five times, once per placeholder. idApplied then
			// suppresses the name, description and date filters.
			if (requestId != null && !"".equals(requestId)) {
				//the request together with its sub-requests and related priority requests
				concPgmsAppCondition =
						" and ((parent_request_id = :" + index + " and   request_type = 'S')";
				index++;
				concPgmsAppCondition += " or (request_id = :" + index + " ) ";
				index++;
				concPgmsAppCondition +=
						" or ((priority_request_id = :" + index + " and   request_type = 'P')";
				index++;
				concPgmsAppCondition +=
						" or (parent_request_id = :" + index + " and   request_type = 'P'))";
				index++;
				concPgmsAppCondition +=
						" or (priority_request_id = :" + index + " and (has_sub_request = 'Y' or is_sub_request = 'Y'))) ";
				index++;
				where += concPgmsAppCondition;
				v.addElement(new Integer(requestId));
				v.addElement(new Integer(requestId));
				v.addElement(new Integer(requestId));
				v.addElement(new Integer(requestId));
				v.addElement(new Integer(requestId));
				idApplied = true;
			}
		}

		if (days != null && !days.equals("")) {
			Integer daysbind = Integer.parseInt(days);
			// There is no trunc here, so the window is exactly days × 24 hours back from now; e.g.
			// days 2 at 15:00 starts at 15:00 two days earlier.
			concPgmsAppCondition = " and (request_date >= SYSDATE - :" + index + ")";
			where += concPgmsAppCondition;
			v.addElement(daysbind);
			index++;

		}

		// When sub-requests are excluded, a request id becomes a plain equality filter and
		// likewise sets idApplied.
		if (requestId != null && !requestId.equals("") &&
			(subrequest == null || subrequest.equals("N"))) {
		concPgmsAppCondition = " and (request_id = :" + index + " ) ";
			where += concPgmsAppCondition;
		v.addElement(new Integer(requestId));
			index++;
			idApplied = true;
		}

		if (!idApplied && request_name != null && !request_name.equals("")) {
			// Input is already upper-case, so e.g. "gl%" becomes GL% and matches
			// upper(user_concurrent_program_name) via LIKE.
			if (request_name.indexOf('%') == -1)
				where += " and (upper(user_concurrent_program_name) = :" + index + " ) ";
			else
				where += " and (upper(user_concurrent_program_name) like :" + index + " ) ";
			index++;
			v.addElement(request_name);

		}
		if (!idApplied && description != null && !description.equals("")) {
			if (description.indexOf('%') == -1)
				/* if there is no wild card % searched perform an exact match */ where +=
						" and (upper(description) = :" + index + " ) ";
			else
				where += " and (upper(description) like :" + index + " ) ";
			v.addElement(description);
			index++;
		}
		// These date branches bind Date and Timestamp values directly rather than formatted
		// strings.
		if (!idApplied && token_from_date != null && !token_from_date.equals("") &&
			token_to_date != null && !token_to_date.equals("")) {
			//the upper bound is the start of the day after token_to_date
			Calendar cal = Calendar.getInstance();
			cal.setTime(token_to_date);
			// For example, a to date of 7 January 00:00 becomes 8 January 00:00, including all of
			// 7 January. Any time of day on token_to_date is kept in the bound.
			cal.add(Calendar.DAY_OF_MONTH, 1);
			long time = cal.getTimeInMillis();
			java.sql.Timestamp toDate = new Timestamp(time);

			concPgmsAppCondition = " and (requested_start_date >= :" + index;
			where += concPgmsAppCondition;
			v.addElement(token_from_date);
			index++;

			concPgmsAppCondition = " and requested_start_date < :" + index + " ) ";
			where += concPgmsAppCondition;
			v.addElement(toDate);
			index++;


		}
		if (!idApplied && token_from_date != null && !token_from_date.equals("")
			&& token_to_date == null) {
			// From date only: between is inclusive at both ends, up to the current database time.
			concPgmsAppCondition = " and (requested_start_date between :" + index  + " and sysdate ) ";
			where += concPgmsAppCondition;
			v.addElement(token_from_date);
			index++;


		}
		if (!idApplied && token_from_date == null && token_to_date != null &&
			!token_to_date.equals("")) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(token_to_date);
			cal.add(Calendar.DAY_OF_MONTH, 1);
			// The parameter itself is replaced by the shifted timestamp, which is then bound.
			token_to_date = new Timestamp(cal.getTimeInMillis());
			concPgmsAppCondition =
					" and (requested_start_date < :" + index + " ) ";
			where += concPgmsAppCondition;
		  	v.addElement(token_to_date);

			index++;

		}
		//set whereclause
		setWhereClause(where);
		for (int i = 0; i < v.size(); i++) {
			setWhereClauseParam(i, v.elementAt(i));
		}
		if (sortKey != null && !sortKey.equals("")) {
			if (sortKey.equals("S"))
				setOrderByClause("REQUESTED_START_DATE desc");
			else if (sortKey.equals("N"))
				setOrderByClause("PROGRAM desc");
			else if (sortKey.equals("R"))
				setOrderByClause("REQUEST_ID desc");
		} else
			setOrderByClause("request_id desc");
		executeQuery();

	}


	/**
	 * Asks function security for the data-security predicate of FND_CP_REQ_VIEW on
	 * FND_CONCURRENT_REQUESTS. It is returned as SQL text that callers splice unbound into their
	 * where clause.
	 */
	private String getPredicate() {
		OADBTransactionImpl tran = (OADBTransactionImpl)this.getDBTransaction();
		FunctionSecurity fs = tran.getFunctionSecurity();
		String userWhereClause = fs.getSecurityPredicate(fs.getFunction("FND_CP_REQ_VIEW"), fs.getDataContext(null,
																				 "FND_CONCURRENT_REQUESTS",
																				 null, null, null,
																				 null, null), null,
														 null, null);
		return userWhereClause;

	}

}
