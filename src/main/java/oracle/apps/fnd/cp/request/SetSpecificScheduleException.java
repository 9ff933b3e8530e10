/*
 * Checked exception holding only an optional message, so any method that throws it must declare
 * it.
 */
package oracle.apps.fnd.cp.request;

public class SetSpecificScheduleException extends Exception
{
  public static final String RCS_ID="$Header: SetSpecificScheduleException.java 120.0 2005/05/07 06:53:59 bldacct noship $";


  /**
   * Constructor
   */
  public SetSpecificScheduleException()
  {
    super();
  }

  /**
   * Constructor
   */
  public SetSpecificScheduleException(String mesg)
  {
    // The given text is what getMessage returns, and it may be null.
    super(mesg);
  }
}
