/*
 * Checked exception that holds only an optional message; throwing methods must declare it.
 */
package oracle.apps.fnd.cp.request;

public class SetRepeatOptionException extends Exception
{
  public static final String RCS_ID="$Header: SetRepeatOptionException.java 120.0 2005/05/07 06:53:57 bldacct ship $";

  
  /**
   * Constructor
   */
  public SetRepeatOptionException()
  {
    // The message remains null, so getMessage returns null here.
    super();
  }

  /**
   * Constructor
   */
  public SetRepeatOptionException(String mesg)
  {
    super(mesg);
  }
}
