/*
 * Builds and saves the parameter fields for one program of a request set. On render it takes the
 * selected program id from the first row of RSetPVO1 and finds that program in RSetProgramVO1. It
 * then makes the matching RSetParametersDFVO1 row current and, if the program takes arguments,
 * adds a descriptive flexfield bean bound to that row. On submit it reads that same current row
 * back and copies each shared parameter's value into its shared value row. Finally it calls the
 * application module's updateSharedParams. The current row of RSetParametersDFVO1 is the state the
 * two phases share, so processRequest must run before processFormRequest can find anything to
 * save.
 */
package oracle.apps.fnd.cp.rset.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.rset.server.RSetProgramVOImpl;
import oracle.apps.fnd.cp.rset.server.SharedParamsVORowImpl;
import oracle.apps.fnd.cp.rset.server.SharedValuesVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLayoutBean;
import oracle.jbo.Row;

public class RSetParameterCO extends OAControllerImpl {
  public static final String RCS_ID =
      "$Header: RSetParameterCO.java 120.7 2009/09/17 11:33:09 userone ship $";
  /**
   * Evaluated during static initialization, so the header string is recorded for this package as
   * soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    // Only the first row of RSetPVO1 is read; its RequestSetProgramId is the program the whole
    // region works on.
    OAViewObject vo =
      (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("RSetPVO1");
    oracle.jbo.domain.Number progId =
      ((oracle.jbo.domain.Number)vo.first().getAttribute("RequestSetProgramId"));
    // With no selected program the region gets no flexfield and renders without parameter fields.
    if (progId == null) {
      return;
    }
    // The layout bean is attached to the region only at the end of the argument branch; otherwise
    // it is built and dropped.
    OAMessageLayoutBean layoutBean =
      (OAMessageLayoutBean)createWebBean(pageContext, "MESSAGE_LAYOUT_BEAN",
                                         null, null);
    // Create a descriptive flexfield bean that will render as parameters.
    RSetProgramVOImpl rSetProgramVO =
      (RSetProgramVOImpl)pageContext.getApplicationModule(webBean).findViewObject("RSetProgramVO1");
    // getFilteredRows compares against a String, so the numeric id is passed through toString;
    // only the first match is used below.
    Row[] rows = rSetProgramVO.getFilteredRows("RequestSetProgramId",
                                               progId.toString());
    if (rows != null && rows.length > 0) {
      Row requestSetProgram = rows[0];
      String progName =
          (String)(String)requestSetProgram.getAttribute("Programname");
      String applName =
          (String)(String)requestSetProgram.getAttribute("Applicationname");
      // Hasargs must be exactly "Y" for the flexfield to be built; any other value, or null, skips
      // it.
      String argFlag =
          (String)(String)requestSetProgram.getAttribute("Hasargs");

      //set the RequestSetProgramId for the related parameters VO so it
      //returns only the related rows
      OAViewObjectImpl params =
        (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("RSetParametersDFVO1");
      // Making the matching parameter row current binds the flexfield segments to this program's
      // values. It is also the row processFormRequest later reads; with no match the previous
      // current row stays in place.
      Row[] paramArgs =
          params.getFilteredRows("RequestSetProgramId", progId.toString());
      if (paramArgs != null && paramArgs.length > 0) {
        params.setCurrentRow(paramArgs[0]);
      }
      OAException overallMessage = null;
      if (progName != null && applName != null &&
        "Y".equals(argFlag)) {
        // The flexfield is looked up as "$SRS$." plus the program name, so a program named ABC
        // gives "$SRS$.ABC", owned by the application short name read from Applicationname.
        OADescriptiveFlexBean paramsBean =
          (OADescriptiveFlexBean)createWebBean(pageContext, "DESCRIPTIVE_FLEX",
                                                null, null);
        paramsBean.setAttributeValue(REGION_APPLICATION_ID,
                                     new Integer(0));
        paramsBean.setAttributeValue(REGION_CODE, "REQUESTPARAMETER");
        paramsBean.setAttributeValue(FLEXFIELD_NAME, "$SRS$." + progName);
        paramsBean.setAttributeValue(FLEXFIELD_APPLICATION_SHORT_NAME,
                                     applName);
        // Segment values are read from and written to RSetParametersDFVO1, whose current row was
        // set above.
        paramsBean.setViewUsageName("RSetParametersDFVO1");
        if (overallMessage != null) {
          throw overallMessage;
        }
        layoutBean.addIndexedChild(paramsBean);
        webBean.addIndexedChild(layoutBean);
        // Called only after both addIndexedChild calls, once the flexfield bean sits under the
        // layout bean in the region.
        paramsBean.mergeSegmentsWithParent(pageContext);
      }
    }
  }
  /**
   * Logic to run when this page's form is submitted.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean) {
      super.processFormRequest(pageContext, webBean);
      OAApplicationModule appModule =
        pageContext.getApplicationModule(webBean);
      OAViewObjectImpl rsetParamsVO =
          (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("RSetParametersDFVO1");
      // This is the row processRequest made current; null means no parameter row exists, so
      // nothing is saved and updateSharedParams is not invoked.
      Row paramRow = rsetParamsVO.getCurrentRow();
      if (paramRow == null) {
        return; //no argument parameter rows to be updated
      }
      // Kept as a String so it can be compared with the shared row's id after that id is converted
      // with toString.
      String rsetProgramId =
        (String)paramRow.getAttribute("RequestSetProgramId");
      String programName =
          (String)paramRow.getAttribute("ProgramName");
      OAViewObjectImpl sharedParamsVO =
        (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SharedParamsVO1");
      // The filter uses the same "$SRS$." plus program name key as the flexfield. It can match
      // rows of other request set programs, so the loop narrows them to this one.
      Row[] sharedParamRows =
          sharedParamsVO.getFilteredRows("DescriptiveFlexfieldName",
                                         "$SRS$." + programName);
     OAViewObjectImpl sharedValuesVO =
        (OAViewObjectImpl)pageContext.getApplicationModule(webBean).findViewObject("SharedValuesVO1");

      // A null array skips the loop entirely, but updateSharedParams is still invoked afterwards.
      for (int i = 0; (sharedParamRows != null && i < sharedParamRows.length); i++) {
        SharedParamsVORowImpl sharedParamRow =
          (SharedParamsVORowImpl)sharedParamRows[i];
        //See that the shared parameter row matches the current parameter row
        if (sharedParamRow.getRequestSetProgramId().toString().equals(rsetProgramId)) {
          String contextName =
              sharedParamRow.getSharedParameterName();
          // Only parameters that have a shared parameter name carry a value over; the others are
          // left alone.
          if (contextName != null) {
            String columnName =
                sharedParamRow.getApplicationColumnName();
            int columnIndex =
                columnName.toUpperCase().indexOf("ATTRIBUTE");
            // The column name is expected to start with ATTRIBUTE; its tail picks the parameter
            // attribute, e.g. "ATTRIBUTE12" gives "12", so "Attribute12" is read from the
            // parameter row.
            String fieldNum =
                columnName.toUpperCase().substring("ATTRIBUTE".length());
            Row[] sharedValRows =
              sharedValuesVO.getFilteredRows("SharedParameterName",
                                             contextName);
            // Only the first shared value row with this name is updated, and a null parameter
            // value is written as is.
            if (sharedValRows != null && sharedValRows.length > 0) {
              String param =
                  (String)paramRow.getAttribute("Attribute" + fieldNum);
              SharedValuesVORowImpl sharedValRow =
                (SharedValuesVORowImpl)sharedValRows[0];
              sharedValRow.setValue(param);
            }
          }
        }
      }
      //commit the modified shared values rows
      appModule.invokeMethod("updateSharedParams");
  }
}
