/*
 * Checked exception carrying an optional message, with no state of its own beyond a version
 * string.
 */
package oracle.apps.fnd.cp.request;

public class AddNotifyException extends Exception
{
  public static final String RCS_ID="$Header: AddNotifyException.java 120.0 2005/05/07 06:53:24 builduser ship $";

  public AddNotifyException()
  {
    super();
  }

  public AddNotifyException(String s)
  {
    super(s);
  }

}
