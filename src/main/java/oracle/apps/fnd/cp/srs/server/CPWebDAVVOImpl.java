/*
 * Builds one row of connection settings (host, port, directory, credentials, auth type, encoding,
 * language) and inserts it into this view object. insertData looks up a translated text through
 * the MessageTranslationVO of the owning application module and sets it as the row's language. It
 * then copies the caller's values into a new CPWebDAVVORowImpl and inserts that row;
 * handleInsertRow calls insertData with every value null.
 */
package oracle.apps.fnd.cp.srs.server;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CPWebDAVVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: CPWebDAVVOImpl.java 120.0.12020000.3 2013/07/20 00:19:09 asmith ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");


    /**This is the default constructor (do not remove)
     */
    public CPWebDAVVOImpl()
    {
    }

    /**
     * Every caller-supplied value passed on is null, so only the looked-up language comes from
     * data.
     */
    public void handleInsertRow()
    {
	String hostname = null, remoteDirectory = null;
	String port = null, encoding = null;
	String authType = null, username = null, password = null;

	insertData(hostname, remoteDirectory, port, username, password, authType, encoding);
    }

    public void insertData(String hostname, String remoteDirectory, String port, String username, String password, String authType, String encoding)
    {
	OAViewObjectImpl jvo;
	CPWebDAVVORowImpl webRow;
	String language;
	OAApplicationModule am = (OAApplicationModule)getApplicationModule();
	jvo = (OAViewObjectImpl)am.findViewObject("MessageTranslationVO");

	Serializable[] parameters = {"FND",
			   "CONC-ALL LANGUAGES"
	};

	language = (String)jvo.invokeMethod("getMessageTranslation", parameters);

	webRow = (CPWebDAVVORowImpl) createRow();
	webRow.setHostname(hostname);
	webRow.setUsername(username);
	webRow.setPassword(password);
	webRow.setRemoteDirectory(remoteDirectory);
	try
	{
	     // The port string is converted to a Number; when the conversion throws SQLException, the
	     // port attribute stays unset and the row is still inserted.
	     webRow.setPort(new oracle.jbo.domain.Number(port));
	}
	catch (SQLException sqle)
	{
	    //The port stays unset when it cannot be converted
	}
	webRow.setLanguage(language);
	webRow.setEncoding(encoding);
	webRow.setAuthType(authType);
        insertRow(webRow);

    }
}
