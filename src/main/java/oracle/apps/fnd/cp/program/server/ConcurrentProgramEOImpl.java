package oracle.apps.fnd.cp.program.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OARowValException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OATLEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Description: Defines the concurrent program and its attributes.
 */
public class ConcurrentProgramEOImpl extends OATLEntityImpl
{
  /**
   * Attribute indexes below must stay in step with the entity definition and with the switch cases
   * in the accessor dispatch methods.
   */
  public static final int ROWID = 0;
  
  public static final String RCS_ID="$Header: ConcurrentProgramEOImpl.java 120.2.12020000.2 2014/02/11 22:39:12 devuser ship $";
  /**
   * Recorded once, when the class is initialised.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");  
  public static final int RESOURCECONSUMERGROUP = 1;
  public static final int ROLLBACKSEGMENT = 2;
  public static final int OPTIMIZERMODE = 3;
  public static final int SECURITYGROUPID = 4;
  public static final int APPLICATIONID = 5;
  public static final int CONCURRENTPROGRAMID = 6;
  public static final int CONCURRENTPROGRAMNAME = 7;
  public static final int LASTUPDATEDATE = 8;
  public static final int LASTUPDATEDBY = 9;
  public static final int CREATIONDATE = 10;
  public static final int CREATEDBY = 11;
  public static final int LASTUPDATELOGIN = 12;
  public static final int EXECUTABLEAPPLICATIONID = 13;
  public static final int EXECUTABLEID = 14;
  public static final int EXECUTIONMETHODCODE = 15;
  public static final int ARGUMENTMETHODCODE = 16;
  public static final int QUEUECONTROLFLAG = 17;
  public static final int QUEUEMETHODCODE = 18;
  public static final int REQUESTSETFLAG = 19;
  public static final int ENABLEDFLAG = 20;
  public static final int PRINTFLAG = 21;
  public static final int RUNALONEFLAG = 22;
  public static final int SRSFLAG = 23;
  public static final int CLASSAPPLICATIONID = 24;
  public static final int CONCURRENTCLASSID = 25;
  public static final int EXECUTIONOPTIONS = 26;
  public static final int SAVEOUTPUTFLAG = 27;
  public static final int REQUIREDSTYLE = 28;
  public static final int OUTPUTPRINTSTYLE = 29;
  public static final int PRINTERNAME = 30;
  public static final int MINIMUMWIDTH = 31;
  public static final int MINIMUMLENGTH = 32;
  public static final int REQUESTPRIORITY = 33;
  public static final int OUTPUTFILETYPE = 34;
  public static final int ENABLETRACE = 35;
  public static final int RESTART = 36;
  public static final int NLSCOMPLIANT = 37;
  public static final int ICONNAME = 38;
  public static final int CDPARAMETER = 39;
  public static final int INCREMENTPROC = 40;
  public static final int MLSEXECUTABLEAPPID = 41;
  public static final int MLSEXECUTABLEID = 42;
  public static final int ENABLETIMESTATISTICS = 43;
  public static final int REFRESHPORTLET = 44;
  public static final int PROGRAMTYPE = 45;
  public static final int ACTIVITYSUMMARIZER = 46;
  public static final int USERCONCURRENTPROGRAMNAME = 47;
  public static final int DESCRIPTION = 48;
  public static final int ALLOWMULTIPLEPENDINGREQUEST = 49;
  public static final int DELETELOGFILE = 50;
  public static final int TEMPLATECODE = 51;
  public static final int TEMPLATEAPPLSHORTNAME = 52;
  public static final int MULTIORGCATEGORY = 53;
  public static final int RECALCPARAMETERS = 54;

  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Default constructor.
   */
  public ConcurrentProgramEOImpl()
  {
  }

  /**
   * Returns the entity definition, looking it up on first use.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Lookup happens once and the result is cached in a static field; the method is synchronized
    // so concurrent first calls share a single lookup.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.ConcurrentProgramEO");
    }
    return mDefinitionObject;
  }
	
  public String getTableHandlerPackageName()
  {
    // Names the PL/SQL table handler package the translatable entity base class uses for its
    // database operations.
    return "FND_CONCURRENT_PROGRAMS_PKG";
  }

  public RowID getRowId()
  {
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   *
   * @param value value to set the Rowid
   */
  public void setRowId(RowID value)
  {
    setAttributeInternal(ROWID, value);
  }

  public String getResourceConsumerGroup()
  {
    return (String)getAttributeInternal(RESOURCECONSUMERGROUP);
  }

  /**
   *
   * @param value value to set the  ResourceConsumerGroup
   */
  public void setResourceConsumerGroup(String value)
  {
    setAttributeInternal(RESOURCECONSUMERGROUP, value);
  }

  public String getRollbackSegment()
  {
    return (String)getAttributeInternal(ROLLBACKSEGMENT);
  }
  
