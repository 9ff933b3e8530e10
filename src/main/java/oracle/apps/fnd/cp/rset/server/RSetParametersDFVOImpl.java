/*
 * Builds and maintains descriptive flexfield parameter rows whose AttributeN values carry program
 * arguments, adding one row for each request set program whose Hasargs flag is Y.
 * insertDataByRSetProgramVO walks the program details rows and, per program, either copies
 * argument values from a parent request through a PL/SQL call in populateParamters, or creates a
 * row from defaults in populateRow. Defaults are layered: flexfield defaults, then matching
 * SharedParamsVO1 defaults, then nonblank SharedValuesVO1 values. storeSharedValues then writes
 * the row's values into empty shared values, and the no-argument updateSharedValues reapplies
 * shared values to existing rows. Sibling view objects are found through the application module by
 * instance name, so those instances must exist.
 */
package oracle.apps.fnd.cp.rset.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFlexUtils;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;

/***************************************************************************
 * This is the Impl class for Parameters Descriptive Flexfield SubRegion.
 ***************************************************************************/
public class RSetParametersDFVOImpl extends OAViewObjectImpl
{
  public RSetParametersDFVOImpl()
  {
  }

  /**
   * Version header recorded with VersionInfo when the class is initialized.
   */
  public static final String RCS_ID = "$Header: RSetParametersDFVOImpl.java 120.9.12020000.4 2014/02/11 22:53:22 mmoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

  /**
   * Reapplies current shared values to the existing parameter row of each RSetProgramVO1 program
   * whose Hasargs is Y, matching rows by request set program id as a string.
   */
  public void updateSharedValues()
  {
     RSetProgramVOImpl RSPVO = (RSetProgramVOImpl)getApplicationModule().findViewObject("RSetProgramVO1");

     // Reset puts the iterator before the first row, so the first next returns row one.
     RSPVO.reset();

     RSetProgramVORowImpl RPRow = (RSetProgramVORowImpl)RSPVO.next();

     String ProgramName;
     RSetParametersDFVORowImpl DFRow;
     oracle.jbo.domain.Number RequestSetProgramId = null;

     OADBTransactionImpl txn = (OADBTransactionImpl)getDBTransaction();

     while(RPRow != null)
     {

       ProgramName         = RPRow.getProgramname();
       DFRow               = null;
       RequestSetProgramId = null;

       try
        {
          // The id is converted to a Number; any conversion failure is rethrown as an OAException
          // carrying its message.
          RequestSetProgramId = new oracle.jbo.domain.Number( RPRow.getRequestSetProgramId() );
        }
        catch(Exception e)
        {
          throw new OAException(e.getMessage());
        }

        if("Y".equals(RPRow.getHasargs()))
        {
          // Rows in this view object store the id as a String, so the filter uses the string form;
          // only the first match is updated.
          Row rows[] = getFilteredRows("RequestSetProgramId", RequestSetProgramId.toString());
          if(rows != null && rows.length > 0 )
            updateSharedValues( (OAViewRowImpl)rows[0], ProgramName, RequestSetProgramId);
        }

        RPRow = (RSetProgramVORowImpl)RSPVO.next();

     }

  }

