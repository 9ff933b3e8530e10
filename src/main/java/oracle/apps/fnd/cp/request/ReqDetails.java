/*
 * Loads one concurrent request by its id and spreads the columns of the single row it reads over
 * four holders: general info, session and NLS settings, user info, and the ordered argument list.
 * The constructors create all four holders, and getDetails fills them in place, so holder
 * references taken from the getters before the load show the loaded values afterwards. Until
 * getDetails succeeds, the holders keep their own defaults. Each call to getDetails appends the
 * arguments again to the same parameter list.
 */
package oracle.apps.fnd.cp.request;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;

public class ReqDetails
{
  public static final String RCS_ID="$Header: ReqDetails.java 120.4.12020000.4 2015/03/10 14:17:31 jsmith ship $";

  /**
   * Bound as the only query parameter in getDetails. It is -1 after the no-arg constructor and is
   * never changed after construction.
   */
  int   	       mRequestId;
  ReqGeneralInfo       mGeneralInfo;
  ReqSessInfo  	       mSessInfo;
  ReqUserInfo 	       mUserInfo;
  ReqParameterInfo     mParaInfo;

  /**
   * Leaves the request id at -1; getDetails binds whatever id this object holds.
   */
  public ReqDetails()
  {
    mRequestId   = -1;
    mGeneralInfo = new ReqGeneralInfo();
    mSessInfo    = new ReqSessInfo();
    mUserInfo    = new ReqUserInfo();
    mParaInfo    = new ReqParameterInfo();
  }

  public ReqDetails(int requestId)
  {
    mRequestId   = requestId;
    mGeneralInfo = new ReqGeneralInfo();
    mSessInfo    = new ReqSessInfo();
    mUserInfo    = new ReqUserInfo();
    mParaInfo    = new ReqParameterInfo();
  }

  public int              getRequestId()   { return mRequestId; }
  public ReqGeneralInfo	  getGeneralInfo() { return mGeneralInfo; }
  public ReqSessInfo	  getSessInfo()    { return mSessInfo; }
  public ReqUserInfo	  getUserInfo()    { return mUserInfo; }
  public ReqParameterInfo getParaInfo()    { return mParaInfo; }

