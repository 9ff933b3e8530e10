/*
 * Turns a text message read from the service queue into a numeric event: getEvent returns a new
 * CPEvent holding one of the five event codes, or null when the message is null or matches none of
 * the known texts.
 */
package oracle.apps.fnd.cp.gsf;

public class CPEvent {

	public static final int STOP	=	0;
	public static final int SUSPEND	=	1;
	public static final int RESUME	=	2;
	public static final int REFRESH	=	3;
	public static final int CUSTOM	=	99;
    public static final String STOPMSG	=	"Stop";
    public static final String SUSPENDMSG=	"Suspend";
    public static final String RESUMEMSG=	"Resume";
    /**
     * The refresh event arrives as the text "Verify", not "Refresh".
     */
    public static final String REFRESHMSG=	"Verify";
    public static final String CUSTOMMSG=	"Custom";

	public static final String RCS_ID = "$Header: CPEvent.java 120.0 2005/05/07 07:03:37 appldev noship $";
	public static final boolean RCS_ID_RECORDED = oracle.apps.fnd.common.VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsf");

	public int eventid;

	public CPEvent(int eventid) {
		this.eventid = eventid;
	}

	/**
	 * Stop, Suspend, Resume and Verify must match exactly, case included; a custom message only
	 * has to begin with "Custom", so "CustomReload" yields CUSTOM and the rest of the text is
	 * dropped.
	 */
	public static CPEvent getEvent(String msg) {
		if (msg == null)
			return(null);
		if (msg.equals(STOPMSG))
			return(new CPEvent(STOP));
		if (msg.equals(SUSPENDMSG))
			return(new CPEvent(SUSPEND));
		if (msg.equals(RESUMEMSG))
			return(new CPEvent(RESUME));
 		if (msg.equals(REFRESHMSG))
 			return(new CPEvent(REFRESH));
 		if (msg.startsWith(CUSTOMMSG))
 			return(new CPEvent(CUSTOM));
 		// Unknown text such as lowercase "stop" gives null, which the controller treats the same
 		// as no event.
 		return(null);
	}
}
