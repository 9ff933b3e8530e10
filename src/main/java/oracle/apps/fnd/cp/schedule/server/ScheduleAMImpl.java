/*
 * Coordinates the schedule pages' view objects and database calls. copySchedule takes the first
 * ScheduleCopyVO row and rebuilds it as a new ScheduleVO row, unpacking the periodic repeat
 * settings on the way. insertUserSchedule and deleteSchRecord call FND_REQUEST PL/SQL functions
 * over the transaction's JDBC connection and report their result as a boolean. initializePPRPage
 * creates the single SchedulePVO row of page flags, which handleScheduleViewEvent later switches
 * to view-only, so it must run first. The getters find each view object instance by name.
 */
package oracle.apps.fnd.cp.schedule.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.srs.server.SchRepeatIntervalVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jdbc.OracleTypes;

public class ScheduleAMImpl extends OAApplicationModuleImpl
{
   public static final String RCS_ID = "$Header: ScheduleAMImpl.java 120.3 2011/03/18 09:32:56 jdoe noship $";
   public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

   public ScheduleAMImpl()
   {
   }

   /**
    * Standalone entry point that starts the framework tester for this package with the
    * ScheduleAMLocal configuration.
    */
   public static void main(String[] args)
  {
   launchTester("oracle.apps.fnd.cp.schedule.server", 
                 /* config file name in OA API: */ "ScheduleAMLocal");
 }

 /*method for Copy Schedule interface*/

 public void copySchedule()
 {
   // The copy source is optional: with no ScheduleCopyVO instance, or no row in it, copySchedule
   // does nothing and returns.
   ScheduleCopyVOImpl  scheduleCopyVO = (ScheduleCopyVOImpl)findViewObject("ScheduleCopyVO");

   if (scheduleCopyVO != null)
   {
     // reset moves before the first row so next() yields the first row rather than one after an
     // earlier walk; only that first row is copied.
     scheduleCopyVO.reset();
     OAViewRowImpl scheduleCopyData = (OAViewRowImpl)scheduleCopyVO.next();

     if (scheduleCopyData != null)
     {
       String  scheduletype = (String)scheduleCopyData.getAttribute("ScheduleType");
       String  repeattime = (String)scheduleCopyData.getAttribute("RepeatTime");
       String  repeatendtime = (String)scheduleCopyData.getAttribute("RepeatEndTime");
       String  repeattype = (String)scheduleCopyData.getAttribute("RepeatType");
       String  enabledflag = (String)scheduleCopyData.getAttribute("EnabledFlag");

       // Unlike the copy source, a missing ScheduleVO target is an error, raised as
       // FND_VIEWOBJECT_NOT_FOUND with the view object name as token.
       OAViewObject  scheduleVO = (OAViewObject)findViewObject("ScheduleVO");
       if (scheduleVO == null)
       {
      	 throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", new MessageToken[] { new MessageToken("VONAME", "ScheduleVO") });
       }

       scheduleVO.clearCache();

       // Type P keeps its repeat settings packed in RepeatType as interval:unit:position, which is
       // unpacked here; any other type is copied with RepeatType unchanged.
       if ("P".equals(scheduletype))
       {
          // we need to parse repeattype
          StringTokenizer st = new StringTokenizer(repeattype, ":");
          // RepeatType needs at least three colon-separated tokens, otherwise nextToken throws
          // NoSuchElementException. Example: 2:D:C gives interval 2, unit DAYS and, since the
          // position is C, repeat type END; 15:N:S gives 15, MINUTES, START. A unit code other
          // than D, H, N or M is passed on as is.
          String repeatinterval = st.nextToken();
          String repeatunit = st.nextToken();
          String repeatposition = st.nextToken();

          // parse repeatunit
          if ("D".equals(repeatunit))
            repeatunit = new String("DAYS");
          else if ("H".equals(repeatunit))
            repeatunit = new String ("HOURS");
          else if ("N".equals(repeatunit))
            repeatunit = new String ("MINUTES");
          else if ("M".equals(repeatunit))
            repeatunit = new String ("MONTHS");

          // parse repeatposition
          String repeattypestring = "START";
          if (repeatposition != null)
          {
            if (repeatposition.equals("C"))
               repeattypestring = "END";
          }

          // Six values match the six-argument ScheduleVOImpl.insertData, which sets the schedule
          // type to P itself.
          Serializable[] sparams = {repeattime,repeatinterval, repeatunit,repeattypestring, repeatendtime, enabledflag};
          scheduleVO.invokeMethod("insertData", sparams);
       }
       else
       {
          // Seven values select the seven-argument insertData; interval and unit stay null and the
          // raw RepeatType is kept.
          Serializable[] sparams = {scheduletype, repeattime, null, null, repeattype, repeatendtime, enabledflag};
          scheduleVO.invokeMethod("insertData", sparams);
       }
     }
   }
 }
 /*End of copySchedule*/



