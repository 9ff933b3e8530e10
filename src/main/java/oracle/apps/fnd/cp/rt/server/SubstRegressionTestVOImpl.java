package oracle.apps.fnd.cp.rt.server;

/******************************************************************
   Substitution View Object for RegressionTestVO.
 ******************************************************************/
public class SubstRegressionTestVOImpl extends RegressionTestVOImpl
{
    public static final String RCS_ID=
                "$Header: SubstRegressionTestVOImpl.java 120.0 2005/10/28 05:07 builduser noship $";

    /**
     * This is the default constructor (do not remove).
     */
    public SubstRegressionTestVOImpl()
    {
    }
}
