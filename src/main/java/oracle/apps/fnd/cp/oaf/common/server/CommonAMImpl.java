/*
 * Holds application module helpers for request pages. Small wrappers take the JDBC connection of
 * the module's transaction and delegate MLS checks and application id and short-name lookups to
 * utility classes. A mode classifier reads the root module's name. copyDeliveryOptions loads the
 * delivery options of an earlier request and replays each one as a row in the matching view object
 * through invokeMethod("insertData"). The mode decides whether copyFromID is treated as a request
 * set program id or a request id, and whether set context values are added to each inserted row.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.program.ProgramUtils;
import oracle.apps.fnd.cp.request.RequestDeliveryOptions;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class CommonAMImpl extends OAApplicationModuleImpl {
  public static final String RCS_ID =
    "$Header: CommonAMImpl.java 120.0.12020000.5 2013/12/03 20:09:53 devuser2 noship $";

  /**
   * Evaluated once at class initialization, which registers RCS_ID with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

  /**
   * Uses the JDBC connection of this module's transaction and boxes the boolean that ProgramUtils
   * returns.
   */
  public Boolean programIsMLS(String app_shortname, String prog_shortname) {
    OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = txn.getJdbcConnection();
    boolean result = ProgramUtils.programIsMLS(conn, app_shortname, prog_shortname);
    return new Boolean(result);
  }

  public Boolean requestIsMLS(String requestID) {
    OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = txn.getJdbcConnection();
    boolean result = CpUtil.requestIsMLS(conn, requestID);
    return new Boolean(result);
  }

  /**
   * The -1 initial value is never returned after a failure, because a SQLException is rethrown as
   * an OAException carrying its message. Otherwise the result is whatever CpUtil returns.
   */
  public int getApplicationIdByShortName(String name) {
    OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = txn.getJdbcConnection();
    int appId = -1;
    try {
      appId = CpUtil.getApplicationIdByShortName(conn, name);
    } catch (SQLException e) {
      throw new OAException(e.getMessage());
    }
    return appId;
  }
  public String getApplicationShortNameById(int id) {
    OADBTransactionImpl txn = (OADBTransactionImpl)getOADBTransaction();
    Connection conn = txn.getJdbcConnection();
    String name = null;
    try {
      name = CpUtil.getApplicationShortNameById(conn, id);
    } catch (SQLException e) {
      throw new OAException(e.getMessage());
    }
    return name;
  }

  /**
   * Classifies the root module by substrings of its name, and order matters. For example,
   * "ViewRequestAM" contains both "ViewRequest" and "Request", so it must meet the ViewRequest
   * test first to become REPRINT and not SINGLE. Matching is case-sensitive, and a blank or null
   * name, or a name with none of the substrings, yields "".
   */
  public String getSubmissionMode() {
    String mode = "";
    OAApplicationModule am = 
      (OAApplicationModule)(this.getRootApplicationModule());
    String objectName = am.getName();
    if( !CpUtil.isStringBlankOrNull( objectName ) ) {
      if (objectName.contains("RSet"))
        mode = "SET";
      else if (objectName.contains("ViewRequest"))
        mode = "REPRINT";
      else if (objectName.contains("Request")) {
        mode = "SINGLE";
      }
    }    
    return mode;
  }

  /**
   * Replays the delivery options of an earlier request into the given view objects, one insertData
   * call per option, with the target view object chosen by the option's type letter. eMailBodyVO
   * may be null and is then skipped; every other view object is used without a null check.
   */
  public void copyDeliveryOptions(oracle.jbo.domain.Number copyFromID,
                                  OAViewObjectImpl eRbsDeliveryOptionsVO,
                                  OAViewObjectImpl eMailBodyFromFileVO,
                                  OAViewObjectImpl eMailBodyVO,
                                  OAViewObjectImpl faxOptionsVO,
                                  OAViewObjectImpl indirectPrintOptionsVO,
                                  OAViewObjectImpl s3PrintOptionsVO,
                                  OAViewObjectImpl conditionalPrintOptionsVO,
                                  OAViewObjectImpl customOptionsVO) throws OAException {
            OAApplicationModule am =  (OAApplicationModule)this.getRootApplicationModule();
            OADBTransactionImpl txn = (OADBTransactionImpl)am.getOADBTransaction();
            Connection conn = txn.getJdbcConnection();     

            // Only SET counts as set mode here; REPRINT, SINGLE and "" all take the single-request
            // paths below.
            boolean isSet = "SET".equals(getSubmissionMode());


            // A max fetch size of 0 keeps each view object from fetching database rows, so it
            // holds only the rows inserted below. eMailBodyVO is not included in these resets.
            if( eRbsDeliveryOptionsVO.getMaxFetchSize() != 0 ) 
                eRbsDeliveryOptionsVO.setMaxFetchSize(0); 

            if( eMailBodyFromFileVO.getMaxFetchSize() != 0 ) 
                eMailBodyFromFileVO.setMaxFetchSize(0); 

            if( faxOptionsVO.getMaxFetchSize() != 0 ) 
                faxOptionsVO.setMaxFetchSize(0); 

            if( indirectPrintOptionsVO.getMaxFetchSize() != 0 ) 
                indirectPrintOptionsVO.setMaxFetchSize(0); 

            if( s3PrintOptionsVO.getMaxFetchSize() != 0 ) 
                s3PrintOptionsVO.setMaxFetchSize(0); 

            if( conditionalPrintOptionsVO.getMaxFetchSize() != 0 ) 
                conditionalPrintOptionsVO.setMaxFetchSize(0); 

            if( customOptionsVO.getMaxFetchSize() != 0 ) 
                customOptionsVO.setMaxFetchSize(0); 

            // The program and stage names stay null outside set mode but are still passed to the P
            // and S/T inserts.
            String uCPName = null, uStageName = null;
            // Ensures that in single mode the email body row is inserted once, from the first E
            // option, provided eMailBodyVO is not null.
            boolean firstTime = true;    
            oracle.jbo.domain.Number requestSetProgramId;

            oracle.jbo.domain.Number requestID;
            // In set mode, copyFromID is a request set program id, and the request to copy from is
            // read from the first row of RSetCopyProgramDetailsVO1 whose RequestSetProgramId
            // equals it. That row also supplies the program and stage names.
            if( isSet ) {
                OAViewObjectImpl vo = 
                    (OAViewObjectImpl)am.findViewObject("RSetCopyProgramDetailsVO1"); 
                OAViewRowImpl vr = (OAViewRowImpl)vo.getFirstFilteredRow( "RequestSetProgramId", copyFromID );
                requestID = (oracle.jbo.domain.Number)vr.getAttribute( "RequestId" );
                uCPName = (String)vr.getAttribute( "UserConcurrentProgramName" );
                uStageName = (String)vr.getAttribute( "UserStageName" );
                requestSetProgramId = copyFromID;
            }
            else {
                //If in single mode, copyFromId contains the REQUEST_ID
                requestID = copyFromID;
                // Outside set mode the set program id is 0, and it still reaches the P and S/T
                // inserts.
                requestSetProgramId = new oracle.jbo.domain.Number(0);
            }
            // The jbo Number is narrowed with intValue before the options of that request are
            // loaded.
            RequestDeliveryOptions rdo = new RequestDeliveryOptions(conn, requestID.intValue());

            // In each entry, slot 0 is a one-letter delivery type and the meaning of the later
            // slots depends on that letter. Letters not handled below are skipped without effect.
            java.util.List<Serializable[]> rdoRbsArray = rdo.getDeliveryOptions();
            for (Serializable[] data : rdoRbsArray) {
                // The printer list view object is used only by the P and F branches, which use it
                // to turn the short name in data[1] into a full delivery name.
                OAViewObjectImpl printerLovVO = (OAViewObjectImpl)am.findViewObject("IPPPrinterLOVVO");
                String[] ippPrinterArr = new String[1];
                // A P option inserts ten values: the resolved name, data[1..4] with nulls in the
                // fourth and seventh positions, and the set context. The Class array names each
                // parameter type so the intended insertData signature is chosen even when values
                // are null.
                if ("P".equals(data[0])) {
                    ippPrinterArr[0] = (String)data[1];
                    final String printerFullName = (String)printerLovVO.invokeMethod("getDeliveryName", ippPrinterArr);
                    eRbsDeliveryOptionsVO.invokeMethod("insertData",
              new Serializable[] {printerFullName,
                                  data[1],
                                  data[2],
                                  null,
                                  data[3],
                                  data[4],
                                  null,
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName},
              new Class[] {String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          oracle.jbo.domain.Number.class,
                          String.class,
                          String.class });     
                }
                else if ("E".equals(data[0])) {
                    // In single mode, the first E option also fills the email body with data[2]
                    // then data[1], reversed order. Each E option, the first included, adds a
                    // from-file row from data[3] and data[4].
                    if (!isSet){
                        if (firstTime) {
                            if( eMailBodyVO != null ) {
                                eMailBodyVO.invokeMethod("insertData",
                  new Serializable[] { data[2],
                                       data[1]});
                                firstTime = false;
                            }
                        }

                        eMailBodyFromFileVO.invokeMethod("insertData",
              new Serializable[] { data[3],
                                   data[4]});

                    } else {
                        // In set mode, each E option becomes one from-file row carrying all four
                        // fields and the set context, and eMailBodyVO is not used.
                        eMailBodyFromFileVO.invokeMethod("insertData",
              new Serializable[] {data[2],
                                  data[1],
                                  data[3],
                                  data[4],
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName },
              new Class[] {String.class,
                          String.class,
                          String.class,
                          String.class,
                          oracle.jbo.domain.Number.class,
                          String.class,
                          String.class });
                    }
                }  else if ("F".equals(data[0])) {
                    // An F option resolves its name exactly as a P option does. The set branch
                    // appends the set context and passes explicit parameter types, while the
                    // single branch passes five values only.
                    ippPrinterArr[0] = (String)data[1];
                    final String printerFullName = (String)printerLovVO.invokeMethod("getDeliveryName", ippPrinterArr);
                    if (!isSet) {
                        faxOptionsVO.invokeMethod("insertData",
              new Serializable[] {printerFullName,
                                  data[1],
                                  data[2],
                                  data[3],
                                  data[4] }); 
                    } else {
                        faxOptionsVO.invokeMethod("insertData",
              new Serializable[] {printerFullName,
                                  data[1],
                                  data[2],
                                  data[3],
                                  data[4],
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName },
              new Class[] {String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          oracle.jbo.domain.Number.class,
                          String.class,
                          String.class });
                    }
                } else if ("S".equals(data[0]) || "T".equals(data[0])) {
                    // The two flags are always opposite: S gives flag "Y" and saveFlag "no", T
                    // gives flag "N" and saveFlag "yes". data[3] is not copied, and null takes its
                    // place in the third position.
                    String flag = "S".equals(data[0])?"Y":"N";
                    String saveFlag = "Y".equals(flag)?"no":"yes";
                    indirectPrintOptionsVO.invokeMethod("insertData",
              new Serializable[] { data[1],
                                   data[2],
                                   null,
                                   data[4],
                                   data[5],
                                   flag,
                                   saveFlag,
                                   requestSetProgramId,
                                   uCPName,
                                   uStageName },
              new Class[] { String.class,
                           String.class,
                           String.class,
                           String.class,
                           String.class,
                           String.class,
                           String.class,
                           oracle.jbo.domain.Number.class,
                           String.class,
                           String.class });

                }  else if ("W".equals(data[0])) {
                    // A W option copies data[1] through data[7]. In set mode it appends the set
                    // context with explicit types so the longer insertData signature is chosen.
                    if (!isSet) {
                        s3PrintOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1],
                            data[2],
                            data[3],
                            data[4],
                            data[5],
                            data[6],
                            data[7] }); 
                    } else {            
                        s3PrintOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1],
                                  data[2],
                                  data[3],
                                  data[4],
                                  data[5],
                                  data[6],
                                  data[7],
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName },
              new Class[] {String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          oracle.jbo.domain.Number.class, String.class, String.class});
                    }
                }        else if ("H".equals(data[0])) {
                    // An H option copies data[1] through data[8], with the set context appended in
                    // set mode, following the same pattern as W.
                    if (!isSet) {
                        conditionalPrintOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1],
                                  data[2],
                                  data[3],
                                  data[4],
                                  data[5],
                                  data[6],
                                  data[7],
                                  data[8]});
                    } else {
                        conditionalPrintOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1],
                                  data[2],
                                  data[3],
                                  data[4],
                                  data[5],
                                  data[6],
                                  data[7],
                                  data[8],
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName },
              new Class[] {String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          String.class,
                          oracle.jbo.domain.Number.class, String.class, String.class});
                    }
                } else if ("C".equals(data[0])) {
                    // A C option carries a single value, data[1], plus the set context in set
                    // mode.
                    if (!isSet) {
                        customOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1]});
                    } else {
                        customOptionsVO.invokeMethod("insertData",
              new Serializable[] {data[1],
                                  requestSetProgramId,
                                  uCPName,
                                  uStageName },
              new Class[] {String.class,
                          oracle.jbo.domain.Number.class, String.class, String.class});
                    }
                } else if ("B".equals(data[0])) { // for burst
                    // A B option inserts no row and only marks the transaction with tBURSTOUTPUT =
                    // "T". Several B options leave the same value.
                    txn.putValue("tBURSTOUTPUT", "T");

                }
            }
        }

    /**
     * Launches the framework's test harness for this package with the CommonAMLocal configuration.
     */
    public static void main(String[] args) {
        launchTester("oracle.apps.fnd.cp.oaf.common.server", "CommonAMLocal");
    }
}
