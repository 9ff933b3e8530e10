/*
 * Backs a view object whose rows hold a custom delivery name and a language label. insertData
 * fetches the translated label for the FND message CONC-ALL LANGUAGES through the application
 * module's MessageTranslationVO, then creates a row. Only when a delivery id is given does it fill
 * the name, looked up in FND_CP_DELIVERY_OPTIONS by getCustomDeliveryName, and the label.
 * handleInsertRow calls it with null, so a default insert leaves both attributes empty.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPCustomVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CPCustomVOImpl.java 120.0.12020000.4 2013/09/09 15:25:08 rmiller ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");
  
  
  /**This is the default constructor (do not remove)
   */
  public CPCustomVOImpl()
  {
  }

  /**
   * Generated method handleInsertRow
   */
  public void handleInsertRow()
  {
	  insertData(null);
  }
  
  public void insertData(String deliveryId)
  {
	  OAViewObjectImpl translationVO = (OAViewObjectImpl)((OAApplicationModule)getApplicationModule()).
		findViewObject("MessageTranslationVO");
	  String language = (String)translationVO.invokeMethod("getMessageTranslation",new Serializable[]{"FND","CONC-ALL LANGUAGES"});
	  
	  CPCustomVORowImpl row = (CPCustomVORowImpl)createRow();
	  
	  // With a null id neither attribute is set, even though the label was already fetched.
	  if( deliveryId != null)
	  {
		  row.setCustomDeliveryName(getCustomDeliveryName(deliveryId));
		  row.setLanguage(language);
	  }
	  insertRow(row);
	  
  }
  
  public String getCustomDeliveryName(String deliveryId) 
  {
     	final String SQL = "select delivery_name from FND_CP_DELIVERY_OPTIONS where delivery_id = :1";
			
		Connection conn = ((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
		
     	PreparedStatement ps = null;
     	ResultSet rs = null;
     
		try {
	     
			ps = conn.prepareStatement(SQL);    
			// A non-numeric id such as "abc" fails in parseInt and reaches the caller as an
			// OAException through the catch below, while "12" binds the integer 12.
			ps.setInt(1,Integer.parseInt(deliveryId));
			rs = ps.executeQuery();

			String deliveryName = null;
			// Only the first matching row is read, and no match returns null.
			if ( rs.next() )
			{
				deliveryName = rs.getString("delivery_name");
			}
			
			rs.close();
			ps.close();
			
			return deliveryName;
		}
		catch (Exception e)
		{
			throw new OAException(e.getMessage());
		}
		finally
		{
			if (ps != null)
			{
				try
				{
					ps.close();
				}
				catch (SQLException e)
				{
				}
			}
			
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
				}
			}
		}
  }

}