  /**
   * Adds parameter rows for every program in RSetProgramDetailsVO1. For each row it sets the org
   * context when an operating unit is given, finds the matching RSetProgramVO1 row, and, if that
   * program has arguments, copies them from the parent request when the set is a copy,
   * recalculation is not Y and copy details exist; otherwise it builds a row from defaults.
   */
  public void insertDataByRSetProgramVO()
  {  
    OAApplicationModule oaApp = (OAApplicationModule)getApplicationModule();

    Vector pParams       = null;
    Vector pEncodedParms = null;
    RSetCopyProgramDetailsVOImpl RSPDVO = null;
  
    RSetPVORowImpl pvoRow = (RSetPVORowImpl)oaApp.findViewObject("RSetPVO1").first();

    Boolean copyReq = false;

    // With no RSetPVO1 row the copy flag stays false, so only default rows are built.
    if(pvoRow != null)
      copyReq =  (Boolean)pvoRow.getAttribute("COPY_SET_RENDER");

    OAViewObjectImpl RepDetailVO = (OAViewObjectImpl)oaApp.findViewObject("RSetDetailsVO1");

    RepDetailVO.reset();

    Row rows[] = null;

    // The recalculation flag is taken once from the first RSetDetailsVO1 row and applies to every
    // program in the loop.
    String recalc_id_flag = (String)RepDetailVO.first().getAttribute("RecalcParameters");

    if(copyReq)
     {

      RSPDVO = (RSetCopyProgramDetailsVOImpl)getApplicationModule().findViewObject("RSetCopyProgramDetailsVO1");

      RSPDVO.reset();

     }

     RSetProgramDetailsVOImpl RSPDetailsVO = (RSetProgramDetailsVOImpl)getApplicationModule().findViewObject("RSetProgramDetailsVO1");

     RSPDetailsVO.reset();

     RSetProgramDetailsVORowImpl RSPDetailsRow = (RSetProgramDetailsVORowImpl)RSPDetailsVO.next();

     RSetProgramVOImpl RSPVO = (RSetProgramVOImpl)getApplicationModule().findViewObject("RSetProgramVO1");

     RSPVO.reset();
     while(RSPDetailsRow != null)
     {

      oracle.jbo.domain.Number ProgramId = RSPDetailsRow.getRequestSetProgramId();

      String OU = RSPDetailsRow.getOperatingUnit();

      oracle.jbo.domain.Number parentRequestId = null;

      // If converting the parent request id throws SQLException it stays null, and the copy path
      // receives null.
      try
      {
        if(RSPDetailsRow != null)
         parentRequestId = new oracle.jbo.domain.Number( RSPDetailsRow.getParentRequestId() );
      }
      catch (SQLException e)
      {

      }

      // Sets the database org context before the program's rows are built, so each program is
      // processed under its own operating unit.
      if(OU != null)
        moInit(OU);

      // Only the first RSetProgramVO1 row with this id supplies the application and program names.
      rows = RSPVO.getFilteredRows("RequestSetProgramId", ProgramId.toString());

      if(rows != null && rows.length > 0 )
      {

       RSetProgramVORowImpl RSetProgRow = (RSetProgramVORowImpl)rows[0];

       String applicationId  = RSetProgRow.getApplicationid();

       String appName = RSetProgRow.getApplicationname();

       String ProgName = RSetProgRow.getProgramname();

       if(RSPDetailsRow != null)
       {

         if("Y".equals( RSetProgRow.getHasargs()) )
         {

         if(copyReq)
         {

            String recalc_flag = recalc_id_flag;

            // For example, with recalculation N and a copy details row for this id, arguments are
            // copied from the parent request; with recalculation Y the defaults path is taken even
            // when copy rows exist.
            Row[] copy_row = RSPDVO.getFilteredRows("RequestSetProgramId" , ProgramId);

            // Copy the stored arguments unless parameters must be recalculated
            if( !("Y".equals(recalc_flag)) && copy_row != null && copy_row.length > 0 )
              populateParamters( ProgName, parentRequestId , ProgramId);
            else
              populateRow(appName, ProgName, ProgramId);

          }
          else
           populateRow(appName, ProgName, ProgramId);

          }

        }

       }

      // Advancing here is what ends the loop once next returns null.
      if( RSPDetailsRow != null )
        RSPDetailsRow = (RSetProgramDetailsVORowImpl)RSPDetailsVO.next();

    }

  }

