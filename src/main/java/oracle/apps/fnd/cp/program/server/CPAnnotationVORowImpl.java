package oracle.apps.fnd.cp.program.server;

import java.util.StringTokenizer;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the view object over CPAnnotationEO; each attribute is read and written by its index, so
 * the constants below must match the attribute order declared for the view object.
 */
public class CPAnnotationVORowImpl extends OAViewRowImpl {
    public static final String RCS_ID =
        "$Header: CPAnnotationVORowImpl.java 120.0 2005/05/07 07:01:24 buildacct noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * Attribute indexes used by the accessors.
     */
    protected static final int APPLICATIONID = 0;
    protected static final int CONCURRENTPROGRAMID = 1;
    protected static final int PROGRAMANNOTATION = 2;
    /**
     * RowID has a getter but no setter, and setAttrInvokeAccessor has no case for this index, so
     * writes to it fall through to the superclass.
     */
    protected static final int ROWID = 3;
    protected static final int LASTUPDATEDATE = 4;
    protected static final int LASTUPDATEDBY = 5;
    protected static final int CREATIONDATE = 6;
    protected static final int CREATEDBY = 7;
    protected static final int LASTUPDATELOGIN = 8;

    /**
     * This is the default constructor (do not remove)
     */
    public CPAnnotationVORowImpl() {
    }

    /**
     * Gets CPAnnotationEO entity object.
     */
    public CPAnnotationEOImpl getCPAnnotationEO() {
        // Index 0 is the first entity usage of this view row, cast to CPAnnotationEOImpl.
        return (CPAnnotationEOImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for ApplicationId using the alias name ApplicationId
     */
    public oracle.jbo.domain.Number getApplicationId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(APPLICATIONID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ApplicationId
     */
    public void setApplicationId(oracle.jbo.domain.Number value) {
        setAttributeInternal(APPLICATIONID, value);
    }

    /**
     * Gets the attribute value for ConcurrentProgramId using the alias name ConcurrentProgramId
     */
    public oracle.jbo.domain.Number getConcurrentProgramId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CONCURRENTPROGRAMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ConcurrentProgramId
     */
    public void setConcurrentProgramId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CONCURRENTPROGRAMID, value);
    }

    /**
     * Gets the attribute value for ProgramAnnotation using the alias name ProgramAnnotation
     */
    public ClobDomain getProgramAnnotation() {
        return (ClobDomain)getAttributeInternal(PROGRAMANNOTATION);
    }

    /**
     * Sets <code>value</code> as the attribute value for ProgramAnnotation, with all
     * carriage returns removed. A null value is stored as an empty annotation.
     */
    public void setProgramAnnotation(ClobDomain value) {
        // Carriage returns are stripped rather than stored, so "a\r\nb" is saved as "a\nb" and a
        // null value is saved as an empty ClobDomain, never as null.
        String val = null;
        char[] carriageRtn = { '\r' };
        if (value != null)
            val = value.toString();
        else
            val = "";

        // StringTokenizer drops every '\r' delimiter and returns the text between them;
        // consecutive carriage returns yield no empty tokens, so "x\r\r\ny" becomes "x\ny".
        StringTokenizer st = new StringTokenizer(val, new String(carriageRtn));
        StringBuffer ann = new StringBuffer("");

        // For an empty or all-carriage-return value there are no tokens and the stored annotation
        // is the empty string.
        while (st.hasMoreTokens()) {
            ann.append(st.nextToken());
        }
        setAttributeInternal(PROGRAMANNOTATION,
                             new ClobDomain(ann.toString()));
    }

    /**
     * Gets the attribute value for RowID using the alias name RowID
     */
    public RowID getRowID() {
        return (RowID)getAttributeInternal(ROWID);
    }

    /**
     * Gets the attribute value for LastUpdateDate
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdateDate
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**
     * Gets the attribute value for LastUpdatedBy
     */
    public oracle.jbo.domain.Number getLastUpdatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdatedBy
     */
    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**
     * Gets the attribute value for CreationDate
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for CreationDate
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**
     * Gets the attribute value for CreatedBy
     */
    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for CreatedBy
     */
    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**
     * Gets the attribute value for LastUpdateLogin
     */
    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdateLogin
     */
    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps each attribute index to its typed getter; indexes outside 0 to 8 are handled by the
        // superclass.
        switch (index) {
        case APPLICATIONID:
            return getApplicationId();
        case CONCURRENTPROGRAMID:
            return getConcurrentProgramId();
        case PROGRAMANNOTATION:
            return getProgramAnnotation();
        case ROWID:
            return getRowID();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case CREATEDBY:
            return getCreatedBy();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // ROWID has no case here, so a generic set on that index reaches the superclass instead of
        // a typed setter.
        switch (index) {
        case APPLICATIONID:
            setApplicationId((oracle.jbo.domain.Number)value);
            return;
        case CONCURRENTPROGRAMID:
            setConcurrentProgramId((oracle.jbo.domain.Number)value);
            return;
        case PROGRAMANNOTATION:
            // Generic writes to the annotation also pass through setProgramAnnotation, so they get
            // the same carriage-return removal and null handling.
            setProgramAnnotation((ClobDomain)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((oracle.jbo.domain.Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case CREATEDBY:
            setCreatedBy((oracle.jbo.domain.Number)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((oracle.jbo.domain.Number)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }
}
