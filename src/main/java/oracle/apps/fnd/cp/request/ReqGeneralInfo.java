/*
 * Plain holder for a request's program identity, application short name, log and output file names
 * and nodes, priority and parent request ids, and request information text. ReqDetails fills it
 * through the setters. Ids default to -1 and strings to null until something is loaded.
 */
package oracle.apps.fnd.cp.request;

public class ReqGeneralInfo
{
    public static final String RCS_ID="$Header: ReqGeneralInfo.java 120.0 2005/05/07 06:53:44 appldev ship $";


  /**
   * The program application id together with the program id identifies the program; the query
   * joins on both.
   */
  private int mProgAppId;
  private int mProgId;
  private String mProgName;
  private String mApplShortName;
  private String mOutFileName;
  private String mLogFileName;
  private int mPriorityReqId;
  /**
   * ReqDetails stores 0 here for a request with no parent. The -1 default means nothing has been
   * loaded.
   */
  private int mParentReqId;
  /**
   * Neither constructor sets the two node fields, so they start null and only the setters fill
   * them.
   */
  private String mOutFileNode;
  private String mLogFileNode;
  /**
   * Holds the REQ_INFORMATION column text when ReqDetails loads it.
   */
  private String mReqData;

  public ReqGeneralInfo()
  {
    mProgAppId	     = -1;
    mProgId	     = -1;
    mProgName        = null;
    mApplShortName   = null;
    mOutFileName     = null;
    mLogFileName     = null;
    mPriorityReqId   = -1;
    mParentReqId     = -1;
    mReqData         = null;
  }

  /**
   * Takes every field except the two nodes, which stay null.
   */
  public ReqGeneralInfo(int progAppId,
			int progId,
                        String progName,
                        String applShortName,
			String outFileName,
			String logFileName,
			int priorityReqId,
			int parentReqId,
			String reqData)
  {
    mProgAppId	     = progAppId;
    mProgId	     = progId;
    mProgName        = progName;
    mApplShortName   = applShortName;
    mOutFileName     = outFileName;
    mLogFileName     = logFileName;
    mPriorityReqId   = priorityReqId;
    mParentReqId     = parentReqId;
    mReqData         = reqData;
  }
  public void setProgAppId( int value ) { mProgAppId = value; }
  public void setProgId( int value ) { mProgId = value; }
  public void setProgName( String value ) { mProgName = value; }
  public void setApplShortName( String value ) { mApplShortName = value; }
  public void setOutFileName( String value ) { mOutFileName = value; }
  public void setLogFileName( String value ) { mLogFileName = value; }
  public void setPriorityReqId( int value ) { mPriorityReqId = value; }
  public void setParentReqId( int value ) { mParentReqId = value; }
  public void setReqData( String value ) { mReqData = value; }
  public void setOutFileNode( String value ) { mOutFileNode = value; }
  public void setLogFileNode( String value ) { mLogFileNode = value; }

  public int     getProgAppId() { return(mProgAppId); }
  public int     getProgId() { return(mProgId); }
  public String  getProgName() { return(mProgName); }
  public String  getApplShortName() { return(mApplShortName); }
  public String  getOutFileName() { return(mOutFileName); }
  public String  getLogFileName() { return(mLogFileName); }
  public int     getPriorityReqId() { return(mPriorityReqId); }
  public int     getParentReqId() { return(mParentReqId); }
  public String  getReqData() { return(mReqData); }
  public String  getOutFileNode() { return(mOutFileNode); }
  public String  getLogFileNode() { return(mLogFileNode); }
}
