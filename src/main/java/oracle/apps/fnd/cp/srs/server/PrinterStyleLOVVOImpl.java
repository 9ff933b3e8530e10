/*
 * View object for printer style lookups whose initQuery only sets the where-clause binds; the
 * caller must run the query afterwards.
 */
package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class PrinterStyleLOVVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID=
        "$Header: PrinterStyleLOVVOImpl.java 120.0 2005/05/07 06:55:35 devuser ship $";
	public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

	/**This is the default constructor (do not remove)
	 */
	public PrinterStyleLOVVOImpl()
	{
	}


  public void initQuery(String AppID, String LangID , String PrinterTypeName) {

   Object[] bindVars=new Object[4];

   // A null or non-numeric id makes parseInt throw NumberFormatException before any bind is set.
   int langIdValue = Integer.parseInt(LangID);
   bindVars[0] = new Integer(langIdValue);

   int appIdValue = Integer.parseInt(AppID);
   bindVars[1] = new Integer(appIdValue);

   // The printer type fills both remaining slots, so LangID "1", AppID "0" and type "X" give binds
   // [1, 0, "X", "X"].
   bindVars[2] = PrinterTypeName;
   bindVars[3] = PrinterTypeName;

   setWhereClauseParams(bindVars);

  }

}
