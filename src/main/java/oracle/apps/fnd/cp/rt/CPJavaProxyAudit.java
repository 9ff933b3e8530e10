/*
 * A concurrent program that reports which changes to an audited table were made by a given user
 * acting through a given proxy user. runProgram reads the request parameters and turns dbobjname
 * into its audit table name by adding "_A". It lists that table's columns from all_tab_cols, warns
 * when the table is missing or lacks LAST_UPDATE_LOGIN, and then builds a SELECT over those
 * columns joined to icx_sessions. Optional date bounds are added to that query. Results go to the
 * output file as an HTML table, and the request completion is set to NORMAL or ERROR. The fields
 * are filled at the start of runProgram, so wrt and displayParameters only work after it has
 * started.
 */
package oracle.apps.fnd.cp.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.fnd.cp.request.CpContext;
import oracle.apps.fnd.cp.request.JavaConcurrentProgram;
import oracle.apps.fnd.cp.request.LogFile;
import oracle.apps.fnd.cp.request.OutFile;
import oracle.apps.fnd.cp.request.ReqCompletion;
import oracle.apps.fnd.cp.request.ReqDetails;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;

public class CPJavaProxyAudit implements JavaConcurrentProgram {
	/**
	 * Request context and its log, output, completion and details handles; all are assigned at the
	 * start of runProgram.
	 */
	protected CpContext ctx;
	protected LogFile log;
	protected OutFile out;
	protected ReqCompletion reqc;
	protected ReqDetails reqd;
	/**
	 * Every request parameter as a NameValueType, in the order the ParameterList yields them.
	 */
	protected Vector params;
	public static final String RCS_ID =
		"$Header: CPJavaProxyAudit.java 120.0.12020000.6 2016/04/08 13:16:32 devuser2 noship $";

	public void runProgram(final CpContext ctx) {
		this.ctx = ctx;
		this.log = ctx.getLogFile();
		this.out = ctx.getOutFile();
		this.reqc = ctx.getReqCompletion();
		this.reqd = ctx.getReqDetails();
		this.params = makeParamVector(ctx.getParameterList());

		Hashtable h = new Hashtable();
		StringBuffer cols = new StringBuffer();
		String dbObjName = "";
		String userName = "";
		String proxyUserName = "";
		String fromDate = "";
		String toDate = "";

		// The inner while drains the same enumeration the outer for tests, so the outer body runs
		// at most once.
		for (Enumeration e1 = params.elements(); e1.hasMoreElements();) {
			while (e1.hasMoreElements()) {
				NameValueType param = (NameValueType) e1.nextElement();
				String name = param.getName();
				String val = param.getValue();

				//get table name and append substring._A
				if ("dbobjname".equals(name))
					dbObjName = val.concat("_A");

				//get user name
				if ("username".equals(name))
					userName = val;

				//Set proxy user name
				if ("proxyusername".equals(name))
					proxyUserName = val;
				if ("fromdate".equals(name))
					fromDate = val;
				if ("todate".equals(name))
					toDate = val;
				// Writes the name and value together on one log line, since write adds no line
				// break before writeln.
				log.write(name, 0);
				log.writeln(val, 0);
			}
		}
		// Stays 0 unless all_tab_cols returned at least one column, meaning the audit table
		// exists.
		int flagForAuditTable = 0;
		//query database to get COLUMN_NAME from all_tab_cols for current tablename 
		String query =
			"SELECT COLUMN_NAME,DATA_TYPE FROM   all_tab_cols WHERE  table_name = ?";
		try {
			Connection conn = ctx.getJDBCConnection();
			PreparedStatement tableStmt = conn.prepareStatement(query);
			// The name is bound exactly as built, so the match against table_name is
			// case-sensitive.
			tableStmt.setString(1, dbObjName);
			ResultSet rs = tableStmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Maps column name to data type; key order in a Hashtable is hash order, so
					// report columns do not follow the table's column order.
					h.put(rs.getString(1), rs.getString(2));
				}
				rs.close();
			}
			// keys are the column names
			boolean flag = !h.containsKey("LAST_UPDATE_LOGIN");

