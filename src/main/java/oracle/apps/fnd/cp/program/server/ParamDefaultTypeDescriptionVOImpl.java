package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/*******************************************************************************
 *** 
 ***  View Object class for the ParamDefaultTypeDescriptionVO
 *** 
 ********************************************************************************/
// ---------------------------------------------------------------------
// ---    File:        ParamDefaultTypeDescriptionVOImpl
// ---    Description: View Object class for the ParamDefaultTypeDescriptionVO
// ---------------------------------------------------------------------
public class ParamDefaultTypeDescriptionVOImpl extends OAViewObjectImpl
{
    /**
     * The header string is recorded through VersionInfo when the class is initialized.
     */
    public static final String RCS_ID = "$Header: ParamDefaultTypeDescriptionVOImpl.java 120.0 2005/05/07 07:02:30 appldev noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**
     * This is the default constructor (do not remove)
     */
    public ParamDefaultTypeDescriptionVOImpl()
    {
    }

    /**
     * Returns the DefaultType value of the first row. If no row matches, it returns null.
     */
    public String initQueryAndGetDefaultType(String defaultTypeValue)
    {

      // Resets any earlier filter so each call starts from an unfiltered query.
      setWhereClause(null);
      setWhereClauseParams(null);

      //This query is based on single bind variable, need to make sure the bind variable
      //is not empty before adding to the query.
      if (defaultTypeValue !=null && !"".equals(defaultTypeValue))
      {
         setWhereClause(" lookup_code=:1");
         setWhereClauseParam(0,defaultTypeValue);
      }

      // When the value is null or empty no filter is set, so the first row of the whole unfiltered
      // result is returned.
      executeQuery();
      if(hasNext())
      {
         Row row = this.next();
        return (String)row.getAttribute("DefaultType");
      }
      else
      {
        return null;
      }

    }

}