  /**
   * @param value value to set the  RollbackSegment
   */
  public void setRollbackSegment(String value)
  {
    setAttributeInternal(ROLLBACKSEGMENT, value);
  }

  public String getOptimizerMode()
  {
    return (String)getAttributeInternal(OPTIMIZERMODE);
  }
  
  /**
   * @param value value to set the  OptimizerMode
   */
  public void setOptimizerMode(String value)
  {
    setAttributeInternal(OPTIMIZERMODE, value);
  }

  public Number getSecurityGroupId()
  {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }
  
  /**
   *
   * @param value value to set the  SecurityGroupId
   */
  public void setSecurityGroupId(Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }
  
  public Number getApplicationId()
  {
    return (Number)getAttributeInternal(APPLICATIONID);
  }
  
  /**
   * @param value value to set the  ApplicationId
   */
  public void setApplicationId(Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }
  
  public Number getConcurrentProgramId()
  {
    return (Number)getAttributeInternal(CONCURRENTPROGRAMID);
  } 
  
  /**
   *
   * @param value value to set the  ConcurrentProgramId
  */
  public void setConcurrentProgramId(Number value)
  {
    setAttributeInternal(CONCURRENTPROGRAMID, value);
  }
  
  public String getConcurrentProgramName()
  {
    return (String)getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**
   *
   * @param value value to set the  ConcurrentProgramName
   */
  public void setConcurrentProgramName(String value)
  {
     // The short name is always stored in upper case; a null value throws NullPointerException
     // from toUpperCase before anything is stored.
     setAttributeInternal(CONCURRENTPROGRAMNAME, value.toUpperCase());
  }
  
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }
 
  /**
   *
   * @param value value to set the  LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }
  
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }
  
  /**
   *
   * @param value value to set the  LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }
  
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }
  
  /**
   *
   * @param value value to set the  CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }
  
  /**
   *
   * @param value value to set the  CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }
  
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }
  
  /**
   *
   * @param value value to set the  LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }
  
  public Number getExecutableApplicationId()
  {
    return (Number)getAttributeInternal(EXECUTABLEAPPLICATIONID);
  }
  
  /**
   *
   * @param value value to set the  ExecutableApplicationId
   */
  public void setExecutableApplicationId(Number value)
  {
    setAttributeInternal(EXECUTABLEAPPLICATIONID, value);
  }
  
  public Number getExecutableId()
  {
    return (Number)getAttributeInternal(EXECUTABLEID);
  }
  
  /**
   *
   * @param value value to set the  ExecutableId
   */
  public void setExecutableId(Number value)
  {
    setAttributeInternal(EXECUTABLEID, value);
  }
  
  public String getExecutionMethodCode()
  {
    return (String)getAttributeInternal(EXECUTIONMETHODCODE);
  }
  
  /**
   * @param value value to set the  ExecutionMethodCode
   */
  public void setExecutionMethodCode(String value)
  {
    // The argument method code is always set along with the execution method.
    setAttributeInternal(EXECUTIONMETHODCODE, value);
    // Setting the execution method always overwrites the argument method: "A" gives "D", and any
    // other value, including null, gives "4". A different argument method must therefore be set
    // after the execution method.
    if("A".equals(value))
    {
      setArgumentMethodCode("D");
    }
    else
    {
      setArgumentMethodCode("4");
    }
  }
  
  public String getArgumentMethodCode()
  {
    return (String)getAttributeInternal(ARGUMENTMETHODCODE);
  }
  
  /**
   * @param value value to set the  ArgumentMethodCode
   */
  public void setArgumentMethodCode(String value)
  {
    setAttributeInternal(ARGUMENTMETHODCODE, value);
  }

  public String getQueueControlFlag()
  {
    return (String)getAttributeInternal(QUEUECONTROLFLAG);
  }

  /**
   *
   * @param value value to set the  QueueControlFlag
   */
  public void setQueueControlFlag(String value)
  {
    setAttributeInternal(QUEUECONTROLFLAG, value);
  }
  
  public String getQueueMethodCode()
  {
    return (String)getAttributeInternal(QUEUEMETHODCODE);
  }

  /**
   *
   * @param value value to set the  QueueMethodCode
   */
  public void setQueueMethodCode(String value)
  {
    setAttributeInternal(QUEUEMETHODCODE, value);
  }
  
  public String getRequestSetFlag()
  {
    return (String)getAttributeInternal(REQUESTSETFLAG);
  }

  /**
   *
   * @param value value to set the  RequestSetFlag
   */
  public void setRequestSetFlag(String value)
  {
    setAttributeInternal(REQUESTSETFLAG, value);
  }
  
  public String getEnabledFlag()
  {
    return (String)getAttributeInternal(ENABLEDFLAG);
  }

