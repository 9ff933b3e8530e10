package oracle.apps.fnd.cp.gsm;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;

/**
 *  Generic Cartridge Communication API.  Provides methods for a cartridge
 *  to get incoming messages from GSM Inbound Queue and to set the status
 *  of a cartridge through FND_CP_GSM_IPC.
 *
 *  Typical life cycle of the cartridge is as follows:
 *
 *  1. Start cartridge with the concurrent process id as a parameter
 *  2. Use a generic communication api (e.g. GenCartComm) with the concurrent
 *     process id and a JDBC connection as parameters.  The api initializes
 *     the service and retrieves its current parameters.
 *  3. Once initialized, at any time the service can change it's status by
 *     calling setQueueStatus() and pass in a status of Running, Stopped or
 *     Suspended.  The service must be responsible for managing transitions
 *     much like any other state machine.
 *  4. Service may read incoming message's by calling GetQueueMessage.
 *  5. Service must respond to all incoming requests in a timely fashion (e.g.
 *     respond to Verify messages that the parameters are ok).
 *  6. After reading an incoming message by calling GetQueueMessage, service
 *     must respond to the message, for example Verify, Suspend, Resume, Stop.
 *     If ignored, the inbound messages queue will fill up and nothing else
 *     further will happen.
 */
public class GenCartComm {

    /**
     * Version header string; nothing in this class reads it.
     */
    public static final String RCS_ID =
        "$Header: GenCartComm.java 120.3 2005/08/20 22:27:01 devowner ship $";


    /**
     * The status names are spliced into FND_CP_GSM_IPC.Status_<name>() calls, so each must match a
     * function there.
     */
    public static final String STATUS_RUNNING    = "Running";
    public static final String STATUS_STOPPED    = "Stopped";
    public static final String STATUS_SUSPENDED  = "Suspended";

    public static final String MSG_STOP    = "Stop";
    public static final String MSG_SUSPEND = "Suspend";
    public static final String MSG_RESUME  = "Resume";
    public static final String MSG_VERIFY  = "Verify";
    /**
     * Matched by prefix in GenCart, so "Custom" followed by anything counts as a custom message.
     */
    public static final String MSG_CUSTOM  = "Custom";      //may just print a message

    // State variables.
    int mCpId;
    /**
     * Filled by Init_Service and then refreshed by every getQueueMessage call.
     */
    String mParams;
    String mDebugLevel;
    String mAction;
    String mStatus;
    String mInfo;

    /**
     * Sent as Get_Message inputs; the setters change them for later reads.
     */
    String mBlockingFlag;
    String mConsumeFlag;
    /**
     * Never assigned in this class, so getMessage() returns null.
     */
    String mMessage;
    String mMoreFlag;

    String mSuccessFlag;
    int mWaitTimeout;
    int mBlockingSleepTime;
    /**
     * Supplied by the caller and never closed here; the caller owns it.
     */
    Connection mJConn;

    // ===========================================================================
    public GenCartComm(int p_cp_id, Connection p_conn) throws GenCartCommException {
        //Service must call this first.
        //Service must provide a valid cpid and valid connection
        mCpId = p_cp_id;
        // Stored without a null check, so a null connection fails in initService with a
        // NullPointerException rather than GenCartCommException.
        mJConn = p_conn;

        //These are default values
        mParams = "";
        mDebugLevel = "";
        mAction = "";
        mStatus = "";

        mBlockingFlag = "Y";    //Y: wait for next message to arrive in inbound queue
        mConsumeFlag = "Y";     //Y: consume the message when it is read
        // Passed as Get_Message parameters 9 and 10; the unit is whatever the package expects.
        mWaitTimeout = 10;
        mBlockingSleepTime = 10;


        //Initialize service and retrieve current parameters so they can be
        //used for running the cartridge
        initService();


        //At this point, service would have a status of Running.
        //The service code starts managing status from this point on
        mStatus = STATUS_RUNNING;
        // Assigned only after initService succeeds; if it throws, the object is never created.
        mInfo = "";
    }

