package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * Contains the view object implementation for the CPAnnotationVO.
 *
 */
public class CPAnnotationVOImpl extends OAViewObjectImpl
{

    public static final String RCS_ID="$Header: CPAnnotationVOImpl.java 120.0 2005/05/07 07:01:21 appldev noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public CPAnnotationVOImpl()
  {
  }

    // Inserts a new annotation row keyed to the current concurrent program
    public void insertNewRow(){
        // Copies the two key ids from the current ConcurrentProgramVO row, so that view object
        // must exist and have a current row, or a NullPointerException follows.
        Row lNewRow = createRow();
      Row prgRow = getApplicationModule().findViewObject("ConcurrentProgramVO").getCurrentRow();
      lNewRow.setAttribute("ApplicationId",prgRow.getAttribute("ApplicationId"));
      lNewRow.setAttribute("ConcurrentProgramId",prgRow.getAttribute("ConcurrentProgramId"));
        insertRow(lNewRow);
    }

    /**
     * Method to initalize the query
     */
     public void initQuery(String applicationId,String concurrentId){
    // Runs only when the view object is not yet prepared, so a repeat call does not requery.
    if (!isPreparedForExecution()) {
        setWhereClause(null); 
        setWhereClauseParams(null); 
        // With either id null or empty, the where clause stays cleared and the query returns all
        // rows.
        if( ( (applicationId != null) && (!applicationId.equals("")) ) && ( (concurrentId != null) && (!concurrentId.equals("")) )){ 
          setWhereClause(" application_id = :1  and concurrent_program_id = :2");  
          // Integer parsing throws NumberFormatException on non-numeric ids.
          setWhereClauseParam(0,new Integer(applicationId));
          setWhereClauseParam(1,new Integer(concurrentId));
        }
        executeQuery();
    }
  }


}