  /**
   * Creates one parameter row for a program and fills it in a fixed order: flexfield defaults for
   * "$SRS$." plus the program name, then shared parameter defaults, then shared values, then
   * inserts it and records its values as shared. For example, if Attribute3 gets A from the
   * flexfield, B as the set default and a blank shared value, it ends as B and B is stored as the
   * shared value; a nonblank shared value C would win instead.
   */
  public void populateRow(String appName , String progName, oracle.jbo.domain.Number ProgramId )
  {
   // A max fetch size of zero stops this view object from querying the database, so it holds only
   // rows created and inserted here.
   if(this.getMaxFetchSize() != 0)
     this.setMaxFetchSize(0);

     RSetParametersDFVORowImpl DFRow = (RSetParametersDFVORowImpl)createRow();

     DFRow.setProgramName(progName);

     DFRow.setRequestSetProgramId(ProgramId.toString());

     OAFlexUtils.populateRowWithDFFDefaultValues(DFRow, appName , "$SRS$." + progName, null, null, null);

     overrideDefaultValues(DFRow,progName,ProgramId);

     updateSharedValues(DFRow, progName, ProgramId);

     insertRow(DFRow);

     // Runs after insertion so the values settled by the three earlier steps are the ones written
     // back.
     storeSharedValues(DFRow, progName, ProgramId);
  }

  /**
   * Copies this row's values into SharedValuesVO1 for each shared parameter of the program, but
   * only where the shared value is still null or empty, so the first program to supply a value
   * keeps it.
   */
  public void storeSharedValues(OAViewRowImpl AttrRow , String progName ,oracle.jbo.domain.Number reqProgramId)
  {
    OAViewObjectImpl SharedParamsVO = (OAViewObjectImpl)getApplicationModule().findViewObject("SharedParamsVO1");

    Row[] rows = SharedParamsVO.getFilteredRows("DescriptiveFlexfieldName", "$SRS$." + progName);

    OAViewObjectImpl SharedValuesVO = (OAViewObjectImpl)getApplicationModule().findViewObject("SharedValuesVO1");

    // Stepping through every row until next returns null leaves all rows fetched before
    // getFilteredRows searches them.
    if(SharedValuesVO != null)
      for(Row row = SharedValuesVO.next() ; row != null ;)
          row = SharedValuesVO.next();

    for(int i=0;rows != null && i< rows.length ;i++)
    {
      SharedParamsVORowImpl SPVORow = (SharedParamsVORowImpl)rows[i];

      // Flexfield rows are shared by name, so rows of other programs in the set using the same
      // program are skipped by id.
      if(SPVORow.getRequestSetProgramId().equals(reqProgramId))
       {

        String sharedParamName = (String)SPVORow.getSharedParameterName();

        String Attrx = "ATTRIBUTE";

        if(sharedParamName != null)
        {
          String appColumnName = SPVORow.getApplicationColumnName();

          int attrPos = appColumnName.toUpperCase().indexOf(Attrx);

          // The first nine characters are dropped, so an application column name ATTRIBUTE12 maps
          // to the row attribute Attribute12.
          String shAttributeIdx = appColumnName.toUpperCase().substring(Attrx.length());

          Row[] SVRrows = SharedValuesVO.getFilteredRows("SharedParameterName", sharedParamName);

          if(SVRrows != null && SVRrows.length>0)
          {

            String shAttributeVal = (String)AttrRow.getAttribute("Attribute" + shAttributeIdx);

            SharedValuesVORowImpl SVORow = (SharedValuesVORowImpl)SVRrows[0];

            // Existing nonblank shared values are left untouched.
            if( SVORow.getValue()==null || "".equals(SVORow.getValue()) )
             SVORow.setValue(shAttributeVal);
          }

         }

       }
    }
  }

