package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

public class PostProcessingAction
{
	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: PostProcessingAction.java 120.3 2011/12/23 18:12:46 pferguso ship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");

    // Type of action to perform
	public int action_type;

    // Fields from the database table
    public boolean status_s_flag;
    /**
     * The s, w and f flags are read from the database row with the other fields.
     */
    public boolean status_w_flag;
    public boolean status_f_flag;
    public String arguments;
    public int sequence;

    // Extracted arguments
    public String[] args = new String[10];

	/**
	 * These codes are the values stored in action_type.
	 */
	public static final int PRINT_ACTION = 1;
	public static final int NOTIFY_ACTION = 2;
	public static final int NOTIFYPLUS_ACTION = 3;
	public static final int PLSQL_ACTION = 4;
	public static final int HOST_ACTION = 5;
	public static final int XMLPUBLISH_ACTION = 6;
    public static final int DELIVERY_ACTION = 7;
    public static final int BURSTING_ACTION = 8;

    /**
     * This matches the size of args above. Argument positions run from 0 to 9.
     */
    public static final int NUM_ARGS = 10;

    // Actions for deliver arg
    public static final String DELIVERY_EMAIL = "E";
    public static final String DELIVERY_PRINT = "P";
    public static final String DELIVERY_FAX = "F";
    public static final String DELIVERY_FTP = "T";
    public static final String DELIVERY_SFTP = "S";
    public static final String DELIVERY_HTTP = "H";
    public static final String DELIVERY_WEBDAV = "W";
    public static final String DELIVERY_CUSTOM = "C";

}
