package oracle.apps.fnd.cp.opp;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Service for enqueing and dequeing messages
 * from a queue.
 */    
public interface AQMonitor 
{
  /**
   * The header string is registered with VersionInfo when this interface's fields are initialized.
   * RCS_ID_RECORDED only holds the result of that call.
   */
  public static final String RCS_ID = "$Header: AQMonitor.java 120.1 2006/09/15 17:11:52 pferguso noship $";
  public static final boolean  RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.opp");
   /** 
   * Blocks until there is a message on the queue, or
   * the supplied timeout is reached.
   * The message is not removed from the queue, and can
   * be obtained by subsequent calls to getNextMessage
   * @param timeout timeout to wait before giving up
   * @return true if there is a message in the queue
   */
    boolean waitWhileEmpty(long timeout)  throws InterruptedException;     

   /** 
   * Blocks until there is a message on the queue. The message
   * not removed from the queue, and can be obtained by subsequent calls
   * to main dequeue thread 
   */
    void waitWhileEmpty()  throws InterruptedException;     

   /** 
   * Blocks until there is a message on the queue, or
   * the supplied timeout is reached.
   * If is one is found, it is processed
   * and then returned
   * @param timeout timeout to wait before giving up
   * @return OPPMessage if one is received in the alloted time, else null is returned
   */
    OPPMessage waitForNextMessage(long timeout)  throws InterruptedException;   
    
    /** 
   * Blocks until there is a message on the queue, or
   * the supplied timeout is reached.
   * If there is one, it is processed
   * and then returned. If there aren't any, and there are
   * other locking threads waiting, the next one acquires the lock 
   * @param timeout timeout to wait before giving up
   * @param requestId Request id
   * @return OPPMessage if one is received in the alloted time, else null is returned
   */
    OPPMessage waitForNextMessage(long timeout, int requestId) 
        throws InterruptedException;
    
  /** 
   * Returns the next message on the queue, if there was
   * one, or null if there wasn't. If a message is returned by
   * this method, it is dequeud.
   * @return next Message in the queue, or null    
   */
    OPPMessage getNextMessage();    

   /** 
   * Returns the next message on the queue, if there was
   * one, or null if there wasn't. If a message is returned by
   * this method, it is dequeud.
   * @param requestId the ID if the last request executed by the main
   * thread
   * @return next Message in the queue, or null     
   */
    OPPMessage getNextMessage(int requestId);    
    
    
    /**
     * Counts the messages waiting on the queue
     * @return the number of messages waiting on the queue
     */
    int countMessages();

   /** 
   * Returns true if the thread is 
   * currently running. 
   */    
    boolean isAlive();

   /** 
   * Returns true if shutdown() has been
   * called 
   */    
    boolean isShutdown();

   /** 
   * Call this method to cause the thread to stop
   * gracefully
   */
    void shutdown();
    
    /**
     * Unlike getNextMessage and waitForNextMessage, which take int ids, both sendReturnMessage
     * overloads take the request id as a String. The message text is always the last argument.
     */
    public void sendReturnMessage (String requestId, String processorId, String message);
    
    /**
     * Same as the three-argument form, with an extra publisherSid argument between processorId and
     * message.
     */
    public void sendReturnMessage (String requestId, String processorId, String publisherSid, String message);
    
}
