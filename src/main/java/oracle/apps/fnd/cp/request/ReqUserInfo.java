/*
 * Holder for the identity a request was submitted under: user id and name, responsibility and its
 * application, login id, and security group. ReqDetails fills every field except the
 * responsibility name.
 */
package oracle.apps.fnd.cp.request;

public class ReqUserInfo
{
    public static final String RCS_ID="$Header: ReqUserInfo.java 120.0 2005/05/07 06:53:48 appldev ship $";

  private int mUserId;
  private int mRespId;
  private int mRespAppId;
  private int mLoginId;
  /**
   * Defaults to 0 rather than -1, which matches the NVL to 0 in the ReqDetails query.
   */
  private int mSecGrpId;
  private String mUserName;
  /**
   * ReqDetails never sets this, so it stays null unless the seven-argument constructor or
   * setRespName supplies it.
   */
  private String mRespName;

  public ReqUserInfo()
  {
    mUserId  	 = -1;
    mRespId      = -1;
    mRespAppId   = -1;
    mLoginId     = -1;
    mSecGrpId    = 0;
    mUserName    = null;
    mRespName    = null;
  }

  /**
   * Arguments follow the field order: user, responsibility, responsibility application, login,
   * security group, user name, responsibility name.
   */
  public ReqUserInfo(int uid, int rid, int raid, int lid,
			int sgid, String uname, String rname)
  {
    mUserId	 = uid;
    mRespId      = rid;
    mRespAppId   = raid;
    mLoginId     = lid;
    mSecGrpId    = sgid;
    mUserName    = uname;
    mRespName    = rname;
  }

  public void setUserId( int value ) { mUserId = value; }
  public void setRespId( int value ) { mRespId = value; }
  public void setRespAppId( int value ) { mRespAppId = value; }
  public void setLoginId( int value ) { mLoginId = value; }
  public void setSecGrpId( int value ) { mSecGrpId = value; }
  public void setUserName( String value ) { mUserName = value; }
  public void setRespName( String value ) { mRespName = value; }

  public int getUserId() { return(mUserId); }
  public int getRespId() { return(mRespId); }
  public int getRespAppId() { return(mRespAppId); }
  public int getLoginId() { return(mLoginId); }
  public int getSecGrpId() { return(mSecGrpId); }
  public String getUserName() { return(mUserName); }
  public String getRespName() { return(mRespName); }
}
