package oracle.apps.fnd.cp.rset.server;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

  /**
   * View object used to copy a schedule into the request set flow. insertDataByRSetProgramVO reads
   * the first row of RSetCopyScheduleVO1 and hands its values to the application module method
   * copySchedule.
   */
  public class RSetCopyScheduleVOImpl extends OAViewObjectImpl
  {
    public static final String RCS_ID = "$Header: RSetCopyScheduleVOImpl.java 120.1.12020000.2 2012/07/16 15:51:59 shipper2 ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    
    /**
     * Re-runs the query with a single bind value.
     */
    public  void initQuery(String whereClause)
    {
        // Clearing every bind parameter first makes sure no value from an earlier query remains
        // bound.
        setWhereClauseParams(null);
        // Binds the argument as parameter 0. The query must therefore declare exactly one bind
        // parameter, or executeQuery fails.
        setWhereClauseParam(0,whereClause);                 
        executeQuery();
    }
    /**
     * Does nothing when RSetCopyScheduleVO1 has no rows. When a row exists, it throws OAException
     * if ScheduleVO cannot be found in the application module. Only the first row is used, and any
     * further rows are ignored.
     */
    public void insertDataByRSetProgramVO(){
         String userScheduleName,dynScheduleName,dynScheduleApplName,dynSchedClassInfo,schedClassType,isrscall,scheduleDate1,scheduleDate2;
         
         
         //Read the schedule details from the first row of the copy schedule VO
        RSetCopyScheduleVOImpl copySchedVO = (RSetCopyScheduleVOImpl)getApplicationModule().findViewObject("RSetCopyScheduleVO1");
        // Resets the iterator so that next() returns the first row, whatever row was current
        // before.
        copySchedVO.reset();
        // Returns null when the view object holds no rows.
        RSetCopyScheduleVORowImpl copySchedVoRow = (RSetCopyScheduleVORowImpl)copySchedVO.next();
        if(copySchedVoRow!=null){
         OAViewObject schedVO = (OAViewObject)getApplicationModule().findViewObject("ScheduleVO");
         // findViewObject returns null for an unknown name. The check raises a message naming
         // ScheduleVO instead of letting a NullPointerException occur later.
         if (schedVO == null)
        {
          MessageToken tokens[] = { new MessageToken("VONAME", "ScheduleVO") };
          throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);          
        }
         // Clears any rows cached in ScheduleVO before copySchedule runs.
         schedVO.clearCache();
        scheduleDate1= copySchedVoRow.getScheduleDate1(); 
        dynScheduleName=copySchedVoRow.getScheduleName();
        dynSchedClassInfo=copySchedVoRow.getClassInfo();
        scheduleDate2= copySchedVoRow.getScheduleDate2(); 
        schedClassType=copySchedVoRow.getClassType();
        isrscall=copySchedVoRow.getScheduleName();
        dynScheduleApplName=copySchedVoRow.getScheduleApplName();
        userScheduleName=copySchedVoRow.getUserScheduleName();
        
        
            //Invoking the function in AppMod with params as values extracted from VO

        Serializable [] params= new Serializable[10];
        // The order of the array elements is the argument order copySchedule expects, so changing
        // the order or the length breaks the call. Element 2 is always passed as null. Elements 3,
        // 7 and 9 all carry the schedule name read from the row; 6 is its application.
        params[0] = (schedClassType);
        params[1] = (scheduleDate1);
        params[2] = (null);
        params[3] = (dynScheduleName);
        params[4] = (dynSchedClassInfo);
        params[5] = (scheduleDate2);
        params[6] = (dynScheduleApplName);
        params[7] = (dynScheduleName);
        params[8] = (userScheduleName); 
        params[9] = (isrscall); 
        
        ((OAApplicationModuleImpl) getApplicationModule()).invokeMethod("copySchedule", params);
        }
   }
    }
