/*
 * Checked exception with only an optional message, which callers must catch or declare.
 */
package oracle.apps.fnd.cp.request;

public class SetPausedException extends Exception
{
  public static final String RCS_ID="$Header: SetPausedException.java 120.0 2005/05/07 06:53:54 bldacct noship $";


  /**
   * Constructor
   */
  public SetPausedException()
  {
    // With no message given, getMessage returns null.
    super();
  }

  /**
   * Constructor
   */
  public SetPausedException(String mesg)
  {
    super(mesg);
  }
}