			// Builds a column list such as "dobj.A, dobj.B"; the hasMoreElements check leaves the
			// comma off after the last column.
			for (Enumeration e = h.keys(); e.hasMoreElements();) {
				flagForAuditTable = 1;
				cols =
						cols.append("dobj." + (String)e.nextElement());
					if(e.hasMoreElements()){
						cols =
						cols.append(", ");
				}
			}
			log.writeln(cols.toString(), 0);
			if (flagForAuditTable == 0) {
				out.writeln("Audit table not found, please enable auditing for the table " +
							escapeHtml(dbObjName.substring(0,dbObjName.length() - 2)));
			}
			// The bitwise AND is nonzero only when the table exists and LAST_UPDATE_LOGIN is
			// missing.
			if ((flagForAuditTable & (flag ? 1 : 0)) != 0) {
				out.writeln("Auditing not enabled properly, add LAST_UPDATE_LOGIN column while selecting table columns to be audited for this table");
			}

			//build report query
			String report_query =
				"select " + cols + " from " + quoteIdentifier(dbObjName) + " dobj,icx_sessions icx " + "WHERE dobj.LAST_UPDATE_LOGIN = icx.login_id " +
				"AND icx.user_id = (select user_id from fnd_user where user_name like upper(?)) " +
				"AND icx.proxy_user_id = (select user_id from fnd_user where user_name like upper(?)) ";

			// User and proxy user are matched with LIKE against upper-cased parameters, so any %
			// or _ in them acts as a wildcard; a blank or all-space date is treated as absent.
			boolean hasFromDate = fromDate != null && !"".equals(fromDate.trim());
			boolean hasToDate = toDate != null && !"".equals(toDate.trim());
			// The date conditions must be appended in the same order as their values are bound
			// below.
			if (hasFromDate) {
				report_query = report_query.concat(" AND dobj.AUDIT_TIMESTAMP >= ?");
			}
			if (hasToDate) {
				report_query = report_query.concat(" AND dobj.AUDIT_TIMESTAMP <= ?");
			}
			log.writeln(report_query, 0);
			//generate report for proxy audit with the help of generated query
			PreparedStatement reportStmt = conn.prepareStatement(report_query);
			// Binding positions shift with the optional dates: with only a to-date, user is 1,
			// proxy user is 2 and to-date is 3.
			int bindIndex = 1;
			reportStmt.setString(bindIndex++, userName);
			reportStmt.setString(bindIndex++, proxyUserName);
			if (hasFromDate) {
				// Dates are bound as strings, so the database converts them to AUDIT_TIMESTAMP's
				// type using its own conversion rules.
				reportStmt.setString(bindIndex++, fromDate);
			}
			if (hasToDate) {
				reportStmt.setString(bindIndex++, toDate);
			}
			ResultSet reportSet = reportStmt.executeQuery();
			ResultSetMetaData rsmd = reportSet.getMetaData();
			// The same column count drives the header cells and every data row.
			int numbercols = rsmd.getColumnCount();

