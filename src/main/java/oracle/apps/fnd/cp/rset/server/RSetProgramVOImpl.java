/*
 * Fills this view object's rows with concurrent program data and reads program details back from
 * the database. The five-argument insertData fills one row with names and an optional request
 * mode, then passes the application and program names to RSetPrintOptionsVO's insertData.
 * insertDataByRSetProgramDetailsVO walks every row of RSetProgramDetailsVO1 and, for each, calls
 * the sixteen-argument insertData, which always adds a new row and asks the database, through
 * hasArgs and layoutStatus, whether the program has arguments and a layout. outputFileType works
 * on the first row of ProgramVO instead, filling its output file type and template attributes from
 * two queries.
 */
package oracle.apps.fnd.cp.rset.server;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;

// ---------------------------------------------------------------------
// ---    File        : RSetProgramVOImpl.java
// ---    Description : This class is for showing programs and their details.
// ---------------------------------------------------------------------
// ---------------------------------------------------------------------
public class RSetProgramVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID= "$Header: RSetProgramVOImpl.java 120.11 2008/03/31 07:39:23 jdoe ship $";
  /**
   * Runs VersionInfo.recordClassVersion once, when the class is initialised, and keeps its boolean
   * result.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.fnd.cp.rset.server");
 /**
  * Method to insert data into the RSetProgramVO and the print options
  * into the RSetPrintOptionsVO.
  */

  public void insertData(String AppName, String ProgName, String ProgDesc, String RequestMode, String RequestId)
  {

    OAViewRowImpl row = null;
    // A row is created only when the range is empty; otherwise the first row in range is
    // overwritten, so repeated calls keep updating one row instead of adding more.
    boolean isNewRow = (getRowCountInRange() == 0);

    if(isNewRow)
    {
        row = (OAViewRowImpl)createRow();
    }
    else
    {
        row = (OAViewRowImpl)getRowAtRangeIndex(0);
    }
    row.setAttribute("Applicationname", AppName);
    row.setAttribute("Programname", ProgName);
    row.setAttribute("Description", ProgDesc);

    // Without a request mode, RequestId is ignored and a reused row keeps whatever Requestmode and
    // Requestid it already had.
    if(RequestMode != null)
    {
      row.setAttribute("Requestmode", RequestMode);
      row.setAttribute("Requestid", RequestId);
    }

    // Moves the current position past the last row so that insertRow adds the row at the end of
    // the set.
    last();
    next();

    // A reused row is already in the row set, so only a created row is inserted.
    if(isNewRow)
      insertRow(row);

    // The print options view object receives just the two names, passed by method name through
    // invokeMethod.
    Serializable[] params = {AppName, ProgName};
    OAViewObjectImpl RSetPrintOptionsVO=(OAViewObjectImpl)getApplicationModule().findViewObject("RSetPrintOptionsVO");
    RSetPrintOptionsVO.invokeMethod("insertData",params);
 }

  public void insertDataByRSetProgramDetailsVO()
  {
     // Looks up the instance named RSetProgramDetailsVO1; if it is absent, the
     // FND_VIEWOBJECT_NOT_FOUND message is raised with the VONAME token.
     OAViewObjectImpl RSetProgramDetailsVO=(OAViewObjectImpl)getApplicationModule().findViewObject("RSetProgramDetailsVO1");

     if (RSetProgramDetailsVO == null)
       {
          throw new OAException("FND",
                                       "FND_VIEWOBJECT_NOT_FOUND",
                                        new MessageToken [] { new MessageToken("VONAME", "RSetProgramDetailsVO") });
       }

    // Resetting puts the iterator before the first row, so every details row is processed even if
    // the set was iterated before.
    RSetProgramDetailsVO.reset();

    RSetProgramDetailsVORowImpl ProgDetailRow =  (RSetProgramDetailsVORowImpl)RSetProgramDetailsVO.next();
    String appshortname = null;
    String execname = null;
    String execdesc = null;
    String exectype = null;
    String executable = null;
    String printer   = null;
    String printstyle = null;
    String requiredstyle = null;
    String saveoutput = null;

    Number copies = null;

    while(ProgDetailRow!=null)
    {
       appshortname = ProgDetailRow.getProgramApplicationShortName();
       execname =  ProgDetailRow.getConcurrentProgramName();
       execdesc = null;
       // The application id and program id are passed as text and end up in the Applicationid and
       // Programid attributes; hasArgs later parses the application id back to an int.
       exectype = ProgDetailRow.getProgramApplicationId().toString();
       executable = ProgDetailRow.getConcurrentProgramId().toString();

       Number requestsetprogramid =    ProgDetailRow.getRequestSetProgramId();
       Number requestsetid =    ProgDetailRow.getRequestSetId();
       Number parentrequestid   = null;
       // When the parent request id text cannot be turned into a Number, the SQLException is
       // ignored and the id stays null, so the new row gets no Parentrequestid.
       try {
       parentrequestid = new Number(ProgDetailRow.getParentRequestId());
       }
       catch (SQLException e){};


       // The same fallback is used for printer, print style and save output: the first attribute
       // wins and its counterpart is read only when it is null, e.g. Printer null and PrinterName
       // "P1" gives printer "P1".
       printer         = ProgDetailRow.getPrinter();

       if(printer == null)
         printer  = ProgDetailRow.getPrinterName();

      printstyle = ProgDetailRow.getPrintStyle();

       if(printstyle == null)
         printstyle  = ProgDetailRow.getOutputPrintStyle();

       // Required style has no fallback and is taken as it is.
       requiredstyle = ProgDetailRow.getRequiredStyle();

       saveoutput = ProgDetailRow.getSaveOutputFlagFrsp();

       if(saveoutput == null)
         saveoutput  = ProgDetailRow.getSaveOutputFlag();



        copies       = ProgDetailRow.getNumberOfCopies();
        String userpname = ProgDetailRow.getUserConcurrentProgramName();


       /* Call the insert method in the program vo */
       insertData(appshortname, execname, execdesc, exectype,executable,printer,printstyle,requiredstyle,saveoutput,userpname,copies,ProgDetailRow.getStageName(), requestsetprogramid,ProgDetailRow.getUserStageName(), requestsetid, parentrequestid);


       // The loop ends when next() returns null after the last details row.
       ProgDetailRow =  (RSetProgramDetailsVORowImpl)RSetProgramDetailsVO.next();
    }

  }


  /*
* Method to insert data into the RSetProgramVO.
* @param appname, execname, execdesc, exectype (application id), executable (program id),
*   printer, printstyle, requiredstyle, saveoutput, userpname, copies, stagename,
*   requestsetprogramid, userstagename, requestsetid, parentrequestid
*/
  public void insertData(String appname,
                       String execname,
                       String execdesc,
                       String exectype,
                       String executable,
                       String printer,
                       String printstyle,
                       String requiredstyle,
                       String saveoutput,
                       String userpname,
                       Number copies, String stagename,Number requestsetprogramid,
                       String userstagename, Number requestsetid, Number parentrequestid)
{


// With a max fetch size of 0 the view object does not fetch rows from the database, so its rows
// come only from these inserts.
if(getMaxFetchSize() != 0)
      setMaxFetchSize(0);

RSetProgramVORowImpl row = (RSetProgramVORowImpl)createRow();

row.setApplicationname(appname);
row.setProgramname(execname);
row.setDescription(execdesc);
row.setApplicationid(exectype);
row.setProgramid(executable);
row.setPrinter(printer);
row.setOutputstyle(printstyle);
row.setRequiredstyle(requiredstyle);
row.setSaveoutput(saveoutput);

// Copies and the three ids are stored as strings, and each is left unset when its value is null.
if (copies!=null)
    row.setNumberOfCopies(copies.toString());
row.setUserprogramname(userpname);
row.setStageName(stagename);
row.setUserStageName(userstagename);


   // call hasArgs method to check if executable has any arguments
    String hasargs = hasArgs(execname,exectype);
    row.setHasargs(hasargs);

  // call layoutstatus method to check if layout is enabled.
   String layout = layoutStatus(appname,execname);
   row.setLayout(layout);

    if (requestsetprogramid!=null)
      row.setRequestSetProgramId(requestsetprogramid.toString());

if (requestsetid!=null)
      row.setRequestsetid(requestsetid.toString());


  if (parentrequestid!=null)
        row.setParentrequestid(parentrequestid.toString());

   // As in the other insertData, this positions the cursor after the last row so the new row is
   // appended.
   last();
   next();


insertRow(row);

}

