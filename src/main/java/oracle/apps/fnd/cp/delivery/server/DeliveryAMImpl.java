package oracle.apps.fnd.cp.delivery.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.oaf.common.server.FndLookupVOImpl;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**
 * Contains all Application Module functionality for the
 * DeliveryAM application module
 */
public class DeliveryAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID =
    "$Header: DeliveryAMImpl.java 120.3.12020000.2 2013/07/19 21:20:22 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public DeliveryAMImpl()
  {
  }

  //-------------------------------------------------------------------------
  // apply()
  //-------------------------------------------------------------------------
  /**
   * Called by Apply button click
   *
   */
  public void apply()
  {
    getTransaction().commit();
  } // apply

  //-------------------------------------------------------------------------
  // handleDeliveryViewEvent()
  //-------------------------------------------------------------------------
  /**
   * Called when viewing a Create Unified page
   *
   */
  public void handleDeliveryViewEvent()
  {
  } // handleDeliveryViewEvent


  //-------------------------------------------------------------------------
  // deleteDeliveryRecord()
  //-------------------------------------------------------------------------
  /**
   * Called when user press the delete button in one of the delivery options
   * sections. Finds the corresponding row and removes it
   *
   * @param deliveryIdText - The Delivery Id
   * @return               - true for success, false for failure
   */
  public Boolean deleteDeliveryRecord(String deliveryIdText)
  {
    int totalRows;
    int rankIndex;
    boolean deleteSuccess = false;
    int deliveryId = Integer.parseInt(deliveryIdText);
    DeliveryOptionsVOImpl deliveryVO = getDeliveryOptionsVO();
    RowSetIterator rsi = null;
    DeliveryOptionsVORowImpl deliveryRowToDelete = null;
    oracle.jbo.domain.Number deliveryOptionId = null;
    String deliveryType = null;


    // Only rows already fetched into the view object are counted, so a delivery id that was never
    // fetched is not found and the method returns false without committing or rolling back.
    totalRows = deliveryVO.getFetchedRowCount();

    // Navigate to the row using a row set iterator
    rsi = deliveryVO.createRowSetIterator("deleteIter");

    // Set the range of rows to iterate
    rsi.setRangeStart(0);
    // The range is widened to every fetched row so that getRowAtRangeIndex can reach any index
    // from 0 to totalRows - 1.
    rsi.setRangeSize(totalRows);

    // OK, everything set, lets iterate
    for (rankIndex = 0; rankIndex < totalRows; rankIndex++)
    {
      deliveryRowToDelete =
          (DeliveryOptionsVORowImpl)rsi.getRowAtRangeIndex(rankIndex);
      deliveryOptionId = deliveryRowToDelete.getDeliveryId();
      deliveryType = deliveryRowToDelete.getDeliveryType();

      // The view row stores the id as a jbo Number and it is compared here with the int taken from
      // deliveryIdText; a non-numeric deliveryIdText has already thrown NumberFormatException at
      // parseInt.
      if (deliveryOptionId.compareTo(deliveryId) == 0)
      {
        // The master row is removed first, but nothing is written until the commit or rollback
        // below, so the detail delete decides the outcome for both rows.
        deliveryRowToDelete.remove();

        // Only types "P" and "C" have detail records; any other type leaves deleteSuccess false,
        // so the master removal is rolled back.
        if ("P".equals(deliveryType))
        {
          if (deleteIPPRecords(deliveryId))
          {
            deleteSuccess = true;
          }
        }
        else if ("C".equals(deliveryType))
        {
          if (deleteCustomRecords(deliveryId))
          {
            deleteSuccess = true;
          }
        }
        // If there was a problem, rollback
        if (deleteSuccess)
        {
          // The commit covers the master row and the detail row together in one transaction.
          getTransaction().commit();
        }
        else
        {
          getTransaction().rollback();
        }

        // Only the first row with a matching id is handled.
        break;
      }
    }

    // The named iterator is closed on every path that returns normally, so a later call can create
    // "deleteIter" again.
    rsi.closeRowSetIterator();

    return new Boolean(deleteSuccess);
  }

  //-------------------------------------------------------------------------
  // deleteIPPRecords()
  //-------------------------------------------------------------------------
  /**
   * Called to remove any IPP records linked to a Delivery Id
   *
   * @param deliveryId - The Delivery Id
   * @return           - true for success, false for failure
   */
  public Boolean deleteIPPRecords(int deliveryId)
  {
    IPPPrintersVOImpl ippVO = getIPPPrintersVO();
    IPPPrintersVORowImpl ippRec = null;

    // The query is bound to this delivery id every time, so first() never returns a row of an
    // earlier query.
    ippVO.initQuery(Integer.toString(deliveryId));

    // Only the first row is removed; the method returns false when the query gives no rows.
    ippRec = (IPPPrintersVORowImpl)ippVO.first();

    if (ippRec != null)
    {
      ippRec.remove();
      return true;
    }
    return false;
  }


  //-------------------------------------------------------------------------
  // deleteCustomRecords()
  //-------------------------------------------------------------------------
  /**
   * Called to remove any Custom records linked to a Delivery Id
   *
   * @param deliveryId - The Delivery Id
   * @return           - true for success, false for failure
   */
  public Boolean deleteCustomRecords(int deliveryId)
  {
    CustomVOImpl customVO = getCustomVO();
    OAViewRowImpl customRec = null;

    // Same rule as for IPP records: the query is bound to this delivery id every time.
    customVO.initQuery(Integer.toString(deliveryId));

    // Only the first row is removed; the method returns false when there is no row.
    customRec = (OAViewRowImpl)customVO.first();

    if (customRec != null)
    {
      customRec.remove();
      return true;
    }
    return false;
  }

  //-------------------------------------------------------------------------
  // handleDeliveryIdSeq()
  //-------------------------------------------------------------------------
  /**
   * Called to allocate a Delivery Id using a FND sequence and attach it to
   * the corresponding detail record
   *
   * @param type - The Delivery type used to find the proper Delivery detail record
   */
  public void handleDeliveryIdSeq(String type)
  {
    OAViewObject uVO1, dVO;
    OADBTransaction odt;
    oracle.jbo.domain.Number newId;

    odt = getOADBTransaction();
    // One sequence value is written to both the master row and the detail row, so the two share
    // the same DeliveryId.
    newId = odt.getSequenceValue("FND_CP_DELIVERY_OPTIONS_S");

    uVO1 = getCreateOptionVO();
    ((OAViewRowImpl)uVO1.first()).setAttribute("DeliveryId", newId);

    dVO = null;
    // The type is matched without regard to case, so "p" and "c" are accepted as well.
    if (type.equalsIgnoreCase("P"))
    {
      dVO = getIPPPrintersVO();
    }
    if (type.equalsIgnoreCase("C"))
    {
      dVO = getCustomVO();
    }
    // A type that is neither P nor C raises FND_DETAIL_INCORRECT_TYPE after the master row has
    // already been given the new id.
    if (dVO == null)
    {
      throw new OAException("FND", "FND_DETAIL_INCORRECT_TYPE");
    }
    ((OAViewRowImpl)dVO.first()).setAttribute("DeliveryId", newId);
  } // handleDeliveryIdSeq

  //-------------------------------------------------------------------------
  // createEmptyIPPRow
  //-------------------------------------------------------------------------
  /**
   * Called when viewing the Empty Row for IPP attibutes.
   */
  public void createEmptyIPPRow()
  {
    OAViewObject vo = getIPPPrintersVO();

    OARow row;

    vo.executeQuery();
    row = (OARow)vo.createRow();
    vo.insertRow(row);
    // DeliveryId -1 marks this row as a placeholder; clearBogusRecord finds and removes it by that
    // value.
    row.setAttribute("DeliveryId", new oracle.jbo.domain.Number(-1));

    setWho(row);
  } // createEmptyIPPRow

  //-------------------------------------------------------------------------
  // clearIPPRecord
  //-------------------------------------------------------------------------
  /**
   * Called to remove the IPP Attributes bogus detail record.
   */
  public void clearIPPRecord()
  {
    OAViewObject ippVO = getIPPPrintersVO();

    clearBogusRecord(ippVO);
  } // clearIPPRecord

  //-------------------------------------------------------------------------
  // createEmptyCustomRow
  //-------------------------------------------------------------------------
  /**
   * Called when viewing the Empty Row for Custom attibutes.
   */
  public void createEmptyCustomRow()
  {
    OAViewObject vo = getCustomVO();

    OARow row;

    vo.executeQuery();
    row = (OARow)vo.createRow();
    vo.insertRow(row);
    row.setAttribute("DeliveryId", new oracle.jbo.domain.Number(-1));
    setWho(row);
  } // createEmptyCustomRow

  //-------------------------------------------------------------------------
  // clearCustomRecord
  //-------------------------------------------------------------------------
  /**
   * Called to remove the Custom Attributes bogus detail record.
   */
  public void clearCustomRecord()
  {
    OAViewObject customVO = getCustomVO();

    clearBogusRecord(customVO);
  }

  //-------------------------------------------------------------------------
  // createEmptyDeliveryRow
  //-------------------------------------------------------------------------
  /**
   * Called when viewing a Create Unified page, to set the empty
   * row UI
   */
  public void createEmptyDeliveryRow()
  {
    OAViewObject vo = getCreateOptionVO();
    OARow row;

    vo.executeQuery();
    row = (OARow)vo.createRow();
    vo.insertRow(row);
    row.setAttribute("DeliveryId", new oracle.jbo.domain.Number(-1));
    setWho(row);
    // The detail placeholders are created together with the master, so every Create page starts
    // with three rows that each have DeliveryId -1.
    createEmptyIPPRow();
    createEmptyCustomRow();
  } // createEmptyDeliveryRow

  //-------------------------------------------------------------------------
  // clearDeliveryRecord()
  //-------------------------------------------------------------------------
  /**
   * Called when viewing a Create Unified page, to reset the empty
   * row UI
   */
  public void clearDeliveryRecord()
  {
    OAViewObject deliveryVO = getCreateOptionVO();
    clearBogusRecord(deliveryVO);
  } // clearDeliveryRecord


  //-------------------------------------------------------------------------
  // setWho
  //-------------------------------------------------------------------------
  /**
   * Utility method for setting some default values for an empty record
   */
  private void setWho(OARow row)
  {
    OADBTransaction odt = getOADBTransaction();
    // The creation and update columns are filled from the database date and the session user id,
    // and that same user id is also used as the login value.
    row.setAttribute("LastUpdateDate", odt.getCurrentDBDate());
    row.setAttribute("LastUpdatedBy", new oracle.jbo.domain.Number(odt.getUserId()));
    row.setAttribute("LastUpdateLogin", new oracle.jbo.domain.Number(odt.getUserId()));
    row.setAttribute("CreationDate", odt.getCurrentDBDate());
    row.setAttribute("CreatedBy", new oracle.jbo.domain.Number(odt.getUserId()));
  } // setWho

  //-------------------------------------------------------------------------
  // clearBogusRecord
  //-------------------------------------------------------------------------
  /**
   * Utility method for removing the bogus detail row (DeliveryId -1)
   */
  private void clearBogusRecord(OAViewObject vo)
  {
    try
    {
      // Moving to the last row fetches the remaining rows so that the filtered search below can
      // see the placeholder; an attribute validation error on the way is ignored.
      vo.last();
    }
    catch (OAAttrValException opex)
    {
      // ignored, the bogus row is still looked up below
    }

    OAViewRowImpl bogusRow =
      (OAViewRowImpl)vo.getFirstFilteredRow("DeliveryId", new oracle.jbo.domain.Number(-1));

    // Nothing is removed when no row has DeliveryId -1, so the call can safely be repeated.
    if (bogusRow != null)
      bogusRow.remove();
  } // clearBogusRecord


  //-------------------------------------------------------------------------
  // handleDeliveryEvent
  //-------------------------------------------------------------------------
  /**
   * This method decides what kind of UI is to be rendered, in runtime.
   * @param event
   */
  public void handleDeliveryEvent(String event)
  {
    OAViewObject deliveryPVO = (OAViewObject)findViewObject("DeliveryPVO");

    String select = "V";
    String update = "U";

    // The code assumes that initializePPRPage has already inserted the single row; otherwise row
    // is null.
    OARow row = (OARow)deliveryPVO.first();

    if (select.equals(event))
    {
      row.setAttribute("DELIVERY_OPTION_VIEW", Boolean.TRUE);
      row.setAttribute("DELIVERY_TYPE_VIEW", Boolean.TRUE);
      row.setAttribute("DELIVERY_PASSWD_VIEW", Boolean.FALSE);
      // this is for the return link -- render for the View Only page only.
      row.setAttribute("RETURN_LINK_RENDER", Boolean.TRUE);

    }
    else if (update.equals(event))
    {
      // Update only switches on the option view and leaves the other flags as they were set on the
      // initial load; any other event changes nothing.
      row.setAttribute("DELIVERY_OPTION_VIEW", true);
    }
  }


  //-------------------------------------------------------------------------
  // initializePPRPage()
  //-------------------------------------------------------------------------
  public void initializePPRPage()
  {
    OAViewObject deliveryPVO = (OAViewObject)findViewObject("DeliveryPVO");

    // The row is created only once, on first load, when nothing has been fetched yet; later calls
    // keep the current flag values.
    if (deliveryPVO != null && deliveryPVO.getFetchedRowCount() == 0)
    {
      // The max fetch size is set to 0 so that executeQuery fetches no rows and the inserted row
      // is the only one.
      deliveryPVO.setMaxFetchSize(0);
      deliveryPVO.executeQuery();

      Row deliveryRow = deliveryPVO.createRow();
      deliveryPVO.insertRow(deliveryRow);

      OARow row = (OARow)deliveryPVO.first();
      row.setAttribute("RowKey", new oracle.jbo.domain.Number(1));

      row.setAttribute("DELIVERY_OPTION_VIEW", false);
      // Initial page load default
      row.setAttribute("DELIVERY_TYPE_VIEW", false);
      row.setAttribute("DELIVERY_PASSWD_VIEW", true);
      // this is for the return link -- don't display it initially
      row.setAttribute("RETURN_LINK_RENDER", false);
    }

  } // initializePPRPage


  /**
   * 
   * Container's getter for DeliveryOptionsVO
   */
  public DeliveryOptionsVOImpl getDeliveryOptionsVO()
  {
    return (DeliveryOptionsVOImpl)findViewObject("DeliveryOptionsVO");
  }

  /**
   * 
   * Container's getter for CreateOptionVO
   */
  public CreateOptionVOImpl getCreateOptionVO()
  {
    return (CreateOptionVOImpl)findViewObject("CreateOptionVO");
  }

  /**
   * 
   * Container's getter for IPPPrintersVO
   */
  public IPPPrintersVOImpl getIPPPrintersVO()
  {
    return (IPPPrintersVOImpl)findViewObject("IPPPrintersVO");
  }

  /**
   * 
   * Container's getter for CreateOptionVO1
   */
  public CreateOptionVOImpl getCreateOptionVO1()
  {
    return (CreateOptionVOImpl)findViewObject("CreateOptionVO1");
  }

  /**
   * 
   * Container's getter for CustomVO
   */
  public CustomVOImpl getCustomVO()
  {
    return (CustomVOImpl)findViewObject("CustomVO");
  }

  /**
   *
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.fnd.cp.delivery.server", /* package name */
                 "DeliveryAMLocal");    /* Configuration Name */
  }

  /**
   * 
   * Container's getter for DeliveryPVO
   */
  public DeliveryPVOImpl getDeliveryPVO()
  {
    return (DeliveryPVOImpl)findViewObject("DeliveryPVO");
  }

  /**
   * 
   * Container's getter for DeliveryTypeVO
   */
  public FndLookupVOImpl getDeliveryTypeVO()
  {
    return (FndLookupVOImpl)findViewObject("DeliveryTypeVO");
  }

  /**
   * 
   * Container's getter for DeliveryYesNoVO
   */
  public FndLookupVOImpl getDeliveryYesNoVO()
  {
    return (FndLookupVOImpl)findViewObject("DeliveryYesNoVO");
  }

  /**
   * 
   * Container's getter for IPPPrinterSidesVO
   */
  public FndLookupVOImpl getIPPPrinterSidesVO()
  {
    return (FndLookupVOImpl)findViewObject("IPPPrinterSidesVO");
  }
}
