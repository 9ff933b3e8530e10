/*
 * Creates HTTP delivery rows. insertData fetches the translated label for the FND message CONC-ALL
 * LANGUAGES from the application module's MessageTranslationVO. It fills a new row with host, user
 * name, password, remote directory, port, label, encoding, authentication type and method, and
 * inserts it after the existing rows. handleInsertRow supplies port "80" and nulls for everything
 * else, so a blank row starts with that port.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPHttpVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CPHttpVOImpl.java 120.0.12020000.3 2013/07/20 00:12:14 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  
  
  /**This is the default constructor (do not remove)
   */
  public CPHttpVOImpl()
  {
  }

  /**
   * Generated method handleInsertRow
   */
  public void handleInsertRow()
  {
	  insertData(null, null, "80", null, null, null, null, null);
  } 
  
  public void insertData(String hostName, String remoteDirectory, String port, String userName, String pwd, String authType, String encoding, String method)
  {
	  OAViewObjectImpl translationVO = (OAViewObjectImpl)((OAApplicationModule)getApplicationModule()).
		findViewObject("MessageTranslationVO");
	  String language = (String)translationVO.invokeMethod("getMessageTranslation",new Serializable[]{"FND","CONC-ALL LANGUAGES"});
	  
	  CPHttpVORowImpl row = (CPHttpVORowImpl)createRow();  
	  row.setHostname(hostName);
	  row.setUsername(userName);
	  row.setPassword(pwd);
	  row.setRemoteDirectory(remoteDirectory);
	  // Only SQLException from the Number conversion is caught. When it occurs, Port stays unset
	  // and the remaining attributes are still set and inserted.
	  try {
		row.setPort(new oracle.jbo.domain.Number(port));
	  } catch (SQLException e) {
		// ignore
	  }
	  row.setLanguage(language);
	  
	  row.setEncoding(encoding);
	  row.setAuthType(authType);
	  row.setMethod(method);
	  
	  // move to the end of the row set so the new row is inserted last
	  next();
	  last();
	  insertRow(row);  
  }

}
