/*
 * Runs as a concurrent program that lists every concurrent program belonging to one application,
 * together with its enabled status. It reads the APPLNAME parameter from the context and runs the
 * query with that value bound. It writes a report header and one line per row to the request
 * output file, logs start and end, and sets the request completion status. The finally block
 * always releases the connection and closes the statement and the result set, whether the query
 * succeeded or failed.
 */
package oracle.apps.fnd.cp.request;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;

/*
**  The concurrent program that returns all the concurrent programs for an
**  application
*/

public class AvailableProg implements JavaConcurrentProgram
{
  public static final String RCS_ID="$Header: AvailableProg.java 120.1 2005/08/19 19:55:32 devuser ship $";

  /**
   * Default short name used when no APPLNAME parameter is passed; it is an instance field, so a
   * value read on one run stays on this object for later runs.
   */
  String applName = "FND";

  @Override
  public void runProgram(CpContext ctx)
  {
    Connection conn = ctx.getJDBCConnection();
    ParameterList pl = ctx.getParameterList();
    ReqCompletion rc = ctx.getReqCompletion();

    // substr cuts names to 70 characters, and decode turns the flag 'Y' or 'N' into readable text;
    // results are sorted by the first column.
    String query = " select substr(user_concurrent_program_name,1,70) , " +
                      " decode(enabled_flag,'Y','Enabled','N','Disabled') " +
                   " from fnd_concurrent_programs_vl cp, fnd_application_vl a " +
                   " where cp.application_id        = a.application_id " +
                   " and a.application_short_name = :1 "+
                   " order by 1 ";

    NameValueType nvt;
    // Every parameter is read, names other than APPLNAME are ignored, and if APPLNAME appears
    // twice the last value wins.
    while (pl.hasMoreElements())
    {
        nvt = pl.nextParameter();
        String s = nvt.getName();
        if (s.equals("APPLNAME"))       applName       = nvt.getValue();
    }

    PreparedStatement pStmt = null;
    ResultSet         rset  = null;

    try
    {
          pStmt = conn.prepareStatement(query);
          pStmt.setString(1,applName);
          rset = pStmt.executeQuery();

          OutFile   out = ctx.getOutFile();
          LogFile   log = ctx.getLogFile();

          log.writeln("Generating Programs for Application : "
                       + applName,1);
          out.writeln("                Available Concurrent Programs " +
                                "for Application "+applName);
          out.writeln("Concurrent Program Name                             Enabled");
          out.writeln("-----------------------------------------------------------");
          while (rset.next())
          {
            out.writeln(rset.getString(1)+"   "+
                        rset.getString(2));
          }
          log.writeln("Generated Programs for Application : "
                       + applName,1);
          pStmt.close();
          // Status 0 marks normal completion.
          rc.setCompletion(0,"Request Completed Normal");
    }
    catch (SQLException e)
    {
          // Status 2 with the exception text marks the request as failed; the finally block still
          // runs before the return.
          rc.setCompletion(2,e.toString());
          return;
    }
    finally
    {
      ctx.releaseJDBCConnection();
      // Close failures are swallowed so cleanup always finishes; the statement may already be
      // closed above, which JDBC treats as a no-op.
      try { if (pStmt != null) pStmt.close(); } catch (SQLException exc) {}
      try { if (rset  != null) rset.close(); } catch (SQLException exc) {}
    }
  }
}
