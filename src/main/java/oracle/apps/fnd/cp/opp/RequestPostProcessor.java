package oracle.apps.fnd.cp.opp;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Implementations are configured with setAction before process is called; setResponse receives the
 * engine's answer for the same request afterwards.
 */
public interface RequestPostProcessor {
	/**
	 * Evaluating RCS_ID_RECORDED registers this version string under the package name when the
	 * interface is initialised.
	 */
	public static final String RCS_ID = "$Header: RequestPostProcessor.java 120.1 2011/12/23 18:25:13 devuser1 ship $";
	public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

/**
 * Informs this object what it is supposed to do and with what arguments.
 *
 * @param action The action we are to perform.
 * @exception SQLException If we had trouble mapping the action to a class.
 *
 */
    public void setAction(PostProcessingAction action) throws SQLException;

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
    public void process(OPPRequest request, Connection connection)
	throws PostProcessorException;

/**
 * Inform this object of the response from the post-processing engine.
 *
 * @param request An object representing the completed request.
 * @param connection The database connection.
 * @param ret The response.
 *
 */
    public void setResponse(OPPRequest request, Connection connection,
	String ret);
}
