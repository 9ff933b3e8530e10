/*
 * Adds a one-row summary of the template layout used by a concurrent request. insertData runs its
 * own SQL against the request's template post-processing action and reads the first result. When
 * both a template name and an output format come back, it builds a new row with the template name,
 * display language and format, and appends it after any rows already present. Any failure in the
 * query or row handling is rethrown as an OAException carrying only the message text.
 */
package oracle.apps.fnd.cp.viewreq.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class RequestLayoutSummaryVOImpl extends OAViewObjectImpl {
   public static final String RCS_ID="$Header: RequestLayoutSummaryVOImpl.java 120.4.12020000.4 2013/04/04 19:43:35 asmith ship $";
   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.viewreq.server");
     /**
     * This is the default constructor.
     */
    public RequestLayoutSummaryVOImpl() {
    }
    
  public void insertData(String reqId)
  {
    // A non-numeric reqId throws here, before the try block, so that exception is not converted to
    // OAException.
    Integer reqID = new Integer(reqId);
    // rownum=1 keeps at most one template action (action_type 6) for the request, and the (+)
    // outer join keeps it even when no territory matches. When argument4 is '00' the display
    // language is the language name alone; otherwise the name is followed by ': ' and the
    // territory short name.
    String query = "select xtvl.application_short_name template_app, " +
"xtvl.template_name,  " +
"fcpa.argument2 template_code, " +
"filvl.name template_language, " +
"DECODE (fcpa.argument4, '00', null, ftvl.territory_short_name) template_territory, " +
"filvl.name || DECODE (fcpa.argument4, '00', '', ': ' || ftvl.territory_short_name) " +
"as template_disp_language, " +
"fcpa.argument3 iso_language, " +
"fcpa.argument4 iso_territory, " +
"fcpa.argument5 format, " +
"flvl.description for_lang, " +
"xtvl.template_type_code " +
"from fnd_concurrent_requests r, " +
"fnd_conc_pp_actions fcpa, " +
"xdo_templates_vl xtvl, " +
"fnd_iso_languages_vl filvl, " +
"fnd_languages_vl flvl, " +
"fnd_territories_vl ftvl " +
"where xtvl.application_short_name = fcpa.argument1 " +
"and xtvl.template_code = fcpa.argument2 " +
"and lower(fcpa.argument3) = lower(filvl.iso_language_2) " +
"and r.nls_language = flvl.nls_language " +
"and upper(fcpa.argument4) = ftvl.territory_code(+) " +
"and fcpa.action_type = 6 " + // FOR TEMPLATE
"and fcpa.concurrent_request_id = r.request_id " +
"and r.request_id = :1 and rownum=1";

  	String templateApp = null;
  	String templateName = null;
  	String templateCode  = null;
  	String templateLang  = null;
  	String templateTerr = null;
  	String templateDisplayLang = null;
  	String format = null;
    try
    {
      PreparedStatement stmt = getDBTransaction().createPreparedStatement(query,1);
      stmt.setInt(1,reqID);
      ResultSet rs = stmt.executeQuery();
      if (rs.next())
      {
         templateApp     = rs.getString("template_app") ;
     		 templateName    = rs.getString("template_name");
     		 templateCode    = rs.getString("template_code");
     		 templateLang    = rs.getString("template_language");
     		 templateTerr    = rs.getString("template_territory");
     		 templateDisplayLang    = rs.getString("template_disp_language");
      	 format 		 = rs.getString("format");
      }
      rs.close();
      stmt.close();
      // No row is added unless both name and format were found, so a request without a template
      // action leaves the view object unchanged.
      if(templateName!=null && format!=null)
      {
        OAViewRowImpl row = (OAViewRowImpl)createRow();
        row.setAttribute("TemplateName",templateName);
        row.setAttribute("LanguageTerr",templateDisplayLang);
        row.setAttribute("OutputFormat",format);
        // Moving to the last row and then past it makes insertRow place the new row at the end
        // rather than at the current position.
        last();
        next();
        insertRow(row);
      }
    }
    catch ( Exception e )
    {
        throw new OAException( e.getMessage() );
    }
  }
}
