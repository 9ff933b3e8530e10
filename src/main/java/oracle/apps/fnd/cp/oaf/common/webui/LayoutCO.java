package oracle.apps.fnd.cp.oaf.common.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.LayoutVORowImpl;
import oracle.apps.fnd.cp.srs.server.ProgramVOImpl;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;

public class LayoutCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: LayoutCO.java 120.0.12020000.6 2015/05/13 03:11:14 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
                        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);

        LayoutVORowImpl Layout_row = getLayoutDefaults(pageContext, webBean);
        if (Layout_row == null) return;
        initLOVVOs(pageContext,(LayoutVORowImpl) Layout_row);
        setPreviewButtonURL(pageContext,webBean,(LayoutVORowImpl) Layout_row);
    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);

        // Mark the layout region as submitted
        pageContext.putTransactionValue("tLAYOUTREGION", "Submitted");

        String event = pageContext.getParameter("event");
        String sourceId = pageContext.getParameter("source");
        HashMap parmap = null;

        // Posts without a source have no event to handle; the region is still marked as submitted
        // above.
        if( sourceId == null || "".equals( sourceId ) ) return; // no event needs to be taken care of
        // For LOV events the "source" parameter holds colon separated values:
        // the second is the LOV name and the third the row number.
        String rowNumberString = "T";
        // event is dereferenced directly, so any post with a source must also carry an event
        // parameter.
        if (event.equals("lovValidate") || event.equals("lovUpdate")) {
          // LOV sources hold at least three colon-separated tokens; fewer would make nextToken
          // throw NoSuchElementException. For example "x:FndCPLayLangLOV:2" gives the LOV name
          // FndCPLayLangLOV and row 2.
          StringTokenizer tk = new StringTokenizer(sourceId, ":");
          tk.nextToken();
          sourceId = tk.nextToken();
          rowNumberString = tk.nextToken();
        }
        // If the user has selected a layout LOV (or)
        // relevant layout field has changed,
        // forward to same page to simulate
        // the form re-submission
        if( event.equals("layoutChange")
         || "FndCPLayTemplateLOV".equals(sourceId) 
         || "FndCPLayLangLOV".equals(sourceId) 
         || "FndCPLayFormatLOV".equals(sourceId) 
          )
        {
          parmap = new HashMap();
          // For non-LOV events the marker "T" is sent; getLayoutDefaults then fails to parse it as
          // a number and resets the view object instead of refreshing by language.
          parmap.put( "layoutReload", rowNumberString ); 
          pageContext.forwardImmediatelyToCurrentPage( parmap, true, "N" );
        }
        else
        {
          // Fail if the format LOV has no rows
          OAViewObjectImpl lvo = (OAViewObjectImpl) pageContext.getApplicationModule(webBean).findViewObject("LayoutFormatLOVVO");
          // A format LOV with no rows means no valid format can be chosen, so the submit is
          // blocked with an error.
          if( lvo != null && lvo.getRowCount() <= 0)
          {
            MessageToken[] tokens = { new MessageToken("LOV_PROMPT", "Format") };
            throw new OAException(pageContext.getMessage("FND", "FND_NO_VAL_HIDDENLOVRES", tokens));
          }
        }

    }

    public void setPreviewButtonURL(OAPageContext pageContext,OAWebBean webBean,LayoutVORowImpl lvrow)
    {
       OAApplicationModule am=pageContext.getApplicationModule(webBean);
       String appName=pageContext.getApplicationJSP();

       // The preview URL is only built when the request property PREVIEW_RENDER is true; the value
       // must be a non-null Boolean.
       Boolean b=(Boolean)am.invokeMethod("getRequestPVOAttrValue",new Serializable[]{"PREVIEW_RENDER"});

       if(!b.booleanValue())
         return;

       OAButtonBean button=(OAButtonBean)webBean.findIndexedChildRecursive("Fndpreview");

       if(button==null) return;

       String app    =lvrow.getConcProgName();
       String Srcapp =lvrow.getProgAppName();
       String format =lvrow.getFormat();
       String lang   =lvrow.getIsoLanguage();
       String terr   =lvrow.getIsoTerritory();
       String tempcode=(String) lvrow.getAttribute("TemplateCode");

       // Only the template code is URL-encoded; the other values are appended to the query string
       // as they stand.
       tempcode=OAUrl.encode(pageContext,tempcode);
       String apps=lvrow.getTemplateAppName();
       String ttype=lvrow.getTemplateTypeCode();

       String dest=appName+"?"
                         +"page=/oracle/apps/fnd/cp/srs/webui/CPPubPreviewPG"
                         +"&isReadOnlyCustomPopup=Y"
                         +"&ApplicationShortName=" +apps
                         +"&Language="             +lang
                         +"&Territory="            +terr
                         +"&DataSourceCode="       +app
                         +"&DsAppShortName="       +Srcapp
                         +"&TemplateType="         +ttype
                         +"&TemplateCode="         +tempcode
                         +"&PreviewFormat="        +format;

       String retainAM = pageContext.getParameter("retainAM");
       // An absent or empty retainAM defaults to Y, so the preview page keeps the application
       // module.
       if(retainAM == null || retainAM.equals(""))
         retainAM = "Y";

       button.setDestination(dest + "&retainAM="+retainAM);
    }

    public void initLOVVOs(OAPageContext pageContext, LayoutVORowImpl lrow)
    {
        // The LOV view objects come from the root application module, not from the region's own
        // one.
        OAApplicationModule am   = pageContext.getRootApplicationModule();

        //get related data from lrow
        String app    =lrow.getConcProgName();
        String Srcapp =lrow.getProgAppName();
        String tempcode=lrow.getTemplateCode();
        String apps=lrow.getTemplateAppName();
        String ttype=lrow.getTemplateTypeCode();
        OAViewObject tlovvo, flovvo, llovvo;

        tlovvo = (OAViewObject)am.findViewObject("LayoutTemplateLOVVO");

        if( tlovvo == null )
        {
          MessageToken[] tokens = { new MessageToken( "VONAME", "LayoutTemplateLOVVO" ) };
          throw new OAException( "FND", "FND_VIEWOBJECT_NOT_FOUND", tokens );
        }

        flovvo = (OAViewObject)am.findViewObject("LayoutFormatLOVVO");

        if( flovvo == null )
        {
          MessageToken[] tokens = { new MessageToken( "VONAME", "LayoutFormatLOVVO" ) };
          throw new OAException( "FND", "FND_VIEWOBJECT_NOT_FOUND", tokens );
        }

        llovvo = (OAViewObject)am.findViewObject("LayoutLanguageLOVVO");

        if( llovvo == null )
        {
          MessageToken[] tokens = { new MessageToken( "VONAME", "LayoutLanguageLOVVO" ) };
          throw new OAException( "FND", "FND_VIEWOBJECT_NOT_FOUND", tokens );
        }

        // Now clear the VO from the previous rows

        tlovvo.clearCache();

        String []param = new String [2];
        param[0] =Srcapp;
        param[1] =app;
        tlovvo.invokeMethod("initQuery",param);

        //clear and set data for the next lov
        flovvo.clearCache();
        String[] myParams = {ttype};
        flovvo.invokeMethod("initQuery", myParams);

        //clear and set data for the next lov
        llovvo.clearCache();
        param = new String [2];
        param[0] = tempcode;
        param[1] = apps;

        llovvo.invokeMethod("initQuery",param);

        //Set the transaction value that the layout region has been visited
        pageContext.putTransactionValue("tLayoutVisited", "Y");
    }

   /**
    * Returns the selected row of the "LayoutVO" object so the rest of the
    * layout fields can be populated for it.
    * Without a "layoutReload" row index the default templates and preview
    * settings are populated; with one, the data is refreshed for the
    * language of the row at that index.
    * If no row is selected, the first row is selected and returned.
    */
    public static LayoutVORowImpl getLayoutDefaults(OAPageContext pageContext, OAWebBean webBean)
    {
       String RowIndex = pageContext.getParameter("layoutReload");

       // Any non-blank CopyRequestMode counts as copy mode.
       String copyReq = (String)pageContext.getTransactionValue("CopyRequestMode");
       boolean copyMode = false;
       if(CpUtil.isStringBlankOrNull(copyReq))
         copyMode = false;
       else
         copyMode = true;


       OAApplicationModule am   = pageContext.getApplicationModule(webBean);

       ProgramVOImpl ppvo   = (ProgramVOImpl)am.findViewObject("ProgramVO");
       ppvo.reset();
       // ProgramVO must contain a row; an empty result would make pvrow null here.
       OAViewRowImpl pvrow = (OAViewRowImpl)ppvo.next();
       String progapp  = (String)pvrow.getAttribute("Applicationname");
       String progname = (String)pvrow.getAttribute("Programname");

       OAViewObject lvo   = (OAViewObject)am.findViewObject("LayoutVO");
       // A range size of -1 puts all rows in the range, so getRowAtRangeIndex can reach any row
       // index.
       lvo.setRangeSize( -1 );
       lvo.reset();


       LayoutVORowImpl lrow = null;

       // Defaults and preview settings are built only on the first load; a reload keeps the rows
       // the user already edited.
       if( RowIndex == null)
       {
         // Populate the default templates and the preview settings
         lvo.invokeMethod("populateDefaultTemplatesByNLSSettingsVO",
                           new Serializable[] {progapp,progname,null});


         am.invokeMethod("handlePreviewRenderEvent",new Serializable[] {progapp,progname}, new Class[] {String.class,String.class});
       }


       if(( RowIndex != null))
       {
         try
         {
           String LangCode = "";

           // layoutReload carries the row index; a value that is not numeric resets the view
           // object instead of refreshing.
           int currRow = (new oracle.jbo.domain.Number(RowIndex)).intValue();
           lrow = ( LayoutVORowImpl)lvo.getRowAtRangeIndex( currRow );
           LangCode = lrow.getForLanguage();
           lvo.invokeMethod("refreshData", new Serializable[] {LangCode,null,null,null,null});
         }
         catch (SQLException sqle)
         {
           lvo.reset();
         }
         catch ( NumberFormatException nue )
         {
           lvo.reset();
         }
       } // RowIndex != null

       // Whatever happened above, the row marked Selection=Y wins over the one read by index.
       lrow = (LayoutVORowImpl)lvo.getFirstFilteredRow("Selection","Y");
       if( lrow == null  )
       {
           // Nobody passed in a row selection
           // reset the first row
           lvo.reset();
           // If LayoutVO has no rows, null is returned and the caller skips the LOV and preview
           // setup.
           lrow = (LayoutVORowImpl)lvo.next();
           // select the row that we just got
           if (lrow != null)
           {
             lrow.setSelection("Y");
           }
       }

       return lrow;
    }
}
