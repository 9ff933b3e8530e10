/*
 * View object for printer styles, cached by PrinterStyleLOVAMImpl, whose four bind values
 * initQuery sets.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterStyleLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: PrinterStyleLOVVOImpl.java 120.0 2006/05/25 07:19:29 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  public PrinterStyleLOVVOImpl()
  {

  }


	public void initQuery(String userId,String userPrinterStyle,String controlFilter)
	{

  
	Object [] params = new Object[4];
	// Style binds first though passed second: ("1001","5","A") gives [5, 1001, A, A]; a
	// non-numeric or null number throws NumberFormatException before any binding.
	params[0] = new Integer(Integer.parseInt(userPrinterStyle));
	params[1] = new Integer(Integer.parseInt(userId));
	params[2] = controlFilter;
	params[3] = controlFilter;

  this.setWhereClauseParams(params);	
	

		
	}

}
