package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- FNDObjectsVORowImpl.java                              ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/


public class FNDObjectsVORowImpl extends OAViewRowImpl {
 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDObjectsVORowImpl.java 120.0.12020000.1 2013/12/27 09:50:27 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public FNDObjectsVORowImpl() {
    }

   //  ---    Object Id 'ObjectId' 
    /**
     * Gets the attribute value for ObjectId using the alias name ObjectId
     */
    public oracle.jbo.domain.Number getObjectId() {
        // The cast assumes OBJECTID holds an oracle.jbo.domain.Number; another type throws
        // ClassCastException.
        return (oracle.jbo.domain.Number) getAttributeInternal(OBJECTID);
    }

    /**
     * Sets <code>value</code> as attribute value for ObjectId using the alias name ObjectId
     */
    public void setObjectId(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTID, value);
    }


   //  ---    Object Name 'ObjName' 

    /**
     * Gets ObjName using the alias name ObjName
     */
    public String getObjName() {
        // The cast assumes OBJNAME holds a String; another type throws ClassCastException.
        return (String) getAttributeInternal(OBJNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for ObjName using the alias name ObjName
     */
    public void setObjName(String value) {
        setAttributeInternal(OBJNAME, value);
    }


   //  ---    Application Id 'ApplicationId' 
    /**
     * Gets the attribute value for ApplicationId using the alias name ApplicationId
     */
    public oracle.jbo.domain.Number getApplicationId() {
        // The cast assumes APPLICATIONID holds an oracle.jbo.domain.Number; another type throws
        // ClassCastException.
        return (oracle.jbo.domain.Number) getAttributeInternal(APPLICATIONID);
    }

    /**
     * Sets <code>value</code> as attribute value for ApplicationId using the alias name ApplicationId
     */
    public void setApplicationId(oracle.jbo.domain.Number value) {
        setAttributeInternal(APPLICATIONID, value);
    }


    //  ---------------------------------------------------------------------
    //  ---    Working with Dynamic Attributes                            ---
    //  ---------------------------------------------------------------------

    /**
     * Returns the value of the attribute at the given index through its accessor.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Each case must name the same constant its getter reads; a mismatch would return one
        // attribute's value for another's index.
        switch (index) {
        case OBJECTID:
            return getObjectId();
        case OBJNAME:
            return getObjName();
        case APPLICATIONID:
            return getApplicationId();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * Refer to getAttrInvokeAccessor().
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // None of the three attributes is written through its own setter here; every index goes to
        // the superclass.
        switch (index) {
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    //  ---------------------------------------------------------------------
    //  ---    General Attribute Indices                                  ---
    //  ---------------------------------------------------------------------
    public static final int OBJECTID = 0;
    /**
     * Indices run 0, 1, 2 in attribute order; renumbering one without the others would make two
     * getters read the same slot.
     */
    public static final int OBJNAME = 1;
    public static final int APPLICATIONID = 2;

    /**
     * Empty body; arg1 is ignored.
     */
    public void sampleFNDObjectsVORowImplExportable2(String arg1) {
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void sampleFNDObjectsVORowImplExportable() {
    }
    
}
