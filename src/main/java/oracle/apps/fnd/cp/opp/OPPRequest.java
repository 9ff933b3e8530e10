package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.ReqDetails;
import oracle.apps.fnd.cp.request.ReqNotFoundException;
import oracle.apps.fnd.cp.util.CPLog;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 *	Encapsulates a request.
 *
 *	<p>
 *	The request object holds the values of a request that is found, seeded as running,
 * 	and assigned to this OPP node for processing.
 *
 *	<p>
 *
 */
public class OPPRequest extends OPPMessage
{

    /**
     * Declared long here but narrowed to int when details are loaded.
     */
    public long	req_id;
	private ReqDetails _details;
	private ArrayList _actions;

	public static final String RCS_ID =
		"$Header: OPPRequest.java 120.6 2011/12/23 19:38:18 jdoe ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

	/*============================================================================================*
	 |                                   Constructors         	    							  |
	 *============================================================================================*/

 	public OPPRequest(long request_id, String property, String queue_name)
	{
		// The request id is the message; params holds the property and sender the reply queue.
		this.type		= REQUEST_TYPE;
		this.req_id		= request_id;
		this.params		= property;
		this.sender		= queue_name;
	}

/*============================================================================================*
 |                                    Methods 		      								      |
 *============================================================================================*/

	/**
	 *	Updates the database to set OPP processing node information for
	 *	this request.
	 *
	 *	<p>
	 *	This method should only be executed by the request processing
	 *	thread, since it needs to be executed by the same thread that
	 *	locks the request and processes actions.
	 *
	 *	@param conn the connection to the database
	 *	@param node_name the numeric id of the OPP process to associate with this request
	 *
	 *	@return true if the request record was successfully updated, false otherwise
	 *
	 *	@see oracle.apps.fnd.cp.opp.OPPRequestThread
	 */
	public boolean updateRequestRunning(Connection conn, String node_name)
	{
		// Mark the request's actions as being processed by this node
		if (!updateActionsTable(conn, node_name))
		{
			return false;
		}

		return true;

	}	// End of method


	/**
	 *	Retrieve all the information that the various actions will use for
	 *	processing.
	 *
	 *	@param conn the connection to the database
	 */
	public void populateDetails(Connection conn)
		throws SQLException, ReqNotFoundException
	{
		populateRequestDetails(conn);

		// Recreated on every call, so repeated loads do not accumulate actions; before the first
		// call the action iterator throws on a null list.
		_actions = new ArrayList();
		populateActionsList(conn);

	}	// End of method

	/**
	 * Return an iterator over the list of actions to be performed
	 */
	public Iterator getActionIterator()
	{
		return _actions.iterator();
	}

	/**
	 * Return the request detail object
	 */
	public ReqDetails getReqDetails()
	{
		return _details;
	}

	/**
	 * Return the outfile name for this request.
	 */
	public String getOutfile()
	{
		// The getters below return null, or -1 for ids, until populateDetails has run.
		if (_details == null) return null;
		else return _details.getGeneralInfo().getOutFileName();
	}

	/**
	 *	Get the name of the node where the output exists.
	 *
	 * @return the output file node
	 */
	public String getOutfileNode()
	{
		if (_details == null) return null;
		else return _details.getGeneralInfo().getOutFileNode();
	}

	/**
	 * Return the program name
	 */
	public String getProgramName()
	{
		if (_details == null) return null;
		else return _details.getGeneralInfo().getProgName();
	}

	/**
	 * Return the program application id
	 */
	public int getProgAppId()
	{
		if (_details == null) return -1;
		else return _details.getGeneralInfo().getProgAppId();
	}

	/**
	 * Return the user name
	 */
	public String getUserName()
	{
		if (_details == null) return null;
		else return _details.getUserInfo().getUserName();
	}

	/**
	 * Return the user id
	 */
	public int getUserId()
	{
		if (_details == null) return -1;
		else return _details.getUserInfo().getUserId();
	}

	/**
	 * Return the nls numeric character
	 */
	public String getNlsNumericChar()
	{
		if (_details == null) return null;
		else return _details.getSessInfo().getNlsNumChar();
	}

	/**
	 * Return the nls language
	 */
	public String getNlsLanguage()
	{
		if (_details == null) return null;
		else return _details.getSessInfo().getNlsLanguage();
	}


	/**
	 * Return the nls territory
	 */
	public String getNlsTerritory()
	{
		if (_details == null) return null;
		else return _details.getSessInfo().getNlsTerritory();
	}

	/**
	 * Return the nls codeset
	 */
	public String getNlsCodeset()
	{
		if (_details == null) return null;
		else return _details.getSessInfo().getNlsCodeSet();
	}

