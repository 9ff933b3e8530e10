package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity object for one row of a request's parameter values. It holds RequestId, one hundred
 * string arguments and the standard who columns. Every getter and setter reads or writes through
 * an attribute index declared below.
 */
public class DefParamEOImpl extends OAEntityImpl {
  /**
   * Attribute indexes used by the accessors below.
   */
  protected static final int REQUESTID = 0;
  /**
   * For each ARGUMENTn the index equals n, because RequestId takes index 0. For example,
   * Argument37 is at 37, so the index can be used directly as the argument's position.
   */
  protected static final int ARGUMENT1 = 1;
  protected static final int ARGUMENT2 = 2;
  protected static final int ARGUMENT3 = 3;
  protected static final int ARGUMENT4 = 4;
  protected static final int ARGUMENT5 = 5;
  protected static final int ARGUMENT6 = 6;
  protected static final int ARGUMENT7 = 7;
  protected static final int ARGUMENT8 = 8;
  protected static final int ARGUMENT9 = 9;
  protected static final int ARGUMENT10 = 10;
  protected static final int ARGUMENT11 = 11;
  protected static final int ARGUMENT12 = 12;
  protected static final int ARGUMENT13 = 13;
  protected static final int ARGUMENT14 = 14;
  protected static final int ARGUMENT15 = 15;
  protected static final int ARGUMENT16 = 16;
  protected static final int ARGUMENT17 = 17;
  protected static final int ARGUMENT18 = 18;
  protected static final int ARGUMENT19 = 19;
  protected static final int ARGUMENT20 = 20;
  protected static final int ARGUMENT21 = 21;
  protected static final int ARGUMENT22 = 22;
  protected static final int ARGUMENT23 = 23;
  protected static final int ARGUMENT24 = 24;
  protected static final int ARGUMENT25 = 25;
  protected static final int ARGUMENT26 = 26;
  protected static final int ARGUMENT27 = 27;
  protected static final int ARGUMENT28 = 28;
  protected static final int ARGUMENT29 = 29;
  protected static final int ARGUMENT30 = 30;
  protected static final int ARGUMENT31 = 31;
  protected static final int ARGUMENT32 = 32;
  protected static final int ARGUMENT33 = 33;
  protected static final int ARGUMENT34 = 34;
  protected static final int ARGUMENT35 = 35;
  protected static final int ARGUMENT36 = 36;
  protected static final int ARGUMENT37 = 37;
  protected static final int ARGUMENT38 = 38;
  protected static final int ARGUMENT39 = 39;
  protected static final int ARGUMENT40 = 40;
  protected static final int ARGUMENT41 = 41;
  protected static final int ARGUMENT42 = 42;
  protected static final int ARGUMENT43 = 43;
  protected static final int ARGUMENT44 = 44;
  protected static final int ARGUMENT45 = 45;
  protected static final int ARGUMENT46 = 46;
  protected static final int ARGUMENT47 = 47;
  protected static final int ARGUMENT48 = 48;
  protected static final int ARGUMENT49 = 49;
  protected static final int ARGUMENT50 = 50;
  protected static final int ARGUMENT51 = 51;
  protected static final int ARGUMENT52 = 52;
  protected static final int ARGUMENT53 = 53;
  protected static final int ARGUMENT54 = 54;
  protected static final int ARGUMENT55 = 55;
  protected static final int ARGUMENT56 = 56;
  protected static final int ARGUMENT57 = 57;
  protected static final int ARGUMENT58 = 58;
  protected static final int ARGUMENT59 = 59;
  protected static final int ARGUMENT60 = 60;
  protected static final int ARGUMENT61 = 61;
  protected static final int ARGUMENT62 = 62;
  protected static final int ARGUMENT63 = 63;
  protected static final int ARGUMENT64 = 64;
  protected static final int ARGUMENT65 = 65;
  protected static final int ARGUMENT66 = 66;
  protected static final int ARGUMENT67 = 67;
  protected static final int ARGUMENT68 = 68;
  protected static final int ARGUMENT69 = 69;
  protected static final int ARGUMENT70 = 70;
  protected static final int ARGUMENT71 = 71;
  protected static final int ARGUMENT72 = 72;
  protected static final int ARGUMENT73 = 73;
  protected static final int ARGUMENT74 = 74;
  protected static final int ARGUMENT75 = 75;
  protected static final int ARGUMENT76 = 76;
  protected static final int ARGUMENT77 = 77;
  protected static final int ARGUMENT78 = 78;
  protected static final int ARGUMENT79 = 79;
  protected static final int ARGUMENT80 = 80;
  protected static final int ARGUMENT81 = 81;
  protected static final int ARGUMENT82 = 82;
  protected static final int ARGUMENT83 = 83;
  protected static final int ARGUMENT84 = 84;
  protected static final int ARGUMENT85 = 85;
  protected static final int ARGUMENT86 = 86;
  protected static final int ARGUMENT87 = 87;
  protected static final int ARGUMENT88 = 88;
  protected static final int ARGUMENT89 = 89;
  protected static final int ARGUMENT90 = 90;
  protected static final int ARGUMENT91 = 91;
  protected static final int ARGUMENT92 = 92;
  protected static final int ARGUMENT93 = 93;
  protected static final int ARGUMENT94 = 94;
  protected static final int ARGUMENT95 = 95;
  protected static final int ARGUMENT96 = 96;
  protected static final int ARGUMENT97 = 97;
  protected static final int ARGUMENT98 = 98;
  protected static final int ARGUMENT99 = 99;
  protected static final int ARGUMENT100 = 100;
  /**
   * The who columns follow the last argument, taking 101 through 105. Adding an argument attribute
   * would shift them, and each case in both switches would then need to follow.
   */
  protected static final int CREATIONDATE = 101;
  protected static final int CREATEDBY = 102;
  protected static final int LASTUPDATEDATE = 103;
  protected static final int LASTUPDATEDBY = 104;
  protected static final int LASTUPDATELOGIN = 105;

