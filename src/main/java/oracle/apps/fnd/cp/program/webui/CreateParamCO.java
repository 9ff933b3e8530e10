/*
 * Controls the page for adding or updating one parameter of a concurrent program, with the mode
 * taken from the tADDPARAM and tUPDATEPARAM transaction flags. processRequest sets the page title
 * and seeds a new parameter's fields. In update mode it instead fills the value-set and
 * default-type display fields from stored ids, and after a value-set LOV pick it copies the LOV
 * results onto the ParamDescFlexColVO row and locks or unlocks dependent fields.
 * processFormRequest handles Apply by defaulting prompts and validating the entity, display sizes
 * and default value before forwarding to the program page; on the cancel event it removes the
 * added row or rolls back. The two methods share transaction values: tVALUESETLOV is set on a
 * ValueSet LOV event and consumed by the next render, and tDisplaySize and tMaxDescSize remember
 * the sizes already checked.
 */
package oracle.apps.fnd.cp.program.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageCheckBoxBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

public class CreateParamCO extends OAControllerImpl {
  public static final String RCS_ID=
  "$Header: CreateParamCO.java 120.13 2006/09/05 18:38:39 devuser noship $";

  /**
   * Initialised by calling VersionInfo.recordClassVersion with RCS_ID, so the header string is
   * recorded once when the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED=
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  /**
   * Builds the page in stages: a title and field setup chosen by mode, then either the update-mode
   * fill from stored ids or the refresh from a pending value-set LOV result, then the Token
   * field's editability. The update-mode fill needs tVALUESETLOV to be absent and the LOV refresh
   * needs it present, so the two never both write the value-set fields in one render.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
         super.processRequest(pageContext, webBean);

         // Records in the transaction that the parameter page has been rendered at least once.
         pageContext.putTransactionValue("tCreateParamVisited", "true");

         // Get the VO         
         OAApplicationModule am = pageContext.getApplicationModule(webBean);
         OAViewObjectImpl cpVO = (OAViewObjectImpl) am.findViewObject("ConcurrentProgramVO");
         
         // Without ConcurrentProgramVO there is no program row to read the execution method from,
         // so rendering stops with FND_VIEWOBJECT_NOT_FOUND naming the view object.
         if (cpVO == null) {
             MessageToken[] tokens = { new MessageToken("VONAME", "ConcurrentProgramVO")};
             OAException e = new OAException("FND", "FND_VIEWOBJECT_NOT_FOUND", tokens);
             throw e;
         }
         
         Row currentRow = cpVO.getCurrentRow();
         // The execution method code is only used at the end, to decide whether Token is editable
         // and required.
         String executionType = (String)currentRow.getAttribute("ExecutionMethodCode");
         // A tUPDATEPARAM of "Y" means an existing parameter is being edited; any other value,
         // null included, is treated as adding a new one.
         String updateParam = (String)pageContext.getTransactionValue("tUPDATEPARAM");
         if ("Y".equals(updateParam)) {
             // Update Parameter
             OAViewObjectImpl paramVO = (OAViewObjectImpl)am.
                                   findViewObject("ParamDescFlexColVO");
             // The title names the parameter being edited, taken from the parameter VO through its
             // getParameterName method.
             String name = (String)paramVO.invokeMethod("getParameterName");
             String title = pageContext.getMessage("FND", "FND_CP_UPDATE_PARAMETER",
                       new MessageToken[] { new MessageToken("PARAMNAME", name) });
             OAPageLayoutBean pageLayout = pageContext.getPageLayoutBean();
             pageLayout.setTitle(title);
         } else {
            String title = pageContext.getMessage("FND", "FND_CP_ADD_PARAMETER", null);
            OAPageLayoutBean pageLayout = pageContext.getPageLayoutBean();
            pageLayout.setTitle(title);
            // A new parameter starts with blank value-set and default-type text and the standard
            // sizes: 25 for the concatenated description and 50 for the description.
            OAMessageLovInputBean valueSetLovInput = (OAMessageLovInputBean) webBean.
                   findIndexedChildRecursive("ValueSet");
            valueSetLovInput.setText(pageContext, "");
            OAMessageLovInputBean defTypeLOV
                   = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("DefTypeLOV");    
            defTypeLOV.setText(pageContext, "");
            OAMessageTextInputBean concatenatedDescSize
                  = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("ConcatenatedDescSize");
            concatenatedDescSize.setValue(pageContext, new Integer(25));
            OAMessageTextInputBean descriptionSize = 
                  (OAMessageTextInputBean)webBean.findIndexedChildRecursive("DescriptionSize");
            descriptionSize.setValue(pageContext, new Integer(50));
       }
            
           
         // On an update render with no value-set LOV result pending, the display fields are
         // rebuilt from the value set id held in the FlexValSetId hidden field.
         if ("Y".equals(updateParam) &&
            (pageContext.getTransactionValue("tVALUESETLOV") == null)) {
            OAFormValueBean valueSetBean = (OAFormValueBean) webBean.
                    findIndexedChildRecursive("FlexValSetId"); 
            String valueSetId = (String)valueSetBean.getValue(pageContext);
            
            // A null or empty id leaves the value-set fields as they are and also skips the
            // description-size rule below.
            if ((valueSetId != null) && (!"".equals(valueSetId))) {
               OAViewObjectImpl valueSetNameVO = (OAViewObjectImpl)am.
                    findViewObject("ParamValueSetNameVO");
               // initQueryAndGetValueSetName returns the value set's attributes as a Hashtable
               // keyed by attribute name, or null, and each value read from it may itself be null.
               Hashtable valueSetHash = 
                  (Hashtable)valueSetNameVO.invokeMethod("initQueryAndGetValueSetName", 
                  new Serializable[] {valueSetId});
               String valSetName = null;
               String valSetDesc = null;
               Number vsMaxSize = null;
               String validationType = null;
               String alphaNumFlag = null;
               String numericModeFlag = null;
               String upperCaseFlag = null;
               String formatType = null;
               Number numPrecision = null;
               String minimumValue = null;
               String maximumValue = null;
               String paramDescFlag = null;
               String securityFlag = null;
               // When the lookup returns null all the locals stay null, so no field is written and
               // the description-size rule below sees null codes and leaves the field editable.
               if (valueSetHash != null) {
                     valSetName = (String)valueSetHash.get("FlexValueSetName");
                     valSetDesc = (String)valueSetHash.get("Description");
                     vsMaxSize = (Number)valueSetHash.get("MaximumSize");
                     validationType = (String)valueSetHash.get("ValidationType");
                     alphaNumFlag = (String)valueSetHash.get("AlphanumericAllowedFlag");
                     numericModeFlag = (String)valueSetHash.get("NumericModeEnabledFlag");
                     upperCaseFlag = (String)valueSetHash.get("UpperCaseOnlyFlag");
                     formatType = (String)valueSetHash.get("FormatType");
                     numPrecision = (Number)valueSetHash.get("NumberPrecision");
                     minimumValue = (String)valueSetHash.get("MinimumValue");
                     maximumValue = (String)valueSetHash.get("MaximumValue");
                     paramDescFlag = (String)valueSetHash.get("DescriptionFlag");
                     securityFlag = (String)valueSetHash.get("SecurityEnabledFlag");
               
                     OAMessageLovInputBean valueSetLovInput = (OAMessageLovInputBean) webBean.
                                findIndexedChildRecursive("ValueSet");
                     // Null text values are written as empty strings, while the two Number values,
                     // VSMaxSize and NumPrecision, are passed through as they are, null included.
                     valueSetLovInput.setText(pageContext, valSetName==null?"":valSetName);
               
                     OAMessageStyledTextBean valueSetDescInput = (OAMessageStyledTextBean) webBean.
                                findIndexedChildRecursive("ValDesc");
                     valueSetDescInput.setText(pageContext, valSetDesc==null?"":valSetDesc);
               
                     OAFormValueBean paramValSetSizeInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("VSMaxSize");
                     paramValSetSizeInput.setValue(pageContext, vsMaxSize); 
               
                     OAFormValueBean validationTypeInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("ValidationType");
                     validationTypeInput.setText(pageContext, validationType==null?"":validationType); 
               
                     OAFormValueBean alpaNumFlagHiddenInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("HiddenAlphaAllowed");
                     alpaNumFlagHiddenInput.setText(pageContext, alphaNumFlag==null?"":alphaNumFlag);
               
                     OAFormValueBean numericFlagHiddenInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("NumericMode");
                     numericFlagHiddenInput.setText(pageContext, numericModeFlag==null?"":numericModeFlag);
               
                     OAFormValueBean upperCaseFlagHiddenInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("UpperCase");
                     upperCaseFlagHiddenInput.setText(pageContext, upperCaseFlag==null?"":upperCaseFlag);
                 
                     OAFormValueBean formatTypeHiddenInput = (OAFormValueBean) webBean.
                               findIndexedChildRecursive("FmtTypeItem");
                     formatTypeHiddenInput.setText(pageContext, formatType==null?"":formatType);
               
                     OAFormValueBean NumberPrecisionHiddenInput = (OAFormValueBean) webBean.
                             findIndexedChildRecursive("NumPrecision");
                     NumberPrecisionHiddenInput.setValue(pageContext, numPrecision);
                 
                     OAFormValueBean minValueHiddenInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("HiddenMinValue");
                     minValueHiddenInput.setText(pageContext, minimumValue==null?"":minimumValue);
               
                     OAFormValueBean maxValueHiddenInput = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("HiddenMaxValue");
                     maxValueHiddenInput.setText(pageContext, maximumValue==null?"":maximumValue);
                     
                     OAFormValueBean descFlagHiddenItem = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("ParamDescFlag");
                     descFlagHiddenItem.setText(pageContext, paramDescFlag==null?"":paramDescFlag);
                     
                     // Default the value of security to valueset on updation of valueset
                     OAFormValueBean securityHiddenItem = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("SecurityFlag");
                     securityHiddenItem.setText(pageContext, securityFlag==null?"":securityFlag);
                     
                     // Only a SecurityEnabledFlag of exactly "N" locks the EnableSecurityFlag
                     // checkbox; "Y", any other code or null leaves it editable.
                     if ("N".equals(securityFlag)) { 
                         OAMessageCheckBoxBean securityCheckBox =
                             (OAMessageCheckBoxBean)webBean.findChildRecursive("EnableSecurityFlag"); 
                         securityCheckBox.setReadOnly(true);
                      } else {
                         OAMessageCheckBoxBean securityCheckBox =
                             (OAMessageCheckBoxBean)webBean.findChildRecursive("EnableSecurityFlag"); 
                         securityCheckBox.setReadOnly(false);
                      }
                 }
                 
               // Make the description field readOnly
                 OAMessageTextInputBean descriptionSize =
                      (OAMessageTextInputBean)webBean.findIndexedChildRecursive("DescriptionSize");
               
                 // Description size is fixed for a type "F" set with DescriptionFlag "N", or for
                 // any type "N" set. For example "F" with "Y" stays editable, while "N" with "Y"
                 // is locked. A locked field is restyled as OraDataText so it shows as plain data.
                 if ((("F".equals(validationType)) && ("N".equals(paramDescFlag))) || 
                     ("N".equals(validationType))
                    ){
                     descriptionSize.setReadOnly(true);
                     String styleClass = descriptionSize.getStyleClass();
                     descriptionSize.setStyleClass("OraDataText"); 
               } else {
                     descriptionSize.setReadOnly(false);
               }
            }
            
            // The default-type LOV shows a description rather than the stored code, so the code in
            // DefTypeLookupCode is translated through ParamDefaultTypeDescriptionVO; a null or
            // empty code clears the text instead.
            OAFormValueBean defTypeCodeItem = (OAFormValueBean) webBean.
                              findIndexedChildRecursive("DefTypeLookupCode");
            String defTypeCode = (String) defTypeCodeItem.getValue(pageContext);
            if ((defTypeCode != null) && (!"".equals(defTypeCode))) {
               OAViewObjectImpl defTypeDescVO = (OAViewObjectImpl)am.
                             findViewObject("ParamDefaultTypeDescriptionVO");
               String defTypeDesc = (String)defTypeDescVO.invokeMethod("initQueryAndGetDefaultType", 
                  new Serializable[] {defTypeCode});
               OAMessageLovInputBean defTypeLOV
                   = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("DefTypeLOV");    
               defTypeLOV.setText(pageContext, defTypeDesc==null?"":defTypeDesc);
            } else {
               OAMessageLovInputBean defTypeLOV
                   = (OAMessageLovInputBean)webBean.findIndexedChildRecursive("DefTypeLOV");    
               defTypeLOV.setText(pageContext, "");
            }
         }
         
        Hashtable returnValues = null;
        String sourceName = pageContext.getParameter("source");
        // The LOV results are fetched before the check below, and the block that uses them tests
        // them for null first.
        returnValues = pageContext.getLovResultsFromSession(sourceName);
              
         // tVALUESETLOV is set by processFormRequest when the ValueSet LOV returns and is removed
         // at the end of this block, so this refresh runs on one render per selection.
         if (pageContext.getTransactionValue("tVALUESETLOV") != null) {
         
             OAMessageTextInputBean paramInitValue = 
                 (OAMessageTextInputBean) webBean.
                    findIndexedChildRecursive("ParamDefaultValue");
             // Picking a new value set clears any default value entered for the previous one.
             paramInitValue.setText(pageContext, "");
                
             String vsMaxSize = null;
             String valSetDesc = null;
             String paramValSetName = null;
             String securityFlag = null;
             
             // Without LOV results nothing is copied, but the flag is still removed below.
             if (returnValues != null) {
                 OAViewObjectImpl paramVO = (OAViewObjectImpl)am.
                         findViewObject("ParamDescFlexColVO");
                 if (returnValues.containsKey("ValDesc")) {
                    valSetDesc = (String)returnValues.get("ValDesc");
                 }
                 // The description is written even when the results lack ValDesc, in which case
                 // null is passed to the row.
                 paramVO.invokeMethod("setValueSetDescription", 
                         new Serializable[] {valSetDesc});
                    // The name, the id-based security lookup and the checkbox lock only run when
                    // the results include ValueSet. The id is read back from the FlexValSetId bean
                    // and re-queried only for its SecurityEnabledFlag, where again only "N" locks
                    // the checkbox.
                    if (returnValues.containsKey("ValueSet")) {
                        paramValSetName = (String)returnValues.get("ValueSet"); 
                        paramVO.invokeMethod("setFlexValSetName", 
                            new Serializable[] {paramValSetName});
                    
                        OAMessageLovInputBean valueSetLovInput = (OAMessageLovInputBean) webBean.
                                    findIndexedChildRecursive("ValueSet");
                        valueSetLovInput.setText(pageContext, paramValSetName);                    
        
                        OAFormValueBean valueSetBean = (OAFormValueBean) webBean.
                                  findIndexedChildRecursive("FlexValSetId"); 
                        String valueSetId = (String)valueSetBean.getValue(pageContext);
                        if ((valueSetId != null) && (!"".equals(valueSetId))) {
                           OAViewObjectImpl valueSetNameVO = (OAViewObjectImpl)am.
                                findViewObject("ParamValueSetNameVO");
                           Hashtable valueSetHash = 
                              (Hashtable)valueSetNameVO.invokeMethod("initQueryAndGetValueSetName", 
                              new Serializable[] {valueSetId});
                        if (valueSetHash != null) { 
                            String securityFlag1 = (String)valueSetHash.get("SecurityEnabledFlag");
                            if ("N".equals(securityFlag1)) { 
                              OAMessageCheckBoxBean securityCheckBox =
                                  (OAMessageCheckBoxBean)webBean.findChildRecursive("EnableSecurityFlag"); 
                              securityCheckBox.setReadOnly(true);
                            } else {
                                 OAMessageCheckBoxBean securityCheckBox =
                                    (OAMessageCheckBoxBean)webBean.findChildRecursive("EnableSecurityFlag"); 
                                    securityCheckBox.setReadOnly(false);
                            }
                        }
                    }
                    }
        
                        OAMessageTextInputBean descriptionSize =
                               (OAMessageTextInputBean)webBean.findIndexedChildRecursive("DescriptionSize");
                      
        
                        OAFormValueBean vsMaxSizeItem = (OAFormValueBean)webBean.findIndexedChildRecursive("VSMaxSize");
                        
                        // VSMaxSize arrives here as a String, unlike the Number used on the update
                        // path, and it drives both setDescriptionSize and the display-size cap
                        // below.
                        if (returnValues.containsKey("VSMaxSize")) {
                             vsMaxSize = (String)returnValues.get("VSMaxSize");
                        }
                                                
                        paramVO.invokeMethod("setDescriptionSize", 
                                 new Serializable[] {vsMaxSize});
                        
                        OAFormValueBean validationTypeItem = 
                             (OAFormValueBean) webBean.findIndexedChildRecursive("ValidationType");
                        String valType = null;
                        String descFlag = null;
                        if (returnValues.containsKey("ValidationType")) {
                             valType = (String)returnValues.get("ValidationType");
                        }
                        if (returnValues.containsKey("ParamDescFlag")) {
                             descFlag = (String)returnValues.get("ParamDescFlag");
                        }
                        // Same read-only rule as the update path, applied to the LOV's
                        // ValidationType and ParamDescFlag results.
                        if ((("F".equals(valType)) && ("N".equals(descFlag))) || 
                                ("N".equals(valType))
                           ){
                               descriptionSize.setReadOnly(true);
                               String styleClass = "OraDataText"; 
                               descriptionSize.setStyleClass(styleClass);
                         } else {
                               descriptionSize.setReadOnly(false);
                         }
                
                        OAMessageChoiceBean securityRange =
                            (OAMessageChoiceBean)webBean.findIndexedChildRecursive("SecurityRange"); 
                    
                       // A type "P" value set forces the security range to "P" on the row and
                       // locks the choice; other types unlock it without changing its value.
                       if ("P".equals(valType)) {
                             paramVO.invokeMethod("setSecurityRange", 
                                    new Serializable[] {"P"});
                             securityRange.setReadOnly(true);
                       } else {
                                 securityRange.setReadOnly(false);
                       }
                
                   // Display size is the value set's maximum size capped at 50: "30" gives 30,
                   // "240" gives 50, and a missing or empty size gives 50. Integer.parseInt throws
                   // NumberFormatException for a non-numeric size. The Class array pins the
                   // setter's parameter type to Integer for the reflective invokeMethod call.
                   if ((vsMaxSize !=null) && (!"".equals(vsMaxSize))) {
                     int paramValSetSize = Integer.parseInt(vsMaxSize);
                     if (paramValSetSize < 50) {
                           Integer descSize = new Integer(paramValSetSize);
                           paramVO.invokeMethod("setDisplaySize",
                                 new Serializable[] {descSize},
                                 new Class[] {descSize.getClass()});
                     } else {
                        Integer descSize = new Integer(50);
                         paramVO.invokeMethod("setDisplaySize",
                                 new Serializable[] {descSize},
                                 new Class[] {descSize.getClass()});
                     }
                     // The checkbox is forced to "N" and locked only inside this non-empty size
                     // branch; with no size, the LOV's SecurityFlag is not read.
                     if (returnValues.containsKey("SecurityFlag")) {
                             securityFlag = (String)returnValues.get("SecurityFlag");
                     }
                
                     if ("N".equals(securityFlag)) {
                           OAMessageCheckBoxBean securityCheckBox =
                               (OAMessageCheckBoxBean)webBean.findIndexedChildRecursive("EnableSecurityFlag"); 
                           securityCheckBox.setReadOnly(true);
                           securityCheckBox.setValue(pageContext, "N");
                     }
               } else {
                       Integer descSize = new Integer(50);
                       paramVO.invokeMethod("setDisplaySize",
                              new Serializable[] {descSize},
                              new Class[] {descSize.getClass()});
                     }
                              
                         // The concatenated description size is reset to 25 after every value-set
                         // pick that returns results, whatever the value set's size.
                         Integer descSize = new Integer(25);
                         paramVO.invokeMethod("setConcatenatedDescSize",
                                 new Serializable[] {descSize},
                                 new Class[] {descSize.getClass()});
            }
            // The flag is cleared even when no results came back, so the next render takes the
            // normal path.
            pageContext.removeTransactionValue("tVALUESETLOV");
     
         }

         // For execution methods "P" and "K" the token field is
         // editable and mandatory
        if (("P".equals(executionType)) || ("K".equals(executionType))) {      
             OAMessageTextInputBean token = 
                   (OAMessageTextInputBean) webBean.findIndexedChildRecursive("Token");
             token.setReadOnly(false);
             token.setRequired("yes");                                   
    } else {
             // Every other execution method, null included, makes Token read-only and optional.
             OAMessageTextInputBean token = 
                   (OAMessageTextInputBean) webBean.findIndexedChildRecursive("Token");
             token.setReadOnly(true);
             token.setRequired("no"); 
     }
    }


   /**
    * Handles a submit. It works out the pending mode from the transaction flags and clears the
    * flags unless this is an LOV round trip. It then handles Apply (validate and return to the
    * program page) or a ValueSet LOV return (flag and re-render), and finally the cancel event.
    */
   public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
     super.processFormRequest(pageContext,webBean);
     String pendingAction = null;
      
