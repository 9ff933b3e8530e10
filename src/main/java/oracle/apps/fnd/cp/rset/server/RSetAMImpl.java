/*
 * Application module behind a request-set page. It keeps one transient row in RSetPVO1 whose
 * render flags drive the page. It loads an existing set (loadRSet, loadPrograms) or copies one
 * (copyPrograms, copyDeliveryOptions) into view objects keyed by RequestSetProgramId, and the
 * populate* and insert* methods move per-program edits between working view objects and their
 * stores. submitSet reads those stores program by program to configure an RSet, submits it and
 * commits. Schedule choices pass from ScheduleVO into the instance fields during
 * setScheduleOptions and are read again in submitSet. Transaction values such as incrementDates
 * and recalcParams carry flags between requests.
 */
package oracle.apps.fnd.cp.rset.server;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.CommonAMImpl;
import oracle.apps.fnd.cp.oaf.common.server.FndLookupVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.FtpDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.FtpDeliveryVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPDeliveryVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPDeliveryVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.IPPPrinterLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutFormatLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutLanguageLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutTemplateLOVVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSortLOVVOImpl;
import oracle.apps.fnd.cp.request.AddNotifyException;
import oracle.apps.fnd.cp.request.RequestSubmissionException;
import oracle.apps.fnd.cp.request.SetPrintOptionsException;
import oracle.apps.fnd.cp.request.SetReleaseClassException;
import oracle.apps.fnd.cp.request.SetRepeatOptionException;
import oracle.apps.fnd.cp.request.SetSpecificScheduleException;
import oracle.apps.fnd.cp.rset.RSet;
import oracle.apps.fnd.cp.rset.SetRequestSetException;
import oracle.apps.fnd.cp.rset.SubmitSetException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.i18n.common.util.Calendar;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jdbc.OracleCallableStatement;

public class RSetAMImpl extends OAApplicationModuleImpl
{
    public static final String RCS_ID = "$Header: RSetAMImpl.java 120.36.12020000.14 2015/09/15 19:23:55 devuser ship $";
    /**
     * Records the header string with VersionInfo when the class is loaded; the boolean is kept
     * only so that the call runs inside a static field initializer.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: RSetAMImpl.java 120.36.12020000.14 2015/09/15 19:23:55 devuser ship $",
            "oracle.apps.fnd.cp.rset.server");

    /**
     * Hands out the JDBC connection under the framework transaction, so statements run on it
     * belong to the same transaction that submitSet commits.
     */
    public Connection getDBConnection() {
        return ((OADBTransactionImpl)getOADBTransaction()).getJdbcConnection();
    }

    /**
     * Schedule type taken from the last ScheduleVO row that has one, written by setScheduleOptions
     * and tested for "S" in submitSet. It keeps its value across calls on the same module instance
     * until another schedule row overwrites it.
     */
    private String scType = "A";
    /**
     * Repeatdbtime of the last typed schedule row; submitSet passes it to RSet.submitSet as the
     * start and, for "S" schedules, to setSpecificSchedule.
     */
    private String startDate = null;
    /**
     * Repeatdbendtime of the last typed schedule row; used as the repeat end in setRepeatOptions
     * and as the end of a specific schedule.
     */
    private String endDate = null;
    /**
     * Repeat type of an "S" schedule row, held until submitSet passes it to setSpecificSchedule
     * once the set's request id is known.
     */
    private String scheduleMap = null;
    /**
     * True when the last typed schedule row names both a release class application and a release
     * class name; it makes submitSet skip the specific-schedule step.
     */
    boolean savedSchedule = false;

    /**
     * Runs the summary query, then seeds RSetPVO1 with its single transient row, but only when
     * that view object has no fetched rows, so calling init again keeps the current page state.
     * Later methods read this row through first() and expect it to be there.
     */
    public void init()
    {
        RSetSummaryVOImpl ssv =
            (RSetSummaryVOImpl)getRSetSummaryVO1();
      
        if (ssv != null)
        {
           ssv.initQuery();
        }
      
        RSetPVOImpl vo = (RSetPVOImpl)getRSetPVO1();
        if (vo != null && vo.getFetchedRowCount() == 0)
        {
           // A maximum fetch size of zero opens the view object without pulling database rows, so
           // the row inserted next is its only row.
           vo.setMaxFetchSize(0);
           vo.executeQuery();
           vo.insertRow(vo.createRow());
           OARow r = (OARow) vo.first();
           // RowKey 1 marks the single row; the flags that follow start the page with options and
           // both recalculation regions hidden and the NLS sort region shown.
           r.setAttribute("RowKey", new Number(1));
           r.setAttribute("OptionsRNRender", Boolean.FALSE);
           r.setAttribute("UserConcurrentProgramName", null);
           r.setAttribute("RECALC_PARAMS_COPY_RENDER", Boolean.FALSE);
           r.setAttribute("RECALC_PARAMS_SCH_RENDER", Boolean.FALSE);
           r.setAttribute("NLS_SORT_RENDER", Boolean.TRUE);
           handleCopySetChangeEvent("N"); // a new set at first: its list shown, the copy's hidden
        }
   
    }
  /**
   * Removes from the notification editing table every row whose Selectflag is "Y". The row count
   * is taken before reset so the loop makes exactly that many next() calls; rows with any other
   * flag value, including null, stay.
   */
  public void deleteUser()
  {
     	RSetNotifyTableVOImpl nnt =
            (RSetNotifyTableVOImpl)getRSetNotifyTableVO1();
    // Note the attribute spelling Selectflag here, while the delivery view objects below use
    // SelectFlag.
    int rowcount = nnt.getFetchedRowCount();
    nnt.reset();
    for (int i=0; i<rowcount; i++)
    {
       OAViewRowImpl row = (OAViewRowImpl)nnt.next();
       String selectFlag = (String) row.getAttribute("Selectflag");
       if ("Y".equals(selectFlag))
       {
          row.remove();
       }
    }
  
  }

  /**
   * Same selection-driven removal as deleteUser, applied to the fax working view object
   * CPFaxDeliveryVO; the stored copy in CPFaxDeliveryVO1 changes only when insertFaxDeliveryVO1
   * writes the working rows back.
   */
  public void deleteFaxServer()
  {
     	CPFaxDeliveryVOImpl fax =
            (CPFaxDeliveryVOImpl)getCPFaxDeliveryVO();
    int rowcount = fax.getFetchedRowCount();
    fax.reset();
    for (int i=0; i<rowcount; i++)
    {
       OAViewRowImpl row = (OAViewRowImpl)fax.next();
       String selectFlag = (String) row.getAttribute("SelectFlag");
       if ("Y".equals(selectFlag))
       {
          row.remove();
       }
    }
  
  }

  /**
   * Removes selected rows from the HTTP working view object CPHttpVO; CPHttpVO1 changes only
   * through insertHttpVO1.
   */
  public void deleteHttpServer()
  {
     	CPHttpVOImpl http =
            (CPHttpVOImpl)getCPHttpVO();
    int rowcount = http.getFetchedRowCount();
    http.reset();
    for (int i=0; i<rowcount; i++)
    {
       OAViewRowImpl row = (OAViewRowImpl)http.next();
       String selectFlag = (String) row.getAttribute("SelectFlag");
       if ("Y".equals(selectFlag))
       {
          row.remove();
       }
    }
  
  }

  /**
   * Removes selected rows from the WebDAV working view object CPWebDAVVO; CPWebDAVVO1 changes only
   * through insertWebDAVVO1.
   */
  public void deleteWebDAVServer()
  {
     	CPWebDAVVOImpl webDAV =
            (CPWebDAVVOImpl)getCPWebDAVVO();
    int rowcount = webDAV.getFetchedRowCount();
    webDAV.reset();
    for (int i=0; i<rowcount; i++)
    {
       OAViewRowImpl row = (OAViewRowImpl)webDAV.next();
       String selectFlag = (String) row.getAttribute("SelectFlag");
       if ("Y".equals(selectFlag))
       {
          row.remove();
       }
    }
  
  }

  /**
   * Removes selected rows from the custom-delivery working view object CPCustomVO; CPCustomVO1
   * changes only through insertCustomVO1.
   */
  public void deleteCustomServer()
  {
     	CPCustomVOImpl custom =
            (CPCustomVOImpl)getCPCustomVO();
    int rowcount = custom.getFetchedRowCount();
    custom.reset();
    for (int i=0; i<rowcount; i++)
    {
       OAViewRowImpl row = (OAViewRowImpl)custom.next();
       String selectFlag = (String) row.getAttribute("SelectFlag");
       if ("Y".equals(selectFlag))
       {
          row.remove();
       }
    }
  
  }

  /**
   * Unlike the other delete methods, no selection flag is read: every burst working row whose
   * RequestSetProgramId equals the current program in RSetPVO1 is removed.
   */
  public void deleteBurstServer()
  {
    
     	CPBurstVOImpl burst = (CPBurstVOImpl)getCPBurstVO();
      OAViewObject vo =
      (OAViewObject) findViewObject("RSetPVO1");
      if (vo == null)
      {
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetPVO") };
      // Raises the standard FND_VIEWOBJECT_NOT_FOUND message, with the view object name in the
      // VONAME token; the other lookups in this class raise it the same way.
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }
      Number programid =
        (Number) vo.first().getAttribute("RequestSetProgramId");
        
      // The program id is matched in its string form, as the other filtered lookups in this class
      // match it.
      Row[] rows  = burst.getFilteredRows("RequestSetProgramId", programid.toString());
        for (int i=0; i<rows.length; i++)
         {
           rows[i].remove();
         }
    
  }


  /**
   * Puts the parameter row back to the "no program chosen" state and records the parent request.
   * For "12345" ParentRequestId becomes 12345 and the copy recalculation region is shown; for null
   * or "" the region is hidden.
   */
  public void updateRSetPVO(String parentRequestId)
  {
     OAViewObject vo1 =
           (OAViewObject) findViewObject("RSetPVO1");
            RSetPVORowImpl pvoRow =
                (RSetPVORowImpl) vo1.first();
            pvoRow.setOptionsRNRender(Boolean.FALSE);
            pvoRow.setUserConcurrentProgramName(null);   
            pvoRow.setSCH_READ_ONLY(Boolean.FALSE);  
            if(parentRequestId != null && parentRequestId.length() > 0)
            {          
                 // A value that Number cannot parse raises SQLException, which is dropped, so
                 // ParentRequestId keeps its earlier value; the copy recalculation flag still
                 // turns on, because it depends only on the string being non-empty.
                 try
                 {
                 pvoRow.setParentRequestId(new Number(parentRequestId));
                 }
                 catch (SQLException sqlexception)
                 {
                 }                                                      
                pvoRow.setRECALC_PARAMS_COPY_RENDER(Boolean.TRUE);
            }
            else 
               pvoRow.setRECALC_PARAMS_COPY_RENDER(Boolean.FALSE);

  }
 
  /**
   * Only the value "S" makes the schedule region read-only; any other value, null included, makes
   * it editable again.
   */
  public void handleScheduleEvent(String value)
  {
      OARow vo =
                (OARow)((OAViewObject) findViewObject("RSetPVO1")).first();
      if(value != null && value.equals("S"))
             vo.setAttribute("SCH_READ_ONLY", Boolean.TRUE);          
            else
            vo.setAttribute("SCH_READ_ONLY", Boolean.FALSE);
  }

