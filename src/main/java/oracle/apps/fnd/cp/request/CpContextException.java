/*
 * Checked exception with no-argument and message constructors, adding no state beyond a version
 * string.
 */
package oracle.apps.fnd.cp.request;

public class CpContextException extends Exception
{
  public static final String RCS_ID="$Header: CpContextException.java 120.0 2005/05/07 06:53:31 builduser ship $";

  public CpContextException()
  {
    super();
  }

  public CpContextException(String s)
  {
    super(s);
  }
}
