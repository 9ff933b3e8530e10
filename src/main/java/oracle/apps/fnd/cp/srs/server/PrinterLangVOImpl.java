package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVOImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * Controls the ViewObject for the PrinterLang.
 */
public class PrinterLangVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: PrinterLangVOImpl.java 120.1.12020000.5 2013/10/10 21:55:25 jsmith ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove).*/
  public PrinterLangVOImpl()
  {
  }

  /**
   * Restricts the query to the installed languages and the languages
   * selected in the NLSSettingsVO.
   */
  public void initQuery() 
  {
    OAApplicationModule rootAM = (OAApplicationModule)
                        ((OAApplicationModuleImpl)getApplicationModule()).getRootApplicationModule();

    NLSSettingsVOImpl nlsVO = (NLSSettingsVOImpl)
                                        rootAM.findViewObject("NLSSettingsVO");

    if ( !nlsVO.isExecuted() )
    {
      nlsVO.executeQuery();
    }

    // A range size of -1 makes the range include all rows, so getFilteredRows sees every language
    // row and not just one page.
    nlsVO.setRangeSize(-1);
    nlsVO.reset();
    
    // The where clause is only rebuilt when NLSSettingsVO differs from this view object's Language
    // values; otherwise the current clause and bindings stay in place.
    if ( nlsVO.isDiffNLSSettingsVO(this, "Language", null) )
    {
      //Get the currently selected language values from the NLSSettingsVO
      Row[] filteredLangRows = nlsVO.getFilteredRows("Selection", "Y");
      int numOfLangs = filteredLangRows.length;

      //Form WHERE clause
      String queryPart1 = 
      "installed_flag = '1' or (installed_flag in ('B', 'I') and nls_language in (";
      
      String queryPart2 = "";
      
      String whereClause = "";
      
      // With no selected languages only base-installed languages match, and no parameters are
      // bound.
      if ( numOfLangs <= 0 )
      {
        //No languages were found in the range (either no selection is made or
        //the search criteria resulted in no rows).  Set the WHERE clause to be
        //"installed_flag = '1'".
        
        whereClause = "installed_flag = '1'";
        
      } else {
        
        // Builds positional binds; for 2 languages this gives " :1, :2)" and a final clause ending
        // in "in ( :1, :2))".
        for ( int index = 0; index < numOfLangs; index++) 
        {      
          queryPart2 = queryPart2 + " :" + (index + 1);
          
          if ( index < (numOfLangs - 1) ) 
          {
            queryPart2 = queryPart2 + ",";
          } else {
            queryPart2 = queryPart2 + ")";
          }
        }
        
        whereClause = queryPart1 + queryPart2 + ")";
      }

      //Set the WHERE clause
      this.setWhereClause(null);
      this.setWhereClause(whereClause);
      // Old bindings are cleared before binding, so stale values beyond the new count do not
      // remain.
      this.setWhereClauseParams(null);

      for ( int index = 0; index < numOfLangs; index++) 
      {
        // Bind index 0 corresponds to placeholder :1.
        this.setWhereClauseParam(index, ((NLSSettingsVORowImpl)filteredLangRows[index]).getNlsLanguage());
      }
    }   
  }
}
