/*
 * Checked exception that ReqDetails.getDetails throws when its query returns no row for the
 * request id.
 */
package oracle.apps.fnd.cp.request;

public class ReqNotFoundException extends Exception
{
    public static final String RCS_ID="$Header: ReqNotFoundException.java 120.0 2005/05/07 06:53:45 appldev ship $";


  public ReqNotFoundException()
  {
    super();
  }

  public ReqNotFoundException(String msg)
  {
    super(msg);
  }
} // ReqNotFoundException
