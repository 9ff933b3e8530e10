/*
 * Checked exception with no fields of its own; only the optional message from Throwable is kept.
 */
package oracle.apps.fnd.cp.request;

public class SetDeferredRequestException extends Exception
{
  public static final String RCS_ID="$Header: SetDeferredRequestException.java 120.0 2005/05/07 06:53:53 bldacct noship $";

  /**
   * Constructor
   */
  public SetDeferredRequestException()
  {
    // Builds the exception with no message, so getMessage returns null and callers cannot rely on
    // any text.
    super();
  }

  /**
   * Constructor
   *@param mesg Exception's message
   */
  public SetDeferredRequestException(String mesg)
  {
    super(mesg);
  }

}
