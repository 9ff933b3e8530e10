/*
 * Holds one row of a view object as 103 string-valued attributes, each addressed by a fixed
 * integer index: 100 numbered slots followed by a structure column, a program name and a request
 * set program id. Each typed getter and setter reads or writes the row's storage by passing its
 * index constant to getAttributeInternal or setAttributeInternal. The two overridden dispatch
 * methods map an index back to the matching typed accessor, so reads and writes made by index run
 * the same code as direct calls. Indexes these methods do not list go to the superclass. The index
 * values must stay in step with the attribute order of the view object definition, and every value
 * is cast to String on the way in and on the way out. Loading the class also passes the RCS_ID
 * header to VersionInfo.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Each instance is one row. The class declares no instance fields, only static finals, so all
 * per-row state lives in the storage that OAViewRowImpl manages and is reached only through
 * getAttributeInternal and setAttributeInternal.
 */
public class RSetParametersDFVORowImpl extends OAViewRowImpl 
{
  /**
   * Indexes are zero-based, so ATTRIBUTEn holds n minus 1: ATTRIBUTE1 is 0 and ATTRIBUTE100 is 99.
   * These are compile-time constants, so any class that reads one gets the value inlined and must
   * be recompiled if it changes. They also serve as case labels in both dispatch switches below,
   * so the compiler rejects two constants with the same value.
   */
  public static final int ATTRIBUTE1 = 0;
/**
 * The header text is passed unchanged to the version registration below and is read nowhere else
 * in this class.
 */
public static final String RCS_ID = "$Header: RSetParametersDFVORowImpl.java 120.1 2009/09/17 11:34:11 jdoe ship $";
/**
 * This initializer calls a method, so it is not a compile-time constant and runs once, when the
 * class is initialized. The boolean result is kept in this field. Placing it between ATTRIBUTE1
 * and ATTRIBUTE2 does not disturb the index values, because those are fixed at compile time rather
 * than assigned in initializer order.
 */
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");
  /**
   * The numbered run resumes here and rises by exactly one per line with no gaps through
   * ATTRIBUTE100, so for example ATTRIBUTE50 is 49 and ATTRIBUTE75 is 74.
   */
  public static final int ATTRIBUTE2 = 1;
  public static final int ATTRIBUTE3 = 2;
  public static final int ATTRIBUTE4 = 3;
  public static final int ATTRIBUTE5 = 4;
  public static final int ATTRIBUTE6 = 5;
  public static final int ATTRIBUTE7 = 6;
  public static final int ATTRIBUTE8 = 7;
  public static final int ATTRIBUTE9 = 8;
  public static final int ATTRIBUTE10 = 9;
  public static final int ATTRIBUTE11 = 10;
  public static final int ATTRIBUTE12 = 11;
  public static final int ATTRIBUTE13 = 12;
  public static final int ATTRIBUTE14 = 13;
  public static final int ATTRIBUTE15 = 14;
  public static final int ATTRIBUTE16 = 15;
  public static final int ATTRIBUTE17 = 16;
  public static final int ATTRIBUTE18 = 17;
  public static final int ATTRIBUTE19 = 18;
  public static final int ATTRIBUTE20 = 19;
  public static final int ATTRIBUTE21 = 20;
  public static final int ATTRIBUTE22 = 21;
  public static final int ATTRIBUTE23 = 22;
  public static final int ATTRIBUTE24 = 23;
  public static final int ATTRIBUTE25 = 24;
  public static final int ATTRIBUTE26 = 25;
  public static final int ATTRIBUTE27 = 26;
  public static final int ATTRIBUTE28 = 27;
  public static final int ATTRIBUTE29 = 28;
  public static final int ATTRIBUTE30 = 29;
  public static final int ATTRIBUTE31 = 30;
  public static final int ATTRIBUTE32 = 31;
  public static final int ATTRIBUTE33 = 32;
  public static final int ATTRIBUTE34 = 33;
  public static final int ATTRIBUTE35 = 34;
  public static final int ATTRIBUTE36 = 35;
  public static final int ATTRIBUTE37 = 36;
  public static final int ATTRIBUTE38 = 37;
  public static final int ATTRIBUTE39 = 38;
  public static final int ATTRIBUTE40 = 39;
  public static final int ATTRIBUTE41 = 40;
  public static final int ATTRIBUTE42 = 41;
  public static final int ATTRIBUTE43 = 42;
  public static final int ATTRIBUTE44 = 43;
  public static final int ATTRIBUTE45 = 44;
  public static final int ATTRIBUTE46 = 45;
  public static final int ATTRIBUTE47 = 46;
  public static final int ATTRIBUTE48 = 47;
  public static final int ATTRIBUTE49 = 48;
  public static final int ATTRIBUTE50 = 49;
  public static final int ATTRIBUTE51 = 50;
  public static final int ATTRIBUTE52 = 51;
  public static final int ATTRIBUTE53 = 52;
  public static final int ATTRIBUTE54 = 53;
  public static final int ATTRIBUTE55 = 54;
  public static final int ATTRIBUTE56 = 55;
  public static final int ATTRIBUTE57 = 56;
  public static final int ATTRIBUTE58 = 57;
  public static final int ATTRIBUTE59 = 58;
  public static final int ATTRIBUTE60 = 59;
  public static final int ATTRIBUTE61 = 60;
  public static final int ATTRIBUTE62 = 61;
  public static final int ATTRIBUTE63 = 62;
  public static final int ATTRIBUTE64 = 63;
  public static final int ATTRIBUTE65 = 64;
  public static final int ATTRIBUTE66 = 65;
  public static final int ATTRIBUTE67 = 66;
  public static final int ATTRIBUTE68 = 67;
  public static final int ATTRIBUTE69 = 68;
  public static final int ATTRIBUTE70 = 69;
  public static final int ATTRIBUTE71 = 70;
  public static final int ATTRIBUTE72 = 71;
  public static final int ATTRIBUTE73 = 72;
  public static final int ATTRIBUTE74 = 73;
  public static final int ATTRIBUTE75 = 74;
  public static final int ATTRIBUTE76 = 75;
  public static final int ATTRIBUTE77 = 76;
  public static final int ATTRIBUTE78 = 77;
  public static final int ATTRIBUTE79 = 78;
  public static final int ATTRIBUTE80 = 79;
  public static final int ATTRIBUTE81 = 80;
  public static final int ATTRIBUTE82 = 81;
  public static final int ATTRIBUTE83 = 82;
  public static final int ATTRIBUTE84 = 83;
  public static final int ATTRIBUTE85 = 84;
  public static final int ATTRIBUTE86 = 85;
  public static final int ATTRIBUTE87 = 86;
  public static final int ATTRIBUTE88 = 87;
  public static final int ATTRIBUTE89 = 88;
  public static final int ATTRIBUTE90 = 89;
  public static final int ATTRIBUTE91 = 90;
  public static final int ATTRIBUTE92 = 91;
  public static final int ATTRIBUTE93 = 92;
  public static final int ATTRIBUTE94 = 93;
  public static final int ATTRIBUTE95 = 94;
  public static final int ATTRIBUTE96 = 95;
  public static final int ATTRIBUTE97 = 96;
  public static final int ATTRIBUTE98 = 97;
  public static final int ATTRIBUTE99 = 98;
  /**
   * The last numbered slot. The three named attributes take the next three indexes, 100, 101 and
   * 102.
   */
  public static final int ATTRIBUTE100 = 99;
  /**
   * Directly follows ATTRIBUTE100 at 99. Adding another numbered slot would mean shifting this
   * index and the two after it, in step with the view object definition.
   */
  public static final int STRUCTURECOLUMN = 100;
  /**
   * Index 101. Its accessors are declared after the dispatch methods but are reached from both
   * switches like every other attribute.
   */
  public static final int PROGRAMNAME = 101;
  /**
   * The highest index this class handles. Any index above 102, or below 0, matches no case in
   * either switch and goes to the superclass.
   */
  public static final int REQUESTSETPROGRAMID = 102;