    // ===========================================================================
    public void setQueueStatus(String p_status) throws GenCartSetStatusException
    {
        //Service should call this for every state change (Running, Suspended, Stopped).
        //if the service is processing messages/jobs, send progress updates along with status.
        //Servie has complete responsibility to manage state

        // The status becomes part of a PL/SQL function name, so only plain identifiers are allowed
        if (p_status != null && !p_status.matches("[A-Za-z0-9_]+")) {
            // A null status skips this check and produces the call text Status_null().
            throw new GenCartSetStatusException("Invalid status: " + p_status);
        }

        // The status cannot be bound as a parameter because it selects which function is called,
        // which is why the check above exists.
        String LocSql = "BEGIN " +
            "FND_CP_GSM_IPC.Update_Status(:1,FND_CP_GSM_IPC.Status_"+p_status+"()); " +
            "END; ";
        CallableStatement cstmt = null;

        try {
            cstmt = mJConn.prepareCall(LocSql);
            cstmt.setInt(1, mCpId);
            cstmt.execute();
            // Closed here and again in finally; the second close is made harmless by catching its
            // exception.
            cstmt.close();
            // Updated only after execute succeeds, so a failed call leaves the previously tracked
            // status.
            mStatus = p_status; //keep track of current status
        }
        catch (SQLException e) {
            throw new GenCartSetStatusException(e.getMessage());
        } finally {
            // Any exception from close is swallowed so it cannot hide the SQLException already
            // being rethrown.
            if (cstmt != null) try { cstmt.close(); } catch (Exception e) {};
        }

    } //setQueueStatus


    // ===========================================================================
    public void setQueueStatus(String p_status, String p_info) throws GenCartSetStatusException
    {
        //Service should call this for every state change (Running, Suspended, Stopped).
        //if the service is processing messages/jobs, send progress updates along with status.
        //Servie has complete responsibility to manage state

        // The status becomes part of a PL/SQL function name, so only plain identifiers are allowed
        if (p_status != null && !p_status.matches("[A-Za-z0-9_]+")) {
            // Same identifier check as the one-argument form, since the status is spliced into the
            // call text.
            throw new GenCartSetStatusException("Invalid status: " + p_status);
        }

        String LocSql = "BEGIN " +
            "FND_CP_GSM_IPC.Update_Status_and_Info(:1,FND_CP_GSM_IPC.Status_"+p_status+"(),:2); " +
            "END; ";
        CallableStatement cstmt = null;

        try {
            cstmt = mJConn.prepareCall(LocSql);
            cstmt.setInt(1, mCpId);
            cstmt.setString(2, p_info);
            cstmt.execute();
            cstmt.close();
            mStatus = p_status; //keep track of current status
            // Info is recorded together with status, and only when the call succeeds.
            mInfo = p_info;
        }
        catch (SQLException e) {
            throw new GenCartSetStatusException(e.getMessage());
        } finally {
            if (cstmt != null) try { cstmt.close(); } catch (Exception e) {};
        }

    } //setQueueStatus


