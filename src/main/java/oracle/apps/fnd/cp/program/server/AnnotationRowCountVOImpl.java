/*
 * Answers whether an annotation row exists for one application and concurrent program by running a
 * count query and reading the RowCount attribute of its first row.
 */
package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class AnnotationRowCountVOImpl extends OAViewObjectImpl {

    public static final String RCS_ID="$Header: AnnotationRowCountVOImpl.java 120.0 2005/05/07 07:01:06 appldev noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");



  /**This is the default constructor (do not remove)
   */
  public AnnotationRowCountVOImpl() {
  }

  public Boolean ifAnnotationRowExists(String applicationId, String concurrentProgId){
    setWhereClauseParams(null);
    // Ids are bound only when both are non-empty; each must parse as an integer or new Integer
    // throws NumberFormatException.
    if (applicationId!=null && !applicationId.equals("") && concurrentProgId!=null && !concurrentProgId.equals("")){
      setWhereClauseParam(0,new Integer(applicationId));
      setWhereClauseParam(1,new Integer(concurrentProgId));
    }
    // reset moves the cursor before the first row, so next returns the single count row.
    executeQuery(); reset();
    if (((oracle.jbo.domain.Number)next().getAttribute("RowCount")).intValue()==0){
      return new Boolean(false);
    }else{
      return new Boolean(true);
    }
  }

}
