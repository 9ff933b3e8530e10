/*
 * Creates fax delivery rows. insertData gets the translated label for the FND message CONC-ALL
 * LANGUAGES from the application module's MessageTranslationVO. It then copies the delivery name,
 * id, fax number, user name and password onto a new row with that label before inserting it.
 * handleInsertRow passes all nulls, which gives a blank row that still carries the label.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPFaxDeliveryVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CPFaxDeliveryVOImpl.java 120.1.12020000.3 2013/07/20 00:16:33 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  
  
  /**This is the default constructor (do not remove)
   */
  public CPFaxDeliveryVOImpl()
  {
  }

  /**
   * Generated method handleInsertRow
   */
  public void handleInsertRow()
  {
	  insertData(null, null, null, null, null);
  }

  public void insertData(String deliveryName, String deliveryId, String faxNumber, String userName, String pwd)
  {
	  OAViewObjectImpl translationVO = (OAViewObjectImpl)((OAApplicationModule)getApplicationModule()).
		findViewObject("MessageTranslationVO");
	  String language = (String)translationVO.invokeMethod("getMessageTranslation",new Serializable[]{"FND","CONC-ALL LANGUAGES"});
	  
	  CPFaxDeliveryVORowImpl row = (CPFaxDeliveryVORowImpl)createRow();  
	  row.setDeliveryName(deliveryName);
	  row.setDeliveryId(deliveryId);
	  // Any exception from converting the fax number string is swallowed. A value that does not
	  // convert leaves FaxNumber unset, while the other attributes are still filled and the row is
	  // still inserted.
	  try {
		row.setFaxNumber(new oracle.jbo.domain.Number(faxNumber));
	  } catch (Exception e) {
		// ignore
	  }
	  row.setUsername(userName);
	  row.setPassword(pwd);
	  row.setLanguage(language);
	  
	  insertRow(row);  
  }
}
