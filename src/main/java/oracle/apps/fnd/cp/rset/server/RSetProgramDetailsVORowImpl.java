package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------
// ---    File        : RSetProgramDetailsVORowImpl.java
// ---    Description : This class is from the ProgramDetailsVO.
//                      Used for fetching program details from DB.
// ---------------------------------------------------------------------
// ---------------------------------------------------------------------
public class RSetProgramDetailsVORowImpl extends OAViewRowImpl
{

  /**
   * Attribute indexes are positions in the view object's attribute list, counting from 0. Each
   * constant must match that order, or every getter and setter will read or write the wrong
   * column.
   */
  public static final int APPLICATIONID = 0;
  /**
   * The version header string is kept as it stands, because it is passed to the version registry
   * on the next line.
   */
  public static final String RCS_ID= "$Header: RSetProgramDetailsVORowImpl.java 120.4 2008/03/31 07:37:58 jdoe ship $";
  /**
   * This runs once when the class loads and records this class's version under the rset server
   * package.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.rset.server");

  /**
   * Linking to the attribute of ViewRow
   */
  public static final int APPLICATIONSHORTNAME = 1;
  /**
   * The indexes 1 to 32 run without gaps. If an attribute is added or moved, the constants after
   * it and both accessor switches must change with it.
   */
  public static final int REQUESTSETID = 2;
  /**
   * This attribute is held as a String, not a Number. Callers that need it as a number must
   * convert it themselves.
   */
  public static final int PARENTREQUESTID = 3;
  public static final int REQUESTSETNAME = 4;
  public static final int CONCURRENTPROGRAMID = 5;
  public static final int CONCURRENTPROGRAMNAME = 6;
  public static final int USERCONCURRENTPROGRAMNAME = 7;
  public static final int PROGRAMAPPLICATIONID = 8;
  public static final int DESCRIPTIVEFLEXFIELDNAME = 9;
  public static final int SRSFLAG = 10;
  public static final int PRINTERNAME = 11;
  public static final int OUTPUTPRINTSTYLE = 12;
  public static final int REQUIREDSTYLE = 13;
  public static final int SAVEOUTPUTFLAG = 14;
  public static final int NLSCOMPLIANT = 15;
  public static final int EXECUTIONMETHODCODE = 16;
  public static final int MLSEXECUTABLEID = 17;
  public static final int MLSEXECUTABLEAPPID = 18;
  public static final int STAGENAME = 19;
  public static final int USERSTAGENAME = 20;
  public static final int SELECTFLAG = 21;
  public static final int SHOWHIDE = 22;
  public static final int MULTIORGSWITCHER = 23;
  /**
   * Like the parent request id, this attribute is typed as a String, while the other id attributes
   * are Numbers.
   */
  public static final int OPERATINGUNITID = 24;
  public static final int OPERATINGUNITNAME = 25;
  public static final int REQUESTSETPROGRAMID = 26;
  public static final int PROGRAMAPPLICATIONSHORTNAME = 27;
  /**
   * The attributes from here on hold values chosen for this request set program. The plain
   * catalogue values are held under the earlier attributes, such as printer name, output print
   * style and save output flag.
   */
  public static final int PRINTER = 28;
  public static final int PRINTSTYLE = 29;
  public static final int NUMBEROFCOPIES = 30;
  /**
   * This is the save output flag chosen for the request set program. The catalogue default is held
   * under SAVEOUTPUTFLAG.
   */
  public static final int SAVEOUTPUTFLAGFRSP = 31;
  /**
   * This is the highest index. Any index above it falls through to the superclass in both accessor
   * switches.
   */
  public static final int OPERATINGUNIT = 32;

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getApplicationId()
  { return (Number)getAttributeInternal(APPLICATIONID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setApplicationId(Number value)
  {
    setAttributeInternal(APPLICATIONID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getApplicationShortName()
  { return (String)getAttributeInternal(APPLICATIONSHORTNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setApplicationShortName(String value)
  {
    setAttributeInternal(APPLICATIONSHORTNAME,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getRequestSetId()
  { return (Number)getAttributeInternal(REQUESTSETID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setRequestSetId(Number value)
  {
    setAttributeInternal(REQUESTSETID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getRequestSetName()
  { return (String)getAttributeInternal(REQUESTSETNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setRequestSetName(String value)
  {
    setAttributeInternal(REQUESTSETNAME,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getConcurrentProgramId()
  { return (Number)getAttributeInternal(CONCURRENTPROGRAMID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setConcurrentProgramId(Number value)
  {
    setAttributeInternal(CONCURRENTPROGRAMID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getConcurrentProgramName()
  { return (String)getAttributeInternal(CONCURRENTPROGRAMNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setConcurrentProgramName(String value)
  {
    setAttributeInternal(CONCURRENTPROGRAMNAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getUserConcurrentProgramName()
  { return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setUserConcurrentProgramName(String value)
  {
    setAttributeInternal(USERCONCURRENTPROGRAMNAME,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getProgramApplicationId()
  { return (Number)getAttributeInternal(PROGRAMAPPLICATIONID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setProgramApplicationId(Number value)
  {
    setAttributeInternal(PROGRAMAPPLICATIONID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getDescriptiveFlexfieldName()
  { return (String)getAttributeInternal(DESCRIPTIVEFLEXFIELDNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setDescriptiveFlexfieldName(String value)
  {
    setAttributeInternal(DESCRIPTIVEFLEXFIELDNAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getSrsFlag()
  { return (String)getAttributeInternal(SRSFLAG);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setSrsFlag(String value)
  {
    setAttributeInternal(SRSFLAG,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getPrinterName()
  { return (String)getAttributeInternal(PRINTERNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setPrinterName(String value)
  {
    setAttributeInternal(PRINTERNAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getOutputPrintStyle()
  { return (String)getAttributeInternal(OUTPUTPRINTSTYLE);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setOutputPrintStyle(String value)
  {
    setAttributeInternal(OUTPUTPRINTSTYLE,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getRequiredStyle()
  { return (String)getAttributeInternal(REQUIREDSTYLE);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setRequiredStyle(String value)
  {
    setAttributeInternal(REQUIREDSTYLE,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getSaveOutputFlag()
  { return (String)getAttributeInternal(SAVEOUTPUTFLAG);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setSaveOutputFlag(String value)
  {
    setAttributeInternal(SAVEOUTPUTFLAG,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getNlsCompliant()
  { return (String)getAttributeInternal(NLSCOMPLIANT);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setNlsCompliant(String value)
  {
    setAttributeInternal(NLSCOMPLIANT,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getExecutionMethodCode()
  { return (String)getAttributeInternal(EXECUTIONMETHODCODE);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setExecutionMethodCode(String value)
  {
    setAttributeInternal(EXECUTIONMETHODCODE,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getMlsExecutableId()
  { return (Number)getAttributeInternal(MLSEXECUTABLEID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setMlsExecutableId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEID,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getMlsExecutableAppId()
  { return (Number)getAttributeInternal(MLSEXECUTABLEAPPID);}

  /**
   * Sets <code>value</code> as attribute value for the Number.
   */
  public void setMlsExecutableAppId(Number value)
  {
    setAttributeInternal(MLSEXECUTABLEAPPID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getStageName()
  { return (String)getAttributeInternal(STAGENAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setStageName(String value)
  {
    setAttributeInternal(STAGENAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getUserStageName()
  { return (String)getAttributeInternal(USERSTAGENAME);}

  /**
   * Sets <code>value</code> as attribute value for the String.
   */
  public void setUserStageName(String value)
  {
    setAttributeInternal(USERSTAGENAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getSelectFlag()
  { return (String)getAttributeInternal(SELECTFLAG);}

  /**
   * Sets the attribute value for the String using the AttributeIndex.
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG,value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index .
   * @param attrDef .
   * @return .
   * @throws Exception .
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef)
    throws Exception
  {
    // This maps an index to its typed getter. The framework reaches attributes by index through
    // this switch, so each case must name the getter for the same constant.
    switch (index)
    {
      case APPLICATIONID:
        return getApplicationId();
      case APPLICATIONSHORTNAME:
        return getApplicationShortName();
      case REQUESTSETID:
        return getRequestSetId();
      case PARENTREQUESTID:
        // This getter returns a String, to match the type the attribute is declared with.
        return getParentRequestId();
      case REQUESTSETNAME:
        return getRequestSetName();
      case CONCURRENTPROGRAMID:
        return getConcurrentProgramId();
      case CONCURRENTPROGRAMNAME:
        return getConcurrentProgramName();
      case USERCONCURRENTPROGRAMNAME:
        return getUserConcurrentProgramName();
      case PROGRAMAPPLICATIONID:
        return getProgramApplicationId();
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
      case SAVEOUTPUTFLAG:
        return getSaveOutputFlag();
      case NLSCOMPLIANT:
        return getNlsCompliant();
      case EXECUTIONMETHODCODE:
        return getExecutionMethodCode();
      case MLSEXECUTABLEID:
        return getMlsExecutableId();
      case MLSEXECUTABLEAPPID:
        return getMlsExecutableAppId();
      case STAGENAME:
        return getStageName();
      case USERSTAGENAME:
        return getUserStageName();
      case SELECTFLAG:
        return getSelectFlag();
      case SHOWHIDE:
        return getShowHide();
      case MULTIORGSWITCHER:
        return getMultiOrgSwitcher();
      case OPERATINGUNITID:
        return getOperatingUnitId();
      case OPERATINGUNITNAME:
        return getOperatingUnitName();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      case PROGRAMAPPLICATIONSHORTNAME:
        return getProgramApplicationShortName();
      case PRINTER:
        return getPrinter();
      case PRINTSTYLE:
        return getPrintStyle();
      case NUMBEROFCOPIES:
        return getNumberOfCopies();
      case SAVEOUTPUTFLAGFRSP:
        return getSaveOutputFlagFrsp();
      case OPERATINGUNIT:
        return getOperatingUnit();
      // Any index not covered here is handled by the superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index .
   * @param value .
   * @param attrDef .
   * @throws Exception .
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef)
    throws Exception
  {
    // This maps an index to its typed setter. Each cast must match the setter's parameter type, or
    // a ClassCastException is raised at run time.
    switch (index)
    {
      case APPLICATIONID:
        setApplicationId((Number)value);
        return;
      case APPLICATIONSHORTNAME:
        setApplicationShortName((String)value);
        return;
      case REQUESTSETID:
        setRequestSetId((Number)value);
        return;
      case PARENTREQUESTID:
        // The value is cast to String, not Number, because the attribute is declared as a String.
        setParentRequestId((String)value);
        return;
      case REQUESTSETNAME:
        setRequestSetName((String)value);
        return;
      case CONCURRENTPROGRAMID:
        setConcurrentProgramId((Number)value);
        return;
      case CONCURRENTPROGRAMNAME:
        setConcurrentProgramName((String)value);
        return;
      case USERCONCURRENTPROGRAMNAME:
        setUserConcurrentProgramName((String)value);
        return;
      case PROGRAMAPPLICATIONID:
        setProgramApplicationId((Number)value);
        return;
      case DESCRIPTIVEFLEXFIELDNAME:
        setDescriptiveFlexfieldName((String)value);
        return;
      case SRSFLAG:
        setSrsFlag((String)value);
        return;
      case PRINTERNAME:
        setPrinterName((String)value);
        return;
      case OUTPUTPRINTSTYLE:
        setOutputPrintStyle((String)value);
        return;
      case REQUIREDSTYLE:
        setRequiredStyle((String)value);
        return;
      case SAVEOUTPUTFLAG:
        setSaveOutputFlag((String)value);
        return;
      case NLSCOMPLIANT:
        setNlsCompliant((String)value);
        return;
      case EXECUTIONMETHODCODE:
        setExecutionMethodCode((String)value);
        return;
      case MLSEXECUTABLEID:
        setMlsExecutableId((Number)value);
        return;
      case MLSEXECUTABLEAPPID:
        setMlsExecutableAppId((Number)value);
        return;
      case STAGENAME:
        setStageName((String)value);
        return;
      case USERSTAGENAME:
        setUserStageName((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case SHOWHIDE:
        setShowHide((String)value);
        return;
      case MULTIORGSWITCHER:
        setMultiOrgSwitcher((String)value);
        return;
      case OPERATINGUNITID:
        // The value is cast to String for the same reason as the parent request id.
        setOperatingUnitId((String)value);
        return;
      case OPERATINGUNITNAME:
        setOperatingUnitName((String)value);
        return;
      case REQUESTSETPROGRAMID:
        setRequestSetProgramId((Number)value);
        return;
      case PROGRAMAPPLICATIONSHORTNAME:
        setProgramApplicationShortName((String)value);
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
      case SAVEOUTPUTFLAGFRSP:
        setSaveOutputFlagFrsp((String)value);
        return;
      case OPERATINGUNIT:
        setOperatingUnit((String)value);
        return;
      // Any index not covered here is passed on to the superclass.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getShowHide()
  { return (String)getAttributeInternal(SHOWHIDE);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setShowHide(String value)
  {
    setAttributeInternal(SHOWHIDE,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getMultiOrgSwitcher()
  { return (String)getAttributeInternal(MULTIORGSWITCHER);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setMultiOrgSwitcher(String value)
  {
    setAttributeInternal(MULTIORGSWITCHER,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getOperatingUnit()
  { return (String)getAttributeInternal(OPERATINGUNIT);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setOperatingUnit(String value)
  {
    setAttributeInternal(OPERATINGUNIT,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getOperatingUnitName()
  { return (String)getAttributeInternal(OPERATINGUNITNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setOperatingUnitName(String value)
  {
    setAttributeInternal(OPERATINGUNITNAME,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getRequestSetProgramId()
  { return (Number)getAttributeInternal(REQUESTSETPROGRAMID);}

  /**
   * Sets <code>value</code> as attribute value for the Number using the attribute name binding.
   */
  public void setRequestSetProgramId(Number value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getProgramApplicationShortName()
  { return (String)getAttributeInternal(PROGRAMAPPLICATIONSHORTNAME);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setProgramApplicationShortName(String value)
  {
    setAttributeInternal(PROGRAMAPPLICATIONSHORTNAME,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getPrinter()
  { return (String)getAttributeInternal(PRINTER);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setPrinter(String value)
  {
    setAttributeInternal(PRINTER,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getPrintStyle()
  { return (String)getAttributeInternal(PRINTSTYLE);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setPrintStyle(String value)
  {
    setAttributeInternal(PRINTSTYLE,value);
  }

  /**
   * Gets the attribute value for the Number using the AttributeIndex.
   */
  public Number getNumberOfCopies()
  { return (Number)getAttributeInternal(NUMBEROFCOPIES);}

  /**
   * Sets <code>value</code> as attribute value for the Number using the attribute name binding.
   */
  public void setNumberOfCopies(Number value)
  {
    setAttributeInternal(NUMBEROFCOPIES,value);
  }

  /**
   * Gets the attribute value for the String using the AttributeIndex.
   */
  public String getSaveOutputFlagFrsp()
  { return (String)getAttributeInternal(SAVEOUTPUTFLAGFRSP);}

  /**
   * Sets <code>value</code> as attribute value for the String using the attribute name binding.
   */
  public void setSaveOutputFlagFrsp(String value)
  {
    setAttributeInternal(SAVEOUTPUTFLAGFRSP,value);
  }

  /**
  * Gets the attribute value for the String using the AttributeIndex.
  */
  public String getParentRequestId()
  {
    // The value is returned as stored, without any conversion to a number.
    return (String)getAttributeInternal(PARENTREQUESTID);
  }

  /**
  * Sets <code>value</code> as attribute value for the String using the AttributeIndex.
  */
  public void setParentRequestId(String value)
  {
    setAttributeInternal(PARENTREQUESTID,value);
  }

  /**
  * Gets the attribute value for the String using the AttributeIndex.
  */
  public String getOperatingUnitId()
  {
    // The value is returned as stored, as a String.
    return (String)getAttributeInternal(OPERATINGUNITID);
  }

  /**
  * Sets <code>value</code> as attribute value for the String using the AttributeIndex.
  */
  public void setOperatingUnitId(String value)
  {
    setAttributeInternal(OPERATINGUNITID,value);
  }
}