  /**
   * Sets each shared parameter's attribute on the given row to the current shared value for this
   * program, skipping shared values that are null or empty so the row keeps what it already has.
   */
  public void updateSharedValues(OAViewRowImpl AttrRow , String progName , oracle.jbo.domain.Number reqProgramId)
  {
    OAViewObjectImpl SharedParamsVO = (OAViewObjectImpl)getApplicationModule().findViewObject("SharedParamsVO1");

    Row[] rows = SharedParamsVO.getFilteredRows("DescriptiveFlexfieldName", "$SRS$." + progName);

    OAViewObjectImpl SharedValuesVO = (OAViewObjectImpl)getApplicationModule().findViewObject("SharedValuesVO1");

    if(SharedValuesVO != null)
      for(Row row = SharedValuesVO.next() ; row != null ;)
        row = SharedValuesVO.next();

    for(int i=0;rows != null && i< rows.length ;i++)
    {

      SharedParamsVORowImpl SPVORow = (SharedParamsVORowImpl)rows[i];

      if(SPVORow.getRequestSetProgramId().equals(reqProgramId))
      {

       String sharedParamName = (String)SPVORow.getSharedParameterName();

       String Attrx = "ATTRIBUTE";

       if(sharedParamName != null)
       {

         String appColumnName = SPVORow.getApplicationColumnName();

         int attrPos = appColumnName.toUpperCase().indexOf(Attrx);

         String shAttributeIdx = appColumnName.toUpperCase().substring(Attrx.length());

         Row[] SVRrows = SharedValuesVO.getFilteredRows("SharedParameterName", sharedParamName);

         if(SVRrows != null && SVRrows.length>0)
         {

           SharedValuesVORowImpl SVORow = (SharedValuesVORowImpl)SVRrows[0];

           String shAttributeVal = SVORow.getValue();

           // For example, shared value 2024Q1 for a parameter in ATTRIBUTE5 sets Attribute5 to
           // that text, replacing any default.
           if(shAttributeVal != null && !("".equals(shAttributeVal) ))
             AttrRow.setAttribute("Attribute" + shAttributeIdx, shAttributeVal);

        }

       }

      }

    }
  }

  /**
   * Overwrites the flexfield defaults of the given row with the default values held in
   * SharedParamsVO1 for the same program id; the value is set even when it is null, which replaces
   * the flexfield default with null.
   */
  public void overrideDefaultValues(OAViewRowImpl pRow, String totalProgram, oracle.jbo.domain.Number programId)
  {
    OAViewObject SharedParamsVO = (OAViewObject)getApplicationModule().findViewObject("SharedParamsVO1");

    if(SharedParamsVO != null)
      for(Row row = SharedParamsVO.next() ; row != null ;)
          row = SharedParamsVO.next();

    Row rows[] = SharedParamsVO.getFilteredRows("DescriptiveFlexfieldName", "$SRS$." + totalProgram);

    for(int i=0; i < rows.length ; i++)
    {

      SharedParamsVORowImpl SPVORow = (SharedParamsVORowImpl)rows[i];

      if(SPVORow.getRequestSetProgramId().equals(programId))
     {

        String appColumnName = (String)SPVORow.getApplicationColumnName();

        String defaultVal = SPVORow.getDefaultValue();

        String Attrx = "ATTRIBUTE";

        int attrPos = appColumnName.toUpperCase().indexOf(Attrx);

        String shAttributeIdx = appColumnName.toUpperCase().substring(Attrx.length());

        // Column ATTRIBUTE7 with default X sets Attribute7 to X.
        pRow.setAttribute("Attribute" + shAttributeIdx, defaultVal);

     }

   }

 }

  /**
   * Calls mo_global.set_policy_context with S and the given operating unit on the transaction's
   * JDBC connection; any failure becomes an OAException.
   */
  public void moInit(String OU)
  {
    String callStmt = "DECLARE BEGIN mo_global.set_policy_context('S', :1); end;";

    CallableStatement cs    = null;

    OADBTransaction txn = ((OAApplicationModuleImpl)getApplicationModule()).getOADBTransaction();

    Connection conn  = ((OADBTransactionImpl)txn).getJdbcConnection();

    try
    {

      cs = conn.prepareCall(callStmt);

      cs.setString(1, OU);

      cs.execute();

      cs.close();

    }
    catch ( Exception e )
    {

      throw new OAException(e.getMessage());

    }

  }


