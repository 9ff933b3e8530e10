package oracle.apps.fnd.cp.program.server;

import com.sun.java.util.collections.HashMap;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

/**
 * This view object implementation implements the TemplateCodeVO ViewObject
 */
public class TemplateCodeVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: TemplateCodeVOImpl.java 120.0.12020000.2 2012/07/13 21:35:02 pferguso ship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
    /**
     * Cache of template code to template application short name, filled by initQuery and read by
     * getTemplAppShortName.
     */
    private HashMap  template = new HashMap();

    /**
     * This is the default constructor (do not remove)
     */
    public TemplateCodeVOImpl() {
  }

    /**
     * Returns the template application short name for the given template code.
     * @param vTemplateCode template code
     */
    public String getTemplAppShortName(String vTemplateCode) 
    {
       // Returns null for an unknown code or before initQuery has filled the cache.
       return (String)this.template.get(vTemplateCode);
    }

    /**
     * Queries the enabled templates of a data source and application and
     * caches their application short names by template code.
     */
    public void initQuery(String vDataSourceCode, String vApplicationId) throws SQLException {

    //cleanup
    if ((vDataSourceCode != null) && (vDataSourceCode.equals("") == false)  && (vApplicationId != null )) {
      setWhereClause(null);
      setWhereClauseParams(null);
   
        setWhereClause(" APPLICATION_ID = :1 and DATA_SOURCE_CODE =:2  and template_status= :3 and start_date<=sysdate " +
        " and ( end_date is null or end_date >= sysdate ) " +
        " and (dependency_flag is null or dependency_flag = :4 ) " );

        // The application id must be numeric text, otherwise building the Number fails before the
        // query runs.
        setWhereClauseParam(0,new oracle.jbo.domain.Number(vApplicationId));
        setWhereClauseParam(1,vDataSourceCode);
        // Bind 3 limits rows to template status "E" and bind 4 to a dependency flag of "P" or
        // null.
        setWhereClauseParam(2,"E");
        setWhereClauseParam(3,"P");
        
        executeQuery();
        
        OAViewRowImpl row;
        String templatecode;
        String applshortname;
        getFetchedRowCount();
        // The count is taken before reset so the loop reads exactly that many rows with next().
        int vRowCount = getRowCount();
        reset();
        // Cleared only on a successful query path, so stale codes from an earlier data source are
        // dropped.
        this.template.clear();
        for(int i = 0;  i < vRowCount;  i++) 
        {
              row = (OAViewRowImpl)next();
              templatecode = (String) row.getAttribute("TemplateCode");
              applshortname = (String) row.getAttribute("TemplateApplShortName");
              // Duplicate template codes keep the last row's short name.
              this.template.put(templatecode,applshortname);
        }
        
       }
    }
}
