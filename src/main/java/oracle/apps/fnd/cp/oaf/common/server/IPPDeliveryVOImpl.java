/*
 * Manages the printer delivery rows entered when a concurrent request is submitted. Each method
 * reads the submission mode from the CommonAM application module. In SET mode, each request set
 * program keeps its rows in IPPDeliverySummVO, keyed by RequestSetProgramId. populateIPPDeliveryVO
 * loads the current program's rows from that summary. insertIPPDeliverySummVO writes the edited
 * rows back, replacing the program's earlier rows, and deleteServer removes selected rows from
 * both view objects. IPPOrientationLookupVO keeps the orientation meaning and the orientation code
 * in step.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.util.CpUtil;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

/**
 * This class contains view object methods for Ipp rows used to submit a concurrent request.
 */
public class IPPDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
    "$Header: IPPDeliveryVOImpl.java 120.0.12020000.2 2013/07/23 21:16:35 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
                                  VersionInfo.recordClassVersion(RCS_ID,
                                                                 "oracle.apps.fnd.cp.oaf.common.server");

  /**
   * This is the default constructor (do not remove).
   */
  public IPPDeliveryVOImpl()
  {
  }

 public void insertData(String printerName, String printerId, String copies, String orientation, String orientationCode, String username, String password, Number requestSetProgramId, String userProgName, String stageName)
 {
    OAApplicationModule am = (OAApplicationModule)getApplicationModule();

    // The language is looked up only in SINGLE mode; in other modes it stays null on the new row.
    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");
    String sLanguage = null;
    if ("SINGLE".equals(sInstance))
    {
      OAViewObjectImpl vo = (OAViewObjectImpl)am.findViewObject("MessageTranslationVO");
      sLanguage = (String) vo.invokeMethod("getMessageTranslation", new Serializable[]{"FND", "CONC-ALL LANGUAGES"});
    }

    IPPDeliveryVORowImpl row = (IPPDeliveryVORowImpl)this.createRow();
    row.setDeliveryName(printerName);
    row.setDeliveryId(printerId);
    // If building the Number throws, Copies is left unset and the row is still inserted.
    try {
        row.setCopies(new oracle.jbo.domain.Number(copies));
      } catch (Exception pe) {
    }
    // When only one of orientation and orientationCode is given, the lookup fills in the other.
    // For example, orientation "Landscape" with a blank code first gets its code by meaning, and
    // then the meaning is read back from that code. When both are given, as handleInsertRow does,
    // the lookup is skipped. When both are blank, both stay blank.
    if (CpUtil.isStringBlankOrNull(orientation) || CpUtil.isStringBlankOrNull(orientationCode))
    {
      FndLookupVOImpl lookupVO = (FndLookupVOImpl) am.findViewObject("IPPOrientationLookupVO");
      if (lookupVO != null)
      {
        // The lookup query runs only if the lookup has not been executed yet, so later calls reuse
        // the rows it already fetched.
        if (!lookupVO.isExecuted())
        {
          lookupVO.invokeMethod("initQuery", new Serializable[] {"IPP_ORIENTATION_TYPE"});
        }
        if (!CpUtil.isStringBlankOrNull(orientation))
        {
          orientationCode = lookupVO.getLookupCodeByMeaning(orientation);
        }
        if (!CpUtil.isStringBlankOrNull(orientationCode))
        {
          orientation = lookupVO.getMeaningByLookupCode(orientationCode);
        }
      }
    }
    row.setOrientation(orientation);
    row.setOrientationCode(orientationCode);
    row.setUsername(username);
    row.setPassword(password);
    row.setLanguage(sLanguage);
    row.setRequestSetProgramId(requestSetProgramId);
    row.setUserProgName(userProgName);
    row.setStageName(stageName);

    // Moving past the last row makes insertRow place the new row after the existing ones rather
    // than at the current row.
    this.last();         
    this.next();       
    this.insertRow(row);
 }

  /**
   * Adds a new row with default values.
   */
  public void handleInsertRow() 
  {    
    OAApplicationModule parentAM = 
                            (OAApplicationModule)getApplicationModule();  
 
    OAApplicationModule childAM = 
        (OAApplicationModule) parentAM.findApplicationModule("CommonAM");                 
    
    Number intReqId = new Number();  
    String userProgramName = null;  
    String userStageName = null;

    String sInstance = (String)childAM.invokeMethod("getSubmissionMode");

    // In SET mode the program id comes from the first row of RSetPVO1, and the names come from the
    // first matching row of RSetProgramVO1. In other modes the id stays an empty Number and both
    // names stay null.
    if("SET".equals(sInstance)) 
    {
        OAViewObject vo = (OAViewObject)parentAM.findViewObject("RSetPVO1");
        
        Row currentRow = vo.first();
        intReqId = (Number)currentRow.getAttribute("RequestSetProgramId");  

        vo = (OAViewObject)parentAM.findViewObject("RSetProgramVO1");
        Row[] rows = vo.getFilteredRows("RequestSetProgramId", intReqId.toString());
        if (rows != null && rows.length>0)
        {
            userProgramName = (String)rows[0].getAttribute("Userprogramname");  
            userStageName = (String)rows[0].getAttribute("UserStageName");
        }
        
    }       
    // New rows default to one copy and to the orientation pair "Landscape" / "4".
    insertData(null, null, "1", "Landscape", "4", null, null, intReqId, userProgramName, userStageName);

  } // end of handleInsertRow method


  /**
   * Removes the rows whose select flag is set.
   */
  public void deleteServer() 
  {              
    String sInstance = (String)((OAApplicationModule)((OAApplicationModule)getApplicationModule()).findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");
    boolean bSet = "SET".equals(sInstance);

    // The count is read before the loop, so removing rows inside the loop does not change how many
    // times next is called.
    int iRowCount = getFetchedRowCount();                                  
    
    this.reset();
    for (int z = 0; z < iRowCount; z++)
    {
      IPPDeliveryVORowImpl row = (IPPDeliveryVORowImpl) this.next();
    
      // if row delete flag is set for this row then delete it        
      if("Y".equals((String)row.getAttribute("SelectFlag")))          
      {  
        // In SET mode, the matching summary rows are removed first, so the program's stored set no
        // longer holds the deleted row.
        if (bSet)
        {
          deleteSummVOServer(row);
        }   
        row.remove();
      } 
    }                   
  } // end of deleteServer

  /**
   * Description
   *   This method inserts rows into IPPDeliverySummVO.
   */
  public void insertIPPDeliverySummVO()
  {
    OAApplicationModule am =
      (OAApplicationModule)getApplicationModule();

    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");
    // Nothing is written unless the mode is SET, the summary view object exists and this view
    // object has fetched rows.
    if (!("SET".equals(sInstance)))
    {
      return;
    }

    IPPDeliveryVOImpl summVO = (IPPDeliveryVOImpl) am.findViewObject("IPPDeliverySummVO");
    if (summVO == null)
    {
      return;
    }
    else
    {
      if(this.getFetchedRowCount() == 0)
      {
        return;
      }
    }  

    this.reset();    

    // Only the first row's RequestSetProgramId decides which summary rows are replaced.
    IPPDeliveryVORowImpl row = (IPPDeliveryVORowImpl) this.next();

    // delete rows from summ vo for this request set program
    Row[] filteredRows = summVO.getFilteredRows("RequestSetProgramId", row.getRequestSetProgramId());

    for (int z = 0; z < filteredRows.length; z++)
    {
      summVO.setCurrentRow((IPPDeliveryVORowImpl)(filteredRows[z]));
      // delete old rows and insert new ones
      summVO.removeCurrentRow();
    }

    // insert rows
    do
    {    
      // The do-while inserts the first row and then each following row until next returns null.
      // Calling last before each next insert keeps the summary rows in their original order.
      summVO.insertRow(row);                   
      summVO.last();
      row = (IPPDeliveryVORowImpl) this.next();
    } while(row != null);
 
  } // end of insertIPPDeliverySummVO()

  /**
   * Description
   *   This method populates IPPDeliveryVO from IPPDeliverySummVO.
   */
  public void populateIPPDeliveryVO()
  {
    // id to filter the delivery options on
    Number intReqId;
      
    OAApplicationModule am = (OAApplicationModule)getApplicationModule();

    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");             
    if(!"SET".equals(sInstance))
    {
      return;
    }
      
    OAViewObject vo = (OAViewObject) am.findViewObject("RSetPVO1");

    // Without RSetPVO1 there is no program id to filter on, so an FND_VIEW_USAGE_NOT_FOUND error
    // is raised with the view object and module names as tokens.
    if (vo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO"), 
				new MessageToken("AMNAME", am.getName()) };
      OAException e = new OAException("FND", "FND_VIEW_USAGE_NOT_FOUND", tokens);
      throw e;
    }
      
    Row currentRow = vo.first();
    intReqId = (Number)currentRow.getAttribute("RequestSetProgramId");  
    IPPDeliveryVOImpl summvo = (IPPDeliveryVOImpl) am.findViewObject("IPPDeliverySummVO");
    if (summvo != null)
    {

        this.reset();
      // The row count is read once, before any removal, so the loop visits every row that was
      // present at the start.
      int iRows = this.getRowCount();
      // Remove all fetched rows
      for (int i = 0; i < iRows; i++)
      {
        IPPDeliveryVORowImpl currRow = ((IPPDeliveryVORowImpl)this.next());
        if (currRow != null)
        {
          currRow.remove();
        }
      }
      // filter delivery records into main view object VO        
      Row[] filteredRows = 
          summvo.getFilteredRows("RequestSetProgramId", intReqId);
      // Only the summary rows whose RequestSetProgramId equals the current program's id are copied
      // back into this view object.
      for (int i = 0; i < filteredRows.length; i++)
      {
        // add row into VO range set                                        
        this.insertRow((IPPDeliveryVORowImpl)(filteredRows[i]));
      }
    }
  }      


  /**
   * Description
   *    This method removes from IPPDeliverySummVO the rows whose attributes,
   *    apart from the select flag, equal those of the given row.
   */
  private void deleteSummVOServer(IPPDeliveryVORowImpl row)
  {    
    boolean bRowsEqual = true;

    IPPDeliveryVOImpl summVO = (IPPDeliveryVOImpl)((OAApplicationModule)getApplicationModule()).findViewObject("IPPDeliverySummVO");          

    // rows of the summ vo for this request set program
    Row[] filteredRows = summVO.getFilteredRows("RequestSetProgramId", row.getRequestSetProgramId());

    int i, z;
    String sAttr;
    Object oAttr;

    for (i = 0; i < filteredRows.length; i++)
    {
      IPPDeliveryVORowImpl summRow = (IPPDeliveryVORowImpl)filteredRows[i];
      // The attribute names come from the summary row, and the given row is compared on those same
      // names.
      String[] sAttrs = ((IPPDeliveryVORowImpl)filteredRows[i]).getAttributeNames();          

      // compare row attributes
      for (z = 0, bRowsEqual = true; z < sAttrs.length; z++)
      {
        sAttr = sAttrs[z];
        // SelectFlag is skipped, so a row that is ticked for deletion still matches its stored
        // copy.
        if (!(sAttr.equals("SelectFlag")))
        {
          // summ row attr val
          oAttr = summRow.getAttribute(sAttr);
          // if both values arent equal and they arent both null then rows no good      
          if (((oAttr != null) && (!oAttr.equals(row.getAttribute(sAttr)))) || 
                      (oAttr == null && row.getAttribute(sAttr) != null))
          {
            bRowsEqual = false;
            break;
          }
        }
      }
      // Every summary row that matches on all compared attributes is removed, so duplicates are
      // removed too.
      if (bRowsEqual)
      {
        summVO.setCurrentRow(summRow);
        summVO.removeCurrentRow();

      }
    }

  } // end of deleteSummVOServer( )

  /**
   * Re-derives the orientation code for the row identified by rowRef after its orientation meaning
   * changes.
   */
  public void handleOrientationUpdate(String rowRef)
  {
    OAApplicationModule am = (OAApplicationModule)getApplicationModule();
    FndLookupVOImpl lookupVO = (FndLookupVOImpl) am.findViewObject("IPPOrientationLookupVO");

    // Nothing happens until the lookup has been executed, which insertData does the first time it
    // resolves an orientation.
    if (lookupVO != null && lookupVO.isExecuted())
    {
      this.reset();
      IPPDeliveryVORowImpl currentRow = (IPPDeliveryVORowImpl)am.findRowByRef(rowRef);
      String orientation = currentRow.getOrientation();
      // A blank orientation leaves the existing code unchanged.
      if (!CpUtil.isStringBlankOrNull(orientation))
      {
        currentRow.setOrientationCode(lookupVO.getLookupCodeByMeaning(orientation));
      }
    }
  }
}