  /**
   *
   * @param value value to set the  EnabledFlag
   */
  public void setEnabledFlag(String value)
  {
      // Null, empty or blank input throws with FND_CP_ITEM_NULL; any value other than exactly "Y"
      // or "N" throws with FND_CP_ITEM_YES_NO, so lower case "y" is rejected. The value is stored
      // only when it passes both checks.
      if (value != null && !"".equals(value.trim()))
      {
         if (!value.equals("Y") && !value.equals("N"))
         {
            throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                   // EO PK
                       "EnabledFlag",                      // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_YES_NO"  // message name
	)); // throw

         } else {
            setAttributeInternal(ENABLEDFLAG, value);
         }
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                   // EO PK
                       "EnabledFlag",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getPrintFlag()
  {
    return (String)getAttributeInternal(PRINTFLAG);
  }

  /**
   *
   * @param value value to set the  PrintFlag
   */
  public void setPrintFlag(String value)
  {
      // Null, empty or all-blank input is rejected; otherwise the value is stored unchanged, with
      // no trimming.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(PRINTFLAG, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "PrintFlag",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getRunAloneFlag()
  {
    return (String)getAttributeInternal(RUNALONEFLAG);
  }
  
  /**
   *
   * @param value value to set the  RunAloneFlag
   */
  public void setRunAloneFlag(String value)
  {
      // Same rule as PrintFlag: a blank value throws and anything else is stored as given.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(RUNALONEFLAG, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "RunAloneFlag",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getSrsFlag()
  {
    return (String)getAttributeInternal(SRSFLAG);
  }
  
  /**
   *
   * @param value value of the  SrsFlag
   */
  public void setSrsFlag(String value)
  {
    setAttributeInternal(SRSFLAG, value);
  }
  
  public Number getClassApplicationId()
  {
    return (Number)getAttributeInternal(CLASSAPPLICATIONID);
  }
  
  /**
   *
   * @param value value to set ClassApplicationId
   */
  public void setClassApplicationId(Number value)
  {
    setAttributeInternal(CLASSAPPLICATIONID, value);
  }
  
  public Number getConcurrentClassId()
  {
    return (Number)getAttributeInternal(CONCURRENTCLASSID);
  }
  
  /**
   *@param value value to set the  ConcurrentClassId
   */
  public void setConcurrentClassId(Number value)
  {
    setAttributeInternal(CONCURRENTCLASSID, value);
  }
  
  public String getExecutionOptions()
  {
    return (String)getAttributeInternal(EXECUTIONOPTIONS);
  }
  
  /**
   *
   * @param value value to set the  ExecutionOptions
   */
  public void setExecutionOptions(String value)
  {
    setAttributeInternal(EXECUTIONOPTIONS, value);
  }
  
  public String getSaveOutputFlag()
  {
    return (String)getAttributeInternal(SAVEOUTPUTFLAG);
  }
  
  /**
   *
   * @param value value to set the  SaveOutputFlag
   */
  public void setSaveOutputFlag(String value)
  {
      // A blank SaveOutputFlag throws, so create must give it a non-null default.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(SAVEOUTPUTFLAG, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "SaveOutputFlag",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getRequiredStyle()
  {
    return (String)getAttributeInternal(REQUIREDSTYLE);
  }
  
  /**
   *
   * @param value value to set the  RequiredStyle
   */
  public void setRequiredStyle(String value)
  {
      // A blank RequiredStyle throws; validateEntity treats only "Y" as requiring a print style.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(REQUIREDSTYLE, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "RequiredStyle",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getOutputPrintStyle()
  {
    return (String)getAttributeInternal(OUTPUTPRINTSTYLE);
  }
  
  /**
   *
   * @param value value to set the  OutputPrintStyle
   */
  public void setOutputPrintStyle(String value)
  {
    setAttributeInternal(OUTPUTPRINTSTYLE, value);
  }
  
  public String getPrinterName()
  {
    return (String)getAttributeInternal(PRINTERNAME);
  }
  
  /**
   *
   * @param value value to set the  PrinterName
   */
  public void setPrinterName(String value)
  {
    setAttributeInternal(PRINTERNAME, value);
  }
  
  public Number getMinimumWidth()
  {
    return (Number)getAttributeInternal(MINIMUMWIDTH);
  }
  
  /**
   *
   * @param value value to set the  MinimumWidth
   */
  public void setMinimumWidth(Number value)
  {
    setAttributeInternal(MINIMUMWIDTH, value);
  }
  
  public Number getMinimumLength()
  {
    return (Number)getAttributeInternal(MINIMUMLENGTH);
  }
  
  /**
   *
   * @param value value to set the  MinimumLength
   */
  public void setMinimumLength(Number value)
  {
    setAttributeInternal(MINIMUMLENGTH, value);
  }
    
  public Number getRequestPriority()
  {
    return (Number)getAttributeInternal(REQUESTPRIORITY);
  }
 
  /**
   *
   * @param value value to set the  RequestPriority
   */
  public void setRequestPriority(Number value)
  {
    setAttributeInternal(REQUESTPRIORITY, value);
  }
  
  public String getOutputFileType()
  {
    return (String)getAttributeInternal(OUTPUTFILETYPE);
  }
  
  /**
   *
   * @param value value to set the  OutputFileType
   */
  public void setOutputFileType(String value)
  {
    setAttributeInternal(OUTPUTFILETYPE, value);
  }
  
  public String getEnableTrace()
  {
    return (String)getAttributeInternal(ENABLETRACE);
  }
  
  /**
   *
   * @param value value to set the  EnableTrace
   */
  public void setEnableTrace(String value)
  {
      // A blank EnableTrace throws; non-blank values are not checked further.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(ENABLETRACE, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "EnableTrace",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getRestart()
  {
    return (String)getAttributeInternal(RESTART);
  }
  
  /**
   * @param value value to set the  Restart
   */
  public void setRestart(String value)
  {
      // A blank Restart throws; non-blank values are stored as given.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(RESTART, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "Restart",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }
  
  public String getNlsCompliant()
  {
    return (String)getAttributeInternal(NLSCOMPLIANT);
  }

  /**
   *@param value value to set the  NlsCompliant
   */
  public void setNlsCompliant(String value)
  {
      // A blank NlsCompliant throws; non-blank values are stored as given.
      if (value != null && !"".equals(value.trim()))
      {
         setAttributeInternal(NLSCOMPLIANT, value);
      } else {
         throw (new OAAttrValException(
                       121,                               // Exception type
                       getEntityDef().getFullName(),      // EO name
                       getPrimaryKey(),                       // EO PK
                       "NlsCompliant",                     // attribute name
                       value,                             // attribute value
                       "FND",                             // message product short name
                       "FND_CP_ITEM_NULL"  // message name
	)); // throw
      }
  }

  public String getIconName()
  {
    return (String)getAttributeInternal(ICONNAME);
  }
  
  /**
   *
   * @param value value to set the  IconName
   */
  public void setIconName(String value)
  {
    setAttributeInternal(ICONNAME, value);
  }
  
  public String getCdParameter()
  {
    return (String)getAttributeInternal(CDPARAMETER);
  }
  
  /**
   *
   * @param value value to set the  CdParameter
   */
  public void setCdParameter(String value)
  {
    setAttributeInternal(CDPARAMETER, value);
  }
  
  public String getIncrementProc()
  {
    return (String)getAttributeInternal(INCREMENTPROC);
  }
  
  /**
   *
   * @param value value to set the  IncrementProc
   */
  public void setIncrementProc(String value)
  {
    setAttributeInternal(INCREMENTPROC, value);
  }
  
  public Number getMlsExecutableAppId()
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEAPPID);
  }
 
  /**
   *
   * @param value value to set the  MlsExecutableAppId
   */
  public void setMlsExecutableAppId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEAPPID, value);
  }
  
  public Number getMlsExecutableId()
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEID);
  }
  
