package oracle.apps.fnd.cp.gsc.server;

import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Encapsulates an exception thrown by
 * <code>oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEO</code>
 * @see oracle.apps.fnd.cp.gsc.server.GenericSvcComponentEO
 */
public class GenericSvcComponentEOException extends Exception
{

  /**
   * <br>
   * The following is required for the <code>VersionInfo</code> mechanism.
   */
  public static final String RCS_ID = "$Header: GenericSvcComponentEOException.java 120.0 2005/05/07 06:53:01 appldev ship $";
  /**
   * Evaluated once at class load so the version is registered as a side effect.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc.server");

////////////////////////////////////////////////////////////////////////////////
//    private fields
////////////////////////////////////////////////////////////////////////////////

  private Properties mKeyedUserMsgs;

////////////////////////////////////////////////////////////////////////////////
//    public methods
////////////////////////////////////////////////////////////////////////////////

  /**
   * Constructs the exception object.
   * @param msg Detailed and/or user-friendly description of the exception.
   */
  public GenericSvcComponentEOException(String msg)
  {
    super (msg);
  }


  /**
   * Constructs the exception object.
   * @param keyedUserMsgs <code>Properties</code> object consisting of one or
   * more name-value pairs, where the value is a String type exception message.
   * A null or empty object is stored as null.
   */
  public GenericSvcComponentEOException(Properties keyedUserMsgs)
  {
    // This fixed text is the only message; the real details are in getKeyedUserMsgs().
    super ("Call getKeyedUserMsgs() to get error information");

    // Normalising empty to null lets callers test a single condition for "no keyed messages".
    if((keyedUserMsgs == null) || (keyedUserMsgs.size() == 0)) {
      mKeyedUserMsgs = null;
    }
    else {
      mKeyedUserMsgs = keyedUserMsgs;
    }
  }


  /**
   * Returns null when no keyed messages were given, or when the message-only constructor was used.
   */
  public Properties getKeyedUserMsgs()
  {
    return mKeyedUserMsgs;
  }


} // End of class
