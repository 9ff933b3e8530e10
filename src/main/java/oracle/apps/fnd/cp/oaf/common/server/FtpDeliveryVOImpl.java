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
 * This class contains view object methods for Ftp rows used to submit a concurrent request.
 */
public class FtpDeliveryVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID =
    "$Header: FtpDeliveryVOImpl.java 120.0.12020000.2 2013/07/19 21:28:45 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
                                  VersionInfo.recordClassVersion(RCS_ID,
                                                                 "oracle.apps.fnd.cp.oaf.common.server");


  /**
   * This is the default constructor (do not remove).
   */
  public FtpDeliveryVOImpl()
  {
  }

  /**
   * Builds one delivery row from the given values and appends it after the last row; a null or
   * non-numeric port leaves Port unset instead of failing the insert.
   */
  public void insertData(String hostname, String username, String password, String remoteDirectory, String port, 
                         String secureFtpFlag, String remoteDirectoryRequiredFlag, 
                         Number requestSetProgramId, String userProgName, String stageName)
  {
    OAApplicationModule am = (OAApplicationModule)getApplicationModule();

    // The submission mode picks the behaviour: "SINGLE" also fills Language, "SET" ties rows to a
    // request set program; any other value leaves Language null.
    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");
    String sLanguage = null;
    if ("SINGLE".equals(sInstance)) 
    {
      OAViewObjectImpl vo = (OAViewObjectImpl)am.findViewObject("MessageTranslationVO");
      sLanguage = (String) vo.invokeMethod("getMessageTranslation", new Serializable[]{"FND", "CONC-ALL LANGUAGES"});           
    }

    FtpDeliveryVORowImpl row = (FtpDeliveryVORowImpl)this.createRow();
    row.setHostname(hostname);
    row.setUsername(username);
    row.setPassword(password);
    row.setRemoteDirectory(remoteDirectory);

    if(port != null)    
    {
      try
      {
        row.setPort(new oracle.jbo.domain.Number(port));
      }
      catch(Exception pe)
      {
        // a port that is not a number is left unset
      }
    }  


    row.setLanguage(sLanguage);
    row.setSecureFTP(secureFtpFlag);
    row.setRequestSetProgramId(requestSetProgramId);
    row.setUserProgName(userProgName);
    row.setStageName(stageName);

    // If remoteDirectoryRequiredFlag is null or blank then it is set to yes by default.
    if (!(CpUtil.isStringBlankOrNull(remoteDirectoryRequiredFlag)))
    {
      row.setRemoteDirectoryRequired(remoteDirectoryRequiredFlag);
    }
    else
    {
      row.setRemoteDirectoryRequired("yes");  
    }    

    // Moving past the last row before insertRow makes the new row go in at the end of the range
    // rather than at the current position.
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
        (OAApplicationModule)parentAM.findApplicationModule("CommonAM");                                                                  
    // Outside "SET" mode the row keeps this empty Number as its request set program id, and the
    // program and stage names stay null.
    Number intReqId = new Number();  
    String userProgramName = null;
    String userStageName = null; 

    String sInstance = (String)childAM.invokeMethod("getSubmissionMode");

    if ("SET".equals(sInstance))
    {
      OAViewObject vo = (OAViewObject)parentAM.findViewObject("RSetPVO1");

      // Assumes RSetPVO1 exists and has a first row; unlike populateFtpDeliveryVO this path does
      // no null check and would fail with a NullPointerException.
      Row currentRow = vo.first();
      intReqId = (Number)currentRow.getAttribute("RequestSetProgramId");   
      vo = (OAViewObject) parentAM.findViewObject("RSetProgramVO1");
      // The filter value is passed as the id's string form, while the other filters in this class
      // pass the Number itself.
      Row[] rows = vo.getFilteredRows("RequestSetProgramId", intReqId.toString());
      if (rows != null && rows.length > 0)
      {
        userProgramName = (String) rows[0].getAttribute("Userprogramname");
        userStageName = (String) rows[0].getAttribute("UserStageName");                    
      }
    }
    // Only the remote-directory flag gets a value here; every connection field starts null for the
    // user to fill in.
    insertData(null, null, null, null, null, null, "yes", intReqId, userProgramName, userStageName);
  }

  /**
   * Recomputes RemoteDirectoryRequired for every row: secure FTP rows ("Y") need no remote
   * directory, and all other flag values, null included, do.
   */
  public void handleRemoteDirectoryRequired()
  {
    this.reset();

    // getRowCount is evaluated on each pass; the loop body only changes attributes, so the count
    // stays the same.
    for (int z = 0; z < this.getRowCount(); z++)
    {
      FtpDeliveryVORowImpl row = (FtpDeliveryVORowImpl) this.next();
      String secureFlag = row.getSecureFTP();
    
      if("Y".equals(secureFlag))
      {
        row.setRemoteDirectoryRequired("no");
      }
      else
      {
        row.setRemoteDirectoryRequired("yes");
      }
    }
  }

  /**
   * Removes the rows whose select flag is set.
   */
  public void deleteServer() 
  {
    String sInstance = (String)((OAApplicationModule)((OAApplicationModule)getApplicationModule()).findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");
    boolean bSet = "SET".equals(sInstance);
    // The count is taken before removals start, so removing rows inside the loop does not shorten
    // the number of passes.
    int iRowCount = getFetchedRowCount();
    this.reset();
    for (int z = 0; z < iRowCount; z++)
    {
      FtpDeliveryVORowImpl row = (FtpDeliveryVORowImpl) this.next();
      // if row delete flag is set for this row then delete it      
      if ("Y".equals((String)row.getAttribute("SelectFlag")))
      {
        if (bSet)
        {
          // In "SET" mode the matching copies in FtpDeliverySummVO are removed first, while the
          // row still holds the values the match compares.
          deleteSummVOServer(row);
        }    
        row.remove();
      }
    }
  }
  

  /**
   * Description
   *   This method inserts rows into FtpDeliverySummVO.
   */
  public void insertFtpDeliverySummVO()
  {
    OAApplicationModule am =
      (OAApplicationModule)getApplicationModule();

    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");             
    // The summary view object only keeps rows in "SET" mode, and an empty or missing source leaves
    // it unchanged.
    if(!"SET".equals(sInstance))
    {
      return;
    }    

    FtpDeliveryVOImpl summVO = 
      (FtpDeliveryVOImpl) am.findViewObject("FtpDeliverySummVO");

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

    // The first row's RequestSetProgramId stands for all rows here, so every row in this view
    // object is expected to share the same program.
    FtpDeliveryVORowImpl row = (FtpDeliveryVORowImpl) this.next();

    // delete rows from summ vo for this request set program
    Row[] filteredRows = summVO.getFilteredRows("RequestSetProgramId", 
                                  row.getRequestSetProgramId());

    // Existing summary rows for the program are dropped first, so running this twice does not
    // duplicate them.
    for (int z = 0; z < filteredRows.length; z++)
    {
      summVO.setCurrentRow((FtpDeliveryVORowImpl)(filteredRows[z]));
      // delete old rows and insert new ones
      summVO.removeCurrentRow();
    }

    // insert rows
    do
    {    
      summVO.insertRow(row);                   
      // Moving to the last row keeps each following insert at the end, so the summary keeps the
      // source order.
      summVO.last();
      row = (FtpDeliveryVORowImpl) this.next();
    } while (row != null);
  } 


  /**
   * Description
   *   This method populates FtpDeliveryVO from FtpDeliverySummVO.
   */
  public void populateFtpDeliveryVO()
  {

    // id to filter the delivery options on
    Number intReqId;

    OAApplicationModule am =
      (OAApplicationModule)getApplicationModule();

    String sInstance = (String)((OAApplicationModule)am.findApplicationModule("CommonAM")).invokeMethod("getSubmissionMode");             
    // Outside "SET" mode there is no summary to restore from, so the current rows stay as they
    // are.
    if(!"SET".equals(sInstance))
    {
      return;
    }    

    OAViewObject vo = (OAViewObject) am.findViewObject("RSetPVO1");

    // A missing RSetPVO1 usage is reported to the user as FND_VIEW_USAGE_NOT_FOUND, naming the
    // view object and the application module.
    if (vo == null)
    {
      MessageToken[] tokens = { new MessageToken("VONAME", "RSetPVO"), 
            new MessageToken("AMNAME", am.getName()) };
      OAException e = new OAException("FND", "FND_VIEW_USAGE_NOT_FOUND", 
                                      tokens);
      throw e;
    }

    Row currentRow = vo.first();
    intReqId = (Number)currentRow.getAttribute("RequestSetProgramId");        
    FtpDeliveryVOImpl summvo = 
        (FtpDeliveryVOImpl)am.findViewObject("FtpDeliverySummVO");            

    if (summvo != null)
    {
      // Every current row is cleared before the copy, so afterwards the view object holds only the
      // rows of the selected program.
      this.reset();
      int iRows = this.getRowCount();
      // Remove all fetched rows
      for (int i = 0; i < iRows; i++)
      {
        FtpDeliveryVORowImpl currRow =
          ((FtpDeliveryVORowImpl)this.next());
        if (currRow != null)
        {
          currRow.remove();
        }
      }
      // filter delivery records into main view object VO        
      Row[] filteredRows = 
          summvo.getFilteredRows("RequestSetProgramId", intReqId);

      // The summary rows are inserted directly rather than copied, so this view object and the
      // summary share the same row objects.
      for (int i = 0; i < filteredRows.length; i++)
      {
        // add row into VO range set                                        
        this.insertRow((FtpDeliveryVORowImpl)(filteredRows[i]));
      }
    }
  }


  /**
   * Description
   *    This method removes from FtpDeliverySummVO the rows whose attributes,
   *    apart from the select flag, equal those of the given row.
   */
  private void deleteSummVOServer(FtpDeliveryVORowImpl row)
  {
    // Two rows count as equal when every attribute except SelectFlag is equal or null on both
    // sides; each fully matching summary row is removed.
    boolean bRowsEqual = true;

    FtpDeliveryVOImpl summVO = (FtpDeliveryVOImpl)((OAApplicationModule)getApplicationModule()).findViewObject("FtpDeliverySummVO");          

    // rows of the summ vo for this request set program
    Row[] filteredRows = summVO.getFilteredRows("RequestSetProgramId", row.getRequestSetProgramId());
    
    int i, z;
    String sAttr;
    Object oAttr;
    for (i = 0; i < filteredRows.length; i++)
    {
      FtpDeliveryVORowImpl summRow = (FtpDeliveryVORowImpl)filteredRows[i];
      String[] sAttrs = ((FtpDeliveryVORowImpl)filteredRows[i]).getAttributeNames();          
        
      // compare row attributes
      for (z = 0, bRowsEqual = true; z < sAttrs.length; z++)
      {
        sAttr = sAttrs[z];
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
      if (bRowsEqual)
      {
        summVO.setCurrentRow(summRow);
        summVO.removeCurrentRow();
      }
    }
  }
 
} // Class FtpDeliveryVOImpl ends