    // ===========================================================================
    public String getQueueMessage() throws GenCartGetMessageException
    {
        //Service should call this frequently to see if there are any requests (Suspend, Stop, Verify)
        //waiting for service.  The service is responsible for reading every request, otherwise
        //the inbound queue will fill up.

        //Service should process all incoming messages, e.g.
        //Stop, Resume, Suspend, Verify or a custom message with parameters

        mMoreFlag = "";
        // Reset before the call so a failed read does not leave flags from the previous message.
        mSuccessFlag = "";
        String msg = "";

        String LocSql = "BEGIN " +
            "FND_CP_GSM_IPC.Get_Message(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10); " +
            "END; ";
        OracleCallableStatement cstmt1 = null;

        try {
            cstmt1 = (OracleCallableStatement) mJConn.prepareCall(LocSql);
            cstmt1.setInt(1,mCpId);
            // Out lengths: message up to 30 chars, parameters up to 2000, debug level and flags 1
            // char each.
            cstmt1.registerOutParameter(2,java.sql.Types.VARCHAR,0,30);
            cstmt1.registerOutParameter(3,java.sql.Types.VARCHAR,0,2000);
            cstmt1.registerOutParameter(4,java.sql.Types.VARCHAR,0,1);
            cstmt1.setString(5,mBlockingFlag);
            cstmt1.setString(6,mConsumeFlag);
            cstmt1.registerOutParameter(7,java.sql.Types.VARCHAR,0,1);
            cstmt1.registerOutParameter(8,java.sql.Types.VARCHAR,0,1);
            cstmt1.setInt(9,mWaitTimeout);
            cstmt1.setInt(10,mBlockingSleepTime);
            cstmt1.execute();

            // Message, parameters and debug level are overwritten on every read, so getParams()
            // reflects the latest message.
            msg = cstmt1.getString(2);
            mParams = cstmt1.getString(3);
            mDebugLevel = cstmt1.getString(4);
            mSuccessFlag = cstmt1.getString(7);
            mMoreFlag = cstmt1.getString(8);

            cstmt1.close();
        }
        catch (SQLException e) {
            // Flags stay empty when this is thrown, because they were reset before the call.
            throw new GenCartGetMessageException(e.getMessage());
        }
        finally {
            if (cstmt1 != null) try { cstmt1.close(); } catch (Exception e) {};
        }

        // Returns whatever Get_Message produced, which may be null or empty on timeout; the caller
        // must handle that.
        return msg;

    } //getQueueMessage




    // ===========================================================================
    private void initService() throws GenCartCommException {
        //This private procedure is called once to initialize service.
        //If service fails it throws a Generic Comm exception.

        String LocSql = "BEGIN " +
            "FND_CP_GSM_IPC.Init_Service(:1,:2,:3); " +
            "END; ";
        // Called only from the constructor, before the status is set to Running.
        OracleCallableStatement cstmt = null;

        try {
            cstmt = (OracleCallableStatement) mJConn.prepareCall(LocSql);
            cstmt.setInt(1,mCpId);
            // Parameters are up to 2000 chars and the debug level is 1 char, matching
            // Get_Message's out sizes.
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR,0,2000);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR,0,1);
            cstmt.execute();

            mParams = cstmt.getString(2);
            mDebugLevel = cstmt.getString(3);

            cstmt.close();
        }
        catch (SQLException e) {
            //Should throw a GenCartCommException if there's a problem
            throw new GenCartCommException(e.getMessage());
        }
        finally {
            if (cstmt != null) try { cstmt.close(); } catch (Exception e) {};
        }

    } //initService



    //////////////////////////////////
    // These are getters for all local parameters
    // ===========================================================================
    public int getCpId()            { return mCpId; }
    /**
     * Empty before the first read, then whatever the last PL/SQL call returned, which may be null.
     */
    public String getParams()       { return mParams; }
    public String getDebugLevel()   { return mDebugLevel; }
    public String getStatus()       { return mStatus; }
    public String getInfo()         { return mInfo; }
    public int getWaitTimeout()     { return mWaitTimeout; }
    public int getBlockingSleepTime() { return mBlockingSleepTime; }
    public String getBlockingFlag() { return mBlockingFlag; }
    public String getConsumeFlag()  { return mConsumeFlag; }
    public String getSuccessFlag()  { return mSuccessFlag; }
    public String getMoreFlag()     { return mMoreFlag; }
    /**
     * Always null; mMessage is never set.
     */
    public String getMessage()      { return mMessage; }



    //////////////////////////////////
    //These are setters for some local parameters
    public void setWaitTimeout(int p_wait_timeout) { mWaitTimeout = p_wait_timeout; }
    public void setBlockingSleepTime(int p_blockingsleeptime) { mBlockingSleepTime = p_blockingsleeptime; }
    public void setBlockingFlag(String p_blockingFlag) { mBlockingFlag = p_blockingFlag; }
    public void setConsumeFlag(String p_consume_msg) { mConsumeFlag = p_consume_msg; }


}