			out.write(" <!DOCTYPE html><html><head><title> Proxy Audit Report </title></head><body>");
			out.write("<style>html,body{margin:0;height:100%}body{border-left:8px solid #1d4a6d}#container{display:inline-block;margin:0;background-color:white}table,th,td{border-collapse:collapse}#report{font-family:\"Helvetica Neue\",Helvetica,Arial,sans-serif;padding-left:12px;padding-top:10px}#report p{font-size:18px;font-weight:bold}.reportTable table{border:1px solid black;border-collapse:collapse}.reportTable table,th{font-family:\"Helvetica Neue\",Helvetica,Arial,sans-serif;font-weight:bold;border-style:solid;color:#000;background-color:#f2f4f7;border-width:1px;border-color:#d6dfe6;height:16px;vertical-align:middle;font-size:13px;text-align:left;padding:5px;padding-left:5px;padding-right:5px}.reportTable table,td{font-size:14px;border-style:solid;color:#000;border-width:1px;border-color:#d6dfe6;padding:5px;padding-left:5px;padding-right:5px}.globalHeader{position:fixed;margin:0;background-color:#1d4a6d;width:100%;top:0;left:0}.globalHeader td{border:0;padding:5px}.globalFooter{position:fixed;bottom:0;width:100%;background-color:#1d4a6d;margin-left:-8px}.globalFooterText{font-family:\"Helvetica Neue\",Helvetica,Arial,sans-serif;font-size:12px;background-color:#1d4a6d;color:#fff;overflow:auto;padding-left:8px}</style>");
			out.write("<div id=\"container\">");
			//start header of report
			out.write("<div id=\"header\">");
			out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			out.write("<tbody>");
			out.write("<tr>");
			out.write("<td>");
			out.write("<table class=\"globalHeader\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			out.write("<tbody>");
			out.write("<tr>");
			out.write("<td><img src=\"/OA_MEDIA/oracle_white_logo.png\" title=\"Oracle Logo\" alt=\"Oracle Logo\" border=\"0\"></td>");
			out.write("</tr>");
			out.write("</tbody>");
			out.write("</table>");
			out.write("</td>");
			out.write("</tr>");
			out.write("</tbody>");
			out.write("</table>");
			out.write("</div>");
			//end header of report
			// start body of report
			out.write("<div id=\"report\">");
			out.write("<p>Proxy Audit Report for " + escapeHtml(dbObjName.substring(0,dbObjName.length() - 2)) + "</p>");
			out.write("<table class=\"reportTable\">");
			for (int i = 1; i <= numbercols; i++) {
				// Column names and cell values are HTML-escaped so that data containing < or &
				// cannot alter the report markup.
				out.write("<th>" + escapeHtml(rsmd.getColumnName(i)) + "</th>");
			}

			//Data of columns in report
			if (reportSet != null) {
				while (reportSet.next()) {
					out.write("<tr>");
					for (int i = 1; i <= numbercols; i++) {
						Object o = reportSet.getObject(i);
						// SQL NULL values appear as the literal text Null, so they can be told
						// apart from empty strings.
						if (o != null) {
							out.write("<td>");
							out.write(escapeHtml(o.toString()));
							out.write("</td>");
						} else {
							out.write("<td>");
							out.write(" Null  ");
							out.write("</td>");
						}
					}
					out.write("</tr>");
				}
				out.write("</table>");
				//end body of report
				out.write(" </div>");
				out.write("<div id=\"footer\" class=\"globalFooter\">");
				out.write("<p id=\"footerText\" class=\"globalFooterText\">");
				out.write("Copyright (c) 1998, 2015, Oracle and/or its affiliates. All rights reserved.");
				out.write("</span>");
				out.write("</div>");
				out.write("</div>");
				out.write("</body>");
				out.write("</html>");

			}
			reportSet.close();
			// NORMAL is reached only after the whole report is written; any exception skips it and
			// sets ERROR with the exception text.
			reqc.setCompletion(ReqCompletion.NORMAL, "");
		} catch (SQLSyntaxErrorException e1) {
			// SQLSyntaxErrorException is caught before SQLException because it is a subclass; all
			// three handlers log the error and set ERROR in the same way.
			log.writeln(e1.toString(), 0);
			reqc.setCompletion(ReqCompletion.ERROR, e1.toString());
		} catch (SQLException e) {
			log.writeln(e.toString(), 0);
			reqc.setCompletion(ReqCompletion.ERROR, e.toString());
		} catch (Exception e) {

			log.writeln(e.toString(), 0);
			reqc.setCompletion(ReqCompletion.ERROR, e.toString());
		}
	}

	/**
	 * Double quotes make the table name an exact, case-sensitive identifier, e.g. MY_TABLE_A
	 * becomes "MY_TABLE_A"; a name holding a quote or NUL throws, which runProgram's generic
	 * handler turns into ERROR.
	 */
	private static String quoteIdentifier(final String name) {
		if (name.indexOf('"') >= 0 || name.indexOf('\0') >= 0) {
			throw new IllegalArgumentException("Invalid table name: " + name);
		}
		return "\"" + name + "\"";
	}

	/**
	 * Null becomes an empty string; the five HTML-special characters become entities, e.g. a<b'c
	 * becomes a&lt;b&#39;c.
	 */
	private static String escapeHtml(final String s) {
		if (s == null) {
			return "";
		}
		final StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Reads the ParameterList to its end, so the list has no elements left after this call.
	 */
	protected Vector makeParamVector(final ParameterList list) {
		final Vector v = new Vector();

		while (list.hasMoreElements()) {
			v.addElement(list.nextParameter());
		}

		return v;
	}

	/**
	 * Sends the same line to both the log and the output file.
	 */
	protected void wrt(String s) {
		log.writeln(s, 0);
		out.writeln(s);
	}

	/**
	 * Numbers the parameters from 1, e.g. "1) Name: [username]   Value: [X]".
	 */
	protected void displayParameters() {
		final Enumeration e1 = params.elements();

		if (!e1.hasMoreElements()) {
			out.writeln("This request takes no parameters.");
		} else {
			int i = 1;

			while (e1.hasMoreElements()) {
				final NameValueType param = (NameValueType) e1.nextElement();
				final String name = param.getName();
				final String val = param.getValue();
				out.writeln(i++ + ") Name: [" + name + "]   Value: [" + val +
							"]");
			}
		}
	}
}
