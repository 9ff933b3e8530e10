/*
 * Maintains the NLS settings rows of a request. The first render queries the language rows and
 * selects the one matching the session language. It fills that row's territory, numeric
 * characters, sort and their display names from profiles and from the application module. Later
 * renders skip this because rows are already fetched, so the user's choices stay in place. The
 * "tPROGRAMREGION" transaction value can hide the language table, and the ENABLE_NLS_SORT_FIELD
 * profile decides whether the sort field is editable. On submission at least one selected row is
 * required, and any selected row with an empty numeric-character value has that value derived
 * before the request goes on.
 */
package oracle.apps.fnd.cp.oaf.common.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.cp.oaf.common.server.NLSSettingsVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.apps.fnd.i18n.util.NLSMapper;
import oracle.apps.fnd.profiles.Profiles;
import oracle.jbo.Row;

/**
 * Controller for the NLS settings region.
 */
public class NLSSettingsCO extends OAControllerImpl
{
    public static final String RCS_ID="$Header: NLSSettingsCO.java 120.0.12020000.8 2015/05/28 18:43:17 devthree noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    public NLSSettingsCO()
    {
    }

    public void processRequest(OAPageContext pageContext, OAWebBean oawebbean)
    {
        super.processRequest(pageContext, oawebbean);

        String pgrMaintenance = (String)pageContext.getTransactionValue("tPROGRAMREGION");
        // The comparison ignores case; a null transaction value leaves the table shown.
        if ("Hide".equalsIgnoreCase(pgrMaintenance))
        {
          OATableBean fndCpLanguage =
                  (OATableBean)oawebbean.findIndexedChildRecursive("FndCpLanguageTable");
          fndCpLanguage.setRendered(false);
        }

        OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(oawebbean);
        OAViewObject v = (OAViewObject) am.findViewObject("NLSSettingsVO");
        // Defaults are applied only while nothing has been fetched; once rows exist, the query is
        // not run again and the edited rows are kept.
        if (v.getFetchedRowCount() == 0)
        {
            v.executeQuery();

            NLSSettingsVORowImpl nlsr;
            int n = v.getRowCount();
            // The session language is mapped into the form held in each row's NlsLanguage, so the
            // loop below can compare the two with equals.
            String nlslang = NLSMapper.getLanguage ( 13, 10, pageContext.getCurrentLanguage() );
            OADBTransactionImpl txn = (OADBTransactionImpl)am.getOADBTransaction();
            WebAppsContext wctx = (WebAppsContext)txn.getAppsContext();
            Profiles prf = new Profiles(wctx);
            String nchar = (String)prf.getProfile("ICX_NUMERIC_CHARACTERS");
            // The sort always starts as "BINARY"; only the territory and the numeric characters
            // come from profiles.
            String sort = "BINARY";
            String nlster = prf.getProfile ( "ICX_TERRITORY" );

            // The display values are looked up once, before the loop, because they depend only on
            // the profile territory and the fixed sort.
            String displayNlster = (String) am.invokeMethod("getPseudoTerritory",new Serializable[] {nlster});
            String  displayNlsort = (String) am.invokeMethod("getPseudoNlsSort",new Serializable[] {sort});

            // Select the row of the current session language and fill in its defaults
            for ( int i = 0; i < n; i++ )
            {
                // Rows are read in order from the query just executed. The loop stops at the first
                // match, so at most one row is preselected, and no row is selected if none
                // matches.
                nlsr = (NLSSettingsVORowImpl)v.next();
                if ( nlslang.equals ( nlsr.getNlsLanguage() ) )
                {
                   nlsr.setSelection( "Y" );
                   nlsr.setNlsTerritory( nlster );
                   nlsr.setDisplayNlsTerritory( displayNlster );
                   nlsr.setNumChar ( nchar );
                   nlsr.setNlsSort ( sort );
                   nlsr.setDisplayNlsSort ( displayNlsort );

                   break;
                }
            }
        }

        // disable sort if profile ENABLE_NLS_SORT_FIELD is N
        String sortOptionEnable = pageContext.getProfile("ENABLE_NLS_SORT_FIELD");
        OAMessageLovInputBean sort = (OAMessageLovInputBean) oawebbean.findChildRecursive("FndCPNlsSortLOV");
        // Only an exact "N" makes the field read-only; null or any other value makes it editable.
        if ( "N".equals( sortOptionEnable)  )
           sort.setReadOnly( true );
        else
           sort.setReadOnly( false );
    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);

        OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
        OAViewObject v = (OAViewObject) am.findViewObject("NLSSettingsVO");
        // The selected rows are those whose Selection attribute is "Y"; with none, the submission
        // stops with the required-parameters message.
        Row nlsr[] = v.getFilteredRows("Selection", "Y");
        int n = nlsr.length;
        if (n == 0)
        {
            throw new OAException("FND","CONC-PROG NLS PARAMS REQUIRED");
        }

        // The loop works on the array returned by getFilteredRows, so resetting the iteration does
        // not change which rows are processed.
        v.reset();
        for (int i = 0; i < n; i++)
        {
            OAViewRowImpl nrow = (OAViewRowImpl)nlsr[i];
            String ChrVal = (String)nrow.getAttribute("NumChar");
            // A value the user entered is kept; only a null or empty value is derived.
            if (ChrVal == null || ChrVal.equals(""))
            {
                // Derive the numeric characters from the territory
                String TerrVal =(String)nrow.getAttribute("NlsTerritory");
                OADBTransactionImpl txn = (OADBTransactionImpl) am.getOADBTransaction();
                WebAppsContext wctx = (WebAppsContext) txn.getAppsContext();
                Profiles prf = new Profiles(wctx);
                String ProfVal =(String)prf.getProfile("ICX_TERRITORY");
                Serializable[] parameters = {(String)nrow.getAttribute("NlsLanguage"),TerrVal};
                Class[] paramTypes = {String.class,String.class};
                // An empty numeric-character value is derived from the row's language and territory.
                ChrVal = (String) am.invokeMethod("getNumCharForTerr", parameters, paramTypes);
                // The derived value is written back to the row, so later reads of the row see it.
                nrow.setAttribute("NumChar",ChrVal);

            }

        }
    }
}
