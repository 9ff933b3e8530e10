/*
 * Holds one row of schedule data as thirteen String attributes, indexed 0 to 12 by the int
 * constants below. Each typed getter and setter passes its constant to getAttributeInternal or
 * setAttributeInternal, so values live in the superclass's attribute storage and not in fields
 * here. When the framework reaches an attribute by index instead of by method,
 * getAttrInvokeAccessor and setAttrInvokeAccessor map that index to the matching accessor and hand
 * any other index to the superclass.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class ScheduleVORowImpl extends OAViewRowImpl{
    /**
     * Slot indices for the attributes. Every accessor and both switch statements use these
     * constants, so renumbering one changes which slot all of them touch. Two equal values would
     * stop the switches compiling, because case labels must differ.
     */
    public static final int REPEATTYPEINTERVAL = 0;
    public static final String RCS_ID = "$Header: ScheduleVORowImpl.java 120.1.12020000.2 2012/07/16 15:55:32 devuser1 ship $";
    /**
     * Evaluated once during class initialization, which runs before the first constructor call, so
     * the header string and package name reach VersionInfo.recordClassVersion before any row
     * exists; the result is kept only in this flag.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");
    public static final int REPEATTIME = 1;
    public static final int REPEATINTERVAL = 2;
    public static final int REPEATUNIT = 3;
    public static final int REPEATTYPE = 4;
    public static final int REPEATENDTIME = 5;
    public static final int SCHEDULETYPE = 6;
    public static final int REPEATDBTIME = 7;
    public static final int REPEATDBENDTIME = 8;
    public static final int RELEASECLASSAPP = 9;
    public static final int RELEASECLASSNAME = 10;
    public static final int RELEASECLASSUSERNAME = 11;
    public static final int RELEASECLASSDESC = 12;

  /**This is the default constructor
   */
  public ScheduleVORowImpl()
  {
  }

  public String getRepeattime() {
    // The cast passes null through unchanged, so an unset slot reads as null, while a non-String
    // value in slot 1 raises ClassCastException here.
    return (String)getAttributeInternal(REPEATTIME);
  }

  public void setRepeattime(String value) {
    setAttributeInternal(REPEATTIME, value);
  }

  public String getRepeatinterval() {
    return (String)getAttributeInternal(REPEATINTERVAL);
  }

  public void setRepeatinterval(String value) {
    setAttributeInternal(REPEATINTERVAL, value);
  }

  public String getRepeatunit() {
    return (String)getAttributeInternal(REPEATUNIT);
  }

  public void setRepeatunit(String value) {
    setAttributeInternal(REPEATUNIT, value);
  }

  public String getRepeattype() {
    return (String)getAttributeInternal(REPEATTYPE);
  }

  public void setRepeattype(String value) {
    setAttributeInternal(REPEATTYPE, value);
  }

  public String getRepeatendtime() {
    return (String)getAttributeInternal(REPEATENDTIME);
  }

  public void setRepeatendtime(String value) {
    setAttributeInternal(REPEATENDTIME, value);
  }

  public String getScheduletype() {
    return (String)getAttributeInternal(SCHEDULETYPE);
  }

  public void setScheduletype(String value) {
    setAttributeInternal(SCHEDULETYPE, value);
  }

  public String getRepeatdbtime() {
    return (String)getAttributeInternal(REPEATDBTIME);
  }

  public void setRepeatdbtime(String value) {
    setAttributeInternal(REPEATDBTIME, value);
  }

  public String getRepeatdbendtime() {
    return (String)getAttributeInternal(REPEATDBENDTIME);
  }

  public void setRepeatdbendtime(String value) {
    setAttributeInternal(REPEATDBENDTIME, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.*/
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Each index from 0 to 12 returns the result of its own getter; any other index, for example
    // 13 or -1, falls to the default branch and is resolved by the superclass.
    switch (index)
    {
    case REPEATTYPEINTERVAL:
        return getRepeattypeinterval();
    case REPEATTIME:
        return getRepeattime();
    case REPEATINTERVAL:
        return getRepeatinterval();
    case REPEATUNIT:
        return getRepeatunit();
    case REPEATTYPE:
        return getRepeattype();
    case REPEATENDTIME:
        return getRepeatendtime();
    case SCHEDULETYPE:
        return getScheduletype();
    case REPEATDBTIME:
        return getRepeatdbtime();
    case REPEATDBENDTIME:
        return getRepeatdbendtime();
    case RELEASECLASSAPP:
        return getReleaseclassapp();
    case RELEASECLASSNAME:
        return getReleaseclassname();
    case RELEASECLASSUSERNAME:
        return getReleaseclassusername();
    case RELEASECLASSDESC:
        return getReleaseclassdesc();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.*/
  protected void setAttrInvokeAccessor(int index, Object value,
                                        AttributeDefImpl attrDef) throws Exception
  {
    // The value is cast to String before its setter runs, so a non-String argument raises
    // ClassCastException and nothing is stored, while null casts cleanly and is written into the
    // slot.
    switch (index)
    {
    case REPEATTYPEINTERVAL:
        setRepeattypeinterval((String)value);
        return;
    case REPEATTIME:
        setRepeattime((String)value);
        return;
    case REPEATINTERVAL:
        setRepeatinterval((String)value);
        return;
    case REPEATUNIT:
        setRepeatunit((String)value);
        return;
    case REPEATTYPE:
        setRepeattype((String)value);
        return;
    case REPEATENDTIME:
        setRepeatendtime((String)value);
        return;
    case SCHEDULETYPE:
        setScheduletype((String)value);
        return;
    case REPEATDBTIME:
        setRepeatdbtime((String)value);
        return;
    case REPEATDBENDTIME:
        setRepeatdbendtime((String)value);
        return;
    case RELEASECLASSAPP:
        setReleaseclassapp((String)value);
        return;
    case RELEASECLASSNAME:
        setReleaseclassname((String)value);
        return;
    case RELEASECLASSUSERNAME:
        setReleaseclassusername((String)value);
        return;
    case RELEASECLASSDESC:
        setReleaseclassdesc((String)value);
        return;
    default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * The release class accessors here and below follow the same pattern as the repeat ones, reading
   * and writing slots 9 to 12 through their constants.
   */
  public String getReleaseclassusername() {
    return (String) getAttributeInternal(RELEASECLASSUSERNAME);
  }

  public void setReleaseclassusername(String value) {
    setAttributeInternal(RELEASECLASSUSERNAME, value);
  }

  public String getReleaseclassapp() {
    return (String) getAttributeInternal(RELEASECLASSAPP);
  }

  public void setReleaseclassapp(String value) {
    setAttributeInternal(RELEASECLASSAPP, value);
  }

  /**
   * Slot 0 is handled here rather than beside the other repeat accessors, but the index constant,
   * not the method's position in the class, decides which value it reads.
   */
  public String getRepeattypeinterval() {
    return (String) getAttributeInternal(REPEATTYPEINTERVAL);
  }

  public void setRepeattypeinterval(String value) {
    setAttributeInternal(REPEATTYPEINTERVAL, value);
  }

  public String getReleaseclassdesc() {
    return (String) getAttributeInternal(RELEASECLASSDESC);
  }

  public void setReleaseclassdesc(String value) {
    setAttributeInternal(RELEASECLASSDESC, value);
  }

  public String getReleaseclassname() {
    return (String) getAttributeInternal(RELEASECLASSNAME);
  }

  public void setReleaseclassname(String value) {
    setAttributeInternal(RELEASECLASSNAME, value);
  }
}
