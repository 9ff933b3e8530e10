package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for the copy program details view object. Each attribute is read and written by its
 * index through getAttributeInternal and setAttributeInternal. The index constants below must
 * match the attribute order defined for the view object, or every accessor reads or writes the
 * wrong column.
 */
public class RSetCopyProgramDetailsVORowImpl extends OAViewRowImpl
{
  /**
   * Attribute indexes run from 0 to 43 without gaps. A new attribute needs its own constant, and
   * getAttrInvokeAccessor and setAttrInvokeAccessor must also handle it.
   */
  public static final int PARENTREQUESTID = 0;
  public static final String RCS_ID = "$Header: RSetCopyProgramDetailsVORowImpl.java 120.1.12020000.3 2015/02/27 21:05:23 shipper1 ship $";
  /**
   * Evaluated once, when the class is initialised, so that the version string is recorded through
   * VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int REQUESTID = 1;
  public static final int APPLICATIONID = 2;
  public static final int APPLICATIONSHORTNAME = 3;
  public static final int REQUESTSETID = 4;
  public static final int REQUESTSETSTAGEID = 5;
  public static final int STAGENAME = 6;
  public static final int USERSTAGENAME = 7;
  public static final int REQUESTSETPROGRAMID = 8;
  public static final int PROGRAMAPPLICATIONID = 9;
  public static final int PROGRAMAPPLICATIONSHORTNAME = 10;
  public static final int CONCURRENTPROGRAMID = 11;
  public static final int CONCURRENTPROGRAMNAME = 12;
  public static final int USERCONCURRENTPROGRAMNAME = 13;
  public static final int DESCRIPTIVEFLEXFIELDNAME = 14;
  public static final int SRSFLAG = 15;
  public static final int PRINTERNAME = 16;
  public static final int OUTPUTPRINTSTYLE = 17;
  public static final int REQUIREDSTYLE = 18;
  public static final int NLSCOMPLIANT = 19;
  public static final int EXECUTIONMETHODCODE = 20;
  public static final int MLSEXECUTABLEID = 21;
  public static final int MLSEXECUTABLEAPPID = 22;
  public static final int SELECTFLAG = 23;
  public static final int SHOWHIDE = 24;
  public static final int MULTIORGSWITCHER = 25;
  public static final int OPERATINGUNIT = 26;
  public static final int OPERATINGUNITNAME = 27;
  /**
   * ORGID holds a Number, while OPERATINGUNITID further down holds a String. Casting to the wrong
   * type in a setter raises a ClassCastException at run time.
   */
  public static final int ORGID = 28;
  public static final int PRINTER = 29;
  public static final int PRINTSTYLE = 30;
  public static final int NUMBEROFCOPIES = 31;
  public static final int SAVEOUTPUTFLAG = 32;
  public static final int SAVEOUTPUTFLAGFRSP = 33;
  public static final int LANGUAGE = 34;
  public static final int NLSLANGUAGE = 35;
  public static final int NLSTERRITORY = 36;
  public static final int NUMERICCHARACTERS = 37;
  public static final int NLSSORT = 38;
  public static final int FCPPRINTER = 39;
  public static final int FCPPRINTSTYLE = 40;
  /**
   * The value is typed as String, not Number, even though the name ends in Id. The getter and
   * setter cast to String, so any stored value must be a String.
   */
  public static final int OPERATINGUNITID = 41;
  public static final int CSELECTFLAG = 42;
  public static final int CSHOWHIDE = 43;
  
  /**getter
  @return the ApplicationId 
  */
  public Number getApplicationId()
  {
    return (Number)getAttributeInternal(APPLICATIONID);
  }

  /**setter
  @param value value to set the  ApplicationId
  */
  public void setApplicationId(Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }

  /**getter
  @return the ApplicationShortName 
  */
  public String getApplicationShortName()
  {
    return (String)getAttributeInternal(APPLICATIONSHORTNAME);
  }

  /**setter
  @param value value to set the  ApplicationShortName
  */
  public void setApplicationShortName(String value)
  {
    setAttributeInternal(APPLICATIONSHORTNAME, value);
  }

  /**getter
  @return the RequestSetId 
  */
  public Number getRequestSetId()
  {
    return (Number)getAttributeInternal(REQUESTSETID);
  }

