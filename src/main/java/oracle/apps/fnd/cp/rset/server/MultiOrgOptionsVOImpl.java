/*
 * Builds an operating-unit choice list in memory: insertData copies the first row of
 * MultiOrgUnitVO, then, when the DEFAULT_ORG_ID profile names an organization found in
 * mo_glob_org_access_tmp after mo_global.init('M') runs, appends that organization as a second
 * row.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class MultiOrgOptionsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: MultiOrgOptionsVOImpl.java 120.2 2006/02/20 02:48:47 dev03 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  
	/**
   * This is the default constructor (do not remove).
   */
  public MultiOrgOptionsVOImpl() 
	{
  }
  
  public void insertData()
	{
	 
	 try
	 {
		
		// Fetch size zero keeps query rows out; each call appends after any rows already present.
		if (getMaxFetchSize() != 0)
		{
		 setMaxFetchSize(0);
		}

	  OAViewRowImpl row = (OAViewRowImpl)createRow();
    Object orgId = null;
    Object orgName = null;
       
		MultiOrgUnitVOImpl multiOrgVO = (MultiOrgUnitVOImpl)getApplicationModule().findViewObject("MultiOrgUnitVO");
		
		orgId = multiOrgVO.first().getAttribute(0);
		orgName = multiOrgVO.first().getAttribute(1);
		
	  row.setAttribute("OrgId", orgId);
		row.setAttribute("OrgName", orgName);

    // Moving past the last row makes insertRow place the new row at the end.
    last();
		next();
		insertRow(row);

		
	//get the name of the default org id
     
   OADBTransactionImpl dbTxn = (OADBTransactionImpl)getDBTransaction();		
   String drvOrgIdStr = dbTxn.getProfile("DEFAULT_ORG_ID");		
    // An unset or empty profile ends the method with just the first row.
    if ((drvOrgIdStr == null) || ("".equals(drvOrgIdStr)))
    {
      return;
    }  
		int orgValue = Integer.parseInt(drvOrgIdStr);
      
    String drvOrgName = null;		
		// Step 1. do MO_GLOBAL.init()
	  String plSql = "DECLARE BEGIN mo_global.init('M'); end;";
	
    CallableStatement st = dbTxn.createCallableStatement(plSql, 1);
	  st.execute();

	  // The id is spliced in from the parsed int, e.g. profile "204" gives organization_id =204; a
	  // non-numeric profile fails earlier in parseInt.
	  String sql = "select organization_name from mo_glob_org_access_tmp where organization_id =" +  orgValue;
		Statement stmt = dbTxn.createStatement(1);
		ResultSet rset = stmt.executeQuery(sql);	
	  if(rset.next())
	  { 
     drvOrgName = rset.getString("organization_name");
    }	
	if (drvOrgName != null && !"".equals(drvOrgName))
	{
		if (getMaxFetchSize() != 0)
		{
		 setMaxFetchSize(0);
		}
		
		OAViewRowImpl drvOrgRow = (OAViewRowImpl)createRow();
    String drvOrgId = drvOrgIdStr;
		
	  drvOrgRow.setAttribute("OrgId", drvOrgId);
		drvOrgRow.setAttribute("OrgName", drvOrgName);

    last();
		next();
		insertRow(drvOrgRow);

	}	
	 rset.close();
	 stmt.close();
	 st.close();

	}catch (Exception e) 
	{
	  // Any exception above, such as a parse or SQL failure, is rethrown as an OAException
	  // carrying only its message.
	  throw new OAException(e.getMessage());
	}
	}	



}
