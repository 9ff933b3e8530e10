/*
 * Defines the front end a command session runs through: the caller initializes it with properties,
 * a database context and a command loader, then calls execute, while commands print through
 * displayResult and prompt through getUserInput.
 */
package oracle.apps.fnd.cp.cpadmin.ui;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.CommandLoader;
import oracle.apps.fnd.cp.util.CPDatabaseContext;

public
interface CommandLineUI {

  public static final String RCS_ID=
      "$Header: CommandLineUI.java 120.0.12020000.1 2015/01/29 21:01:44 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion (RCS_ID, "oracle.apps.fnd.cp.cpadmin.ui");

  boolean initialize(Properties initParams, CPDatabaseContext ctx,
                     CommandLoader loader);
  boolean execute();
  /**
   * Both output methods take a format string plus arguments in String.format style.
   */
  void displayResult(String fmtstr, Object... args);
  String getUserInput(String promptstr, Object... args);
}
