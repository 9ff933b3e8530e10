/*
 * Checked exception with an optional message and no other state, so callers must catch or declare
 * it.
 */
package oracle.apps.fnd.cp.request;

public class SetReleaseClassException extends Exception
{
  public static final String RCS_ID="$Header: SetReleaseClassException.java 120.0 2005/05/07 06:53:56 bldacct ship $";

  /**
   * Constructor
   */
  public SetReleaseClassException()
  {
    // The no-argument form leaves getMessage returning null.
    super();
  }

  /**
   * Constructor
   */
  public SetReleaseClassException(String mesg)
  {
    super(mesg);
  }
}
