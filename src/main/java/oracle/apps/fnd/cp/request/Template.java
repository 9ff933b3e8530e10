package oracle.apps.fnd.cp.request;

// ---------------------------------------------------------------------------
// This is a template concurrent program.  A java concurrent program
// implements JavaConcurrentProgram and calls setCompletion at the end
// of its run.
// ---------------------------------------------------------------------------
public class Template implements JavaConcurrentProgram
{
  public static final String RCS_ID="$Header: Template.java 120.0 2005/05/07 06:54:00 bldacct ship $";

  /**
   * Run creates programs through Class.newInstance, which needs this no-argument constructor.
   */
  public Template() {}

  public void runProgram( CpContext ctx )
  {
    // Completes with status 0 and an empty message, the call every program makes when its run
    // ends.
    ctx.getReqCompletion().setCompletion(0, "");
  }

} // end Template class