  /**
   * Copies a program's argument values from a parent request by calling
   * fnd_set_copy.set_program_args with the parent request id and program id, then, when the call
   * returns true, sets Attribute1 to Attribute100 of a new row from the returned values.
   */
  public void populateParamters(String ProgName, oracle.jbo.domain.Number RPID, oracle.jbo.domain.Number ProgramId)
  {

    if(this.getMaxFetchSize() != 0)
      this.setMaxFetchSize(0);

     String callStatement = "DECLARE result boolean; retval varchar2(1); BEGIN result := fnd_set_copy.set_program_args(:1, :2";

     // Bind positions 3 to 102 receive the 100 argument values; the loop below appends these 100
     // placeholders after :1 and :2.
     int startStr = 3 , endStr = 102 , iCount;

     for(iCount = startStr ; iCount <= endStr ; iCount++)
       callStatement += ", :" + iCount;

     // iCount is now 103, the position of the T/F result flag
     callStatement += ");"+                                   
                      " if ( result ) then "                + 
                      " retval := 'T'; "                    +
                      "else "                               +
                      "retval := 'F'; "                     +
                      "end if; "                            +
                      ":" + iCount +" := retval; end;";           

    CallableStatement cs = null;

    OADBTransaction txn = ((OAApplicationModuleImpl)getApplicationModule()).getOADBTransaction();

    Connection conn = ((OADBTransactionImpl)txn).getJdbcConnection();

    try
    {

      // The init call runs first, on the same connection the argument call then uses.
      initAttributeOrder(conn);

    cs = conn.prepareCall(callStatement);

    cs.setInt(1, RPID.intValue());

    cs.setInt(2, ProgramId.intValue());

    // Positions 3 through 103 are all registered as VARCHAR outputs, covering the 100 arguments
    // and the T/F flag.
    for(int i=3;i<=iCount;i++)
        cs.registerOutParameter(i, Types.VARCHAR);

    cs.execute();

    String ret_val = null;

    RSetParametersDFVORowImpl DFRow = (RSetParametersDFVORowImpl)createRow();

    ret_val = cs.getString(iCount);

    // The PL/SQL block turns the function's boolean into T or F because a PL/SQL boolean cannot be
    // read through JDBC.
    if( "T".equalsIgnoreCase(ret_val) )
    {
       
      DFRow.setProgramName(ProgName);

      DFRow.setRequestSetProgramId(ProgramId.toString());

      // Attribute i reads bind i+2, so Attribute1 comes from position 3 and Attribute100 from 102.
      for(int i=1;i<=100;i++)
        DFRow.setAttribute("Attribute" + i, cs.getString(i+startStr-1));

     }

     cs.close();

     // The row is inserted whether or not the flag was T; when it was not, it carries none of the
     // values set above.
     insertRow(DFRow);

    }
    catch ( Exception e )
    {

      throw new OAException(e.getMessage());

    }
    finally
    {
      // Closes the statement on the error path as well; under JDBC, closing an already closed
      // statement has no effect.
      try{
          if (cs != null){
                   cs.close();
          }
       }catch(SQLException exc){}
    }
  }

     
  /**
   * Runs fnd_conc_request_pkg.fndcpqcr_init with both arguments true on the given connection,
   * converting any failure into an OAException.
   */
  public void initAttributeOrder(Connection conn)
  {

    String callStmt = "DECLARE BEGIN fnd_conc_request_pkg.fndcpqcr_init(true, true); end;";
    CallableStatement cs = null;

    try
    {

      cs = conn.prepareCall(callStmt);

      cs.execute();

      cs.close();
     
    }
    catch ( Exception e )
    {

      throw new OAException(e.getMessage());

    }
    finally
    {
      try{
          if (cs != null){
                   cs.close();
          }
       }catch(SQLException exc){}
    }
  }

}