  /**
   * Only "Y" shows the NLS sort field; null or any other value hides it.
   */
  public void handleNlsSortEvent(String value)
  {
      OARow vo =
                (OARow)((OAViewObject) findViewObject("RSetPVO1")).first();
      if(value != null && value.equals("Y"))
             vo.setAttribute("NLS_SORT_RENDER", Boolean.TRUE);          
            else
            vo.setAttribute("NLS_SORT_RENDER", Boolean.FALSE);
  }
 
  
  /**
   * Takes the first ScheduleCopyVO row, moves its repeat time into the future and passes the row's
   * values to copySchedule with no start or end date. When ScheduleCopyVO has no rows, nothing is
   * copied and ScheduleVO is left as it was.
   */
  public void populateSchedule(String releaseClassAppNameFlag)
  {
        OADBTransactionImpl trx = (OADBTransactionImpl)
                                          getOADBTransaction();
        OAViewObject scheduleCopyVO = (OAViewObject) findViewObject("ScheduleCopyVO");
              if(scheduleCopyVO == null)
              { /* raise exception */
               MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleCopyVO") };
               throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
              }
         scheduleCopyVO.reset();
      //Copy Schedule
       OAViewRowImpl row = (OAViewRowImpl)scheduleCopyVO.next();
       if (row != null) {
                       String st = (String) row.getAttribute("ScheduleType");
                       String ri = (String) row.getAttribute("RepeatTime");
                       String re = (String) row.getAttribute("RepeatEndTime");
                       String rt = (String) row.getAttribute("RepeatType");
                       String rca = (String) row.getAttribute("ReleaseClassApplName");
                       String rcu = (String) row.getAttribute("ReleaseClassUserName");
                       String rcd = (String) row.getAttribute("ReleaseClassDesc");

                       // Example with the database clock at 14:00 on day D: a saved time of 09:00
                       // thirty days back becomes 09:00 on D, is still earlier than now, and ends
                       // as 09:00 on D+1. A saved 16:00 becomes 16:00 on D and is kept, since it
                       // is later than now.
                       if(ri != null)
                       {
                              int calType;
                                      // The calendar type follows the user's calendar preference,
                                      // so the year, month and date fields used below are read in
                                      // that calendar.
                                      calType = trx.getOANLSServices().getCalendarType(trx.getOANLSServices().getUserCalendar());
                              Calendar now = Calendar.getInstance(calType);
                             Calendar c;
                             c = Calendar.getInstance(calType);        
                              c.setTime(trx.getOANLSServices().canonicalToDate(ri));
                             // Both calendars are compared in absolute time; the database clock
                             // rather than the application server clock decides what "now" is.
                             now.setTime(trx.getCurrentDbTime());

                             //if time entered is earlier than the current time, then set the
                             //date as today.
                              if(c.getTime().compareTo(now.getTime()) < 0)
                              {
                                     //set date as the current date.
                                     c.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
                              }
                             //next check to see if time is still earlier than the current date and
                             //time, increment day by one to get the new date.
                              if(c.getTime().compareTo(now.getTime()) < 0)
                              {
                                     //set date as the next day following the current date.
                                     c.add(Calendar.DATE, 1);
                              }


                              // Converts the adjusted time back to canonical text, the form
                              // copySchedule passes to ScheduleVO.
                              ri = trx.getOANLSServices().dateToCanonical(c.getTime());
                       }

                       copySchedule(st, ri,null,null,rt,re,rca,releaseClassAppNameFlag,rcu,rcd);
              }
  }
 
/**
 * Clears ScheduleVO and fills it through its insertData method, whose argument list depends on the
 * schedule type, then sets the release class fields through setSchedule. Callers pass canonical
 * time strings as they come from the copy sources.
 */
public void copySchedule(String scheduleType,
                                String repeatTime, String start, String end,
                               String repeatType, String repeatEndTime,
                                String releaseClassAppName,String releaseClassAppNameFlag,String releaseClassUserName,String releaseClassDesc)
 {
    OAViewObject VO = (OAViewObject) findViewObject("ScheduleVO"); 
    if(VO == null)
    { /* raise exception */
     MessageToken[] tokens = { new MessageToken("VONAME", "ScheduleVO") };
     throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
  VO.clearCache();
   String repeatInterval = null; 
   String repeatUnit = null;
   String startOrEnd = null;
  
  if("P".equals(scheduleType)){
    // For type "P", repeatType must hold three colon-separated fields: interval, unit letter and
    // anchor. "2:H:C" gives "2", "HOURS", "END"; "1:D:S" gives "1", "DAYS", "START". With fewer
    // than three fields nextToken throws NoSuchElementException.
    StringTokenizer tokenizer = new StringTokenizer(repeatType,":");
    
    repeatInterval = tokenizer.nextToken(); 
    repeatUnit = tokenizer.nextToken();
    startOrEnd = tokenizer.nextToken();
    
    // Unit letters D, H, N and M become DAYS, HOURS, MINUTES and MONTHS; any other letter is
    // passed on unchanged.
    if("D".equals(repeatUnit))
        repeatUnit = new String("DAYS");
    else
       if("H".equals(repeatUnit))
        repeatUnit = new String("HOURS");
    else
       if("N".equals(repeatUnit))
        repeatUnit = new String("MINUTES");
    else
       if("M".equals(repeatUnit))
        repeatUnit = new String("MONTHS");     
              
   // Only the anchor "C" maps to END; every other anchor maps to START.
   if(startOrEnd != null && startOrEnd.equals("C"))
       startOrEnd = "END";
    else
    startOrEnd = "START";

    // Invoke the method on the view object for inserting the values. 
    VO.invokeMethod("insertData", 
      new Serializable[]{repeatTime,repeatInterval,repeatUnit,startOrEnd,repeatEndTime});
    
  } else if("A".equals(scheduleType))
  {
    // Invoke the method on the view object for inserting the values. 
    VO.invokeMethod("insertData", 
      new String[]{"A",null,null,null,"N",null});
  }
  else 
  {
     // Invoke the method on the view object for inserting the values. 
    VO.invokeMethod("insertData", 
      new Serializable[]{scheduleType,repeatTime,start,end,repeatType,repeatEndTime});
  }
   
  // now set the release class attributes
  VO.invokeMethod("setSchedule", new String[]{releaseClassAppName,releaseClassAppNameFlag,releaseClassUserName,releaseClassDesc});
           
  
 }
 



/**
 * Copies the first selected program of RSetProgramDetailsVO1 into the parameter row and shows the
 * options region for it. With no selection the options region is hidden; a selected row with no
 * ConcurrentProgramName leaves the parameter row untouched.
 */
public void handlePrgSelectionChange()
{
      OADBTransactionImpl trx = (OADBTransactionImpl)
      getDBTransaction();

      OAViewObject vo =
      (OAViewObject) findViewObject("RSetPVO1");

      RSetPVORowImpl pvoRow =
                (RSetPVORowImpl) vo.first();
      String programName = null;
      String appShrtName = null;
      String srsFlag = null;
      Number programId = null;
      Number parentRequestId = null;

      RSetProgramDetailsVOImpl viewObject =
            (RSetProgramDetailsVOImpl) getRSetProgramDetailsVO1();
      // Only filteredRows[0] is used, so when several rows are selected the first in filter order
      // wins.
      Row[] filteredRows =  viewObject.getFilteredRows("SelectFlag","Y");
      if ((filteredRows != null) && (filteredRows.length >0))
      {
                    programName = null;
                    appShrtName = null;
                    parentRequestId = null;
                    RSetProgramDetailsVORowImpl spvoRow = (RSetProgramDetailsVORowImpl) filteredRows[0];
                    programName = spvoRow.getUserConcurrentProgramName();
                    appShrtName = spvoRow.getProgramApplicationShortName();
                    srsFlag = spvoRow.getConcurrentProgramName();
                    programId = (Number) spvoRow.getRequestSetProgramId();
                    // A ParentRequestId that Number cannot parse is dropped, leaving
                    // parentRequestId null for the row update below.
                    try                                    
                    {
                        parentRequestId = new Number(spvoRow.getParentRequestId());
                    }
                    catch (SQLException sqlexception)
                    {
                    }                                                      
           
                    if(srsFlag != null) 
                    {
                          pvoRow.setOptionsRNRender(Boolean.TRUE);              
                          pvoRow.setUserConcurrentProgramName(programName);
                          pvoRow.setConcurrentProgramName(srsFlag);
                          pvoRow.setRequestSetProgramId(programId);
                           pvoRow.setParentRequestId(parentRequestId);
                          // handle the LOB preview display  
                           boolean isAvail = checkLobOfType(appShrtName,
                                              srsFlag,"XML_SAMPLE");
                            if(isAvail)                                               
                                 pvoRow.setPREVIEW_RENDER(Boolean.TRUE);
                            else 
                                 pvoRow.setPREVIEW_RENDER(Boolean.FALSE);

                           isAvail = checkLobOfType(appShrtName,
                                              srsFlag,"BURSTING_FILE");

                           if(isAvail)                                               
                                 pvoRow.setSUBMIT_BURST_RENDER(Boolean.TRUE);
                            else 
                                 pvoRow.setSUBMIT_BURST_RENDER(Boolean.FALSE);
                               
                       }

      } else {            
               pvoRow.setAttribute("OptionsRNRender", Boolean.FALSE);
      }
      // The recalcParams transaction value is cleared on every selection change, so the choice
      // must be made again for the newly chosen program; setScheduleOptions reads this value at
      // submit time.
      trx.removeValue("recalcParams");    
}
 

  
/**
 * For each program of the copied set, reads the saved post-processing actions of type 2 and
 * appends one RSetNotifySummaryVO row per action, keyed by the program's RequestSetProgramId. Rows
 * come in SEQUENCE order.
 */
public void copyNotification()
{

         //Copy Notification
        OAViewObjectImpl rsCopyProgVO = (OAViewObjectImpl)getRSetCopyProgramDetailsVO1();
        RSetNotifySummaryVOImpl vo =
            (RSetNotifySummaryVOImpl)getRSetNotifySummaryVO1();
        if (vo == null) {
          /* raise exception */
          MessageToken[] tokens =
            { new MessageToken("VIEW_NAME", "RSetNotifySummaryVO") };
          throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        rsCopyProgVO.reset();
        // A fetch size of zero keeps the summary view object from loading database rows, so it
        // holds only the rows appended here and by insertDataNotifySummaryVO.
        vo.setMaxFetchSize(0);
        OAViewRowImpl currentRow =
          (OAViewRowImpl)rsCopyProgVO.next();
          Connection conn = null;
     
        while(currentRow!=null) {
          Number parentRequestId = (Number)
                                       currentRow.getAttribute("ParentRequestId");

      
          Number requestSetId = (Number)
                                    currentRow.getAttribute("RequestSetId");
                                    
          Number applicationId = (Number)
                                     currentRow.getAttribute("ApplicationId");
                                                                         
          Number requestSetProgramId = (Number)
                                           currentRow.getAttribute("RequestSetProgramId");
          currentRow = (OAViewRowImpl)rsCopyProgVO.next(); // next program, whatever this one's query does

                  conn = ((OADBTransactionImpl)
                               getDBTransaction()).getJdbcConnection();
                  // Column 1 is the first 100 characters of ARGUMENTS, used as the notification
                  // name; column 2 is the display name built by ROLE_INFO; columns 3 to 5 are the
                  // success, warning and failure flags.
                  String stmt  = "SELECT SUBSTR(ARGUMENTS, 1, 100), "+
                        " FND_CONC_REQUEST_PKG.ROLE_INFO(ARGUMENTS, ORIG_SYSTEM, "+
                        "ORIG_SYSTEM_ID), "+
                        " STATUS_S_FLAG, STATUS_W_FLAG, STATUS_F_FLAG "+
                        " FROM FND_RUN_REQ_PP_ACTIONS "+
                        " WHERE PARENT_REQUEST_ID = :1 "+
                        " AND REQUEST_SET_ID = :2 "+
                        " AND SET_APPLICATION_ID = :3 "+
                        " AND REQUEST_SET_PROGRAM_ID = :4 "+
                        " AND ACTION_TYPE = 2 ORDER BY SEQUENCE ";
                  PreparedStatement psmt = null;
                  ResultSet rs = null;
                // A SQLException is dropped here: that program keeps whatever rows were already
                // appended, and the loop goes on with the next program because currentRow was
                // advanced before the query.
                try
                {
                      psmt = conn.prepareStatement(stmt);
                      // The four ids are bound as Java ints through intValue.
                      psmt.setInt(1, parentRequestId.intValue());
                      psmt.setInt(2, requestSetId.intValue());
                      psmt.setInt(3, applicationId.intValue());
                      psmt.setInt(4, requestSetProgramId.intValue());


                      rs = psmt.executeQuery();
                      while(rs.next())
                      {
                            String name = rs.getString(1);
                            String disName = rs.getString(2);

                            // Moving to the last row and then past it places insertRow at the end,
                            // so the appended rows keep the query's SEQUENCE order.
                            vo.last();
                            vo.next();
                            RSetNotifySummaryVORowImpl row =
                                  (RSetNotifySummaryVORowImpl)vo.createRow();
                            vo.insertRow(row);
                            row.setNoitfyname(name);
                            row.setNotifydisplayname(disName);
                            row.setNormal(rs.getString(3));
                            row.setWarning(rs.getString(4));
                            row.setError(rs.getString(5));
                            row.setRequestSetProgramId(requestSetProgramId.toString());
                      }

                      rs.close();
                      rs = null;
                      psmt.close();
                      psmt = null;

                }
                catch(SQLException sqle)
                {
                }
                finally
                {
                        if(rs != null)
                        {
                                try {
                                        rs.close();
                                        rs = null;
                                } catch(SQLException e) {
                                        // ignore
                                }
                        }
                        if(psmt != null)
                        {
                                try {
                                        psmt.close();
                                        psmt = null;
                                } catch(SQLException e) {
                                        // ignore
                                }
                        }
                }
        }
                                                                              

}

/**
 * Moves the current program's notification rows out of RSetNotifySummaryVO into the editing table
 * RSetNotifyTableVO. insertDataNotifySummaryVO moves them back, so the two calls are meant to be
 * used as a pair around an edit.
 */
public void loadNotification() {

                                             //Load Notification
        RSetNotifyTableVOImpl notifyTableVO =
            (RSetNotifyTableVOImpl)getRSetNotifyTableVO1();
        if (notifyTableVO == null) {
          /* raise exception */
          MessageToken[] tokens =
            { new MessageToken("VIEW_NAME", "RSetNotifyTableVO") };
          throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        // The table is first queried with no fetch limit; if the summary holds rows for this
        // program, the cache is cleared and the query is reopened with fetch size zero, so the
        // table then contains only the copied rows.
        notifyTableVO.setMaxFetchSize(-1);
        notifyTableVO.initQuery();
        RSetPVORowImpl vrow =
            (RSetPVORowImpl)getRSetPVO1().first();
        Number programId = (Number)vrow.getRequestSetProgramId();
        RSetNotifySummaryVOImpl vo =
            (RSetNotifySummaryVOImpl)getRSetNotifySummaryVO1();
              if (vo == null) {
                /* raise exception */
               MessageToken[] tokens =
                 { new MessageToken("VIEW_NAME", "RSetNotifySummaryVO") };
               throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
              }
         Row[] filteredRows =
                vo.getFilteredRows("RequestSetProgramId",programId.toString());

       String programName = null;
       String programApp  = null;
       String appName = null;
       String userName = null;
       String displayName = null;
       String email = null;


        if ((filteredRows != null) && (filteredRows.length >0)) {

        notifyTableVO.clearCache();
        for(int i=0; i< filteredRows.length; i++) {
            RSetNotifySummaryVORowImpl arow =
                (RSetNotifySummaryVORowImpl)filteredRows[i];
            String name = arow.getNoitfyname();
            String display = arow.getNotifydisplayname();
            String error = arow.getError();
            String succ = arow.getNormal();
            String warn = arow.getWarning();
                notifyTableVO.setMaxFetchSize(0);
                      // executeQuery runs only before the first insert; running it again would
                      // drop the rows inserted on earlier passes.
                      if (i == 0) notifyTableVO.executeQuery();
                      RSetNotifyTableVORowImpl row =
                                    (RSetNotifyTableVORowImpl)notifyTableVO.createRow();
                      notifyTableVO.insertRow(row);
                      row.setRequestSetProgramId(programId.toString());
                      row.setName(name);
                      row.setDisplayname(display);
                      row.setError(error);
                      row.setNormal(succ);
                      row.setWarning(warn);
                      // Each copied summary row is removed from the summary, so until
                      // insertDataNotifySummaryVO runs, the program's notifications exist only in
                      // the table. addNotification reads the summary at submit time.
                      vo.setCurrentRow(arow);
                      vo.removeCurrentRow();
                  }
                }
}

/**
 * Re-queries RSetDetailsVO for one set, chosen by application short name and set name;
 * loadPrograms later reads the set's ids from its first row.
 */
public void loadRSet(String appShtName, String name) {
  RSetDetailsVOImpl vo = (RSetDetailsVOImpl) getRSetDetailsVO1();
  vo.clearCache();
  if(vo == null) {
    MessageToken[] tokens = { new MessageToken("VONAME", "RSetDetailsVO") };
    throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
  }
  vo.initQuery(appShtName, name);
}

/**
 * Reloads both the shared parameter definitions and their values for the set given by application
 * id and request set id, clearing each cache first so no rows from an earlier set remain.
 */
public void loadSharedParams(Number applId, Number requestSetId) {
  SharedParamsVOImpl vo1 =
      (SharedParamsVOImpl)getSharedParamsVO1();
      if(vo1 == null) 
      {
      MessageToken[] tokens =
        { new MessageToken("VONAME", "SharedParamsVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }
      vo1.clearCache();
      vo1.initQuery(applId, requestSetId); 


    SharedValuesVOImpl vo2 =
      (SharedValuesVOImpl)getSharedValuesVO1();

          if(vo2 == null) 
          {
              MessageToken[] tokens =
              { new MessageToken("VONAME", "SharedValuesVO") };
              throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
      vo2.clearCache();

      vo2.initQuery(applId, requestSetId); 
}


/**
 * Runs fnd_submit.justify_program for one program and returns its VARCHAR2 result, declared with
 * 240 characters in the block, or null when the function returns null.
 */
public String justifyPrograms(String appShtName,String pgmName)
    throws SQLException
  {
    Connection conn = ((OADBTransactionImpl)getOADBTransaction()).getJdbcConnection();
    String stmt =
      "DECLARE result VARCHAR2(240); " +
      "begin result := fnd_submit.justify_program(:1,:2); :3 := result; end; ";
      String opmUnit = null;
    OracleCallableStatement cstmt = null;

    try {
      cstmt = (OracleCallableStatement)conn.prepareCall(stmt);

      cstmt.setString(1, appShtName);
      cstmt.setString(2, pgmName);

      cstmt.registerOutParameter(3, Types.VARCHAR);
      cstmt.execute();
       opmUnit = cstmt.getString(3);
    } catch (SQLException sqle) {
              // The SQLException is rethrown as it is, so callers handle the database error
              // themselves.
              throw sqle;                                 
    } finally {
        if(cstmt != null)
        {
                try {
                        cstmt.close();
                } catch(SQLException e) {
                        // An exception thrown while closing leaves from the finally block and
                        // takes the place of any exception already on its way out.
                        throw e;
                }
        }
    }
    return opmUnit;
  }

  /**
   * Keeps COPY_SET_RENDER and NEW_SET_RENDER opposite: "Y" shows the copy region, and any other
   * value, null included, shows the new-set region.
   */
  public void handleCopySetChangeEvent(String flag)
  {
     OARow r =
                (OARow)((OAViewObject) findViewObject("RSetPVO1")).first();
     if(flag != null && flag.equals("Y"))
    {
           r.setAttribute("COPY_SET_RENDER", Boolean.TRUE);
           r.setAttribute("NEW_SET_RENDER", Boolean.FALSE);
    }else {
           r.setAttribute("COPY_SET_RENDER", Boolean.FALSE);
           r.setAttribute("NEW_SET_RENDER", Boolean.TRUE);
    }
  }
  
  
  /**
   * Empties the program details and notification summary view objects when they have already been
   * queried, and clears the layout and schedule caches. It also sets the incrementDates and
   * tSPECIFICREGION transaction values to "N", so no flag from the removed programs reaches the
   * next submission.
   */
  public void deletePrograms() 
  {
  
     RSetProgramDetailsVOImpl  vo = (RSetProgramDetailsVOImpl) getRSetProgramDetailsVO1();

        if(vo == null) { /* raise exception */
        MessageToken[] tokens =
          { new MessageToken("VONAME", "RSetProgramDetailsVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        if(vo.isExecuted()) {
        // The count is taken before the loop, so exactly that many rows are read and removed from
        // the front of the reset view object.
        int count = vo.getRowCount();
        vo.reset();
              for(int i=0; i< count; i++) {
                OAViewRowImpl currentRow =
                  (OAViewRowImpl)vo.next();
                  currentRow.remove();
              }
        }
        RSetNotifySummaryVOImpl  vo1 = (RSetNotifySummaryVOImpl) getRSetNotifySummaryVO1();
        if(vo1 == null) { /* raise exception */
        MessageToken[] tokens =
          { new MessageToken("VIEW_NAME", "RSetNotifySummaryVO") };
        throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        if(vo1.isExecuted()) {
        int count = vo1.getRowCount();
        vo1.reset();
              for(int i=0; i< count; i++) {
                OAViewRowImpl currentRow =
                  (OAViewRowImpl)vo1.next();
                  currentRow.remove();
              }
        }

        LayoutVOImpl  vo2 = (LayoutVOImpl) getLayoutVO();
        if(vo2 == null)
        {
          MessageToken[] tokens =
            { new MessageToken("VONAME", "LayoutVO") };
          throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
        vo2.clearCache();


        ScheduleVOImpl  vo3 = (ScheduleVOImpl) getScheduleVO();
        if(vo3 == null)
        {
          MessageToken[] tokens =
            { new MessageToken("VONAME", "ScheduleVO") };
          throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }
         vo3.clearCache();
        OADBTransactionImpl trx = (OADBTransactionImpl)
                                                                getOADBTransaction();
        trx.putValue("incrementDates","N");
        trx.putValue("tSPECIFICREGION","N");
  
  }

  /**
   * Copies one request set into the working view objects. The steps run in this order: program
   * details, operating unit defaults, shared parameters, program list, NLS settings, parameter
   * values, print options, layout, notifications and schedule, and finally the incrementDates
   * transaction value.
   */
  public void copyPrograms(String reqSetId,String appShtName, String reqSetName)
  {
      RSetCopyProgramDetailsVOImpl vo = (RSetCopyProgramDetailsVOImpl) getRSetCopyProgramDetailsVO1();
      vo.clearCache();
      if(vo == null) 
      { /* raise exception */
        MessageToken[] tokens =
              { new MessageToken("VONAME", "RSetCopyProgramDetailsVO") };
              throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      }
      vo.initQuery(reqSetId);  // Initialize the Copy Program Details VO for the reqSetId.

          //Copy Program Details
          copyToRSetProgramDetails(appShtName, reqSetName);
          
          String userOrgName=null;
          String userOrgId  =null;
          // mo_global.init runs before MultiOrgOptionsVO is filled, so the organization rows are
          // read after the multi-org context is set for this session.
          moInit("M");
          MultiOrgOptionsVOImpl opVO = (MultiOrgOptionsVOImpl)getMultiOrgOptionsVO();
          opVO.insertData();
           
           Row firstRow = null;
           Row nextRow  = null;

           // The second organization row is preferred and the first used only when there is no
           // second. With rows [A, B] programs get B; with only [A] they get A.
           MultiOrgOptionsVORowImpl firstRowRow = (MultiOrgOptionsVORowImpl)opVO.first();
           nextRow = opVO.next();                                           
           if (nextRow != null)
           {
                 userOrgName = ((MultiOrgOptionsVORowImpl)nextRow).getOrgName();
                 userOrgId  = ((MultiOrgOptionsVORowImpl)nextRow).getOrgId();                                 
           } else 
           {
               userOrgName = (firstRowRow).getOrgName();
               userOrgId  = (firstRowRow).getOrgId();                                 
           }
          vo.reset();
          RSetProgramDetailsVOImpl  rsPV = (RSetProgramDetailsVOImpl) getRSetProgramDetailsVO1();
          if(rsPV == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetProgramDetailsVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsPV.reset();
          OAViewRowImpl row = (OAViewRowImpl)rsPV.next();
          
          // Only rows whose MultiOrgSwitcher is exactly "MultiOrgEnabled" receive the default
          // operating unit; all other rows keep the values copied from the source set.
          while(row != null)
          {  
              String mSwitch = (String)
              row.getAttribute("MultiOrgSwitcher");
              if(mSwitch != null && 
                      "MultiOrgEnabled".equals(mSwitch))
              {  row.setAttribute("OperatingUnitName",userOrgName);
                 row.setAttribute("OperatingUnit",userOrgId);
              }  
              row = (OAViewRowImpl)rsPV.next();      
          }   
          
          rsPV.reset(); 
          vo.reset();
          // Shared parameters are keyed by the first copied program row's application and set ids;
          // a run with no copied program rows has none.
          row = (OAViewRowImpl)vo.next(); 
         //Copy Shared Parameters
          if (row != null)
          loadSharedParams((Number)row.getAttribute(
                        "ApplicationId"),(Number)row.getAttribute(
                        "RequestSetId")); 
               

          RSetProgramVOImpl rsProgramVO = (RSetProgramVOImpl)
                                        getRSetProgramVO1();
          if(rsProgramVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetProgramVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsProgramVO.clearCache();
          // The program list is rebuilt from the program details first; the parameter, print and
          // layout steps that take their data from RSetProgramVO are called after it.
          rsProgramVO.insertDataByRSetProgramDetailsVO();
        
          NLSSettingsVOImpl nlsVO = (NLSSettingsVOImpl) getNLSSettingsVO();
                
          if(nlsVO == null)
          {
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "NLSSettingsVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          nlsVO.clearCache();
          nlsVO.insertDataByRSetCopyProgramDetailsVO();

          RSetParametersDFVOImpl rsParamsDFVO = (RSetParametersDFVOImpl)
                                        getRSetParametersDFVO1();
          if(rsParamsDFVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetParametersDFVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsParamsDFVO.clearCache();
          rsParamsDFVO.insertDataByRSetProgramVO();
        

          RSetPrintOptionsVOImpl rsPrintVO = (RSetPrintOptionsVOImpl)
                                        getRSetPrintOptionsVO1();
          if(rsPrintVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetPrintOptionsVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsPrintVO.clearCache();
          rsPrintVO.insertDataByRSetProgramVO();
      
          LayoutVOImpl rsLayoutVO = (LayoutVOImpl)
                                        getLayoutVO();
          
          if(rsLayoutVO == null)
          {
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "LayoutVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          // The "copy" argument tells the layout view object which source to use; loadPrograms
          // passes "default" instead.
          rsLayoutVO.insertDataByRSetProgramVO("copy");


          //Copy Notification
          copyNotification();

          //Copy Schedule
          RSetCopyScheduleVOImpl rsCopySchVO = (RSetCopyScheduleVOImpl)
                                        getRSetCopyScheduleVO1();
          rsCopySchVO.clearCache();

          if(rsCopySchVO == null) 
          { /* raise exception */
               MessageToken[] tokens =
                 { new MessageToken("VONAME", "RSetCopyScheduleVO") };
               throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }

          // The copy schedule query is run for the source set id through the view object's
          // initQuery method.
          rsCopySchVO.invokeMethod("initQuery", 
                  new Serializable[]{reqSetId});
          rsCopySchVO.insertDataByRSetProgramVO();
 
          rsCopySchVO.reset();
          RSetCopyScheduleVORowImpl CSrow = (RSetCopyScheduleVORowImpl)rsCopySchVO.first();
          // incrementDates becomes "Y" only when the first copied schedule row says "Y"; when
          // there is no schedule row, the transaction value is left as it was, for example "N"
          // after deletePrograms.
          if(CSrow != null) 
          {
           OADBTransactionImpl trx = (OADBTransactionImpl)getOADBTransaction();
           String tmpStr = (String) CSrow.getIncrementDates();
           if(tmpStr != null && "Y".equals(tmpStr))
              trx.putValue("incrementDates","Y");
           else
              trx.putValue("incrementDates","N");
         }

                   
          //Reset the Program Details VO after copying is done.
          vo.reset();
  }
  
/**
 * Copies stored delivery settings for every program of the copied set through
 * CommonAM.copyDeliveryOptions. Each destination view object is first set to fetch size zero so it
 * holds only the rows put in by code.
 */
public void copyDeliveryOptions()
throws OAException
{

  CommonAMImpl commonAm = (CommonAMImpl)getCommonAM();
  OAViewObjectImpl cpIPPDeliv = getIPPDeliverySummVO();
  if (cpIPPDeliv.getMaxFetchSize() != 0)
        cpIPPDeliv.setMaxFetchSize(0);

  OAViewObjectImpl emailDelivVOImpl = getCPEmailDeliveryVO2();
  if(emailDelivVOImpl.getMaxFetchSize() != 0)
      emailDelivVOImpl.setMaxFetchSize(0);
  OAViewObjectImpl vo = null;

  OAViewObjectImpl cpFaxDev = getCPFaxDeliveryVO1();
  if (cpFaxDev.getMaxFetchSize() != 0)
  cpFaxDev.setMaxFetchSize(0);

  OAViewObjectImpl ftpDev = getFtpDeliverySummVO();
  if (ftpDev.getMaxFetchSize() != 0)
  ftpDev.setMaxFetchSize(0);

  OAViewObjectImpl webDAV = getCPWebDAVVO1();
  if (webDAV.getMaxFetchSize() != 0)
  webDAV.setMaxFetchSize(0);

  OAViewObjectImpl httpDelv = getCPHttpVO1();
  if (httpDelv.getMaxFetchSize() != 0)
  httpDelv.setMaxFetchSize(0);

  OAViewObjectImpl customDelv = getCPCustomVO1();
  if (customDelv.getMaxFetchSize() != 0)
      customDelv.setMaxFetchSize(0);

  RSetCopyProgramDetailsVOImpl rsCopyProgram = (RSetCopyProgramDetailsVOImpl)getRSetCopyProgramDetailsVO1();
  rsCopyProgram.reset();
  for(RSetCopyProgramDetailsVORowImpl currentRow = (RSetCopyProgramDetailsVORowImpl)rsCopyProgram.next();
      currentRow != null; currentRow = (RSetCopyProgramDetailsVORowImpl)rsCopyProgram.next())
  {
    Number reqSetProgramId  = null;
    reqSetProgramId  = new Number(currentRow.getRequestSetProgramId());
    try
    {
      // The fourth destination argument is always passed as null.
      commonAm.copyDeliveryOptions(reqSetProgramId, cpIPPDeliv, 
                                   emailDelivVOImpl, vo, cpFaxDev, ftpDev,
                                   webDAV, httpDelv, customDelv);
    }
    catch (OAException appsEx)
    {
      // OAException is passed up unchanged; any other exception is wrapped in an OAException
      // carrying only its message, which drops its stack and type.
      throw appsEx;
    }
    catch (Exception ex)
    {
      throw new OAException(ex.getMessage());
    }
  }
}


  /**
   * Loads an existing set for editing. It follows copyPrograms' sequence but queries the set's own
   * program details, passes the caller's NLS language, territory, numeric characters and sort to
   * the NLS view object, uses the "default" layout source, and does not copy notifications or
   * schedules.
   */
  public void loadPrograms(String appShtName, String reqSetName,
                           String nlsLang, String nlsTer,
                           String nlsNumChar, String nlsSort)
  {
             //Load Program Details
        RSetProgramDetailsVOImpl vo = (RSetProgramDetailsVOImpl)
                                        getRSetProgramDetailsVO1();
        vo.clearCache();
        if(vo == null) { /* raise exception */
                MessageToken[] tokens =
                  { new MessageToken("VONAME", "RSetProgramDetailsVO") };
                throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        } 
        // The program details query is keyed by application short name and set name, the same pair
        // loadRSet uses.
        vo.initQuery(appShtName, reqSetName); 

   moInit("M");
   MultiOrgOptionsVOImpl opVO = (MultiOrgOptionsVOImpl)getMultiOrgOptionsVO();
   opVO.insertData();
   
   Row firstRow = null;
   Row nextRow  = null;

   String userOrgName = null;
   String userOrgId  = null;

   // Same rule as in copyPrograms: the second organization row wins when it exists, otherwise the
   // first.
   MultiOrgOptionsVORowImpl firstRowRow = (MultiOrgOptionsVORowImpl)opVO.first();
   nextRow = opVO.next();
                          
   if (nextRow != null)
   {
              userOrgName = ((MultiOrgOptionsVORowImpl)nextRow).getOrgName();
              userOrgId  = ((MultiOrgOptionsVORowImpl)nextRow).getOrgId();
   } else 
   {
               userOrgName = (firstRowRow).getOrgName();
               userOrgId  = (firstRowRow).getOrgId();
   }


          vo.reset();
          RSetProgramDetailsVORowImpl row = (RSetProgramDetailsVORowImpl)vo.next();

          while(row != null)
          {
              String mSwitch = (String)
              row.getAttribute("MultiOrgSwitcher");
              if(mSwitch != null && 
                      "MultiOrgEnabled".equals(mSwitch))
              {
                  row.setAttribute("OperatingUnitName",userOrgName);
                  row.setAttribute("OperatingUnit",userOrgId);                  
              }  
              row = (RSetProgramDetailsVORowImpl)vo.next();
          }

          RSetDetailsVOImpl rsVO  =
                  ((RSetDetailsVOImpl)getRSetDetailsVO1());
          
          //Load Shared Parameters
          loadSharedParams((Number)(rsVO.first().getAttribute(
                        "ApplicationId")),(Number)(
                        rsVO.first().getAttribute(
                        "RequestSetId")));

          RSetProgramVOImpl rsProgramVO = (RSetProgramVOImpl)
                                        getRSetProgramVO1();
          
          if(rsProgramVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetProgramVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsProgramVO.clearCache();
          rsProgramVO.insertDataByRSetProgramDetailsVO();
        
          RSetParametersDFVOImpl rsParamsDFVO = (RSetParametersDFVOImpl)
                                        getRSetParametersDFVO1();
          if(rsParamsDFVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetParametersDFVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsParamsDFVO.clearCache();
          rsParamsDFVO.insertDataByRSetProgramVO();
        

          RSetPrintOptionsVOImpl rsPrintVO = (RSetPrintOptionsVOImpl)
                                        getRSetPrintOptionsVO1();
          if(rsPrintVO == null) 
          { /* raise exception */
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "RSetPrintOptionsVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsPrintVO.clearCache();
          rsPrintVO.insertDataByRSetProgramVO();
        
          NLSSettingsVOImpl nlsVO = (NLSSettingsVOImpl) getNLSSettingsVO();

          if(nlsVO == null)
          {
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "NLSSettingsVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          nlsVO.clearCache();

          nlsVO.insertDataByRSetProgramVO(nlsLang,nlsTer,nlsNumChar,nlsSort);

          LayoutVOImpl rsLayoutVO = (LayoutVOImpl)
                                        getLayoutVO();
         
          if(rsLayoutVO == null)
          {
                  MessageToken[] tokens =
                    { new MessageToken("VONAME", "LayoutVO") };
                  throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
          }
          rsLayoutVO.insertDataByRSetProgramVO("default");

          
          //reset the VO
           vo.reset();


   
  }

  // Initialize the multi-org context
  public void moInit(String accessMode)
  {
    // Sets the multi-org context for the database session with the given access mode; copyPrograms
    // and loadPrograms pass "M". Any failure is rethrown as an OAException with the original
    // message.
    String stmt = "DECLARE BEGIN mo_global.init(:1); end;";
    Connection conn = ((OADBTransactionImpl)getOADBTransaction()).getJdbcConnection();
    try {
      CallableStatement cstmt = conn.prepareCall(stmt);
      cstmt.setString(1, accessMode);
      cstmt.execute();
      cstmt.close();
    } catch (Exception e) {
      throw new OAException(e.getMessage());
    }
  }

  public static void main(String[] args)
  {
    // Starts the framework's test harness for this module's package with the RSetAMLocal
    // configuration.
    launchTester("oracle.apps.fnd.cp.rset.server", "RSetAMLocal");
  }
  
  /**
   * Container's getter for RSetSummaryVO1
   */
  public RSetSummaryVOImpl getRSetSummaryVO1()
  {
    return (RSetSummaryVOImpl)findViewObject("RSetSummaryVO1");
  }


  /**
   * Container's getter for RSetProgramDetailsVO1
   */
  public RSetProgramDetailsVOImpl getRSetProgramDetailsVO1()
  {
    return (RSetProgramDetailsVOImpl)findViewObject("RSetProgramDetailsVO1");
  }

  /**
  * Container's getter for RSetPVO1
  */
  public RSetPVOImpl getRSetPVO1()
  {
  return (RSetPVOImpl)findViewObject("RSetPVO1");
  }

  /**
   * Reads one attribute of the parameter row after upper-casing the name: "sch_read_only" reads
   * SCH_READ_ONLY, but a mixed-case name such as "RowKey" becomes "ROWKEY".
   */
  public Object getRSetPVO1AttrValue(String attr) {
  OAViewObject vo = (OAViewObject) getRSetPVO1();
  OARow row = (OARow) vo.first();
  return (row.getAttribute(attr.toUpperCase()));
  }
  
  /**
  * Container's getter for RSetNotifyTableVO1
  */
  public RSetNotifyTableVOImpl getRSetNotifyTableVO1()
  {
  return (RSetNotifyTableVOImpl)findViewObject("RSetNotifyTableVO1");
  }
 
  /**
   * Container's getter for RSetPrintOptionsVO1
   */
  public RSetPrintOptionsVOImpl getRSetPrintOptionsVO1()
  {
    return (RSetPrintOptionsVOImpl)findViewObject("RSetPrintOptionsVO1");
  }
 
  /**
  * Container's getter for RSetProgramVO1
  */
  public RSetProgramVOImpl getRSetProgramVO1()
  {
    return (RSetProgramVOImpl)findViewObject("RSetProgramVO1");
  }
 
  /**
   * Container's getter for RSetApplyScheduleLOVVO1
   */
  public RSetApplyScheduleLOVVOImpl getRSetApplyScheduleLOVVO1()
  {
    return (RSetApplyScheduleLOVVOImpl)findViewObject("RSetApplyScheduleLOVVO1");
  }



  /**
   * Container's getter for RSetParametersDFVO1
   */
  public RSetParametersDFVOImpl getRSetParametersDFVO1()
  {
    return (RSetParametersDFVOImpl)findViewObject("RSetParametersDFVO1");
  }

  //container getter method
  public OAViewObjectImpl getRSetSchRecurrenceVO1()
  {
      return (OAViewObjectImpl)findViewObject("RSetSchRecurrenceVO1");
  }

  /**
   * Container's getter for SchStartTypeVO
   */
  public SchStartTypeVOImpl getSchStartTypeVO()
  {
    return (SchStartTypeVOImpl)findViewObject("SchStartTypeVO");
  }

  /**
   * Container's getter for HoursPickVO
   */
  public HoursPickVOImpl getHoursPickVO()
  {
    return (HoursPickVOImpl)findViewObject("HoursPickVO");
  }
 
  /**
  * Container's getter for MinutePickVO
  */
  public MinutePickVOImpl getMinutePickVO()
  {
  return (MinutePickVOImpl)findViewObject("MinutePickVO");
  }
  

  //Container's getter for ScheduleVO 
  public ScheduleVOImpl getScheduleVO()
  {
  return (ScheduleVOImpl)findViewObject("ScheduleVO");
  }



   /**
    * Copies the schedule rows into the RSet and into the instance fields read by submitSet. Rows
    * are read in order, and each row with a Scheduletype overwrites the fields, so the last such
    * row decides. Without ScheduleVO the method does nothing.
    */
   private void setScheduleOptions(RSet set) 
   {
      ScheduleVOImpl schVO = (ScheduleVOImpl)
                                    findViewObject("ScheduleVO");
      boolean isSpecificSchedule = false;
      Vector map = null;
      if(schVO == null) return;

      int count = schVO.getFetchedRowCount();
      schVO.reset();
      for(int i=0; i<count; i++) 
      {
            ScheduleVORowImpl row =
              (ScheduleVORowImpl)schVO.getRowAtRangeIndex(i);
            if(row != null) {
              scType =
                (String)row.getAttribute("Scheduletype");
              if(scType != null) {
                String repeatType = (String) row.getAttribute("Repeattype");
              
                startDate = (String) row.getAttribute("Repeatdbtime");
                endDate = (String) row.getAttribute("Repeatdbendtime");
                String val = (String) row.getAttribute("Releaseclassapp");
                String val1 = (String) row.getAttribute("Releaseclassname");
                // A schedule counts as saved only when both release class values are non-null and
                // non-empty; it is then applied as a release class and the repeat settings are
                // skipped.
                savedSchedule = (val != null && !"".equals(val) && val1 != null && !"".equals(val1));

              if(savedSchedule) // a saved release class schedule
              {
                  try {
                         set.setReleaseClass(val,val1,null, null);
                  } catch (SetReleaseClassException ex) {
                         throw new OAException(ex.getMessage());
                  }
                  
              } else {
              // Repeat options are set for "P" rows and for "A" rows whose Repeattype is not "N".
              // Repeatinterval must be an integer string: null or other text makes parseInt throw
              // NumberFormatException.
              if(("A".equals(scType) && !"N".equals(repeatType)) || "P".equals(scType) )
               {
                          int repeatInterval = Integer.parseInt((String)row.getAttribute("Repeatinterval"));
                          String repeatUnit = (String) row.getAttribute("Repeatunit");
                          try {
                             set.setRepeatOptions(null,repeatInterval,repeatUnit,repeatType,endDate);
                           } catch (SetRepeatOptionException ex) {
                              throw new OAException(ex.getMessage());
                         }
               } else  
                if(scType.equals("S")) 
                {       
                       repeatType = (String) row.getAttribute("Repeattype");
                       // For "S" rows only the repeat type is kept here; the specific schedule is
                       // applied in submitSet, after the request id exists.
                       scheduleMap = repeatType;
                } 
              }
                // Any non-empty Repeattype passes the incrementDates and recalcParams transaction
                // values to the RSet, even "N" on an "A" row that set no repeat options.
                if(repeatType!= null && !"".equals(repeatType))
                {
                    OADBTransactionImpl trx = (OADBTransactionImpl) getOADBTransaction();
                    set.setIncrementDatesOption((String)trx.getValue("incrementDates"));
                    set.setRecalcParametersOption((String)trx.getValue("recalcParams"));
                }
             }
            }
      }

  }
  
 /**
  * Sets the request set on the RSet object
  */
 private void setRequestSet(RSet set,String appShtName, String reqSetName) {
     //Set Schedule Options
     setScheduleOptions(set);
     // setScheduleOptions runs first, so the fields read by submitSet are filled before the set is
     // named on the RSet; a SetRequestSetException comes back as an OAException with its message.
     try {
     	set.setRequestSet(appShtName, reqSetName);
     } catch (SetRequestSetException ex) {
     	throw new OAException(ex.getMessage());
     } 
  }
  
  //Add Print Options
  private void addPrintOptions(RSet rSet,Number programid) {
      // Only the first print-options row of the program is used. Save output is true only for "Y";
      // null or any other value means false.
      RSetPrintOptionsVOImpl vo = (RSetPrintOptionsVOImpl) findViewObject("RSetPrintOptionsVO1");
      Row[] printOptionsRows =
                  vo.getFilteredRows("RequestSetProgramId",programid.toString());
      if((printOptionsRows != null) && (printOptionsRows.length >0)) {
                                 RSetPrintOptionsVORowImpl arow =
                                       (RSetPrintOptionsVORowImpl)printOptionsRows[0];
                                 String printerName = arow.getPrinter();

                                 String printStyle  = arow.getStyle();
                                 int numberOfCopies = arow.getCopies();
                                 String saveOutput  = arow.getSaveoutput();
          boolean saveOutputFlag = (saveOutput != null && saveOutput.equals("Y"));
                                 String printTogether = arow.getPrinttogether();
         try {
              rSet.setPrintOptions(printerName,printStyle,
                          numberOfCopies,saveOutputFlag,printTogether);
         } catch (SetPrintOptionsException ex) {
              throw new OAException(ex.getMessage());
         }
    }
    
  }
  
  // Add Notifications
      private void addNotification(RSet rSet,Number programid){
      // Adds one notification per summary row of the program that has a name; rows without a name
      // are skipped, and a missing summary view object adds none.
      try{
      RSetNotifySummaryVOImpl  vo = (RSetNotifySummaryVOImpl) getRSetNotifySummaryVO1();
      if(vo != null) {
             Row[] rows =
              vo.getFilteredRows("RequestSetProgramId",programid.toString());
             for(int i=0; i< rows.length; i++)  {
                 RSetNotifySummaryVORowImpl arow = (RSetNotifySummaryVORowImpl)rows[i];
                 if(arow != null && arow.getNoitfyname() != null) 
                 {
                  String nName = arow.getNoitfyname(); 
                  String nSuccess =  arow.getNormal();
                  String nWarning =  arow.getWarning();
                  String nError   = arow.getError();
                   rSet.addNotification(nName,
                      nSuccess,nWarning,nError);                           
                }
                 }
         }
         
      }catch(AddNotifyException ex){
          throw new OAException(ex.getMessage());
       }
  }
  


  //add Layout
private void addLayout(RSet rSet,String appName,
    String pgmName, Number programid) {

    // A layout is added only when the RSet reports status "E" for the program, in any letter case;
    // then only the first layout row of the program is used, and no row means no layout.
    if(rSet.getLayoutStatus(appName, pgmName).equalsIgnoreCase("E")) 
      {
        LayoutVOImpl  vo = (LayoutVOImpl) findViewObject("LayoutVO");                       
         LayoutVORowImpl arow = (LayoutVORowImpl)
                            vo.getFirstFilteredRow("RequestSetProgramId",programid.toString());
        if(arow != null) {
          String tmpName = arow.getTemplateAppName();
          String templateCode    =  arow.getTemplateCode() ;
          String languageCode    =  arow.getIsoLanguage() ;
          String territoryCode   =  arow.getIsoTerritory() ;
          String outputFormat    =  arow.getFormat() ; 
          try {
               rSet.addLayout(tmpName, templateCode, languageCode, territoryCode, outputFormat);
          }catch(Exception e) {
            throw new OAException(e.getMessage());
          } 
        }
     }else {
          return;
     }
   }

  // Add Nls Options
  private void addNlsOptions(RSet rSet,Number programid) 
  {

                        // Every NLS row of the program is added, so one program can run in several
                        // languages; any failure becomes an OAException with its message.
                        NLSSettingsVOImpl vo = (NLSSettingsVOImpl) findViewObject("NLSSettingsVO");

                              for(Row r :
                                vo.getFilteredRows("RequestSetProgramId",programid.toString())) 
                          
                                {
                                       NLSSettingsVORowImpl arow =
                                            (NLSSettingsVORowImpl)r;
                                      try {
                                              if(arow != null)
                                                rSet.addNlsOptions
                                                      (arow.getNlsLanguage(),arow.getNlsTerritory(),
                                                                          arow.getNumChar(),arow.getNlsSort());
                                      }catch(Exception e) {
                                         throw new OAException(e.getMessage());
                                       }
                                }
  }
 
 
  // Get the parameter values of a program
 private Vector getParameters(String appId,String pgmNameFromPVO,Number programid)
 {
  // Returns the program's parameter values in flexfield column order. The result is empty when the
  // application id or program name is null, or when the program has no parameter row.
  Vector params = new Vector();
      if(appId == null || pgmNameFromPVO == null)
            return params;
  
  RSetParametersDFVOImpl poVO = (RSetParametersDFVOImpl)findViewObject("RSetParametersDFVO1");

  Row[] filteredRows = poVO.getFilteredRows("RequestSetProgramId",programid.toString());
  

  if(filteredRows !=null && filteredRows.length>0)
  {  
    Row r = filteredRows[0];
    // The flexfield is named "$SRS$." plus the program short name, and only enabled columns are
    // read, in column_seq_num order.
    String stmt = "select application_column_name, column_seq_num "+
           " from fnd_descr_flex_column_usages " + 
           " where application_id = :1 " +
           "   and descriptive_flexfield_name = :2 " +
           "   and enabled_flag = :3 " + 
           " order by column_seq_num ";
    PreparedStatement psmt = null;
    ResultSet rs = null;
    
    String param = "";
    String tmpParamName = "";
    try 
    {
     psmt  = ((OADBTransactionImpl)
                  getOADBTransaction()).getJdbcConnection().
                            prepareStatement(stmt);

      // The application id must be a decimal integer string; anything else makes parseInt throw
      // before the query runs.
      psmt.setInt(1,Integer.parseInt(appId));
      psmt.setString(2, "$SRS$."+pgmNameFromPVO); 
      psmt.setString(3, "Y"); 

      rs = psmt.executeQuery();
         while(rs.next()) 
         {
          String name = rs.getString(1);
          int attribNum = rs.getInt(2);
          int indexStart = name.toUpperCase().indexOf("ATTRIBUTE");
          // The column name is used from its tenth character on, the length of "ATTRIBUTE", so
          // ATTRIBUTE3 reads view attribute Attribute3. Columns ATTRIBUTE1 and ATTRIBUTE5 at
          // sequence 10 and 20 give [Attribute1 value, Attribute5 value].
          String tmp = name.toUpperCase().substring("ATTRIBUTE".length());
          String paramFromVO = (String) r.getAttribute("Attribute"+tmp);
          params.addElement(paramFromVO);
        } 

      rs.close();
      rs = null;
      psmt.close();
      psmt = null;
    }
    catch(SQLException sqle)
    {
      // Any SQL error becomes SQL_PLSQL_ERROR with the error code, the message and the routine
      // name "submitProgram" as tokens, whichever method called.
      MessageToken[] tokens = 
                { new MessageToken("ERRNO", String.valueOf(sqle.getErrorCode())),
                  new MessageToken("REASON", sqle.getMessage()),
                  new MessageToken("ROUTINE", "submitProgram") };
                throw new OAException("FND","SQL_PLSQL_ERROR", tokens);
      
    }
    finally
    {
      if(psmt != null)
      {
        try 
        {
          psmt.close();
          psmt = null;
        } 
        catch(SQLException e) 
        {
          // ignore since we will throw another exception instead
        } 
      }
      if(rs != null)
      {

        try {
          rs.close();
          rs = null;
        } catch(SQLException e) {
          // ignore since we will throw another exception instead
        }

      }
    }
  }
  return params;
 }
 
 // Adds a row to RSetMandatoryParamVO for each mandatory parameter
 // of the program that has no value
 private void getMandatoryParameters(String appId,String pgmNameFromPVO,Number programid 
                                          ,String usrCPName,String stageName)
 {
  // For each required flexfield column of the program whose value is null or empty, appends one
  // row to RSetMandatoryParamVO with the program, prompt, stage and user program name.
  // validateMandatoryParams turns those rows into messages.
  RSetMandatoryParamVOImpl poVO = (RSetMandatoryParamVOImpl)findViewObject("RSetMandatoryParamVO1");
  if(poVO == null) 
  {/* raise exception */
     MessageToken[] tokens =
                 { new MessageToken("VONAME", "RSetMandatoryParamVO") };
     throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
  }

  if(appId == null || pgmNameFromPVO == null)
            return;
  
  RSetParametersDFVOImpl paramDFVO = (RSetParametersDFVOImpl)findViewObject("RSetParametersDFVO1");

  Row[] filteredRows = paramDFVO.getFilteredRows("RequestSetProgramId",programid.toString());
  

/* Query descriptive flexfield*/
/* get prompt and column name*/

  
if(filteredRows !=null && filteredRows.length>0)
  {  
    Row r = filteredRows[0];
    // This query reads the prompt from the translated view and filters on required_flag alone,
    // where getParameters filters on enabled_flag.
    String stmt = "select application_column_name, column_seq_num "+
     " ,form_left_prompt "+
           " from FND_DESCR_FLEX_COL_USAGE_VL " + 
           " where application_id = :1 " +
           "   and descriptive_flexfield_name = :2 " +
           "   and required_flag = 'Y' " + 
           " order by column_seq_num ";
    PreparedStatement psmt = null;
    ResultSet rs = null;
    
    String param = "";
    String tmpParamName = "";
    String attribName = null;
    try 
    {
     psmt  = ((OADBTransactionImpl)
                  getOADBTransaction()).getJdbcConnection().
                            prepareStatement(stmt);

      psmt.setInt(1,Integer.parseInt(appId));
      psmt.setString(2, "$SRS$."+pgmNameFromPVO); 

      rs = psmt.executeQuery();
         while(rs.next()) 
         {

          String name = rs.getString(1);
          int attribNum = rs.getInt(2);
          attribName = rs.getString(3); 
          int indexStart = name.toUpperCase().indexOf("ATTRIBUTE");
          String tmp = name.toUpperCase().substring("ATTRIBUTE".length());
          String paramFromVO = (String) r.getAttribute("Attribute"+tmp);
            if(paramFromVO == null || "".equals(paramFromVO))
          {
            // Fetch size zero keeps the view object from querying, and moving past the last row
            // makes each insert an append.
            poVO.setMaxFetchSize(0);
            RSetMandatoryParamVORowImpl row  =
                          (RSetMandatoryParamVORowImpl)poVO.createRow();
               poVO.last();
               poVO.next();
               poVO.insertRow(row);
               row.setConcurrentProgramName(pgmNameFromPVO);
               row.setAttributeName(attribName);
               row.setStageName(stageName);
               row.setUserconcurrentProgName(usrCPName);
               
          }
        } 


      rs.close();
      rs = null;
      psmt.close();
      psmt = null;
    }
    catch(SQLException sqle)
    {
      MessageToken[] tokens = 
                { new MessageToken("ERRNO", String.valueOf(sqle.getErrorCode())),
                  new MessageToken("REASON", sqle.getMessage()),
                  new MessageToken("ROUTINE", "submitProgram") };
                throw new OAException("FND","SQL_PLSQL_ERROR", tokens);
      
    }
    finally
    {
      if(psmt != null)
      {
        try 
        {
          psmt.close();
          psmt = null;
        } 
        catch(SQLException e) 
        {
          // ignore since we will throw another exception instead
        } 
      }
      if(rs != null)
      {

        try {
          rs.close();
          rs = null;
        } catch(SQLException e) {
          // ignore since we will throw another exception instead
        }

      }
    }
  }

 }
 
 // submit the programs of the set
private void submitProgram(RSet rSet)  {
    // Submits every program of RSetProgramDetailsVO1 in row order. For each row it sets the
    // operating unit, finds the matching RSetProgramVO row, adds all options and then submits the
    // program with its parameter vector. A program with no matching row or with no application id
    // or short name is left out.
    String prgName = "";
    Number programid = null;
  String operatingUnit  = null;
    RSetProgramDetailsVOImpl vo = (RSetProgramDetailsVOImpl)getRSetProgramDetailsVO1();
    vo.reset();
    RSetProgramDetailsVORowImpl row  = (RSetProgramDetailsVORowImpl)vo.next();
    RSetProgramVOImpl rspVO    =     (RSetProgramVOImpl)findViewObject("RSetProgramVO1");


  while(row!=null) {
        programid = row.getRequestSetProgramId();
        prgName = row.getConcurrentProgramName();
        operatingUnit = row.getOperatingUnit();
        try {
               
              // The org id is set only when the row names an operating unit; otherwise the RSet
              // keeps the value from the previous program.
              if(operatingUnit != null && !"".equals(operatingUnit))
                 rSet.setOrgID(operatingUnit);
                                                                                                                  
        }catch(Exception e)
        {
                throw new OAException(e.getMessage());
        }

                  Row[] rows = rspVO.getFilteredRows("RequestSetProgramId",programid.toString());
                  if((rows !=null) && (rows.length >0)) {
             RSetProgramVORowImpl rsetProgramRow = (RSetProgramVORowImpl)rows[0];
             String appShrtName = (String)rsetProgramRow.getApplicationname();
             String prgShrtName = (String)rsetProgramRow.getProgramname();
             rsetProgramRow.getDescription();
             String appId = (String)rsetProgramRow.getApplicationid();
             rsetProgramRow.getHasargs();
             rsetProgramRow.getRequestid();
             rsetProgramRow.getRequestmode();

                                         String stageName = rsetProgramRow.getStageName();

                                          // argString stays null, so every delivery method below
                                          // receives null as its stage argument.
                                          String argString = null;
                                          int count = 0;
                                          /// set parameters for a program
                                          Vector parameters =
                                                            getParameters(appId,prgShrtName,programid);
                                          //add generic options  
                                          try {
                                                  if(appId != null && prgShrtName != null) {
                                                  // All options of a program are added before
                                                  // rSet.submitProgram for that program, each step
                                                  // reading rows filtered by the same
                                                  // RequestSetProgramId.
                                                  addPrintOptions(rSet,programid);
                                                  addNotification(rSet,programid);
                                                  addLayout(rSet,appShrtName,prgShrtName,programid);
                                                  addNlsOptions(rSet,programid);
                                                  addEmail(rSet,programid,argString);
                                                  addIPPPrinter(rSet,programid,argString);
                                                  addFax(rSet,programid,argString);
                                                  addFtp(rSet,programid,argString);
                                                  addHttp(rSet,programid,argString);
                                                  addWebDAV(rSet,programid,argString);
                                                  addCustom(rSet,programid,argString);
                                                  addBurst(rSet,programid);
                                    rSet.submitProgram(appShrtName,prgShrtName,stageName,parameters);
                                                            }
                                          } catch (RequestSubmissionException ex) {
                                                      throw new OAException(ex.getMessage());
                                          }
                                }
                                row  = (RSetProgramDetailsVORowImpl)vo.next();
                   }
 }

 // Submit the request set
  public Integer submitSet() {
      // Submits the loaded set and returns the request id, or -1 when program details is empty.
      // The set's application short name and name come from the first program row. The transaction
      // is committed in both cases.
      Row row = getRSetProgramDetailsVO1().first();
      int returnValue = -1;
      if(row != null) {
                    String appShrtName = (String)row.getAttribute("ApplicationShortName");
                    String rqstSetName = (String)row.getAttribute("RequestSetName");
                    OADBTransactionImpl trx = (OADBTransactionImpl) getOADBTransaction();
                    Connection conn = trx.getJdbcConnection();
                    OANLSServices nlsServices = trx.getOANLSServices();
                    // The RSet works on the transaction's own connection, so its database work is
                    // part of the commit at the end of this method.
                    RSet rSet = new RSet(conn);
                    setRequestSet(rSet,appShrtName,rqstSetName);
                    submitProgram(rSet);
                    try {
                     // The start time is the startDate field filled by setScheduleOptions during
                     // setRequestSet.
                     returnValue  = rSet.submitSet(startDate,false);
                    } catch (SubmitSetException ex) {
                    throw new OAException(ex.getMessage());
                    }
                   
                           // A specific schedule needs the request id returned just above, so it
                           // can only follow submitSet; it is skipped for saved release class
                           // schedules.
                           if(scType != null && "S".equals(scType) && !savedSchedule) {
                                        try {
                                                rSet.setSpecificSchedule(startDate,endDate,scheduleMap,returnValue,nlsServices);
                                         } catch(SetSpecificScheduleException ex) {
                                                throw new OAException(ex.getMessage());
                                         } catch(ParseException ex1) {
                                                throw new OAException(ex1.getMessage());
                                     
                                         }
                        
                           }
}
      getOADBTransaction().commit();
    
     return new Integer(returnValue);
  }
    
    
    /**
 * Container's getter for RSetDetailsVO1
      */
      public RSetDetailsVOImpl getRSetDetailsVO1()
      {
      return (RSetDetailsVOImpl)findViewObject("RSetDetailsVO1");
      }
  
    //populate Review VO
    public void populateReviewVO()
  {
        // Rebuilds the review view object with one row per program, summarizing the operating
        // unit, stage, parameter values, print options, layout, notification recipients and NLS
        // settings. Every other view object it reads must exist, or FND_VIEWOBJECT_NOT_FOUND is
        // raised.
        Row printerRow = null;
        Row scheduleRow = null;
        Row programDetailsRow = null;
        Row notifyTableRow = null;
        Row notifySummaryRow = null;
        Row nlsSettingsRow = null;
        Row layoutRow     = null;
        OAViewObjectImpl rsPrintOptionsVO = null;
        OAViewObjectImpl rsProgramDetailsVO = null;
        OAViewObjectImpl rsNotifySummaryVO = null;
        OAViewObjectImpl layoutVO = null;
        Row notifyRow = null;
        String notifyName = "";
        int notifyIndex = 0;
        Vector paramValues  = null; //values from the UI
        OAViewObjectImpl rsParametersDFVO = null;
        oracle.jbo.domain.Number programId = null;
        StringBuffer paramNames = null;
        StringBuffer paramValuesString = null;
        String strPattern = "";
        String concProgramName = "";
        String concProgramName1 = "";
        String stgName = "";
        Row rsParamsDFVORow = null;
        OAViewObject rsReviewVO = null;
        OAViewObjectImpl nlsSettingsVO = null;
        int psize = 0;  //# of parameters in a program
        int i=0;


    rsPrintOptionsVO =
            (OAViewObjectImpl)getRSetPrintOptionsVO1();
    if(rsPrintOptionsVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetPrintOptionsVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

        rsProgramDetailsVO =
            (OAViewObjectImpl)getRSetProgramDetailsVO1();
    if(rsProgramDetailsVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetProgramDetailsVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

        rsNotifySummaryVO =
            (OAViewObjectImpl)getRSetNotifySummaryVO1();
    if(rsNotifySummaryVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetNotifySummaryVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    layoutVO =  (OAViewObjectImpl)findViewObject("LayoutVO");
    if(layoutVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "LayoutVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

        rsParametersDFVO =
            (OAViewObjectImpl)getRSetParametersDFVO1();
    if(rsParametersDFVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetParametersDFVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

        rsReviewVO = (OAViewObject)getRSReviewVO1();
    if(rsReviewVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSReviewVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }


    nlsSettingsVO = (OAViewObjectImpl)getNLSSettingsVO();
    if(nlsSettingsVO == null) { /* raise exception*/
      MessageToken[] tokens =
        { new MessageToken("VONAME", "NLSSettingsVO") };
      throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
         if(rsReviewVO != null) {
        // After clearCache the review rows are rebuilt, with fetch size zero so that only the
        // inserted rows appear.
        rsReviewVO.clearCache();
          if(rsReviewVO.getFetchedRowCount()==0) {
                      rsReviewVO.setMaxFetchSize(0);
                      rsReviewVO.executeQuery();

                RSetProgramVOImpl spvo =
                        (RSetProgramVOImpl)findViewObject("RSetProgramVO1");
                rsProgramDetailsVO.reset();
                programDetailsRow =
                        (RSetProgramDetailsVORowImpl)rsProgramDetailsVO.next();
  
                while(programDetailsRow!=null) {

                      rsReviewVO.last();
                      rsReviewVO.next();
                      RSReviewVORowImpl row =
                          (RSReviewVORowImpl)rsReviewVO.createRow();
                          rsReviewVO.insertRow(row);
                 oracle.jbo.domain.Number requestSetProgramId =
                          (oracle.jbo.domain.Number)programDetailsRow.getAttribute("RequestSetProgramId");


                  //Getting the UserConcurrentProgramName from the attribute.
                  String usrConcProgramName = (String)programDetailsRow.getAttribute("UserConcurrentProgramName");

                  String operatingUnitName = (String)programDetailsRow.getAttribute("OperatingUnitName");
                  String userStageName = (String)programDetailsRow.getAttribute("UserStageName");
                  row.setUserprogname(usrConcProgramName);
                  row.setStagename(userStageName);
                  row.setOprunitname(operatingUnitName);
                        
                  Row[] paramsRSR;
                                 paramsRSR =   rsParametersDFVO. getFilteredRows
                                ("RequestSetProgramId", requestSetProgramId.toString());
                                 if((paramsRSR != null) && (paramsRSR.length>0)) {
                                 String params = "";
                                 String val = null;
                                          Row[] spvoRows =   spvo. getFilteredRows
                                                                          ("RequestSetProgramId", requestSetProgramId.toString());
                                          int j=0;
                                          if((spvoRows != null) && (spvoRows.length >0)) {
                                           RSetProgramVORowImpl srow =
                                                (RSetProgramVORowImpl) spvoRows[0];
                                           // getParameters is used here only for its length: the
                                           // values are read from the parameter row by position j.
                                           // With three parameters and values "A", null, "C" the
                                           // text builds as "A,,C," and the last comma is cut,
                                           // giving "A,,C".
                                           Vector params1 =
                                                            getParameters(srow.getApplicationid(),srow.getProgramname(),requestSetProgramId);
                                             while(j<params1.size()) {
                                                       val = (String)paramsRSR[0].getAttribute(j++);
                                                       if(val != null)
                                                           params = params + val + ",";
                                                       else
                                                           params = params + ",";
                                          }
                                          if(!"".equals(params) && params.length() >0)
                                           params = params.substring(0,params.length() -1);
                                          row.setParams(params);
                                             }
                         }
                         
    Row[] rows;
                                          rows =   rsPrintOptionsVO. getFilteredRows
                                                                             ("RequestSetProgramId", requestSetProgramId.toString());
                                           // Only the first print-options row of the program is
                                           // shown.
                                           if((rows != null) && (rows.length >0)) {
                                                 RSetPrintOptionsVORowImpl arow =
                                                  (RSetPrintOptionsVORowImpl)rows[0];
                                                  String pName = arow.getPrintername();
                                                  String pStyle = arow.getStyle();
                                                  Integer copies = arow.getCopies();
                                                  String saveOutput = arow.getSaveoutput();
                                                  row.setPrinter(pName);
                                                  row.setPrintstyle(pStyle);
                                                  row.setCopies(copies);
                                                  row.setSaveoutput(saveOutput);
                                         }
                                                                                                                                                                             
  Row[] layoutRows = layoutVO.getFilteredRows("RequestSetProgramId",requestSetProgramId.toString());
  if((layoutRows != null) && (layoutRows.length >0)) {
      layoutRow = layoutRows[0];
      String templateName = (String)layoutRow.getAttribute("TemplateName");
      String templateDispLanguage = (String)layoutRow.getAttribute("TemplateDispLanguage");
      String format = (String)layoutRow.getAttribute("Format");
         row.setTemplatename(templateName);
         row.setLanguage(templateDispLanguage);
         row.setOutputformat(format);
  }
 Row[] notifyRSR;
                                           notifyRSR =   rsNotifySummaryVO. getFilteredRows
                                                                            ("RequestSetProgramId", requestSetProgramId.toString());
                                       strPattern = "";
                                       // Recipients are display names joined by commas, with null
                                       // names skipped: display names X, null and Y give "X,Y".
                                       // With no notification rows the field is set to "".
                                       if (notifyRSR != null && notifyRSR.length >0) {
                    int j=0;
                    for(j=0; j<notifyRSR.length-1; j++) {
                              if(((RSetNotifySummaryVORowImpl)notifyRSR[j]).getNotifydisplayname() != null)
        strPattern = strPattern +
                           ((RSetNotifySummaryVORowImpl)notifyRSR[j]).getNotifydisplayname()  + ",";
                    }
                                       if(((RSetNotifySummaryVORowImpl)notifyRSR[j]).getNotifydisplayname() != null)
                                       strPattern = strPattern +
                                       ((RSetNotifySummaryVORowImpl)notifyRSR[j]).getNotifydisplayname();
                                       }
                                       row.setRecipients(strPattern);

   Row[] langRSR;
                                        langRSR =   nlsSettingsVO. getFilteredRows
                                                                           ("RequestSetProgramId", requestSetProgramId.toString());
                                        // The NLS summary takes the first NLS row of the program,
                                        // shown through its display values.
                                        if((langRSR != null) && (langRSR.length >0))
                                        {
                                              NLSSettingsVORowImpl arow =
                                                (NLSSettingsVORowImpl)langRSR[0];
                                               String language = arow.getDescription();
                                               String territory = arow.getDisplayNlsTerritory();
                                               String numChar = arow.getNumChar();
                                               String nlsSort = arow.getDisplayNlsSort();
                                               row.setNlslanguage(language);
                                               row.setNlsterritory(territory);
                                               row.setNumchar(numChar);
                                               row.setNlssort(nlsSort);
                        }
                                            programDetailsRow =
                                              (RSetProgramDetailsVORowImpl)rsProgramDetailsVO.next();
                      }
                      rsReviewVO.reset();

                       }

        }
                 Row[] pdSelRSR;
                 pdSelRSR =   rsProgramDetailsVO. getFilteredRows("SelectFlag","Y");
                  if(pdSelRSR.length >0)
                  {
                       rsProgramDetailsVO.reset();
                       String flag = "N";
                       programDetailsRow =
                              (RSetProgramDetailsVORowImpl)rsProgramDetailsVO.next();
                        while(programDetailsRow!=null) {
                             flag =  (String)programDetailsRow.getAttribute("SelectFlag");
                             if(flag.equals("Y"))
                             {
                                        return ;
                            }

                        programDetailsRow =
                                (RSetProgramDetailsVORowImpl)rsProgramDetailsVO.next();
                       }
                  }
  }

  /**
     * Container's getter for RSReviewVO1
     */
    public RSReviewVOImpl getRSReviewVO1()
    {
      return (RSReviewVOImpl)findViewObject("RSReviewVO1");
    }
  

    
    /**
     * Container's getter for RSetNotifySummaryVO1
     */
    public RSetNotifySummaryVOImpl getRSetNotifySummaryVO1()
    {
    return (RSetNotifySummaryVOImpl)findViewObject("RSetNotifySummaryVO1");
    }
    
   
    
  //insert data into RSetNotifySummaryVO
   public void insertDataNotifySummaryVO()
   {
      // Writes the notification editing table back into RSetNotifySummaryVO for the current
      // program: the summary's rows for that program are removed, then one row is appended per
      // table row. A summary with two rows for the program and a table with three ends with three.
      RSetNotifyTableVOImpl nnt =
            (RSetNotifyTableVOImpl)getRSetNotifyTableVO1();
      OAViewObject vo =
            (OAViewObject)getRSetNotifySummaryVO1();
      if(vo == null) { /* raise exception */
      MessageToken[] tokens =
        { new MessageToken("VONAME", "RSetNotifySummaryVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
      } 
      RSetNotifySummaryVORowImpl arow = null;
      Row[] rows = null;
      String name     = null;
      String displayName = null;
      String normal    = null;
      String warning   = null;
      String error    = null;
      // When the summary VO has no rows yet, it is initialised first; the table rows are copied
      // in either case.
      int i = -1;
      if(vo != null) {
        if(vo.getFetchedRowCount() == 0)
        {
                // The empty summary is opened with fetch size zero, so it holds no database rows
                // before the copy.
                vo.setMaxFetchSize(0);
                vo.executeQuery();
        }
        {
           nnt.reset();
           OAViewRowImpl currentRow =
             (OAViewRowImpl)nnt.next();

          // The program id comes from the parameter row, so it must name the program whose
          // notifications the table holds.
          Number programID = (Number) getRSetPVO1().first().getAttribute("RequestSetProgramId");

          rows = vo.getFilteredRows("RequestSetProgramId",programID.toString());

          for(i=0; i<rows.length; i++)
          {
                  vo.setCurrentRow((RSetNotifySummaryVORowImpl)rows[i]);
                  vo.removeCurrentRow();
          }

          while(currentRow!=null) {

                        name = (String)currentRow.getAttribute("Name");
                        displayName = (String)currentRow.getAttribute("Displayname");
                        normal  = (String)currentRow.getAttribute("Normal");
                        warning = (String)currentRow.getAttribute("Warning");
                        error   = (String)currentRow.getAttribute("Error");

                          arow = (RSetNotifySummaryVORowImpl)vo.createRow();
                          arow.setRequestSetProgramId((programID.toString()));
                          arow.setNoitfyname(name);
                          arow.setNotifydisplayname(displayName);
                          arow.setNormal(normal);
                          arow.setWarning(warning);
                          arow.setError(error);

                          vo.insertRow(arow);

                  currentRow =
                    (OAViewRowImpl)nnt.next();
                }
        }
      }
   }

   
  /**
    * Container's getter for MultiOrgUnitVO
  */
  public MultiOrgUnitVOImpl getMultiOrgUnitVO()
  {
    return (MultiOrgUnitVOImpl)findViewObject("MultiOrgUnitVO");
  }
 
  
   /**
   * Container's getter for SharedParamsVO1
   */
  public SharedParamsVOImpl getSharedParamsVO1()
  {
    return (SharedParamsVOImpl)findViewObject("SharedParamsVO1");
  }
 

    /**
     * Container's getter for SharedValuesVO1
     */
    public SharedValuesVOImpl getSharedValuesVO1()
    {
      return (SharedValuesVOImpl)findViewObject("SharedValuesVO1");
    }
  
      /**
       * Container's getter for MultiOrgOptionsVO
       */
      public MultiOrgOptionsVOImpl getMultiOrgOptionsVO()
      {
        return (MultiOrgOptionsVOImpl)findViewObject("MultiOrgOptionsVO");
      }

  
  /**
   * Passes the shared parameter update to RSetParametersDFVO1 as a single call.
   */
  public void updateSharedParams() {
          getRSetParametersDFVO1().updateSharedValues();
    }

	
	
/**
  * Container's getter for RSetMandatoryParamVO1
  */
  public RSetMandatoryParamVOImpl getRSetMandatoryParamVO1()
  {
  return (RSetMandatoryParamVOImpl)findViewObject("RSetMandatoryParamVO1");
  }
   
 // validate mandatory parameters
 public Vector validateMandatoryParams()
 {
    
    // Returns one message per missing mandatory parameter over all programs, or null when none is
    // missing, so callers must treat null as "all filled". The mandatory view object is cleared
    // before the check and again after the messages are built.
    int stageNameIndex = -1;
  Vector parameters = null;

    RSetProgramVOImpl rspVo = (RSetProgramVOImpl)getRSetProgramVO1();
  Row mprvoRow  = null;
    Row programRow = null;
    OAViewObjectImpl rsmpVO = null;
    RSetMandatoryParamVORowImpl rsmpVORow = null;
    RSetProgramVORowImpl rspVORow  = null;
    if(rspVo == null) 
    {/* raise exception */
     MessageToken[] tokens =
                 { new MessageToken("VONAME", "RSetProgramVO") };
     throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    rsmpVO = (OAViewObjectImpl)getRSetMandatoryParamVO1();
    if(rsmpVO == null) 
        {/* raise exception */
         MessageToken[] tokens =
                 { new MessageToken("VONAME", "RSetMandatoryParamVO") };
         throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
        }

    if(rspVo != null) 
    {
        rsmpVO.clearCache();
        rspVo.reset();
        rspVORow = (RSetProgramVORowImpl)rspVo.next();
        while(rspVORow != null) 
        {
            String appId = (String)rspVORow.getApplicationid();
            String pgmName   = (String)rspVORow.getProgramname();
            Number programId = null;
            try
            {
             // A RequestSetProgramId that Number cannot take is rethrown as an OAException.
             programId = new Number(rspVORow.getRequestSetProgramId());
            } catch (Exception e) {
                     throw new OAException(e.getMessage());
            }
                
            String stgName = (String)rspVORow.getUserStageName();
            String usrCPName = (String)rspVORow.getUserprogramname();

                getMandatoryParameters(appId,pgmName,programId,(String)usrCPName,stgName);
                
            rspVORow = (RSetProgramVORowImpl)rspVo.next();
        }
            rspVo.reset();
   } 
   if(rsmpVO != null) {
                        parameters = new Vector();
                        rsmpVO.reset();

                  if(rsmpVO.getFetchedRowCount()  >0)
                  {
                    int i = 0;
                    rsmpVORow  = (RSetMandatoryParamVORowImpl)rsmpVO.next();
                    Row r = null;
                    while(rsmpVORow != null)
                     {
                                OADBTransaction trx = getOADBTransaction();
                           
                                  // Each message joins localized texts with the prompt, user
                                  // program name and stage, for instance missing-text, prompt,
                                  // program-text, program, stage-text and stage, in that order.
                                  parameters.addElement(trx.getMessage("FND", "CONC-RSET REQD PARAM MISSING",
                                                     null) + " "
                                                    + (String)rsmpVORow.getAttributeName()
                                                    + trx.getMessage("FND", "CONC-RSET PARAM NULL FOR PROG",
                                                                            null)
                                                    + (String)rsmpVORow.getUserconcurrentProgName() + " "
                                                    + trx.getMessage("FND", "CONC-RSET PARAM NULL FOR STAGE", null)
                                                    + (String)rsmpVORow.getStageName());

                                  rsmpVORow = (RSetMandatoryParamVORowImpl)rsmpVO.next();


                          }
                      rsmpVO.reset();
                       rsmpVO.clearCache();
            } else {
                      parameters = null ;
                    }
      }
      return parameters;
 }


  

/**
  * Container's getter for ScheduleWeekDayVO
*/
public ScheduleWeekDayVOImpl getScheduleWeekDayVO()
{
return (ScheduleWeekDayVOImpl)findViewObject("ScheduleWeekDayVO");
}


/**
  * Container's getter for ScheduleLookupVO
*/
public ScheduleLookupVOImpl getScheduleLookupVO()
{
return (ScheduleLookupVOImpl)findViewObject("ScheduleLookupVO");
}


/**
* Container's getter for ScheduleWeekDayVO1
*/
public ScheduleWeekDayVOImpl getScheduleWeekDayVO1()
{
 return (ScheduleWeekDayVOImpl)findViewObject("ScheduleWeekDayVO1");
}

/**
* Container's getter for SchPeriPickVO1
*/
public SchPeriPickVOImpl getSchPeriPickVO1()
{
return (SchPeriPickVOImpl)findViewObject("SchPeriPickVO1");
}


//Container's getter for SchStartTypeVO1
public SchStartTypeVOImpl getSchStartTypeVO1()
{
  return (SchStartTypeVOImpl)findViewObject("SchStartTypeVO1");
}

//Container's getter for SchRecurrenceVO
public SchRecurrenceVOImpl getSchRecurrenceVO()
{
      return (SchRecurrenceVOImpl)findViewObject("SchRecurrenceVO");
}





  /**
   * Container's getter for RSetMainLookupVO1
   */
  public RSetMainLookupVOImpl getRSetMainLookupVO1()
  {
    return (RSetMainLookupVOImpl)findViewObject("RSetMainLookupVO1");
  }

  /**
   * Container's getter for RSetCopyVO1
   */
  public RSetCopyVOImpl getRSetCopyVO1()
  {
    return (RSetCopyVOImpl)findViewObject("RSetCopyVO1");
  }

  /**
   * Container's getter for RSetCopyProgramDetailsVO1
   */
  public RSetCopyProgramDetailsVOImpl getRSetCopyProgramDetailsVO1()
  {
    return (RSetCopyProgramDetailsVOImpl)findViewObject("RSetCopyProgramDetailsVO1");
  }

  /**
   * Container's getter for RSetCopyLayoutVO1
   */
  public RSetCopyLayoutVOImpl getRSetCopyLayoutVO1()
  {
    return (RSetCopyLayoutVOImpl)findViewObject("RSetCopyLayoutVO1");
  }

  /**
   * Container's getter for RSetCopyScheduleVO1
   */
  public RSetCopyScheduleVOImpl getRSetCopyScheduleVO1()
  {
    return (RSetCopyScheduleVOImpl)findViewObject("RSetCopyScheduleVO1");
  }

  public NLSNumCharVOImpl getNLSNumCharVO()
  {
    return (NLSNumCharVOImpl)findViewObject("NLSNumCharVO");
  }
    
  public NLSTerritoryVOImpl getNLSTerritoryVO()
  {
    return (NLSTerritoryVOImpl)findViewObject("NLSTerritoryVO");
  }
    
  
   /**
    * Queries program details for the target set and overlays each row with the copy-source row
    * that has the same RequestSetProgramId. Rows without a match keep their queried values and the
    * parent request id of the parameter row.
    */
   public void copyToRSetProgramDetails(String appShtName, String reqSetName)
   {
       RSetProgramDetailsVOImpl rsProgramDetailVO = 
                        (RSetProgramDetailsVOImpl)getRSetProgramDetailsVO1();
        rsProgramDetailVO.clearCache();
    if(rsProgramDetailVO == null) { /* raise exception */
         MessageToken[] tokens =
                { new MessageToken("VONAME", "RSetProgramDetailsVO") };
         throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
       } 
        rsProgramDetailVO.initQuery(appShtName, reqSetName);


         OAViewObjectImpl rsCopyProgramDetailVO = 
                            (OAViewObjectImpl)getRSetCopyProgramDetailsVO1();
    if(rsCopyProgramDetailVO == null) { /* raise exception */
         MessageToken[] tokens =
           { new MessageToken("VONAME", "RSetCopyProgramDetailsVO") };
         throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
       }
        OAViewObjectImpl rsPVO = (OAViewObjectImpl)getRSetPVO1();
    if(rsPVO == null) { /* raise exception */
         MessageToken[] tokens =
           { new MessageToken("VONAME", "RSetPVO") };
         throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
       }
       rsProgramDetailVO.reset();
       String parentId;

       for(OAViewRowImpl currentRow =
       (OAViewRowImpl)rsProgramDetailVO.next(); currentRow!=null;currentRow =
           (OAViewRowImpl)rsProgramDetailVO.next())
       {
         // The parameter row's ParentRequestId must be non-null, because toString is called on it
         // for every row.
         parentId  = ((Number)rsPVO.first().getAttribute("ParentRequestId")).toString();
         
         currentRow.setAttribute("ParentRequestId", parentId);
         Row[] rows =  rsCopyProgramDetailVO.getFilteredRows("RequestSetProgramId", currentRow.getAttribute("RequestSetProgramId"));
         if((rows != null)&&(rows.length >0)) {
         RSetCopyProgramDetailsVORowImpl row = (RSetCopyProgramDetailsVORowImpl)rows[0];
       currentRow.setAttribute("ApplicationId", row.getApplicationId());
       currentRow.setAttribute("ApplicationShortName", row.getApplicationShortName());
       currentRow.setAttribute("RequestSetId", row.getRequestSetId());
        // RequestSetName comes from the argument and not from the source row, so the copied
        // programs are named for the target set.
        currentRow.setAttribute("RequestSetName", reqSetName);
       currentRow.setAttribute("ParentRequestId", row.getParentRequestId().toString());
       currentRow.setAttribute("ConcurrentProgramId", row.getConcurrentProgramId());
       currentRow.setAttribute("UserConcurrentProgramName", row.getUserConcurrentProgramName());
       currentRow.setAttribute("ConcurrentProgramName", row.getConcurrentProgramName());
       currentRow.setAttribute("ProgramApplicationId", row.getProgramApplicationId());
       currentRow.setAttribute("DescriptiveFlexfieldName", row.getDescriptiveFlexfieldName());
       currentRow.setAttribute("SrsFlag", row.getSrsFlag());
       currentRow.setAttribute("PrinterName", row.getPrinterName());
       currentRow.setAttribute("OutputPrintStyle", row.getOutputPrintStyle());
       currentRow.setAttribute("RequiredStyle", row.getRequiredStyle());
       currentRow.setAttribute("SaveOutputFlag", row.getSaveOutputFlag());
       currentRow.setAttribute("NlsCompliant", row.getNlsCompliant());
       currentRow.setAttribute("ExecutionMethodCode", row.getExecutionMethodCode());
       currentRow.setAttribute("MlsExecutableId", row.getMlsExecutableId());
       currentRow.setAttribute("MlsExecutableAppId", row.getMlsExecutableAppId());
       currentRow.setAttribute("StageName", row.getStageName());
       currentRow.setAttribute("UserStageName", row.getUserStageName());
       currentRow.setAttribute("SelectFlag", row.getSelectFlag());
       currentRow.setAttribute("ShowHide", row.getShowHide());
       currentRow.setAttribute("MultiOrgSwitcher", row.getMultiOrgSwitcher());
       currentRow.setAttribute("OperatingUnit", row.getOperatingUnit());
       currentRow.setAttribute("OperatingUnitName", row.getOperatingUnitName());
       currentRow.setAttribute("RequestSetProgramId", row.getRequestSetProgramId());
       currentRow.setAttribute("ProgramApplicationShortName", row.getProgramApplicationShortName());
       currentRow.setAttribute("Printer", row.getPrinter());
       currentRow.setAttribute("PrintStyle", row.getPrintStyle());
       currentRow.setAttribute("NumberOfCopies", row.getNumberOfCopies());
       currentRow.setAttribute("SaveOutputFlagFrsp", row.getSaveOutputFlagFrsp());
    }
    }

  }

  /**
   * Fills the HTTP working view object for one program: all its rows are removed, then the stored
   * CPHttpVO1 rows for that program are inserted. insertHttpVO1 moves edits the other way.
   */
  public void populateHttpVO(Number reqSetProgramId) {
   CPHttpVOImpl VO = (CPHttpVOImpl)getCPHttpVO();
   VO.reset();
   int count = VO.getRowCount();
   for(int i=0; i<count; i++)
   {
     OAViewRowImpl row = (OAViewRowImpl)VO.next();
     if(row != null) row.remove();
   }


  CPHttpVORowImpl cpHttpRow = null;

  CPHttpVOImpl httpVO1 = (CPHttpVOImpl)getCPHttpVO1();
  Row[] cpHttpRows = httpVO1.getFilteredRows("RequestSetProgramId", reqSetProgramId);
  for(int i=0; i<cpHttpRows.length; i++)
  {
     cpHttpRow = (CPHttpVORowImpl)cpHttpRows[i];
     if(cpHttpRow != null) {
                  VO.insertRow(cpHttpRow);
     }
  }

  }
/**
 * Same as populateHttpVO for WebDAV: empties CPWebDAVVO and inserts the program's rows from
 * CPWebDAVVO1.
 */
public void populateWebDAVVO(Number reqSetProgramId) {
   CPWebDAVVOImpl VO = (CPWebDAVVOImpl)getCPWebDAVVO();
   VO.reset();
   int count = VO.getRowCount();
   for(int i=0; i<count; i++)
   {
     OAViewRowImpl row = (OAViewRowImpl)VO.next();
     if(row != null) row.remove();
   }


  CPWebDAVVORowImpl cpWebDAVRow = null;

  CPWebDAVVOImpl webDAVVO1 = (CPWebDAVVOImpl)getCPWebDAVVO1();
  Row[] cpWebDAVRows = webDAVVO1.getFilteredRows("RequestSetProgramId", reqSetProgramId);
  for(int i=0; i<cpWebDAVRows.length; i++)
  {
     cpWebDAVRow = (CPWebDAVVORowImpl)cpWebDAVRows[i];
     if(cpWebDAVRow != null) {
                  VO.insertRow(cpWebDAVRow);
     }
  }

}
/**
 * Same as populateHttpVO for custom delivery: empties CPCustomVO and inserts the program's rows
 * from CPCustomVO1.
 */
public void populateCustomVO(Number reqSetProgramId){
   CPCustomVOImpl VO = (CPCustomVOImpl)getCPCustomVO();
   VO.reset();
   int count = VO.getRowCount();
   for(int i=0; i<count; i++)
   {
     OAViewRowImpl row = (OAViewRowImpl)VO.next();
     if(row != null) row.remove();
   }


  CPCustomVORowImpl cpCustomRow = null;

  CPCustomVOImpl customVO1 = (CPCustomVOImpl)getCPCustomVO1();
  Row[] cpCustomRows = customVO1.getFilteredRows("RequestSetProgramId", reqSetProgramId);
  for(int i=0; i<cpCustomRows.length; i++)
  {
     cpCustomRow = (CPCustomVORowImpl)cpCustomRows[i];
     if(cpCustomRow != null) {
                  VO.insertRow(cpCustomRow);
     }
  }

}
/**
 * Unlike the other populate methods, only burst working rows of this program are removed; rows of
 * other programs stay in CPBurstVO.
 */
public void populateBurstVO(Number reqSetProgramId){
   CPBurstVOImpl VO = (CPBurstVOImpl)getCPBurstVO();
   VO.reset();

   Row[] cpBurstRows = VO.getFilteredRows("RequestSetProgramId", reqSetProgramId);
   for(int j=0; j<cpBurstRows.length; j++)   
     cpBurstRows[j].remove();


  CPBurstVORowImpl cpBurstRow = null;

  CPBurstVOImpl burstVO1 = (CPBurstVOImpl)getCPBurstVO1();
  cpBurstRows = burstVO1.getFilteredRows("RequestSetProgramId", reqSetProgramId);
  for(int i=0; i<cpBurstRows.length; i++)
  {
     cpBurstRow = (CPBurstVORowImpl)cpBurstRows[i];
     if(cpBurstRow != null) {
                  VO.insertRow(cpBurstRow);
     }
  }
  
}

  //Insert into CustomVO
 public void insertCustomVO1()
  {
    // Writes the custom-delivery working rows back to CPCustomVO1. The program id comes from the
    // first working row; the store's rows for it are removed, then each working row is appended.
    // With no working rows the store is left as it is.
    CPCustomVORowImpl cpCustomRow = null;
        CPCustomVOImpl cpCustomVO = getCPCustomVO();
        CPCustomVOImpl cpCustomVO1 = getCPCustomVO1();
        if(cpCustomVO == null) return;
        if(cpCustomVO.getFetchedRowCount() == 0) return;
    
        cpCustomVO.reset();

        cpCustomRow  =
                      (CPCustomVORowImpl)cpCustomVO.next();

        Row[] rows = cpCustomVO1.getFilteredRows("RequestSetProgramId",cpCustomRow.getRequestSetProgramId());
        for(int j=0; j<rows.length; j++) 
        { cpCustomVO1.setCurrentRow((CPCustomVORowImpl)rows[j]);
          cpCustomVO1.removeCurrentRow();
        }
        while(cpCustomRow != null) 
        {
            cpCustomVO1.insertRow(cpCustomRow);
                    // Moving to the last row after each insert keeps later inserts in working-view
                    // order.
                    cpCustomVO1.last();
                    cpCustomRow  =
                      (CPCustomVORowImpl)cpCustomVO.next();
        
        }  
   
   }
  

  //Insert into BurstVO
  public void insertBurstVO1()
  {
    // Writes burst rows back to CPBurstVO1. When the working view is empty the current program of
    // RSetPVO1 is used, so its stored rows are still removed and the burst setting is cleared even
    // though nothing is inserted.
    CPBurstVORowImpl cpBurstRow = null;
    Number requestSetProgramId = null;
        CPBurstVOImpl cpBurstVO = getCPBurstVO();
        CPBurstVOImpl cpBurstVO1 = getCPBurstVO1();
        if(cpBurstVO == null) return;
        if(cpBurstVO.getFetchedRowCount() != 0) {
           cpBurstVO.reset();

           cpBurstRow  =
                      (CPBurstVORowImpl)cpBurstVO.next();
           requestSetProgramId = cpBurstRow.getRequestSetProgramId();
                 
        }

        if(requestSetProgramId == null) requestSetProgramId = (Number) ((OAViewObject)findViewObject("RSetPVO1")).first().getAttribute("RequestSetProgramId");
        Row[] rows = cpBurstVO1.getFilteredRows("RequestSetProgramId",requestSetProgramId);
        for(int j=0; j<rows.length; j++) 
        {  
          cpBurstVO1.setCurrentRow((CPBurstVORowImpl)rows[j]);
          cpBurstVO1.removeCurrentRow();
        }
        while(cpBurstRow != null)
        {
            cpBurstVO1.insertRow(cpBurstRow);
                    cpBurstVO1.last();
                    cpBurstRow  =
                      (CPBurstVORowImpl)cpBurstVO.next();
        
        }  
   
   }
  

  //Insert into HttpVO
 public void insertHttpVO1()
  {
    // Writes HTTP working rows back to CPHttpVO1 for the program of the first working row,
    // replacing that program's stored rows; an empty working view changes nothing.
    CPHttpVORowImpl cpHttpRow = null;
        CPHttpVOImpl cpHttpVO = getCPHttpVO();
        CPHttpVOImpl cpHttpVO1 = getCPHttpVO1();
        if(cpHttpVO == null) return;
        if(cpHttpVO.getFetchedRowCount() == 0) return;
    
        cpHttpVO.reset();

        cpHttpRow  =
                      (CPHttpVORowImpl)cpHttpVO.next();

        Row[] rows = cpHttpVO1.getFilteredRows("RequestSetProgramId",cpHttpRow.getRequestSetProgramId());
        for(int j=0; j<rows.length; j++) 
        { cpHttpVO1.setCurrentRow((CPHttpVORowImpl)rows[j]);
          cpHttpVO1.removeCurrentRow();
        }
        while(cpHttpRow != null) 
        {
            cpHttpVO1.insertRow(cpHttpRow);
                    cpHttpVO1.last();
                    cpHttpRow  =
                      (CPHttpVORowImpl)cpHttpVO.next();
        
        }  
   
   }
  

  //Insert into WebDAVVO
 public void insertWebDAVVO1()
  {
    // Writes WebDAV working rows back to CPWebDAVVO1 for the program of the first working row,
    // replacing that program's stored rows; an empty working view changes nothing.
    CPWebDAVVORowImpl cpWebDAVRow = null;
        CPWebDAVVOImpl cpWebDAVVO = getCPWebDAVVO();
        CPWebDAVVOImpl cpWebDAVVO1 = getCPWebDAVVO1();
        if(cpWebDAVVO == null) return;
        if(cpWebDAVVO.getFetchedRowCount() == 0) return;
    
        cpWebDAVVO.reset();

        cpWebDAVRow  =
                      (CPWebDAVVORowImpl)cpWebDAVVO.next();

        Row[] rows = cpWebDAVVO1.getFilteredRows("RequestSetProgramId",cpWebDAVRow.getRequestSetProgramId());
        for(int j=0; j<rows.length; j++) 
        { cpWebDAVVO1.setCurrentRow((CPWebDAVVORowImpl)rows[j]);
          cpWebDAVVO1.removeCurrentRow();
        }
         while(cpWebDAVRow != null) 
        {
        
            cpWebDAVVO1.insertRow(cpWebDAVRow);
                    cpWebDAVVO1.last();
                    cpWebDAVRow  =
                      (CPWebDAVVORowImpl)cpWebDAVVO.next();
        
        }  
   
   }
  
  //Insert into FaxDeliveryVO1

  public void insertFaxDeliveryVO1()
  {
    // Writes fax working rows back to CPFaxDeliveryVO1 for the program of the first working row,
    // replacing that program's stored rows; an empty working view changes nothing.
    CPFaxDeliveryVORowImpl cpFaxRow = null;
        CPFaxDeliveryVOImpl cpFaxDeliveryVO = getCPFaxDeliveryVO();
        CPFaxDeliveryVOImpl cpFaxDeliveryVO1 = getCPFaxDeliveryVO1();
        if(cpFaxDeliveryVO == null) return;
        if(cpFaxDeliveryVO.getFetchedRowCount() == 0) return;
    
        cpFaxDeliveryVO.reset();

        cpFaxRow  =
                      (CPFaxDeliveryVORowImpl)cpFaxDeliveryVO.next();
        Row[] rows = cpFaxDeliveryVO1.getFilteredRows("RequestSetProgramId",cpFaxRow.getRequestSetProgramId());
        for(int j=0; j<rows.length; j++) 
        { cpFaxDeliveryVO1.setCurrentRow((CPFaxDeliveryVORowImpl)rows[j]);
          cpFaxDeliveryVO1.removeCurrentRow();
        }
        while(cpFaxRow != null) 
        {
            cpFaxDeliveryVO1.insertRow(cpFaxRow);
                    cpFaxDeliveryVO1.last();
                    cpFaxRow  =
                      (CPFaxDeliveryVORowImpl)cpFaxDeliveryVO.next();
        
        }  
   
   }
  
  //populate the CPFaxDeliveryVO

  public void populateFaxDeliveryVO(Number reqSetProgramId)
  {
     // Fills the fax working view for one program: all rows are removed, then the stored
     // CPFaxDeliveryVO1 rows for that program are inserted.
     CPFaxDeliveryVOImpl VO = (CPFaxDeliveryVOImpl)getCPFaxDeliveryVO();
     VO.reset();
     int count = VO.getRowCount();
     for(int i=0; i<count; i++)
     {
       OAViewRowImpl row = (OAViewRowImpl)VO.next();
       if(row != null) row.remove();
     }


    CPFaxDeliveryVORowImpl cpFaxRow = null;

    CPFaxDeliveryVOImpl faxVO1 = (CPFaxDeliveryVOImpl)getCPFaxDeliveryVO1();
    Row[] cpFaxRows = faxVO1.getFilteredRows("RequestSetProgramId", reqSetProgramId);
    for(int i=0; i<cpFaxRows.length; i++)
    {
       cpFaxRow = (CPFaxDeliveryVORowImpl)cpFaxRows[i];
       if(cpFaxRow != null) {
                    VO.insertRow(cpFaxRow);
       }
    }

  }

  //populate the CPEmailDeliverVO
public void populateEmailDeliveryVO(Number requestSetProgramId) {
        // Puts the program's stored email rows from CPEmailDeliveryVO2 into the working view. With
        // none, insertData creates a default row from the program's user and stage names; with no
        // RSetProgramVO row, nothing is added.
        CPEmailDeliveryVOImpl emailDeliveryVO =
             (CPEmailDeliveryVOImpl)getCPEmailDeliveryVO();
        emailDeliveryVO.reset();   
        Row[] emailRows = getCPEmailDeliveryVO2().getFilteredRows("RequestSetProgramId",requestSetProgramId);
        if(emailRows.length > 0) {
                for(int i=0; i< emailRows.length; i++)
                        emailDeliveryVO.insertRow((CPEmailDeliveryVORowImpl)emailRows[i]);
        }else {
                 // get the user program name
                 Row[] rows = getRSetProgramVO1().getFilteredRows("RequestSetProgramId",requestSetProgramId.toString());
                 if(rows.length > 0)
                   emailDeliveryVO.insertData(requestSetProgramId,(String)rows[0].getAttribute("Userprogramname"),(String)rows[0].getAttribute("UserStageName"));
          }
      

}
  //Insert into EmailDeliveryVO2

  public void insertEmailDeliveryVO2()
  {
    // Handles a single email row per program: only the first stored row for the program is removed
    // and only the first working row is inserted, so further working rows are not written.
    CPEmailDeliveryVORowImpl cpEmailRow = null;
        CPEmailDeliveryVOImpl cpEmailDeliveryVO = getCPEmailDeliveryVO();
        CPEmailDeliveryVOImpl cpEmailDeliveryVO2 = getCPEmailDeliveryVO2();
        if(cpEmailDeliveryVO == null) return;
        if(cpEmailDeliveryVO.getFetchedRowCount() == 0) return;
    
        cpEmailDeliveryVO.reset();

        cpEmailRow  =
                      (CPEmailDeliveryVORowImpl)cpEmailDeliveryVO.next(); 
                       
        Row[] rows = cpEmailDeliveryVO2.getFilteredRows("RequestSetProgramId",cpEmailRow.getRequestSetProgramId());
        if(rows.length > 0)
        {  cpEmailDeliveryVO2.setCurrentRow((CPEmailDeliveryVORowImpl)rows[0]);
           cpEmailDeliveryVO2.removeCurrentRow();
         
        }
       if(cpEmailRow != null) 
        {
            cpEmailDeliveryVO2.insertRow(cpEmailRow);
        }
        }
   
   
  //Insert into EmailDeliveryVO1
public void insertEmailDeliveryVO1()
{
    // Rebuilds CPEmailDeliveryVO1, the list addEmail reads at submission, from every row of
    // CPEmailDeliveryVO2 whose To list is not blank; rows with a blank To list are left out and
    // produce no email delivery.
    CPEmailDeliveryVORowImpl cpEmailRow = null;
        CPEmailDeliveryVOImpl cpEmailDeliveryVOOne = getCPEmailDeliveryVO2();
        CPEmailDeliveryVOImpl cpEmailDeliveryVOMultiple = getCPEmailDeliveryVO1();
    String toRecipients = null;
    if(cpEmailDeliveryVOOne == null) return;
        cpEmailDeliveryVOOne.reset();
        cpEmailDeliveryVOMultiple.reset();
       int count = cpEmailDeliveryVOMultiple.getRowCount();
     for(int i=0; i<count; i++)
     {
       OAViewRowImpl row = (OAViewRowImpl)cpEmailDeliveryVOMultiple.next();
       if(row != null) row.remove();
     }

        cpEmailRow  =  (CPEmailDeliveryVORowImpl)cpEmailDeliveryVOOne.next();
      while(cpEmailRow != null)
      {
            toRecipients = (String)cpEmailRow.getToRecipients();
            if(toRecipients!=null && !"".equals(toRecipients.trim()))
              {
                 cpEmailDeliveryVOMultiple.insertRow(cpEmailRow);
                 cpEmailDeliveryVOMultiple.last();
             }
         cpEmailRow  = (CPEmailDeliveryVORowImpl)cpEmailDeliveryVOOne.next();
      }
  
 }

 public Boolean validateEmail(String emailID){
     if(emailID == null || "".equals(emailID))
         return false;
	 // top-level domain of at least two letters required by the pattern
     Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
     Matcher matcher = pattern.matcher(emailID.trim());
     return matcher.matches();
 }
 public String validateCommaSepEmails(String emails){
   if(emails==null || "".equals(emails))
      return "";
    StringTokenizer strTokenizer = new StringTokenizer(emails, ",");
        StringBuffer invalidEmails = new StringBuffer("");
        while (strTokenizer.hasMoreTokens()) {
            String emailID = strTokenizer.nextToken();
            if(emailID!=null && !validateEmail(emailID.trim())){
                invalidEmails.append(emailID.trim());
                invalidEmails.append(",");
            }
        }
        return invalidEmails.toString();
 }
 /**
  * The From address is required only when the email working view has rows; with none the check
  * passes whatever the value.
  */
 public Boolean validateFromAddress(String fromAddressStr){
     if(getCPEmailDeliveryVO().getFetchedRowCount()>0){
     if(fromAddressStr == null || "".equals(fromAddressStr.trim()))
         return false;
     else
         return validateEmail(fromAddressStr.trim());
     }
     else
         return true;
 }

 /**
  * Checks To and Cc of every stored email row, and From when either is filled. If a row has To or
  * Cc but a blank From, a fixed marker string is returned at once and the collected list is
  * dropped; otherwise the result is the invalid addresses without the final comma, or "" when all
  * pass.
  */
 public String validateEmailDeliveryVO(){
    CPEmailDeliveryVOImpl emailDelivVO = getCPEmailDeliveryVO2();
    int rowCount = emailDelivVO.getFetchedRowCount();
    emailDelivVO.reset();

    StringBuffer invalidEmails = new StringBuffer("");

    for (int i=0;i<rowCount ;i++ ) {
    OAViewRowImpl returnRow = (OAViewRowImpl)emailDelivVO.next();
    String fromAddressStr  = (String) returnRow.getAttribute("FromRecipients");
    String toAddressStr  = (String) returnRow.getAttribute("ToRecipients");
    invalidEmails.append(validateCommaSepEmails(toAddressStr));
    String ccAddressStr  = (String) returnRow.getAttribute("CcRecipients");
    invalidEmails.append(validateCommaSepEmails(ccAddressStr));
    if ((toAddressStr!=null&&!"".equals(toAddressStr.trim()))||(ccAddressStr!=null&&!"".equals(ccAddressStr.trim()))) {
                 if(fromAddressStr == null || "".equals(fromAddressStr.trim()))
                   return "NFA@mail.com";
               else
               invalidEmails.append(validateCommaSepEmails(fromAddressStr));
        }
    }
    // "bad1,bad2," becomes "bad1,bad2"; a list that is still empty is returned as "".
    if(!"".equals(invalidEmails.toString()))
        return invalidEmails.substring(0, invalidEmails.length()-1);
    else
        return invalidEmails.toString();
 }
 /**
  * Fails when any WebDAV working row has an authentication type but a blank user name or password;
  * rows with no authentication type are not checked.
  */
 public Boolean validateWebDAV() {
   CPWebDAVVOImpl VO1 = (CPWebDAVVOImpl)getCPWebDAVVO();
   VO1.reset();
   String authType = null;
   String userName = null;
   String password = null;
   for(int i=0; i<VO1.getFetchedRowCount(); i++)
   {
          CPWebDAVVORowImpl returnRow = (CPWebDAVVORowImpl)VO1.getRowAtRangeIndex(i);
          authType = returnRow.getAuthType();
          userName = returnRow.getUsername();
          password = returnRow.getPassword();

          if(authType != null && (userName == null || "".equals(userName.trim()) ||
                    password == null || "".equals(password.trim())))
                     {
          return false;
          }
   }

   return true;
  }
 /**
  * Same rule as validateWebDAV, applied to the HTTP working rows.
  */
 public Boolean validateHttp() {
   CPHttpVOImpl VO1 = (CPHttpVOImpl)getCPHttpVO();
   VO1.reset();
   String authType = null;
   String userName = null;
   String password = null;
   for(int i=0; i<VO1.getFetchedRowCount(); i++)
   {
          CPHttpVORowImpl returnRow = (CPHttpVORowImpl)VO1.getRowAtRangeIndex(i);
          authType = returnRow.getAuthType();
          userName = returnRow.getUsername();
          password = returnRow.getPassword();

          if(authType != null && (userName == null || "".equals(userName.trim()) ||
                    password == null || "".equals(password.trim())))
                     {
          return false;
          }
   }

   return true;
  }





 //Add delivery options
 private void addEmail(RSet rSet,Number programid,String stgName)
                                             throws RequestSubmissionException {

           // Adds one email delivery per CPEmailDeliveryVO1 row of the program, the rows kept by
           // insertEmailDeliveryVO1.
           Row[] rows = getCPEmailDeliveryVO1().getFilteredRows("RequestSetProgramId",programid);
           for(int i=0; i<rows.length; i++)
           {
                   CPEmailDeliveryVORowImpl currentRow =
                           (CPEmailDeliveryVORowImpl)rows[i];

                   rSet.addEmail(currentRow.getSubject(),
                                   currentRow.getFromRecipients(),
                                   currentRow.getToRecipients(),
                                   currentRow.getCcRecipients() ,stgName);

           }
}
private void addIPPPrinter(RSet rSet,Number programid,String stgName)
                                             throws RequestSubmissionException {

           Row[] rows = getIPPDeliverySummVO().getFilteredRows("RequestSetProgramId",programid);
           for(int i=0; i<rows.length; i++)
           {
                   IPPDeliveryVORowImpl currentRow =
                           (IPPDeliveryVORowImpl)rows[i];
                  // DeliveryId must be an integer string and Copies non-null. When the row's user
                  // name is blank, IPPUsername is used and the password dropped: Username "" with
                  // IPPUsername "u1" sends "u1" and null.
                  int printerId =  Integer.parseInt(currentRow.getDeliveryId());
                  int copies    =  (currentRow.getCopies()).intValue();
                  String orientation = currentRow.getOrientationCode();
                  String userName = currentRow.getUsername();
                  String password = currentRow.getPassword();
                  if(userName == null || "".equals(userName.trim()))
                  {
                    userName = (String) currentRow.getAttribute("IPPUsername");
                    password = null;
                  }
                  rSet.addIPPPrinter(printerId,copies,orientation,userName,password,stgName);
    }

}
private void addFax(RSet rSet,Number programid,String stgName)
                                             throws RequestSubmissionException {

           Row[] rows = getCPFaxDeliveryVO1().getFilteredRows("RequestSetProgramId",programid);
           for(int i=0; i<rows.length; i++)
           {
                   CPFaxDeliveryVORowImpl currentRow =
                           (CPFaxDeliveryVORowImpl)rows[i];


           //add fax server
           int printerId = Integer.parseInt(currentRow.getDeliveryId());
           // Same user name fallback as for IPP printers; FaxNumber must be non-null because
           // toString is called on it.
           String faxNumber  = currentRow.getFaxNumber().toString();
           String userName  = currentRow.getUsername();
           String password  = currentRow.getPassword();
                  if(userName == null || "".equals(userName.trim()))
                  {
                    userName = (String) currentRow.getAttribute("IPPUsername");
                    password = null;
                  }

           rSet.addFax(printerId,faxNumber,userName,password,stgName);
    }
}

private void addFtp(RSet rSet,Number programId, String stgName)
                                             throws RequestSubmissionException
{
  Row[] rows = getFtpDeliverySummVO().getFilteredRows("RequestSetProgramId", programId);
  for(int i=0; i<rows.length; i++)
  {
    FtpDeliveryVORowImpl currentRow = (FtpDeliveryVORowImpl)rows[i];
    String hostname = currentRow.getHostname();
    String userName = currentRow.getUsername();
    String password = currentRow.getPassword();
    String pathName = currentRow.getRemoteDirectory();
    // A missing port is passed as null, leaving the choice of port to the RSet.
    String ftpPort  = (currentRow.getPort()!=null)?currentRow.getPort().toString():null;
    String secureFTP = (String)currentRow.getSecureFTP();
    rSet.addFtp(hostname, userName, password, pathName, ftpPort, secureFTP, stgName);
  }
}

private void addHttp(RSet rSet,Number programId, String stgName)
                                             throws RequestSubmissionException
{ 
  CPHttpVOImpl httpVO1 = (CPHttpVOImpl) getCPHttpVO1();
  Row[] rows = httpVO1.getFilteredRows("RequestSetProgramId", programId);
  for (int i=0 ; i<rows.length ;i++)
  {
    CPHttpVORowImpl currentRow = (CPHttpVORowImpl)rows[i];
    String hostName  = currentRow.getHostname();
    String path      = currentRow.getRemoteDirectory();
    Number port      = currentRow.getPort();
      // A missing HTTP port is sent as "80".
      if (port == null)  port  = new oracle.jbo.domain.Number(80);
    String username  = currentRow.getUsername();
    String password  = currentRow.getPassword();
    String authType  = currentRow.getAuthType();
    String schemaCode = currentRow.getEncoding();
    String method    = currentRow.getMethod();
    rSet.addHttp(hostName, path, port.toString(), username, password, authType, schemaCode, method, stgName);
  }
}

private void addWebDAV(RSet rSet,Number programId, String stgName)
throws RequestSubmissionException
{
  CPWebDAVVOImpl webDAVVO1 = (CPWebDAVVOImpl) getCPWebDAVVO1();
  Row[] rows = webDAVVO1.getFilteredRows("RequestSetProgramId", programId);
  for (int i=0 ; i<rows.length ;i++)
  {
    CPWebDAVVORowImpl currentRow = (CPWebDAVVORowImpl)rows[i];
    String hostName  = currentRow.getHostname();
    String path      = currentRow.getRemoteDirectory();
    Number port      = currentRow.getPort();
    String username  = currentRow.getUsername();
    String password  = currentRow.getPassword();
    String authType  = currentRow.getAuthType();
    String schemaCode = currentRow.getEncoding();
    // Unlike HTTP, a missing WebDAV port is passed as null.
    String webDAVPort  = (port!=null)?port.toString():null;
    rSet.addWebDAV(hostName, path, webDAVPort, username, password, authType, schemaCode,
                stgName);
  }
}


private void addCustom(RSet rSet,Number programId, String stgName)
throws RequestSubmissionException
{

  CPCustomVOImpl customVO1 = (CPCustomVOImpl) getCPCustomVO1();
  Row[] rows = customVO1.getFilteredRows("RequestSetProgramId", programId);
  for (int i=0 ; i<rows.length ;i++)
  {
    CPCustomVORowImpl currentRow = (CPCustomVORowImpl)rows[i];
    String customDeliveryName  = currentRow.getCustomDeliveryName();
        // Only the custom delivery name and stage are passed on.
        rSet.addCustom(customDeliveryName, stgName);
  }
}

private void addBurst(RSet rSet,Number programId)
throws RequestSubmissionException
{
  CPBurstVOImpl biVO1 = (CPBurstVOImpl) getCPBurstVO1();
  Row[] rows = biVO1.getFilteredRows("RequestSetProgramId", programId);
  for (int i=0 ; i<rows.length ;i++)
  { 
    CPBurstVORowImpl currentRow = (CPBurstVORowImpl)rows[i];
    // addBurst takes no arguments and is called once for each burst row of the program whose
    // BurstOutput is true.
    if (currentRow.getBurstOutput()) rSet.addBurst();
  }
}


/**
 * Asks FND_DELIVERY.has_lob_of_type whether the program has a stored object of the given type.
 * Inside the block the PL/SQL BOOLEAN becomes 'T' or 'F' so it can come back as a VARCHAR out
 * parameter.
 */
public Boolean checkLobOfType(String appShtName,String pgmName,String tempType)
{
   String getLobsofTypeStmt = "DECLARE result boolean; retval varchar2(1);"+
                             "BEGIN result:= FND_DELIVERY.has_lob_of_type(:1, :2, :3); "+
                              "if ( result ) then  retval := 'T'; else retval := 'F';  end if; "+
                               ":4 := retval; "+
                              "end; ";
    CallableStatement stmt = null;
    Connection c = ((OADBTransactionImpl)getOADBTransaction())
                              .getJdbcConnection();
    String hasLob = "F";
    try{
          stmt = c.prepareCall(getLobsofTypeStmt);
          stmt.setString(1, appShtName);
          stmt.setString(2, pgmName);
          stmt.setString(3, tempType);

          stmt.registerOutParameter(4, Types.VARCHAR);
          stmt.execute();
          hasLob = stmt.getString(4);
          stmt.close();
          stmt = null;
     } catch (SQLException sqle) {
           // SQL errors become an OAException carrying the database message.
           throw new OAException(sqle.getMessage());
     } finally {
           try {
          if(stmt != null) {
           stmt.close();
           stmt = null;
       }
          } catch (Exception e) {
              throw OAException.wrapperException(e);
         }
     }
    // Only "T", in either case, gives true; a null result gives false.
    return ("T".equalsIgnoreCase(hasLob));


 }

  
  /**
   * Container's getter for SchRepeatIntervalVO1
   */
  public SchRepeatIntervalVOImpl getSchRepeatIntervalVO1()
  {
    return (SchRepeatIntervalVOImpl)findViewObject("SchRepeatIntervalVO1");
  }
  
  /**
   * Container's getter for NLSLanguageVO
   */
  public NLSLanguageVOImpl getNLSLanguageVO()
  {
    return (NLSLanguageVOImpl) findViewObject("NLSLanguageVO");
  }

  public ApplySchTypeVOImpl getApplySchTypeVO()
  {
      return (ApplySchTypeVOImpl)findViewObject("ApplySchTypeVO");
  }

public ScheduleCopyVOImpl getScheduleCopyVO()
{
      return (ScheduleCopyVOImpl)findViewObject("ScheduleCopyVO");
}

 public OAViewObjectImpl getApplyScheduleLOVVO()
  {
      return (OAViewObjectImpl)findViewObject("ApplyScheduleLOVVO");
  }

/**
 * Email delivery uses three instances: CPEmailDeliveryVO is the page's working copy,
 * CPEmailDeliveryVO2 stores one row per program, and CPEmailDeliveryVO1 holds the rows that
 * addEmail submits.
 */
public CPEmailDeliveryVOImpl getCPEmailDeliveryVO()
{
   return (CPEmailDeliveryVOImpl)findViewObject("CPEmailDeliveryVO");
}

public CPFaxDeliveryVOImpl getCPFaxDeliveryVO()
{
   return (CPFaxDeliveryVOImpl)findViewObject("CPFaxDeliveryVO");
}

public CPFaxDeliveryVOImpl getCPFaxDeliveryVO1()
{
  return (CPFaxDeliveryVOImpl)findViewObject("CPFaxDeliveryVO1");
}

public CPEmailDeliveryVOImpl getCPEmailDeliveryVO1()
{
   return (CPEmailDeliveryVOImpl)findViewObject("CPEmailDeliveryVO1");
}
public CPEmailDeliveryVOImpl getCPEmailDeliveryVO2()
{
   return (CPEmailDeliveryVOImpl)findViewObject("CPEmailDeliveryVO2");
}


  /**
   * No setup of its own; view objects are looked up by name when first used.
   */
  public RSetAMImpl()
  {
  }

  //Container's getter for  AuthTypeLookupVO
 public OAViewObjectImpl getAuthTypeLookupVO()
  {
     return (OAViewObjectImpl)findViewObject("AuthTypeLookupVO");
  }

  //Container's getter for  EncodingLookupVO
 public OAViewObjectImpl getEncodingLookupVO()
  {
     return (OAViewObjectImpl)findViewObject("EncodingLookupVO");
  }
  
  //Container's getter for  MethodLookupVO
 public OAViewObjectImpl getMethodLookupVO()
  {
     return (OAViewObjectImpl)findViewObject("MethodLookupVO");
  }
  
  //Container's getter for  CPHttpVO
 public CPHttpVOImpl getCPHttpVO()
  {
     // CPHttpVO is the working copy edited on the page, and CPHttpVO1 below keeps every program's
     // rows; the same split holds for the custom, WebDAV, fax and burst pairs.
     return (CPHttpVOImpl)findViewObject("CPHttpVO");
  }

  //Container's getter for  CPCustomVO
public CPCustomVOImpl getCPCustomVO()
  {
     return (CPCustomVOImpl)findViewObject("CPCustomVO");
  }  

//Container's getter for  CPWebDAVVO
public CPWebDAVVOImpl getCPWebDAVVO()
  {
     return (CPWebDAVVOImpl)findViewObject("CPWebDAVVO");
  }  

//Container's getter for  CPCustomVO1
public CPCustomVOImpl getCPCustomVO1()
  {
     return (CPCustomVOImpl)findViewObject("CPCustomVO1");
  }  

//Container's getter for  CPHttpVO1
public CPHttpVOImpl getCPHttpVO1()
  {
     return (CPHttpVOImpl)findViewObject("CPHttpVO1");
  }  

//Container's getter for  CPWebDAVVO1
public CPWebDAVVOImpl getCPWebDAVVO1()
  {
     return (CPWebDAVVOImpl)findViewObject("CPWebDAVVO1");
  }  
  
  //Container's getter for CPCustomLOVVO
public OAViewObjectImpl getCPCustomLOVVO()
   {
     return (OAViewObjectImpl)findViewObject("CPCustomLOVVO");
   }
public CPBurstVOImpl getCPBurstVO() 
{
     return (CPBurstVOImpl)findViewObject("CPBurstVO");
}
public CPBurstVOImpl getCPBurstVO1() 
{
     return (CPBurstVOImpl)findViewObject("CPBurstVO1");
}

  /**
   * Container's getter for NLSSettingsVO
   */
  public NLSSettingsVOImpl getNLSSettingsVO()
  {
    return (NLSSettingsVOImpl)findViewObject("NLSSettingsVO");
  }
 
  /**
   * Container's getter for LayoutVO
   */
  public LayoutVOImpl getLayoutVO()
  {
    return (LayoutVOImpl)findViewObject("LayoutVO");
  }
  
  /**
   * Container's getter for LayoutTemplateLOVVO
   */
  public LayoutTemplateLOVVOImpl getLayoutTemplateLOVVO()
  {
    return (LayoutTemplateLOVVOImpl)findViewObject("LayoutTemplateLOVVO");
  }
  
  /**
   * Container's getter for LayoutLanguageLOVVO
   */
  public LayoutLanguageLOVVOImpl getLayoutLanguageLOVVO()
  {
    return (LayoutLanguageLOVVOImpl)findViewObject("LayoutLanguageLOVVO");
  }
  
      /**
       * Container's getter for LayoutFormatLOVVO
       */
      public LayoutFormatLOVVOImpl getLayoutFormatLOVVO()
      {
        return (LayoutFormatLOVVOImpl)findViewObject("LayoutFormatLOVVO");
      }

    /**
        * Container's getter for CommonAM
        */
       public ApplicationModuleImpl getCommonAM()
       {
           // Nested module whose copyDeliveryOptions copyDeliveryOptions calls once per copied
           // program.
           return (ApplicationModuleImpl)findApplicationModule("CommonAM");
       }


 /**
  * Container's getter for FtpDeliveryVO
  */
 public FtpDeliveryVOImpl getFtpDeliveryVO()
 {
   return (FtpDeliveryVOImpl)findViewObject("FtpDeliveryVO");
 }

 
 /**
  * Container's getter for FtpDeliverySummVO
  */
 public FtpDeliveryVOImpl getFtpDeliverySummVO()
 {
   return (FtpDeliveryVOImpl)findViewObject("FtpDeliverySummVO");
 }
 
 //getter for IPPDeliveryVO 
 public IPPDeliveryVOImpl getIPPDeliveryVO()
 {
   return (IPPDeliveryVOImpl)findViewObject("IPPDeliveryVO");
 }
 //getter for IPPDeliverySummVO 
 public IPPDeliveryVOImpl getIPPDeliverySummVO()
 {
   return (IPPDeliveryVOImpl)findViewObject("IPPDeliverySummVO");
 }

 public IPPPrinterLOVVOImpl getIPPPrinterLOVVO()
 {
   return (IPPPrinterLOVVOImpl)findViewObject("IPPPrinterLOVVO");
 }
 
 //getter for IPP Orientation 
 public FndLookupVOImpl getIPPOrientationLookupVO()
 {
   return (FndLookupVOImpl)findViewObject("IPPOrientationLookupVO");
 }

 //getter for fax printer LOV 
 public IPPPrinterLOVVOImpl getFaxPrinterLOVVO()
 {
   return (IPPPrinterLOVVOImpl)findViewObject("FaxPrinterLOVVO");
 }

 public RSReviewVOImpl getRSReviewVO()
 {
   // A separate instance from RSReviewVO1, the one that populateReviewVO fills.
   return (RSReviewVOImpl)findViewObject("RSReviewVO");
 }

/**
 * LOV for sort enabled Languages
 */
public NLSSortLOVVOImpl getNLSSortLOVVO()
{
  return (NLSSortLOVVOImpl)findViewObject("NLSSortLOVVO");
}

public NLSSortLOVVOImpl getPseudoNLSSortLOVVO()
{
  return (NLSSortLOVVOImpl)findViewObject("PseudoNLSSortLOVVO");
}

}