  public static final String RCS_ID="$Header: DefParamEOImpl.java 120.0 2005/05/07 06:54:05 builduser noship $";
  /**
   * This initializer runs once, when the class loads, and records RCS_ID with VersionInfo under
   * this package name. The flag only exists to hold the result of that call.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  /**
   * This is a cached entity definition, shared by every instance. It is filled lazily by
   * getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;


  /**
   * getDefinitionObject - Accessor for the persistent DefinitionObject.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The method is synchronized so that concurrent first callers cannot race on this check and
    // each perform their own lookup. After the first successful lookup, the cached object is
    // always returned.
    if (mDefinitionObject == null) {
      // The lookup uses the fully qualified definition name, which has to stay in step with the
      // entity's definition. The cast throws ClassCastException if the definition found is not an
      // OAEntityDefImpl. If the lookup yields null, the field stays null and the next call tries
      // again.
      mDefinitionObject =
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.srs.server.DefParamEO");
    }
    return mDefinitionObject;
  }

  /**
   * Gets the attribute value for the number attribute RequestId.
   */
  public Number getRequestId() {
    // The cast assumes the definition declares RequestId as a Number. The getter returns null when
    // the attribute has not been set. The same pattern holds for every getter below.
    return (Number)getAttributeInternal(REQUESTID);
  }

