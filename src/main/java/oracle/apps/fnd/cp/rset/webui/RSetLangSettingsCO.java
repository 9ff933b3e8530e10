/*
 * Shows and edits the language settings of a request set program, using the program id from the
 * first row of RSetPVO1. On render it finds that program's NLSSettingsVO row and makes it current.
 * It copies language, territory, numeric characters and sort into four LOV fields, and the sort
 * field becomes read-only when the ENABLE_NLS_SORT_FIELD profile is "N". On submit, a validate or
 * update on the language or territory LOV calls updateLayout. updateLayout sends LayoutVO's
 * populateDefaultTemplate the layout row's application and program names, the fields' current text
 * and the id. It then makes the layout row current again and forwards to the same page.
 */
package oracle.apps.fnd.cp.rset.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class RSetLangSettingsCO extends OAControllerImpl
{
  public static final String  RCS_ID = "$Header: RSetLangSettingsCO.java 120.1.12020000.7 2015/09/15 19:26:50 devthree ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObject rsetVO = (OAViewObject)am.findViewObject("RSetPVO1");
    if(rsetVO == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "RSetPVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    Row rsetRow = rsetVO.first();
    // The id can be null; then rows stays null and the page renders with the fields as they are.
    Number reqSetProgId = (Number)rsetRow.getAttribute("RequestSetProgramId");
    OAViewObject nlsVO = (OAViewObject)am.findViewObject("NLSSettingsVO");

    if(nlsVO == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "NLSSettingsVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    NLSSettingsVORowImpl nlsRow = null;
    Row[] rows = null;
    if(reqSetProgId !=null){
    rows = nlsVO.getFilteredRows("RequestSetProgramId",
                                             reqSetProgId.toString());
    }
    // Rows are matched on the id's string form and only the first match is used.
    if(rows != null && rows.length>0){
    nlsRow = (NLSSettingsVORowImpl)rows[0];
    // Making the row current means later reads of this view object's current row see this
    // program's settings.
    nlsVO.setCurrentRow(nlsRow);
    // The fields show the NLS names: updateLayout reads the layout defaults with the fields' text.
    String language = nlsRow.getNlsLanguage();
    String territory = nlsRow.getNlsTerritory();
    String numchar = nlsRow.getNumChar();
    String nlssort = nlsRow.getDisplayNlsSort();

    OAMessageLovInputBean langID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPLanguageLOV");
    langID.setText(pageContext, language);
    OAMessageLovInputBean territID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPTerritoryLOV");
    territID.setText(pageContext, territory);
    OAMessageLovInputBean numcharID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPNumCharLOV");
    numcharID.setText(pageContext, numchar);
    OAMessageLovInputBean nlssortID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPNlsSortLOV");
    nlssortID.setText(pageContext, nlssort);

    // Only an exact "N" makes the field read-only; an unset profile gives null, and the field
    // stays editable.
    String nlsSortFldFlag = pageContext.getProfile("ENABLE_NLS_SORT_FIELD") ;
   
    if("N".equals(nlsSortFldFlag))
    {
        nlssortID.setReadOnly(true);
    }
    else
    {
       nlssortID.setReadOnly(false);
    }

   }//end of if
  }


  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
      super.processFormRequest(pageContext, webBean);
      String event = pageContext.getParameter("event");
      String source = pageContext.getParameter("source");

      // Changes to the numeric character or sort LOVs do not refresh the layout; only language and
      // territory do.
      if(("lovValidate".equals(event) || "lovUpdate".equals(event) )
           &&( "FndCPLanguageLOV".equals(source) || "FndCPTerritoryLOV".equals(source) ) )
      {
          updateLayout(pageContext , webBean);
      }

  }

  private void updateLayout(OAPageContext pageContext , OAWebBean webBean)
  {
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    OAViewObject rsetVO = (OAViewObject)am.findViewObject("RSetPVO1");
    if(rsetVO == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "RSetPVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }
    Row rsetRow = rsetVO.first();
    Number reqSetProgId = (Number)rsetRow.getAttribute("RequestSetProgramId");

    OAViewObject layoutVO = (OAViewObject)am.findViewObject("LayoutVO");
    if(layoutVO == null){
       MessageToken tokens[] = { new MessageToken("VONAME", "LayoutVO") };
       throw new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
    }

    // reset puts the row iterator back before the first row.
    layoutVO.reset();

    // A null program id has no layout row to look up, so the page is left as it is.
    if(reqSetProgId == null)
        return;

    // Only the first layout row matching the id's string form is used; with none, the page is left
    // unchanged.
    LayoutVORowImpl layoutRow =
      (LayoutVORowImpl)layoutVO.getFirstFilteredRow("RequestSetProgramId",
                                                    reqSetProgId.toString());
    if(layoutRow == null )
        return;


    // Fixed positions: 0 application name, 1 program name, 2 language, 3 territory, 4 the id as a
    // string.
    Serializable params[] = new Serializable[5];

    OAMessageLovInputBean langID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPLanguageLOV");
    // The fields are read at submit time, so the language and territory just picked are used, not
    // the values stored in the NLS row.
    String newLang = langID.getText(pageContext);
    OAMessageLovInputBean territID =
      (OAMessageLovInputBean)webBean.findIndexedChildRecursive("FndCPTerritoryLOV");
    String newTerr = territID.getText(pageContext);
    String lang = newLang;
    String territory = newTerr;

    String applid = layoutRow.getProgAppName();
    String template = layoutRow.getConcProgName();


    params[0] = applid;
    params[1] = template;
    params[2] = lang;
    params[3] = territory;
    params[4] = reqSetProgId.toString() ;


    layoutVO.invokeMethod("populateDefaultTemplate",params);

    // After populateDefaultTemplate, the iterator is reset and the layout row is found again, so
    // the current row points at this program's layout.
    layoutVO.reset();
    layoutVO.setCurrentRow(((LayoutVORowImpl)layoutVO.getFirstFilteredRow("RequestSetProgramId", reqSetProgId)));

    // Retaining the application module keeps the updated view objects for the new render of this
    // page, where processRequest runs again.
    pageContext.forwardImmediatelyToCurrentPage(null,true /*retain AM*/,
                                                "N");

  }

}
