/*
 * Holds one row of twenty attributes: all are Strings except COPIES, which is an Integer. Each
 * typed getter and setter reads or writes its slot by integer index through getAttributeInternal
 * and setAttributeInternal, which it inherits from OAViewRowImpl. The framework reaches the same
 * slots by index through getAttrInvokeAccessor and setAttrInvokeAccessor. Those two methods switch
 * on the index and call the matching typed accessor, so both paths touch one shared store of
 * values. Any index outside 0 to 19 goes to the superclass.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**Review View Object
 */
public class RSReviewVORowImpl extends OAViewRowImpl {


    /**
     * The slot constants run without gaps from 0 to 19. Each one is both the index passed to
     * getAttributeInternal and a case label in the two switch methods, so changing a value moves
     * which stored attribute every accessor of that name reads and writes.
     */
    public static final int SCHEDULE=0;
    public static final String RCS_ID="$Header: RSReviewVORowImpl.java 120.2.12020000.2 2015/02/27 21:01:42 devuser1 ship $";
    /**
     * This is evaluated once, when the class is initialized, and registers RCS_ID with VersionInfo
     * under the package name; the returned boolean is only kept in this constant.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
                                                                             "oracle.apps.fnd.cp.rset.server");
    public static final int RECURRENCE=1;
    public static final int TEMPLATENAME=2;
    public static final int LANGUAGE=3;
    public static final int OUTPUTFORMAT=4;
    public static final int RECIPIENTS=5;
    public static final int PRINTSTYLE=6;
    public static final int PRINTER=7;
    /**
     * COPIES is the only slot typed as Integer. Its getter and setter cast to Integer, so a String
     * stored in slot 8 would throw ClassCastException when read.
     */
    public static final int COPIES=8;
    public static final int SAVEOUTPUT=9;
    public static final int USERPROGNAME=10;
    public static final int STAGENAME=11;
    public static final int SHOWHIDE=12;
    public static final int PARAMS=13;
    public static final int OPRUNITNAME=14;
    public static final int NLSLANGUAGE=15;
    public static final int NLSTERRITORY=16;
    public static final int NUMCHAR=17;
    public static final int NLSSORT=18;
    /**
     * USERPROGNAME1 is the highest slot, 19. A new attribute needs the next free index, a getter
     * and setter, and a case in both switch methods.
     */
    public static final int USERPROGNAME1=19;

    /**This is the default constructor (do not remove)
     */
    public RSReviewVORowImpl() {
    }

    public String getSchedule() {
        // The cast assumes slot 0 holds a String or null; an empty slot returns null rather than
        // failing.
        return (String)getAttributeInternal(SCHEDULE);
    }

    public void setSchedule(String value) {
        // This writes by index, which is also the path setAttrInvokeAccessor takes when it is
        // called with index 0.
        setAttributeInternal(SCHEDULE, value);
    }

    public String getRecurrence() {
        return (String)getAttributeInternal(RECURRENCE);
    }

    public void setRecurrence(String value) {
        setAttributeInternal(RECURRENCE, value);
    }

    public String getTemplatename() {
        return (String)getAttributeInternal(TEMPLATENAME);
    }

    public void setTemplatename(String value) {
        setAttributeInternal(TEMPLATENAME, value);
    }

    public String getLanguage() {
        return (String)getAttributeInternal(LANGUAGE);
    }

    public void setLanguage(String value) {
        setAttributeInternal(LANGUAGE, value);
    }

    public String getOutputformat() {
        return (String)getAttributeInternal(OUTPUTFORMAT);
    }

    public void setOutputformat(String value) {
        setAttributeInternal(OUTPUTFORMAT, value);
    }

    public String getRecipients() {
        return (String)getAttributeInternal(RECIPIENTS);
    }

    public void setRecipients(String value) {
        setAttributeInternal(RECIPIENTS, value);
    }

    public String getPrintstyle() {
        return (String)getAttributeInternal(PRINTSTYLE);
    }

    public void setPrintstyle(String value) {
        setAttributeInternal(PRINTSTYLE, value);
    }

    public String getPrinter() {
        return (String)getAttributeInternal(PRINTER);
    }

    public void setPrinter(String value) {
        setAttributeInternal(PRINTER, value);
    }

    public Integer getCopies() {
        // Returns the boxed Integer as stored, so a caller that unboxes it must first check for
        // null.
        return (Integer)getAttributeInternal(COPIES);
    }

    public void setCopies(Integer value) {
        setAttributeInternal(COPIES, value);
    }

    public String getSaveoutput() {
        return (String)getAttributeInternal(SAVEOUTPUT);
    }

    public void setSaveoutput(String value) {
        setAttributeInternal(SAVEOUTPUT, value);
    }

    public String getUserprogname() {
        return (String)getAttributeInternal(USERPROGNAME);
    }

    public void setUserprogname(String value) {
        setAttributeInternal(USERPROGNAME, value);
    }

    public String getStagename() {
        return (String)getAttributeInternal(STAGENAME);
    }

    public void setStagename(String value) {
        setAttributeInternal(STAGENAME, value);
    }

    public String getShowHide() {
        return (String)getAttributeInternal(SHOWHIDE);
    }

