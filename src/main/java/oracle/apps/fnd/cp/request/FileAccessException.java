package oracle.apps.fnd.cp.request;

/**
  * Thrown when a file cannot be accessed.
  */
public class FileAccessException extends Exception
{
  public static final String RCS_ID = 
    "$Header: FileAccessException.java 120.0 2005/05/07 06:53:35 appldev ship $";

  /**
   * FSTest.runRFILEMode catches this from RemoteFile.getFile and still prints diagnostics.
   */
  public FileAccessException(){super(); }
  public FileAccessException(String message){super(message);}
}
