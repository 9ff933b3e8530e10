/*
 * Backs a wizard that edits grant records (grantee, object, menu, instance set, parameters) in two
 * rowsets, one for submitting requests and one for viewing them. The query methods load a role's
 * rows into either rowset, and the add and remove methods edit those loaded rows. Each add method
 * first resolves an object id, the menu id for FND_CP_REQ_OPS and an instance set id through three
 * lookup view objects, each of which throws OAException when it finds no row. It then scans the
 * rowset for a duplicate before inserting. Changes stay in the module's transaction, since nothing
 * here commits.
 */
package oracle.apps.fnd.cp.secwiz.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.program.server.ApplicationLOVVOImpl;
import oracle.apps.fnd.cp.rset.server.RSetSummaryVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Raw;

public class SecWizardAMImpl extends OAApplicationModuleImpl 
{
  /**
   * Prefix for diagnostic module names, so querySubmitRow logs under
   * "fnd.cp.SecWizardAMImpl.querySubmitRow.begin" and ".end".
   */
  private final String gClassName  = "fnd.cp.SecWizardAMImpl" ;
  /**
   * Version header, registered with VersionInfo when the class is loaded through RCS_ID_RECORDED.
   */
  public static final String RCS_ID="$Header: SecWizardAMImpl.java 120.0.12020000.4 2014/02/11 04:19:25 devone noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove).
   */
  public SecWizardAMImpl()
  {
  }

  /**
   * Container's getter for SubmitReqParamTypeVO1.
   * @return SubmitReqParamTypeVO1.
   */
  public SubmitReqParamTypeVOImpl getSubmitReqParamTypeVO1()
  {
    // Each container getter finds a view object instance by its name in this module and casts it
    // to its implementation class, so the name must match the instance defined for the module.
    return (SubmitReqParamTypeVOImpl)findViewObject("SubmitReqParamTypeVO1");
  }

  /**
   * Container's getter for ApplicationLOVVO1.
   * @return ApplicationLOVVO1.
   */
  public ApplicationLOVVOImpl getApplicationLOVVO1()
  {
    return (ApplicationLOVVOImpl)findViewObject("ApplicationLOVVO1");
  }

  /**
   * Container's getter for ResponsibilityVO1.
   * @return ResponsibilityVO1.
   */
  public ResponsibilityVOImpl getResponsibilityVO1()
  {
    return (ResponsibilityVOImpl)findViewObject("ResponsibilityVO1");
  }

  /**
   * Container's getter for SubmitReqTypeVO1.
   * @return SubmitReqTypeVO1.
   */
  public SubmitReqTypeVOImpl getSubmitReqTypeVO1()
  {
    return (SubmitReqTypeVOImpl)findViewObject("SubmitReqTypeVO1");
  }

  /**
   * Container's getter for ViewReqTypeVO1.
   * @return ViewReqTypeVO1.
   */
  public ViewReqTypeVOImpl getViewReqTypeVO1()
  {
    return (ViewReqTypeVOImpl)findViewObject("ViewReqTypeVO1");
  }


  /**
   * querySubmitRow
   */
  public void querySubmitRow(String roleName) 
  {
    // METHOD_FULL joins gClassName and METHOD into the module name that every diagnostic line of
    // this method uses.
    final String METHOD="querySubmitRow";
    final String METHOD_FULL=gClassName + "." + METHOD;  
    
    // The diagnostics, and the string concatenation they need, run only when logging is enabled at
    // the same level passed to writeDiagnostics.
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                       "Entering Method "+METHOD_FULL,2);

