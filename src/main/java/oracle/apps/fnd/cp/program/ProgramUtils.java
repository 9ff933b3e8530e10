/*
 * Wraps two PL/SQL calls made over a caller-supplied JDBC connection: one asks whether a
 * concurrent program is multilingual, the other fetches the default template for a template code,
 * language and territory. Each method prepares an anonymous block, binds its inputs, registers its
 * outputs, executes, copies the outputs out and closes the statement in a finally block. SQL
 * errors are rethrown as OAException carrying the driver's message, and a failure while closing is
 * wrapped the same way. The template method stores its ten outputs at the positions named in
 * DefaultTemplateConstants.
 */
package oracle.apps.fnd.cp.program;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAException;
import oracle.jdbc.OracleCallableStatement;

public class ProgramUtils {

    public static final String RCS_ID="$Header: ProgramUtils.java 120.0.12020000.2 2012/11/11 19:05:58 jsample noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.program");


  /*
  ** Checks to see if a given program is multilingual enabled in the database.
  ** @param connection database connection
  ** @param programShortName short name of the concurrent program to check
  ** @param progAppShortName short name of the application the program is under
  ** @return TRUE if program is MLS, FALSE otherwise
  */
    public static boolean programIsMLS(Connection connection,
                             String programShortName, String progAppShortName )  {
        // The initial true is always overwritten when the call succeeds; on failure the method
        // throws instead of returning it.
        boolean programIsMLS = true;

        /*
        ** The result is bound to an integer variable; 1 means the
        ** program is MLS.
        */
        String test =
            "DECLARE " +
            "result int; " +
            "BEGIN "+
            "result := fnd_program.program_is_mls(:1, :2); " +
            ":3 := result; "+
            "end;";

        int result;
        OracleCallableStatement state = null;

        try {
            state = (OracleCallableStatement) connection.prepareCall(test);
            state.setString(1, programShortName);
            state.setString(2, progAppShortName);
            state.registerOutParameter(3,oracle.jdbc.OracleTypes.INTEGER);
            state.execute();
            // getInt returns 0 for a SQL NULL, so a null result from the function reads as not
            // MLS; for example 1 gives true, while 0 or NULL gives false.
            result = state.getInt(3);
            state.close();
            if ( result == 1 ) {
                programIsMLS = true;
            } else {
                programIsMLS = false;
            }
        } catch(SQLException sqe){
            throw new OAException(sqe.getMessage());
        } finally {
            try {
                // Closing again after the close in the try has no effect under JDBC; if
                // prepareCall failed, state is still null and the resulting exception is wrapped
                // and thrown from here.
                state.close();
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        return programIsMLS;
    }

/*
** Retrieves the default template information for a template.
** Errors raised while fetching are not propagated; the array is
** returned as filled so far.
** @param connection database connection
** @param applicationShortName
** @param templateCode
** @param requestLanguage
** @param requestTerritory
** @return array of values corresponding to the indices in
**  DefaultTemplateConstants
     */
    public static Serializable[] getDefaultTemplateInfo(
        Connection   connection,
        String      applicationShortName,
        String      templateCode,
        String       requestLanguage,
        String      requestTerritory)
                    throws Exception {

        // Ten slots, one per DefaultTemplateConstants index 0 through 9; it is returned as
        // Serializable[], which String[] satisfies through array covariance.
        String[] templateInfo = new String[10];

        String procedure =
                "DECLARE " +
                "BEGIN " +
                "FND_CONC_TEMPLATES.get_template_information(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17); "+
                "end;";

        CallableStatement callablestatement = null;

        String request_language = requestLanguage;
        String request_territory = requestTerritory;
        try {

            // The application id is looked up from the short name, turned into a string and parsed
            // straight back, so bind 1 gets the same int value.
            String appId = Integer.toString(CpUtil.getApplicationIdByShortName(connection, applicationShortName));
            callablestatement = connection.prepareCall(procedure);
            callablestatement.setInt(1,Integer.parseInt(appId));
            callablestatement.setString(2,applicationShortName);
            callablestatement.setString(3,templateCode);
            callablestatement.setString(4,requestLanguage);
            callablestatement.setString(5,requestTerritory);
            // Binds 6 and 7 repeat the request language and territory already passed in binds 4
            // and 5.
            callablestatement.setString(6,request_language);
            callablestatement.setString(7,request_territory);
            // Binds 8 through 17 are outputs; output n lands at index n minus 8, so bind 8 fills
            // TEMPLATE_OBTAINED at 0 and bind 17 fills FORMAT_TYPE at 9.
            callablestatement.registerOutParameter(8,Types.VARCHAR);
            callablestatement.registerOutParameter(9,Types.VARCHAR);
            callablestatement.registerOutParameter(10,Types.VARCHAR);
            callablestatement.registerOutParameter(11,Types.VARCHAR);
            callablestatement.registerOutParameter(12,Types.VARCHAR);
            callablestatement.registerOutParameter(13,Types.VARCHAR);
            callablestatement.registerOutParameter(14,Types.VARCHAR);
            callablestatement.registerOutParameter(15,Types.VARCHAR);
            callablestatement.registerOutParameter(16,Types.VARCHAR);
            callablestatement.registerOutParameter(17,Types.VARCHAR);

            callablestatement.execute();


            templateInfo[DefaultTemplateConstants.TEMPLATE_OBTAINED] =  callablestatement.getString(8);
            templateInfo[DefaultTemplateConstants.TEMPLATE_NAME] =  callablestatement.getString(9);
            templateInfo[DefaultTemplateConstants.TEMPLATE_LANGUAGE] =  callablestatement.getString(10);
            templateInfo[DefaultTemplateConstants.FORMAT] =  callablestatement.getString(11);
            templateInfo[DefaultTemplateConstants.REQUEST_LANGUAGE] =  callablestatement.getString(12);
            templateInfo[DefaultTemplateConstants.ISO_LANGUAGE] =  callablestatement.getString(13);
            templateInfo[DefaultTemplateConstants.ISO_TERRITORY] =  callablestatement.getString(14);
            templateInfo[DefaultTemplateConstants.TEMPLATE_APP_NAME] =  callablestatement.getString(15);
            templateInfo[DefaultTemplateConstants.TEMPLATE_CODE] =  callablestatement.getString(16);
            templateInfo[DefaultTemplateConstants.FORMAT_TYPE] =  callablestatement.getString(17);

            callablestatement.close();
        } catch(SQLException sqe){
            // A SQL failure is rethrown with only the driver's message, so the original stack
            // trace does not travel with it.
            throw new OAException(sqe.getMessage());
        } finally {
            try {
                // A null statement ends in the wrapper exception.
                callablestatement.close();
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        return templateInfo;
    }



}