  public boolean insertUserSchedule(String scheduleName, String scheduleCyclicAns,
                                    String scheduleCyclicAmt, String scheduleCalDates,
                                    String scheduleCyclicmeaning, String alphabetic_int,
                                    String i18n_save_time, String schEndDate,
                                    String scheduleActiveAns, String oaNewMode, String userID)
  {
    // Saves a user schedule through FND_REQUEST on this module's transaction connection and
    // returns true only when the PL/SQL function returned TRUE. oaNewMode Y selects
    // UPDATE_USER_SCHEDULE; any other value, null included, selects INSERT_USER_SCHEDULE, and both
    // take the same ten binds.
    OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
    CallableStatement cstmt = null;
    String retval = "";
    String result = null ;
    String sql = "";

    Connection conn = txn.getJdbcConnection();
    //now setup procedure call to insert or update the schedule

    if("Y".equals(oaNewMode))
    {
      // The anonymous block turns the PL/SQL boolean into 'E' for TRUE or 'F' for FALSE in out
      // bind 11, so the result can be read back with getString.
      sql = "DECLARE result boolean; retval varchar2(1);" +
            "BEGIN result:= FND_REQUEST.UPDATE_USER_SCHEDULE"+
            "(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10); " +
            "if ( result ) then  retval := 'E'; else retval := 'F';  end if; :11 := " +
            "retval; end; ";
    }
    else
    {
      sql = "DECLARE result boolean; retval varchar2(1);" +
            "BEGIN result:= FND_REQUEST.INSERT_USER_SCHEDULE"+
            "(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10); " +
            "if ( result ) then  retval := 'E'; else retval := 'F';  end if; :11 := " +
            "retval; end; ";
    }

    try
    {
      cstmt = conn.prepareCall(sql);
      cstmt.setString(1, scheduleName);
      cstmt.setString(2, scheduleCyclicAns);
      cstmt.setString(3, scheduleCyclicAmt);
      // scheduleCalDates is bound as a number: "3" binds 3.0, null binds 0, and text that is not a
      // number throws NumberFormatException, which is not caught here.
      if (scheduleCalDates != null) {
        cstmt.setDouble(4, Double.parseDouble(scheduleCalDates));
      } else {
        cstmt.setDouble(4, 0);
      }

      cstmt.setString(5, scheduleCyclicmeaning);
      cstmt.setString(6, alphabetic_int);
      cstmt.setString(7, i18n_save_time);
      cstmt.setString(8, schEndDate);
      cstmt.setString(9, scheduleActiveAns);
      // Binds 1 to 9 follow the method's parameter order; bind 10 carries the user ID.
      cstmt.setString(10, userID);
      cstmt.registerOutParameter(11,OracleTypes.VARCHAR);

      cstmt.execute();
      // Only an out value of E makes the method return true below.
      retval = cstmt.getString(11);
      cstmt.close();
    }

    catch(SQLException e)
    {
      // A database error surfaces as an OAException carrying only the SQLException message.
      throw new OAException(e.getMessage());
    }

    if(retval.equals("E"))
    {
      return true;
    }
    else
	     return false;
  }


/*
method to delete the schedule
*/
public void deleteSchedule()
{
 	  // deleteSchedule removes nothing from the database: it clears the cached rows of
 	  // ScheduleCopyVO and then ScheduleVO, failing with FND_VIEWOBJECT_NOT_FOUND if either
 	  // instance is missing. The stored schedule is removed by deleteSchRecord.
 	  ScheduleCopyVOImpl  scheduleCopyVO1 = this.getScheduleCopyVO();
    if (scheduleCopyVO1 == null)
    {
   	 throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", new MessageToken[] { new MessageToken("VONAME", "ScheduleCopyVO") });
    }
    scheduleCopyVO1.clearCache();

    ScheduleVOImpl  scheduleVO = this.getScheduleVO();
    if (scheduleVO == null)
    {
   	 throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", new MessageToken[] { new MessageToken("VONAME", "ScheduleVO") });
    }
    scheduleVO.clearCache();
}

/*
creates the row of SchedulePVO with the default view and button flags
when nothing has been fetched yet
*/
public void initializePPRPage ()
{
   OAViewObject  cpPPRvo;
   OARow  vorow=null;

   cpPPRvo = (OAViewObject)this.findViewObject("SchedulePVO");

   // The flag row is built only when SchedulePVO exists and has fetched no rows; otherwise the
   // current flags are left alone.
   if ((cpPPRvo != null) && (cpPPRvo.getFetchedRowCount() == 0))
   {

         // Max fetch size 0 makes executeQuery return no rows, so the one row inserted next is the
         // only row.
         cpPPRvo.setMaxFetchSize(0);
         cpPPRvo.executeQuery();

            cpPPRvo.insertRow(cpPPRvo.createRow());

              vorow = (OARow)cpPPRvo.first();
              // Row key 1 identifies the single flag row; the defaults are editable with buttons
              // shown.
              vorow.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
              vorow.setAttribute("SCH_VIEW_ONLY", Boolean.FALSE);
              vorow.setAttribute("SCH_BTN_RENDER", Boolean.TRUE);
   }
}


/**
 * Deletes the named schedule through FND_REQUEST.delete_user_schedule, returning true only when
 * the function returned TRUE, mapped to 'E' in out bind 2 as in insertUserSchedule. SQL errors
 * become an OAException with the SQLException message.
 */
public boolean deleteSchRecord(String scheduleName)
 {
       OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
       CallableStatement cstmt = null;
       String retval = "";
       String result = null ;
       String sql = "";
        Connection conn = txn.getJdbcConnection();

      sql = "DECLARE result boolean; retval varchar2(1);" +
            "BEGIN result:= FND_REQUEST.delete_user_schedule(:1); " +
            "if ( result ) then  retval := 'E'; else retval := 'F';  end if; :2 := " +
            "retval; end; ";
        try
        {
         cstmt = conn.prepareCall(sql);
        cstmt.setString(1,scheduleName);
        cstmt.registerOutParameter(2,OracleTypes.VARCHAR);

        cstmt.execute();
        retval = cstmt.getString(2);
        cstmt.close();
       }
      catch(SQLException e)
     {
        throw new OAException(e.getMessage());
     }

    if(retval.equals("E"))
      return true;
    else
	    return false;

 }


/**
 * Switches the page to view-only and hides the buttons on the first SchedulePVO row; SchedulePVO
 * and that row must already exist, as initializePPRPage sets up, because both are used directly.
 */
public void handleScheduleViewEvent()
 {
   OAViewObject  cpPPRvo;
   OARow  vorow;


   cpPPRvo = (OAViewObject)findViewObject("SchedulePVO");
   vorow = (OARow)cpPPRvo.first();

   vorow.setAttribute("SCH_VIEW_ONLY", Boolean.TRUE);
   vorow.setAttribute("SCH_BTN_RENDER", Boolean.FALSE);
 }

