/*
 * Builds rows of HTTP delivery settings and inserts them into this view object. Each row is a
 * CPHttpVORowImpl tagged with a request set program id, a program name and a stage name.
 * handleInsertRow adds an entry with port 80 at the end of the row set. insertData copies a full
 * set of connection values and inserts without moving the cursor first.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CPHttpVOImpl
  extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CPHttpVOImpl.java 120.0 2011/04/01 10:16:22 jdoe noship $";
  public static final boolean RCS_ID_RECORDED;


  /**This is the default constructor (do not remove)
   */
  public CPHttpVOImpl()
  {
  }

  public void handleInsertRow(Number requestSetProgramId, String userProgName, String stageName)
  {
     CPHttpVORowImpl httpGenVORowImpl = (CPHttpVORowImpl)createRow();
     // Port is set by attribute name, not through setPort. The value goes in as a Number,
     // as in insertData.
     httpGenVORowImpl.setAttribute("Port", new Number(80));
     httpGenVORowImpl.setRequestSetProgramId(requestSetProgramId);    
     httpGenVORowImpl.setUserProgName(userProgName);
     httpGenVORowImpl.setStageName(stageName);
     // Stepping to the last row and then past it leaves the cursor after every existing row, so
     // insertRow appends the new row at the end.
     this.last();
     this.next();
     insertRow(httpGenVORowImpl); 
  }
  
  public void insertData(String hostname, String remoteDirectory, String port, String username,                                
                         String password,String authType, String encoding, String method,Number requestSetProgramId, String userProgName,String stageName) {
    
    CPHttpVORowImpl httpCPVORowImpl =  (CPHttpVORowImpl)createRow();
      
    httpCPVORowImpl.setHostname( hostname );
      
      httpCPVORowImpl.setUsername(username);      
      httpCPVORowImpl.setPassword(password);
      
      
      httpCPVORowImpl.setRemoteDirectory( remoteDirectory );
      // If new Number(port) throws SQLException, the empty catch leaves Port unset and the row is
      // still inserted. For example, a port of "8080" stores 8080.
      try{
          httpCPVORowImpl.setPort(new Number(port));
      }catch(SQLException sqlEx){}
      httpCPVORowImpl.setEncoding(encoding);    
      httpCPVORowImpl.setAuthType(authType);
      httpCPVORowImpl.setMethod(method);     
      
      httpCPVORowImpl.setRequestSetProgramId(requestSetProgramId);
      httpCPVORowImpl.setUserProgName(userProgName);
      httpCPVORowImpl.setStageName(stageName);
      this.insertRow(httpCPVORowImpl);
       
    }

  static
  {
    RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  }
}
