package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CPException;

/**
 * This wraps post processing failures in a CPException subtype.
 */
public class PostProcessorException extends CPException
{
	/**
	 * Version identifier for use in identifying files for release.
	 */
	public final static String RCS_ID = "$Header: PostProcessorException.java 120.0 2005/05/07 07:04:15 appldev noship $";

	/**
	 * Included for easy version recording and compatibility checking.
	 */
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
	//	Constructors
	public PostProcessorException()
	{}

	public PostProcessorException(String s)
	{
		super(s);
	}

	public PostProcessorException(Throwable t)
	{
		// The Throwable passed in is handed to the CPException constructor.
		super(t);
	}
}