  /**
   * Runs the joined query for mRequestId and copies the columns of the first row into the holders
   * by position. It throws ReqNotFoundException when no row comes back. SQL failures propagate
   * unchanged, and the statement and result set are closed on every path.
   */
  public void getDetails(Connection connection)
		throws	java.sql.SQLException, ReqNotFoundException
  {
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
    try {
      // Select-list order fixes the indexes used below: 1 priority request, 2 parent (NULL becomes
      // 0), 6 to 7 language and territory, 8 to 10 login, responsibility and its application, 11
      // to 12 program application and program, 13 user, 15 security group (NULL becomes 0), 19
      // trace, 20 to 22 names, 23 argument count, 24 to 28 files, info and nodes, 29 to 31 NLS,
      // then Argument k at column 31+k. The outer join on X keeps a request with no
      // extra-arguments row; the inner joins drop one whose program, application or user row is
      // absent.
      String sql = "Select"                                               +
            "  R.Priority_Request_ID,"                                    +
            "  Decode(R.Parent_Request_ID, NULL, 0, R.Parent_Request_ID),"+
            "  R.Priority,"                                               +
            "  R.Has_Sub_Request,"                                        +
            "  R.Is_Sub_Request,"                                         +
            "  R.Nls_Language,"                                           +
            "  R.Nls_Territory,"                                          +
            "  R.Conc_Login_Id,"                                          +
            "  R.Responsibility_ID,"                                      +
            "  R.Responsibility_Application_ID,"                          +
            "  R.Program_Application_ID,"                                 +
            "  R.Concurrent_Program_ID,"                                  +
            "  R.Requested_BY,"                                           +
            "  DECODE(P.Srs_Flag, 'Y', 'Y', 'Q', 'Y', 'N'),"              +
            "  NVL(R.SECURITY_GROUP_ID,0),"                               +
            "  R.Save_Output_Flag,"                                       +
            "  R.Phase_Code,"                                             +
            "  R.Status_Code,"                                            +
            "  R.Enable_Trace,"                                           +
            "  A.Application_Short_Name,"                                 +
            "  P.Concurrent_Program_Name,"                                +
            "  U.User_Name,"                                              +
            "  R.Number_Of_Arguments,"                                    +
            "  R.Logfile_Name, R.Outfile_Name,"                           +
            "  R.REQ_INFORMATION,"                                        +
            "  R.Logfile_Node_Name, R.Outfile_Node_Name,"                 +
            "  R.Nls_numeric_characters,"                                 +
            "  R.Nls_codeset,"                                            +
            "  R.Nls_sort,"                                               +
            "  R.Argument1,"                                              +
            "  R.Argument2,"                                              +
            "  R.Argument3,"                                              +
            "  R.Argument4,"                                              +
            "  R.Argument5,"                                              +
            "  R.Argument6,"                                              +
            "  R.Argument7,"                                              +
            "  R.Argument8,"                                              +
            "  R.Argument9,"                                              +
            "  R.Argument10,"                                             +
            " R.Argument11, R.Argument12, R.Argument13, R.Argument14," +
            " R.Argument15, R.Argument16, R.Argument17, R.Argument18," +
            " R.Argument19, R.Argument20, R.Argument21, R.Argument22," +
            " R.Argument23, R.Argument24, R.Argument25,"               +
            " X.Argument26, X.Argument27, X.Argument28, X.Argument29," +
            " X.Argument30, X.Argument31, X.Argument32, X.Argument33," +
            " X.Argument34, X.Argument35, X.Argument36, X.Argument37," +
            " X.Argument38, X.Argument39, X.Argument40, X.Argument41," +
            " X.Argument42, X.Argument43, X.Argument44, X.Argument45," +
            " X.Argument46, X.Argument47, X.Argument48, X.Argument49," +
            " X.Argument50, X.Argument51, X.Argument52, X.Argument53," +
            " X.Argument54, X.Argument55, X.Argument56, X.Argument57," +
            " X.Argument58, X.Argument59, X.Argument60, X.Argument61," +
            " X.Argument62, X.Argument63, X.Argument64, X.Argument65," +
            " X.Argument66, X.Argument67, X.Argument68, X.Argument69," +
            " X.Argument70, X.Argument71, X.Argument72, X.Argument73," +
            " X.Argument74, X.Argument75, X.Argument76, X.Argument77," +
            " X.Argument78, X.Argument79, X.Argument80, X.Argument81," +
            " X.Argument82, X.Argument83, X.Argument84, X.Argument85," +
            " X.Argument86, X.Argument87, X.Argument88, X.Argument89," +
            " X.Argument90, X.Argument91, X.Argument92, X.Argument93," +
            " X.Argument94, X.Argument95, X.Argument96, X.Argument97," +
            " X.Argument98, X.Argument99, X.Argument100" +
            "  FROM Fnd_Concurrent_Requests R, Fnd_Concurrent_Programs P," +
            "      Fnd_Application A, Fnd_User U," +
            "      Fnd_Conc_Request_Arguments X" +
            " WHERE R.Request_ID = X.Request_ID(+)" +
            "   And ( R.Concurrent_Program_ID  = P.Concurrent_Program_Id" +
            "  and         R.Program_Application_ID = P.application_ID )" +
            "   And R.Program_Application_ID = A.Application_ID" +
            "   And R.Requested_BY           = U.User_ID" +
            "   And R.Request_ID = :1 ";
      // The cast needs the Oracle JDBC driver; another driver's statement fails here with
      // ClassCastException.
      pstmt = (OraclePreparedStatement)connection.prepareStatement(sql);

      pstmt.setInt(1, mRequestId);
      rs = pstmt.executeQuery();

      // Only the first row is read; an empty result (also a missing joined row) becomes
      // ReqNotFoundException.
      if (!rs.next())
      {
        throw (new ReqNotFoundException());
      }

      int value;
      String strValue;

      // JDBC getInt gives 0 for SQL NULL, so null numeric columns reach the holders as 0 rather
      // than their -1 defaults.
      value = rs.getInt(1);
      mGeneralInfo.setPriorityReqId(value);
      value = rs.getInt(2);
      mGeneralInfo.setParentReqId(value);
      value = rs.getInt(11);
      mGeneralInfo.setProgAppId(value);
      value = rs.getInt(12);
      mGeneralInfo.setProgId(value);

      strValue = rs.getString(21);
      mGeneralInfo.setProgName(strValue);
      strValue = rs.getString(20);
      mGeneralInfo.setApplShortName(strValue);

      strValue = rs.getString(24);
      mGeneralInfo.setLogFileName(strValue);
      strValue = rs.getString(25);
      mGeneralInfo.setOutFileName(strValue);

      // Stored as read, so a NULL trace flag replaces the "N" default with null.
      strValue = rs.getString(19);

      mSessInfo.setEnableTrace(strValue);

      strValue = rs.getString(6);
      mSessInfo.setNlsLanguage(strValue);
      strValue = rs.getString(7);
      mSessInfo.setNlsTerritory(strValue);
      // wasNull refers to the column just read. A NULL numeric-characters setting is stored as ""
      // and a NULL sort as "BINARY". Other NULL strings stay null.
      strValue = rs.getString(29);
      if (rs.wasNull()) strValue = "";
      mSessInfo.setNlsNumChar(strValue);
      strValue = rs.getString(31);
      if(rs.wasNull()) strValue = "BINARY";
      mSessInfo.setNlsSort(strValue);

      strValue = rs.getString(30);
      mSessInfo.setNlsCodeSet(strValue);

      value = rs.getInt(13);
      mUserInfo.setUserId(value);
      value = rs.getInt(9);
      mUserInfo.setRespId(value);
      value = rs.getInt(10);
      mUserInfo.setRespAppId(value);
      value = rs.getInt(8);
      mUserInfo.setLoginId(value);
      value = rs.getInt(15);
      mUserInfo.setSecGrpId(value);

      strValue = rs.getString(22);
      mUserInfo.setUserName(strValue);
      strValue = rs.getString(26);
      mGeneralInfo.setReqData(strValue);
      strValue = rs.getString(27);
      mGeneralInfo.setLogFileNode(strValue);
      strValue = rs.getString(28);
      mGeneralInfo.setOutFileNode(strValue);

      // arguments start at column 32
      int argNum = rs.getInt(23);
      // Number_Of_Arguments sets how many arguments are copied. For example, 3 reads columns 32,
      // 33 and 34, which are Argument1 to Argument3. A NULL count reads as 0 and adds none. NULL
      // argument values are added as null entries.
      for (int i=0; i<argNum; i++)
      {
        strValue = rs.getString(32+i);
        mParaInfo.addToList(strValue);
      }

      // Closing again in finally does no harm, because JDBC close on a closed object has no
      // effect.
      rs.close();
      pstmt.close();	
    } //try
    catch (java.sql.SQLException ex)
    {
      throw ex;
    }
    finally
    {
      // Close errors are swallowed so they cannot replace an exception already in flight.
      if (pstmt != null) 
        try { pstmt.close(); } catch (SQLException e) { }
      if (rs != null) 
        try { rs.close(); } catch (SQLException e) { }

    }
  }// getDetails
}// ReqDetails
