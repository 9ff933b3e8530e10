package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * ---------------------------------------------------------------------
 * ---                                                               ---
 * --- FNDMenusVORowImpl.java                           ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
=========*/


public class FNDMenusVORowImpl extends OAViewRowImpl {
 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDMenusVORowImpl.java 120.0.12020000.1 2013/12/27 10:19:34 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
    /**
     * This is the default constructor.
     */
    public FNDMenusVORowImpl() {
    }

    //  ---------------------------------------------------------------------
    //  ---    Attribute Accessors, Mutators
    //  ---------------------------------------------------------------------

    //  ---    MenuId 'MenuId'
 
    /**
     * Gets MenuId using the alias name MenuId
     */
    public oracle.jbo.domain.Number getMenuId() {
        // The cast assumes the attribute at MENUID holds an oracle.jbo.domain.Number; any other
        // type throws ClassCastException.
        return (oracle.jbo.domain.Number) getAttributeInternal(MENUID);
    }

    /**
     * Sets <code>value</code> as attribute value for MenuId using the alias name MenuId
     */
    public void setMenuId(oracle.jbo.domain.Number value) {
        setAttributeInternal(MENUID, value);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void sampleFNDMenusVORowImplExportable() {
    }

    /**
     * Empty body; value is ignored.
     */
    public void sampleFNDMenusVORowImplExportable2(String value) {
    }

    //  ---------------------------------------------------------------------
    //  ---    Working with Dynamic Attributes                            ---
    //  ---------------------------------------------------------------------

    /**
     * Returns the value of the attribute at the given index through its accessor.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Index-based reads route MENUID through getMenuId so any logic put there also applies;
        // other indices go to the superclass.
        switch (index) {
        case MENUID:
            return getMenuId();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * Refer to getAttrInvokeAccessor().
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // No attribute is set through its own mutator here; every index, MENUID included, is
        // handed to the superclass.
        switch (index) {
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    //  ---------------------------------------------------------------------
    //  ---    General Attribute Indices                                  ---
    //  ---------------------------------------------------------------------

    public static final int MENUID = 0;
}
