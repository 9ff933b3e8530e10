/*
 * Hands a context-file update to CtxtFileUpdateUtil.updateAllOAVARValue, passing the context's
 * JDBC connection, a File built from APPLTMP, the values of GWYUID, TWO_TASK and EBS_HOSTNAME, a
 * last-update id of 0, and the caller's context file, obsolete variable name lists and addAbove
 * flag. Any failure is reported through the UI and then rethrown.
 */
package oracle.apps.fnd.cp.cpadmin.util;

import java.io.File;
import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;
import oracle.apps.fnd.oam.servlet.ui.handlers.adconfig.util.CtxtFileUpdateUtil;

public class CtxtFileUtil {

  public static final String RCS_ID =
      "$Header: CtxtFileUtil.java 120.0.12020000.1 2016/02/26 21:09:53 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin.commands.util");

  public static void updateContextFile(CPDatabaseContext ctx, CommandLineUI UIClass,
          String[] ObsoleteVariablesNames, String[] ObsoleteDBVariablesNames, String contextFile, boolean addAbove) throws Throwable
  {
     Connection connection = null;
     String appltop = null;
     String dbnode_url = null;
     String oa_var = null;
     String quickClone = null;
     long lastUpid = 0;
     String globalFile = null;

     connection = ctx.getJDBCConnection();

     File apltop;

    try {
        // An unset APPLTMP yields null, and new File(null) throws; the message is shown and the
        // exception rethrown.
        apltop = new File(System.getenv("APPLTMP"));
    } catch (NullPointerException npe){
        UIClass.displayResult("\nNullPointerException for APPLTMP File object");
        throw npe;
    }

     final String applusern = (String) System.getenv("GWYUID");
     final String applpass = (String) System.getenv("TWO_TASK");
     final String dbuser = (String) System.getenv("EBS_HOSTNAME");

     try {
         oracle.apps.fnd.oam.servlet.ui.handlers.adconfig.util.CtxtFileUpdateUtil.updateAllOAVARValue(connection,apltop,applusern,applpass,lastUpid,dbuser,contextFile,ObsoleteVariablesNames, ObsoleteDBVariablesNames, addAbove);
     } catch (Exception exp) {
        UIClass.displayResult("\nException calling updateAllOAVARValue");
        throw exp;
     }
  }
}