	/**
	 * Return the resp id
	 */
	public int getRespId()
	{
		if (_details == null) return -1;
		else return _details.getUserInfo().getRespId();
	}

	/**
	 * Return the prog app name
	 */
	public String getProgAppName()
	{
		if (_details == null) return null;
		else return _details.getGeneralInfo().getApplShortName();
	}

	/**
	 * Function to return the ISO representation of the NLS_LANGUAGE
	 * retrieved from the session values
	 */
	public String getIsoNlsLanguage(Connection conn)
	{
		// With no details loaded this binds null, which matches no row, so the result is null.
		String nls_language = getNlsLanguage();
		String value = null;
		final String sqlstmt = "select ISO_LANGUAGE from FND_LANGUAGES where NLS_LANGUAGE = :1";

		PreparedStatement stmt = null;
		ResultSet rset = null;

		try
		{
			if (conn != null)
			{
				stmt = conn.prepareStatement(sqlstmt);

				stmt.setString(1, nls_language);

				rset = stmt.executeQuery();

				if (rset.next())
				{
					// Only the first matching row is used; no row or a SQL error leaves null.
					value = rset.getString(1);
				}
			}
		}
		catch (SQLException e)
		{
			CPLog.logException(e);
		}
		finally
		{
			try
			{
				if (rset != null) rset.close();
			}
			catch (Exception ex)
			{

			}

			try
			{
				if (stmt != null) stmt.close();
			}
			catch (Exception ex)
			{

			}
		}
		return value;
	}

	public String getIsoNlsTerritory(Connection conn)
	{
		String nls_terr = getNlsTerritory();
		String value = null;
		final String sqlstmt = "select TERRITORY_CODE from FND_TERRITORIES where NLS_TERRITORY = :1";

		PreparedStatement stmt = null;
		ResultSet rset = null;

		try
		{
			if (conn != null)
			{
				// prepareCall also returns a PreparedStatement, so a plain query works here.
				stmt = conn.prepareCall(sqlstmt);
				stmt.setString(1, nls_terr);

				rset = stmt.executeQuery();

				if (rset.next())
				{
					value = rset.getString(1);
				}
			}
		}
		catch (SQLException e)
		{
			CPLog.logException(e);
		}
		finally
		{
			try
			{
				if (rset != null) rset.close();
			}
			catch (Exception ex)
			{

			}

			try
			{
				if (stmt != null) stmt.close();
			}
			catch (Exception ex)
			{

			}
		}
		return value;
	}

	public String getUserProgramName(Connection conn)
	{
		// No connection yields null without touching the database.
		if (conn == null)
			return null;

		String sqlstmt = "select user_concurrent_program_name from fnd_conc_req_summary_v where request_id = :1";
        OraclePreparedStatement stmt = null;
		OracleResultSet results = null;

		try
		{
			stmt = (OraclePreparedStatement)conn.prepareCall(sqlstmt);
			stmt.setLong(1,req_id);
			results = (OracleResultSet)stmt.executeQuery();

			if (results.next())
				return results.getString(1);
		}
		catch (SQLException e)
		{
			CPLog.logException(e);
		}
        finally
        {
            if (stmt != null) { try { stmt.close(); } catch (Exception e) {} }
            if (results != null) { try { results.close(); } catch (Exception ex) {} }
        }
		return null;
	}

	public long getOrgId(Connection conn)
	{
		// 0 is returned both for a missing connection, a missing row and a SQL error, so callers
		// cannot tell these apart.
		if (conn == null)
			return 0;

		String sqlstmt = "select org_id from fnd_concurrent_requests where request_id = :1";
        OraclePreparedStatement stmt = null;
		OracleResultSet results = null;

		try
		{
			stmt = (OraclePreparedStatement)conn.prepareCall(sqlstmt);
			stmt.setLong(1,req_id);
			results = (OracleResultSet)stmt.executeQuery();

			if (results.next())
				return results.getLong(1);
		}
		catch (SQLException e)
		{
			CPLog.logException(e);
		}
        finally
        {
            if (stmt != null) { try { stmt.close(); } catch (Exception e) {} }
            if (results != null) { try { results.close(); } catch (Exception ex) {} }
        }
		return 0;
	}

	/*============================================================================================*
	 |                                     Private Methods 	            							  |
	 *============================================================================================*/

