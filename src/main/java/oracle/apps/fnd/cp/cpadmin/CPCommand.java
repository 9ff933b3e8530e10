/*
 * Contract for one administration command: name, description and help text for display, plus
 * execute, which gets the arguments, database context and active UI. CommandLoader creates
 * implementations reflectively through a no-argument constructor.
 */
package oracle.apps.fnd.cp.cpadmin;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;
import oracle.apps.fnd.cp.util.CPDatabaseContext;

public interface CPCommand {

   public static final String RCS_ID="$Header: CPCommand.java 120.0.12020000.1 2015/01/29 20:58:17 devuser noship $";
   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");


   public String getName();

   public String getDescription();

   public String getHelpText();

   public boolean execute(String[] args, CPDatabaseContext dbcontext, CommandLineUI ui);

}
