package oracle.apps.fnd.cp.request;

/**
  * Generic Java concurrent program may implement this interface.
  * Must implement runProgram(CpContext) method.
  */
public interface JavaConcurrentProgram  
{
  public static final String RCS_ID = "$Header: JavaConcurrentProgram.java 120.0 2005/05/07 06:53:36 appldev ship $";

  /**
   * Results are reported through the context's ReqCompletion, not through a return value.
   */
  public void runProgram(CpContext context);

}
