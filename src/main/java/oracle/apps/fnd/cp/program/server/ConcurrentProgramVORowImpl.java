package oracle.apps.fnd.cp.program.server;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for the concurrent program definition screen, backed by ConcurrentProgramEO and
 * ApplicationEO. Each attribute is read and written by its integer index, so every index constant
 * below must stay aligned with the attribute order of the view object definition.
 */
public class ConcurrentProgramVORowImpl extends OAViewRowImpl 
{
  /**
   * Attribute indexes 0 to 53. Reordering, inserting or removing an attribute in the view
   * definition means renumbering these constants and both accessor switches to match. A stale
   * index reads or writes the wrong column with no compile error.
   */
  public static final int ROWID = 0;
  public static final String RCS_ID = "$Header: ConcurrentProgramVORowImpl.java 120.1.12020000.2 2014/02/11 22:31:11 devuser ship $";
  /**
   * Evaluated once at class load, so the version string is recorded as a side effect of first use
   * of this class.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");
  public static final int RESOURCECONSUMERGROUP = 1;
  public static final int ROLLBACKSEGMENT = 2;
  public static final int OPTIMIZERMODE = 3;
  public static final int SECURITYGROUPID = 4;
  public static final int APPLICATIONID = 5;
  public static final int CONCURRENTPROGRAMID = 6;
  public static final int CONCURRENTPROGRAMNAME = 7;
  public static final int EXECUTABLEAPPLICATIONID = 8;
  public static final int EXECUTABLEID = 9;
  public static final int EXECUTIONMETHODCODE = 10;
  public static final int ARGUMENTMETHODCODE = 11;
  public static final int QUEUECONTROLFLAG = 12;
  public static final int QUEUEMETHODCODE = 13;
  public static final int REQUESTSETFLAG = 14;
  public static final int ENABLEDFLAG = 15;
  public static final int PRINTFLAG = 16;
  public static final int RUNALONEFLAG = 17;
  public static final int SRSFLAG = 18;
  public static final int CLASSAPPLICATIONID = 19;
  public static final int CONCURRENTCLASSID = 20;
  public static final int EXECUTIONOPTIONS = 21;
  public static final int SAVEOUTPUTFLAG = 22;
  public static final int REQUIREDSTYLE = 23;
  public static final int OUTPUTPRINTSTYLE = 24;
  public static final int PRINTERNAME = 25;
  public static final int MINIMUMWIDTH = 26;
  public static final int MINIMUMLENGTH = 27;
  public static final int REQUESTPRIORITY = 28;
  public static final int OUTPUTFILETYPE = 29;
  public static final int ENABLETRACE = 30;
  public static final int RESTART = 31;
  public static final int NLSCOMPLIANT = 32;
  public static final int ICONNAME = 33;
  public static final int CDPARAMETER = 34;
  public static final int INCREMENTPROC = 35;
  /**
   * The MLS executable ids are read and written like the other Number attributes. Nothing in this
   * row ties them to ExecutableId or ExecutableApplicationId.
   */
  public static final int MLSEXECUTABLEAPPID = 36;
  public static final int MLSEXECUTABLEID = 37;
  public static final int ENABLETIMESTATISTICS = 38;
  public static final int REFRESHPORTLET = 39;
  public static final int PROGRAMTYPE = 40;
  public static final int ACTIVITYSUMMARIZER = 41;
  public static final int USERCONCURRENTPROGRAMNAME = 42;
  public static final int DESCRIPTION = 43;
  /**
   * This is a second alias for an APPLICATION_ID column, separate from APPLICATIONID (5). The two
   * are read and stored independently, so setting one never updates the other.
   */
  public static final int APPLICATIONID1 = 44;
  public static final int APPLICATIONNAME = 45;
  public static final int ALLOWMULTIPLEPENDINGREQUEST = 46;
  public static final int DELETELOGFILE = 47;
  /**
   * TEMPLATECODE and TEMPLATEAPPLSHORTNAME are linked: setTemplateCode always overwrites
   * TEMPLATEAPPLSHORTNAME with a looked-up value.
   */
  public static final int TEMPLATECODE = 48;
  public static final int TEMPLATEAPPLSHORTNAME = 49;
  public static final int MULTIORGCATEGORY = 50;
  public static final int RECALCPARAMETERS = 51;
  public static final int ALLOWDISABLEDVALUES = 52;
  public static final int USEINSRS = 53;

  /**
   * This is the default constructor (do not remove)
   */
  public ConcurrentProgramVORowImpl() 
  {
  }

  /**
   * Gets ConcurrentProgramEO entity object.
   */
  public ConcurrentProgramEOImpl getConcurrentProgramEO() 
  {
    // Entity usage indexes are a separate numbering from attribute indexes. ROWID supplies the
    // value 0 here, which selects the first entity usage.
    return (ConcurrentProgramEOImpl)getEntity(ROWID);
  }

