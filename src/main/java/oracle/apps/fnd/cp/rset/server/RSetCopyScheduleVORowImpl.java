package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the copy-schedule view object; each attribute is reached through an integer index
 * that must match its position in the view definition.
 */
public class RSetCopyScheduleVORowImpl extends OAViewRowImpl {

  /**
   * Attribute indexes start at 0 and run without gaps to 19; inserting or renumbering one shifts
   * every attribute after it.
   */
  public static final int USERREQUESTSETNAME                               = 0;
  public static final String RCS_ID = "$Header: RSetCopyScheduleVORowImpl.java 120.1 2009/08/12 15:01:56 pmorgan ship $";
  /**
   * Evaluated once at class load so the header string is registered; the field's value is not read
   * anywhere in this file.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public static final int APPLICATIONID                                    = 1;
  public static final int REQUESTSETID                                     = 2;
  public static final int APPLICATIONSHORTNAME                             = 3;
  public static final int CONCURRENTPROGRAMNAME                            = 4;
  public static final int PRINTGROUP                                       = 5;
  /**
   * ReqStartDate is stored and returned as a String, not as a date domain, so callers handle any
   * parsing themselves.
   */
  public static final int REQSTARTDATE                                     = 6;
  public static final int SCHEDULEID                                       = 7;
  public static final int SCHEDULENAME                                     = 8;
  public static final int SCHEDULEDESC                                     = 9;
  public static final int CLASSTYPE                                        = 10;
  /**
   * ScheduleDate1 and ScheduleDate2 are also held as Strings.
   */
  public static final int SCHEDULEDATE1                                    = 11;
  public static final int SCHEDULEDATE2                                    = 12;
  public static final int CLASSINFO                                        = 13;
  public static final int INCREMENTDATES                                   = 14;
  public static final int SCHEDULEAPPLID                                   = 15;
  /**
   * ScheduleExists and SchedulePerm are numeric domains rather than booleans.
   */
  public static final int SCHEDULEEXISTS                                   = 16;
  public static final int SCHEDULEPERM                                     = 17;
  /**
   * Indexes 18 and 19 have accessors defined after the dispatch methods but are dispatched like
   * the others.
   */
  public static final int USERSCHEDULENAME                                 = 18;
  public static final int SCHEDULEAPPLNAME                                 = 19;


