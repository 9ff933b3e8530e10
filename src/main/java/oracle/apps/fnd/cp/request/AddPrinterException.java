/*
 * Checked exception with no-argument and message constructors, adding no state of its own beyond a
 * version string.
 */
package oracle.apps.fnd.cp.request;

public class AddPrinterException extends Exception
{
  public static final String RCS_ID="$Header: AddPrinterException.java 120.0 2005/05/07 06:53:26 builduser ship $";

  public AddPrinterException()
  {
    super();
  }

  public AddPrinterException(String s)
  {
    super(s);
  }

}