     String addParam = (String)pageContext.getTransactionValue("tADDPARAM"); 
      if ("Y".equals(addParam)) { 
         pendingAction = "ADDPARAM"; 
      }  
     
     String updateParam = (String)pageContext.getTransactionValue("tUPDATEPARAM"); 
     // Checked after tADDPARAM, so if both flags are "Y" the request counts as an update.
     if ("Y".equals(updateParam)) { 
          pendingAction = "UPDATEPARAM"; 
     }
     
     // The mode flags are consumed on a real submit but kept across LOV events, which re-render
     // this same page and still need them.
     if (!pageContext.isLovEvent()) {
          if (pageContext.getTransactionValue("tADDPARAM") != null) {
            pageContext.removeTransactionValue("tADDPARAM");
          }
          if (pageContext.getTransactionValue("tUPDATEPARAM") != null) {
            pageContext.removeTransactionValue("tUPDATEPARAM");
          }
    }
    
     if (pageContext.getParameter("ApplyButton") != null) {
         OAApplicationModule am = pageContext.getApplicationModule(webBean);
         // Default both prompts to the parameter name if no prompt is given
         String promptAbove = pageContext.getParameter("Prompt");
         String paramName = pageContext.getParameter("Parameter"); 
         Row row = 
                   ((OAViewObject)am.findViewObject("ParamDescFlexColVO")).getCurrentRow();      
         // A blank or whitespace-only Prompt sets both prompts to the parameter name; a given
         // prompt sets only FormAbovePrompt and leaves FormLeftPrompt as it is on the row.
         if ((promptAbove == null) || ("".equals(promptAbove.trim()))) { 
           row.setAttribute("FormLeftPrompt", paramName);
           row.setAttribute("FormAbovePrompt", paramName);
         }else{
           row.setAttribute("FormAbovePrompt", promptAbove);
         }

         // Validate the parameter's EO when required
         Key dsKey = (Key)((OAViewObject)am.findViewObject("ParamDescFlexColVO")
                    ).invokeMethod("getKeyforCurrentRow");
         // The entity is found by the key the VO reports for its current row. The flag is removed
         // before validate() runs, so even a failing validation does not run again on the next
         // Apply.
         EntityImpl paramEO = am.getOADBTransaction().findByPrimaryKey(
                 "oracle.apps.fnd.cp.program.server.ParamDescFlexColEO",dsKey);
         
         if (pageContext.getTransactionValue("tParamEoValidateRequired") != null) { 
             pageContext.removeTransactionValue("tParamEoValidateRequired");
             paramEO.validate();
         }

         // Validate for Display Flag  
         Number displaySizeAttVal;
         Number maxSizeAttVal;
         
         // The size check applies only to rows whose DisplayFlag is "Y".
         String displayFlag = (String)row.getAttribute("DisplayFlag");
         if ((displayFlag != null) && ("Y".equals(displayFlag))) {
             displaySizeAttVal = (Number)row.getAttribute("DisplaySize");
             maxSizeAttVal = (Number)row.getAttribute("MaximumDescriptionLen");
             int displaySize = displaySizeAttVal.intValue();
             int maxSize = maxSizeAttVal.intValue();
             int tempDisplaySize=0;
             int tempMaxSize=0;
             // These values hold the pair checked on the last Apply and count as 0 when absent.
             // The check only fires when the current pair differs, and the new pair is stored
             // before throwing, so re-applying unchanged sizes passes. For example, display 60 and
             // max 50 on a first Apply stores 60/50 and throws the greater-than message; a second
             // Apply with 60/50 moves on.
             Number temp1=(Number)pageContext.getTransactionValue("tDisplaySize");
             Number temp2=(Number)pageContext.getTransactionValue("tMaxDescSize");
             
             if ( temp1 != null) tempDisplaySize=temp1.intValue();
             if ( temp2 != null) tempMaxSize=temp2.intValue();
             // Values of Max and Display sizes are modified , validate
             if ( (displaySize != tempDisplaySize) || (maxSize != tempMaxSize) ) {
                 // Store displaysize and maxsize for subsequent requlst to check if modified
                 tempDisplaySize=displaySize;
                 tempMaxSize=maxSize;
                 pageContext.putTransactionValue("tDisplaySize", new Number(displaySize));
                 pageContext.putTransactionValue("tMaxDescSize", new Number(maxSize));
                 // Display Size > Attachment Prompt Max
                 if (displaySize > maxSize) {
                     // The mode flag is set again because it was removed above, so a Cancel after
                     // this message still undoes the pending add or update.
                     pageContext.putTransactionValue("UPDATEPARAM".equals(pendingAction) ? "tUPDATEPARAM" : "tADDPARAM", "Y");  
                     MessageToken[] tokens = { new MessageToken("ATTMAX", String.valueOf(maxSize))};
                     OAException e = new OAException("FND","FLEX-DISPLAY SIZE > MAX",tokens,(byte) 0,null);
                     throw e;
                 // Display Size < Attachment Prompt Max
                 } else if (displaySize < maxSize) {
                     pageContext.putTransactionValue("UPDATEPARAM".equals(pendingAction) ? "tUPDATEPARAM" : "tADDPARAM", "Y");  
                     MessageToken[] tokens = { new MessageToken("ATTMAX", String.valueOf(maxSize))};
                     // The greater-than and less-than cases raise different messages built with
                     // different message type values, but both stop the Apply.
                     OAException e = new OAException("FND","FLEX-DISPLAY SIZE < MAX",tokens,(byte) 1,null);
                     throw e;
                 }
             }
              
         }
         
         // Validate if the default value is required based on 
         // type of defaulting
         String defTypeLOV
             = pageContext.getParameter("DefTypeLOV");
         // The default-value check only runs when a default type has been chosen in DefTypeLOV.
         if ((defTypeLOV != null) && (!"".equals(defTypeLOV))) {
             String value = pageContext.getParameter("ParamDefaultValue");
             String defTypeLookupCode =
                         pageContext.getParameter("DefTypeLookupCode");
             // Codes "D" and "T" pass without a typed value because the code itself is substituted
             // for it; every other type needs a non-empty ParamDefaultValue.
             if (("D".equals(defTypeLookupCode)) || 
                  ("T".equals(defTypeLookupCode))) {
                  value = defTypeLookupCode;
             } 
             if ((value == null) || ("".equals(value))) {
                  //Prompt error message to user
                  pageContext.putTransactionValue("UPDATEPARAM".equals(pendingAction) ? "tUPDATEPARAM" : "tADDPARAM", "Y");
                  OAException e = new OAException("FND", "FND_CP_DEFAULT_VALUE_REQ");
                  throw e;    
             }
         }
         
         // The stored sizes are cleared only once every check has passed, so a later Apply starts
         // again from 0/0.
         pageContext.removeTransactionValue("tDisplaySize");
         pageContext.removeTransactionValue("tMaxDescSize");
         // retainAM=Y keeps the application module, and the parameter changes pending in it, for
         // the program page.
         pageContext.setForwardURL("OA.jsp?page=/oracle/apps/fnd/cp/program/"
                                 +"webui/CreateConcProgPG&OAFunc=FND_CP_UPDATE_CONC_PROG"
                                 +"&PROGRAM_EVENT=UPDATE_PROGRAM&retainAM=Y&addBreadCrumb=Y",null,
                                  (byte) 0, null, null,
                                  true, "Y",  
                                  (byte) 99);     
    } else {
         // Only the ValueSet LOV triggers the refresh; forwarding to the current page makes
         // processRequest run again and see tVALUESETLOV.
         if (pageContext.isLovEvent() && (pageContext.getLovInputSourceId().equals("ValueSet"))) {
             pageContext.putTransactionValue("tVALUESETLOV", "Y");
             pageContext.forwardImmediatelyToCurrentPage(null,true, "Y");   
          }
    }
      
