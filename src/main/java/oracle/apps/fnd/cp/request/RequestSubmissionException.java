/*
 * Checked exception with an optional message and no other state, so callers must catch it or
 * declare it.
 */
package oracle.apps.fnd.cp.request;

public class RequestSubmissionException extends Exception 
{
  public static final String RCS_ID="$Header: RequestSubmissionException.java 120.0 2005/05/07 06:53:49 bldacct ship $";

  /**
   * Constructor
   */
  public RequestSubmissionException()
  {
    // With no message, getMessage on this exception returns null.
    super();
  }

  /**
   * Constructor
   */
  public RequestSubmissionException(String mesg)
  {
    super(mesg);
  }
}
