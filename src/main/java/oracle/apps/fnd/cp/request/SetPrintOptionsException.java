/*
 * Checked exception holding an optional message and nothing else; callers must catch it or declare
 * it.
 */
package oracle.apps.fnd.cp.request;

public class SetPrintOptionsException extends Exception
{
  public static final String RCS_ID="$Header: SetPrintOptionsException.java 120.0 2005/05/07 06:53:55 bldacct ship $";

  /**
   * Constructor
   */
  public SetPrintOptionsException()
  {
    // The message is left null, so getMessage returns null.
    super();
  }

  /**
   * Constructor
   */
  public SetPrintOptionsException(String mesg)
  {
    super(mesg);
  }
}