  /**
   * Reads slot 0 and casts it to String. A stored null passes the cast and is returned as null; a
   * stored value of any other type throws ClassCastException here. Every getter in this class uses
   * the same read-and-cast form with its own index constant.
   */
  public String getAttribute1() {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Writes through setAttributeInternal rather than the public index-based setAttribute. The
   * framework routes setAttribute(index) into setAttrInvokeAccessor and then to this method, so
   * calling setAttribute here would loop back. The value is stored as given, null included, with
   * no trimming or checking in this class.
   */
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * The getter passes the named constant, not a literal index, so renumbering ATTRIBUTE2 moves
   * this getter, its setter and both switch cases together.
   */
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Like every setter here, this one returns nothing and performs no check of its own, so any rule
   * on the value has to come from outside this class.
   */
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  public String getAttribute5() {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  public void setAttribute5(String value) {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  public String getAttribute6() {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  public void setAttribute6(String value) {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  public String getAttribute7() {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  public void setAttribute7(String value) {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  public String getAttribute8() {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  public void setAttribute8(String value) {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  public String getAttribute9() {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  public void setAttribute9(String value) {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  public String getAttribute10() {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  public void setAttribute10(String value) {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  public String getAttribute11() {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  public void setAttribute11(String value) {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  public String getAttribute12() {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  public void setAttribute12(String value) {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  public String getAttribute13() {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  public void setAttribute13(String value) {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  public String getAttribute14() {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  public void setAttribute14(String value) {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  public String getAttribute15() {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  public void setAttribute15(String value) {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  public String getAttribute16() {
    return (String)getAttributeInternal(ATTRIBUTE16);
  }

  public void setAttribute16(String value) {
    setAttributeInternal(ATTRIBUTE16, value);
  }

  public String getAttribute17() {
    return (String)getAttributeInternal(ATTRIBUTE17);
  }

  public void setAttribute17(String value) {
    setAttributeInternal(ATTRIBUTE17, value);
  }

  public String getAttribute18() {
    return (String)getAttributeInternal(ATTRIBUTE18);
  }

  public void setAttribute18(String value) {
    setAttributeInternal(ATTRIBUTE18, value);
  }

  public String getAttribute19() {
    return (String)getAttributeInternal(ATTRIBUTE19);
  }

  public void setAttribute19(String value) {
    setAttributeInternal(ATTRIBUTE19, value);
  }

  public String getAttribute20() {
    return (String)getAttributeInternal(ATTRIBUTE20);
  }

  public void setAttribute20(String value) {
    setAttributeInternal(ATTRIBUTE20, value);
  }

  public String getAttribute21() {
    return (String)getAttributeInternal(ATTRIBUTE21);
  }

  public void setAttribute21(String value) {
    setAttributeInternal(ATTRIBUTE21, value);
  }

  public String getAttribute22() {
    return (String)getAttributeInternal(ATTRIBUTE22);
  }

  public void setAttribute22(String value) {
    setAttributeInternal(ATTRIBUTE22, value);
  }

  public String getAttribute23() {
    return (String)getAttributeInternal(ATTRIBUTE23);
  }

  public void setAttribute23(String value) {
    setAttributeInternal(ATTRIBUTE23, value);
  }

  public String getAttribute24() {
    return (String)getAttributeInternal(ATTRIBUTE24);
  }

  public void setAttribute24(String value) {
    setAttributeInternal(ATTRIBUTE24, value);
  }

  public String getAttribute25() {
    return (String)getAttributeInternal(ATTRIBUTE25);
  }

  public void setAttribute25(String value) {
    setAttributeInternal(ATTRIBUTE25, value);
  }

  public String getAttribute26() {
    return (String)getAttributeInternal(ATTRIBUTE26);
  }

  public void setAttribute26(String value) {
    setAttributeInternal(ATTRIBUTE26, value);
  }

  public String getAttribute27() {
    return (String)getAttributeInternal(ATTRIBUTE27);
  }

  public void setAttribute27(String value) {
    setAttributeInternal(ATTRIBUTE27, value);
  }

  public String getAttribute28() {
    return (String)getAttributeInternal(ATTRIBUTE28);
  }

  public void setAttribute28(String value) {
    setAttributeInternal(ATTRIBUTE28, value);
  }

  public String getAttribute29() {
    return (String)getAttributeInternal(ATTRIBUTE29);
  }

  public void setAttribute29(String value) {
    setAttributeInternal(ATTRIBUTE29, value);
  }

  public String getAttribute30() {
    return (String)getAttributeInternal(ATTRIBUTE30);
  }

  public void setAttribute30(String value) {
    setAttributeInternal(ATTRIBUTE30, value);
  }

  public String getAttribute31() {
    return (String)getAttributeInternal(ATTRIBUTE31);
  }

  public void setAttribute31(String value) {
    setAttributeInternal(ATTRIBUTE31, value);
  }

  public String getAttribute32() {
    return (String)getAttributeInternal(ATTRIBUTE32);
  }

  public void setAttribute32(String value) {
    setAttributeInternal(ATTRIBUTE32, value);
  }

  public String getAttribute33() {
    return (String)getAttributeInternal(ATTRIBUTE33);
  }

  public void setAttribute33(String value) {
    setAttributeInternal(ATTRIBUTE33, value);
  }

  public String getAttribute34() {
    return (String)getAttributeInternal(ATTRIBUTE34);
  }

  public void setAttribute34(String value) {
    setAttributeInternal(ATTRIBUTE34, value);
  }

  public String getAttribute35() {
    return (String)getAttributeInternal(ATTRIBUTE35);
  }

  public void setAttribute35(String value) {
    setAttributeInternal(ATTRIBUTE35, value);
  }

  public String getAttribute36() {
    return (String)getAttributeInternal(ATTRIBUTE36);
  }

  public void setAttribute36(String value) {
    setAttributeInternal(ATTRIBUTE36, value);
  }

  public String getAttribute37() {
    return (String)getAttributeInternal(ATTRIBUTE37);
  }

  public void setAttribute37(String value) {
    setAttributeInternal(ATTRIBUTE37, value);
  }

  public String getAttribute38() {
    return (String)getAttributeInternal(ATTRIBUTE38);
  }

  public void setAttribute38(String value) {
    setAttributeInternal(ATTRIBUTE38, value);
  }

  public String getAttribute39() {
    return (String)getAttributeInternal(ATTRIBUTE39);
  }

  public void setAttribute39(String value) {
    setAttributeInternal(ATTRIBUTE39, value);
  }

  public String getAttribute40() {
    return (String)getAttributeInternal(ATTRIBUTE40);
  }

  public void setAttribute40(String value) {
    setAttributeInternal(ATTRIBUTE40, value);
  }

  public String getAttribute41() {
    return (String)getAttributeInternal(ATTRIBUTE41);
  }

  public void setAttribute41(String value) {
    setAttributeInternal(ATTRIBUTE41, value);
  }

  public String getAttribute42() {
    return (String)getAttributeInternal(ATTRIBUTE42);
  }

  public void setAttribute42(String value) {
    setAttributeInternal(ATTRIBUTE42, value);
  }

  public String getAttribute43() {
    return (String)getAttributeInternal(ATTRIBUTE43);
  }

  public void setAttribute43(String value) {
    setAttributeInternal(ATTRIBUTE43, value);
  }

  public String getAttribute44() {
    return (String)getAttributeInternal(ATTRIBUTE44);
  }

  public void setAttribute44(String value) {
    setAttributeInternal(ATTRIBUTE44, value);
  }

  public String getAttribute45() {
    return (String)getAttributeInternal(ATTRIBUTE45);
  }

  public void setAttribute45(String value) {
    setAttributeInternal(ATTRIBUTE45, value);
  }

  public String getAttribute46() {
    return (String)getAttributeInternal(ATTRIBUTE46);
  }

  public void setAttribute46(String value) {
    setAttributeInternal(ATTRIBUTE46, value);
  }

  public String getAttribute47() {
    return (String)getAttributeInternal(ATTRIBUTE47);
  }

  public void setAttribute47(String value) {
    setAttributeInternal(ATTRIBUTE47, value);
  }

  public String getAttribute48() {
    return (String)getAttributeInternal(ATTRIBUTE48);
  }

  public void setAttribute48(String value) {
    setAttributeInternal(ATTRIBUTE48, value);
  }

  public String getAttribute49() {
    return (String)getAttributeInternal(ATTRIBUTE49);
  }

  public void setAttribute49(String value) {
    setAttributeInternal(ATTRIBUTE49, value);
  }

  /**
   * Index 49. There is no defaulting here or in any other getter: what the row storage holds is
   * returned after the String cast.
   */
  public String getAttribute50() {
    return (String)getAttributeInternal(ATTRIBUTE50);
  }

  public void setAttribute50(String value) {
    setAttributeInternal(ATTRIBUTE50, value);
  }

  public String getAttribute51() {
    return (String)getAttributeInternal(ATTRIBUTE51);
  }

  public void setAttribute51(String value) {
    setAttributeInternal(ATTRIBUTE51, value);
  }

  public String getAttribute52() {
    return (String)getAttributeInternal(ATTRIBUTE52);
  }

  public void setAttribute52(String value) {
    setAttributeInternal(ATTRIBUTE52, value);
  }

  public String getAttribute53() {
    return (String)getAttributeInternal(ATTRIBUTE53);
  }

  public void setAttribute53(String value) {
    setAttributeInternal(ATTRIBUTE53, value);
  }

  public String getAttribute54() {
    return (String)getAttributeInternal(ATTRIBUTE54);
  }

  public void setAttribute54(String value) {
    setAttributeInternal(ATTRIBUTE54, value);
  }

  public String getAttribute55() {
    return (String)getAttributeInternal(ATTRIBUTE55);
  }

  public void setAttribute55(String value) {
    setAttributeInternal(ATTRIBUTE55, value);
  }

  public String getAttribute56() {
    return (String)getAttributeInternal(ATTRIBUTE56);
  }

  public void setAttribute56(String value) {
    setAttributeInternal(ATTRIBUTE56, value);
  }

  public String getAttribute57() {
    return (String)getAttributeInternal(ATTRIBUTE57);
  }

  public void setAttribute57(String value) {
    setAttributeInternal(ATTRIBUTE57, value);
  }

  public String getAttribute58() {
    return (String)getAttributeInternal(ATTRIBUTE58);
  }

  public void setAttribute58(String value) {
    setAttributeInternal(ATTRIBUTE58, value);
  }

  public String getAttribute59() {
    return (String)getAttributeInternal(ATTRIBUTE59);
  }

  public void setAttribute59(String value) {
    setAttributeInternal(ATTRIBUTE59, value);
  }

  public String getAttribute60() {
    return (String)getAttributeInternal(ATTRIBUTE60);
  }

  public void setAttribute60(String value) {
    setAttributeInternal(ATTRIBUTE60, value);
  }

  public String getAttribute61() {
    return (String)getAttributeInternal(ATTRIBUTE61);
  }

  public void setAttribute61(String value) {
    setAttributeInternal(ATTRIBUTE61, value);
  }

  public String getAttribute62() {
    return (String)getAttributeInternal(ATTRIBUTE62);
  }

  public void setAttribute62(String value) {
    setAttributeInternal(ATTRIBUTE62, value);
  }

  public String getAttribute63() {
    return (String)getAttributeInternal(ATTRIBUTE63);
  }

  public void setAttribute63(String value) {
    setAttributeInternal(ATTRIBUTE63, value);
  }

  public String getAttribute64() {
    return (String)getAttributeInternal(ATTRIBUTE64);
  }

  public void setAttribute64(String value) {
    setAttributeInternal(ATTRIBUTE64, value);
  }

  public String getAttribute65() {
    return (String)getAttributeInternal(ATTRIBUTE65);
  }

  public void setAttribute65(String value) {
    setAttributeInternal(ATTRIBUTE65, value);
  }

  public String getAttribute66() {
    return (String)getAttributeInternal(ATTRIBUTE66);
  }

  public void setAttribute66(String value) {
    setAttributeInternal(ATTRIBUTE66, value);
  }

  public String getAttribute67() {
    return (String)getAttributeInternal(ATTRIBUTE67);
  }

  public void setAttribute67(String value) {
    setAttributeInternal(ATTRIBUTE67, value);
  }

  public String getAttribute68() {
    return (String)getAttributeInternal(ATTRIBUTE68);
  }

  public void setAttribute68(String value) {
    setAttributeInternal(ATTRIBUTE68, value);
  }

  public String getAttribute69() {
    return (String)getAttributeInternal(ATTRIBUTE69);
  }

  public void setAttribute69(String value) {
    setAttributeInternal(ATTRIBUTE69, value);
  }

  public String getAttribute70() {
    return (String)getAttributeInternal(ATTRIBUTE70);
  }

  public void setAttribute70(String value) {
    setAttributeInternal(ATTRIBUTE70, value);
  }

  public String getAttribute71() {
    return (String)getAttributeInternal(ATTRIBUTE71);
  }

  public void setAttribute71(String value) {
    setAttributeInternal(ATTRIBUTE71, value);
  }

  public String getAttribute72() {
    return (String)getAttributeInternal(ATTRIBUTE72);
  }

  public void setAttribute72(String value) {
    setAttributeInternal(ATTRIBUTE72, value);
  }

  public String getAttribute73() {
    return (String)getAttributeInternal(ATTRIBUTE73);
  }

  public void setAttribute73(String value) {
    setAttributeInternal(ATTRIBUTE73, value);
  }

  public String getAttribute74() {
    return (String)getAttributeInternal(ATTRIBUTE74);
  }

  public void setAttribute74(String value) {
    setAttributeInternal(ATTRIBUTE74, value);
  }

  public String getAttribute75() {
    return (String)getAttributeInternal(ATTRIBUTE75);
  }

  public void setAttribute75(String value) {
    setAttributeInternal(ATTRIBUTE75, value);
  }

  public String getAttribute76() {
    return (String)getAttributeInternal(ATTRIBUTE76);
  }

  public void setAttribute76(String value) {
    setAttributeInternal(ATTRIBUTE76, value);
  }

  public String getAttribute77() {
    return (String)getAttributeInternal(ATTRIBUTE77);
  }

  public void setAttribute77(String value) {
    setAttributeInternal(ATTRIBUTE77, value);
  }

  public String getAttribute78() {
    return (String)getAttributeInternal(ATTRIBUTE78);
  }

  public void setAttribute78(String value) {
    setAttributeInternal(ATTRIBUTE78, value);
  }

  public String getAttribute79() {
    return (String)getAttributeInternal(ATTRIBUTE79);
  }

  public void setAttribute79(String value) {
    setAttributeInternal(ATTRIBUTE79, value);
  }

  public String getAttribute80() {
    return (String)getAttributeInternal(ATTRIBUTE80);
  }

  public void setAttribute80(String value) {
    setAttributeInternal(ATTRIBUTE80, value);
  }

  public String getAttribute81() {
    return (String)getAttributeInternal(ATTRIBUTE81);
  }

  public void setAttribute81(String value) {
    setAttributeInternal(ATTRIBUTE81, value);
  }

  public String getAttribute82() {
    return (String)getAttributeInternal(ATTRIBUTE82);
  }

  public void setAttribute82(String value) {
    setAttributeInternal(ATTRIBUTE82, value);
  }

  public String getAttribute83() {
    return (String)getAttributeInternal(ATTRIBUTE83);
  }

  public void setAttribute83(String value) {
    setAttributeInternal(ATTRIBUTE83, value);
  }

  public String getAttribute84() {
    return (String)getAttributeInternal(ATTRIBUTE84);
  }

  public void setAttribute84(String value) {
    setAttributeInternal(ATTRIBUTE84, value);
  }

  public String getAttribute85() {
    return (String)getAttributeInternal(ATTRIBUTE85);
  }

  public void setAttribute85(String value) {
    setAttributeInternal(ATTRIBUTE85, value);
  }

  public String getAttribute86() {
    return (String)getAttributeInternal(ATTRIBUTE86);
  }

  public void setAttribute86(String value) {
    setAttributeInternal(ATTRIBUTE86, value);
  }

  public String getAttribute87() {
    return (String)getAttributeInternal(ATTRIBUTE87);
  }

  public void setAttribute87(String value) {
    setAttributeInternal(ATTRIBUTE87, value);
  }

  public String getAttribute88() {
    return (String)getAttributeInternal(ATTRIBUTE88);
  }

  public void setAttribute88(String value) {
    setAttributeInternal(ATTRIBUTE88, value);
  }

  public String getAttribute89() {
    return (String)getAttributeInternal(ATTRIBUTE89);
  }

  public void setAttribute89(String value) {
    setAttributeInternal(ATTRIBUTE89, value);
  }

  public String getAttribute90() {
    return (String)getAttributeInternal(ATTRIBUTE90);
  }

  public void setAttribute90(String value) {
    setAttributeInternal(ATTRIBUTE90, value);
  }

  public String getAttribute91() {
    return (String)getAttributeInternal(ATTRIBUTE91);
  }

  public void setAttribute91(String value) {
    setAttributeInternal(ATTRIBUTE91, value);
  }

  public String getAttribute92() {
    return (String)getAttributeInternal(ATTRIBUTE92);
  }

  public void setAttribute92(String value) {
    setAttributeInternal(ATTRIBUTE92, value);
  }

  public String getAttribute93() {
    return (String)getAttributeInternal(ATTRIBUTE93);
  }

  public void setAttribute93(String value) {
    setAttributeInternal(ATTRIBUTE93, value);
  }

  public String getAttribute94() {
    return (String)getAttributeInternal(ATTRIBUTE94);
  }

  public void setAttribute94(String value) {
    setAttributeInternal(ATTRIBUTE94, value);
  }

  public String getAttribute95() {
    return (String)getAttributeInternal(ATTRIBUTE95);
  }

  public void setAttribute95(String value) {
    setAttributeInternal(ATTRIBUTE95, value);
  }

  public String getAttribute96() {
    return (String)getAttributeInternal(ATTRIBUTE96);
  }

  public void setAttribute96(String value) {
    setAttributeInternal(ATTRIBUTE96, value);
  }

  public String getAttribute97() {
    return (String)getAttributeInternal(ATTRIBUTE97);
  }

  public void setAttribute97(String value) {
    setAttributeInternal(ATTRIBUTE97, value);
  }

  public String getAttribute98() {
    return (String)getAttributeInternal(ATTRIBUTE98);
  }

  public void setAttribute98(String value) {
    setAttributeInternal(ATTRIBUTE98, value);
  }

  public String getAttribute99() {
    return (String)getAttributeInternal(ATTRIBUTE99);
  }

  public void setAttribute99(String value) {
    setAttributeInternal(ATTRIBUTE99, value);
  }

  /**
   * Index 99, the last numbered slot. Its case is the last numbered case in each switch.
   */
  public String getAttribute100() {
    return (String)getAttributeInternal(ATTRIBUTE100);
  }

  public void setAttribute100(String value) {
    setAttributeInternal(ATTRIBUTE100, value);
  }

  /**
   * Index 100. Its shape matches the numbered getters, so code reading by index or through this
   * method gets the same String result.
   */
  public String getStructureColumn() {
    return (String)getAttributeInternal(STRUCTURECOLUMN);
  }

  /**
   * Stores the value at index 100 unchanged. Index-based writes reach this method through the
   * STRUCTURECOLUMN case.
   */
  public void setStructureColumn(String value) {
    setAttributeInternal(STRUCTURECOLUMN, value);
  }

  /**Reads an attribute through its typed getter, selected by attribute index.*/
  @Override
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    // Each case forwards to the typed getter with the same index, so any logic added to a getter
    // also applies to reads made by index. Example: index 36 equals ATTRIBUTE37, so that case runs
    // and returns getAttribute37(), which reads slot 36. The attrDef argument is used only when
    // the index falls to the superclass.
    switch (index) {
    // The switch can use these constants as labels only because they are compile-time constants.
    // Order does not matter to a switch, but here the cases follow index order 0 to 102, which
    // keeps them easy to compare with the constant list.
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
    // The three named attributes follow the numbered ones in the same index order as their
    // constants.
    case STRUCTURECOLUMN:
      return getStructureColumn();
      // These two cases call getters declared further down the class, which Java resolves
      // regardless of declaration order.
      case PROGRAMNAME:
        return getProgramName();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
    // Any index not listed, such as 103 or a negative value, is passed unchanged to OAViewRowImpl
    // together with its AttributeDefImpl, and its result is returned as is.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**Writes an attribute through its typed setter, selected by attribute index.*/
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    // Each case casts the incoming Object to String before calling the typed setter. An object of
    // another type, such as an Integer, throws ClassCastException here, before anything is stored.
    // A null casts to null and is stored.
    switch (index) {
    case ATTRIBUTE1:
      setAttribute1((String)value);
      // Each case returns straight away. Without this return, execution would fall through into
      // the next case and write the same value into the following attribute as well; for example,
      // a write to index 0 would also set index 1.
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
    // The write for index 100 goes through setStructureColumn, so code added to that setter also
    // runs for writes made by index.
    case STRUCTURECOLUMN:
      setStructureColumn((String)value);
      return;
        case PROGRAMNAME:
            setProgramName((String)value);
            return;
        // Like every other case, this one requires a String. A numeric object such as an Integer
        // or BigDecimal would fail the cast, even though the attribute is an id.
        case REQUESTSETPROGRAMID:
            setRequestSetProgramId((String)value);
            return;
    // Indexes outside 0 to 102 reach this point. The superclass receives the uncast Object, so no
    // String cast applies to them.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Reads index 101 with the same read-and-cast form as the numbered getters. It sits after the
   * dispatch methods but is reached from the PROGRAMNAME case in getAttrInvokeAccessor.
   */
  public String getProgramName()
  {
      return (String)getAttributeInternal(PROGRAMNAME);
  }

  /**
   * Stores the value at index 101 unchanged. Index-based writes reach it through the PROGRAMNAME
   * case in setAttrInvokeAccessor.
   */
  public void setProgramName(String value)
  {
      setAttributeInternal(PROGRAMNAME, value);
  }

  /**
   * Returns the stored value cast to String, so the attribute must be held as a String. A caller
   * that needs a number has to parse the result, and a stored null comes back as null.
   */
  public String getRequestSetProgramId()
  {
      return (String)getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**
   * Writes index 102, the highest index in this class. It takes a String, matching the cast made
   * for this index in setAttrInvokeAccessor.
   */
  public void setRequestSetProgramId(String value)
  {
      setAttributeInternal(REQUESTSETPROGRAMID, value);
  }
}