  /**
   * Sets <code>value</code> as attribute value for RequestId.
   */
  public void setRequestId(Number value) {
    // This goes through setAttributeInternal rather than assigning a field, so the framework's
    // change tracking and validation apply. The same holds for every setter below.
    setAttributeInternal(REQUESTID, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument1.
   */
  public String getArgument1() {
    return (String)getAttributeInternal(ARGUMENT1);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument1.
   */
  public void setArgument1(String value) {
    setAttributeInternal(ARGUMENT1, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument2.
   */
  public String getArgument2() {
    return (String)getAttributeInternal(ARGUMENT2);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument2.
   */
  public void setArgument2(String value) {
    setAttributeInternal(ARGUMENT2, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument3.
   */
  public String getArgument3() {
    // A null argument is returned as null, so callers must handle unset arguments.
    return (String)getAttributeInternal(ARGUMENT3);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument3.
   */
  public void setArgument3(String value) {
    setAttributeInternal(ARGUMENT3, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument4.
   */
  public String getArgument4() {
    return (String)getAttributeInternal(ARGUMENT4);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument4.
   */
  public void setArgument4(String value) {
    setAttributeInternal(ARGUMENT4, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument5.
   */
  public String getArgument5() {
    return (String)getAttributeInternal(ARGUMENT5);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument5.
   */
  public void setArgument5(String value) {
    setAttributeInternal(ARGUMENT5, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument6.
   */
  public String getArgument6() {
    return (String)getAttributeInternal(ARGUMENT6);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument6.
   */
  public void setArgument6(String value) {
    setAttributeInternal(ARGUMENT6, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument7.
   */
  public String getArgument7() {
    return (String)getAttributeInternal(ARGUMENT7);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument7.
   */
  public void setArgument7(String value) {
    setAttributeInternal(ARGUMENT7, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument8.
   */
  public String getArgument8() {
    return (String)getAttributeInternal(ARGUMENT8);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument8.
   */
  public void setArgument8(String value) {
    setAttributeInternal(ARGUMENT8, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument9.
   */
  public String getArgument9() {
    return (String)getAttributeInternal(ARGUMENT9);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument9.
   */
  public void setArgument9(String value) {
    setAttributeInternal(ARGUMENT9, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument10.
   */
  public String getArgument10() {
    return (String)getAttributeInternal(ARGUMENT10);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument10.
   */
  public void setArgument10(String value) {
    setAttributeInternal(ARGUMENT10, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument11.
   */
  public String getArgument11() {
    return (String)getAttributeInternal(ARGUMENT11);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument11.
   */
  public void setArgument11(String value) {
    setAttributeInternal(ARGUMENT11, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument12.
   */
  public String getArgument12() {
    return (String)getAttributeInternal(ARGUMENT12);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument12.
   */
  public void setArgument12(String value) {
    setAttributeInternal(ARGUMENT12, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument13.
   */
  public String getArgument13() {
    return (String)getAttributeInternal(ARGUMENT13);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument13.
   */
  public void setArgument13(String value) {
    setAttributeInternal(ARGUMENT13, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument14.
   */
  public String getArgument14() {
    return (String)getAttributeInternal(ARGUMENT14);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument14.
   */
  public void setArgument14(String value) {
    setAttributeInternal(ARGUMENT14, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument15.
   */
  public String getArgument15() {
    return (String)getAttributeInternal(ARGUMENT15);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument15.
   */
  public void setArgument15(String value) {
    setAttributeInternal(ARGUMENT15, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument16.
   */
  public String getArgument16() {
    return (String)getAttributeInternal(ARGUMENT16);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument16.
   */
  public void setArgument16(String value) {
    setAttributeInternal(ARGUMENT16, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument17.
   */
  public String getArgument17() {
    return (String)getAttributeInternal(ARGUMENT17);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument17.
   */
  public void setArgument17(String value) {
    setAttributeInternal(ARGUMENT17, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument18.
   */
  public String getArgument18() {
    return (String)getAttributeInternal(ARGUMENT18);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument18.
   */
  public void setArgument18(String value) {
    setAttributeInternal(ARGUMENT18, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument19.
   */
  public String getArgument19() {
    return (String)getAttributeInternal(ARGUMENT19);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument19.
   */
  public void setArgument19(String value) {
    setAttributeInternal(ARGUMENT19, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument20.
   */
  public String getArgument20() {
    return (String)getAttributeInternal(ARGUMENT20);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument20.
   */
  public void setArgument20(String value) {
    setAttributeInternal(ARGUMENT20, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument21.
   */
  public String getArgument21() {
    return (String)getAttributeInternal(ARGUMENT21);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument21.
   */
  public void setArgument21(String value) {
    setAttributeInternal(ARGUMENT21, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument22.
   */
  public String getArgument22() {
    return (String)getAttributeInternal(ARGUMENT22);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument22.
   */
  public void setArgument22(String value) {
    setAttributeInternal(ARGUMENT22, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument23.
   */
  public String getArgument23() {
    return (String)getAttributeInternal(ARGUMENT23);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument23.
   */
  public void setArgument23(String value) {
    setAttributeInternal(ARGUMENT23, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument24.
   */
  public String getArgument24() {
    return (String)getAttributeInternal(ARGUMENT24);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument24.
   */
  public void setArgument24(String value) {
    setAttributeInternal(ARGUMENT24, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument25.
   */
  public String getArgument25() {
    return (String)getAttributeInternal(ARGUMENT25);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument25.
   */
  public void setArgument25(String value) {
    setAttributeInternal(ARGUMENT25, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument26.
   */
  public String getArgument26() {
    return (String)getAttributeInternal(ARGUMENT26);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument26.
   */
  public void setArgument26(String value) {
    setAttributeInternal(ARGUMENT26, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument27.
   */
  public String getArgument27() {
    return (String)getAttributeInternal(ARGUMENT27);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument27.
   */
  public void setArgument27(String value) {
    setAttributeInternal(ARGUMENT27, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument28.
   */
  public String getArgument28() {
    return (String)getAttributeInternal(ARGUMENT28);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument28.
   */
  public void setArgument28(String value) {
    setAttributeInternal(ARGUMENT28, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument29.
   */
  public String getArgument29() {
    return (String)getAttributeInternal(ARGUMENT29);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument29.
   */
  public void setArgument29(String value) {
    setAttributeInternal(ARGUMENT29, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument30.
   */
  public String getArgument30() {
    return (String)getAttributeInternal(ARGUMENT30);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument30.
   */
  public void setArgument30(String value) {
    setAttributeInternal(ARGUMENT30, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument31.
   */
  public String getArgument31() {
    return (String)getAttributeInternal(ARGUMENT31);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument31.
   */
  public void setArgument31(String value) {
    setAttributeInternal(ARGUMENT31, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument32.
   */
  public String getArgument32() {
    return (String)getAttributeInternal(ARGUMENT32);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument32.
   */
  public void setArgument32(String value) {
    setAttributeInternal(ARGUMENT32, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument33.
   */
  public String getArgument33() {
    return (String)getAttributeInternal(ARGUMENT33);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument33.
   */
  public void setArgument33(String value) {
    setAttributeInternal(ARGUMENT33, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument34.
   */
  public String getArgument34() {
    return (String)getAttributeInternal(ARGUMENT34);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument34.
   */
  public void setArgument34(String value) {
    setAttributeInternal(ARGUMENT34, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument35.
   */
  public String getArgument35() {
    return (String)getAttributeInternal(ARGUMENT35);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument35.
   */
  public void setArgument35(String value) {
    setAttributeInternal(ARGUMENT35, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument36.
   */
  public String getArgument36() {
    return (String)getAttributeInternal(ARGUMENT36);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument36.
   */
  public void setArgument36(String value) {
    setAttributeInternal(ARGUMENT36, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument37.
   */
  public String getArgument37() {
    return (String)getAttributeInternal(ARGUMENT37);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument37.
   */
  public void setArgument37(String value) {
    setAttributeInternal(ARGUMENT37, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument38.
   */
  public String getArgument38() {
    return (String)getAttributeInternal(ARGUMENT38);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument38.
   */
  public void setArgument38(String value) {
    setAttributeInternal(ARGUMENT38, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument39.
   */
  public String getArgument39() {
    return (String)getAttributeInternal(ARGUMENT39);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument39.
   */
  public void setArgument39(String value) {
    setAttributeInternal(ARGUMENT39, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument40.
   */
  public String getArgument40() {
    return (String)getAttributeInternal(ARGUMENT40);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument40.
   */
  public void setArgument40(String value) {
    setAttributeInternal(ARGUMENT40, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument41.
   */
  public String getArgument41() {
    return (String)getAttributeInternal(ARGUMENT41);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument41.
   */
  public void setArgument41(String value) {
    setAttributeInternal(ARGUMENT41, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument42.
   */
  public String getArgument42() {
    return (String)getAttributeInternal(ARGUMENT42);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument42.
   */
  public void setArgument42(String value) {
    setAttributeInternal(ARGUMENT42, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument43.
   */
  public String getArgument43() {
    return (String)getAttributeInternal(ARGUMENT43);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument43.
   */
  public void setArgument43(String value) {
    setAttributeInternal(ARGUMENT43, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument44.
   */
  public String getArgument44() {
    return (String)getAttributeInternal(ARGUMENT44);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument44.
   */
  public void setArgument44(String value) {
    setAttributeInternal(ARGUMENT44, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument45.
   */
  public String getArgument45() {
    return (String)getAttributeInternal(ARGUMENT45);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument45.
   */
  public void setArgument45(String value) {
    setAttributeInternal(ARGUMENT45, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument46.
   */
  public String getArgument46() {
    return (String)getAttributeInternal(ARGUMENT46);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument46.
   */
  public void setArgument46(String value) {
    setAttributeInternal(ARGUMENT46, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument47.
   */
  public String getArgument47() {
    return (String)getAttributeInternal(ARGUMENT47);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument47.
   */
  public void setArgument47(String value) {
    setAttributeInternal(ARGUMENT47, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument48.
   */
  public String getArgument48() {
    return (String)getAttributeInternal(ARGUMENT48);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument48.
   */
  public void setArgument48(String value) {
    setAttributeInternal(ARGUMENT48, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument49.
   */
  public String getArgument49() {
    return (String)getAttributeInternal(ARGUMENT49);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument49.
   */
  public void setArgument49(String value) {
    setAttributeInternal(ARGUMENT49, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument50.
   */
  public String getArgument50() {
    return (String)getAttributeInternal(ARGUMENT50);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument50.
   */
  public void setArgument50(String value) {
    setAttributeInternal(ARGUMENT50, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument51.
   */
  public String getArgument51() {
    return (String)getAttributeInternal(ARGUMENT51);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument51.
   */
  public void setArgument51(String value) {
    setAttributeInternal(ARGUMENT51, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument52.
   */
  public String getArgument52() {
    return (String)getAttributeInternal(ARGUMENT52);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument52.
   */
  public void setArgument52(String value) {
    setAttributeInternal(ARGUMENT52, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument53.
   */
  public String getArgument53() {
    return (String)getAttributeInternal(ARGUMENT53);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument53.
   */
  public void setArgument53(String value) {
    setAttributeInternal(ARGUMENT53, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument54.
   */
  public String getArgument54() {
    return (String)getAttributeInternal(ARGUMENT54);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument54.
   */
  public void setArgument54(String value) {
    setAttributeInternal(ARGUMENT54, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument55.
   */
  public String getArgument55() {
    return (String)getAttributeInternal(ARGUMENT55);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument55.
   */
  public void setArgument55(String value) {
    setAttributeInternal(ARGUMENT55, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument56.
   */
  public String getArgument56() {
    return (String)getAttributeInternal(ARGUMENT56);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument56.
   */
  public void setArgument56(String value) {
    setAttributeInternal(ARGUMENT56, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument57.
   */
  public String getArgument57() {
    return (String)getAttributeInternal(ARGUMENT57);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument57.
   */
  public void setArgument57(String value) {
    setAttributeInternal(ARGUMENT57, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument58.
   */
  public String getArgument58() {
    return (String)getAttributeInternal(ARGUMENT58);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument58.
   */
  public void setArgument58(String value) {
    setAttributeInternal(ARGUMENT58, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument59.
   */
  public String getArgument59() {
    return (String)getAttributeInternal(ARGUMENT59);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument59.
   */
  public void setArgument59(String value) {
    setAttributeInternal(ARGUMENT59, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument60.
   */
  public String getArgument60() {
    return (String)getAttributeInternal(ARGUMENT60);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument60.
   */
  public void setArgument60(String value) {
    setAttributeInternal(ARGUMENT60, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument61.
   */
  public String getArgument61() {
    return (String)getAttributeInternal(ARGUMENT61);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument61.
   */
  public void setArgument61(String value) {
    setAttributeInternal(ARGUMENT61, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument62.
   */
  public String getArgument62() {
    return (String)getAttributeInternal(ARGUMENT62);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument62.
   */
  public void setArgument62(String value) {
    setAttributeInternal(ARGUMENT62, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument63.
   */
  public String getArgument63() {
    return (String)getAttributeInternal(ARGUMENT63);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument63.
   */
  public void setArgument63(String value) {
    setAttributeInternal(ARGUMENT63, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument64.
   */
  public String getArgument64() {
    return (String)getAttributeInternal(ARGUMENT64);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument64.
   */
  public void setArgument64(String value) {
    setAttributeInternal(ARGUMENT64, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument65.
   */
  public String getArgument65() {
    return (String)getAttributeInternal(ARGUMENT65);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument65.
   */
  public void setArgument65(String value) {
    setAttributeInternal(ARGUMENT65, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument66.
   */
  public String getArgument66() {
    return (String)getAttributeInternal(ARGUMENT66);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument66.
   */
  public void setArgument66(String value) {
    setAttributeInternal(ARGUMENT66, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument67.
   */
  public String getArgument67() {
    return (String)getAttributeInternal(ARGUMENT67);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument67.
   */
  public void setArgument67(String value) {
    setAttributeInternal(ARGUMENT67, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument68.
   */
  public String getArgument68() {
    return (String)getAttributeInternal(ARGUMENT68);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument68.
   */
  public void setArgument68(String value) {
    setAttributeInternal(ARGUMENT68, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument69.
   */
  public String getArgument69() {
    return (String)getAttributeInternal(ARGUMENT69);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument69.
   */
  public void setArgument69(String value) {
    setAttributeInternal(ARGUMENT69, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument70.
   */
  public String getArgument70() {
    return (String)getAttributeInternal(ARGUMENT70);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument70.
   */
  public void setArgument70(String value) {
    setAttributeInternal(ARGUMENT70, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument71.
   */
  public String getArgument71() {
    return (String)getAttributeInternal(ARGUMENT71);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument71.
   */
  public void setArgument71(String value) {
    setAttributeInternal(ARGUMENT71, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument72.
   */
  public String getArgument72() {
    return (String)getAttributeInternal(ARGUMENT72);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument72.
   */
  public void setArgument72(String value) {
    setAttributeInternal(ARGUMENT72, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument73.
   */
  public String getArgument73() {
    return (String)getAttributeInternal(ARGUMENT73);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument73.
   */
  public void setArgument73(String value) {
    setAttributeInternal(ARGUMENT73, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument74.
   */
  public String getArgument74() {
    return (String)getAttributeInternal(ARGUMENT74);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument74.
   */
  public void setArgument74(String value) {
    setAttributeInternal(ARGUMENT74, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument75.
   */
  public String getArgument75() {
    return (String)getAttributeInternal(ARGUMENT75);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument75.
   */
  public void setArgument75(String value) {
    setAttributeInternal(ARGUMENT75, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument76.
   */
  public String getArgument76() {
    return (String)getAttributeInternal(ARGUMENT76);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument76.
   */
  public void setArgument76(String value) {
    setAttributeInternal(ARGUMENT76, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument77.
   */
  public String getArgument77() {
    return (String)getAttributeInternal(ARGUMENT77);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument77.
   */
  public void setArgument77(String value) {
    setAttributeInternal(ARGUMENT77, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument78.
   */
  public String getArgument78() {
    return (String)getAttributeInternal(ARGUMENT78);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument78.
   */
  public void setArgument78(String value) {
    setAttributeInternal(ARGUMENT78, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument79.
   */
  public String getArgument79() {
    return (String)getAttributeInternal(ARGUMENT79);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument79.
   */
  public void setArgument79(String value) {
    setAttributeInternal(ARGUMENT79, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument80.
   */
  public String getArgument80() {
    return (String)getAttributeInternal(ARGUMENT80);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument80.
   */
  public void setArgument80(String value) {
    setAttributeInternal(ARGUMENT80, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument81.
   */
  public String getArgument81() {
    return (String)getAttributeInternal(ARGUMENT81);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument81.
   */
  public void setArgument81(String value) {
    setAttributeInternal(ARGUMENT81, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument82.
   */
  public String getArgument82() {
    return (String)getAttributeInternal(ARGUMENT82);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument82.
   */
  public void setArgument82(String value) {
    setAttributeInternal(ARGUMENT82, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument83.
   */
  public String getArgument83() {
    return (String)getAttributeInternal(ARGUMENT83);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument83.
   */
  public void setArgument83(String value) {
    setAttributeInternal(ARGUMENT83, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument84.
   */
  public String getArgument84() {
    return (String)getAttributeInternal(ARGUMENT84);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument84.
   */
  public void setArgument84(String value) {
    setAttributeInternal(ARGUMENT84, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument85.
   */
  public String getArgument85() {
    return (String)getAttributeInternal(ARGUMENT85);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument85.
   */
  public void setArgument85(String value) {
    setAttributeInternal(ARGUMENT85, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument86.
   */
  public String getArgument86() {
    return (String)getAttributeInternal(ARGUMENT86);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument86.
   */
  public void setArgument86(String value) {
    setAttributeInternal(ARGUMENT86, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument87.
   */
  public String getArgument87() {
    return (String)getAttributeInternal(ARGUMENT87);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument87.
   */
  public void setArgument87(String value) {
    setAttributeInternal(ARGUMENT87, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument88.
   */
  public String getArgument88() {
    return (String)getAttributeInternal(ARGUMENT88);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument88.
   */
  public void setArgument88(String value) {
    setAttributeInternal(ARGUMENT88, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument89.
   */
  public String getArgument89() {
    return (String)getAttributeInternal(ARGUMENT89);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument89.
   */
  public void setArgument89(String value) {
    setAttributeInternal(ARGUMENT89, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument90.
   */
  public String getArgument90() {
    return (String)getAttributeInternal(ARGUMENT90);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument90.
   */
  public void setArgument90(String value) {
    setAttributeInternal(ARGUMENT90, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument91.
   */
  public String getArgument91() {
    return (String)getAttributeInternal(ARGUMENT91);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument91.
   */
  public void setArgument91(String value) {
    setAttributeInternal(ARGUMENT91, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument92.
   */
  public String getArgument92() {
    return (String)getAttributeInternal(ARGUMENT92);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument92.
   */
  public void setArgument92(String value) {
    setAttributeInternal(ARGUMENT92, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument93.
   */
  public String getArgument93() {
    return (String)getAttributeInternal(ARGUMENT93);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument93.
   */
  public void setArgument93(String value) {
    setAttributeInternal(ARGUMENT93, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument94.
   */
  public String getArgument94() {
    return (String)getAttributeInternal(ARGUMENT94);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument94.
   */
  public void setArgument94(String value) {
    setAttributeInternal(ARGUMENT94, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument95.
   */
  public String getArgument95() {
    return (String)getAttributeInternal(ARGUMENT95);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument95.
   */
  public void setArgument95(String value) {
    setAttributeInternal(ARGUMENT95, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument96.
   */
  public String getArgument96() {
    return (String)getAttributeInternal(ARGUMENT96);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument96.
   */
  public void setArgument96(String value) {
    setAttributeInternal(ARGUMENT96, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument97.
   */
  public String getArgument97() {
    return (String)getAttributeInternal(ARGUMENT97);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument97.
   */
  public void setArgument97(String value) {
    setAttributeInternal(ARGUMENT97, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument98.
   */
  public String getArgument98() {
    return (String)getAttributeInternal(ARGUMENT98);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument98.
   */
  public void setArgument98(String value) {
    setAttributeInternal(ARGUMENT98, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument99.
   */
  public String getArgument99() {
    return (String)getAttributeInternal(ARGUMENT99);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument99.
   */
  public void setArgument99(String value) {
    setAttributeInternal(ARGUMENT99, value);
  }

  /**
   * Gets the attribute value for the string attribute Argument100.
   */
  public String getArgument100() {
    return (String)getAttributeInternal(ARGUMENT100);
  }

  /**
   * Sets <code>value</code> as attribute value for Argument100.
   */
  public void setArgument100(String value) {
    setAttributeInternal(ARGUMENT100, value);
  }

  /**
   * Gets the attribute value for the date attribute CreationDate.
   */
  public Date getCreationDate() {
    // The Date here is oracle.jbo.domain.Date, not java.util.Date, and the cast relies on the
    // attribute holding that domain type.
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate.
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for the number attribute CreatedBy.
   */
  public Number getCreatedBy() {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy.
   */
  public void setCreatedBy(Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for the date attribute LastUpdateDate.
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate.
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the number attribute LastUpdatedBy.
   */
  public Number getLastUpdatedBy() {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy.
   */
  public void setLastUpdatedBy(Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the number attribute LastUpdateLogin.
   */
  public Number getLastUpdateLogin() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin.
   */
  public void setLastUpdateLogin(Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * getAttrInvokeAccessor: invokes the getter for the given attribute index,
   * or defers to the superclass for unknown indexes.
   * @param index index identifying an accessor
   * @return Object returned by invoked accessor
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // The framework calls this method to read an attribute by index. Each index constant needs its
    // own case, or the read silently falls through to the superclass. Indexes outside 0..105 are
    // always passed to the superclass unchanged.
    switch (index) {
      case REQUESTID:
        return getRequestId();
      case ARGUMENT1:
        return getArgument1();
      case ARGUMENT2:
        return getArgument2();
      case ARGUMENT3:
        return getArgument3();
      case ARGUMENT4:
        return getArgument4();
      case ARGUMENT5:
        return getArgument5();
      case ARGUMENT6:
        return getArgument6();
      case ARGUMENT7:
        return getArgument7();
      case ARGUMENT8:
        return getArgument8();
      case ARGUMENT9:
        return getArgument9();
      case ARGUMENT10:
        return getArgument10();
      case ARGUMENT11:
        return getArgument11();
      case ARGUMENT12:
        return getArgument12();
      case ARGUMENT13:
        return getArgument13();
      case ARGUMENT14:
        return getArgument14();
      case ARGUMENT15:
        return getArgument15();
      case ARGUMENT16:
        return getArgument16();
      case ARGUMENT17:
        return getArgument17();
      case ARGUMENT18:
        return getArgument18();
      case ARGUMENT19:
        return getArgument19();
      case ARGUMENT20:
        return getArgument20();
      case ARGUMENT21:
        return getArgument21();
      case ARGUMENT22:
        return getArgument22();
      case ARGUMENT23:
        return getArgument23();
      case ARGUMENT24:
        return getArgument24();
      case ARGUMENT25:
        return getArgument25();
      case ARGUMENT26:
        return getArgument26();
      case ARGUMENT27:
        return getArgument27();
      case ARGUMENT28:
        return getArgument28();
      case ARGUMENT29:
        return getArgument29();
      case ARGUMENT30:
        return getArgument30();
      case ARGUMENT31:
        return getArgument31();
      case ARGUMENT32:
        return getArgument32();
      case ARGUMENT33:
        return getArgument33();
      case ARGUMENT34:
        return getArgument34();
      case ARGUMENT35:
        return getArgument35();
      case ARGUMENT36:
        return getArgument36();
      case ARGUMENT37:
        return getArgument37();
      case ARGUMENT38:
        return getArgument38();
      case ARGUMENT39:
        return getArgument39();
      case ARGUMENT40:
        return getArgument40();
      case ARGUMENT41:
        return getArgument41();
      case ARGUMENT42:
        return getArgument42();
      case ARGUMENT43:
        return getArgument43();
      case ARGUMENT44:
        return getArgument44();
      case ARGUMENT45:
        return getArgument45();
      case ARGUMENT46:
        return getArgument46();
      case ARGUMENT47:
        return getArgument47();
      case ARGUMENT48:
        return getArgument48();
      case ARGUMENT49:
        return getArgument49();
      case ARGUMENT50:
        return getArgument50();
      case ARGUMENT51:
        return getArgument51();
      case ARGUMENT52:
        return getArgument52();
      case ARGUMENT53:
        return getArgument53();
      case ARGUMENT54:
        return getArgument54();
      case ARGUMENT55:
        return getArgument55();
      case ARGUMENT56:
        return getArgument56();
      case ARGUMENT57:
        return getArgument57();
      case ARGUMENT58:
        return getArgument58();
      case ARGUMENT59:
        return getArgument59();
      case ARGUMENT60:
        return getArgument60();
      case ARGUMENT61:
        return getArgument61();
      case ARGUMENT62:
        return getArgument62();
      case ARGUMENT63:
        return getArgument63();
      case ARGUMENT64:
        return getArgument64();
      case ARGUMENT65:
        return getArgument65();
      case ARGUMENT66:
        return getArgument66();
      case ARGUMENT67:
        return getArgument67();
      case ARGUMENT68:
        return getArgument68();
      case ARGUMENT69:
        return getArgument69();
      case ARGUMENT70:
        return getArgument70();
      case ARGUMENT71:
        return getArgument71();
      case ARGUMENT72:
        return getArgument72();
      case ARGUMENT73:
        return getArgument73();
      case ARGUMENT74:
        return getArgument74();
      case ARGUMENT75:
        return getArgument75();
      case ARGUMENT76:
        return getArgument76();
      case ARGUMENT77:
        return getArgument77();
      case ARGUMENT78:
        return getArgument78();
      case ARGUMENT79:
        return getArgument79();
      case ARGUMENT80:
        return getArgument80();
      case ARGUMENT81:
        return getArgument81();
      case ARGUMENT82:
        return getArgument82();
      case ARGUMENT83:
        return getArgument83();
      case ARGUMENT84:
        return getArgument84();
      case ARGUMENT85:
        return getArgument85();
      case ARGUMENT86:
        return getArgument86();
      case ARGUMENT87:
        return getArgument87();
      case ARGUMENT88:
        return getArgument88();
      case ARGUMENT89:
        return getArgument89();
      case ARGUMENT90:
        return getArgument90();
      case ARGUMENT91:
        return getArgument91();
      case ARGUMENT92:
        return getArgument92();
      case ARGUMENT93:
        return getArgument93();
      case ARGUMENT94:
        return getArgument94();
      case ARGUMENT95:
        return getArgument95();
      case ARGUMENT96:
        return getArgument96();
      case ARGUMENT97:
        return getArgument97();
      case ARGUMENT98:
        return getArgument98();
      case ARGUMENT99:
        return getArgument99();
      case ARGUMENT100:
        return getArgument100();
      case CREATIONDATE:
        return getCreationDate();
      case CREATEDBY:
        return getCreatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      default:
        // Attributes this class does not declare, such as any added by the superclass's
        // definition, are resolved here.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: invokes the setter for the given attribute index,
   * or defers to the superclass for unknown indexes.
   * @param index index identifying an accessor
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Generic attribute writes are routed to the typed setters through this method. Each cast
    // throws ClassCastException if the caller passes an object of the wrong type for the
    // attribute, for example a String for RequestId. A null value passes every cast and is stored
    // as null.
    switch (index) {
      case REQUESTID:
        // RequestId is the key attribute used by createPrimaryKey, so changing it alters how this
        // row is identified.
        setRequestId((Number)value);
        return;
      case ARGUMENT1:
        setArgument1((String)value);
        return;
      case ARGUMENT2:
        setArgument2((String)value);
        return;
      case ARGUMENT3:
        setArgument3((String)value);
        return;
      case ARGUMENT4:
        setArgument4((String)value);
        return;
      case ARGUMENT5:
        setArgument5((String)value);
        return;
      case ARGUMENT6:
        setArgument6((String)value);
        return;
      case ARGUMENT7:
        setArgument7((String)value);
        return;
      case ARGUMENT8:
        setArgument8((String)value);
        return;
      case ARGUMENT9:
        setArgument9((String)value);
        return;
      case ARGUMENT10:
        setArgument10((String)value);
        return;
      case ARGUMENT11:
        setArgument11((String)value);
        return;
      case ARGUMENT12:
        setArgument12((String)value);
        return;
      case ARGUMENT13:
        setArgument13((String)value);
        return;
      case ARGUMENT14:
        setArgument14((String)value);
        return;
      case ARGUMENT15:
        setArgument15((String)value);
        return;
      case ARGUMENT16:
        setArgument16((String)value);
        return;
      case ARGUMENT17:
        setArgument17((String)value);
        return;
      case ARGUMENT18:
        setArgument18((String)value);
        return;
      case ARGUMENT19:
        setArgument19((String)value);
        return;
      case ARGUMENT20:
        setArgument20((String)value);
        return;
      case ARGUMENT21:
        setArgument21((String)value);
        return;
      case ARGUMENT22:
        setArgument22((String)value);
        return;
      case ARGUMENT23:
        setArgument23((String)value);
        return;
      case ARGUMENT24:
        setArgument24((String)value);
        return;
      case ARGUMENT25:
        setArgument25((String)value);
        return;
      case ARGUMENT26:
        setArgument26((String)value);
        return;
      case ARGUMENT27:
        setArgument27((String)value);
        return;
      case ARGUMENT28:
        setArgument28((String)value);
        return;
      case ARGUMENT29:
        setArgument29((String)value);
        return;
      case ARGUMENT30:
        setArgument30((String)value);
        return;
      case ARGUMENT31:
        setArgument31((String)value);
        return;
      case ARGUMENT32:
        setArgument32((String)value);
        return;
      case ARGUMENT33:
        setArgument33((String)value);
        return;
      case ARGUMENT34:
        setArgument34((String)value);
        return;
      case ARGUMENT35:
        setArgument35((String)value);
        return;
      case ARGUMENT36:
        setArgument36((String)value);
        return;
      case ARGUMENT37:
        setArgument37((String)value);
        return;
      case ARGUMENT38:
        setArgument38((String)value);
        return;
      case ARGUMENT39:
        setArgument39((String)value);
        return;
      case ARGUMENT40:
        setArgument40((String)value);
        return;
      case ARGUMENT41:
        setArgument41((String)value);
        return;
      case ARGUMENT42:
        setArgument42((String)value);
        return;
      case ARGUMENT43:
        setArgument43((String)value);
        return;
      case ARGUMENT44:
        setArgument44((String)value);
        return;
      case ARGUMENT45:
        setArgument45((String)value);
        return;
      case ARGUMENT46:
        setArgument46((String)value);
        return;
      case ARGUMENT47:
        setArgument47((String)value);
        return;
      case ARGUMENT48:
        setArgument48((String)value);
        return;
      case ARGUMENT49:
        setArgument49((String)value);
        return;
      case ARGUMENT50:
        setArgument50((String)value);
        return;
      case ARGUMENT51:
        setArgument51((String)value);
        return;
      case ARGUMENT52:
        setArgument52((String)value);
        return;
      case ARGUMENT53:
        setArgument53((String)value);
        return;
      case ARGUMENT54:
        setArgument54((String)value);
        return;
      case ARGUMENT55:
        setArgument55((String)value);
        return;
      case ARGUMENT56:
        setArgument56((String)value);
        return;
      case ARGUMENT57:
        setArgument57((String)value);
        return;
      case ARGUMENT58:
        setArgument58((String)value);
        return;
      case ARGUMENT59:
        setArgument59((String)value);
        return;
      case ARGUMENT60:
        setArgument60((String)value);
        return;
      case ARGUMENT61:
        setArgument61((String)value);
        return;
      case ARGUMENT62:
        setArgument62((String)value);
        return;
      case ARGUMENT63:
        setArgument63((String)value);
        return;
      case ARGUMENT64:
        setArgument64((String)value);
        return;
      case ARGUMENT65:
        setArgument65((String)value);
        return;
      case ARGUMENT66:
        setArgument66((String)value);
        return;
      case ARGUMENT67:
        setArgument67((String)value);
        return;
      case ARGUMENT68:
        setArgument68((String)value);
        return;
      case ARGUMENT69:
        setArgument69((String)value);
        return;
      case ARGUMENT70:
        setArgument70((String)value);
        return;
      case ARGUMENT71:
        setArgument71((String)value);
        return;
      case ARGUMENT72:
        setArgument72((String)value);
        return;
      case ARGUMENT73:
        setArgument73((String)value);
        return;
      case ARGUMENT74:
        setArgument74((String)value);
        return;
      case ARGUMENT75:
        setArgument75((String)value);
        return;
      case ARGUMENT76:
        setArgument76((String)value);
        return;
      case ARGUMENT77:
        setArgument77((String)value);
        return;
      case ARGUMENT78:
        setArgument78((String)value);
        return;
      case ARGUMENT79:
        setArgument79((String)value);
        return;
      case ARGUMENT80:
        setArgument80((String)value);
        return;
      case ARGUMENT81:
        setArgument81((String)value);
        return;
      case ARGUMENT82:
        setArgument82((String)value);
        return;
      case ARGUMENT83:
        setArgument83((String)value);
        return;
      case ARGUMENT84:
        setArgument84((String)value);
        return;
      case ARGUMENT85:
        setArgument85((String)value);
        return;
      case ARGUMENT86:
        setArgument86((String)value);
        return;
      case ARGUMENT87:
        setArgument87((String)value);
        return;
      case ARGUMENT88:
        setArgument88((String)value);
        return;
      case ARGUMENT89:
        setArgument89((String)value);
        return;
      case ARGUMENT90:
        setArgument90((String)value);
        return;
      case ARGUMENT91:
        setArgument91((String)value);
        return;
      case ARGUMENT92:
        setArgument92((String)value);
        return;
      case ARGUMENT93:
        setArgument93((String)value);
        return;
      case ARGUMENT94:
        setArgument94((String)value);
        return;
      case ARGUMENT95:
        setArgument95((String)value);
        return;
      case ARGUMENT96:
        setArgument96((String)value);
        return;
      case ARGUMENT97:
        setArgument97((String)value);
        return;
      case ARGUMENT98:
        setArgument98((String)value);
        return;
      case ARGUMENT99:
        setArgument99((String)value);
        return;
      case ARGUMENT100:
        setArgument100((String)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case CREATEDBY:
        setCreatedBy((Number)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((Number)value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((Number)value);
        return;
      default:
        // Any index without a case here is passed to the superclass along with the original value
        // and definition.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * createPrimaryKey: for PK attribute(s)
   */
  public static Key createPrimaryKey(Number requestId) {
    // The key has exactly one element, RequestId. The element order and count must match the
    // entity's primary key definition for findByPrimaryKey-style lookups to succeed. A null
    // requestId is wrapped as is and is not rejected here.
    return new Key(new Object[] { requestId });
  }
}
