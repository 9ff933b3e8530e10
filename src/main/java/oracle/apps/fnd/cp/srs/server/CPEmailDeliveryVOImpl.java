/*
 * Creates email delivery rows. insertData looks up the translated label for the FND message
 * CONC-ALL LANGUAGES through the application module's MessageTranslationVO, then stores it with
 * the given To and Cc recipient strings on a new row and inserts it. handleInsertRow routes the
 * framework's default insert through insertData with null recipients, so even a blank row carries
 * the label.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPEmailDeliveryVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CPEmailDeliveryVOImpl.java 120.0.12020000.3 2013/07/20 00:14:09 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  
  
  /**
   * This is the default constructor (do not remove)
   */
  public CPEmailDeliveryVOImpl()
  {
  }

  /**
   * Generated method handleInsertRow
   */
  public void handleInsertRow()
  {
	  insertData(null, null);
  }
 
  public void insertData(String toRecipients, String ccRecipients)
  {
	  OAViewObjectImpl translationVO = (OAViewObjectImpl)((OAApplicationModule)getApplicationModule()).
		findViewObject("MessageTranslationVO");
	  String language = (String)translationVO.invokeMethod("getMessageTranslation",new Serializable[]{"FND","CONC-ALL LANGUAGES"});
	  
	  CPEmailDeliveryVORowImpl row = (CPEmailDeliveryVORowImpl)createRow();
	  row.setToRecipients(toRecipients);
	  row.setCcRecipients(ccRecipients);
	  row.setLanguage(language);
	  
	  insertRow(row);  
  }

}