    public void setShowHide(String value) {
        setAttributeInternal(SHOWHIDE, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    //  getAttrInvokeAccessor: generated method for accessing attributes
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps each slot index to its typed getter. For example, index 8 returns getCopies() as an
        // Integer, index 13 returns getParams(), and index 20 or higher falls to the superclass.
        switch (index) {
        case SCHEDULE:
            return getSchedule();
        case RECURRENCE:
            return getRecurrence();
        case TEMPLATENAME:
            return getTemplatename();
        case LANGUAGE:
            return getLanguage();
        case OUTPUTFORMAT:
            return getOutputformat();
        case RECIPIENTS:
            return getRecipients();
        case PRINTSTYLE:
            return getPrintstyle();
        case PRINTER:
            return getPrinter();
        case COPIES:
            return getCopies();
        case SAVEOUTPUT:
            return getSaveoutput();
        case USERPROGNAME:
            return getUserprogname();
        case STAGENAME:
            return getStagename();
        case SHOWHIDE:
            return getShowHide();
        case PARAMS:
            return getParams();
        case OPRUNITNAME:
            return getOprunitname();
        case NLSLANGUAGE:
            return getNlslanguage();
        case NLSTERRITORY:
            return getNlsterritory();
        case NUMCHAR:
            return getNumchar();
        case NLSSORT:
            return getNlssort();
        case USERPROGNAME1:
            return getUserprogname1();
        default:
            // Unknown indexes are passed to OAViewRowImpl, so attributes not listed in this switch
            // can still resolve there.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    //  setAttrInvokeAccessor: generated method for setting attributes
    protected void setAttrInvokeAccessor(int index,
                                         Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Casts value to the parameter type of the matching setter before calling it. A non-String
        // value for any index but 8, or a non-Integer for index 8, throws ClassCastException out
        // of this method.
        switch (index) {
        case SCHEDULE:
            setSchedule( (String)value);
            return;
        case RECURRENCE:
            setRecurrence( (String)value);
            return;
        case TEMPLATENAME:
            setTemplatename( (String)value);
            return;
        case LANGUAGE:
            setLanguage( (String)value);
            return;
        case OUTPUTFORMAT:
            setOutputformat( (String)value);
            return;
        case RECIPIENTS:
            setRecipients( (String)value);
            return;
        case PRINTSTYLE:
            setPrintstyle( (String)value);
            return;
        case PRINTER:
            setPrinter( (String)value);
            return;
        case COPIES:
            // This is the only case that casts to Integer, matching the type of COPIES.
            setCopies( (Integer)value);
            return;
        case SAVEOUTPUT:
            setSaveoutput( (String)value);
            return;
        case USERPROGNAME:
            setUserprogname( (String)value);
            return;
        case STAGENAME:
            setStagename( (String)value);
            return;
        case SHOWHIDE:
            setShowHide( (String)value);
            return;
        case PARAMS:
            setParams( (String)value);
            return;
        case OPRUNITNAME:
            setOprunitname( (String)value);
            return;
        case NLSLANGUAGE:
            setNlslanguage( (String)value);
            return;
        case NLSTERRITORY:
            setNlsterritory( (String)value);
            return;
        case NUMCHAR:
            setNumchar( (String)value);
            return;
        case NLSSORT:
            setNlssort( (String)value);
            return;
        case USERPROGNAME1:
            setUserprogname1( (String)value);
            return;
        default:
            // This mirrors the default in the getter switch, so reads and writes for an unknown
            // index go to the same superclass handling.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }


    /**
     * PARAMS and the accessors after it use the same index pattern as those above. They sit below
     * the switch methods in the source, but the switches still reach them by their case labels.
     */
    public String getParams() {
        return (String)getAttributeInternal(PARAMS);
    }

    public void setParams(String value) {
        setAttributeInternal(PARAMS, value);
    }

    public String getOprunitname() {
        return (String)getAttributeInternal(OPRUNITNAME);
    }

    public void setOprunitname(String value) {
        setAttributeInternal(OPRUNITNAME, value);
    }

    public String getNlslanguage() {
        return (String)getAttributeInternal(NLSLANGUAGE);
    }

    public void setNlslanguage(String value) {
        setAttributeInternal(NLSLANGUAGE, value);
    }

    public String getNlsterritory() {
        return (String)getAttributeInternal(NLSTERRITORY);
    }

    public void setNlsterritory(String value) {
        setAttributeInternal(NLSTERRITORY, value);
    }

    public String getNumchar() {
        return (String)getAttributeInternal(NUMCHAR);
    }

    public void setNumchar(String value) {
        setAttributeInternal(NUMCHAR, value);
    }

    /**
     * The getter for index 19 comes before the getter for index 18. Only the constant values and
     * the switch cases tie an index to its accessor, so where a method sits in the source does not
     * matter.
     */
    public String getUserprogname1() {
        return (String)getAttributeInternal(USERPROGNAME1);
    }

    public void setUserprogname1(String value) {
        setAttributeInternal(USERPROGNAME1, value);
    }

    public String getNlssort() {
        // NLSSORT is slot 18; the switch cases route index 18 here.
        return (String)getAttributeInternal(NLSSORT);
    }

    public void setNlssort(String value) {
        setAttributeInternal(NLSSORT, value);
    }
}