  /**Gets the attribute value for the attribute UserRequestSetName.
    * @return the UserRequestSetName
    */
  public String getUserRequestSetName() {
    // The cast fails with ClassCastException if the stored value is not a String; a null value is
    // returned as null.
    return (String) getAttributeInternal(USERREQUESTSETNAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute UserRequestSetName.
    * @param value value to set the UserRequestSetName
    */
  public void setUserRequestSetName(String value) {
    setAttributeInternal(USERREQUESTSETNAME, value);
  }

  /**Gets the attribute value for the attribute ApplicationId.
    * @return the ApplicationId
    */
  public oracle.jbo.domain.Number  getApplicationId() {
    // Numeric attributes use oracle.jbo.domain.Number, not java.lang.Number or int.
    return (oracle.jbo.domain.Number)getAttributeInternal(APPLICATIONID);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ApplicationId.
    * @param value value to set the ApplicationId
    */
  public void setApplicationId(oracle.jbo.domain.Number value) {
    setAttributeInternal(APPLICATIONID, value);
  }

  /**Gets the attribute value for the attribute RequestSetId.
    * @return the RequestSetId
    */
  public oracle.jbo.domain.Number  getRequestSetId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTSETID);
  }

  /**Sets <code>value</code> as the attribute value for the attribute RequestSetId.
    * @param value value to set the RequestSetId
    */
  public void setRequestSetId(oracle.jbo.domain.Number value) {
    setAttributeInternal(REQUESTSETID, value);
  }

  /**Gets the attribute value for the attribute ApplicationShortName.
    * @return the ApplicationShortName
    */
  public String getApplicationShortName() {
    return (String) getAttributeInternal(APPLICATIONSHORTNAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ApplicationShortName.
    * @param value value to set the ApplicationShortName
    */
  public void setApplicationShortName(String value) {
    setAttributeInternal(APPLICATIONSHORTNAME, value);
  }

  /**Gets the attribute value for the attribute ConcurrentProgramName.
    * @return the ConcurrentProgramName
    */
  public String getConcurrentProgramName() {
    return (String) getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ConcurrentProgramName.
    * @param value value to set the ConcurrentProgramName
    */
  public void setConcurrentProgramName(String value) {
    setAttributeInternal(CONCURRENTPROGRAMNAME, value);
  }

  /**Gets the attribute value for the attribute PrintGroup.
    * @return the PrintGroup
    */
  public String getPrintGroup() {
    return (String) getAttributeInternal(PRINTGROUP);
  }

  /**Sets <code>value</code> as the attribute value for the attribute PrintGroup.
    * @param value value to set the PrintGroup
    */
  public void setPrintGroup(String value) {
    setAttributeInternal(PRINTGROUP, value);
  }

  /**Gets the attribute value for the attribute ReqStartDate.
    * @return the ReqStartDate
    */
  public String getReqStartDate() {
    return (String) getAttributeInternal(REQSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ReqStartDate.
    * @param value value to set the ReqStartDate
    */
  public void setReqStartDate(String value) {
    setAttributeInternal(REQSTARTDATE, value);
  }

  /**Gets the attribute value for the attribute ScheduleId.
    * @return the ScheduleId
    */
  public oracle.jbo.domain.Number  getScheduleId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDULEID);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleId.
    * @param value value to set the ScheduleId
    */
  public void setScheduleId(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDULEID, value);
  }

  /**Gets the attribute value for the attribute ScheduleName.
    * @return the ScheduleName
    */
  public String getScheduleName() {
    return (String) getAttributeInternal(SCHEDULENAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleName.
    * @param value value to set the ScheduleName
    */
  public void setScheduleName(String value) {
    setAttributeInternal(SCHEDULENAME, value);
  }

  /**Gets the attribute value for the attribute ScheduleDesc.
    * @return the ScheduleDesc
    */
  public String getScheduleDesc() {
    return (String) getAttributeInternal(SCHEDULEDESC);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleDesc.
    * @param value value to set the ScheduleDesc
    */
  public void setScheduleDesc(String value) {
    setAttributeInternal(SCHEDULEDESC, value);
  }

  /**Gets the attribute value for the attribute ClassType.
    * @return the ClassType
    */
  public String getClassType() {
    return (String) getAttributeInternal(CLASSTYPE);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ClassType.
    * @param value value to set the ClassType
    */
  public void setClassType(String value) {
    setAttributeInternal(CLASSTYPE, value);
  }

  /**Gets the attribute value for the attribute ScheduleDate1.
    * @return the ScheduleDate1
    */
  public String getScheduleDate1() {
    return (String) getAttributeInternal(SCHEDULEDATE1);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleDate1.
    * @param value value to set the ScheduleDate1
    */
  public void setScheduleDate1(String value) {
    setAttributeInternal(SCHEDULEDATE1, value);
  }

  /**Gets the attribute value for the attribute ScheduleDate2.
    * @return the ScheduleDate2
    */
  public String getScheduleDate2() {
    return (String) getAttributeInternal(SCHEDULEDATE2);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleDate2.
    * @param value value to set the ScheduleDate2
    */
  public void setScheduleDate2(String value) {
    setAttributeInternal(SCHEDULEDATE2, value);
  }

  /**Gets the attribute value for the attribute ClassInfo.
    * @return the ClassInfo
    */
  public String getClassInfo() {
    return (String) getAttributeInternal(CLASSINFO);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ClassInfo.
    * @param value value to set the ClassInfo
    */
  public void setClassInfo(String value) {
    setAttributeInternal(CLASSINFO, value);
  }

  /**Gets the attribute value for the attribute IncrementDates.
    * @return the IncrementDates
    */
  public String getIncrementDates() {
    return (String) getAttributeInternal(INCREMENTDATES);
  }

  /**Sets <code>value</code> as the attribute value for the attribute IncrementDates.
    * @param value value to set the IncrementDates
    */
  public void setIncrementDates(String value) {
    setAttributeInternal(INCREMENTDATES, value);
  }

  /**Gets the attribute value for the attribute ScheduleApplId.
    * @return the ScheduleApplId
    */
  public oracle.jbo.domain.Number  getScheduleApplId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDULEAPPLID);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleApplId.
    * @param value value to set the ScheduleApplId
    */
  public void setScheduleApplId(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDULEAPPLID, value);
  }

  /**Gets the attribute value for the attribute ScheduleExists.
    * @return the ScheduleExists
    */
  public oracle.jbo.domain.Number  getScheduleExists() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDULEEXISTS);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleExists.
    * @param value value to set the ScheduleExists
    */
  public void setScheduleExists(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDULEEXISTS, value);
  }

  /**Gets the attribute value for the attribute SchedulePerm.
    * @return the SchedulePerm
    */
  public oracle.jbo.domain.Number  getSchedulePerm() {
    return (oracle.jbo.domain.Number)getAttributeInternal(SCHEDULEPERM);
  }

  /**Sets <code>value</code> as the attribute value for the attribute SchedulePerm.
    * @param value value to set the SchedulePerm
    */
  public void setSchedulePerm(oracle.jbo.domain.Number value) {
    setAttributeInternal(SCHEDULEPERM, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
    */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception {
    // Every index from 0 to 19 goes to its typed getter; any other index falls through to the
    // framework default.
    switch (index) {
      case USERREQUESTSETNAME:
        return getUserRequestSetName();
      case APPLICATIONID:
        return getApplicationId();
      case REQUESTSETID:
        return getRequestSetId();
      case APPLICATIONSHORTNAME:
        return getApplicationShortName();
      case CONCURRENTPROGRAMNAME:
        return getConcurrentProgramName();
      case PRINTGROUP:
        return getPrintGroup();
      case REQSTARTDATE:
        return getReqStartDate();
      case SCHEDULEID:
        return getScheduleId();
      case SCHEDULENAME:
        return getScheduleName();
      case SCHEDULEDESC:
        return getScheduleDesc();
      case CLASSTYPE:
        return getClassType();
      case SCHEDULEDATE1:
        return getScheduleDate1();
      case SCHEDULEDATE2:
        return getScheduleDate2();
      case CLASSINFO:
        return getClassInfo();
      case INCREMENTDATES:
        return getIncrementDates();
      case SCHEDULEAPPLID:
        return getScheduleApplId();
      case SCHEDULEEXISTS:
        return getScheduleExists();
      case SCHEDULEPERM:
        return getSchedulePerm();
      case USERSCHEDULENAME:
        return getUserScheduleName();
      case SCHEDULEAPPLNAME:
        return getScheduleApplName();
     default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
    */
  protected void setAttrInvokeAccessor(int index, Object value,
                                    AttributeDefImpl attrDef) throws Exception {
    // The value is cast to the setter's type, so a value of the wrong type fails here with
    // ClassCastException before anything is stored.
    switch (index) {
      case USERREQUESTSETNAME:
        setUserRequestSetName((String)value);
        return;
      case APPLICATIONID:
        setApplicationId((oracle.jbo.domain.Number)value);
        return;
      case REQUESTSETID:
        setRequestSetId((oracle.jbo.domain.Number)value);
        return;
      case APPLICATIONSHORTNAME:
        setApplicationShortName((String)value);
        return;
      case CONCURRENTPROGRAMNAME:
        setConcurrentProgramName((String)value);
        return;
      case PRINTGROUP:
        setPrintGroup((String)value);
        return;
      case REQSTARTDATE:
        setReqStartDate((String)value);
        return;
      case SCHEDULEID:
        setScheduleId((oracle.jbo.domain.Number)value);
        return;
      case SCHEDULENAME:
        setScheduleName((String)value);
        return;
      case SCHEDULEDESC:
        setScheduleDesc((String)value);
        return;
      case CLASSTYPE:
        setClassType((String)value);
        return;
      case SCHEDULEDATE1:
        setScheduleDate1((String)value);
        return;
      case SCHEDULEDATE2:
        setScheduleDate2((String)value);
        return;
      case CLASSINFO:
        setClassInfo((String)value);
        return;
      case INCREMENTDATES:
        setIncrementDates((String)value);
        return;
      case SCHEDULEAPPLID:
        setScheduleApplId((oracle.jbo.domain.Number)value);
        return;
      case SCHEDULEEXISTS:
        setScheduleExists((oracle.jbo.domain.Number)value);
        return;
      case SCHEDULEPERM:
        setSchedulePerm((oracle.jbo.domain.Number)value);
        return;
      case USERSCHEDULENAME:
        setUserScheduleName((String)value);
        return;
      case SCHEDULEAPPLNAME:
        setScheduleApplName((String)value);
        return;      
     default:
        // Indexes outside 0 to 19 are left to the framework.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the attribute value for the attribute ScheduleApplName.
    * @return the ScheduleApplName
    */
  public String getScheduleApplName() {
    return (String) getAttributeInternal(SCHEDULEAPPLNAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute ScheduleApplName.
    * @param value value to set the ScheduleApplName
    */
  public void setScheduleApplName(String value) {
    setAttributeInternal(SCHEDULEAPPLNAME, value);
  }

  /**Gets the attribute value for the attribute UserScheduleName.
    * @return the UserScheduleName
    */
  public String getUserScheduleName() {
    return (String) getAttributeInternal(USERSCHEDULENAME);
  }

  /**Sets <code>value</code> as the attribute value for the attribute UserScheduleName.
    * @param value value to set the UserScheduleName
    */
  public void setUserScheduleName(String value) {
    setAttributeInternal(USERSCHEDULENAME, value);
  }
}
