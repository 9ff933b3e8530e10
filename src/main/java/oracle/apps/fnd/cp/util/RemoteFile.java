package oracle.apps.fnd.cp.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.sql.Connection;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleCallableStatement;

/**
 * Static helpers to reach log and output files that may reside on another node. The class is not
 * instantiable.
 */
public class RemoteFile
{
  public static final String RCS_ID="$Header: RemoteFile.java 120.3 2009/12/24 06:30:41 bjones ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");

  /**
   * This defines the various categories for files that can be retrieved by
   * the concurrent processing web interface.
   */
  public enum RemoteFileType
  {
      // file types defined by the concurrent processing web interface
      PROCESS_LOG,
      ICM_LOG,
      REQUEST_LOG,
      REQUEST_OUT,
      REQUEST_MGR,

      // other file types that may be retrieved via the remote file API
      FRD_LOG,
      GENERIC_LOG,
      GENERIC_TRC,
      GENERIC_ORA,
      GENERIC_CFG,
     REQUEST_XML_OUTPUT
  };

  private RemoteFile()
  {

  }


  /**
   * Returns true if two node names can be considered to refer to the same host.
   * Node names are considered to be the same if the first portions of the DNS
   * domain name are equal.  This logic is used to determine when to use
   * fnd_webfile or not. This method does not attempt to resolve the hostname to
   * a different IP address for the comparison. It only relies on the textual
   * string of node names that are passed in.
   * @param  node1 The first (or local) name to be compared.
   * @param  node2 The second node name to be compared.
   * @return {@link true} if the two names can be considered to refer to the
   *         same host; {@link false} otherwise.
   * @see    java.net.InetAddress#getCanonicalHostName()
   */

  public static boolean compareNodes(String node1, String node2)
  {
      // "apps01.corp" and "APPS01" compare equal. Names with the same first label in different
      // domains also compare equal. A null node name throws NullPointerException.
      int dotOne = node1.indexOf(".");
      String node1Short;
      if (dotOne != -1)
        node1Short = node1.substring(0, dotOne);
      else 
        node1Short = node1;
      
      int dotTwo = node2.indexOf(".");
      String node2Short;
      if (dotTwo != -1)
        node2Short = node2.substring(0, dotTwo);
      else 
        node2Short = node2;
      
      return node1Short.equalsIgnoreCase(node2Short);
  }


  /**
   * Returns a local java File object for a file stored in the database and
   * identified by file_ID.
   *
   * @param  connection A JDBC database connection to use.
   * @param  fileType The file category.
   * @param  fileID The fnd_lob FILE_ID to retrieve.
   * @param  destination Optional filename to store the requested file.  If
   *         null, a temporary file is created for it.
   * @return {@link File} of the local-node copy of the requested file.
   * @exception {@link RemoteFileException} If an error occurs during the copy.
   */

  public static File transfer(Connection connection,
   		  	      RemoteFileType fileType,
                              long fileID,
                              String destination)
     throws RemoteFileException
  {
     OracleCallableStatement pStmt = null;

     try
     {
         // Without a destination, a temp file "OF<8 digits>.tmp" is created in APPLTMP or
         // java.io.tmpdir.
         if (destination == null) destination = (new CpUtil()).createTempFile("OF", null, null);
	 // The enum name is lowercased into an fnd_webfile constant, so REQUEST_LOG gives
	 // fnd_webfile.request_log. It is concatenated into the call text, not bound.
	 String webFilePackage = "fnd_webfile." + fileType.toString().toLowerCase();
	 pStmt = (OracleCallableStatement)connection.prepareCall("begin :1 := fnd_webfile.get_url(" + webFilePackage + ",:2,:3,:4,:5); end;");
	 pStmt.registerOutParameter(1, java.sql.Types.VARCHAR, 0, 512);
	 pStmt.setLong(2,fileID);
	 pStmt.setNull(3,java.sql.Types.VARCHAR);
         pStmt.setNull(4,java.sql.Types.VARCHAR);
	 // The fifth argument is 10, the same value transferFile passes as ARG_TYPE.
	 pStmt.setInt(5,10);
	 pStmt.executeQuery();
	 String fileURL = pStmt.getString(1);
         // A null URL means the PL/SQL call failed, and its FND_MESSAGE text is added to the
         // exception.
         if (fileURL == null) 
           throw new RemoteFileException("Error calling fnd_webfile.get_url: " + CpUtil.retrievePLSQLError(connection));
         ReadableByteChannel source = Channels.newChannel(new URL(fileURL).openStream());
         try
         {
           FileOutputStream fos = new FileOutputStream(destination);
           try
           {
             // A single transferFrom call copies at most Integer.MAX_VALUE bytes, about 2 GB.
             fos.getChannel().transferFrom(source, 0, Integer.MAX_VALUE);
           }
           finally
           {
             fos.close();
           }
         }
         finally
         {
           source.close();
         }
         return (new File(destination));
     }
     catch(Exception ex)
     {
       // Every failure, including the null-URL case above, reaches the caller as a
       // RemoteFileException.
       throw new RemoteFileException(ex);
     }
     finally
     {
	if (pStmt!=null) try { pStmt.close(); } catch(Exception e) { };
     }
  }

  /**
   * Returns a java File object for a file residing on a remote server. 
   * If the file is local, a java File object is returned referring to 
   * the file. For remote files - the fnd_webfile package is called 
   * to stage the file locally, and a java File object for the fetched 
   * file is then returned.
   * @param connection A JDBC database connection to use.
   * @param remoteNode The name of the server on which the remote file resides.
   * @param remoteFile The name of the remote file.
   * @param destination Optional filename to store the requested file.
   * @param fileflag - to indicate whether to look for a binary or text file.
   * @return java File object of the local copy of the requested file.
   * @exception RemoteFileException If an error occurs during the copy.
   */  
  public static File transfer(Connection connection,
                              String remoteNode,
                              String remoteFile,
                              String destination,
                              String fileflag)
    throws RemoteFileException
  {

    String location;
    
    try 
    {
        // The local name is lowercased; compareNodes ignores case, so this does not affect the
        // match.
        location = (new CpUtil()).getLocalNode();
    }
    catch (UnknownHostException ex)
    {
        throw new RemoteFileException(ex);
    }
       

    // If the remote node is the same as the local node
    // we simply return a File object based on the given path.
    // Otherwise we call fnd_webfile.get_url to stage the file 
    // locally, and return a File object based on the local copy  
    if (compareNodes(location, remoteNode))
    {
      // For a local node, the path is used directly, and destination and fileflag are ignored.
      File fFile = new File(remoteFile);
      if (fFile.exists()) return fFile;
      else
        throw new RemoteFileException("Local file not found");
    }
    else
    {
      File jFile = transferFile(connection, remoteNode, remoteFile, destination, fileflag);
      if (jFile.exists()) 
         return jFile;
      else
        throw new RemoteFileException("Failed to transfer remote file");
    }
    
  }

  
  private static File transferFile(Connection connection, String remoteNode, String remoteFile, 
                            String destination, String fileFlag) 
  throws RemoteFileException
  {

    OracleCallableStatement pStmt = null;
    
    try
    {

      int ARG_TYPE = 10;
      String localFile = null;
      
      // get the file name extension from the remote file name
      int startIndex = remoteFile.lastIndexOf(".");
      // A dot before the last separator belongs to a directory name. "/u01/app.d/log" gives
      // ".tmp", while "/u01/req.log" gives ".log". File.separator is the separator of the local
      // platform.
      if (startIndex < remoteFile.lastIndexOf(File.separator))
        startIndex = -1;
      String extension;
      if(startIndex != -1)
      {
        extension = remoteFile.substring(startIndex, remoteFile.length());
      }
      else
      {
        extension = ".tmp";
      } 

      // define the webfile package name depending on the file type
      String webFilePackage =  (fileFlag.equals("TEXT")) ? 
                               "fnd_webfile.generic_text" : "fnd_webfile.generic_binary";
                               
      // name for the destination file 
      if(destination != null) 
        localFile = destination;
      else
        localFile = (new CpUtil()).createTempFile("OF", extension, null);
      
      // Exactly "TEXT" selects generic_text; any other flag selects generic_binary. A null flag
      // throws, and the exception is wrapped below.
      pStmt = (OracleCallableStatement)connection.
              prepareCall("begin :1 := fnd_webfile.get_url(" + webFilePackage + 
                          ",:2,:3,:4,:5,:6,:7,:8,:9); end;");
      pStmt.registerOutParameter(1, java.sql.Types.VARCHAR, 0, 512);
      // The file id is 0 because the file is identified by its path and node, not by a stored id.
      pStmt.setLong(2,0);
      pStmt.setNull(3,java.sql.Types.VARCHAR);
      pStmt.setNull(4,java.sql.Types.VARCHAR);
      pStmt.setInt(5,ARG_TYPE);
      pStmt.setString(6,remoteFile);
      pStmt.setString(7,remoteNode);
      pStmt.setString(8,localFile);
      // Passes the local node name so the other side knows where to stage the file.
      pStmt.setString(9,(new CpUtil()).getLocalNode());
      pStmt.executeQuery();
      String fileURL = pStmt.getString(1);

      if (fileURL == null)
        throw new RemoteFileException("Error calling fnd_webfile.get_url");
        
      // The URL's response is read only for its status. The returned File names localFile, and
      // transfer() checks that it exists.
      readURL(fileURL);

      return (new File(localFile));

    }
    catch(Exception ex)
    {
      throw new RemoteFileException(ex);
    }
    finally
    {
      if (pStmt!=null) try { pStmt.close(); } catch(Exception e) { };
    }
  }

  private static void readURL(String u) 
  throws RemoteFileException, IOException, MalformedURLException
  {
      URL url = new URL(u);
      BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
      String str = "";
      String totalStr = "";
      boolean success = false;
      int lineNum = 1;
      
      // the transfer succeeded only if the first line starts with SUCCESS
      while ((str = br.readLine()) != null  && !success) 
      {
        
        if(str.toUpperCase().startsWith("SUCCESS") && lineNum == 1) 
        {
          success = true;
        }
        lineNum++;
        totalStr += str;
      }

      br.close();
      if(!success)
        throw new RemoteFileException(totalStr);
  }
}
