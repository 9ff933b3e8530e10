package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*******************************************************************************
 ***
 ***  View Object class for the Onsite Concurent Program Info.
 ***
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        OnsiteNodeNameVOImpl
// ---    Description: View Object class for the Onsite Concurent Program Info.
// ---------------------------------------------------------------------
public class OnsiteNodeNameVOImpl extends OAViewObjectImpl
{
    /**
     * The header string is recorded through VersionInfo when the class is initialized.
     */
    public static final String RCS_ID = "$Header: OnsiteNodeNameVOImpl.java 120.2 2007/12/10 22:46:34 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     * This is the default constructor (do not remove)
     */
    public OnsiteNodeNameVOImpl()
    {
    }


    /**
     * Index of the PROGRAMAPPLICATIONID attribute in this view object. It must match the
     * attribute's position in the view definition.
     */
    public static final int PROGRAMAPPLICATIONID = 0;
                        

}