    /**
     * GETTERs
     */
   public SchRepeatIntervalVOImpl getSchRepeatIntervalVO()
   {
        // Each getter finds the instance by its name in this module and casts it to its class;
        // copySchedule and deleteSchedule check these lookups for null.
        return (SchRepeatIntervalVOImpl)findViewObject("SchRepeatIntervalVO");
   }

   public SearchScheduleVOImpl getSearchScheduleVO()
   {
        return (SearchScheduleVOImpl)findViewObject("SearchScheduleVO");
   }
   public HoursPickVOImpl getHoursPickVO()
   {
        return (HoursPickVOImpl)findViewObject("HoursPickVO");
   }
   public ScheduleVOImpl getScheduleVO()
   {
        return (ScheduleVOImpl)findViewObject("ScheduleVO");
   }

   public MinutePickVOImpl getMinutePickVO()
   {
        return (MinutePickVOImpl)findViewObject("MinutePickVO");
   }

   public ScheduleWeekDayVOImpl getScheduleWeekDayVO()
   {
        return (ScheduleWeekDayVOImpl)findViewObject("ScheduleWeekDayVO");
   }

   public ScheduleCopyVOImpl getScheduleCopyVO()
   {
        return (ScheduleCopyVOImpl)findViewObject("ScheduleCopyVO");
   }
   public SchedulePVOImpl getSchedulePVO()
   {
        return (SchedulePVOImpl)findViewObject("SchedulePVO");
   }

   /**
    * The LOV, period and yes/no lookups are typed only as OAViewObjectImpl.
    */
   public OAViewObjectImpl getApplicationLOVVO() {
        return (OAViewObjectImpl)findViewObject("ApplicationLOVVO");
    }

	  /**
      * Container's getter for SchPeriPickVO
      */
	  public OAViewObjectImpl getSchPeriPickVO() {
        return (OAViewObjectImpl)findViewObject("SchPeriPickVO");
    }

    /**
      * Container's getter for ScheduleYesNoVO
      */
    public OAViewObjectImpl getScheduleYesNoVO() {
        return (OAViewObjectImpl)findViewObject("ScheduleYesNoVO");
    }



}
