/*
 * Hands out JDBC connections for the framework's pool manager. When the connection properties hold
 * a CpContext under "CP_CONTEXT", the connection comes from that context, and the context's error
 * stack is cleared before the call and checked after it, raising any error found as an
 * OAException. A synchronized map counts how many times each connection is currently checked out.
 * returnConnection does its final handling only when the count is at most one and always
 * decrements afterwards. Callers must therefore pair each getConnection with one returnConnection
 * for the counts to drop back to zero.
 */
package oracle.apps.fnd.cp.request;

import com.sun.java.util.collections.HashMap;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Properties;

import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.security.DBConnObjPool;
import oracle.jbo.server.ConnectionPoolManager;
import oracle.jbo.server.ConnectionPoolManagerImpl;

public class CpConnectionPoolManagerImpl extends     ConnectionPoolManagerImpl
                                         implements  ConnectionPoolManager
{
  public static final String RCS_ID =
    "$Header: CpConnectionPoolManagerImpl.java 120.3 2006/01/12 10:50 pooldev noship $";
  /**
   * Registers the version string once, when the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.request");

  /** mConnRefCounts : keeps track of how many times a connection has been
      allocated.
  */
  private HashMap mConnRefCounts = new HashMap();

  /**
   * Only connProp is used. Without a CpContext under "CP_CONTEXT", conn stays null and the method
   * throws "Failed to establish the database connection."
   */
  public Connection getConnection(String conType,String username, Properties connProp, String userId, String rname)
  {
    CpContext ctx ;
    Connection conn = null;

    if (connProp != null && (ctx = (CpContext) connProp.get("CP_CONTEXT")) != null)
    {
      // Get a Connection using the CpContext.

      // clear the errorstack before each getJDBCConnection
      ctx.getErrorStack().clear();

      if (((AppsLog) ctx.getLog()).isEnabled(1))
      {
        ((AppsLog) ctx.getLog()).write("cp.request.CpConnectionPoolManagerImpl", "Getting Connection...", 1);
      }

      // Passes this manager and its string form to the context, which supplies the connection.
      conn = ctx.getJDBCConnection(this, this.toString());

      if (((AppsLog) ctx.getLog()).isEnabled(1))
      {
        ((AppsLog) ctx.getLog()).write("cp.request.CpConnectionPoolManagerImpl", "Got Connection: " + conn, 1);
      }

      // After the connection is returned, check the errorstack values for errors.
      // Get an exception from the errorstack by calling
      // processAOLJErrorStack and throw it.
      OAException oaex = OAExceptionUtils.processAOLJErrorStack(ctx.getErrorStack());
      // An error throws before the reference count is raised, so a failed checkout is never
      // counted, and pool statistics are logged first to help diagnose it.
      if (oaex != null)
      {
        dumpPoolState(ctx);
        throw oaex;
      }
    }

    if (conn == null)
    {
      throw new OAException("Failed to establish the database connection.");
    }

    // Counted only after a connection is obtained with no error; getting the same connection twice
    // leaves its count at 2.
    incrementConnectionRefCount(conn);

    return conn;
  }

  /**
   * Builds a multi-line snapshot of the shared DBConnObjPool's limits, counts and decay settings,
   * and writes it only when log level 1 is enabled.
   */
  private void dumpPoolState(CpContext ctx)
  {
    DBConnObjPool cp = DBConnObjPool.getInstance();

    if (cp == null)
    {
      if (((AppsLog) ctx.getLog()).isEnabled(1))
      {
        ((AppsLog) ctx.getLog()).write("cp.request.CpConnectionPoolManagerImpl", "CP DIAGNOSTIC : Could not get a pool instance", 1);
      }
    }
    else
    {
      StringBuffer sb = new StringBuffer(700);

      sb.append("\nCP DIAGNOSTIC : Connection pool state at ")
        .append(new Timestamp(System.currentTimeMillis()))
        .append(":\n");

      sb.append("CP DIAGNOSTIC : Max number of connections Allowed = ")
        .append(cp.getMaxNumberObjects())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Min number of available connections that " +
                "should be maintained by the pool maintenance thread = ")
        .append(cp.getBufferMin())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Max number  of available connections that " +
                "should be" + "maintained by the pool maintenance thread = ")
        .append(cp.getBufferMax())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Number of available connections = ")
        .append(cp.numberOfAvailableObjects())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Number of used connections = ")
        .append(cp.numberOfLockedObjects())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Total number of Connections = ")
        .append(cp.numberOfLockedObjects() + cp.numberOfAvailableObjects())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Number of Waiting Threads = ")
        .append(cp.numberOfAliveWaitingThreads())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Buffer Decay Interval = ")
        .append(cp.getBufferDecayInterval())
        .append('\n');

      sb.append("CP DIAGNOSTIC : Maximum number of available connections to remove during each decay interval = ")
        .append(cp.getBufferDecaySize())
        .append('\n');

      if (((AppsLog) ctx.getLog()).isEnabled(1))
      {
        ((AppsLog) ctx.getLog()).write("cp.request.CpConnectionPoolManagerImpl", sb.toString(), 1);
      }
    }
  }

  /**
   * Same behaviour as getConnection; it simply delegates.
   */
  public Connection getConnectionForInternalUse(String conType, String username, Properties connProp, String userId, String rname)
  {
    return getConnection(conType, username, connProp, userId, rname);
  }

  @Override
  public void returnConnection(String conType, Connection conn, Properties connProp)
  {
    CpContext ctx ;

    if (connProp != null && (ctx = (CpContext) connProp.get("CP_CONTEXT")) != null)
    {
      // clear the errorstack before returning the connection
      ctx.getErrorStack().clear();

      // Worked example: a connection checked out twice has a count of 2, so the first return only
      // decrements it to 1; the second sees 1, logs and checks the error stack, and the decrement
      // then removes the map entry. An uncounted connection reads 0 and takes the final path too.
      int connRefCount = getConnectionRefCount(conn);

      if(connRefCount <= 1)
      {
        if (((AppsLog) ctx.getLog()).isEnabled(1))
        {
          ((AppsLog) ctx.getLog()).write("cp.request.CpConnectionPoolManagerImpl", "Returning Connection: " + conn.toString(), 1);
        }
        // After the connection is returned, check the errorstack values for errors.
        OAException oaex = OAExceptionUtils.processAOLJErrorStack(ctx.getErrorStack());
        if (oaex != null)
        {
          // Thrown before the decrement below, so the count for this connection is left unchanged.
          throw oaex;
        }
      }

      decrementConnectionRefCount(conn);
    }
    else
    {
      // Without a context, the connection goes back to the parent pool only on its last
      // outstanding reference; earlier returns just decrement.
      if (getConnectionRefCount(conn) <= 1)
      {
        super.returnConnection(conType, conn, connProp);
      }

      decrementConnectionRefCount(conn);
    }
  }

  public void returnConnectionForInternalUse(String conType, Connection conn, Properties connProp)
  {
    returnConnection(conType, conn, connProp);
  }

  /**
   * Thread-safe.
   *
   * @param conn (JDBC) connection that we want to increment the ref count for.
   */
  private void incrementConnectionRefCount(Connection conn)
  {
    // Locking the map makes the read-and-update a single step when several threads check out the
    // same connection.
    synchronized (mConnRefCounts)
    {
      Integer connRefCountInteger;

      if ((connRefCountInteger = (Integer) mConnRefCounts.get(conn)) != null)
      {
        mConnRefCounts.put(conn, new Integer(connRefCountInteger.intValue()+1));
      }
      else
      {
        mConnRefCounts.put(conn, new Integer(1));
      }
    }
  }

  /**
   * Thread-safe.
   *
   * @param conn (JDBC) connection that we want to decrement the ref count for.
   */
  private void decrementConnectionRefCount(Connection conn)
  {
    synchronized (mConnRefCounts)
    {
      Integer connRefCountInteger;

      // A connection with no entry is ignored, so extra returns never drive a count below zero.
      if ((connRefCountInteger = (Integer) mConnRefCounts.get(conn)) != null)
      {
        int connRefCount = connRefCountInteger.intValue();

        if(connRefCount > 1)
        {
          mConnRefCounts.put(conn, new Integer(connRefCount-1));
        }
        else
        {
          // Last reference is gone, drop the connection
          // from our records.
          mConnRefCounts.remove(conn);
        }
      }
    }
  }

  /**
   * Thread-safe.
   *
   * @param conn connection to look up
   * @return How many times the connection is currently checked out (0 if never checked out).
   */
  private int getConnectionRefCount(Connection conn)
  {
    int connRefCount = 0;
    Integer connRefCountInteger;

    synchronized (mConnRefCounts)
    {
      connRefCountInteger = (Integer) mConnRefCounts.get(conn);
    }

    if (connRefCountInteger != null)
    {
      connRefCount = connRefCountInteger.intValue();
    }

    return connRefCount;
  }
}
