/*
 * A thread that copies an input stream, line by line, to a PrintWriter. The writer is either the
 * one passed in or a new autoflushing one wrapped around a given OutputStream or System.out.
 * Copying stops at end of stream, on any exception, or at the first check after quit() is called.
 */
package oracle.apps.fnd.cp.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used to take the input from a stream and print it
 * into the specified stream.
 */


public class StreamConsumer extends Thread
{
public static final String RCS_ID = "$Header: StreamConsumer.java 120.0 2005/05/07 06:58:30 devuser4 noship $";
public static final boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util.StreamConsumer");

  private InputStream  in     = null;
  private PrintWriter  pwOut  = null;
  private boolean      quit   = false;

  public StreamConsumer(InputStream in, OutputStream out)
  {
    this.in     = in;
    // Autoflush is on, so each println flushes at once.
    this.pwOut  = new PrintWriter (out, true);
  }

  public StreamConsumer(InputStream in)
  {
    this.in     = in;
    this.pwOut  = new PrintWriter (System.out, true);
  }

  public StreamConsumer(InputStream in, PrintWriter out)
  {
    this.in     = in;
    this.pwOut  = out;
  }

  /**
   * Only sets a flag; a readLine that is blocked waiting for input is not interrupted.
   */
  public void quit() { quit = true; }

  @Override
  public void run ()
  {
    try
    {
        InputStreamReader  in     = new InputStreamReader (this.in);
        BufferedReader     bin    = new BufferedReader (in);

        String line = null;

        // readLine runs before the flag is checked, so a line read just after quit() is dropped
        // rather than printed.
        while ( ((line = bin.readLine()) != null) && (!this.quit) )
        {
            this.pwOut.println (line);
        }
    }
    catch (Exception e)
    {
        // Eat up the exception.
        e.printStackTrace();
    }
  }
}