  /**setter
  @param value value to set the  RequestSetId
  */
  public void setRequestSetId(Number value)
  {
    setAttributeInternal(REQUESTSETID, value);
  }

  /**getter
  @return the ConcurrentProgramId 
  */
  public Number getConcurrentProgramId()
  {
    return (Number)getAttributeInternal(CONCURRENTPROGRAMID);
  }

  /**setter
  @param value value to set the  ConcurrentProgramId
  */
  public void setConcurrentProgramId(Number value)
  {
    setAttributeInternal(CONCURRENTPROGRAMID, value);
  }

  /**getter
  @return the ConcurrentProgramName 
  */
  public String getConcurrentProgramName()
  {
    return (String)getAttributeInternal(CONCURRENTPROGRAMNAME);
  }

  /**setter
  @param value value to set the  ConcurrentProgramName
  */
  public void setConcurrentProgramName(String value)
  {
    setAttributeInternal(CONCURRENTPROGRAMNAME, value);
  }

  /**getter
  @return the UserConcurrentProgramName 
  */
  public String getUserConcurrentProgramName()
  {
    return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);
  }

  /**setter
  @param value value to set the  UserConcurrentProgramName
  */
  public void setUserConcurrentProgramName(String value)
  {
    setAttributeInternal(USERCONCURRENTPROGRAMNAME, value);
  }

  /**getter
  @return the ProgramApplicationId 
  */
  public Number getProgramApplicationId()
  {
    return (Number)getAttributeInternal(PROGRAMAPPLICATIONID);
  }

  /**setter
  @param value value to set the  ProgramApplicationId
  */
  public void setProgramApplicationId(Number value)
  {
    setAttributeInternal(PROGRAMAPPLICATIONID, value);
  }

  /**getter
  @return the DescriptiveFlexfieldName 
  */
  public String getDescriptiveFlexfieldName()
  {
    return (String)getAttributeInternal(DESCRIPTIVEFLEXFIELDNAME);
  }

  /**setter
  @param value value to set the  DescriptiveFlexfieldName
  */
  public void setDescriptiveFlexfieldName(String value)
  {
    setAttributeInternal(DESCRIPTIVEFLEXFIELDNAME, value);
  }

  /**getter
  @return the SrsFlag 
  */
  public String getSrsFlag()
  {
    return (String)getAttributeInternal(SRSFLAG);
  }

  /**setter
  @param value value to set the  SrsFlag
  */
  public void setSrsFlag(String value)
  {
    setAttributeInternal(SRSFLAG, value);
  }

  /**getter
  @return the PrinterName 
  */
  public String getPrinterName()
  {
    return (String)getAttributeInternal(PRINTERNAME);
  }

  /**setter
  @param value value to set the  PrinterName
  */
  public void setPrinterName(String value)
  {
    setAttributeInternal(PRINTERNAME, value);
  }

  /**getter
  @return the OutputPrintStyle 
  */
  public String getOutputPrintStyle()
  {
    return (String)getAttributeInternal(OUTPUTPRINTSTYLE);
  }

  /**setter
  @param value value to set the  OutputPrintStyle
  */
  public void setOutputPrintStyle(String value)
  {
    setAttributeInternal(OUTPUTPRINTSTYLE, value);
  }

  /**getter
  @return the RequiredStyle 
  */
  public String getRequiredStyle()
  {
    return (String)getAttributeInternal(REQUIREDSTYLE);
  }

  /**setter
  @param value value to set the  RequiredStyle
  */
  public void setRequiredStyle(String value)
  {
    setAttributeInternal(REQUIREDSTYLE, value);
  }

  /**getter
  @return the SaveOutputFlag 
  */
  public String getSaveOutputFlag()
  {
    return (String)getAttributeInternal(SAVEOUTPUTFLAG);
  }

  /**setter
  @param value value to set the  SaveOutputFlag
  */
  public void setSaveOutputFlag(String value)
  {
    setAttributeInternal(SAVEOUTPUTFLAG, value);
  }

  /**getter
  @return the NlsCompliant 
  */
  public String getNlsCompliant()
  {
    return (String)getAttributeInternal(NLSCOMPLIANT);
  }

  /**setter
  @param value value to set the  NlsCompliant
  */
  public void setNlsCompliant(String value)
  {
    setAttributeInternal(NLSCOMPLIANT, value);
  }

  /**getter
  @return the ExecutionMethodCode 
  */
  public String getExecutionMethodCode()
  {
    return (String)getAttributeInternal(EXECUTIONMETHODCODE);
  }

  /**setter
  @param value value to set the  ExecutionMethodCode
  */
  public void setExecutionMethodCode(String value)
  {
    setAttributeInternal(EXECUTIONMETHODCODE, value);
  }

  /**getter
  @return the MlsExecutableId 
  */
  public Number getMlsExecutableId()
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEID);
  }

  /**setter
  @param value value to set the  MlsExecutableId
  */
  public void setMlsExecutableId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEID, value);
  }

  /**getter
  @return the MlsExecutableAppId 
  */
  public Number getMlsExecutableAppId()
  {
    return (Number)getAttributeInternal(MLSEXECUTABLEAPPID);
  }

  /**setter
  @param value value to set the  MlsExecutableAppId
  */
  public void setMlsExecutableAppId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEAPPID, value);
  }

  /**getter
  @return the UserStageName 
  */
  public String getUserStageName()
  {
    return (String)getAttributeInternal(USERSTAGENAME);
  }

  /**setter
  @param value value to set the  UserStageName
  */
  public void setUserStageName(String value)
  {
    setAttributeInternal(USERSTAGENAME, value);
  }

  /**getter
  @return the SelectFlag 
  */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**setter
  @param value value to set the  SelectFlag
  */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**getter
  @return the ShowHide 
  */
  public String getShowHide()
  {
    return (String)getAttributeInternal(SHOWHIDE);
  }

  /**setter
  @param value value to set the  ShowHide
  */
  public void setShowHide(String value)
  {
    setAttributeInternal(SHOWHIDE, value);
  }

  /**getter
  @return the MultiOrgSwitcher 
  */
  public String getMultiOrgSwitcher()
  {
    return (String)getAttributeInternal(MULTIORGSWITCHER);
  }

  /**setter
  @param value value to set the  MultiOrgSwitcher
  */
  public void setMultiOrgSwitcher(String value)
  {
    setAttributeInternal(MULTIORGSWITCHER, value);
  }

  /**getter
  @return the OperatingUnit 
  */
  public String getOperatingUnit()
  {
    return (String)getAttributeInternal(OPERATINGUNIT);
  }

  /**setter
  @param value value to set the  OperatingUnit
  */
  public void setOperatingUnit(String value)
  {
    setAttributeInternal(OPERATINGUNIT, value);
  }

  /**getter
  @return the OperatingUnitName 
  */
  public String getOperatingUnitName()
  {
    return (String)getAttributeInternal(OPERATINGUNITNAME);
  }

  /**setter
  @param value value to set the  OperatingUnitName
  */
  public void setOperatingUnitName(String value)
  {
    setAttributeInternal(OPERATINGUNITNAME, value);
  }

  /**getter
  @return the RequestSetProgramId 
  */
  public Number getRequestSetProgramId()
  {
    return (Number)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**setter
  @param value value to set the  RequestSetProgramId
  */
  public void setRequestSetProgramId(Number value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }

  /**getter
  @return the ProgramApplicationShortName 
  */
  public String getProgramApplicationShortName()
  {
    return (String)getAttributeInternal(PROGRAMAPPLICATIONSHORTNAME);
  }

  /**setter
  @param value value to set the  ProgramApplicationShortName
  */
  public void setProgramApplicationShortName(String value)
  {
    setAttributeInternal(PROGRAMAPPLICATIONSHORTNAME, value);
  }

  /**getter
  @return the Printer 
  */
  public String getPrinter()
  {
    return (String)getAttributeInternal(PRINTER);
  }

  /**setter
  @param value value to set the  Printer
  */
  public void setPrinter(String value)
  {
    setAttributeInternal(PRINTER, value);
  }

  /**getter
  @return the PrintStyle 
  */
  public String getPrintStyle()
  {
    return (String)getAttributeInternal(PRINTSTYLE);
  }

  /**setter
  @param value value to set the  PrintStyle
  */
  public void setPrintStyle(String value)
  {
    setAttributeInternal(PRINTSTYLE, value);
  }

  /**getter
  @return the NumberOfCopies 
  */
  public Number getNumberOfCopies()
  {
    return (Number)getAttributeInternal(NUMBEROFCOPIES);
  }

  /**setter
  @param value value to set the  NumberOfCopies
  */
  public void setNumberOfCopies(Number value)
  {
    setAttributeInternal(NUMBEROFCOPIES, value);
  }

  /**getter
  @return the SaveOutputFlagFrsp 
  */
  public String getSaveOutputFlagFrsp()
  {
    return (String)getAttributeInternal(SAVEOUTPUTFLAGFRSP);
  }

  /**setter
  @param value value to set the  SaveOutputFlagFrsp
  */
  public void setSaveOutputFlagFrsp(String value)
  {
    setAttributeInternal(SAVEOUTPUTFLAGFRSP, value);
  }

  /**getter
  @return the Language 
  */
  public String getLanguage()
  {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**setter
  @param value value to set the  Language
  */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
  }

  /**getter
  @return the NlsLanguage 
  */
  public String getNlsLanguage()
  {
    return (String)getAttributeInternal(NLSLANGUAGE);
  }

  /**setter
  @param value value to set the  NlsLanguage
  */
  public void setNlsLanguage(String value)
  {
    setAttributeInternal(NLSLANGUAGE, value);
  }

  /**getter
  @return the NlsTerritory 
  */
  public String getNlsTerritory()
  {
    return (String)getAttributeInternal(NLSTERRITORY);
  }

  /**setter
  @param value value to set the  NlsTerritory
  */
  public void setNlsTerritory(String value)
  {
    setAttributeInternal(NLSTERRITORY, value);
  }

  /**getter
  @return the NumericCharacters 
  */
  public String getNumericCharacters()
  {
    return (String)getAttributeInternal(NUMERICCHARACTERS);
  }

  /**setter
  @param value value to set the  NumericCharacters
  */
  public void setNumericCharacters(String value)
  {
    setAttributeInternal(NUMERICCHARACTERS, value);
  }

  /**getter
  @return the OrgId 
  */
  public Number getOrgId()
  {
    return (Number)getAttributeInternal(ORGID);
  }

  /**setter
  @param value value to set the  OrgId
  */
  public void setOrgId(Number value)
  {
    setAttributeInternal(ORGID, value);
  }

  /**getter
  @return the FcpPrinter 
  */
  public String getFcpPrinter()
  {
    return (String)getAttributeInternal(FCPPRINTER);
  }

  /**setter
  @param value value to set the  FcpPrinter
  */
  public void setFcpPrinter(String value)
  {
    setAttributeInternal(FCPPRINTER, value);
  }

  /**getter
  @return the FcpPrintStyle 
  */
  public String getFcpPrintStyle()
  {
    return (String)getAttributeInternal(FCPPRINTSTYLE);
  }

  /**setter
  @param value value to set the  FcpPrintStyle
  */
  public void setFcpPrintStyle(String value)
  {
    setAttributeInternal(FCPPRINTSTYLE, value);
  }

  /**getter
  @return the OperatingUnitId 
  */
  public String getOperatingUnitId()
  {
    return (String)getAttributeInternal(OPERATINGUNITID);
  }

  /**setter
  @param value value to set the  OperatingUnitId
  */
  public void setOperatingUnitId(String value)
  {
    setAttributeInternal(OPERATINGUNITID, value);
  }

  /**getter
  @return the CSelectFlag 
  */
  public String getCSelectFlag()
  {
    return (String)getAttributeInternal(CSELECTFLAG);
  }

  /**setter
  @param value value to set the  CSelectFlag
  */
  public void setCSelectFlag(String value)
  {
    setAttributeInternal(CSELECTFLAG, value);
  }

  /**getter
  @return the CShowHide 
  */
  public String getCShowHide()
  {
    return (String)getAttributeInternal(CSHOWHIDE);
  }

  /**setter
  @param value value to set the  CShowHide
  */
  public void setCShowHide(String value)
  {
    setAttributeInternal(CSHOWHIDE, value);
  }

  /**
   * The framework calls this to read an attribute by index. Each case delegates to the typed
   * getter, so overriding a getter in a subclass also changes what index-based reads return.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // The cases cover every index from 0 to 43. Any other index falls through to the superclass,
    // which handles attributes this row does not declare.
    switch (index)
      {
      // The literal 0 equals PARENTREQUESTID. Changing that constant without changing this label
      // would make the two disagree.
      case 0:
          return getParentRequestId();
      case REQUESTID:
        return getRequestId();
      case APPLICATIONID:
        return getApplicationId();
      case APPLICATIONSHORTNAME:
        return getApplicationShortName();
      case REQUESTSETID:
        return getRequestSetId();
      case REQUESTSETSTAGEID:
        return getRequestSetStageId();
      case STAGENAME:
        return getStageName();
      case USERSTAGENAME:
        return getUserStageName();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case PROGRAMAPPLICATIONID:
        return getProgramApplicationId();
      case PROGRAMAPPLICATIONSHORTNAME:
        return getProgramApplicationShortName();
      case CONCURRENTPROGRAMID:
        return getConcurrentProgramId();
      case CONCURRENTPROGRAMNAME:
        return getConcurrentProgramName();
      case USERCONCURRENTPROGRAMNAME:
        return getUserConcurrentProgramName();
      case DESCRIPTIVEFLEXFIELDNAME:
        return getDescriptiveFlexfieldName();
      case SRSFLAG:
        return getSrsFlag();
      case PRINTERNAME:
        return getPrinterName();
      case OUTPUTPRINTSTYLE:
        return getOutputPrintStyle();
      case REQUIREDSTYLE:
        return getRequiredStyle();
      case NLSCOMPLIANT:
        return getNlsCompliant();
      case EXECUTIONMETHODCODE:
        return getExecutionMethodCode();
      case MLSEXECUTABLEID:
        return getMlsExecutableId();
      case MLSEXECUTABLEAPPID:
        return getMlsExecutableAppId();
      case SELECTFLAG:
        return getSelectFlag();
      case SHOWHIDE:
        return getShowHide();
      case MULTIORGSWITCHER:
        return getMultiOrgSwitcher();
      case OPERATINGUNIT:
        return getOperatingUnit();
      case OPERATINGUNITNAME:
        return getOperatingUnitName();
      case ORGID:
        return getOrgId();
      case PRINTER:
        return getPrinter();
      case PRINTSTYLE:
        return getPrintStyle();
      case NUMBEROFCOPIES:
        return getNumberOfCopies();
      case SAVEOUTPUTFLAG:
        return getSaveOutputFlag();
      case SAVEOUTPUTFLAGFRSP:
        return getSaveOutputFlagFrsp();
      case LANGUAGE:
        return getLanguage();
      case NLSLANGUAGE:
        return getNlsLanguage();
      case NLSTERRITORY:
        return getNlsTerritory();
      case NUMERICCHARACTERS:
        return getNumericCharacters();
      case NLSSORT:
        return getNlsSort();
      case FCPPRINTER:
        return getFcpPrinter();
      case FCPPRINTSTYLE:
        return getFcpPrintStyle();
      case OPERATINGUNITID:
        return getOperatingUnitId();
      case CSELECTFLAG:
        return getCSelectFlag();
      case CSHOWHIDE:
        return getCShowHide();
      // Indexes outside 0 to 43 go to the OAViewRowImpl implementation.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
      }
  }

  /**
   * The framework calls this to write an attribute by index, for example when a value is bound
   * from the page. Only the indexes listed below go through a typed setter. Every other index goes
   * to the superclass.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the Object value to the attribute's declared type before calling the setter.
    // A value of any other type raises a ClassCastException. A null value passes the cast and is
    // stored as null.
    switch (index)
      {
      // These cases are not in index order. A new case can go anywhere in the switch, but its
      // label must not duplicate an existing constant, because the compiler rejects duplicate
      // labels.
      case REQUESTID:
        setRequestId((Number)value);
        return;
      case APPLICATIONSHORTNAME:
        setApplicationShortName((String)value);
        return;
      case REQUESTSETSTAGEID:
        setRequestSetStageId((Number)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case ORGID:
        setOrgId((Number)value);
        return;
      case PRINTER:
        setPrinter((String)value);
        return;
      case PRINTSTYLE:
        setPrintStyle((String)value);
        return;
      case NUMBEROFCOPIES:
        setNumberOfCopies((Number)value);
        return;
      case SAVEOUTPUTFLAG:
        setSaveOutputFlag((String)value);
        return;
      case SAVEOUTPUTFLAGFRSP:
        setSaveOutputFlagFrsp((String)value);
        return;
      case LANGUAGE:
        setLanguage((String)value);
        return;
      case NLSLANGUAGE:
        setNlsLanguage((String)value);
        return;
      case NLSTERRITORY:
        setNlsTerritory((String)value);
        return;
      case NUMERICCHARACTERS:
        setNumericCharacters((String)value);
        return;
      case NLSSORT:
        setNlsSort((String)value);
        return;
      case FCPPRINTER:
        setFcpPrinter((String)value);
        return;
      case FCPPRINTSTYLE:
        setFcpPrintStyle((String)value);
        return;
      case OPERATINGUNIT:
        setOperatingUnit((String)value);
        return;
      case OPERATINGUNITID:
        setOperatingUnitId((String)value);
        return;
      case OPERATINGUNITNAME:
        setOperatingUnitName((String)value);
        return;
  
      // The cases from here down handle program and stage attributes. Like the ones above, each
      // returns straight after its setter, so control never falls through into the next case.
      case PROGRAMAPPLICATIONSHORTNAME:
            setProgramApplicationShortName((String)value);
            return;
      case MLSEXECUTABLEAPPID: 
            setMlsExecutableAppId((Number)value);
            return;
      case MLSEXECUTABLEID: 
            setMlsExecutableId((Number)value);
                return;
      case EXECUTIONMETHODCODE:
            setExecutionMethodCode((String)value);
            return;
      case NLSCOMPLIANT:
            setNlsCompliant((String)value);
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
      case SRSFLAG:
            setSrsFlag((String)value);
                return;
      case DESCRIPTIVEFLEXFIELDNAME:
            setDescriptiveFlexfieldName((String)value);
                return;
      case USERCONCURRENTPROGRAMNAME:
            setUserConcurrentProgramName((String)value);
                return;
      case CONCURRENTPROGRAMNAME:
            setConcurrentProgramName((String)value);
                return;
      case CONCURRENTPROGRAMID: 
            setConcurrentProgramId((Number)value);
                return;
      case STAGENAME:
            setStageName((String)value);
                return;
      case USERSTAGENAME:
            setUserStageName((String)value);
                return;

        // PARENTREQUESTID is index 0. It is written here through the fully qualified
        // oracle.jbo.domain.Number, the same class as the imported Number.
        case PARENTREQUESTID:
              setParentRequestId((oracle.jbo.domain.Number)value);
              return;
      // Indexes without a case of their own are passed to the superclass unchanged, together with
      // their value and attribute definition.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
      }
  }
/**
  *sets the value of attribute ParentRequestId
  */
  public void setParentRequestId(oracle.jbo.domain.Number value)
  {
    // Writes index 0, which is the same slot that getParentRequestId reads.
    setAttributeInternal(PARENTREQUESTID, value);
  } // setParentRequestId

  /**getter
 @return the StageName
 */
 public String getStageName()
 {
   return (String)getAttributeInternal(STAGENAME);
 }
 
 /**setter
 @param value value to set the  StageName
 */
 public void setStageName(String value)
 {
   setAttributeInternal(STAGENAME, value);
 }
 /**
  *gets the value of attribute ParentRequestId
  */
  public oracle.jbo.domain.Number getParentRequestId()
  {
    // The literal 0 is the same index as PARENTREQUESTID. This reader and setParentRequestId must
    // keep using the same index.
    return (oracle.jbo.domain.Number)getAttributeInternal(0);
  } // getParentRequestId

  /**getter
    @return the RequestId
    */
    public Number getRequestId()
    {
      return (Number)getAttributeInternal(REQUESTID);
    }
    
    /**setter
    @param value value to set the  RequestId
    */
    public void setRequestId(Number value)
    {
      setAttributeInternal(REQUESTID, value);
    }

    /**getter
  @return the RequestSetStageId
  */
  public Number getRequestSetStageId()
  {
    return (Number)getAttributeInternal(REQUESTSETSTAGEID);
  }
  
  /**setter
  @param value value to set the  RequestSetStageId
  */
  public void setRequestSetStageId(Number value)
  {
    setAttributeInternal(REQUESTSETSTAGEID, value);
  }




    /**getter
  @return the NlsSort
  */
  public String getNlsSort()
  {
    return (String)getAttributeInternal(NLSSORT);
  }
  
  /**setter
  @param value value to set the  NlsSort
  */
  public void setNlsSort(String value)
  {
    setAttributeInternal(NLSSORT, value);
  }

}
