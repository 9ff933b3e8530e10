/*
 * Checked exception with an optional message and no fields of its own; callers must catch or
 * declare it.
 */
package oracle.apps.fnd.cp.request;

public class SetRequestOptionException extends Exception
{
  public static final String RCS_ID="$Header: SetRequestOptionException.java 120.0 2005/05/07 06:53:58 bldacct ship $";

  /**
   * Constructor
   */
  public SetRequestOptionException()
  {
    // No message is set, so getMessage returns null.
    super();
  }

  /**
   * Constructor
   */
  public SetRequestOptionException(String mesg)
  {
    super(mesg);
  }
}