  /**
   *
   * @param value value to set the  MlsExecutableId
   */
  public void setMlsExecutableId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEID, value);
  }
  
  public String getEnableTimeStatistics()
  {
    return (String)getAttributeInternal(ENABLETIMESTATISTICS);
  }
 
  /**
   *
   * @param value value to set the  EnableTimeStatistics
   */
  public void setEnableTimeStatistics(String value)
  {
    setAttributeInternal(ENABLETIMESTATISTICS, value);
  }
  
  public String getRefreshPortlet()
  {
    return (String)getAttributeInternal(REFRESHPORTLET);
  }
  
  /**
   *
   * @param value value to set the  RefreshPortlet
   */
  public void setRefreshPortlet(String value)
  {
    setAttributeInternal(REFRESHPORTLET, value);
  }
  
  public String getProgramType()
  {
    return (String)getAttributeInternal(PROGRAMTYPE);
  }
 
  /**
   *
   * @param value value to set the  ProgramType
   */
  public void setProgramType(String value)
  {
    setAttributeInternal(PROGRAMTYPE, value);
  }
  
  public String getActivitySummarizer()
  {
    return (String)getAttributeInternal(ACTIVITYSUMMARIZER);
  }
  
  /**
   *
   * @param value value to set the  ActivitySummarizer
   */
  public void setActivitySummarizer(String value)
  {
    setAttributeInternal(ACTIVITYSUMMARIZER, value);
  }
  
  public String getUserConcurrentProgramName()
  {
    return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);
  }
  
  /**
   *
   * @param value value to set the  UserConcurrentProgramName
   */
  public void setUserConcurrentProgramName(String value)
  {
    setAttributeInternal(USERCONCURRENTPROGRAMNAME, value);
  }
  
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }
  
  /**
   *
   * @param value value to set the  Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value by calling the getter for the attribute index
   */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Each index must match the attribute constant of the same value, for example
    // CONCURRENTPROGRAMNAME is 7, so the generic getter reaches the typed getter; indexes outside
    // 0 to 54 go to the superclass.
    switch (index)
    {
      case 0:
        return getRowId();
      case 1:
        return getResourceConsumerGroup();
      case 2:
        return getRollbackSegment();
      case 3:
        return getOptimizerMode();
      case 4:
        return getSecurityGroupId();
      case 5:
        return getApplicationId();
      case 6:
        return getConcurrentProgramId();
      case 7:
        return getConcurrentProgramName();
      case 8:
        return getLastUpdateDate();
      case 9:
        return getLastUpdatedBy();
      case 10:
        return getCreationDate();
      case 11:
        return getCreatedBy();
      case 12:
        return getLastUpdateLogin();
      case 13:
        return getExecutableApplicationId();
      case 14:
        return getExecutableId();
      case 15:
        return getExecutionMethodCode();
      case 16:
        return getArgumentMethodCode();
      case 17:
        return getQueueControlFlag();
      case 18:
        return getQueueMethodCode();
      case 19:
        return getRequestSetFlag();
      case 20:
        return getEnabledFlag();
      case 21:
        return getPrintFlag();
      case 22:
        return getRunAloneFlag();
      case 23:
        return getSrsFlag();
      case 24:
        return getClassApplicationId();
      case 25:
        return getConcurrentClassId();
      case 26:
        return getExecutionOptions();
      case 27:
        return getSaveOutputFlag();
      case 28:
        return getRequiredStyle();
      case 29:
        return getOutputPrintStyle();
      case 30:
        return getPrinterName();
      case 31:
        return getMinimumWidth();
      case 32:
        return getMinimumLength();
      case 33:
        return getRequestPriority();
      case 34:
        return getOutputFileType();
      case 35:
        return getEnableTrace();
      case 36:
        return getRestart();
      case 37:
        return getNlsCompliant();
      case 38:
        return getIconName();
      case 39:
        return getCdParameter();
      case 40:
        return getIncrementProc();
      case 41:
        return getMlsExecutableAppId();
      case 42:
        return getMlsExecutableId();
      case 43:
        return getEnableTimeStatistics();
      case 44:
        return getRefreshPortlet();
      case 45:
        return getProgramType();
      case 46:
        return getActivitySummarizer();
      case 47:
        return getUserConcurrentProgramName();
      case 48:
        return getDescription();
      case 49:
	return getAllowMultiplePendingRequest();
      case 50:
	return getDeleteLogFile();
      case 51:
	return getTemplateCode();
      case 52:
	return getTemplateApplShortName();
      case 53:
	return getMultiOrgCategory();
      case 54:
	return getRecalcParameters();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**Sets the attribute value by calling the setter for the attribute index
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Indexes route through the typed setters, so generic sets also get the upper-casing, the
    // argument method side effect and the blank checks; a value of the wrong type fails with
    // ClassCastException.
    switch (index)
    {
      case 0:
        setRowId((RowID)value);
        return;
      case 1:
        setResourceConsumerGroup((String)value);
        return;
      case 2:
        setRollbackSegment((String)value);
        return;
      case 3:
        setOptimizerMode((String)value);
        return;
      case 4:
        setSecurityGroupId((Number)value);
        return;
      case 5:
        setApplicationId((Number)value);
        return;
      case 6:
        setConcurrentProgramId((Number)value);
        return;
      case 7:
        setConcurrentProgramName((String)value);
        return;
      case 8:
        setLastUpdateDate((Date)value);
        return;
      case 9:
        setLastUpdatedBy((Number)value);
        return;
      case 10:
        setCreationDate((Date)value);
        return;
      case 11:
        setCreatedBy((Number)value);
        return;
      case 12:
        setLastUpdateLogin((Number)value);
        return;
      case 13:
        setExecutableApplicationId((Number)value);
        return;
      case 14:
        setExecutableId((Number)value);
        return;
      case 15:
        setExecutionMethodCode((String)value);
        return;
      case 16:
        setArgumentMethodCode((String)value);
        return;
      case 17:
        setQueueControlFlag((String)value);
        return;
      case 18:
        setQueueMethodCode((String)value);
        return;
      case 19:
        setRequestSetFlag((String)value);
        return;
      case 20:
        setEnabledFlag((String)value);
        return;
      case 21:
        setPrintFlag((String)value);
        return;
      case 22:
        setRunAloneFlag((String)value);
        return;
      case 23:
        setSrsFlag((String)value);
        return;
      case 24:
        setClassApplicationId((Number)value);
        return;
      case 25:
        setConcurrentClassId((Number)value);
        return;
      case 26:
        setExecutionOptions((String)value);
        return;
      case 27:
        setSaveOutputFlag((String)value);
        return;
      case 28:
        setRequiredStyle((String)value);
        return;
      case 29:
        setOutputPrintStyle((String)value);
        return;
      case 30:
        setPrinterName((String)value);
        return;
      case 31:
        setMinimumWidth((Number)value);
        return;
      case 32:
        setMinimumLength((Number)value);
        return;
      case 33:
        setRequestPriority((Number)value);
        return;
      case 34:
        setOutputFileType((String)value);
        return;
      case 35:
        setEnableTrace((String)value);
        return;
      case 36:
        setRestart((String)value);
        return;
      case 37:
        setNlsCompliant((String)value);
        return;
      case 38:
        setIconName((String)value);
        return;
      case 39:
        setCdParameter((String)value);
        return;
      case 40:
        setIncrementProc((String)value);
        return;
      case 41:
        setMlsExecutableAppId((Number)value);
        return;
      case 42:
        setMlsExecutableId((Number)value);
        return;
      case 43:
        setEnableTimeStatistics((String)value);
        return;
      case 44:
        setRefreshPortlet((String)value);
        return;
      case 45:
        setProgramType((String)value);
        return;
      case 46:
        setActivitySummarizer((String)value);
        return;
      case 47:
        setUserConcurrentProgramName((String)value);
        return;
      case 48:
        setDescription((String)value);
        return;
      case 49:
        setAllowMultiplePendingRequest((String)value);
        return;
      case 50:
        setDeleteLogFile((String)value);
        return;
      case 51:
        setTemplateCode((String)value);
        return;
      case 52:
        setTemplateApplShortName((String)value);
        return;
      case 53:
        setMultiOrgCategory((String)value);
        return;
      case 54:
        setRecalcParameters((String)value);
        return;
      default:
        // Indexes outside 0 to 54 are handled by the superclass.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Assigns a new program id from the sequence and sets the default values.
   */
  public void create(AttributeList attributeList)
  {
    // The program id is drawn from FND_CONCURRENT_PROGRAMS_S before super.create, so the primary
    // key is already populated when the framework finishes creating the row;
    // populateAttributeAsChanged marks it changed without going through setConcurrentProgramId.
    populateAttributeAsChanged(CONCURRENTPROGRAMID, getOADBTransaction().getSequenceValue("FND_CONCURRENT_PROGRAMS_S"));
    // The defaults below are applied after super.create, so they override any value for these
    // attributes passed in attributeList.
    super.create(attributeList);

    // Initialize default values
    setDescription(null);
    setExecutionOptions(null);
    setRequestPriority(null);
    // The flag setters called here reject null or blank input, so each of them must get a
    // non-blank default; the others may take null.
    setSaveOutputFlag("Y");
    setPrintFlag("Y");
    setMinimumWidth(null);
    setMinimumLength(null);
    setOutputPrintStyle(null);
    setRequiredStyle("N");
    setPrinterName(null);
    setRunAloneFlag("N");
    setOutputFileType("TEXT");
    setEnableTrace("N");
    setRestart("Y");
    setNlsCompliant("Y");
    setIncrementProc(null);
    setEnableTimeStatistics("N");
    setSrsFlag("Y");
    setQueueControlFlag("N");
    setQueueMethodCode("I");
    setRequestSetFlag("N");
    setIconName(null);
    // EnabledFlag accepts only "Y" or "N", so this default must stay one of those two values.
    setEnabledFlag("Y");
    setAllowMultiplePendingRequest("Y");

  } // create

  protected void validateEntity ()
  {
    ArrayList exceptions = new ArrayList();
    // The superclass validation runs first; if it throws, none of the checks below are reached.
    super.validateEntity();


    // validate uniqueness of program name.
    validateConcurrentProgramName();

    // A missing print style is an error when a style is required.
    // A DYNAMIC print style needs RequiredStyle 'Y' and a null MinimumWidth.
    String printStyle   = getOutputPrintStyle();

    if (printStyle == null)
    {
        // With no print style, RequiredStyle "Y" is an error; any other value, including null,
        // passes this check.
        if ("Y".equals(getRequiredStyle()))
        {
            exceptions.add(new OARowValException(
               121,                             // Exception type
               getEntityDef().getFullName(),    // EO name
               getPrimaryKey(),                 // EO PK
               "FND",              // message product short name
               "FND_CP_PRINT_STYLE_NULL"      // message name
            )); // add

        }

        // Once the request tab has been visited, programs with execution method P
        // need a print style.
        if ("P".equals(getExecutionMethodCode()) &&
             "true".equals(getOADBTransaction().getValue("tRequestTabVisited")) )
        {
            exceptions.add(new OARowValException(
                    121,                             // Exception type
                    getEntityDef().getFullName(),    // EO name
                    getPrimaryKey(),                 // EO PK
                    "FND",   // message product short name
                    "FND_CP_PRINT_STYLE_REQ"      // message name
            )); //add
        }
    }
    else if ("DYNAMIC".equals(printStyle))
    {
         // Minimum width should be null
         Number minWid = getMinimumWidth();

         if (minWid != null)
         {
            exceptions.add(new OARowValException(
               121,                             // Exception type
               getEntityDef().getFullName(),    // EO name
               getPrimaryKey(),                 // EO PK
               "FND",             // message product short name
               "FND_CP_COL_PRINT_STYLE_DYNAMIC"           // message name
            )); // add

         }

        // This repeats the enclosing DYNAMIC test and is always true at this point.
        if ("DYNAMIC".equals(printStyle)) {
         // If output print style is DYNAMIC, Required Style must be 'Y'.
         String reqdStyle = getRequiredStyle();

         // A null RequiredStyle fails here the same as "N".
         if (reqdStyle == null || !"Y".equals(reqdStyle) )
           {
            exceptions.add(new OARowValException(
               121,                             // Exception type
               getEntityDef().getFullName(),    // EO name
               getPrimaryKey(),                 // EO PK
               "FND",             // message product short name
               "FND_CP_STYLE_REQ_FOR_DYNAMIC"           // message name
            )); // add

         }

       } // if
    } // if

    // Once the request tab has been visited, execution options are only
    // allowed for the execution methods listed below.
    String method = getExecutionMethodCode();

    // This check runs only once the transaction value tRequestTabVisited is the string "true";
    // when execution options are set and the method is none of R, P, X, H, L, K or E, it is an
    // error. A null method or null options never triggers it.
    if ("true".equals(getOADBTransaction().getValue("tRequestTabVisited")) &&
       getExecutionOptions() != null &&
       method != null &&
       !method.equals("R") && !method.equals("P") && !method.equals("X") &&
       !method.equals("H")  && !method.equals("L") && !method.equals("K") && !method.equals("E"))
       {
           exceptions.add(new OARowValException(
                    121,                             // Exception type
                    getEntityDef().getFullName(),    // EO name
                    getPrimaryKey(),                 // EO PK
                    "FND",   // message product short name
                    "FND_CP_EXEC_OPTION_NOT_ALLOWED"      // message name
            )); //add
       }


    // All row errors gathered above are thrown together as one bundled exception, so the user sees
    // every failed rule at once rather than only the first.
    if (exceptions != null && exceptions.size() > 0)
		  throw (OARowValException.getBundledOARowValException(exceptions));

  }
  /**
   		Validates that the short name and the user concurrent program name
		are not already used by another program of the same application.
  */
  public void validateConcurrentProgramName()
  {

	  Number existingApplId              = null;
          Number inputApplId                 = null;
	  Number existingConcurrentProgramId = null;
          Number inputConcurrentProgramId    = null;
	  String existingProgramName         = null;
	  String enteredProgramName          = null;
	  String existingUserProgramName     = null;
	  String userProgramName             = null;
	  // Get all instances of Concurrent Program Definitions
	  Iterator programs     = getEntityDef().getAllEntityInstancesIterator(getDBTransaction());

          // Get the input Concurrent program id
          inputConcurrentProgramId = getConcurrentProgramId();

          // Get the input Application id
          inputApplId  = getApplicationId();

          // Get the entered program name
          enteredProgramName = getConcurrentProgramName();
          userProgramName = getUserConcurrentProgramName();

	  // Check if the entered short name or user concurrent program name
          // match any existing short names or user concurrent program name
	  // within the same application.
          while (programs.hasNext())
	  {
             ConcurrentProgramEOImpl  existingProgram = (ConcurrentProgramEOImpl)programs.next();

	     // Get the program name of the existing program

             existingProgramName = existingProgram.getConcurrentProgramName();
             existingUserProgramName = existingProgram.getUserConcurrentProgramName();
	     // Get the Concurrent Program id of the existing program.
	     existingConcurrentProgramId = existingProgram.getConcurrentProgramId();

             // Get the Application id of the existing program.
             existingApplId = existingProgram.getApplicationId();

             // skip over the record with same primary key on updates.
             if (existingConcurrentProgramId.compareTo(inputConcurrentProgramId) != 0) // Different records
             {
                // The short name comparison ignores case, so "abc" and "ABC" in the same
                // application clash; setConcurrentProgramName stores upper case anyway. A program
                // whose short name or application id is null is never treated as a match.
                if ((existingProgramName != null) && (existingApplId != null) &&
                     existingProgramName.equalsIgnoreCase(enteredProgramName) &&
		     existingApplId.equals(inputApplId))
		{
		   throw(new OAAttrValException(
       		   121,                               // Exception type
                   getEntityDef().getFullName(),      // EO name
		   getPrimaryKey(),                   // EO PK
                   "ConcurrentProgramName",           // field
                   enteredProgramName,                // user provided value
                   "FND", 	                      // message product short name
                   "FND_CP_SHORT_NAME_EXISTS"         // message name
        	));
		}

                // The user program name is also compared ignoring case, and only within the same
                // application id.
                if ((existingUserProgramName != null) && (existingApplId != null) &&
                     existingUserProgramName.equalsIgnoreCase(userProgramName) &&
		     existingApplId.equals(inputApplId))
		{
		   throw(new OAAttrValException(
       		   121,                                       // Exception type
                   getEntityDef().getFullName(),              // EO name
		   getPrimaryKey(),                           // EO PK
                   "UserConcurrentProgramName",               // field
                   userProgramName,                           // user provided value
                   "FND", 	                              // message product short name
                   "CONC-DUPLICATE PROGRAM NAME"              // message name
        	));
		}


            } // end if

	} // while

        // Check the database for other programs already using these names.
        OADBTransaction txn = (OADBTransaction)this.getOADBTransaction();
        // The module is looked up by name in the transaction; the name must match the one used
        // when creating it below.
        OAApplicationModule vam = (OAApplicationModule)txn.
                                              findApplicationModule("ConcurrentProgramVAM");
        // The validation application module is reused when it is already in the transaction and
        // created only on first need, so repeated validation does not create another instance each
        // time.
        if ( vam == null) {
            vam = (OAApplicationModule)txn.createApplicationModule("ConcurrentProgramVAM",
                                              "oracle.apps.fnd.cp.program.server.ConcurrentProgramVAM");
        }
        ConcProgNameVVOImpl view = (ConcProgNameVVOImpl)vam.
                                               findViewObject("ConcProgNameVVO");

        //validate the short name first
        view.initQuery(inputApplId, inputConcurrentProgramId, enteredProgramName, true);
	// Any row returned means another program in this application already uses the name.
	if (view.hasNext())
	{
		   throw(new OAAttrValException(
       		       121,                            // Exception type
                       getEntityDef().getFullName(),   // EO name
		       getPrimaryKey(),                // EO PK
                       "ConcurrentProgramName",        // field
                       enteredProgramName,             // user provided value
                       "FND", 	                      // message product short name
                       "FND_CP_SHORT_NAME_EXISTS"         // message name
        		));
	}
        //now validate user concurrent program name
        view.initQuery(inputApplId, inputConcurrentProgramId, userProgramName, false);
	if (view.hasNext())
	{
		   throw(new OAAttrValException(
       		       121,                            // Exception type
                       getEntityDef().getFullName(),   // EO name
		       getPrimaryKey(),                // EO PK
                       "UserConcurrentProgramName",            // field
                       userProgramName,                        // user provided value
                       "FND", 	                      // message product short name
                       "CONC-DUPLICATE PROGRAM NAME"         // message name
        		));
	}
    } // validateConcurrentProgramName

  public String getAllowMultiplePendingRequest()
  {
    return (String) getAttributeInternal(ALLOWMULTIPLEPENDINGREQUEST);
  }

  public void setAllowMultiplePendingRequest(String value)
  {
    setAttributeInternal(ALLOWMULTIPLEPENDINGREQUEST, value);
  }

  public String getDeleteLogFile()
  {
    return (String) getAttributeInternal(DELETELOGFILE);
  }

  public void setDeleteLogFile(String value)
  {
    setAttributeInternal(DELETELOGFILE, value);
  }

  public String getTemplateCode()
  {
    return (String) getAttributeInternal(TEMPLATECODE);
  }

  public void setTemplateCode(String value)
  {
    setAttributeInternal(TEMPLATECODE, value);
  }

  public String getTemplateApplShortName()
  {
    return (String) getAttributeInternal(TEMPLATEAPPLSHORTNAME);
  }

  public void setTemplateApplShortName(String value)
  {
    setAttributeInternal(TEMPLATEAPPLSHORTNAME, value);
  }
  public String getMultiOrgCategory()
  {
    return (String) getAttributeInternal(MULTIORGCATEGORY);
  }

  public void setMultiOrgCategory(String value)
  {
    setAttributeInternal(MULTIORGCATEGORY, value);
  }
  public String getRecalcParameters()
  {
    return (String) getAttributeInternal(RECALCPARAMETERS);
  }

  public void setRecalcParameters(String value)
  {
    setAttributeInternal(RECALCPARAMETERS, value);
  }

  /**
   * Method for creating the Primary Key
   * @param applId 
   * @param concurrentProgId 
   * @return 
   */
  public static Key createPrimaryKey(Number applId, Number concurrentProgId)
  {
    // Key order is application id then program id; lookups by key must pass the values in that
    // order.
    return new Key(new Object[]
        { applId, concurrentProgId });
  }
}
