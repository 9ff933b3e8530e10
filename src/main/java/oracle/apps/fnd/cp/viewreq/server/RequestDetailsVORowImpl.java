package oracle.apps.fnd.cp.viewreq.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for the request-details view. Each attribute is reached by a fixed integer index,
 * declared at the end of the class. The typed getters and setters below all go through
 * getAttributeInternal and setAttributeInternal with those indexes.
 */
public class RequestDetailsVORowImpl extends OAViewRowImpl 
{


  /**
   * 
   * This is the default constructor.
   */
  public RequestDetailsVORowImpl()
  {
  }

    /**Gets the attribute value for USERCONCURRENTPROGRAMNAME using the alias name UserConcurrentProgramName
   */
    public String getUserConcurrentProgramName()
      {
        // The cast assumes the stored value for this index is a String. A value of another type
        // stored at the index would fail here with ClassCastException, and a null value is
        // returned as null.
        return (String)getAttributeInternal(USERCONCURRENTPROGRAMNAME);
      }

    /**Sets <code>value</code> as the attribute value for USERCONCURRENTPROGRAMNAME using the alias name UserConcurrentProgramName
       */
    public void setUserConcurrentProgramName(String value)
      {
        setAttributeInternal(USERCONCURRENTPROGRAMNAME, value);
      }
    

  /**Gets the attribute value for PROGRAM using the alias name Program
   */
  public String getProgram()
  {
    return (String)getAttributeInternal(PROGRAM);
  }

  /**Sets <code>value</code> as the attribute value for PROGRAM using the alias name Program
   */
  public void setProgram(String value)
  {
    setAttributeInternal(PROGRAM, value);
  }

  /**Gets the attribute value for PROGRAMSHORTNAME using the alias name ProgramShortName
   */
  public String getProgramShortName()
  {
    return (String)getAttributeInternal(PROGRAMSHORTNAME);
  }

  /**Sets <code>value</code> as the attribute value for PROGRAMSHORTNAME using the alias name ProgramShortName
   */
  public void setProgramShortName(String value)
  {
    setAttributeInternal(PROGRAMSHORTNAME, value);
  }

  /**Gets the attribute value for APPLICATIONSHORTNAME using the alias name ApplicationShortName
   */
  public String getApplicationShortName()
  {
    return (String)getAttributeInternal(APPLICATIONSHORTNAME);
  }

  /**Sets <code>value</code> as the attribute value for APPLICATIONSHORTNAME using the alias name ApplicationShortName
   */
  public void setApplicationShortName(String value)
  {
    setAttributeInternal(APPLICATIONSHORTNAME, value);
  }

  /**Gets the attribute value for REQUESTEDSTARTDATE using the alias name RequestedStartDate
   */
  public Date getRequestedStartDate()
  {
    // Returns the framework's Date domain type, and null when no value is set.
    return (Date)getAttributeInternal(REQUESTEDSTARTDATE);
  }

  /**Sets <code>value</code> as the attribute value for REQUESTEDSTARTDATE using the alias name RequestedStartDate
   */
  public void setRequestedStartDate(Date value)
  {
    setAttributeInternal(REQUESTEDSTARTDATE, value);
  }

