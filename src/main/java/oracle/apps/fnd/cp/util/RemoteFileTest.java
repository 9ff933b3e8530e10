/*
 * Command-line check for RemoteFile.transfer. Given a DBC file, a node, a file path and an
 * optional destination, it opens a JDBC connection, fetches the file in TEXT mode and prints where
 * the copy was saved.
 */
package oracle.apps.fnd.cp.util;

import java.io.File;
import java.sql.Connection;

public class RemoteFileTest
{
  public static final String RCS_ID = "$Header: RemoteFileTest.java 120.0 2005/05/07 06:58:28 appldev noship $";

  public RemoteFileTest()
  {

  }

  /**
   * Prints the argument pattern and ends the JVM with status 1.
   */
  private void usage()
  {
    System.out.println("Usage: RemoteFileTest dbcFile remoteNode remoteFile [destinationFile]");
    System.exit(1);
  }

  public void run(String[] args)
    throws RemoteFileException
  {
        // Fewer than three arguments end the run here, because usage() exits.
        if (args.length < 3) usage();
    
        String dbcFile    = args[0];
        if (dbcFile == null) usage();

        String remoteNode = args[1];
        if (remoteNode == null) usage();

        String remoteFile = args[2];
        if (remoteFile == null) usage();

        String destinationFile = null;
        if (args.length >= 4) destinationFile = args[3];

        // A missing DBC file or a failed connection also ends the process with status 1.
        if (!(new File(dbcFile)).exists())
        {
            System.out.println("Cannot find dbcfile: " + dbcFile);
    
            System.exit(1);
        }

        Connection connection = CPContextFactory.makeContext(dbcFile).getJDBCConnection();
        if (connection == null)
        {
           System.out.println("Cannot make JDBC connection");
           System.exit(1);
        }
    
        if (destinationFile != null) System.out.println("Calling RemoteFile with destination...");
        else System.out.println("Calling RemoteFile without destination...");
        File fetchedFile = RemoteFile.transfer(connection,
                                               remoteNode,
                                               remoteFile,
                                               destinationFile,
                                               "TEXT");
        if (fetchedFile.exists())
           System.out.println("Success - file is: "+ fetchedFile.getPath());
        else
           System.out.println("Failed to retrieve file");
    
  }

  /**
   * Any exception, including a RemoteFileException from transfer, is printed to standard output,
   * and the program then returns normally.
   */
  public static void main(String[] args)
  {
    try
    {
      RemoteFileTest test = new RemoteFileTest();
      test.run(args);
    }
    catch(Exception e)
    {
      e.printStackTrace(System.out);
    }
  }
}