  /**
   * Gets ApplicationEO entity object.
   */
  public ApplicationEOImpl getApplicationEO() 
  {
    // The constant is used only for its value 1, which selects the second entity usage. It has no
    // link to the resource consumer group attribute.
    return (ApplicationEOImpl)getEntity(RESOURCECONSUMERGROUP);
  }

  /**
   * Gets the attribute value for ROW_ID using the alias name RowId
   */
  public RowID getRowId() 
  {
    // The cast holds only while index 0 stays a ROW_ID attribute. A different type at that index
    // fails here with ClassCastException.
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROW_ID using the alias name RowId
   */
  public void setRowId(RowID value) 
  {
    setAttributeInternal(ROWID, value);
  }

  /**
   * Gets the attribute value for RESOURCE_CONSUMER_GROUP using the alias name ResourceConsumerGroup
   */
  public String getResourceConsumerGroup() 
  {
    return (String)getAttributeInternal(RESOURCECONSUMERGROUP);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_CONSUMER_GROUP using the alias name ResourceConsumerGroup
   */
  public void setResourceConsumerGroup(String value) 
  {
    setAttributeInternal(RESOURCECONSUMERGROUP, value);
  }

  /**
   * Gets the attribute value for ROLLBACK_SEGMENT using the alias name RollbackSegment
   */
  public String getRollbackSegment() 
  {
    return (String)getAttributeInternal(ROLLBACKSEGMENT);
  }

  /**
   * Sets <code>value</code> as the attribute value for ROLLBACK_SEGMENT using the alias name RollbackSegment
   */
  public void setRollbackSegment(String value) 
  {
    setAttributeInternal(ROLLBACKSEGMENT, value);
  }

  /**
   * Gets the attribute value for OPTIMIZER_MODE using the alias name OptimizerMode
   */
  public String getOptimizerMode() 
  {
    return (String)getAttributeInternal(OPTIMIZERMODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for OPTIMIZER_MODE using the alias name OptimizerMode
   */
  public void setOptimizerMode(String value) 
  {
    setAttributeInternal(OPTIMIZERMODE, value);
  }

  /**
   * Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public Number getSecurityGroupId() 
  {
    // Number here is the oracle.jbo.domain.Number imported above, not java.lang.Number. Callers
    // must pass that domain type.
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public void setSecurityGroupId(Number value) 
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for APPLICATION_ID using the alias name ApplicationId
   */
  public Number getApplicationId() 
  {
    return (Number)getAttributeInternal(APPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for APPLICATION_ID using the alias name ApplicationId
   */
  public void setApplicationId(Number value) 
  {
    setAttributeInternal(APPLICATIONID, value);
  }

  /**
   * Gets the attribute value for CONCURRENT_PROGRAM_ID using the alias name ConcurrentProgramId
   */
  public Number getConcurrentProgramId() 
  {
    return (Number)getAttributeInternal(CONCURRENTPROGRAMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONCURRENT_PROGRAM_ID using the alias name ConcurrentProgramId
   */
  public void setConcurrentProgramId(Number value) 
  {
    setAttributeInternal(CONCURRENTPROGRAMID, value);
  }

  /**
   * Gets the attribute value for CONCURRENT_PROGRAM_NAME using the alias name ConcurrentProgramName
   */
  public String getConcurrentProgramName() 
  {
    return (String)getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONCURRENT_PROGRAM_NAME using the alias name ConcurrentProgramName
   */
  public void setConcurrentProgramName(String value) 
  {
    setAttributeInternal(CONCURRENTPROGRAMNAME, value);
  }

  /**
   * Gets the attribute value for EXECUTABLE_APPLICATION_ID using the alias name ExecutableApplicationId
   */
  public Number getExecutableApplicationId() 
  {
    return (Number)getAttributeInternal(EXECUTABLEAPPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for EXECUTABLE_APPLICATION_ID using the alias name ExecutableApplicationId
   */
  public void setExecutableApplicationId(Number value) 
  {
    setAttributeInternal(EXECUTABLEAPPLICATIONID, value);
  }

  /**
   * Gets the attribute value for EXECUTABLE_ID using the alias name ExecutableId
   */
  public Number getExecutableId() 
  {
    return (Number)getAttributeInternal(EXECUTABLEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for EXECUTABLE_ID using the alias name ExecutableId
   */
  public void setExecutableId(Number value) 
  {
    setAttributeInternal(EXECUTABLEID, value);
  }

  /**
   * Gets the attribute value for EXECUTION_METHOD_CODE using the alias name ExecutionMethodCode
   */
  public String getExecutionMethodCode() 
  {
    return (String)getAttributeInternal(EXECUTIONMETHODCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for EXECUTION_METHOD_CODE using the alias name ExecutionMethodCode
   */
  public void setExecutionMethodCode(String value) 
  {
    setAttributeInternal(EXECUTIONMETHODCODE, value);
  }

  /**
   * Gets the attribute value for ARGUMENT_METHOD_CODE using the alias name ArgumentMethodCode
   */
  public String getArgumentMethodCode() 
  {
    return (String)getAttributeInternal(ARGUMENTMETHODCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ARGUMENT_METHOD_CODE using the alias name ArgumentMethodCode
   */
  public void setArgumentMethodCode(String value) 
  {
    setAttributeInternal(ARGUMENTMETHODCODE, value);
  }

  /**
   * Gets the attribute value for QUEUE_CONTROL_FLAG using the alias name QueueControlFlag
   */
  public String getQueueControlFlag() 
  {
    return (String)getAttributeInternal(QUEUECONTROLFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for QUEUE_CONTROL_FLAG using the alias name QueueControlFlag
   */
  public void setQueueControlFlag(String value) 
  {
    setAttributeInternal(QUEUECONTROLFLAG, value);
  }

  /**
   * Gets the attribute value for QUEUE_METHOD_CODE using the alias name QueueMethodCode
   */
  public String getQueueMethodCode() 
  {
    return (String)getAttributeInternal(QUEUEMETHODCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for QUEUE_METHOD_CODE using the alias name QueueMethodCode
   */
  public void setQueueMethodCode(String value) 
  {
    setAttributeInternal(QUEUEMETHODCODE, value);
  }

  /**
   * Gets the attribute value for REQUEST_SET_FLAG using the alias name RequestSetFlag
   */
  public String getRequestSetFlag() 
  {
    return (String)getAttributeInternal(REQUESTSETFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for REQUEST_SET_FLAG using the alias name RequestSetFlag
   */
  public void setRequestSetFlag(String value) 
  {
    setAttributeInternal(REQUESTSETFLAG, value);
  }

  /**
   * Gets the attribute value for ENABLED_FLAG using the alias name EnabledFlag
   */
  public String getEnabledFlag() 
  {
    return (String)getAttributeInternal(ENABLEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for ENABLED_FLAG using the alias name EnabledFlag
   */
  public void setEnabledFlag(String value) 
  {
    setAttributeInternal(ENABLEDFLAG, value);
  }

  /**
   * Gets the attribute value for ALLOW_DISABLED_VALUES using the alias name AllowDisabledValues
   */
  public String getAllowDisabledValues() 
  {
    return (String)getAttributeInternal(ALLOWDISABLEDVALUES);
  }

  /**
   * Sets <code>value</code> as the attribute value for ALLOW_DISABLED_VALUES using the alias name AllowDisabledValues
   */
  public void setAllowDisabledValues(String value) 
  {
    setAttributeInternal(ALLOWDISABLEDVALUES, value);
  }

  /**
   * Gets the attribute value for USE_IN_SRS using the alias name UseInSrs
   */
  public String getUseInSrs() 
  {
    return (String)getAttributeInternal(USEINSRS);
  }

  /**
   * Sets <code>value</code> as the attribute value for USE_IN_SRS using the alias name UseInSrs
   */
  public void setUseInSrs(String value) 
  {
    setAttributeInternal(USEINSRS, value);
  }

  /**
   * Gets the attribute value for PRINT_FLAG using the alias name PrintFlag
   */
  public String getPrintFlag() 
  {
    return (String)getAttributeInternal(PRINTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PRINT_FLAG using the alias name PrintFlag
   */
  public void setPrintFlag(String value) 
  {
    setAttributeInternal(PRINTFLAG, value);
  }

  /**
   * Gets the attribute value for RUN_ALONE_FLAG using the alias name RunAloneFlag
   */
  public String getRunAloneFlag() 
  {
    return (String)getAttributeInternal(RUNALONEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for RUN_ALONE_FLAG using the alias name RunAloneFlag
   */
  public void setRunAloneFlag(String value) 
  {
    setAttributeInternal(RUNALONEFLAG, value);
  }

  /**
   * Gets the attribute value for SRS_FLAG using the alias name SrsFlag
   */
  public String getSrsFlag() 
  {
    return (String)getAttributeInternal(SRSFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for SRS_FLAG using the alias name SrsFlag
   */
  public void setSrsFlag(String value) 
  {
    setAttributeInternal(SRSFLAG, value);
  }

  /**
   * Gets the attribute value for CLASS_APPLICATION_ID using the alias name ClassApplicationId
   */
  public Number getClassApplicationId() 
  {
    return (Number)getAttributeInternal(CLASSAPPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CLASS_APPLICATION_ID using the alias name ClassApplicationId
   */
  public void setClassApplicationId(Number value) 
  {
    setAttributeInternal(CLASSAPPLICATIONID, value);
  }

  /**
   * Gets the attribute value for CONCURRENT_CLASS_ID using the alias name ConcurrentClassId
   */
  public Number getConcurrentClassId() 
  {
    return (Number)getAttributeInternal(CONCURRENTCLASSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONCURRENT_CLASS_ID using the alias name ConcurrentClassId
   */
  public void setConcurrentClassId(Number value) 
  {
    setAttributeInternal(CONCURRENTCLASSID, value);
  }

  /**
   * Gets the attribute value for EXECUTION_OPTIONS using the alias name ExecutionOptions
   */
  public String getExecutionOptions() 
  {
    return (String)getAttributeInternal(EXECUTIONOPTIONS);
  }

  /**
   * Sets <code>value</code> as the attribute value for EXECUTION_OPTIONS using the alias name ExecutionOptions
   */
  public void setExecutionOptions(String value) 
  {
    setAttributeInternal(EXECUTIONOPTIONS, value);
  }

  /**
   * Gets the attribute value for SAVE_OUTPUT_FLAG using the alias name SaveOutputFlag
   */
  public String getSaveOutputFlag() 
  {
    return (String)getAttributeInternal(SAVEOUTPUTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for SAVE_OUTPUT_FLAG using the alias name SaveOutputFlag
   */
  public void setSaveOutputFlag(String value) 
  {
    setAttributeInternal(SAVEOUTPUTFLAG, value);
  }

  /**
   * Gets the attribute value for REQUIRED_STYLE using the alias name RequiredStyle
   */
  public String getRequiredStyle() 
  {
    return (String)getAttributeInternal(REQUIREDSTYLE);
  }

  /**
   * Sets <code>value</code> as the attribute value for REQUIRED_STYLE using the alias name RequiredStyle
   */
  public void setRequiredStyle(String value) 
  {
    setAttributeInternal(REQUIREDSTYLE, value);
  }

  /**
   * Gets the attribute value for OUTPUT_PRINT_STYLE using the alias name OutputPrintStyle
   */
  public String getOutputPrintStyle() 
  {
    return (String)getAttributeInternal(OUTPUTPRINTSTYLE);
  }

  /**
   * Sets <code>value</code> as the attribute value for OUTPUT_PRINT_STYLE using the alias name OutputPrintStyle
   */
  public void setOutputPrintStyle(String value) 
  {
    setAttributeInternal(OUTPUTPRINTSTYLE, value);
  }

  /**
   * Gets the attribute value for PRINTER_NAME using the alias name PrinterName
   */
  public String getPrinterName() 
  {
    return (String)getAttributeInternal(PRINTERNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for PRINTER_NAME using the alias name PrinterName
   */
  public void setPrinterName(String value) 
  {
    setAttributeInternal(PRINTERNAME, value);
  }

  /**
   * Gets the attribute value for MINIMUM_WIDTH using the alias name MinimumWidth
   */
  public Number getMinimumWidth() 
  {
    return (Number)getAttributeInternal(MINIMUMWIDTH);
  }

  /**
   * Sets <code>value</code> as the attribute value for MINIMUM_WIDTH using the alias name MinimumWidth
   */
  public void setMinimumWidth(Number value) 
  {
    setAttributeInternal(MINIMUMWIDTH, value);
  }

  /**
   * Gets the attribute value for MINIMUM_LENGTH using the alias name MinimumLength
   */
  public Number getMinimumLength() 
  {
    return (Number)getAttributeInternal(MINIMUMLENGTH);
  }

  /**
   * Sets <code>value</code> as the attribute value for MINIMUM_LENGTH using the alias name MinimumLength
   */
  public void setMinimumLength(Number value) 
  {
    setAttributeInternal(MINIMUMLENGTH, value);
  }

  /**
   * Gets the attribute value for REQUEST_PRIORITY using the alias name RequestPriority
   */
  public Number getRequestPriority() 
  {
    return (Number)getAttributeInternal(REQUESTPRIORITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for REQUEST_PRIORITY using the alias name RequestPriority
   */
  public void setRequestPriority(Number value) 
  {
    setAttributeInternal(REQUESTPRIORITY, value);
  }

  /**
   * Gets the attribute value for OUTPUT_FILE_TYPE using the alias name OutputFileType
   */
  public String getOutputFileType() 
  {
    return (String)getAttributeInternal(OUTPUTFILETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for OUTPUT_FILE_TYPE using the alias name OutputFileType
   */
  public void setOutputFileType(String value) 
  {
    setAttributeInternal(OUTPUTFILETYPE, value);
  }

  /**
   * Gets the attribute value for ENABLE_TRACE using the alias name EnableTrace
   */
  public String getEnableTrace() 
  {
    return (String)getAttributeInternal(ENABLETRACE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ENABLE_TRACE using the alias name EnableTrace
   */
  public void setEnableTrace(String value) 
  {
    setAttributeInternal(ENABLETRACE, value);
  }

  /**
   * Gets the attribute value for RESTART using the alias name Restart
   */
  public String getRestart() 
  {
    return (String)getAttributeInternal(RESTART);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESTART using the alias name Restart
   */
  public void setRestart(String value) 
  {
    setAttributeInternal(RESTART, value);
  }

  /**
   * Gets the attribute value for NLS_COMPLIANT using the alias name NlsCompliant
   */
  public String getNlsCompliant() 
  {
    return (String)getAttributeInternal(NLSCOMPLIANT);
  }

  /**
   * Sets <code>value</code> as the attribute value for NLS_COMPLIANT using the alias name NlsCompliant
   */
  public void setNlsCompliant(String value) 
  {
    setAttributeInternal(NLSCOMPLIANT, value);
  }

  /**
   * Gets the attribute value for ICON_NAME using the alias name IconName
   */
  public String getIconName() 
  {
    return (String)getAttributeInternal(ICONNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ICON_NAME using the alias name IconName
   */
  public void setIconName(String value) 
  {
    setAttributeInternal(ICONNAME, value);
  }

  /**
   * Gets the attribute value for CD_PARAMETER using the alias name CdParameter
   */
  public String getCdParameter() 
  {
    return (String)getAttributeInternal(CDPARAMETER);
  }

  /**
   * Sets <code>value</code> as the attribute value for CD_PARAMETER using the alias name CdParameter
   */
  public void setCdParameter(String value) 
  {
    setAttributeInternal(CDPARAMETER, value);
  }

  /**
   * Gets the attribute value for INCREMENT_PROC using the alias name IncrementProc
   */
  public String getIncrementProc() 
  {
    return (String)getAttributeInternal(INCREMENTPROC);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCREMENT_PROC using the alias name IncrementProc
   */
  public void setIncrementProc(String value) 
  {
    setAttributeInternal(INCREMENTPROC, value);
  }

  /**
   * Gets the attribute value for MLS_EXECUTABLE_APP_ID using the alias name MlsExecutableAppId
   */
  public Number getMlsExecutableAppId() 
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEAPPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for MLS_EXECUTABLE_APP_ID using the alias name MlsExecutableAppId
   */
  public void setMlsExecutableAppId(Number value) 
  {
    setAttributeInternal(MLSEXECUTABLEAPPID, value);
  }

  /**
   * Gets the attribute value for MLS_EXECUTABLE_ID using the alias name MlsExecutableId
   */
  public Number getMlsExecutableId() 
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for MLS_EXECUTABLE_ID using the alias name MlsExecutableId
   */
  public void setMlsExecutableId(Number value) 
  {
    setAttributeInternal(MLSEXECUTABLEID, value);
  }

  /**
   * Gets the attribute value for ENABLE_TIME_STATISTICS using the alias name EnableTimeStatistics
   */
  public String getEnableTimeStatistics() 
  {
    return (String)getAttributeInternal(ENABLETIMESTATISTICS);
  }

  /**
   * Sets <code>value</code> as the attribute value for ENABLE_TIME_STATISTICS using the alias name EnableTimeStatistics
   */
  public void setEnableTimeStatistics(String value) 
  {
    setAttributeInternal(ENABLETIMESTATISTICS, value);
  }

  /**
   * Gets the attribute value for REFRESH_PORTLET using the alias name RefreshPortlet
   */
  public String getRefreshPortlet() 
  {
    return (String)getAttributeInternal(REFRESHPORTLET);
  }

  /**
   * Sets <code>value</code> as the attribute value for REFRESH_PORTLET using the alias name RefreshPortlet
   */
  public void setRefreshPortlet(String value) 
  {
    setAttributeInternal(REFRESHPORTLET, value);
  }

  /**
   * Gets the attribute value for PROGRAM_TYPE using the alias name ProgramType
   */
  public String getProgramType() 
  {
    return (String)getAttributeInternal(PROGRAMTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PROGRAM_TYPE using the alias name ProgramType
   */
  public void setProgramType(String value) 
  {
    setAttributeInternal(PROGRAMTYPE, value);
  }

  /**
   * Gets the attribute value for ACTIVITY_SUMMARIZER using the alias name ActivitySummarizer
   */
  public String getActivitySummarizer() 
  {
    return (String)getAttributeInternal(ACTIVITYSUMMARIZER);
  }

  /**
   * Sets <code>value</code> as the attribute value for ACTIVITY_SUMMARIZER using the alias name ActivitySummarizer
   */
  public void setActivitySummarizer(String value) 
  {
    setAttributeInternal(ACTIVITYSUMMARIZER, value);
  }

  /**
   * Gets the attribute value for USER_CONCURRENT_PROGRAM_NAME using the alias name UserConcurrentProgramName
   */
  public String getUserConcurrentProgramName() 
  {
    return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for USER_CONCURRENT_PROGRAM_NAME using the alias name UserConcurrentProgramName
   */
  public void setUserConcurrentProgramName(String value) 
  {
    setAttributeInternal(USERCONCURRENTPROGRAMNAME, value);
  }

  /**
   * Gets the attribute value for DESCRIPTION using the alias name Description
   */
  public String getDescription() 
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description
   */
  public void setDescription(String value) 
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for APPLICATION_ID using the alias name ApplicationId1
   */
  public Number getApplicationId1() 
  {
    // Reads the APPLICATION_ID value held under the ApplicationId1 alias. It can differ from
    // getApplicationId() if only one of them was set.
    return (Number)getAttributeInternal(APPLICATIONID1);
  }

  /**
   * Sets <code>value</code> as the attribute value for APPLICATION_ID using the alias name ApplicationId1
   */
  public void setApplicationId1(Number value) 
  {
    setAttributeInternal(APPLICATIONID1, value);
  }

  /**
   * Gets the attribute value for APPLICATION_NAME using the alias name ApplicationName
   */
  public String getApplicationName() 
  {
    return (String)getAttributeInternal(APPLICATIONNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for APPLICATION_NAME using the alias name ApplicationName
   */
  public void setApplicationName(String value) 
  {
    setAttributeInternal(APPLICATIONNAME, value);
  }

  /**
   * Gets the attribute value for ALLOW_MULTIPLE_PENDING_REQUEST using the alias name AllowMultiplePendingRequest,
   * defaulting to "Y" when unset
   */
  public String getAllowMultiplePendingRequest() 
  {
    // The stored value is left unchanged here. Only the returned copy is defaulted, so the row is
    // not dirtied by a read.
    String val = (String)getAttributeInternal(ALLOWMULTIPLEPENDINGREQUEST);
    if (val == null || val.equals("")) 
    {
      val = "Y";
    }
    return val;
  }

  /**
   * Sets <code>value</code> as the attribute value for ALLOW_MULTIPLE_PENDING_REQUEST using the alias name AllowMultiplePendingRequest
   */
  public void setAllowMultiplePendingRequest(String value) 
  {
    // Null or empty input is stored as "Y", keeping the stored value consistent with what the
    // getter reports. An explicit "N" passes through unchanged.
    if (value == null || value.equals(""))
      value = "Y";
    setAttributeInternal(ALLOWMULTIPLEPENDINGREQUEST, value);
  }

  /**
   * Gets the attribute value using the alias name DeleteLogFile
   */
  public String getDeleteLogFile() 
  {
    return (String)getAttributeInternal(DELETELOGFILE);
  }

  /**
   * Sets <code>value</code> as the attribute value using the alias name DeleteLogFile
   */
  public void setDeleteLogFile(String value) 
  {
    setAttributeInternal(DELETELOGFILE, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception 
  {
    // Generic attribute reads by index are routed through the typed getters rather than read raw.
    // As a result, the "Y" default of getAllowMultiplePendingRequest also applies to reads by
    // index or name.
    switch (index) 
    {
    case ROWID:
      return getRowId();
    case RESOURCECONSUMERGROUP:
      return getResourceConsumerGroup();
    case ROLLBACKSEGMENT:
      return getRollbackSegment();
    case OPTIMIZERMODE:
      return getOptimizerMode();
    case SECURITYGROUPID:
      return getSecurityGroupId();
    case APPLICATIONID:
      return getApplicationId();
    case CONCURRENTPROGRAMID:
      return getConcurrentProgramId();
    case CONCURRENTPROGRAMNAME:
      return getConcurrentProgramName();
    case EXECUTABLEAPPLICATIONID:
      return getExecutableApplicationId();
    case EXECUTABLEID:
      return getExecutableId();
    case EXECUTIONMETHODCODE:
      return getExecutionMethodCode();
    case ARGUMENTMETHODCODE:
      return getArgumentMethodCode();
    case QUEUECONTROLFLAG:
      return getQueueControlFlag();
    case QUEUEMETHODCODE:
      return getQueueMethodCode();
    case REQUESTSETFLAG:
      return getRequestSetFlag();
    case ENABLEDFLAG:
      return getEnabledFlag();
    case PRINTFLAG:
      return getPrintFlag();
    case RUNALONEFLAG:
      return getRunAloneFlag();
    case SRSFLAG:
      return getSrsFlag();
    case CLASSAPPLICATIONID:
      return getClassApplicationId();
    case CONCURRENTCLASSID:
      return getConcurrentClassId();
    case EXECUTIONOPTIONS:
      return getExecutionOptions();
    case SAVEOUTPUTFLAG:
      return getSaveOutputFlag();
    case REQUIREDSTYLE:
      return getRequiredStyle();
    case OUTPUTPRINTSTYLE:
      return getOutputPrintStyle();
    case PRINTERNAME:
      return getPrinterName();
    case MINIMUMWIDTH:
      return getMinimumWidth();
    case MINIMUMLENGTH:
      return getMinimumLength();
    case REQUESTPRIORITY:
      return getRequestPriority();
    case OUTPUTFILETYPE:
      return getOutputFileType();
    case ENABLETRACE:
      return getEnableTrace();
    case RESTART:
      return getRestart();
    case NLSCOMPLIANT:
      return getNlsCompliant();
    case ICONNAME:
      return getIconName();
    case CDPARAMETER:
      return getCdParameter();
    case INCREMENTPROC:
      return getIncrementProc();
    case MLSEXECUTABLEAPPID:
      return getMlsExecutableAppId();
    case MLSEXECUTABLEID:
      return getMlsExecutableId();
    case ENABLETIMESTATISTICS:
      return getEnableTimeStatistics();
    case REFRESHPORTLET:
      return getRefreshPortlet();
    case PROGRAMTYPE:
      return getProgramType();
    case ACTIVITYSUMMARIZER:
      return getActivitySummarizer();
    case USERCONCURRENTPROGRAMNAME:
      return getUserConcurrentProgramName();
    case DESCRIPTION:
      return getDescription();
    case APPLICATIONID1:
      return getApplicationId1();
    case APPLICATIONNAME:
      return getApplicationName();
    case ALLOWMULTIPLEPENDINGREQUEST:
      return getAllowMultiplePendingRequest();
    case DELETELOGFILE:
      return getDeleteLogFile();
    // The last five cases do not follow constant order, but each case matches by value, so order
    // has no effect.
    case TEMPLATECODE:
      return getTemplateCode();
    case TEMPLATEAPPLSHORTNAME:
      return getTemplateApplShortName();
    case MULTIORGCATEGORY:
      return getMultiOrgCategory();
    case RECALCPARAMETERS:
      return getRecalcParameters();
    case ALLOWDISABLEDVALUES:
      return getAllowDisabledValues();
    case USEINSRS:
      return getUseInSrs();
    default:
      // Indexes outside 0 to 53 fall through to the framework's default handling.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception 
  {
    // Generic writes by index go through the typed setters. Any side effects in a setter also run
    // here: the "Y" default for AllowMultiplePendingRequest, and the short-name lookup for
    // TemplateCode. Each cast throws ClassCastException if the value has a different type than the
    // attribute.
    switch (index) 
    {
    case ROWID:
      setRowId((RowID)value);
      return;
    case RESOURCECONSUMERGROUP:
      setResourceConsumerGroup((String)value);
      return;
    case ROLLBACKSEGMENT:
      setRollbackSegment((String)value);
      return;
    case OPTIMIZERMODE:
      setOptimizerMode((String)value);
      return;
    case SECURITYGROUPID:
      setSecurityGroupId((Number)value);
      return;
    case APPLICATIONID:
      setApplicationId((Number)value);
      return;
    case CONCURRENTPROGRAMID:
      setConcurrentProgramId((Number)value);
      return;
    case CONCURRENTPROGRAMNAME:
      setConcurrentProgramName((String)value);
      return;
    case EXECUTABLEAPPLICATIONID:
      setExecutableApplicationId((Number)value);
      return;
    case EXECUTABLEID:
      setExecutableId((Number)value);
      return;
    case EXECUTIONMETHODCODE:
      setExecutionMethodCode((String)value);
      return;
    case ARGUMENTMETHODCODE:
      setArgumentMethodCode((String)value);
      return;
    case QUEUECONTROLFLAG:
      setQueueControlFlag((String)value);
      return;
    case QUEUEMETHODCODE:
      setQueueMethodCode((String)value);
      return;
    case REQUESTSETFLAG:
      setRequestSetFlag((String)value);
      return;
    case ENABLEDFLAG:
      setEnabledFlag((String)value);
      return;
    case PRINTFLAG:
      setPrintFlag((String)value);
      return;
    case RUNALONEFLAG:
      setRunAloneFlag((String)value);
      return;
    case SRSFLAG:
      setSrsFlag((String)value);
      return;
    case CLASSAPPLICATIONID:
      setClassApplicationId((Number)value);
      return;
    case CONCURRENTCLASSID:
      setConcurrentClassId((Number)value);
      return;
    case EXECUTIONOPTIONS:
      setExecutionOptions((String)value);
      return;
    case SAVEOUTPUTFLAG:
      setSaveOutputFlag((String)value);
      return;
    case REQUIREDSTYLE:
      setRequiredStyle((String)value);
      return;
    case OUTPUTPRINTSTYLE:
      setOutputPrintStyle((String)value);
      return;
    case PRINTERNAME:
      setPrinterName((String)value);
      return;
    case MINIMUMWIDTH:
      setMinimumWidth((Number)value);
      return;
    case MINIMUMLENGTH:
      setMinimumLength((Number)value);
      return;
    case REQUESTPRIORITY:
      setRequestPriority((Number)value);
      return;
    case OUTPUTFILETYPE:
      setOutputFileType((String)value);
      return;
    case ENABLETRACE:
      setEnableTrace((String)value);
      return;
    case RESTART:
      setRestart((String)value);
      return;
    case NLSCOMPLIANT:
      setNlsCompliant((String)value);
      return;
    case ICONNAME:
      setIconName((String)value);
      return;
    case CDPARAMETER:
      setCdParameter((String)value);
      return;
    case INCREMENTPROC:
      setIncrementProc((String)value);
      return;
    case MLSEXECUTABLEAPPID:
      setMlsExecutableAppId((Number)value);
      return;
    case MLSEXECUTABLEID:
      setMlsExecutableId((Number)value);
      return;
    case ENABLETIMESTATISTICS:
      setEnableTimeStatistics((String)value);
      return;
    case REFRESHPORTLET:
      setRefreshPortlet((String)value);
      return;
    case PROGRAMTYPE:
      setProgramType((String)value);
      return;
    case ACTIVITYSUMMARIZER:
      setActivitySummarizer((String)value);
      return;
    case USERCONCURRENTPROGRAMNAME:
      setUserConcurrentProgramName((String)value);
      return;
    case DESCRIPTION:
      setDescription((String)value);
      return;
    case APPLICATIONID1:
      setApplicationId1((Number)value);
      return;
    case APPLICATIONNAME:
      setApplicationName((String)value);
      return;
    case ALLOWMULTIPLEPENDINGREQUEST:
      setAllowMultiplePendingRequest((String)value);
      return;
    case DELETELOGFILE:
      setDeleteLogFile((String)value);
      return;
    // Routing through setTemplateCode means a generic write of TemplateCode also replaces
    // TemplateApplShortName.
    case TEMPLATECODE:
      setTemplateCode((String)value);
      return;
    // A value written here is overwritten by any later TemplateCode write on this row.
    case TEMPLATEAPPLSHORTNAME:
      setTemplateApplShortName((String)value);
      return;
    case MULTIORGCATEGORY:
      setMultiOrgCategory((String)value);
      return;
    case RECALCPARAMETERS:
      setRecalcParameters((String)value);
      return;
    case ALLOWDISABLEDVALUES:
      setAllowDisabledValues((String)value);
      return;
    case USEINSRS:
      setUseInSrs((String)value);
      return;
    default:
      // Unknown indexes are delegated to the framework default.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the attribute value for TEMPLATE_CODE using the alias name TemplateCode
   */
  public String getTemplateCode() 
  {
    return (String)getAttributeInternal(TEMPLATECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for TEMPLATE_CODE using the alias name TemplateCode
   */
  public void setTemplateCode(String value) 
  {
    // The code is stored before the lookup. If the lookup throws, the new code stays set while the
    // short name keeps its old value.
    setAttributeInternal(TEMPLATECODE, value);
    // findViewObject returns null when no instance has that name. The invokeMethod call on the
    // next lines would then throw NullPointerException.
    OAViewObject templVO = (OAViewObject) getApplicationModule().findViewObject("TemplateCodeVO");
    // The code is passed as the single argument, and it may be null. Whatever the lookup returns,
    // including null, becomes the new short name.
    Serializable [] params = {value};
    String appShortName = (String) templVO.invokeMethod("getTemplAppShortName", params);
    // Written through setAttributeInternal rather than setTemplateApplShortName. Either way no
    // further logic runs, since that setter only stores the value.
    setAttributeInternal(TEMPLATEAPPLSHORTNAME, appShortName);
  }

  /**
   * Gets the attribute value for TEMPLATE_APPL_SHORT_NAME using the alias name TemplateApplShortName
   */
  public String getTemplateApplShortName() 
  {
    return (String)getAttributeInternal(TEMPLATEAPPLSHORTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for TEMPLATE_APPL_SHORT_NAME using the alias name TemplateApplShortName
   */
  public void setTemplateApplShortName(String value) 
  {
    setAttributeInternal(TEMPLATEAPPLSHORTNAME, value);
  }

  /**
   * Gets the attribute value for MULTI_ORG_CATEGORY using the alias name MultiOrgCategory
   */
  public String getMultiOrgCategory() 
  {
    return (String)getAttributeInternal(MULTIORGCATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for MULTI_ORG_CATEGORY using the alias name MultiOrgCategory
   */
  public void setMultiOrgCategory(String value) 
  {
    setAttributeInternal(MULTIORGCATEGORY, value);
  }

  /**
   * Gets the attribute value for RECALC_PARAMETERS using the alias name RecalcParameters
   */
  public String getRecalcParameters() 
  {
    return (String)getAttributeInternal(RECALCPARAMETERS);
  }

  /**
   * Sets <code>value</code> as the attribute value for RECALC_PARAMETERS using the alias name RecalcParameters
   */
  public void setRecalcParameters(String value) 
  {
    setAttributeInternal(RECALCPARAMETERS, value);
  }
}