      writeDiagnostics(METHOD_FULL,
                       "roleName="+((roleName==null)?"null":roleName.toString()),2);

    }

    // SubmitReqTypeVOImpl.initQuery binds roleName and executes only while the view object is not
    // prepared for execution, so a repeat call can leave the earlier rows in place.
    getSubmitReqTypeVO1().initQuery(roleName);
    
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                       "Exiting Method "+METHOD_FULL,2);
    }
 
  }

  /**
   * queryViewRow 
   */
  public void queryViewRow(String roleName) 
  {
    final String METHOD="queryViewRow";
    final String METHOD_FULL=gClassName + "." + METHOD;  
    
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                       "Entering Method "+METHOD_FULL,2);

      writeDiagnostics(METHOD_FULL,
                       "roleName="+((roleName==null)?"null":roleName.toString()),2);

    }

    // Passes roleName to ViewReqTypeVOImpl.initQuery, which loads the rows that removeViewRow and
    // addViewRow later scan.
    getViewReqTypeVO1().initQuery(roleName);
    
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                       "Exiting Method "+METHOD_FULL,2);
    }
 
  }

  /**
   * Removes the first submit row matching both parameters.
   */
  public void removeSubmitRow(String parameter1, String parameter2)  
  {

    final String METHOD="removeUserSlice";
    final String METHOD_FULL=gClassName + "." + METHOD;

    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                         "Entering Method "+METHOD_FULL,2);
    }

    OADBTransaction dbTransaction = (OADBTransaction)getDBTransaction();

       // Scans only the rows the submit rowset currently holds, starting from the first, so
       // querySubmitRow should have loaded the role first.
       SubmitReqTypeVOImpl vo = getSubmitReqTypeVO1();
       for (SubmitReqTypeVORowImpl row =(SubmitReqTypeVORowImpl) vo.first();
            row != null; row= (SubmitReqTypeVORowImpl) vo.next())
       {
             
            String P2 = row.getParameter2();
            String P1 = row.getParameter1();
            
            // A row with a null parameter1 or parameter2 is skipped.
            if (P2 != null && P1 != null && P2.equals(parameter2) &&  P1.equals(parameter1))
            {
               // After remove the loop stops, so at most one row goes even if several match;
               // calling again with the same pair removes the next one.
               row.remove();
               break;
            }
       }

    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                         "Exiting Method "+METHOD_FULL,2);
    }

  } 


   /**
   * Adds a submit grant row for the role unless an identical one exists.
   */
  public void addSubmitRow(String rtype,String parameter1,String parameter2,String roleCode,String isetName,String objectName) 
  {
    final String METHOD="addSubmitRow";
    final String METHOD_FULL=gClassName + "." + METHOD;  
    
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                       "Entering Method "+METHOD_FULL,2);

      writeDiagnostics(METHOD_FULL,
                       "roleCode="+((roleCode==null)?"null":roleCode.toString()),2);

    }
    
    // Duplicate checking and insertion both use the same rowset that querySubmitRow loads.
    SubmitReqTypeVOImpl v =  getSubmitReqTypeVO1();

    // All three lookups run before the duplicate scan; if any throws, no row is created. The
    // instance set lookup needs the object id, so getObjectId must run first.
    oracle.jbo.domain.Number objectId =  getObjectId(objectName);
    oracle.jbo.domain.Number menuId = getMenuId("FND_CP_REQ_OPS");
    oracle.jbo.domain.Number instanceSetId = getIsetId(isetName, objectId);
    



    // Set to 1 as soon as a duplicate is found; 0 after the scan means the insert goes ahead.
    int                       userExists=0;
    if (v != null)
    {
                                                          // Loop thru the rowset to find if there is a duplicate
      for (SubmitReqTypeVORowImpl checkRow =(SubmitReqTypeVORowImpl) v.first();
           checkRow != null; checkRow =(SubmitReqTypeVORowImpl) v.next())
      {
        // A duplicate needs grantee key, rtype, parameter1 and parameter2 all equal; a null
        // grantee key or rtype throws, and a row with a null parameter1 or parameter2 is skipped.
        if ( (checkRow.getGranteeKey()).equals(roleCode) && (checkRow.getRtype()).equals(rtype) && checkRow.getParameter1() != null && checkRow.getParameter2() != null && ( checkRow.getParameter1()).equals(parameter1) && (checkRow.getParameter2()).equals(parameter2))
        {
          userExists=1;
          break;
        }
      }
    }

    if (userExists == 0)
    {

      SubmitReqTypeVORowImpl       row;
      OADBTransaction dbTransaction = (OADBTransaction)getDBTransaction();
      // The new row takes the resolved ids together with the caller's role, rtype and parameters.
      row = ( SubmitReqTypeVORowImpl )v.createRow();
      // Every row added here has grantee type "GROUP" and instance type "SET"; roleCode becomes
      // the grantee key.
      row.setGranteeType("GROUP");
      row.setGranteeKey(roleCode);     
      row.setObjectId(objectId);             
      row.setMenuId(menuId);         
      row.setInstanceSetId(instanceSetId);    
      row.setParameter1(parameter1);         
      row.setParameter2(parameter2);   
      // The start date comes from the database clock through the transaction, not from the
      // application server's clock.
      row.setStartDate(dbTransaction.getCurrentDBDate());
      row.setRtype(rtype);
      row.setInstanceType("SET");

      try
      {
        // Building the Raw can throw SQLException; it is rethrown as an OAException, so the row is
        // never inserted.
        row.setGrantGuid(new Raw(System.currentTimeMillis()+""));
      }
      catch ( SQLException e )
      {
        throw new OAException( "SQLException while generating grantGUID", (byte) 0);
      }

      v.insertRow(row);
    }
    else
    {
      // A duplicate raises OAException instead of returning quietly. For example, a second call
      // with the same roleCode, rtype, parameter1 "A" and parameter2 "B" as an existing row fails
      // here.
      throw new OAException ( " Duplicate Rows ",(byte) 0);
    }


    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                       "Exiting Method "+METHOD_FULL,2);
    }
  }

  /**
   * Removes the first view row whose parameter1 matches; a null parameter1 counts as "".
   */
  public void removeViewRow(String parameter1)
  {

    final String METHOD="removeUserSlice";
    final String METHOD_FULL=gClassName + "." + METHOD;

    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                         "Entering Method "+METHOD_FULL,2);
    }


    ViewReqTypeVOImpl  v = getViewReqTypeVO1();

    OADBTransaction dbTransaction = (OADBTransaction)getDBTransaction();

    // Walks the view rowset from its first row; because a null parameter1 is treated as "", a row
    // with no parameter1 matches a call with parameter1 "".
    for (ViewReqTypeVORowImpl row =(ViewReqTypeVORowImpl) v.first();
        row != null; row= (ViewReqTypeVORowImpl) v.next())
     {
             
         String p1 = row.getParameter1();
         if ( p1 == null )

             p1 = "";

         // Do to null pointer vulnerability, do comparisons the other way around with non-null variable first

         if ( p1.equals(parameter1))
         {
            // Removes only the first matching row and stops.
            row.remove();
            break;
         }
     }

    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                         "Exiting Method "+METHOD_FULL,2);
    }

  } 



  /**
   * Adds a view grant row for the role unless a matching one exists.
   */
  public void addViewRow(String rtype,String objectName,String isetName,String roleCode,String parameter1,String parameter2,String paramType) 
  {
    final String METHOD="addViewRow";
    final String METHOD_FULL=gClassName + "." + METHOD;  
    
    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".begin",
                       "Entering Method "+METHOD_FULL,2);

      writeDiagnostics(METHOD_FULL,
                       "roleCode="+((roleCode==null)?"null":roleCode.toString()),2);

    }
    
    // Resolves the same three ids as addSubmitRow, but duplicate rules here depend on rtype.
    ViewReqTypeVOImpl v =  getViewReqTypeVO1();

    oracle.jbo.domain.Number objectId =  getObjectId(objectName);
    oracle.jbo.domain.Number menuId = getMenuId("FND_CP_REQ_OPS");
    oracle.jbo.domain.Number instanceSetId = getIsetId(isetName, objectId);
    



    int                       userExists=0;
    if (v != null)
    {
                                                          // Loop thru the rowset to find if there is a duplicate
      for (ViewReqTypeVORowImpl checkRow =(ViewReqTypeVORowImpl) v.first();
           checkRow != null; checkRow =(ViewReqTypeVORowImpl) v.next())
      {
        // Only rows with the same grantee key and rtype are compared further.
        if ( (checkRow.getGranteeKey()).equals(roleCode) && (checkRow.getrtypet()).equals(rtype))
        {

          // For "User" or "Application" an equal parameter1 alone is a duplicate. "Responsibility"
          // also needs parameter2 equal: an existing "20"/"50" blocks a new "20"/"50" but not
          // "20"/"51". Any other rtype with an equal parameter1 is not a duplicate.
          if (checkRow.getParameter1() != null && checkRow.getParameter1().equals(parameter1))
          {
            if ( rtype.equals("User") || rtype.equals("Application"))
            {
              userExists=1;
              break;
            } else if (rtype.equals("Responsibility") ) {
              if( checkRow.getParameter2() != null) {
                if(checkRow.getParameter2().equals(parameter2)) {
                  userExists=1;
                  break;
                }
              }
            }
          } 

          else if (rtype.equals("Current Responsibility") && (parameter1 == null) ) {
            userExists=1;
            break;
          }

        }
      }
    }

    if (userExists == 0)
    {

      ViewReqTypeVORowImpl        row;
      row = ( ViewReqTypeVORowImpl )v.createRow();
      // An initialized row is not posted unless an attribute is changed afterwards; the setters
      // below change several.
      row.setNewRowState(Row.STATUS_INITIALIZED);
      OADBTransaction dbTransaction = (OADBTransaction)getDBTransaction();
      row.setGranteeType("GROUP");
      row.setGranteeKey(roleCode);     
      row.setObjectId(objectId);             
      row.setMenuId(menuId);         
      row.setInstanceSetId(instanceSetId);    
      row.setParameter1(parameter1);         
      row.setParameter2(parameter2);   
      row.setStartDate(dbTransaction.getCurrentDBDate());
      row.setInstanceType("SET");
      // These rows store rtype and paramType through setrtypet and setparamt, the view row's own
      // accessors.
      row.setrtypet(rtype);
      row.setparamt(paramType);
      try
      {
        row.setGrantGuid(new Raw(System.currentTimeMillis()+""));
      }
      catch ( SQLException e )
      {
        throw new OAException( "SQLException while generating grantGUID", (byte) 0);
      }

      v.insertRow(row);
    }
    else
    {
      // As in addSubmitRow, a duplicate throws and nothing is inserted.
      throw new OAException ( " Duplicate Rows ",(byte) 0);
    }


    if (isLoggingEnabled(2))
    {
      writeDiagnostics(METHOD_FULL+".end",
                       "Exiting Method "+METHOD_FULL,2);
    }
  }

  private oracle.jbo.domain.Number getObjectId( String objectName)
  {

    // Get ObjectID Value

    FNDObjectsVOImpl o = getFNDObjectsVO1();

    // Clearing the prepared flag first matters when initQuery, like SubmitReqTypeVOImpl.initQuery,
    // skips execution once prepared; otherwise an earlier name's result could be reused.
    o.setPreparedForExecution(false);
    o.initQuery(objectName);
    if ( o.getRowCount() > 0 )
    {

      FNDObjectsVORowImpl orow =(FNDObjectsVORowImpl) o.first();
      // Only the first row is used when several objects match the name.
      return( orow.getObjectId());
    }
    else
      {
        throw new OAException (" Object not found ",(byte) 0 );
    }

  }


  private oracle.jbo.domain.Number getMenuId( String menuName)
  {

    // Get MenuID Value

    FNDMenusVOImpl m = getFNDMenusVO1();

    // Same pattern as getObjectId; the only caller passes "FND_CP_REQ_OPS".
    m.setPreparedForExecution(false);
    m.initQuery(menuName);
    if ( m.getRowCount() > 0 )
    {

      FNDMenusVORowImpl mrow =(FNDMenusVORowImpl) m.first();
      return( mrow.getMenuId());
    }
    else
      {
        throw new OAException (" Menu not found ",(byte) 0 );
    }

  }

  private oracle.jbo.domain.Number getIsetId( String isetName, oracle.jbo.domain.Number objectId )
  {

    // Get InstanceSetID Value

    FNDObjectInstanceSetVOImpl iset = getFNDObjectInstanceSetVO1();

    iset.setPreparedForExecution(false);
    // The instance set is looked up by name within the given object, so the same name under
    // another object gives a different id or none.
    iset.initQuery(isetName,objectId);
    if ( iset.getRowCount() > 0 )
    {

      FNDObjectInstanceSetVORowImpl isetRow =(FNDObjectInstanceSetVORowImpl) iset.first();
      return( isetRow.getInstanceSetId());
    }
    else
      {
        throw new OAException (" Object Instance Set not found ",(byte) 0 );
    }

  }


  /**
   * 
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Starts the framework's test client for this package with the "SecWizardAMLocal"
    // configuration.
    launchTester("oracle.apps.fnd.cp.secwiz.server", "SecWizardAMLocal");
  }

  /**
   * Container's getter for UserVO1.
   * @return UserVO1.
   */
  public UserVOImpl getUserVO1()
  {
    return (UserVOImpl)findViewObject("UserVO1");
  }

  /**
   * Container's getter for RequestGroupVO1.
   * @return RequestGroupVO1.
   */
  public RequestGroupVOImpl getRequestGroupVO1()
  {
    return (RequestGroupVOImpl)findViewObject("RequestGroupVO1");
  }

  /**
   * Container's getter for RSetSummaryVO1.
   * @return RSetSummaryVO1.
   */
  public RSetSummaryVOImpl getRSetSummaryVO1()
  {
    return (RSetSummaryVOImpl)findViewObject("RSetSummaryVO1");
  }

  /**
   * Container's getter for ConcurrentProgramVO1.
   * @return ConcurrentProgramVO1.
   */
  public ConcurrentProgramVOImpl getConcurrentProgramVO1()
  {
    return (ConcurrentProgramVOImpl)findViewObject("ConcurrentProgramVO1");
  }

  /**
   * Sample exportable method without parameters.
   */
  public void sampleSecWizardAMImplExportable()
  {
  }

  /**
   * Sample exportable method with one parameter.
   */
  public void sampleSecWizardAMImplExportable2(String s)
  {
  }

  /**
   * Container's getter for FNDObjectsVO1.
   * @return FNDObjectsVO1.
   */
  public FNDObjectsVOImpl getFNDObjectsVO1()
  {
    // Used by getObjectId, which re-runs this instance's query for each add call.
    return (FNDObjectsVOImpl)findViewObject("FNDObjectsVO1");
  }

  /**
   * Container's getter for FNDMenusVO1.
   * @return FNDMenusVO1.
   */
  public FNDMenusVOImpl getFNDMenusVO1()
  {
    return (FNDMenusVOImpl)findViewObject("FNDMenusVO1");
  }

  /**
   * Container's getter for FNDObjectInstanceSetVO1.
   * @return FNDObjectInstanceSetVO1.
   */
  public FNDObjectInstanceSetVOImpl getFNDObjectInstanceSetVO1()
  {
    return (FNDObjectInstanceSetVOImpl)findViewObject("FNDObjectInstanceSetVO1");
  }
}