public String hasArgs(String executable, String type)
{
  OracleCallableStatement arg_ret = null;
  String str_ReturnValue = null;
  // Runs an anonymous PL/SQL block that binds the program name and the integer application id and
  // returns a one-character result through the third parameter.
  arg_ret =(OracleCallableStatement)getDBTransaction().createCallableStatement("DECLARE result VARCHAR2(1); "+" BEGIN result:= FND_CONC_SSWA.program_has_args(:1, :2); :3 := result; END;",1);
  try{
    arg_ret.setString(1,executable);
    arg_ret.setInt(2,Integer.parseInt(type));
    // The last argument sets the maximum length of the output to 1, matching the VARCHAR2(1)
    // result.
    arg_ret.registerOutParameter(3,12,0,1);// 12 is java.sql.Types.VARCHAR
    arg_ret.execute();
    str_ReturnValue = arg_ret.getString(3);
    arg_ret.close();
    return str_ReturnValue;
  }
  catch(SQLException se)
  {
     // Any SQLException is rethrown as an OAException that keeps only the message.
     throw new OAException(se.getMessage());
  }

}

/*
* Checks if layout is enabled of the executable
*@param appname
*@param execName
* @return string "E" or "F" equivalent to true or false
*/
public String layoutStatus(String appname, String execName){
  OracleCallableStatement arg_ret = null;
  // JDBC cannot bind a PL/SQL boolean here, so the block turns it into 'E' when true and 'F'
  // otherwise, which also covers a null result because the if-test treats null as false.
  arg_ret =(OracleCallableStatement)getDBTransaction().createCallableStatement("DECLARE result boolean; retval varchar2(1);"+"BEGIN result:= FND_CONC_SSWA.layout_enabled(:1, :2); if ( result ) then "+ " retval := 'E'; else retval := 'F'; "+" end if; :3 := retval; end; ",1);
  try{
    arg_ret.setString(1,appname);
    arg_ret.setString(2,execName);
    arg_ret.registerOutParameter(3,12,0,1);// 12 is java.sql.Types.VARCHAR
    arg_ret.execute();
    String str_ReturnValue = arg_ret.getString(3);
    arg_ret.close();
    return str_ReturnValue;
  }
  catch(SQLException se)
  {
     throw new OAException(se.getMessage());
  }
}
/**
 * Reads the program name and application id from the first row in range of ProgramVO and writes
 * the results back to that same row.
 */