    // A tProgramState of "Updation" decides which program page Cancel returns to.
    String pageIdentity = (String)pageContext.getTransactionValue("tProgramState");
  
    String event = pageContext.getParameter("event");
    // Cancel is handled on its own, using the mode captured before the flags were removed above.
    if ("cancel".equals(event)) {
           OAApplicationModule am = pageContext.getApplicationModule(webBean);
           OAViewObjectImpl programParameterVO = 
                   (OAViewObjectImpl)am.findViewObject("ParamDescFlexColVO");
           if (programParameterVO != null) {
              // Add mode discards the new row through the VO's removeAddedRow, while update mode
              // rolls back the VO's database transaction and so discards every pending change held
              // in it.
              if ("ADDPARAM".equals(pendingAction)) {
                    // Remove the added Row
                    programParameterVO.invokeMethod("removeAddedRow");
              }
                        
              if ("UPDATEPARAM".equals(pendingAction)) {  
                 programParameterVO.getDBTransaction().rollback();
              }
                    
              String destination = null;
              // Any other tProgramState, null included, returns to the program page without the
              // update function and event parameters.
              if ("Updation".equals(pageIdentity)) { 
                   destination = "OA.jsp?page=/oracle/apps/fnd/cp/program/"
                             +"webui/CreateConcProgPG&OAFunc=FND_CP_UPDATE_CONC_PROG"
                             +"&PROGRAM_EVENT=UPDATE_PROGRAM&retainAM=Y&addBreadCrumb=Y";  
              } else {
                      destination = "OA.jsp?page=/oracle/apps/fnd/cp/program/"
                               +"webui/CreateConcProgPG&retainAM=Y&addBreadCrumb=Y";
                 }
                
              pageContext.setForwardURL(destination,
                              null,  
                              (byte) 0,
                              null,
                              null,
                              true, 
                              "Y",
                              (byte) 99); 
           }
        }
     }
   }
