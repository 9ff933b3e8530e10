/*
 * Gives typed String access to the columns of one row of the request-set program query. Each
 * attribute has an index constant, and every getter and setter reads or writes the row's attribute
 * slot at that index through getAttributeInternal or setAttributeInternal. The two dispatch
 * methods let generic, index-based attribute access from the framework reach the typed accessors.
 * Any index they do not list falls through to the inherited handling. Because all accessors cast
 * to String, each attribute is expected to hold text, including ids, counts and flags.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 *  Holds the row level data for the select query
 * @see oracle.apps.fnd.cp.rset.server.RSetProgramVOImpl
 */
public class RSetProgramVORowImpl extends OAViewRowImpl {
    /**
     * Attribute indexes are positions in the view object's attribute list, starting at 0.
     * getAttributeInternal and setAttributeInternal locate values by these numbers, so adding or
     * reordering attributes in the view definition means renumbering the constants and the switch
     * cases that use them.
     */
    public static final int PROGRAMNAME = 0;
    /**
     * Version header string for the class; it feeds the registration call below.
     */
    public static final String RCS_ID = "$Header: RSetProgramVORowImpl.java 120.5 2008/03/07 09:41:23 jdoe ship $";
    /**
     * Evaluated once when the class is initialised, so the version string is recorded under this
     * package as a side effect of loading the class; the boolean result itself is not used in this
     * file.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");
    public static final int APPLICATIONNAME = 1;
    public static final int DESCRIPTION = 2;
    public static final int APPLICATIONID = 3;
    public static final int PROGRAMID = 4;
    public static final int PRINTER = 5;
    public static final int OUTPUTSTYLE = 6;
    public static final int REQUIREDSTYLE = 7;
    public static final int SAVEOUTPUT = 8;
    public static final int USERPROGRAMNAME = 9;
    public static final int HASARGS = 10;
    public static final int REQUESTMODE = 11;
    public static final int REQUESTID = 12;
    public static final int OUTPUTFILETYPE = 13;
    public static final int TEMPLATEID = 14;
    public static final int TEMPLATENAME = 15;
    public static final int TEMPLATECODE = 16;
    public static final int APPLICATIONSHORTNAME = 17;
    public static final int STAGENAME = 18;
    public static final int LAYOUT = 19;

    /**
     * Second group of indexes, numbered on from LAYOUT at 19. Their accessors sit after the
     * dispatch methods but take part in them the same way.
     */
    public static final int REQUESTSETPROGRAMID = 20;
    public static final int NUMBEROFCOPIES = 21;
    public static final int USERSTAGENAME = 22;
    public static final int REQUESTSETID = 23;
    public static final int PARENTREQUESTID = 24;
    public static final int TEMPLATEID1 = 24;
    public static final int APPLICATIONSHORTNAME1 = 25;
    public static final int TEMPLATEID1_1 = 25;
    public static final int APPLICATIONSHORTNAME1_1 = 26;

    /**
     * Returns the value in slot 0 cast to String. An empty slot gives null, and a stored value of
     * another type would fail the cast with ClassCastException; every getter below follows this
     * same pattern.
     */
    public String getProgramname() {
        return (String)getAttributeInternal(PROGRAMNAME);
    }

    /**
     * Passes the value straight to setAttributeInternal for slot 0, with no trimming or checks in
     * this method; the other setters work the same way.
     */
    public void setProgramname(String value) {
        setAttributeInternal(PROGRAMNAME, value);
    }

    public String getApplicationname() {
        return (String)getAttributeInternal(APPLICATIONNAME);
    }

