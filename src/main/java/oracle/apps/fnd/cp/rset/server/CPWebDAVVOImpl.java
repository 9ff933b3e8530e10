/*
 * Builds rows of WebDAV delivery settings, each a CPWebDAVVORowImpl tagged with a request set
 * program id, program name and stage name. handleInsertRow appends a row holding only those three
 * tags at the end of the row set. insertData also fills host, directory, port, credentials,
 * encoding and auth type, then inserts without moving the cursor. Unlike CPHttpVOImpl, neither
 * method sets a default port.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CPWebDAVVOImpl extends OAViewObjectImpl
{
  public static final String  RCS_ID="$Header: CPWebDAVVOImpl.java 120.0.12020000.2 2013/04/30 20:56:33 rsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**This is the default constructor (do not remove)
   */
  public CPWebDAVVOImpl()
  {
  }
  
    public void handleInsertRow(Number requestSetProgramId, String userProgName, String stageName)
    {
       CPWebDAVVORowImpl webdavGenVORowImpl = (CPWebDAVVORowImpl)createRow();
       webdavGenVORowImpl.setRequestSetProgramId(requestSetProgramId);    
       webdavGenVORowImpl.setUserProgName(userProgName);
       webdavGenVORowImpl.setStageName(stageName);
       // Moving to the last row and one step past it puts the cursor after all rows, so insertRow
       // adds the new row at the end.
       this.last();
       this.next();
       insertRow(webdavGenVORowImpl); 
    }
  
    public void insertData(String hostname, String remoteDirectory, String port, String username,                                
                           String password,String authType, String encoding,Number requestSetProgramId, String userProgName,String stageName) {
      
      CPWebDAVVORowImpl davCPVORowImpl =  (CPWebDAVVORowImpl)createRow();
        
      davCPVORowImpl.setHostname( hostname );
        
        davCPVORowImpl.setUsername(username);      
        davCPVORowImpl.setPassword(password);        
        
        davCPVORowImpl.setRemoteDirectory( remoteDirectory );
        // If new Number(port) throws SQLException, the empty catch lets the row be inserted with
        // Port unset.
        try{
            davCPVORowImpl.setPort(new Number(port));
        }catch(SQLException sqlEx){}
        davCPVORowImpl.setEncoding(encoding);    
        davCPVORowImpl.setAuthType(authType);             
        
        davCPVORowImpl.setRequestSetProgramId(requestSetProgramId);
        davCPVORowImpl.setUserProgName(userProgName);
        davCPVORowImpl.setStageName(stageName);
        
        this.insertRow(davCPVORowImpl);
         
      }
}
