/*
 * View object for a printer list whose query bind values are supplied by initQuery.
 */
package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterLOVVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: PrinterLOVVOImpl.java 120.0 2006/05/25 07:10:00 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public PrinterLOVVOImpl() {
  }

	
	public void initQuery(String userPrinterStyle,String userUserId)
	{

  
	// Positional order is style, then the user id three times, e.g. ("P1","1001") gives [P1, 1001,
	// 1001, 1001]; setWhereClauseParams only stores them until the query executes.
	Object [] params = new Object[4];
	params[0] = userPrinterStyle;
	params[1] = userUserId;
	params[2] = userUserId;
	params[3] = userUserId;

  this.setWhereClauseParams(params);	
	
	
	}


}
