package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * ---------------------------------------------------------------------
 * ---  FNDObjectInstanceSetVORowImpl.java   ---
 * ---                                                               ---
 * ---------------------------------------------------------------------
================================================================================
 ========*/


public class FNDObjectInstanceSetVORowImpl extends OAViewRowImpl {
 
    //  ---------------------------------------------------------------------
    //  ---    File version info
    //  ---------------------------------------------------------------------
    public static final String RCS_ID = "$Header: FNDObjectInstanceSetVORowImpl.java 120.0.12020000.1 2013/12/27 10:23:18 devuser noship $";
 
    //  ---    Registers a version string with OAM/AOL.
    public static final boolean RCS_ID_RECORDED = 
                VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
  /**
   * This is the default constructor.
   */
  public FNDObjectInstanceSetVORowImpl() {
  }


    //  ---    Instance Set Id 'InstanceSetId'
 
    /**
     * Gets InstanceSetId using the alias name InstanceSetId
     */
    public oracle.jbo.domain.Number getInstanceSetId() {
        // The cast assumes INSTANCESETID holds an oracle.jbo.domain.Number; another type throws
        // ClassCastException.
        return (oracle.jbo.domain.Number) getAttributeInternal(INSTANCESETID);
    }

    /**
     * Sets <code>value</code> as attribute value for InstanceSetId using the alias name InstanceSetId
     */
    public void setInstanceSetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INSTANCESETID, value);
    }

    /**
     * Returns the value of the attribute at the given index through its accessor.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Only INSTANCESETID is read through its getter; every other index falls to the
        // superclass.
        switch (index) {
        case INSTANCESETID:
            return getInstanceSetId();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * Refer to getAttrInvokeAccessor().
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // All writes by index, INSTANCESETID included, go to the superclass instead of
        // setInstanceSetId.
        switch (index) {
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    //  ---------------------------------------------------------------------
    //  ---    General Attribute Indices                                  ---
    //  ---------------------------------------------------------------------

    public static final int INSTANCESETID = 0;
}
