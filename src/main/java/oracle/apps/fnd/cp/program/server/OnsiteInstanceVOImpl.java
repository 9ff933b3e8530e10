package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 *** 
 ***  View Object class for the Onsite Concurent Program Info.
 *** 
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        OnsiteInstanceVOImpl
// ---    Description: View Object class for the Onsite Concurent Program Info.
// ---------------------------------------------------------------------
public class OnsiteInstanceVOImpl extends OAViewObjectImpl
 {
    /**
     * The header string is recorded through VersionInfo when the class is initialized.
     */
    public static final String RCS_ID = "$Header: OnsiteInstanceVOImpl.java 120.1 2007/12/10 22:45:58 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     * This is the default constructor (do not remove)
     */
    public OnsiteInstanceVOImpl()
     {
    }


    /**
     * Index of the PROGRAMAPPLICATIONID attribute in this view object. It must match the
     * attribute's position in the view definition.
     */
    public static final int PROGRAMAPPLICATIONID = 0;
                        

}