  /**Gets the attribute value for REQUESTID using the alias name RequestId
   */
  public oracle.jbo.domain.Number getRequestId()
  {
    // A null value comes back as null. It is not turned into zero.
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTID);
  }

  /**Sets <code>value</code> as the attribute value for REQUESTID using the alias name RequestId
   */
  public void setRequestId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUESTID, value);
  }

  /**Gets the attribute value for SCHEDULEINFO using the alias name Scheduleinfo
   */
  public String getScheduleinfo()
  {
    return (String)getAttributeInternal(SCHEDULEINFO);
  }

  /**Sets <code>value</code> as the attribute value for SCHEDULEINFO using the alias name Scheduleinfo
   */
  public void setScheduleinfo(String value)
  {
    setAttributeInternal(SCHEDULEINFO, value);
  }

  /**Gets the attribute value for INCREMENTDATES using the alias name IncrementDates
   */
  public String getIncrementDates()
  {
    return (String)getAttributeInternal(INCREMENTDATES);
  }

  /**Sets <code>value</code> as the attribute value for INCREMENTDATES using the alias name IncrementDates
   */
  public void setIncrementDates(String value)
  {
    setAttributeInternal(INCREMENTDATES, value);
  }

  /**Gets the attribute value for RECALCPARAMETERS using the alias name RecalcParameters
   */
  public String getRecalcParameters()
  {
    return (String)getAttributeInternal(RECALCPARAMETERS);
  }

  /**Sets <code>value</code> as the attribute value for RECALCPARAMETERS using the alias name RecalcParameters
   */
  public void setRecalcParameters(String value)
  {
    setAttributeInternal(RECALCPARAMETERS, value);
  }

  /**Gets the attribute value for USERPHASE using the alias name Userphase
   */
  public String getUserphase()
  {
    return (String)getAttributeInternal(USERPHASE);
  }

  /**Sets <code>value</code> as the attribute value for USERPHASE using the alias name Userphase
   */
  public void setUserphase(String value)
  {
    setAttributeInternal(USERPHASE, value);
  }

  /**Gets the attribute value for USERSTATUS using the alias name Userstatus
   */
  public String getUserstatus()
  {
    return (String)getAttributeInternal(USERSTATUS);
  }

  /**Sets <code>value</code> as the attribute value for USERSTATUS using the alias name Userstatus
   */
  public void setUserstatus(String value)
  {
    setAttributeInternal(USERSTATUS, value);
  }

  /**Gets the attribute value for USERPRINTSTYLE using the alias name UserPrintStyle
   */
  public String getUserPrintStyle()
  {
    return (String)getAttributeInternal(USERPRINTSTYLE);
  }

  /**Sets <code>value</code> as the attribute value for USERPRINTSTYLE using the alias name UserPrintStyle
   */
  public void setUserPrintStyle(String value)
  {
    setAttributeInternal(USERPRINTSTYLE, value);
  }

  /**Gets the attribute value for SAVEOUTPUTFLAG using the alias name SaveOutputFlag
   */
  public String getSaveOutputFlag()
  {
    return (String)getAttributeInternal(SAVEOUTPUTFLAG);
  }

  /**Sets <code>value</code> as the attribute value for SAVEOUTPUTFLAG using the alias name SaveOutputFlag
   */
  public void setSaveOutputFlag(String value)
  {
    setAttributeInternal(SAVEOUTPUTFLAG, value);
  }

  /**Gets the attribute value for NUMBEROFARGUMENTS using the alias name NumberOfArguments
   */
  public oracle.jbo.domain.Number getNumberOfArguments()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(NUMBEROFARGUMENTS);
  }

  /**Sets <code>value</code> as the attribute value for NUMBEROFARGUMENTS using the alias name NumberOfArguments
   */
  public void setNumberOfArguments(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(NUMBEROFARGUMENTS, value);
  }

  /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**Gets the attribute value for ATTRIBUTE16 using the alias name Attribute16
   */
  public String getAttribute16()
  {
    return (String)getAttributeInternal(ATTRIBUTE16);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE16 using the alias name Attribute16
   */
  public void setAttribute16(String value)
  {
    setAttributeInternal(ATTRIBUTE16, value);
  }

  /**Gets the attribute value for ATTRIBUTE17 using the alias name Attribute17
   */
  public String getAttribute17()
  {
    return (String)getAttributeInternal(ATTRIBUTE17);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE17 using the alias name Attribute17
   */
  public void setAttribute17(String value)
  {
    setAttributeInternal(ATTRIBUTE17, value);
  }

  /**Gets the attribute value for ATTRIBUTE18 using the alias name Attribute18
   */
  public String getAttribute18()
  {
    return (String)getAttributeInternal(ATTRIBUTE18);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE18 using the alias name Attribute18
   */
  public void setAttribute18(String value)
  {
    setAttributeInternal(ATTRIBUTE18, value);
  }

  /**Gets the attribute value for ATTRIBUTE19 using the alias name Attribute19
   */
  public String getAttribute19()
  {
    return (String)getAttributeInternal(ATTRIBUTE19);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE19 using the alias name Attribute19
   */
  public void setAttribute19(String value)
  {
    setAttributeInternal(ATTRIBUTE19, value);
  }

  /**Gets the attribute value for ATTRIBUTE20 using the alias name Attribute20
   */
  public String getAttribute20()
  {
    return (String)getAttributeInternal(ATTRIBUTE20);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE20 using the alias name Attribute20
   */
  public void setAttribute20(String value)
  {
    setAttributeInternal(ATTRIBUTE20, value);
  }

  /**Gets the attribute value for ATTRIBUTE21 using the alias name Attribute21
   */
  public String getAttribute21()
  {
    return (String)getAttributeInternal(ATTRIBUTE21);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE21 using the alias name Attribute21
   */
  public void setAttribute21(String value)
  {
    setAttributeInternal(ATTRIBUTE21, value);
  }

  /**Gets the attribute value for ATTRIBUTE22 using the alias name Attribute22
   */
  public String getAttribute22()
  {
    return (String)getAttributeInternal(ATTRIBUTE22);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE22 using the alias name Attribute22
   */
  public void setAttribute22(String value)
  {
    setAttributeInternal(ATTRIBUTE22, value);
  }

  /**Gets the attribute value for ATTRIBUTE23 using the alias name Attribute23
   */
  public String getAttribute23()
  {
    return (String)getAttributeInternal(ATTRIBUTE23);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE23 using the alias name Attribute23
   */
  public void setAttribute23(String value)
  {
    setAttributeInternal(ATTRIBUTE23, value);
  }

  /**Gets the attribute value for ATTRIBUTE24 using the alias name Attribute24
   */
  public String getAttribute24()
  {
    return (String)getAttributeInternal(ATTRIBUTE24);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE24 using the alias name Attribute24
   */
  public void setAttribute24(String value)
  {
    setAttributeInternal(ATTRIBUTE24, value);
  }

  /**Gets the attribute value for ATTRIBUTE25 using the alias name Attribute25
   */
  public String getAttribute25()
  {
    return (String)getAttributeInternal(ATTRIBUTE25);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE25 using the alias name Attribute25
   */
  public void setAttribute25(String value)
  {
    setAttributeInternal(ATTRIBUTE25, value);
  }

  /**Gets the attribute value for ATTRIBUTE26 using the alias name Attribute26
   */
  public String getAttribute26()
  {
    return (String)getAttributeInternal(ATTRIBUTE26);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE26 using the alias name Attribute26
   */
  public void setAttribute26(String value)
  {
    setAttributeInternal(ATTRIBUTE26, value);
  }

  /**Gets the attribute value for ATTRIBUTE27 using the alias name Attribute27
   */
  public String getAttribute27()
  {
    return (String)getAttributeInternal(ATTRIBUTE27);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE27 using the alias name Attribute27
   */
  public void setAttribute27(String value)
  {
    setAttributeInternal(ATTRIBUTE27, value);
  }

  /**Gets the attribute value for ATTRIBUTE28 using the alias name Attribute28
   */
  public String getAttribute28()
  {
    return (String)getAttributeInternal(ATTRIBUTE28);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE28 using the alias name Attribute28
   */
  public void setAttribute28(String value)
  {
    setAttributeInternal(ATTRIBUTE28, value);
  }

  /**Gets the attribute value for ATTRIBUTE29 using the alias name Attribute29
   */
  public String getAttribute29()
  {
    return (String)getAttributeInternal(ATTRIBUTE29);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE29 using the alias name Attribute29
   */
  public void setAttribute29(String value)
  {
    setAttributeInternal(ATTRIBUTE29, value);
  }

  /**Gets the attribute value for ATTRIBUTE30 using the alias name Attribute30
   */
  public String getAttribute30()
  {
    return (String)getAttributeInternal(ATTRIBUTE30);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE30 using the alias name Attribute30
   */
  public void setAttribute30(String value)
  {
    setAttributeInternal(ATTRIBUTE30, value);
  }

  /**Gets the attribute value for ATTRIBUTE31 using the alias name Attribute31
   */
  public String getAttribute31()
  {
    return (String)getAttributeInternal(ATTRIBUTE31);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE31 using the alias name Attribute31
   */
  public void setAttribute31(String value)
  {
    setAttributeInternal(ATTRIBUTE31, value);
  }

  /**Gets the attribute value for ATTRIBUTE32 using the alias name Attribute32
   */
  public String getAttribute32()
  {
    return (String)getAttributeInternal(ATTRIBUTE32);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE32 using the alias name Attribute32
   */
  public void setAttribute32(String value)
  {
    setAttributeInternal(ATTRIBUTE32, value);
  }

  /**Gets the attribute value for ATTRIBUTE33 using the alias name Attribute33
   */
  public String getAttribute33()
  {
    return (String)getAttributeInternal(ATTRIBUTE33);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE33 using the alias name Attribute33
   */
  public void setAttribute33(String value)
  {
    setAttributeInternal(ATTRIBUTE33, value);
  }

  /**Gets the attribute value for ATTRIBUTE34 using the alias name Attribute34
   */
  public String getAttribute34()
  {
    return (String)getAttributeInternal(ATTRIBUTE34);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE34 using the alias name Attribute34
   */
  public void setAttribute34(String value)
  {
    setAttributeInternal(ATTRIBUTE34, value);
  }

  /**Gets the attribute value for ATTRIBUTE35 using the alias name Attribute35
   */
  public String getAttribute35()
  {
    return (String)getAttributeInternal(ATTRIBUTE35);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE35 using the alias name Attribute35
   */
  public void setAttribute35(String value)
  {
    setAttributeInternal(ATTRIBUTE35, value);
  }

  /**Gets the attribute value for ATTRIBUTE36 using the alias name Attribute36
   */
  public String getAttribute36()
  {
    return (String)getAttributeInternal(ATTRIBUTE36);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE36 using the alias name Attribute36
   */
  public void setAttribute36(String value)
  {
    setAttributeInternal(ATTRIBUTE36, value);
  }

  /**Gets the attribute value for ATTRIBUTE37 using the alias name Attribute37
   */
  public String getAttribute37()
  {
    return (String)getAttributeInternal(ATTRIBUTE37);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE37 using the alias name Attribute37
   */
  public void setAttribute37(String value)
  {
    setAttributeInternal(ATTRIBUTE37, value);
  }

  /**Gets the attribute value for ATTRIBUTE38 using the alias name Attribute38
   */
  public String getAttribute38()
  {
    return (String)getAttributeInternal(ATTRIBUTE38);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE38 using the alias name Attribute38
   */
  public void setAttribute38(String value)
  {
    setAttributeInternal(ATTRIBUTE38, value);
  }

  /**Gets the attribute value for ATTRIBUTE39 using the alias name Attribute39
   */
  public String getAttribute39()
  {
    return (String)getAttributeInternal(ATTRIBUTE39);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE39 using the alias name Attribute39
   */
  public void setAttribute39(String value)
  {
    setAttributeInternal(ATTRIBUTE39, value);
  }

  /**Gets the attribute value for ATTRIBUTE40 using the alias name Attribute40
   */
  public String getAttribute40()
  {
    return (String)getAttributeInternal(ATTRIBUTE40);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE40 using the alias name Attribute40
   */
  public void setAttribute40(String value)
  {
    setAttributeInternal(ATTRIBUTE40, value);
  }

  /**Gets the attribute value for ATTRIBUTE41 using the alias name Attribute41
   */
  public String getAttribute41()
  {
    return (String)getAttributeInternal(ATTRIBUTE41);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE41 using the alias name Attribute41
   */
  public void setAttribute41(String value)
  {
    setAttributeInternal(ATTRIBUTE41, value);
  }

  /**Gets the attribute value for ATTRIBUTE42 using the alias name Attribute42
   */
  public String getAttribute42()
  {
    return (String)getAttributeInternal(ATTRIBUTE42);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE42 using the alias name Attribute42
   */
  public void setAttribute42(String value)
  {
    setAttributeInternal(ATTRIBUTE42, value);
  }

  /**Gets the attribute value for ATTRIBUTE43 using the alias name Attribute43
   */
  public String getAttribute43()
  {
    return (String)getAttributeInternal(ATTRIBUTE43);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE43 using the alias name Attribute43
   */
  public void setAttribute43(String value)
  {
    setAttributeInternal(ATTRIBUTE43, value);
  }

  /**Gets the attribute value for ATTRIBUTE44 using the alias name Attribute44
   */
  public String getAttribute44()
  {
    return (String)getAttributeInternal(ATTRIBUTE44);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE44 using the alias name Attribute44
   */
  public void setAttribute44(String value)
  {
    setAttributeInternal(ATTRIBUTE44, value);
  }

  /**Gets the attribute value for ATTRIBUTE45 using the alias name Attribute45
   */
  public String getAttribute45()
  {
    return (String)getAttributeInternal(ATTRIBUTE45);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE45 using the alias name Attribute45
   */
  public void setAttribute45(String value)
  {
    setAttributeInternal(ATTRIBUTE45, value);
  }

  /**Gets the attribute value for ATTRIBUTE46 using the alias name Attribute46
   */
  public String getAttribute46()
  {
    return (String)getAttributeInternal(ATTRIBUTE46);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE46 using the alias name Attribute46
   */
  public void setAttribute46(String value)
  {
    setAttributeInternal(ATTRIBUTE46, value);
  }

  /**Gets the attribute value for ATTRIBUTE47 using the alias name Attribute47
   */
  public String getAttribute47()
  {
    return (String)getAttributeInternal(ATTRIBUTE47);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE47 using the alias name Attribute47
   */
  public void setAttribute47(String value)
  {
    setAttributeInternal(ATTRIBUTE47, value);
  }

  /**Gets the attribute value for ATTRIBUTE48 using the alias name Attribute48
   */
  public String getAttribute48()
  {
    return (String)getAttributeInternal(ATTRIBUTE48);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE48 using the alias name Attribute48
   */
  public void setAttribute48(String value)
  {
    setAttributeInternal(ATTRIBUTE48, value);
  }

  /**Gets the attribute value for ATTRIBUTE49 using the alias name Attribute49
   */
  public String getAttribute49()
  {
    return (String)getAttributeInternal(ATTRIBUTE49);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE49 using the alias name Attribute49
   */
  public void setAttribute49(String value)
  {
    setAttributeInternal(ATTRIBUTE49, value);
  }

  /**Gets the attribute value for ATTRIBUTE50 using the alias name Attribute50
   */
  public String getAttribute50()
  {
    return (String)getAttributeInternal(ATTRIBUTE50);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE50 using the alias name Attribute50
   */
  public void setAttribute50(String value)
  {
    setAttributeInternal(ATTRIBUTE50, value);
  }

  /**Gets the attribute value for ATTRIBUTE51 using the alias name Attribute51
   */
  public String getAttribute51()
  {
    return (String)getAttributeInternal(ATTRIBUTE51);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE51 using the alias name Attribute51
   */
  public void setAttribute51(String value)
  {
    setAttributeInternal(ATTRIBUTE51, value);
  }

  /**Gets the attribute value for ATTRIBUTE52 using the alias name Attribute52
   */
  public String getAttribute52()
  {
    return (String)getAttributeInternal(ATTRIBUTE52);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE52 using the alias name Attribute52
   */
  public void setAttribute52(String value)
  {
    setAttributeInternal(ATTRIBUTE52, value);
  }

  /**Gets the attribute value for ATTRIBUTE53 using the alias name Attribute53
   */
  public String getAttribute53()
  {
    return (String)getAttributeInternal(ATTRIBUTE53);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE53 using the alias name Attribute53
   */
  public void setAttribute53(String value)
  {
    setAttributeInternal(ATTRIBUTE53, value);
  }

  /**Gets the attribute value for ATTRIBUTE54 using the alias name Attribute54
   */
  public String getAttribute54()
  {
    return (String)getAttributeInternal(ATTRIBUTE54);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE54 using the alias name Attribute54
   */
  public void setAttribute54(String value)
  {
    setAttributeInternal(ATTRIBUTE54, value);
  }

  /**Gets the attribute value for ATTRIBUTE55 using the alias name Attribute55
   */
  public String getAttribute55()
  {
    return (String)getAttributeInternal(ATTRIBUTE55);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE55 using the alias name Attribute55
   */
  public void setAttribute55(String value)
  {
    setAttributeInternal(ATTRIBUTE55, value);
  }

  /**Gets the attribute value for ATTRIBUTE56 using the alias name Attribute56
   */
  public String getAttribute56()
  {
    return (String)getAttributeInternal(ATTRIBUTE56);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE56 using the alias name Attribute56
   */
  public void setAttribute56(String value)
  {
    setAttributeInternal(ATTRIBUTE56, value);
  }

  /**Gets the attribute value for ATTRIBUTE57 using the alias name Attribute57
   */
  public String getAttribute57()
  {
    return (String)getAttributeInternal(ATTRIBUTE57);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE57 using the alias name Attribute57
   */
  public void setAttribute57(String value)
  {
    setAttributeInternal(ATTRIBUTE57, value);
  }

  /**Gets the attribute value for ATTRIBUTE58 using the alias name Attribute58
   */
  public String getAttribute58()
  {
    return (String)getAttributeInternal(ATTRIBUTE58);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE58 using the alias name Attribute58
   */
  public void setAttribute58(String value)
  {
    setAttributeInternal(ATTRIBUTE58, value);
  }

  /**Gets the attribute value for ATTRIBUTE59 using the alias name Attribute59
   */
  public String getAttribute59()
  {
    return (String)getAttributeInternal(ATTRIBUTE59);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE59 using the alias name Attribute59
   */
  public void setAttribute59(String value)
  {
    setAttributeInternal(ATTRIBUTE59, value);
  }

  /**Gets the attribute value for ATTRIBUTE60 using the alias name Attribute60
   */
  public String getAttribute60()
  {
    return (String)getAttributeInternal(ATTRIBUTE60);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE60 using the alias name Attribute60
   */
  public void setAttribute60(String value)
  {
    setAttributeInternal(ATTRIBUTE60, value);
  }

  /**Gets the attribute value for ATTRIBUTE61 using the alias name Attribute61
   */
  public String getAttribute61()
  {
    return (String)getAttributeInternal(ATTRIBUTE61);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE61 using the alias name Attribute61
   */
  public void setAttribute61(String value)
  {
    setAttributeInternal(ATTRIBUTE61, value);
  }

  /**Gets the attribute value for ATTRIBUTE62 using the alias name Attribute62
   */
  public String getAttribute62()
  {
    return (String)getAttributeInternal(ATTRIBUTE62);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE62 using the alias name Attribute62
   */
  public void setAttribute62(String value)
  {
    setAttributeInternal(ATTRIBUTE62, value);
  }

  /**Gets the attribute value for ATTRIBUTE63 using the alias name Attribute63
   */
  public String getAttribute63()
  {
    return (String)getAttributeInternal(ATTRIBUTE63);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE63 using the alias name Attribute63
   */
  public void setAttribute63(String value)
  {
    setAttributeInternal(ATTRIBUTE63, value);
  }

  /**Gets the attribute value for ATTRIBUTE64 using the alias name Attribute64
   */
  public String getAttribute64()
  {
    return (String)getAttributeInternal(ATTRIBUTE64);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE64 using the alias name Attribute64
   */
  public void setAttribute64(String value)
  {
    setAttributeInternal(ATTRIBUTE64, value);
  }

  /**Gets the attribute value for ATTRIBUTE65 using the alias name Attribute65
   */
  public String getAttribute65()
  {
    return (String)getAttributeInternal(ATTRIBUTE65);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE65 using the alias name Attribute65
   */
  public void setAttribute65(String value)
  {
    setAttributeInternal(ATTRIBUTE65, value);
  }

  /**Gets the attribute value for ATTRIBUTE66 using the alias name Attribute66
   */
  public String getAttribute66()
  {
    return (String)getAttributeInternal(ATTRIBUTE66);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE66 using the alias name Attribute66
   */
  public void setAttribute66(String value)
  {
    setAttributeInternal(ATTRIBUTE66, value);
  }

  /**Gets the attribute value for ATTRIBUTE67 using the alias name Attribute67
   */
  public String getAttribute67()
  {
    return (String)getAttributeInternal(ATTRIBUTE67);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE67 using the alias name Attribute67
   */
  public void setAttribute67(String value)
  {
    setAttributeInternal(ATTRIBUTE67, value);
  }

  /**Gets the attribute value for ATTRIBUTE68 using the alias name Attribute68
   */
  public String getAttribute68()
  {
    return (String)getAttributeInternal(ATTRIBUTE68);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE68 using the alias name Attribute68
   */
  public void setAttribute68(String value)
  {
    setAttributeInternal(ATTRIBUTE68, value);
  }

  /**Gets the attribute value for ATTRIBUTE69 using the alias name Attribute69
   */
  public String getAttribute69()
  {
    return (String)getAttributeInternal(ATTRIBUTE69);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE69 using the alias name Attribute69
   */
  public void setAttribute69(String value)
  {
    setAttributeInternal(ATTRIBUTE69, value);
  }

  /**Gets the attribute value for ATTRIBUTE70 using the alias name Attribute70
   */
  public String getAttribute70()
  {
    return (String)getAttributeInternal(ATTRIBUTE70);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE70 using the alias name Attribute70
   */
  public void setAttribute70(String value)
  {
    setAttributeInternal(ATTRIBUTE70, value);
  }

  /**Gets the attribute value for ATTRIBUTE71 using the alias name Attribute71
   */
  public String getAttribute71()
  {
    return (String)getAttributeInternal(ATTRIBUTE71);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE71 using the alias name Attribute71
   */
  public void setAttribute71(String value)
  {
    setAttributeInternal(ATTRIBUTE71, value);
  }

  /**Gets the attribute value for ATTRIBUTE72 using the alias name Attribute72
   */
  public String getAttribute72()
  {
    return (String)getAttributeInternal(ATTRIBUTE72);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE72 using the alias name Attribute72
   */
  public void setAttribute72(String value)
  {
    setAttributeInternal(ATTRIBUTE72, value);
  }

  /**Gets the attribute value for ATTRIBUTE73 using the alias name Attribute73
   */
  public String getAttribute73()
  {
    return (String)getAttributeInternal(ATTRIBUTE73);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE73 using the alias name Attribute73
   */
  public void setAttribute73(String value)
  {
    setAttributeInternal(ATTRIBUTE73, value);
  }

  /**Gets the attribute value for ATTRIBUTE74 using the alias name Attribute74
   */
  public String getAttribute74()
  {
    return (String)getAttributeInternal(ATTRIBUTE74);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE74 using the alias name Attribute74
   */
  public void setAttribute74(String value)
  {
    setAttributeInternal(ATTRIBUTE74, value);
  }

  /**Gets the attribute value for ATTRIBUTE75 using the alias name Attribute75
   */
  public String getAttribute75()
  {
    return (String)getAttributeInternal(ATTRIBUTE75);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE75 using the alias name Attribute75
   */
  public void setAttribute75(String value)
  {
    setAttributeInternal(ATTRIBUTE75, value);
  }

  /**Gets the attribute value for ATTRIBUTE76 using the alias name Attribute76
   */
  public String getAttribute76()
  {
    return (String)getAttributeInternal(ATTRIBUTE76);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE76 using the alias name Attribute76
   */
  public void setAttribute76(String value)
  {
    setAttributeInternal(ATTRIBUTE76, value);
  }

  /**Gets the attribute value for ATTRIBUTE77 using the alias name Attribute77
   */
  public String getAttribute77()
  {
    return (String)getAttributeInternal(ATTRIBUTE77);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE77 using the alias name Attribute77
   */
  public void setAttribute77(String value)
  {
    setAttributeInternal(ATTRIBUTE77, value);
  }

  /**Gets the attribute value for ATTRIBUTE78 using the alias name Attribute78
   */
  public String getAttribute78()
  {
    return (String)getAttributeInternal(ATTRIBUTE78);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE78 using the alias name Attribute78
   */
  public void setAttribute78(String value)
  {
    setAttributeInternal(ATTRIBUTE78, value);
  }

  /**Gets the attribute value for ATTRIBUTE79 using the alias name Attribute79
   */
  public String getAttribute79()
  {
    return (String)getAttributeInternal(ATTRIBUTE79);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE79 using the alias name Attribute79
   */
  public void setAttribute79(String value)
  {
    setAttributeInternal(ATTRIBUTE79, value);
  }

  /**Gets the attribute value for ATTRIBUTE80 using the alias name Attribute80
   */
  public String getAttribute80()
  {
    return (String)getAttributeInternal(ATTRIBUTE80);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE80 using the alias name Attribute80
   */
  public void setAttribute80(String value)
  {
    setAttributeInternal(ATTRIBUTE80, value);
  }

  /**Gets the attribute value for ATTRIBUTE81 using the alias name Attribute81
   */
  public String getAttribute81()
  {
    return (String)getAttributeInternal(ATTRIBUTE81);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE81 using the alias name Attribute81
   */
  public void setAttribute81(String value)
  {
    setAttributeInternal(ATTRIBUTE81, value);
  }

  /**Gets the attribute value for ATTRIBUTE82 using the alias name Attribute82
   */
  public String getAttribute82()
  {
    return (String)getAttributeInternal(ATTRIBUTE82);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE82 using the alias name Attribute82
   */
  public void setAttribute82(String value)
  {
    setAttributeInternal(ATTRIBUTE82, value);
  }

  /**Gets the attribute value for ATTRIBUTE83 using the alias name Attribute83
   */
  public String getAttribute83()
  {
    return (String)getAttributeInternal(ATTRIBUTE83);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE83 using the alias name Attribute83
   */
  public void setAttribute83(String value)
  {
    setAttributeInternal(ATTRIBUTE83, value);
  }

  /**Gets the attribute value for ATTRIBUTE84 using the alias name Attribute84
   */
  public String getAttribute84()
  {
    return (String)getAttributeInternal(ATTRIBUTE84);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE84 using the alias name Attribute84
   */
  public void setAttribute84(String value)
  {
    setAttributeInternal(ATTRIBUTE84, value);
  }

  /**Gets the attribute value for ATTRIBUTE85 using the alias name Attribute85
   */
  public String getAttribute85()
  {
    return (String)getAttributeInternal(ATTRIBUTE85);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE85 using the alias name Attribute85
   */
  public void setAttribute85(String value)
  {
    setAttributeInternal(ATTRIBUTE85, value);
  }

  /**Gets the attribute value for ATTRIBUTE86 using the alias name Attribute86
   */
  public String getAttribute86()
  {
    return (String)getAttributeInternal(ATTRIBUTE86);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE86 using the alias name Attribute86
   */
  public void setAttribute86(String value)
  {
    setAttributeInternal(ATTRIBUTE86, value);
  }

  /**Gets the attribute value for ATTRIBUTE87 using the alias name Attribute87
   */
  public String getAttribute87()
  {
    return (String)getAttributeInternal(ATTRIBUTE87);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE87 using the alias name Attribute87
   */
  public void setAttribute87(String value)
  {
    setAttributeInternal(ATTRIBUTE87, value);
  }

  /**Gets the attribute value for ATTRIBUTE88 using the alias name Attribute88
   */
  public String getAttribute88()
  {
    return (String)getAttributeInternal(ATTRIBUTE88);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE88 using the alias name Attribute88
   */
  public void setAttribute88(String value)
  {
    setAttributeInternal(ATTRIBUTE88, value);
  }

  /**Gets the attribute value for ATTRIBUTE89 using the alias name Attribute89
   */
  public String getAttribute89()
  {
    return (String)getAttributeInternal(ATTRIBUTE89);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE89 using the alias name Attribute89
   */
  public void setAttribute89(String value)
  {
    setAttributeInternal(ATTRIBUTE89, value);
  }

  /**Gets the attribute value for ATTRIBUTE90 using the alias name Attribute90
   */
  public String getAttribute90()
  {
    return (String)getAttributeInternal(ATTRIBUTE90);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE90 using the alias name Attribute90
   */
  public void setAttribute90(String value)
  {
    setAttributeInternal(ATTRIBUTE90, value);
  }

  /**Gets the attribute value for ATTRIBUTE91 using the alias name Attribute91
   */
  public String getAttribute91()
  {
    return (String)getAttributeInternal(ATTRIBUTE91);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE91 using the alias name Attribute91
   */
  public void setAttribute91(String value)
  {
    setAttributeInternal(ATTRIBUTE91, value);
  }

  /**Gets the attribute value for ATTRIBUTE92 using the alias name Attribute92
   */
  public String getAttribute92()
  {
    return (String)getAttributeInternal(ATTRIBUTE92);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE92 using the alias name Attribute92
   */
  public void setAttribute92(String value)
  {
    setAttributeInternal(ATTRIBUTE92, value);
  }

  /**Gets the attribute value for ATTRIBUTE93 using the alias name Attribute93
   */
  public String getAttribute93()
  {
    return (String)getAttributeInternal(ATTRIBUTE93);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE93 using the alias name Attribute93
   */
  public void setAttribute93(String value)
  {
    setAttributeInternal(ATTRIBUTE93, value);
  }

  /**Gets the attribute value for ATTRIBUTE94 using the alias name Attribute94
   */
  public String getAttribute94()
  {
    return (String)getAttributeInternal(ATTRIBUTE94);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE94 using the alias name Attribute94
   */
  public void setAttribute94(String value)
  {
    setAttributeInternal(ATTRIBUTE94, value);
  }

  /**Gets the attribute value for ATTRIBUTE95 using the alias name Attribute95
   */
  public String getAttribute95()
  {
    return (String)getAttributeInternal(ATTRIBUTE95);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE95 using the alias name Attribute95
   */
  public void setAttribute95(String value)
  {
    setAttributeInternal(ATTRIBUTE95, value);
  }

  /**Gets the attribute value for ATTRIBUTE96 using the alias name Attribute96
   */
  public String getAttribute96()
  {
    return (String)getAttributeInternal(ATTRIBUTE96);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE96 using the alias name Attribute96
   */
  public void setAttribute96(String value)
  {
    setAttributeInternal(ATTRIBUTE96, value);
  }

  /**Gets the attribute value for ATTRIBUTE97 using the alias name Attribute97
   */
  public String getAttribute97()
  {
    return (String)getAttributeInternal(ATTRIBUTE97);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE97 using the alias name Attribute97
   */
  public void setAttribute97(String value)
  {
    setAttributeInternal(ATTRIBUTE97, value);
  }

  /**Gets the attribute value for ATTRIBUTE98 using the alias name Attribute98
   */
  public String getAttribute98()
  {
    return (String)getAttributeInternal(ATTRIBUTE98);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE98 using the alias name Attribute98
   */
  public void setAttribute98(String value)
  {
    setAttributeInternal(ATTRIBUTE98, value);
  }

  /**Gets the attribute value for ATTRIBUTE99 using the alias name Attribute99
   */
  public String getAttribute99()
  {
    return (String)getAttributeInternal(ATTRIBUTE99);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE99 using the alias name Attribute99
   */
  public void setAttribute99(String value)
  {
    setAttributeInternal(ATTRIBUTE99, value);
  }

  /**Gets the attribute value for ATTRIBUTE100 using the alias name Attribute100
   */
  public String getAttribute100()
  {
    return (String)getAttributeInternal(ATTRIBUTE100);
  }

  /**Sets <code>value</code> as the attribute value for ATTRIBUTE100 using the alias name Attribute100
   */
  public void setAttribute100(String value)
  {
    setAttributeInternal(ATTRIBUTE100, value);
  }

  /**Gets the attribute value for HASARGS using the alias name HasArgs
   */
  public String getHasArgs()
  {
    return (String)getAttributeInternal(HASARGS);
  }

  /**Sets <code>value</code> as the attribute value for HASARGS using the alias name HasArgs
   */
  public void setHasArgs(String value)
  {
    setAttributeInternal(HASARGS, value);
  }

  /**Gets the attribute value for REQELAPSEDTIME using the alias name ReqElapsedTime
   */
  public String getReqElapsedTime()
  {
    return (String)getAttributeInternal(REQELAPSEDTIME);
  }

  /**Sets <code>value</code> as the attribute value for REQELAPSEDTIME using the alias name ReqElapsedTime
   */
  public void setReqElapsedTime(String value)
  {
    setAttributeInternal(REQELAPSEDTIME, value);
  }

  /**Gets the attribute value for ARGUMENTTEXT using the alias name ArgumentText
   */
  public String getArgumentText()
  {
    return (String)getAttributeInternal(ARGUMENTTEXT);
  }

  /**Sets <code>value</code> as the attribute value for ARGUMENTTEXT using the alias name ArgumentText
   */
  public void setArgumentText(String value)
  {
    setAttributeInternal(ARGUMENTTEXT, value);
  }

  /**Gets the attribute value for DIAGNOSTICS using the alias name Diagnostics
   */
  public String getDiagnostics()
  {
    return (String)getAttributeInternal(DIAGNOSTICS);
  }

  /**Sets <code>value</code> as the attribute value for DIAGNOSTICS using the alias name Diagnostics
   */
  public void setDiagnostics(String value)
  {
    setAttributeInternal(DIAGNOSTICS, value);
  }

  /**Gets the attribute value for RECIPIENTS using the alias name Recipients
   */
  public String getRecipients()
  {
    return (String)getAttributeInternal(RECIPIENTS);
  }

  /**Sets <code>value</code> as the attribute value for RECIPIENTS using the alias name Recipients
   */
  public void setRecipients(String value)
  {
    setAttributeInternal(RECIPIENTS, value);
  }

  /**Gets the attribute value for PHASECODE using the alias name PhaseCode
   */
  public String getPhaseCode()
  {
    return (String)getAttributeInternal(PHASECODE);
  }

  /**Sets <code>value</code> as the attribute value for PHASECODE using the alias name PhaseCode
   */
  public void setPhaseCode(String value)
  {
    setAttributeInternal(PHASECODE, value);
  }

  /**Gets the attribute value for STATUSCODE using the alias name StatusCode
   */
  public String getStatusCode()
  {
    return (String)getAttributeInternal(STATUSCODE);
  }

  /**Sets <code>value</code> as the attribute value for STATUSCODE using the alias name StatusCode
   */
  public void setStatusCode(String value)
  {
    setAttributeInternal(STATUSCODE, value);
  }

  /**Gets the attribute value for HOLDFLAG using the alias name HoldFlag
   */
  public String getHoldFlag()
  {
    return (String)getAttributeInternal(HOLDFLAG);
  }

  /**Sets <code>value</code> as the attribute value for HOLDFLAG using the alias name HoldFlag
   */
  public void setHoldFlag(String value)
  {
    setAttributeInternal(HOLDFLAG, value);
  }

  /**Gets the attribute value for STRUCTURECOLUMN using the alias name StructureColumn
   */
  public String getStructureColumn()
  {
    return (String)getAttributeInternal(STRUCTURECOLUMN);
  }

  /**Sets <code>value</code> as the attribute value for STRUCTURECOLUMN using the alias name StructureColumn
   */
  public void setStructureColumn(String value)
  {
    setAttributeInternal(STRUCTURECOLUMN, value);
  }

  /**Gets the attribute value for DESCRIPTION using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for REQUESTEDBY using the alias name RequestedBy
   */
  public oracle.jbo.domain.Number getRequestedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REQUESTEDBY);
  }

  /**Sets <code>value</code> as the attribute value for REQUESTEDBY using the alias name RequestedBy
   */
  public void setRequestedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REQUESTEDBY, value);
  }

  /**Gets the attribute value for RESPONSIBILITYID using the alias name ResponsibilityId
   */
  public oracle.jbo.domain.Number getResponsibilityId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESPONSIBILITYID);
  }

  /**Sets <code>value</code> as the attribute value for RESPONSIBILITYID using the alias name ResponsibilityId
   */
  public void setResponsibilityId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESPONSIBILITYID, value);
  }

  /**Gets the attribute value for RESPONSIBILITYAPPLICATIONID using the alias name ResponsibilityApplicationId
   */
  public oracle.jbo.domain.Number getResponsibilityApplicationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESPONSIBILITYAPPLICATIONID);
  }

  /**Sets <code>value</code> as the attribute value for RESPONSIBILITYAPPLICATIONID using the alias name ResponsibilityApplicationId
   */
  public void setResponsibilityApplicationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESPONSIBILITYAPPLICATIONID, value);
  }

  /**Gets the attribute value for PARAMETERTEXT using the alias name ParameterText
   */
  public String getParameterText()
  {
    return (String)getAttributeInternal(PARAMETERTEXT);
  }

  /**Sets <code>value</code> as the attribute value for PARAMETERTEXT using the alias name ParameterText
   */
  public void setParameterText(String value)
  {
    setAttributeInternal(PARAMETERTEXT, value);
  }

  /**Gets the attribute value for FILENAME using the alias name FileName
   */
  public String getFileName()
  {
    return (String)getAttributeInternal(FILENAME);
  }

  /**Sets <code>value</code> as the attribute value for FILENAME using the alias name FileName
   */
  public void setFileName(String value)
  {
    setAttributeInternal(FILENAME, value);
  }

  /**Gets the attribute value for NODENAME using the alias name NodeName
   */
  public String getNodeName()
  {
    return (String)getAttributeInternal(NODENAME);
  }

  /**Sets <code>value</code> as the attribute value for NODENAME using the alias name NodeName
   */
  public void setNodeName(String value)
  {
    setAttributeInternal(NODENAME, value);
  }

  /**Gets the attribute value for OUTPUTFILESIZE using the alias name OutputFileSize
   */
  public oracle.jbo.domain.Number getOutputFileSize()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OUTPUTFILESIZE);
  }

  /**Sets <code>value</code> as the attribute value for OUTPUTFILESIZE using the alias name OutputFileSize
   */
  public void setOutputFileSize(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OUTPUTFILESIZE, value);
  }

  /**Gets the attribute value for ACTUALCOMPLETIONDATE using the alias name ActualCompletionDate
   */
  public Date getActualCompletionDate()
  {
    return (Date)getAttributeInternal(ACTUALCOMPLETIONDATE);
  }

  /**Sets <code>value</code> as the attribute value for ACTUALCOMPLETIONDATE using the alias name ActualCompletionDate
   */
  public void setActualCompletionDate(Date value)
  {
    setAttributeInternal(ACTUALCOMPLETIONDATE, value);
  }

  /**Gets the attribute value for ORGANIZATIONID using the alias name OrganizationId
   */
  public String getOrganizationId()
  {
    // This id is typed as a String, unlike the other id attributes, which are Number. Callers must
    // not cast the result to Number.
    return (String)getAttributeInternal(ORGANIZATIONID);
  }

  /**Sets <code>value</code> as the attribute value for ORGANIZATIONID using the alias name OrganizationId
   */
  public void setOrganizationId(String value)
  {
    setAttributeInternal(ORGANIZATIONID, value);
  }

  /**Gets the attribute value for ORGANIZATIONNAME using the alias name OrganizationName
   */
  public String getOrganizationName()
  {
    return (String)getAttributeInternal(ORGANIZATIONNAME);
  }

  /**Sets <code>value</code> as the attribute value for ORGANIZATIONNAME using the alias name OrganizationName
   */
  public void setOrganizationName(String value)
  {
    setAttributeInternal(ORGANIZATIONNAME, value);
  }

  /**Gets the attribute value for REQUESTTYPE using the alias name RequestType
   */
  public String getRequestType()
  {
    return (String)getAttributeInternal(REQUESTTYPE);
  }

  /**Sets <code>value</code> as the attribute value for REQUESTTYPE using the alias name RequestType
   */
  public void setRequestType(String value)
  {
    setAttributeInternal(REQUESTTYPE, value);
  }

  /**Gets the attribute value for SAVEFILEDESC using the alias name SaveFileDesc
   */
  public String getSaveFileDesc()
  {
    return (String)getAttributeInternal(SAVEFILEDESC);
  }

  /**Sets <code>value</code> as the attribute value for SAVEFILEDESC using the alias name SaveFileDesc
   */
  public void setSaveFileDesc(String value)
  {
    setAttributeInternal(SAVEFILEDESC, value);
  }

  /**Gets the attribute value for OUTPUTFILESIZE1_1 using the alias name OutputFileSize1_1
   */
  public oracle.jbo.domain.Number getOutputFileSize1_1()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OUTPUTFILESIZE1_1);
  }

  /**Sets <code>value</code> as the attribute value for OUTPUTFILESIZE1_1 using the alias name OutputFileSize1_1
   */
  public void setOutputFileSize1_1(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OUTPUTFILESIZE1_1, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE1 using the alias name CCIDAttribute1
   */
  public oracle.jbo.domain.Number getCCIDAttribute1()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE1 using the alias name CCIDAttribute1
   */
  public void setCCIDAttribute1(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE1, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE2 using the alias name CCIDAttribute2
   */
  public oracle.jbo.domain.Number getCCIDAttribute2()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE2 using the alias name CCIDAttribute2
   */
  public void setCCIDAttribute2(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE2, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE3 using the alias name CCIDAttribute3
   */
  public oracle.jbo.domain.Number getCCIDAttribute3()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE3 using the alias name CCIDAttribute3
   */
  public void setCCIDAttribute3(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE3, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE4 using the alias name CCIDAttribute4
   */
  public oracle.jbo.domain.Number getCCIDAttribute4()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE4 using the alias name CCIDAttribute4
   */
  public void setCCIDAttribute4(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE4, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE5 using the alias name CCIDAttribute5
   */
  public oracle.jbo.domain.Number getCCIDAttribute5()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE5 using the alias name CCIDAttribute5
   */
  public void setCCIDAttribute5(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE5, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE6 using the alias name CCIDAttribute6
   */
  public oracle.jbo.domain.Number getCCIDAttribute6()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE6 using the alias name CCIDAttribute6
   */
  public void setCCIDAttribute6(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE6, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE7 using the alias name CCIDAttribute7
   */
  public oracle.jbo.domain.Number getCCIDAttribute7()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE7 using the alias name CCIDAttribute7
   */
  public void setCCIDAttribute7(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE7, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE8 using the alias name CCIDAttribute8
   */
  public oracle.jbo.domain.Number getCCIDAttribute8()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE8 using the alias name CCIDAttribute8
   */
  public void setCCIDAttribute8(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE8, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE9 using the alias name CCIDAttribute9
   */
  public oracle.jbo.domain.Number getCCIDAttribute9()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE9 using the alias name CCIDAttribute9
   */
  public void setCCIDAttribute9(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE9, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE10 using the alias name CCIDAttribute10
   */
  public oracle.jbo.domain.Number getCCIDAttribute10()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE10 using the alias name CCIDAttribute10
   */
  public void setCCIDAttribute10(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE10, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE11 using the alias name CCIDAttribute11
   */
  public oracle.jbo.domain.Number getCCIDAttribute11()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE11 using the alias name CCIDAttribute11
   */
  public void setCCIDAttribute11(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE11, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE12 using the alias name CCIDAttribute12
   */
  public oracle.jbo.domain.Number getCCIDAttribute12()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE12 using the alias name CCIDAttribute12
   */
  public void setCCIDAttribute12(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE12, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE13 using the alias name CCIDAttribute13
   */
  public oracle.jbo.domain.Number getCCIDAttribute13()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE13 using the alias name CCIDAttribute13
   */
  public void setCCIDAttribute13(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE13, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE14 using the alias name CCIDAttribute14
   */
  public oracle.jbo.domain.Number getCCIDAttribute14()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE14 using the alias name CCIDAttribute14
   */
  public void setCCIDAttribute14(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE14, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE15 using the alias name CCIDAttribute15
   */
  public oracle.jbo.domain.Number getCCIDAttribute15()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE15 using the alias name CCIDAttribute15
   */
  public void setCCIDAttribute15(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE15, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE16 using the alias name CCIDAttribute16
   */
  public oracle.jbo.domain.Number getCCIDAttribute16()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE16);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE16 using the alias name CCIDAttribute16
   */
  public void setCCIDAttribute16(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE16, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE17 using the alias name CCIDAttribute17
   */
  public oracle.jbo.domain.Number getCCIDAttribute17()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE17);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE17 using the alias name CCIDAttribute17
   */
  public void setCCIDAttribute17(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE17, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE18 using the alias name CCIDAttribute18
   */
  public oracle.jbo.domain.Number getCCIDAttribute18()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE18);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE18 using the alias name CCIDAttribute18
   */
  public void setCCIDAttribute18(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE18, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE19 using the alias name CCIDAttribute19
   */
  public oracle.jbo.domain.Number getCCIDAttribute19()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE19);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE19 using the alias name CCIDAttribute19
   */
  public void setCCIDAttribute19(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE19, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE20 using the alias name CCIDAttribute20
   */
  public oracle.jbo.domain.Number getCCIDAttribute20()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE20);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE20 using the alias name CCIDAttribute20
   */
  public void setCCIDAttribute20(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE20, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE21 using the alias name CCIDAttribute21
   */
  public oracle.jbo.domain.Number getCCIDAttribute21()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE21);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE21 using the alias name CCIDAttribute21
   */
  public void setCCIDAttribute21(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE21, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE22 using the alias name CCIDAttribute22
   */
  public oracle.jbo.domain.Number getCCIDAttribute22()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE22);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE22 using the alias name CCIDAttribute22
   */
  public void setCCIDAttribute22(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE22, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE23 using the alias name CCIDAttribute23
   */
  public oracle.jbo.domain.Number getCCIDAttribute23()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE23);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE23 using the alias name CCIDAttribute23
   */
  public void setCCIDAttribute23(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE23, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE24 using the alias name CCIDAttribute24
   */
  public oracle.jbo.domain.Number getCCIDAttribute24()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE24);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE24 using the alias name CCIDAttribute24
   */
  public void setCCIDAttribute24(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE24, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE25 using the alias name CCIDAttribute25
   */
  public oracle.jbo.domain.Number getCCIDAttribute25()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE25);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE25 using the alias name CCIDAttribute25
   */
  public void setCCIDAttribute25(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE25, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE26 using the alias name CCIDAttribute26
   */
  public oracle.jbo.domain.Number getCCIDAttribute26()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE26);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE26 using the alias name CCIDAttribute26
   */
  public void setCCIDAttribute26(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE26, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE27 using the alias name CCIDAttribute27
   */
  public oracle.jbo.domain.Number getCCIDAttribute27()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE27);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE27 using the alias name CCIDAttribute27
   */
  public void setCCIDAttribute27(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE27, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE28 using the alias name CCIDAttribute28
   */
  public oracle.jbo.domain.Number getCCIDAttribute28()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE28);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE28 using the alias name CCIDAttribute28
   */
  public void setCCIDAttribute28(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE28, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE29 using the alias name CCIDAttribute29
   */
  public oracle.jbo.domain.Number getCCIDAttribute29()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE29);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE29 using the alias name CCIDAttribute29
   */
  public void setCCIDAttribute29(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE29, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE30 using the alias name CCIDAttribute30
   */
  public oracle.jbo.domain.Number getCCIDAttribute30()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE30);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE30 using the alias name CCIDAttribute30
   */
  public void setCCIDAttribute30(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE30, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE31 using the alias name CCIDAttribute31
   */
  public oracle.jbo.domain.Number getCCIDAttribute31()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE31);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE31 using the alias name CCIDAttribute31
   */
  public void setCCIDAttribute31(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE31, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE32 using the alias name CCIDAttribute32
   */
  public oracle.jbo.domain.Number getCCIDAttribute32()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE32);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE32 using the alias name CCIDAttribute32
   */
  public void setCCIDAttribute32(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE32, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE33 using the alias name CCIDAttribute33
   */
  public oracle.jbo.domain.Number getCCIDAttribute33()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE33);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE33 using the alias name CCIDAttribute33
   */
  public void setCCIDAttribute33(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE33, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE34 using the alias name CCIDAttribute34
   */
  public oracle.jbo.domain.Number getCCIDAttribute34()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE34);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE34 using the alias name CCIDAttribute34
   */
  public void setCCIDAttribute34(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE34, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE35 using the alias name CCIDAttribute35
   */
  public oracle.jbo.domain.Number getCCIDAttribute35()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE35);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE35 using the alias name CCIDAttribute35
   */
  public void setCCIDAttribute35(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE35, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE36 using the alias name CCIDAttribute36
   */
  public oracle.jbo.domain.Number getCCIDAttribute36()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE36);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE36 using the alias name CCIDAttribute36
   */
  public void setCCIDAttribute36(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE36, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE37 using the alias name CCIDAttribute37
   */
  public oracle.jbo.domain.Number getCCIDAttribute37()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE37);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE37 using the alias name CCIDAttribute37
   */
  public void setCCIDAttribute37(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE37, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE38 using the alias name CCIDAttribute38
   */
  public oracle.jbo.domain.Number getCCIDAttribute38()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE38);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE38 using the alias name CCIDAttribute38
   */
  public void setCCIDAttribute38(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE38, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE39 using the alias name CCIDAttribute39
   */
  public oracle.jbo.domain.Number getCCIDAttribute39()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE39);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE39 using the alias name CCIDAttribute39
   */
  public void setCCIDAttribute39(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE39, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE40 using the alias name CCIDAttribute40
   */
  public oracle.jbo.domain.Number getCCIDAttribute40()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE40);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE40 using the alias name CCIDAttribute40
   */
  public void setCCIDAttribute40(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE40, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE41 using the alias name CCIDAttribute41
   */
  public oracle.jbo.domain.Number getCCIDAttribute41()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE41);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE41 using the alias name CCIDAttribute41
   */
  public void setCCIDAttribute41(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE41, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE42 using the alias name CCIDAttribute42
   */
  public oracle.jbo.domain.Number getCCIDAttribute42()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE42);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE42 using the alias name CCIDAttribute42
   */
  public void setCCIDAttribute42(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE42, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE43 using the alias name CCIDAttribute43
   */
  public oracle.jbo.domain.Number getCCIDAttribute43()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE43);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE43 using the alias name CCIDAttribute43
   */
  public void setCCIDAttribute43(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE43, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE44 using the alias name CCIDAttribute44
   */
  public oracle.jbo.domain.Number getCCIDAttribute44()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE44);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE44 using the alias name CCIDAttribute44
   */
  public void setCCIDAttribute44(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE44, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE45 using the alias name CCIDAttribute45
   */
  public oracle.jbo.domain.Number getCCIDAttribute45()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE45);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE45 using the alias name CCIDAttribute45
   */
  public void setCCIDAttribute45(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE45, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE46 using the alias name CCIDAttribute46
   */
  public oracle.jbo.domain.Number getCCIDAttribute46()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE46);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE46 using the alias name CCIDAttribute46
   */
  public void setCCIDAttribute46(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE46, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE47 using the alias name CCIDAttribute47
   */
  public oracle.jbo.domain.Number getCCIDAttribute47()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE47);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE47 using the alias name CCIDAttribute47
   */
  public void setCCIDAttribute47(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE47, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE48 using the alias name CCIDAttribute48
   */
  public oracle.jbo.domain.Number getCCIDAttribute48()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE48);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE48 using the alias name CCIDAttribute48
   */
  public void setCCIDAttribute48(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE48, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE49 using the alias name CCIDAttribute49
   */
  public oracle.jbo.domain.Number getCCIDAttribute49()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE49);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE49 using the alias name CCIDAttribute49
   */
  public void setCCIDAttribute49(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE49, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE50 using the alias name CCIDAttribute50
   */
  public oracle.jbo.domain.Number getCCIDAttribute50()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE50);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE50 using the alias name CCIDAttribute50
   */
  public void setCCIDAttribute50(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE50, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE51 using the alias name CCIDAttribute51
   */
  public oracle.jbo.domain.Number getCCIDAttribute51()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE51);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE51 using the alias name CCIDAttribute51
   */
  public void setCCIDAttribute51(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE51, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE52 using the alias name CCIDAttribute52
   */
  public oracle.jbo.domain.Number getCCIDAttribute52()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE52);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE52 using the alias name CCIDAttribute52
   */
  public void setCCIDAttribute52(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE52, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE53 using the alias name CCIDAttribute53
   */
  public oracle.jbo.domain.Number getCCIDAttribute53()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE53);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE53 using the alias name CCIDAttribute53
   */
  public void setCCIDAttribute53(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE53, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE54 using the alias name CCIDAttribute54
   */
  public oracle.jbo.domain.Number getCCIDAttribute54()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE54);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE54 using the alias name CCIDAttribute54
   */
  public void setCCIDAttribute54(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE54, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE55 using the alias name CCIDAttribute55
   */
  public oracle.jbo.domain.Number getCCIDAttribute55()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE55);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE55 using the alias name CCIDAttribute55
   */
  public void setCCIDAttribute55(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE55, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE56 using the alias name CCIDAttribute56
   */
  public oracle.jbo.domain.Number getCCIDAttribute56()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE56);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE56 using the alias name CCIDAttribute56
   */
  public void setCCIDAttribute56(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE56, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE57 using the alias name CCIDAttribute57
   */
  public oracle.jbo.domain.Number getCCIDAttribute57()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE57);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE57 using the alias name CCIDAttribute57
   */
  public void setCCIDAttribute57(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE57, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE58 using the alias name CCIDAttribute58
   */
  public oracle.jbo.domain.Number getCCIDAttribute58()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE58);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE58 using the alias name CCIDAttribute58
   */
  public void setCCIDAttribute58(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE58, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE59 using the alias name CCIDAttribute59
   */
  public oracle.jbo.domain.Number getCCIDAttribute59()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE59);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE59 using the alias name CCIDAttribute59
   */
  public void setCCIDAttribute59(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE59, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE60 using the alias name CCIDAttribute60
   */
  public oracle.jbo.domain.Number getCCIDAttribute60()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE60);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE60 using the alias name CCIDAttribute60
   */
  public void setCCIDAttribute60(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE60, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE61 using the alias name CCIDAttribute61
   */
  public oracle.jbo.domain.Number getCCIDAttribute61()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE61);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE61 using the alias name CCIDAttribute61
   */
  public void setCCIDAttribute61(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE61, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE62 using the alias name CCIDAttribute62
   */
  public oracle.jbo.domain.Number getCCIDAttribute62()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE62);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE62 using the alias name CCIDAttribute62
   */
  public void setCCIDAttribute62(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE62, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE63 using the alias name CCIDAttribute63
   */
  public oracle.jbo.domain.Number getCCIDAttribute63()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE63);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE63 using the alias name CCIDAttribute63
   */
  public void setCCIDAttribute63(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE63, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE64 using the alias name CCIDAttribute64
   */
  public oracle.jbo.domain.Number getCCIDAttribute64()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE64);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE64 using the alias name CCIDAttribute64
   */
  public void setCCIDAttribute64(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE64, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE65 using the alias name CCIDAttribute65
   */
  public oracle.jbo.domain.Number getCCIDAttribute65()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE65);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE65 using the alias name CCIDAttribute65
   */
  public void setCCIDAttribute65(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE65, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE66 using the alias name CCIDAttribute66
   */
  public oracle.jbo.domain.Number getCCIDAttribute66()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE66);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE66 using the alias name CCIDAttribute66
   */
  public void setCCIDAttribute66(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE66, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE67 using the alias name CCIDAttribute67
   */
  public oracle.jbo.domain.Number getCCIDAttribute67()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE67);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE67 using the alias name CCIDAttribute67
   */
  public void setCCIDAttribute67(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE67, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE68 using the alias name CCIDAttribute68
   */
  public oracle.jbo.domain.Number getCCIDAttribute68()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE68);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE68 using the alias name CCIDAttribute68
   */
  public void setCCIDAttribute68(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE68, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE69 using the alias name CCIDAttribute69
   */
  public oracle.jbo.domain.Number getCCIDAttribute69()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE69);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE69 using the alias name CCIDAttribute69
   */
  public void setCCIDAttribute69(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE69, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE70 using the alias name CCIDAttribute70
   */
  public oracle.jbo.domain.Number getCCIDAttribute70()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE70);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE70 using the alias name CCIDAttribute70
   */
  public void setCCIDAttribute70(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE70, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE71 using the alias name CCIDAttribute71
   */
  public oracle.jbo.domain.Number getCCIDAttribute71()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE71);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE71 using the alias name CCIDAttribute71
   */
  public void setCCIDAttribute71(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE71, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE72 using the alias name CCIDAttribute72
   */
  public oracle.jbo.domain.Number getCCIDAttribute72()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE72);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE72 using the alias name CCIDAttribute72
   */
  public void setCCIDAttribute72(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE72, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE73 using the alias name CCIDAttribute73
   */
  public oracle.jbo.domain.Number getCCIDAttribute73()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE73);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE73 using the alias name CCIDAttribute73
   */
  public void setCCIDAttribute73(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE73, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE74 using the alias name CCIDAttribute74
   */
  public oracle.jbo.domain.Number getCCIDAttribute74()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE74);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE74 using the alias name CCIDAttribute74
   */
  public void setCCIDAttribute74(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE74, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE75 using the alias name CCIDAttribute75
   */
  public oracle.jbo.domain.Number getCCIDAttribute75()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE75);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE75 using the alias name CCIDAttribute75
   */
  public void setCCIDAttribute75(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE75, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE76 using the alias name CCIDAttribute76
   */
  public oracle.jbo.domain.Number getCCIDAttribute76()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE76);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE76 using the alias name CCIDAttribute76
   */
  public void setCCIDAttribute76(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE76, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE77 using the alias name CCIDAttribute77
   */
  public oracle.jbo.domain.Number getCCIDAttribute77()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE77);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE77 using the alias name CCIDAttribute77
   */
  public void setCCIDAttribute77(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE77, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE78 using the alias name CCIDAttribute78
   */
  public oracle.jbo.domain.Number getCCIDAttribute78()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE78);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE78 using the alias name CCIDAttribute78
   */
  public void setCCIDAttribute78(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE78, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE79 using the alias name CCIDAttribute79
   */
  public oracle.jbo.domain.Number getCCIDAttribute79()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE79);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE79 using the alias name CCIDAttribute79
   */
  public void setCCIDAttribute79(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE79, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE80 using the alias name CCIDAttribute80
   */
  public oracle.jbo.domain.Number getCCIDAttribute80()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE80);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE80 using the alias name CCIDAttribute80
   */
  public void setCCIDAttribute80(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE80, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE81 using the alias name CCIDAttribute81
   */
  public oracle.jbo.domain.Number getCCIDAttribute81()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE81);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE81 using the alias name CCIDAttribute81
   */
  public void setCCIDAttribute81(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE81, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE82 using the alias name CCIDAttribute82
   */
  public oracle.jbo.domain.Number getCCIDAttribute82()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE82);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE82 using the alias name CCIDAttribute82
   */
  public void setCCIDAttribute82(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE82, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE83 using the alias name CCIDAttribute83
   */
  public oracle.jbo.domain.Number getCCIDAttribute83()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE83);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE83 using the alias name CCIDAttribute83
   */
  public void setCCIDAttribute83(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE83, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE84 using the alias name CCIDAttribute84
   */
  public oracle.jbo.domain.Number getCCIDAttribute84()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE84);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE84 using the alias name CCIDAttribute84
   */
  public void setCCIDAttribute84(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE84, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE85 using the alias name CCIDAttribute85
   */
  public oracle.jbo.domain.Number getCCIDAttribute85()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE85);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE85 using the alias name CCIDAttribute85
   */
  public void setCCIDAttribute85(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE85, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE86 using the alias name CCIDAttribute86
   */
  public oracle.jbo.domain.Number getCCIDAttribute86()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE86);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE86 using the alias name CCIDAttribute86
   */
  public void setCCIDAttribute86(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE86, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE87 using the alias name CCIDAttribute87
   */
  public oracle.jbo.domain.Number getCCIDAttribute87()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE87);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE87 using the alias name CCIDAttribute87
   */
  public void setCCIDAttribute87(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE87, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE88 using the alias name CCIDAttribute88
   */
  public oracle.jbo.domain.Number getCCIDAttribute88()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE88);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE88 using the alias name CCIDAttribute88
   */
  public void setCCIDAttribute88(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE88, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE89 using the alias name CCIDAttribute89
   */
  public oracle.jbo.domain.Number getCCIDAttribute89()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE89);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE89 using the alias name CCIDAttribute89
   */
  public void setCCIDAttribute89(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE89, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE90 using the alias name CCIDAttribute90
   */
  public oracle.jbo.domain.Number getCCIDAttribute90()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE90);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE90 using the alias name CCIDAttribute90
   */
  public void setCCIDAttribute90(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE90, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE91 using the alias name CCIDAttribute91
   */
  public oracle.jbo.domain.Number getCCIDAttribute91()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE91);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE91 using the alias name CCIDAttribute91
   */
  public void setCCIDAttribute91(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE91, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE92 using the alias name CCIDAttribute92
   */
  public oracle.jbo.domain.Number getCCIDAttributE92()
  {
    // The capital E in this method's name differs from the other CCID getters. Callers must use
    // this exact name, and the attribute index is still CCIDATTRIBUTE92.
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE92);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE92 using the alias name CCIDAttributE92
   */
  public void setCCIDAttributE92(oracle.jbo.domain.Number value)
  {
    // Same spelling as the getter above. The value is stored at index CCIDATTRIBUTE92.
    setAttributeInternal(CCIDATTRIBUTE92, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE93 using the alias name CCIDAttribute93
   */
  public oracle.jbo.domain.Number getCCIDAttribute93()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE93);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE93 using the alias name CCIDAttribute93
   */
  public void setCCIDAttribute93(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE93, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE94 using the alias name CCIDAttribute94
   */
  public oracle.jbo.domain.Number getCCIDAttribute94()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE94);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE94 using the alias name CCIDAttribute94
   */
  public void setCCIDAttribute94(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE94, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE95 using the alias name CCIDAttribute95
   */
  public oracle.jbo.domain.Number getCCIDAttribute95()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE95);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE95 using the alias name CCIDAttribute95
   */
  public void setCCIDAttribute95(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE95, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE96 using the alias name CCIDAttribute96
   */
  public oracle.jbo.domain.Number getCCIDAttribute96()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE96);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE96 using the alias name CCIDAttribute96
   */
  public void setCCIDAttribute96(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE96, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE97 using the alias name CCIDAttribute97
   */
  public oracle.jbo.domain.Number getCCIDAttribute97()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE97);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE97 using the alias name CCIDAttribute97
   */
  public void setCCIDAttribute97(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE97, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE98 using the alias name CCIDAttribute98
   */
  public oracle.jbo.domain.Number getCCIDAttribute98()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE98);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE98 using the alias name CCIDAttribute98
   */
  public void setCCIDAttribute98(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE98, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE99 using the alias name CCIDAttribute99
   */
  public oracle.jbo.domain.Number getCCIDAttribute99()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE99);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE99 using the alias name CCIDAttribute99
   */
  public void setCCIDAttribute99(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE99, value);
  }

  /**Gets the attribute value for CCIDATTRIBUTE100 using the alias name CCIDAttribute100
   */
  public oracle.jbo.domain.Number getCCIDAttribute100()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CCIDATTRIBUTE100);
  }

  /**Sets <code>value</code> as the attribute value for CCIDATTRIBUTE100 using the alias name CCIDAttribute100
   */
  public void setCCIDAttribute100(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CCIDATTRIBUTE100, value);
  }

  /**
   * getAttrInvokeAccessor: reads an attribute through its getter, by index.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // The framework calls this to read an attribute by index and route it through its typed
    // getter. Any index without a case here, including indexes defined by the superclass, is
    // handed to super unchanged, so adding an attribute needs a case here to reach its getter.
    switch (index)
    {
      case USERCONCURRENTPROGRAMNAME:
        return getUserConcurrentProgramName();
      case PROGRAM:
        return getProgram();
      case PROGRAMSHORTNAME:
        return getProgramShortName();
      case APPLICATIONSHORTNAME:
        return getApplicationShortName();
      case REQUESTEDSTARTDATE:
        return getRequestedStartDate();
      case REQUESTID:
        return getRequestId();
      case SCHEDULEINFO:
        return getScheduleinfo();
      case INCREMENTDATES:
        return getIncrementDates();
      case RECALCPARAMETERS:
        return getRecalcParameters();
      case USERPHASE:
        return getUserphase();
      case USERSTATUS:
        return getUserstatus();
      case USERPRINTSTYLE:
        return getUserPrintStyle();
      case SAVEOUTPUTFLAG:
        return getSaveOutputFlag();
      case NUMBEROFARGUMENTS:
        return getNumberOfArguments();
      case ATTRIBUTE1:
        return getAttribute1();
      case ATTRIBUTE2:
        return getAttribute2();
      case ATTRIBUTE3:
        return getAttribute3();
      case ATTRIBUTE4:
        return getAttribute4();
      case ATTRIBUTE5:
        return getAttribute5();
      case ATTRIBUTE6:
        return getAttribute6();
      case ATTRIBUTE7:
        return getAttribute7();
      case ATTRIBUTE8:
        return getAttribute8();
      case ATTRIBUTE9:
        return getAttribute9();
      case ATTRIBUTE10:
        return getAttribute10();
      case ATTRIBUTE11:
        return getAttribute11();
      case ATTRIBUTE12:
        return getAttribute12();
      case ATTRIBUTE13:
        return getAttribute13();
      case ATTRIBUTE14:
        return getAttribute14();
      case ATTRIBUTE15:
        return getAttribute15();
      case ATTRIBUTE16:
        return getAttribute16();
      case ATTRIBUTE17:
        return getAttribute17();
      case ATTRIBUTE18:
        return getAttribute18();
      case ATTRIBUTE19:
        return getAttribute19();
      case ATTRIBUTE20:
        return getAttribute20();
      case ATTRIBUTE21:
        return getAttribute21();
      case ATTRIBUTE22:
        return getAttribute22();
      case ATTRIBUTE23:
        return getAttribute23();
      case ATTRIBUTE24:
        return getAttribute24();
      case ATTRIBUTE25:
        return getAttribute25();
      case ATTRIBUTE26:
        return getAttribute26();
      case ATTRIBUTE27:
        return getAttribute27();
      case ATTRIBUTE28:
        return getAttribute28();
      case ATTRIBUTE29:
        return getAttribute29();
      case ATTRIBUTE30:
        return getAttribute30();
      case ATTRIBUTE31:
        return getAttribute31();
      case ATTRIBUTE32:
        return getAttribute32();
      case ATTRIBUTE33:
        return getAttribute33();
      case ATTRIBUTE34:
        return getAttribute34();
      case ATTRIBUTE35:
        return getAttribute35();
      case ATTRIBUTE36:
        return getAttribute36();
      case ATTRIBUTE37:
        return getAttribute37();
      case ATTRIBUTE38:
        return getAttribute38();
      case ATTRIBUTE39:
        return getAttribute39();
      case ATTRIBUTE40:
        return getAttribute40();
      case ATTRIBUTE41:
        return getAttribute41();
      case ATTRIBUTE42:
        return getAttribute42();
      case ATTRIBUTE43:
        return getAttribute43();
      case ATTRIBUTE44:
        return getAttribute44();
      case ATTRIBUTE45:
        return getAttribute45();
      case ATTRIBUTE46:
        return getAttribute46();
      case ATTRIBUTE47:
        return getAttribute47();
      case ATTRIBUTE48:
        return getAttribute48();
      case ATTRIBUTE49:
        return getAttribute49();
      case ATTRIBUTE50:
        return getAttribute50();
      case ATTRIBUTE51:
        return getAttribute51();
      case ATTRIBUTE52:
        return getAttribute52();
      case ATTRIBUTE53:
        return getAttribute53();
      case ATTRIBUTE54:
        return getAttribute54();
      case ATTRIBUTE55:
        return getAttribute55();
      case ATTRIBUTE56:
        return getAttribute56();
      case ATTRIBUTE57:
        return getAttribute57();
      case ATTRIBUTE58:
        return getAttribute58();
      case ATTRIBUTE59:
        return getAttribute59();
      case ATTRIBUTE60:
        return getAttribute60();
      case ATTRIBUTE61:
        return getAttribute61();
      case ATTRIBUTE62:
        return getAttribute62();
      case ATTRIBUTE63:
        return getAttribute63();
      case ATTRIBUTE64:
        return getAttribute64();
      case ATTRIBUTE65:
        return getAttribute65();
      case ATTRIBUTE66:
        return getAttribute66();
      case ATTRIBUTE67:
        return getAttribute67();
      case ATTRIBUTE68:
        return getAttribute68();
      case ATTRIBUTE69:
        return getAttribute69();
      case ATTRIBUTE70:
        return getAttribute70();
      case ATTRIBUTE71:
        return getAttribute71();
      case ATTRIBUTE72:
        return getAttribute72();
      case ATTRIBUTE73:
        return getAttribute73();
      case ATTRIBUTE74:
        return getAttribute74();
      case ATTRIBUTE75:
        return getAttribute75();
      case ATTRIBUTE76:
        return getAttribute76();
      case ATTRIBUTE77:
        return getAttribute77();
      case ATTRIBUTE78:
        return getAttribute78();
      case ATTRIBUTE79:
        return getAttribute79();
      case ATTRIBUTE80:
        return getAttribute80();
      case ATTRIBUTE81:
        return getAttribute81();
      case ATTRIBUTE82:
        return getAttribute82();
      case ATTRIBUTE83:
        return getAttribute83();
      case ATTRIBUTE84:
        return getAttribute84();
      case ATTRIBUTE85:
        return getAttribute85();
      case ATTRIBUTE86:
        return getAttribute86();
      case ATTRIBUTE87:
        return getAttribute87();
      case ATTRIBUTE88:
        return getAttribute88();
      case ATTRIBUTE89:
        return getAttribute89();
      case ATTRIBUTE90:
        return getAttribute90();
      case ATTRIBUTE91:
        return getAttribute91();
      case ATTRIBUTE92:
        return getAttribute92();
      case ATTRIBUTE93:
        return getAttribute93();
      case ATTRIBUTE94:
        return getAttribute94();
      case ATTRIBUTE95:
        return getAttribute95();
      case ATTRIBUTE96:
        return getAttribute96();
      case ATTRIBUTE97:
        return getAttribute97();
      case ATTRIBUTE98:
        return getAttribute98();
      case ATTRIBUTE99:
        return getAttribute99();
      case ATTRIBUTE100:
        return getAttribute100();
      case HASARGS:
        return getHasArgs();
      case REQELAPSEDTIME:
        return getReqElapsedTime();
      case ARGUMENTTEXT:
        return getArgumentText();
      case DIAGNOSTICS:
        return getDiagnostics();
      case RECIPIENTS:
        return getRecipients();
      case PHASECODE:
        return getPhaseCode();
      case STATUSCODE:
        return getStatusCode();
      case HOLDFLAG:
        return getHoldFlag();
      case STRUCTURECOLUMN:
        return getStructureColumn();
      case DESCRIPTION:
        return getDescription();
      case REQUESTEDBY:
        return getRequestedBy();
      case RESPONSIBILITYID:
        return getResponsibilityId();
      case RESPONSIBILITYAPPLICATIONID:
        return getResponsibilityApplicationId();
      case PARAMETERTEXT:
        return getParameterText();
      case FILENAME:
        return getFileName();
      case NODENAME:
        return getNodeName();
      case OUTPUTFILESIZE:
        return getOutputFileSize();
      case ACTUALCOMPLETIONDATE:
        return getActualCompletionDate();
      case ORGANIZATIONID:
        return getOrganizationId();
      case ORGANIZATIONNAME:
        return getOrganizationName();
      case REQUESTTYPE:
        return getRequestType();
      case SAVEFILEDESC:
        return getSaveFileDesc();
      case OUTPUTFILESIZE1_1:
        return getOutputFileSize1_1();
      case CCIDATTRIBUTE1:
        return getCCIDAttribute1();
      case CCIDATTRIBUTE2:
        return getCCIDAttribute2();
      case CCIDATTRIBUTE3:
        return getCCIDAttribute3();
      case CCIDATTRIBUTE4:
        return getCCIDAttribute4();
      case CCIDATTRIBUTE5:
        return getCCIDAttribute5();
      case CCIDATTRIBUTE6:
        return getCCIDAttribute6();
      case CCIDATTRIBUTE7:
        return getCCIDAttribute7();
      case CCIDATTRIBUTE8:
        return getCCIDAttribute8();
      case CCIDATTRIBUTE9:
        return getCCIDAttribute9();
      case CCIDATTRIBUTE10:
        return getCCIDAttribute10();
      case CCIDATTRIBUTE11:
        return getCCIDAttribute11();
      case CCIDATTRIBUTE12:
        return getCCIDAttribute12();
      case CCIDATTRIBUTE13:
        return getCCIDAttribute13();
      case CCIDATTRIBUTE14:
        return getCCIDAttribute14();
      case CCIDATTRIBUTE15:
        return getCCIDAttribute15();
      case CCIDATTRIBUTE16:
        return getCCIDAttribute16();
      case CCIDATTRIBUTE17:
        return getCCIDAttribute17();
      case CCIDATTRIBUTE18:
        return getCCIDAttribute18();
      case CCIDATTRIBUTE19:
        return getCCIDAttribute19();
      case CCIDATTRIBUTE20:
        return getCCIDAttribute20();
      case CCIDATTRIBUTE21:
        return getCCIDAttribute21();
      case CCIDATTRIBUTE22:
        return getCCIDAttribute22();
      case CCIDATTRIBUTE23:
        return getCCIDAttribute23();
      case CCIDATTRIBUTE24:
        return getCCIDAttribute24();
      case CCIDATTRIBUTE25:
        return getCCIDAttribute25();
      case CCIDATTRIBUTE26:
        return getCCIDAttribute26();
      case CCIDATTRIBUTE27:
        return getCCIDAttribute27();
      case CCIDATTRIBUTE28:
        return getCCIDAttribute28();
      case CCIDATTRIBUTE29:
        return getCCIDAttribute29();
      case CCIDATTRIBUTE30:
        return getCCIDAttribute30();
      case CCIDATTRIBUTE31:
        return getCCIDAttribute31();
      case CCIDATTRIBUTE32:
        return getCCIDAttribute32();
      case CCIDATTRIBUTE33:
        return getCCIDAttribute33();
      case CCIDATTRIBUTE34:
        return getCCIDAttribute34();
      case CCIDATTRIBUTE35:
        return getCCIDAttribute35();
      case CCIDATTRIBUTE36:
        return getCCIDAttribute36();
      case CCIDATTRIBUTE37:
        return getCCIDAttribute37();
      case CCIDATTRIBUTE38:
        return getCCIDAttribute38();
      case CCIDATTRIBUTE39:
        return getCCIDAttribute39();
      case CCIDATTRIBUTE40:
        return getCCIDAttribute40();
      case CCIDATTRIBUTE41:
        return getCCIDAttribute41();
      case CCIDATTRIBUTE42:
        return getCCIDAttribute42();
      case CCIDATTRIBUTE43:
        return getCCIDAttribute43();
      case CCIDATTRIBUTE44:
        return getCCIDAttribute44();
      case CCIDATTRIBUTE45:
        return getCCIDAttribute45();
      case CCIDATTRIBUTE46:
        return getCCIDAttribute46();
      case CCIDATTRIBUTE47:
        return getCCIDAttribute47();
      case CCIDATTRIBUTE48:
        return getCCIDAttribute48();
      case CCIDATTRIBUTE49:
        return getCCIDAttribute49();
      case CCIDATTRIBUTE50:
        return getCCIDAttribute50();
      case CCIDATTRIBUTE51:
        return getCCIDAttribute51();
      case CCIDATTRIBUTE52:
        return getCCIDAttribute52();
      case CCIDATTRIBUTE53:
        return getCCIDAttribute53();
      case CCIDATTRIBUTE54:
        return getCCIDAttribute54();
      case CCIDATTRIBUTE55:
        return getCCIDAttribute55();
      case CCIDATTRIBUTE56:
        return getCCIDAttribute56();
      case CCIDATTRIBUTE57:
        return getCCIDAttribute57();
      case CCIDATTRIBUTE58:
        return getCCIDAttribute58();
      case CCIDATTRIBUTE59:
        return getCCIDAttribute59();
      case CCIDATTRIBUTE60:
        return getCCIDAttribute60();
      case CCIDATTRIBUTE61:
        return getCCIDAttribute61();
      case CCIDATTRIBUTE62:
        return getCCIDAttribute62();
      case CCIDATTRIBUTE63:
        return getCCIDAttribute63();
      case CCIDATTRIBUTE64:
        return getCCIDAttribute64();
      case CCIDATTRIBUTE65:
        return getCCIDAttribute65();
      case CCIDATTRIBUTE66:
        return getCCIDAttribute66();
      case CCIDATTRIBUTE67:
        return getCCIDAttribute67();
      case CCIDATTRIBUTE68:
        return getCCIDAttribute68();
      case CCIDATTRIBUTE69:
        return getCCIDAttribute69();
      case CCIDATTRIBUTE70:
        return getCCIDAttribute70();
      case CCIDATTRIBUTE71:
        return getCCIDAttribute71();
      case CCIDATTRIBUTE72:
        return getCCIDAttribute72();
      case CCIDATTRIBUTE73:
        return getCCIDAttribute73();
      case CCIDATTRIBUTE74:
        return getCCIDAttribute74();
      case CCIDATTRIBUTE75:
        return getCCIDAttribute75();
      case CCIDATTRIBUTE76:
        return getCCIDAttribute76();
      case CCIDATTRIBUTE77:
        return getCCIDAttribute77();
      case CCIDATTRIBUTE78:
        return getCCIDAttribute78();
      case CCIDATTRIBUTE79:
        return getCCIDAttribute79();
      case CCIDATTRIBUTE80:
        return getCCIDAttribute80();
      case CCIDATTRIBUTE81:
        return getCCIDAttribute81();
      case CCIDATTRIBUTE82:
        return getCCIDAttribute82();
      case CCIDATTRIBUTE83:
        return getCCIDAttribute83();
      case CCIDATTRIBUTE84:
        return getCCIDAttribute84();
      case CCIDATTRIBUTE85:
        return getCCIDAttribute85();
      case CCIDATTRIBUTE86:
        return getCCIDAttribute86();
      case CCIDATTRIBUTE87:
        return getCCIDAttribute87();
      case CCIDATTRIBUTE88:
        return getCCIDAttribute88();
      case CCIDATTRIBUTE89:
        return getCCIDAttribute89();
      case CCIDATTRIBUTE90:
        return getCCIDAttribute90();
      case CCIDATTRIBUTE91:
        return getCCIDAttribute91();
      case CCIDATTRIBUTE92:
        // The getter's name is spelled getCCIDAttributE92, so this case calls that name. It still
        // reads index CCIDATTRIBUTE92.
        return getCCIDAttributE92();
      case CCIDATTRIBUTE93:
        return getCCIDAttribute93();
      case CCIDATTRIBUTE94:
        return getCCIDAttribute94();
      case CCIDATTRIBUTE95:
        return getCCIDAttribute95();
      case CCIDATTRIBUTE96:
        return getCCIDAttribute96();
      case CCIDATTRIBUTE97:
        return getCCIDAttribute97();
      case CCIDATTRIBUTE98:
        return getCCIDAttribute98();
      case CCIDATTRIBUTE99:
        return getCCIDAttribute99();
      case CCIDATTRIBUTE100:
        return getCCIDAttribute100();
      default:
        // Indexes not listed above are not handled here and go to the OAViewRowImpl implementation
        // with the same arguments.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: writes an attribute through its setter, by index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The framework calls this to write an attribute by index and route it through its typed
    // setter. The value is cast to the setter's parameter type first, so a value of another
    // non-null type fails with ClassCastException before anything is stored. A null value passes
    // the cast.
    switch (index)
    {
      case USERCONCURRENTPROGRAMNAME:
        // The cast must match the Java type the getter returns for this index. Every case below
        // follows the same rule.
        setUserConcurrentProgramName((String)value);
        return;
      case PROGRAM:
        setProgram((String)value);
        return;
      case PROGRAMSHORTNAME:
        setProgramShortName((String)value);
        return;
      case APPLICATIONSHORTNAME:
        setApplicationShortName((String)value);
        return;
      case REQUESTEDSTARTDATE:
        // Date here is oracle.jbo.domain.Date from the import, not java.util.Date. A
        // java.util.Date value would fail this cast.
        setRequestedStartDate((Date)value);
        return;
      case REQUESTID:
        // Numeric attributes use oracle.jbo.domain.Number, spelled in full because the short name
        // is not imported.
        setRequestId((oracle.jbo.domain.Number)value);
        return;
      case SCHEDULEINFO:
        setScheduleinfo((String)value);
        return;
      case INCREMENTDATES:
        setIncrementDates((String)value);
        return;
      case RECALCPARAMETERS:
        setRecalcParameters((String)value);
        return;
      case USERPHASE:
        setUserphase((String)value);
        return;
      case USERSTATUS:
        setUserstatus((String)value);
        return;
      case USERPRINTSTYLE:
        setUserPrintStyle((String)value);
        return;
      case SAVEOUTPUTFLAG:
        setSaveOutputFlag((String)value);
        return;
      case NUMBEROFARGUMENTS:
        setNumberOfArguments((oracle.jbo.domain.Number)value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String)value);
        return;
      case ATTRIBUTE2:
        setAttribute2((String)value);
        return;
      case ATTRIBUTE3:
        setAttribute3((String)value);
        return;
      case ATTRIBUTE4:
        setAttribute4((String)value);
        return;
      case ATTRIBUTE5:
        setAttribute5((String)value);
        return;
      case ATTRIBUTE6:
        setAttribute6((String)value);
        return;
      case ATTRIBUTE7:
        setAttribute7((String)value);
        return;
      case ATTRIBUTE8:
        setAttribute8((String)value);
        return;
      case ATTRIBUTE9:
        setAttribute9((String)value);
        return;
      case ATTRIBUTE10:
        setAttribute10((String)value);
        return;
      case ATTRIBUTE11:
        setAttribute11((String)value);
        return;
      case ATTRIBUTE12:
        setAttribute12((String)value);
        return;
      case ATTRIBUTE13:
        setAttribute13((String)value);
        return;
      case ATTRIBUTE14:
        setAttribute14((String)value);
        return;
      case ATTRIBUTE15:
        setAttribute15((String)value);
        return;
      case ATTRIBUTE16:
        setAttribute16((String)value);
        return;
      case ATTRIBUTE17:
        setAttribute17((String)value);
        return;
      case ATTRIBUTE18:
        setAttribute18((String)value);
        return;
      case ATTRIBUTE19:
        setAttribute19((String)value);
        return;
      case ATTRIBUTE20:
        setAttribute20((String)value);
        return;
      case ATTRIBUTE21:
        setAttribute21((String)value);
        return;
      case ATTRIBUTE22:
        setAttribute22((String)value);
        return;
      case ATTRIBUTE23:
        setAttribute23((String)value);
        return;
      case ATTRIBUTE24:
        setAttribute24((String)value);
        return;
      case ATTRIBUTE25:
        setAttribute25((String)value);
        return;
      case ATTRIBUTE26:
        setAttribute26((String)value);
        return;
      case ATTRIBUTE27:
        setAttribute27((String)value);
        return;
      case ATTRIBUTE28:
        setAttribute28((String)value);
        return;
      case ATTRIBUTE29:
        setAttribute29((String)value);
        return;
      case ATTRIBUTE30:
        setAttribute30((String)value);
        return;
      case ATTRIBUTE31:
        setAttribute31((String)value);
        return;
      case ATTRIBUTE32:
        setAttribute32((String)value);
        return;
      case ATTRIBUTE33:
        setAttribute33((String)value);
        return;
      case ATTRIBUTE34:
        setAttribute34((String)value);
        return;
      case ATTRIBUTE35:
        setAttribute35((String)value);
        return;
      case ATTRIBUTE36:
        setAttribute36((String)value);
        return;
      case ATTRIBUTE37:
        setAttribute37((String)value);
        return;
      case ATTRIBUTE38:
        setAttribute38((String)value);
        return;
      case ATTRIBUTE39:
        setAttribute39((String)value);
        return;
      case ATTRIBUTE40:
        setAttribute40((String)value);
        return;
      case ATTRIBUTE41:
        setAttribute41((String)value);
        return;
      case ATTRIBUTE42:
        setAttribute42((String)value);
        return;
      case ATTRIBUTE43:
        setAttribute43((String)value);
        return;
      case ATTRIBUTE44:
        setAttribute44((String)value);
        return;
      case ATTRIBUTE45:
        setAttribute45((String)value);
        return;
      case ATTRIBUTE46:
        setAttribute46((String)value);
        return;
      case ATTRIBUTE47:
        setAttribute47((String)value);
        return;
      case ATTRIBUTE48:
        setAttribute48((String)value);
        return;
      case ATTRIBUTE49:
        setAttribute49((String)value);
        return;
      case ATTRIBUTE50:
        setAttribute50((String)value);
        return;
      case ATTRIBUTE51:
        setAttribute51((String)value);
        return;
      case ATTRIBUTE52:
        setAttribute52((String)value);
        return;
      case ATTRIBUTE53:
        setAttribute53((String)value);
        return;
      case ATTRIBUTE54:
        setAttribute54((String)value);
        return;
      case ATTRIBUTE55:
        setAttribute55((String)value);
        return;
      case ATTRIBUTE56:
        setAttribute56((String)value);
        return;
      case ATTRIBUTE57:
        setAttribute57((String)value);
        return;
      case ATTRIBUTE58:
        setAttribute58((String)value);
        return;
      case ATTRIBUTE59:
        setAttribute59((String)value);
        return;
      case ATTRIBUTE60:
        setAttribute60((String)value);
        return;
      case ATTRIBUTE61:
        setAttribute61((String)value);
        return;
      case ATTRIBUTE62:
        setAttribute62((String)value);
        return;
      case ATTRIBUTE63:
        setAttribute63((String)value);
        return;
      case ATTRIBUTE64:
        setAttribute64((String)value);
        return;
      case ATTRIBUTE65:
        setAttribute65((String)value);
        return;
      case ATTRIBUTE66:
        setAttribute66((String)value);
        return;
      case ATTRIBUTE67:
        setAttribute67((String)value);
        return;
      case ATTRIBUTE68:
        setAttribute68((String)value);
        return;
      case ATTRIBUTE69:
        setAttribute69((String)value);
        return;
      case ATTRIBUTE70:
        setAttribute70((String)value);
        return;
      case ATTRIBUTE71:
        setAttribute71((String)value);
        return;
      case ATTRIBUTE72:
        setAttribute72((String)value);
        return;
      case ATTRIBUTE73:
        setAttribute73((String)value);
        return;
      case ATTRIBUTE74:
        setAttribute74((String)value);
        return;
      case ATTRIBUTE75:
        setAttribute75((String)value);
        return;
      case ATTRIBUTE76:
        setAttribute76((String)value);
        return;
      case ATTRIBUTE77:
        setAttribute77((String)value);
        return;
      case ATTRIBUTE78:
        setAttribute78((String)value);
        return;
      case ATTRIBUTE79:
        setAttribute79((String)value);
        return;
      case ATTRIBUTE80:
        setAttribute80((String)value);
        return;
      case ATTRIBUTE81:
        setAttribute81((String)value);
        return;
      case ATTRIBUTE82:
        setAttribute82((String)value);
        return;
      case ATTRIBUTE83:
        setAttribute83((String)value);
        return;
      case ATTRIBUTE84:
        setAttribute84((String)value);
        return;
      case ATTRIBUTE85:
        setAttribute85((String)value);
        return;
      case ATTRIBUTE86:
        setAttribute86((String)value);
        return;
      case ATTRIBUTE87:
        setAttribute87((String)value);
        return;
      case ATTRIBUTE88:
        setAttribute88((String)value);
        return;
      case ATTRIBUTE89:
        setAttribute89((String)value);
        return;
      case ATTRIBUTE90:
        setAttribute90((String)value);
        return;
      case ATTRIBUTE91:
        setAttribute91((String)value);
        return;
      case ATTRIBUTE92:
        setAttribute92((String)value);
        return;
      case ATTRIBUTE93:
        setAttribute93((String)value);
        return;
      case ATTRIBUTE94:
        setAttribute94((String)value);
        return;
      case ATTRIBUTE95:
        setAttribute95((String)value);
        return;
      case ATTRIBUTE96:
        setAttribute96((String)value);
        return;
      case ATTRIBUTE97:
        setAttribute97((String)value);
        return;
      case ATTRIBUTE98:
        setAttribute98((String)value);
        return;
      case ATTRIBUTE99:
        setAttribute99((String)value);
        return;
      case ATTRIBUTE100:
        setAttribute100((String)value);
        return;
      case HASARGS:
        setHasArgs((String)value);
        return;
      case REQELAPSEDTIME:
        setReqElapsedTime((String)value);
        return;
      case ARGUMENTTEXT:
        setArgumentText((String)value);
        return;
      case DIAGNOSTICS:
        setDiagnostics((String)value);
        return;
      case RECIPIENTS:
        setRecipients((String)value);
        return;
      case PHASECODE:
        setPhaseCode((String)value);
        return;
      case STATUSCODE:
        setStatusCode((String)value);
        return;
      case HOLDFLAG:
        setHoldFlag((String)value);
        return;
      case STRUCTURECOLUMN:
        setStructureColumn((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      case REQUESTEDBY:
        setRequestedBy((oracle.jbo.domain.Number)value);
        return;
      case RESPONSIBILITYID:
        setResponsibilityId((oracle.jbo.domain.Number)value);
        return;
      case RESPONSIBILITYAPPLICATIONID:
        setResponsibilityApplicationId((oracle.jbo.domain.Number)value);
        return;
      case PARAMETERTEXT:
        setParameterText((String)value);
        return;
      case FILENAME:
        setFileName((String)value);
        return;
      case NODENAME:
        setNodeName((String)value);
        return;
      case OUTPUTFILESIZE:
        setOutputFileSize((oracle.jbo.domain.Number)value);
        return;
      case ACTUALCOMPLETIONDATE:
        setActualCompletionDate((Date)value);
        return;
      case ORGANIZATIONID:
        setOrganizationId((String)value);
        return;
      case ORGANIZATIONNAME:
        setOrganizationName((String)value);
        return;
      case REQUESTTYPE:
        setRequestType((String)value);
        return;
      case SAVEFILEDESC:
        setSaveFileDesc((String)value);
        return;
      case CCIDATTRIBUTE1:
        setCCIDAttribute1((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE2:
        setCCIDAttribute2((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE3:
        setCCIDAttribute3((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE4:
        setCCIDAttribute4((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE5:
        setCCIDAttribute5((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE6:
        setCCIDAttribute6((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE7:
        setCCIDAttribute7((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE8:
        setCCIDAttribute8((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE9:
        setCCIDAttribute9((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE10:
        setCCIDAttribute10((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE11:
        setCCIDAttribute11((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE12:
        setCCIDAttribute12((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE13:
        setCCIDAttribute13((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE14:
        setCCIDAttribute14((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE15:
        setCCIDAttribute15((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE16:
        setCCIDAttribute16((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE17:
        setCCIDAttribute17((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE18:
        setCCIDAttribute18((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE19:
        setCCIDAttribute19((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE20:
        setCCIDAttribute20((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE21:
        setCCIDAttribute21((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE22:
        setCCIDAttribute22((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE23:
        setCCIDAttribute23((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE24:
        setCCIDAttribute24((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE25:
        setCCIDAttribute25((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE26:
        setCCIDAttribute26((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE27:
        setCCIDAttribute27((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE28:
        setCCIDAttribute28((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE29:
        setCCIDAttribute29((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE30:
        setCCIDAttribute30((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE31:
        setCCIDAttribute31((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE32:
        setCCIDAttribute32((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE33:
        setCCIDAttribute33((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE34:
        setCCIDAttribute34((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE35:
        setCCIDAttribute35((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE36:
        setCCIDAttribute36((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE37:
        setCCIDAttribute37((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE38:
        setCCIDAttribute38((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE39:
        setCCIDAttribute39((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE40:
        setCCIDAttribute40((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE41:
        setCCIDAttribute41((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE42:
        setCCIDAttribute42((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE43:
        setCCIDAttribute43((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE44:
        setCCIDAttribute44((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE45:
        setCCIDAttribute45((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE46:
        setCCIDAttribute46((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE47:
        setCCIDAttribute47((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE48:
        setCCIDAttribute48((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE49:
        setCCIDAttribute49((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE50:
        setCCIDAttribute50((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE51:
        setCCIDAttribute51((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE52:
        setCCIDAttribute52((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE53:
        setCCIDAttribute53((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE54:
        setCCIDAttribute54((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE55:
        setCCIDAttribute55((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE56:
        setCCIDAttribute56((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE57:
        setCCIDAttribute57((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE58:
        setCCIDAttribute58((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE59:
        setCCIDAttribute59((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE60:
        setCCIDAttribute60((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE61:
        setCCIDAttribute61((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE62:
        setCCIDAttribute62((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE63:
        setCCIDAttribute63((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE64:
        setCCIDAttribute64((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE65:
        setCCIDAttribute65((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE66:
        setCCIDAttribute66((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE67:
        setCCIDAttribute67((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE68:
        setCCIDAttribute68((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE69:
        setCCIDAttribute69((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE70:
        setCCIDAttribute70((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE71:
        setCCIDAttribute71((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE72:
        setCCIDAttribute72((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE73:
        setCCIDAttribute73((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE74:
        setCCIDAttribute74((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE75:
        setCCIDAttribute75((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE76:
        setCCIDAttribute76((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE77:
        setCCIDAttribute77((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE78:
        setCCIDAttribute78((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE79:
        setCCIDAttribute79((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE80:
        setCCIDAttribute80((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE81:
        setCCIDAttribute81((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE82:
        setCCIDAttribute82((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE83:
        setCCIDAttribute83((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE84:
        setCCIDAttribute84((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE85:
        setCCIDAttribute85((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE86:
        setCCIDAttribute86((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE87:
        setCCIDAttribute87((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE88:
        setCCIDAttribute88((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE89:
        setCCIDAttribute89((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE90:
        setCCIDAttribute90((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE91:
        setCCIDAttribute91((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE92:
        // The setter's name is spelled setCCIDAttributE92, so this case calls that name. It still
        // writes index CCIDATTRIBUTE92.
        setCCIDAttributE92((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE93:
        setCCIDAttribute93((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE94:
        setCCIDAttribute94((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE95:
        setCCIDAttribute95((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE96:
        setCCIDAttribute96((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE97:
        setCCIDAttribute97((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE98:
        setCCIDAttribute98((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE99:
        setCCIDAttribute99((oracle.jbo.domain.Number)value);
        return;
      case CCIDATTRIBUTE100:
        setCCIDAttribute100((oracle.jbo.domain.Number)value);
        return;
      default:
        // Indexes with no case above fall through to the OAViewRowImpl implementation, which then
        // decides how the write is done.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

/**
 * Attribute indexes start at 0 and rise by one in declaration order. Each index is the value both
 * accessor switches and every getAttributeInternal/setAttributeInternal call use, so renumbering
 * one constant moves every read and write that names it.
 */
public static final int USERCONCURRENTPROGRAMNAME	=	0;
  /**
   * The header string is passed to VersionInfo on the next line, so a change to it changes what
   * gets recorded for this class.
   */
  public static final String RCS_ID = 
      "$Header: RequestDetailsVORowImpl.java 120.4.12020000.4 2016/03/17 17:41:50 devuser ship $";
  /**
   * This runs once, when the class is first loaded, because it is a static final initializer. It
   * registers RCS_ID under this package name with VersionInfo, and the returned flag is kept only
   * so the call happens during class initialization.
   */
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");
  public static final int OUTPUTFILESIZE1	=	135;
  public static final int PROGRAM	=	1;
  public static final int PROGRAMSHORTNAME	=	2;
  public static final int APPLICATIONSHORTNAME	=	3;
  public static final int REQUESTEDSTARTDATE	=	4;
  public static final int REQUESTID	=	5;
  public static final int SCHEDULEINFO	=	6;
  public static final int INCREMENTDATES	=	7;
  public static final int RECALCPARAMETERS	=	8;
  public static final int USERPHASE	=	9;
  public static final int USERSTATUS	=	10;
  public static final int USERPRINTSTYLE	=	11;
  public static final int SAVEOUTPUTFLAG	=	12;
  public static final int NUMBEROFARGUMENTS	=	13;
  /**
   * The 100 ATTRIBUTE n constants take indexes 14 through 113, so ATTRIBUTE n has index 13 + n.
   * For example, ATTRIBUTE50 is 63.
   */
  public static final int ATTRIBUTE1	=	14;
  public static final int ATTRIBUTE2	=	15;
  public static final int ATTRIBUTE3	=	16;
  public static final int ATTRIBUTE4	=	17;
  public static final int ATTRIBUTE5	=	18;
  public static final int ATTRIBUTE6	=	19;
  public static final int ATTRIBUTE7	=	20;
  public static final int ATTRIBUTE8	=	21;
  public static final int ATTRIBUTE9	=	22;
  public static final int ATTRIBUTE10	=	23;
  public static final int ATTRIBUTE11	=	24;
  public static final int ATTRIBUTE12	=	25;
  public static final int ATTRIBUTE13	=	26;
  public static final int ATTRIBUTE14	=	27;
  public static final int ATTRIBUTE15	=	28;
  public static final int ATTRIBUTE16	=	29;
  public static final int ATTRIBUTE17	=	30;
  public static final int ATTRIBUTE18	=	31;
  public static final int ATTRIBUTE19	=	32;
  public static final int ATTRIBUTE20	=	33;
  public static final int ATTRIBUTE21	=	34;
  public static final int ATTRIBUTE22	=	35;
  public static final int ATTRIBUTE23	=	36;
  public static final int ATTRIBUTE24	=	37;
  public static final int ATTRIBUTE25	=	38;
  public static final int ATTRIBUTE26	=	39;
  public static final int ATTRIBUTE27	=	40;
  public static final int ATTRIBUTE28	=	41;
  public static final int ATTRIBUTE29	=	42;
  public static final int ATTRIBUTE30	=	43;
  public static final int ATTRIBUTE31	=	44;
  public static final int ATTRIBUTE32	=	45;
  public static final int ATTRIBUTE33	=	46;
  public static final int ATTRIBUTE34	=	47;
  public static final int ATTRIBUTE35	=	48;
  public static final int ATTRIBUTE36	=	49;
  public static final int ATTRIBUTE37	=	50;
  public static final int ATTRIBUTE38	=	51;
  public static final int ATTRIBUTE39	=	52;
  public static final int ATTRIBUTE40	=	53;
  public static final int ATTRIBUTE41	=	54;
  public static final int ATTRIBUTE42	=	55;
  public static final int ATTRIBUTE43	=	56;
  public static final int ATTRIBUTE44	=	57;
  public static final int ATTRIBUTE45	=	58;
  public static final int ATTRIBUTE46	=	59;
  public static final int ATTRIBUTE47	=	60;
  public static final int ATTRIBUTE48	=	61;
  public static final int ATTRIBUTE49	=	62;
  public static final int ATTRIBUTE50	=	63;
  public static final int ATTRIBUTE51	=	64;
  public static final int ATTRIBUTE52	=	65;
  public static final int ATTRIBUTE53	=	66;
  public static final int ATTRIBUTE54	=	67;
  public static final int ATTRIBUTE55	=	68;
  public static final int ATTRIBUTE56	=	69;
  public static final int ATTRIBUTE57	=	70;
  public static final int ATTRIBUTE58	=	71;
  public static final int ATTRIBUTE59	=	72;
  public static final int ATTRIBUTE60	=	73;
  public static final int ATTRIBUTE61	=	74;
  public static final int ATTRIBUTE62	=	75;
  public static final int ATTRIBUTE63	=	76;
  public static final int ATTRIBUTE64	=	77;
  public static final int ATTRIBUTE65	=	78;
  public static final int ATTRIBUTE66	=	79;
  public static final int ATTRIBUTE67	=	80;
  public static final int ATTRIBUTE68	=	81;
  public static final int ATTRIBUTE69	=	82;
  public static final int ATTRIBUTE70	=	83;
  public static final int ATTRIBUTE71	=	84;
  public static final int ATTRIBUTE72	=	85;
  public static final int ATTRIBUTE73	=	86;
  public static final int ATTRIBUTE74	=	87;
  public static final int ATTRIBUTE75	=	88;
  public static final int ATTRIBUTE76	=	89;
  public static final int ATTRIBUTE77	=	90;
  public static final int ATTRIBUTE78	=	91;
  public static final int ATTRIBUTE79	=	92;
  public static final int ATTRIBUTE80	=	93;
  public static final int ATTRIBUTE81	=	94;
  public static final int ATTRIBUTE82	=	95;
  public static final int ATTRIBUTE83	=	96;
  public static final int ATTRIBUTE84	=	97;
  public static final int ATTRIBUTE85	=	98;
  public static final int ATTRIBUTE86	=	99;
  public static final int ATTRIBUTE87	=	100;
  public static final int ATTRIBUTE88	=	101;
  public static final int ATTRIBUTE89	=	102;
  public static final int ATTRIBUTE90	=	103;
  public static final int ATTRIBUTE91	=	104;
  public static final int ATTRIBUTE92	=	105;
  public static final int ATTRIBUTE93	=	106;
  public static final int ATTRIBUTE94	=	107;
  public static final int ATTRIBUTE95	=	108;
  public static final int ATTRIBUTE96	=	109;
  public static final int ATTRIBUTE97	=	110;
  public static final int ATTRIBUTE98	=	111;
  public static final int ATTRIBUTE99	=	112;
  public static final int ATTRIBUTE100	=	113;
  /**
   * Indexes 114 through 136 cover the remaining named attributes, in this order.
   */
  public static final int HASARGS	=	114;
  public static final int REQELAPSEDTIME	=	115;
  public static final int ARGUMENTTEXT	=	116;
  public static final int DIAGNOSTICS	=	117;
  public static final int RECIPIENTS	=	118;
  public static final int PHASECODE	=	119;
  public static final int STATUSCODE	=	120;
  public static final int HOLDFLAG	=	121;
  public static final int STRUCTURECOLUMN	=	122;
  public static final int DESCRIPTION	=	123;
  public static final int REQUESTEDBY	=	124;
  public static final int RESPONSIBILITYID	=	125;
  public static final int RESPONSIBILITYAPPLICATIONID	=	126;
  public static final int PARAMETERTEXT	=	127;
  public static final int FILENAME	=	128;
  public static final int NODENAME	=	129;
  public static final int OUTPUTFILESIZE	=	130;
  public static final int ACTUALCOMPLETIONDATE	=	131;
  public static final int ORGANIZATIONID	=	132;
  public static final int ORGANIZATIONNAME	=	133;
  public static final int REQUESTTYPE	=	134;
  public static final int SAVEFILEDESC	=	135;
  /**
   * The suffix _1 is part of the constant's name, and its index is 136.
   */
  public static final int OUTPUTFILESIZE1_1	=	136;
  /**
   * The 100 CCID attributes take indexes 137 through 236, so CCIDATTRIBUTE n has index 136 + n.
   * For example, CCIDATTRIBUTE10 is 146.
   */
  public static final int CCIDATTRIBUTE1	=	137;
  public static final int CCIDATTRIBUTE2	=	138;
  public static final int CCIDATTRIBUTE3	=	139;
  public static final int CCIDATTRIBUTE4	=	140;
  public static final int CCIDATTRIBUTE5	=	141;
  public static final int CCIDATTRIBUTE6	=	142;
  public static final int CCIDATTRIBUTE7	=	143;
  public static final int CCIDATTRIBUTE8	=	144;
  public static final int CCIDATTRIBUTE9	=	145;
  public static final int CCIDATTRIBUTE10	=	146;
  public static final int CCIDATTRIBUTE11	=	147;
  public static final int CCIDATTRIBUTE12	=	148;
  public static final int CCIDATTRIBUTE13	=	149;
  public static final int CCIDATTRIBUTE14	=	150;
  public static final int CCIDATTRIBUTE15	=	151;
  public static final int CCIDATTRIBUTE16	=	152;
  public static final int CCIDATTRIBUTE17	=	153;
  public static final int CCIDATTRIBUTE18	=	154;
  public static final int CCIDATTRIBUTE19	=	155;
  public static final int CCIDATTRIBUTE20	=	156;
  public static final int CCIDATTRIBUTE21	=	157;
  public static final int CCIDATTRIBUTE22	=	158;
  public static final int CCIDATTRIBUTE23	=	159;
  public static final int CCIDATTRIBUTE24	=	160;
  public static final int CCIDATTRIBUTE25	=	161;
  public static final int CCIDATTRIBUTE26	=	162;
  public static final int CCIDATTRIBUTE27	=	163;
  public static final int CCIDATTRIBUTE28	=	164;
  public static final int CCIDATTRIBUTE29	=	165;
  public static final int CCIDATTRIBUTE30	=	166;
  public static final int CCIDATTRIBUTE31	=	167;
  public static final int CCIDATTRIBUTE32	=	168;
  public static final int CCIDATTRIBUTE33	=	169;
  public static final int CCIDATTRIBUTE34	=	170;
  public static final int CCIDATTRIBUTE35	=	171;
  public static final int CCIDATTRIBUTE36	=	172;
  public static final int CCIDATTRIBUTE37	=	173;
  public static final int CCIDATTRIBUTE38	=	174;
  public static final int CCIDATTRIBUTE39	=	175;
  public static final int CCIDATTRIBUTE40	=	176;
  public static final int CCIDATTRIBUTE41	=	177;
  public static final int CCIDATTRIBUTE42	=	178;
  public static final int CCIDATTRIBUTE43	=	179;
  public static final int CCIDATTRIBUTE44	=	180;
  public static final int CCIDATTRIBUTE45	=	181;
  public static final int CCIDATTRIBUTE46	=	182;
  public static final int CCIDATTRIBUTE47	=	183;
  public static final int CCIDATTRIBUTE48	=	184;
  public static final int CCIDATTRIBUTE49	=	185;
  public static final int CCIDATTRIBUTE50	=	186;
  public static final int CCIDATTRIBUTE51	=	187;
  public static final int CCIDATTRIBUTE52	=	188;
  public static final int CCIDATTRIBUTE53	=	189;
  public static final int CCIDATTRIBUTE54	=	190;
  public static final int CCIDATTRIBUTE55	=	191;
  public static final int CCIDATTRIBUTE56	=	192;
  public static final int CCIDATTRIBUTE57	=	193;
  public static final int CCIDATTRIBUTE58	=	194;
  public static final int CCIDATTRIBUTE59	=	195;
  public static final int CCIDATTRIBUTE60	=	196;
  public static final int CCIDATTRIBUTE61	=	197;
  public static final int CCIDATTRIBUTE62	=	198;
  public static final int CCIDATTRIBUTE63	=	199;
  public static final int CCIDATTRIBUTE64	=	200;
  public static final int CCIDATTRIBUTE65	=	201;
  public static final int CCIDATTRIBUTE66	=	202;
  public static final int CCIDATTRIBUTE67	=	203;
  public static final int CCIDATTRIBUTE68	=	204;
  public static final int CCIDATTRIBUTE69	=	205;
  public static final int CCIDATTRIBUTE70	=	206;
  public static final int CCIDATTRIBUTE71	=	207;
  public static final int CCIDATTRIBUTE72	=	208;
  public static final int CCIDATTRIBUTE73	=	209;
  public static final int CCIDATTRIBUTE74	=	210;
  public static final int CCIDATTRIBUTE75	=	211;
  public static final int CCIDATTRIBUTE76	=	212;
  public static final int CCIDATTRIBUTE77	=	213;
  public static final int CCIDATTRIBUTE78	=	214;
  public static final int CCIDATTRIBUTE79	=	215;
  public static final int CCIDATTRIBUTE80	=	216;
  public static final int CCIDATTRIBUTE81	=	217;
  public static final int CCIDATTRIBUTE82	=	218;
  public static final int CCIDATTRIBUTE83	=	219;
  public static final int CCIDATTRIBUTE84	=	220;
  public static final int CCIDATTRIBUTE85	=	221;
  public static final int CCIDATTRIBUTE86	=	222;
  public static final int CCIDATTRIBUTE87	=	223;
  public static final int CCIDATTRIBUTE88	=	224;
  public static final int CCIDATTRIBUTE89	=	225;
  public static final int CCIDATTRIBUTE90	=	226;
  public static final int CCIDATTRIBUTE91	=	227;
  public static final int CCIDATTRIBUTE92	=	228;
  public static final int CCIDATTRIBUTE93	=	229;
  public static final int CCIDATTRIBUTE94	=	230;
  public static final int CCIDATTRIBUTE95	=	231;
  public static final int CCIDATTRIBUTE96	=	232;
  public static final int CCIDATTRIBUTE97	=	233;
  public static final int CCIDATTRIBUTE98	=	234;
  public static final int CCIDATTRIBUTE99	=	235;
  public static final int CCIDATTRIBUTE100	=	236;
}