	/**
	 *	Invokes a stored procedure to set the actions table for the request, indicating
	 *	that the request is currently being processed by the specified node.
	 *
	 *	@param conn JDBC connection to a database
	 *	@param node_name the numeric id of the OPP process handling the request
	 *
	 *	@return true if record successfully updated, false otherwise
	 */
	private boolean updateActionsTable(Connection conn, String node_name)
	{
		// Block to call the stored procedure FND_CP_OPP_REQ.update_actions_table
		final String sqlstmt = "BEGIN FND_CP_OPP_REQ.update_actions_table(:1, :2, :3); END; ";
		OracleCallableStatement stmt = null;

		if (conn != null)
		{
			try
			{
				stmt = (OracleCallableStatement)conn.prepareCall(sqlstmt);
				stmt.setLong(1, this.req_id);
				// node_name must be numeric; otherwise NumberFormatException escapes, since only
				// SQLException is caught.
				stmt.setLong(2, java.lang.Long.parseLong(node_name));
				// The flag out-parameter is a single character; only "Y" counts as success.
				stmt.registerOutParameter(3, Types.VARCHAR, 0, 1);

				stmt.execute();

				// A null out value would throw here instead of returning false.
				if (stmt.getString(3).equals("Y"))
				{
					return true;
				}
			}
			catch (SQLException e)
			{
				CPLog.logException(e);
			}
            finally
            {
                if (stmt != null) { try { stmt.close(); } catch (Exception e) {} }
            }
		}

		return false;

	}	// End of method updateActionsTable

	/**
	 *	Loads the request details from the database.
	 */
	private void populateRequestDetails(Connection conn)
		throws SQLException, ReqNotFoundException
	{
		// The id is cast to int, so ids above Integer.MAX_VALUE would wrap.
		_details = new ReqDetails((int)this.req_id);
		_details.getDetails(conn);

	}	// End of method populateRequestDetails()

	private void populateActionsList(Connection conn)
		throws SQLException
	{
		// Select any outstanding OPP actions in priority order
		// Action types below 6 are not handled by the OPP and are skipped

		final String sqlstmt =
			"select action_type, status_s_flag, status_w_flag, status_f_flag,"
			+ " arguments, sequence, "
			+ "argument1, argument2, argument3, argument4, argument5, "
			+ "argument6, argument7, argument8, argument9, argument10 "
			+ "from fnd_conc_pp_actions where concurrent_request_id = :1 "
			+ "and action_type >= 6 order by decode(action_type, 6, 0, action_type), sequence";
		OraclePreparedStatement stmt = null;
		ResultSet		rset = null;
		// Columns 7 to 16 of the select are argument1 to argument10.
		final int ARGUMENT_INDEX = 7;

		try
		{
			stmt =
				(OraclePreparedStatement)(conn.prepareStatement(sqlstmt));

			stmt.setLong(1, this.req_id);

			// define parameter types for this statement
			stmt.defineColumnType(1, Types.INTEGER);
			stmt.defineColumnType(2, Types.VARCHAR, 1);
			stmt.defineColumnType(3, Types.VARCHAR, 1);
			stmt.defineColumnType(4, Types.VARCHAR, 1);
			// Fetched as a string of at most 255 characters rather than as a large object.
			stmt.defineColumnType(5, Types.VARCHAR, 255); // don't use CLOB here
			stmt.defineColumnType(6, Types.INTEGER);
			for (int i=0; i < 10; i++)
			{
				stmt.defineColumnType(ARGUMENT_INDEX+i, Types.VARCHAR, 255);
			}


			rset = stmt.executeQuery();

			while (rset.next())
			{
				PostProcessingAction ppa = new PostProcessingAction();
				ppa.action_type = rset.getInt(1);
				// A null flag column would throw here; SQLExceptions propagate to the caller.
				ppa.status_s_flag	= rset.getString(2).equals("Y");
				ppa.status_w_flag	= rset.getString(3).equals("Y");
				ppa.status_f_flag	= rset.getString(4).equals("Y");

				ppa.arguments = rset.getString(5);

				ppa.sequence		= rset.getInt(6);

				// get all the arguments
				for (int i = 0; i < 10; i++)
				{
					ppa.args[i] = rset.getString(ARGUMENT_INDEX+i);
				}

				RequestPostProcessor rpp = PostProcessorFactory.makePostProcessor(ppa);
				// Actions with no post-processor are logged and skipped, so the list may hold
				// fewer entries than the rows returned.
				if (rpp != null)
					_actions.add(rpp);
				else CPLog.log(5,
					"Unable to post-process action type "
					+ ppa.action_type
					+ " for request " + this.req_id);
			}
		}

		finally
		{
			if (stmt != null) { try { stmt.close(); } catch (Exception e) {} }
			if (rset != null) { try { rset.close(); } catch (Exception e) {} }
		}

	}	// End of method populateActionsList()

}	// End of Class