    public void setApplicationname(String value) {
        setAttributeInternal(APPLICATIONNAME, value);
    }

    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }

    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * The application id is carried as a String, not a number, so callers that compare or compute
     * with it must parse it first.
     */
    public String getApplicationid() {
        return (String)getAttributeInternal(APPLICATIONID);
    }

    public void setApplicationid(String value) {
        setAttributeInternal(APPLICATIONID, value);
    }

    /**
     * Like the application id, the program id is text, and the two ids live in separate slots, 3
     * and 4.
     */
    public String getProgramid() {
        return (String)getAttributeInternal(PROGRAMID);
    }

    public void setProgramid(String value) {
        setAttributeInternal(PROGRAMID, value);
    }

    public String getPrinter() {
        return (String)getAttributeInternal(PRINTER);
    }

    public void setPrinter(String value) {
        setAttributeInternal(PRINTER, value);
    }

    public String getOutputstyle() {
        return (String)getAttributeInternal(OUTPUTSTYLE);
    }

    public void setOutputstyle(String value) {
        setAttributeInternal(OUTPUTSTYLE, value);
    }

    public String getRequiredstyle() {
        return (String)getAttributeInternal(REQUIREDSTYLE);
    }

    public void setRequiredstyle(String value) {
        setAttributeInternal(REQUIREDSTYLE, value);
    }

    public String getSaveoutput() {
        return (String)getAttributeInternal(SAVEOUTPUT);
    }

    public void setSaveoutput(String value) {
        setAttributeInternal(SAVEOUTPUT, value);
    }

    public String getUserprogramname() {
        return (String)getAttributeInternal(USERPROGRAMNAME);
    }

    public void setUserprogramname(String value) {
        setAttributeInternal(USERPROGRAMNAME, value);
    }

    /**
     * Returns the has-args value as raw text; this class gives no meaning to particular values and
     * leaves interpretation to callers.
     */
    public String getHasargs() {
        return (String)getAttributeInternal(HASARGS);
    }

    public void setHasargs(String value) {
        setAttributeInternal(HASARGS, value);
    }

    public String getRequestmode() {
        return (String)getAttributeInternal(REQUESTMODE);
    }

    public void setRequestmode(String value) {
        setAttributeInternal(REQUESTMODE, value);
    }

    /**
     * The request id is held as text in slot 12, apart from the parent request id read from slot
     * 24.
     */
    public String getRequestid() {
        return (String)getAttributeInternal(REQUESTID);
    }

    public void setRequestid(String value) {
        setAttributeInternal(REQUESTID, value);
    }

    public String getOutputfiletype() {
        return (String)getAttributeInternal(OUTPUTFILETYPE);
    }

    public void setOutputfiletype(String value) {
        setAttributeInternal(OUTPUTFILETYPE, value);
    }

    public String getTemplateId() {
        return (String)getAttributeInternal(TEMPLATEID);
    }

    /**
     * Template id, name and code occupy slots 14 to 16 and are set independently; nothing here
     * keeps them consistent with one another.
     */
    public void setTemplateId(String value) {
        setAttributeInternal(TEMPLATEID, value);
    }

    public String getTemplateName() {
        return (String)getAttributeInternal(TEMPLATENAME);
    }

    public void setTemplateName(String value) {
        setAttributeInternal(TEMPLATENAME, value);
    }

    public String getTemplateCode() {
        return (String)getAttributeInternal(TEMPLATECODE);
    }

    public void setTemplateCode(String value) {
        setAttributeInternal(TEMPLATECODE, value);
    }

    public String getApplicationShortName() {
        return (String)getAttributeInternal(APPLICATIONSHORTNAME);
    }

    public void setApplicationShortName(String value) {
        setAttributeInternal(APPLICATIONSHORTNAME, value);
    }

    public String getStageName() {
        return (String)getAttributeInternal(STAGENAME);
    }

    public void setStageName(String value) {
        setAttributeInternal(STAGENAME, value);
    }

    /**
     * Layout text from slot 19, the last index of the first group.
     */
    public String getLayout() {
        return (String)getAttributeInternal(LAYOUT);
    }

    public void setLayout(String value) {
        setAttributeInternal(LAYOUT, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param attrDef
     * @return
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps an index to its typed getter. For example, index 21 matches NUMBEROFCOPIES and
        // returns getNumberOfCopies(), which reads slot 21. The case labels are the same constants
        // the accessors use, so within this class a getter and its index stay aligned.
        switch (index) {
        case PROGRAMNAME:
            return getProgramname();
        case APPLICATIONNAME:
            return getApplicationname();
        case DESCRIPTION:
            return getDescription();
        case APPLICATIONID:
            return getApplicationid();
        case PROGRAMID:
            return getProgramid();
        case PRINTER:
            return getPrinter();
        case OUTPUTSTYLE:
            return getOutputstyle();
        case REQUIREDSTYLE:
            return getRequiredstyle();
        case SAVEOUTPUT:
            return getSaveoutput();
        case USERPROGRAMNAME:
            return getUserprogramname();
        case HASARGS:
            return getHasargs();
        case REQUESTMODE:
            return getRequestmode();
        case REQUESTID:
            return getRequestid();
        case OUTPUTFILETYPE:
            return getOutputfiletype();
        case TEMPLATEID:
            return getTemplateId();
        case TEMPLATENAME:
            return getTemplateName();
        case TEMPLATECODE:
            return getTemplateCode();
        case APPLICATIONSHORTNAME:
            return getApplicationShortName();
        case STAGENAME:
            return getStageName();
        case LAYOUT:
            return getLayout();
        case REQUESTSETPROGRAMID:
            return getRequestSetProgramId();
        case NUMBEROFCOPIES:
            return getNumberOfCopies();
        case USERSTAGENAME:
            return getUserStageName();
        case REQUESTSETID:
            return getRequestsetid();
        case PARENTREQUESTID:
            return getParentrequestid();
        case TEMPLATEID1_1:
            return getTemplateId1_1();
        case APPLICATIONSHORTNAME1_1:
            return getApplicationShortName1_1();
        default:
            // Indexes with no case here are handed to the inherited implementation rather than
            // being handled in this class.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param value
     * @param attrDef
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Reverse of the getter dispatch: the incoming Object is cast to String before the typed
        // setter is called, so a non-String value such as a number fails with ClassCastException.
        // For example, index 13 with value "abc" calls setOutputfiletype("abc"), which writes slot
        // 13.
        switch (index) {
        case PROGRAMNAME:
            setProgramname((String)value);
            // Each case returns right away, so control never falls through into the next case's
            // setter.
            return;
        case APPLICATIONNAME:
            setApplicationname((String)value);
            return;
        case DESCRIPTION:
            setDescription((String)value);
            return;
        case APPLICATIONID:
            setApplicationid((String)value);
            return;
        case PROGRAMID:
            setProgramid((String)value);
            return;
        case PRINTER:
            setPrinter((String)value);
            return;
        case OUTPUTSTYLE:
            setOutputstyle((String)value);
            return;
        case REQUIREDSTYLE:
            setRequiredstyle((String)value);
            return;
        case SAVEOUTPUT:
            setSaveoutput((String)value);
            return;
        case USERPROGRAMNAME:
            setUserprogramname((String)value);
            return;
        case HASARGS:
            setHasargs((String)value);
            return;
        case REQUESTMODE:
            setRequestmode((String)value);
            return;
        case REQUESTID:
            setRequestid((String)value);
            return;
        case OUTPUTFILETYPE:
            setOutputfiletype((String)value);
            return;
        case TEMPLATEID:
            setTemplateId((String)value);
            return;
        case TEMPLATENAME:
            setTemplateName((String)value);
            return;
        case TEMPLATECODE:
            setTemplateCode((String)value);
            return;
        case APPLICATIONSHORTNAME:
            setApplicationShortName((String)value);
            return;
        case STAGENAME:
            setStageName((String)value);
            return;
        case LAYOUT:
            setLayout((String)value);
            return;
        case REQUESTSETPROGRAMID:
            setRequestSetProgramId((String)value);
            return;
        case NUMBEROFCOPIES:
            setNumberOfCopies((String)value);
            return;
        case USERSTAGENAME:
            setUserStageName((String)value);
            return;
        case REQUESTSETID:
            setRequestsetid((String)value);
            return;
        case PARENTREQUESTID:
            setParentrequestid((String)value);
            return;
        default:
            // Indexes without a case here are passed to the inherited setter dispatch with the
            // original, uncast value.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * Slot 20; like the other accessors it returns the stored text, or null when the slot is
     * empty.
     */
    public String getRequestSetProgramId() {
        return (String)getAttributeInternal(REQUESTSETPROGRAMID);
    }

    public void setRequestSetProgramId(String value) {
        setAttributeInternal(REQUESTSETPROGRAMID, value);
    }


    /**
     * Gets attribute value for NumberOfCopies using the alias name
     * NumberOfCopies
     * @return the attribute value
     */
    public String getNumberOfCopies() {
        // The copy count is stored as text, so nothing here checks that it is numeric or positive;
        // callers must parse and validate it.
        return (String)getAttributeInternal(NUMBEROFCOPIES);
    }

    /**
     * Gets attribute value for UserStageName using the alias name
     * UserStageName
     * @return the attribute value
     */
    public String getUserStageName() {
        return (String)getAttributeInternal(USERSTAGENAME);
    }

    /**
     * Sets <code>value</code> as attribute value for NumberOfCopies using the
     * alias name NumberOfCopies
     * @param value value to set the attribute to
     */
    public void setNumberOfCopies(String value) {
        // Accepts any string or null for the copy count; no range check happens before it is
        // written to slot 21.
        setAttributeInternal(NUMBEROFCOPIES, value);
    }

    /**
     * Sets <code>value</code> as attribute value for UserStageName using the
     * alias name UserStageName
     */
    public void setUserStageName(String value) {
        setAttributeInternal(USERSTAGENAME, value);
    }


    /**
     * Request set id in slot 23, held as text like the other ids.
     */
    public String getRequestsetid() {
        return (String)getAttributeInternal(REQUESTSETID);
    }

    public void setRequestsetid(String value) {
        setAttributeInternal(REQUESTSETID, value);
    }

    public String getTemplateId1() {
        return (String)getAttributeInternal(TEMPLATEID1);
    }

    public void setTemplateId1(String value) {
        setAttributeInternal(TEMPLATEID1, value);
    }

    public String getApplicationShortName1() {
        return (String)getAttributeInternal(APPLICATIONSHORTNAME1);
    }

    public void setApplicationShortName1(String value) {
        setAttributeInternal(APPLICATIONSHORTNAME1, value);
    }


    /**
     * Parent request id read from slot 24 as text.
     */
    public String getParentrequestid() {
        return (String)getAttributeInternal(PARENTREQUESTID);
    }

    public void setParentrequestid(String value) {
        setAttributeInternal(PARENTREQUESTID, value);
    }

    public String getTemplateId1_1() {
        return (String)getAttributeInternal(TEMPLATEID1_1);
    }

    public void setTemplateId1_1(String value) {
        setAttributeInternal(TEMPLATEID1_1, value);
    }

    public String getApplicationShortName1_1() {
        return (String)getAttributeInternal(APPLICATIONSHORTNAME1_1);
    }

    public void setApplicationShortName1_1(String value) {
        setAttributeInternal(APPLICATIONSHORTNAME1_1, value);
    }
}