public void outputFileType()
{
     OAViewObjectImpl ProgramVO = (OAViewObjectImpl)getApplicationModule().
      findViewObject("ProgramVO");
    OAViewRowImpl ProgVORow =
    (OAViewRowImpl) ProgramVO.getRowAtRangeIndex(0);

    String execname =(String)ProgVORow.getAttribute("Programname");
    String appid = (String)ProgVORow.getAttribute("Applicationid");
    int  appid_int = Integer.parseInt(appid);
    // The application id is parsed to an int before being joined into the SQL, so only digits
    // reach the statement text; the program name is bound as a parameter.
    String outputfiletypeSQL = "select output_file_type from fnd_concurrent_programs_vl where application_id = "+appid_int+" and concurrent_program_name = ?";

    String templateSQL = "select temp.template_name,temp.template_code,temp.application_short_name from fnd_concurrent_programs P,xdo_templates_vl temp where P.application_id = "+appid_int+" and P.concurrent_program_name = ? and P.template_code = temp.template_code";

    String outputfiletype_query = null;
    try{
       PreparedStatement stmt = getDBTransaction().createPreparedStatement(outputfiletypeSQL, 1);
       stmt.setString(1, execname);
       ResultSet rs = stmt.executeQuery();
       rs.next();
       outputfiletype_query = rs.getString("output_file_type");
       ProgVORow.setAttribute("Outputfiletype",outputfiletype_query);
       rs.close();
       stmt.close();
       // The variable is reused for the second query only after the first statement and result set
       // are closed.
       stmt = getDBTransaction().createPreparedStatement(templateSQL, 1);
       stmt.setString(1, execname);
       rs = stmt.executeQuery();
      // Template attributes are written only when a matching template row exists, otherwise they
      // keep their previous values; TemplateId receives the template name.
      if (rs.next())
      {
           outputfiletype_query = rs.getString("template_name");
           ProgVORow.setAttribute("TemplateId",outputfiletype_query);
           outputfiletype_query  = rs.getString("template_code");
           ProgVORow.setAttribute("TemplateCode",outputfiletype_query);
           outputfiletype_query  = rs.getString("application_short_name");
           ProgVORow.setAttribute("ApplicationShortName",outputfiletype_query);
      }
      rs.close();

      stmt.close();
   }
   catch(SQLException se)
   {
         throw new OAException(se.getMessage());
   }

}
}
