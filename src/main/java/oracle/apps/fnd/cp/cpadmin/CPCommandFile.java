/*
 * Menu entry built by CommandLoader.getCommands: type DIRECTORY marks a submenu whose path is its
 * own id, and COMMAND marks an item whose command is the instance and whose name is its class
 * name.
 */
package oracle.apps.fnd.cp.cpadmin;

import oracle.apps.fnd.common.VersionInfo;

public class CPCommandFile {
   public static final String RCS_ID="$Header: CPCommandFile.java 120.0.12020000.1 2015/01/29 20:58:52 devuser noship $";

   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");

   public static final int DIRECTORY = 1;
   public static final int COMMAND = 2;

   public int type;
   public String path;
   public String name;
   public CPCommand command;
   public String displayName;
   public String description;
}
