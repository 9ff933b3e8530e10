/*
 * Supplies menu labels for command groups through the ListResourceBundle lookup contract: each key
 * such as "diag.manager" maps to a two-element String array, and getContents hands back the shared
 * static table.
 */
package oracle.apps.fnd.cp.cpadmin.resources;

import java.util.ListResourceBundle;

import oracle.apps.fnd.common.VersionInfo;

public class CommandsResourceBundle extends ListResourceBundle {

  public static final String RCS_ID=
      "$Header: CommandsResourceBundle.java 120.0.12020000.1 2015/01/29 21:04:15 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion (RCS_ID, "oracle.apps.fnd.cp.cpadmin.resources");

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each value is a String array holding a display name and then a description, so lookups must
   * use getObject; getString would fail on the array.
   */
  static final Object[][] contents = {
      {
        "moverequestfiles",
        new String[]{
            "Move Request Files",
            "Commands to change request log and output file locations"}},
      {
        "diag",
        new String[]{
          "Diagnostics",
          "Diagnostic commands"}},
      {
        "diag.manager",
        new String[]{
          "Manager Diagnostics",
          "Diagnostics related to managers"}}
  };
}
