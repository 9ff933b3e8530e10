/*
 * Checked exception holding only an optional message; any method that throws it must declare it.
 */
package oracle.apps.fnd.cp.request;

public class SetDeferredException extends Exception
{
  public static final String RCS_ID="$Header: SetDeferredException.java 120.0 2005/05/07 06:53:51 bldacct noship $";


  /**
   * Constructor
   */
  public SetDeferredException()
  {
    // The message stays null here, so getMessage returns null.
    super();
  }

  /**
   * Constructor
   */
  public SetDeferredException(String mesg)
  {
    super(mesg);
  }
}
