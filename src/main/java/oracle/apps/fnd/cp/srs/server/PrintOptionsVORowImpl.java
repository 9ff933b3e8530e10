package oracle.apps.fnd.cp.srs.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Controls the ViewRow for the PrintOptions region.
 */ 
public class PrintOptionsVORowImpl extends OAViewRowImpl
{
  /**
   * Attribute indexes used by the accessor switches. They must match the attribute order defined
   * for this view object.
   */
  protected static final int PRINTER = 0;
  protected static final int STYLE = 1;
  protected static final int COPIES = 2;
  protected static final int SAVEOUTPUT = 3;
  protected static final int PRINTTOGETHER = 4;
  protected static final int USERSTYLE = 5;
  protected static final int PRINTERNAME = 6;
  protected static final int SAVEFILEDESC = 7;

  public static final String RCS_ID="$Header: PrintOptionsVORowImpl.java 120.1 2005/08/17 14:20:50 mbrown ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.srs.server");

  /**This is the default constructor (do not remove)*/
  public PrintOptionsVORowImpl()
  {
  }

  /**Gets attribute value for Printer using the alias name Printer*/
  public String getPrinter()
  {
    return (String) getAttributeInternal("Printer");
  }

  /**Sets <code>value</code> as the attribute value for Printer using the alias name Printer*/
  public void setPrinter(String value)
  {
    setAttributeInternal("Printer", value);
  }

  /**Gets attribute value for Style using the alias name Style*/
  public String getStyle()
  {
    return (String) getAttributeInternal("Style");
  }

  /**Sets <code>value</code> as the attribute value for Style using the alias name Style*/
  public void setStyle(String value)
  {
    setAttributeInternal("Style", value);
  }

  /**Gets attribute value for Copies using the alias name Copies*/
  public oracle.jbo.domain.Number getCopies()
  {
    return (oracle.jbo.domain.Number) getAttributeInternal("Copies");
  }

  /**Sets <code>value</code> as the attribute value for Copies using the alias name Copies*/
  public void setCopies(oracle.jbo.domain.Number value)
  {
    setAttributeInternal("Copies", value);
  }

  /**Gets attribute value for Saveoutput using the alias name Saveoutput*/
  public String getSaveoutput()
  {
    return (String) getAttributeInternal("Saveoutput");
  }

  /**Sets <code>value</code> as the attribute value for Saveoutput using the alias name Saveoutput*/
  public void setSaveoutput(String value)
  {
    setAttributeInternal("Saveoutput", value);
  }

  /**Gets attribute value for Printtogether using the alias name Printtogether*/
  public String getPrinttogether()
  {
    return (String) getAttributeInternal("Printtogether");
  }

  /**Sets <code>value</code> as the attribute value for Printtogether using the alias name Printtogether*/
  public void setPrinttogether(String value)
  {
    setAttributeInternal("Printtogether", value);
  }

  /**Gets attribute value for Userstyle using the alias name Userstyle*/
  public String getUserstyle()
  {
    return (String) getAttributeInternal("Userstyle");
  }

  /**Sets <code>value</code> as the attribute value for Userstyle using the alias name Userstyle*/
  public void setUserstyle(String value)
  {
    setAttributeInternal("Userstyle", value);
  }

  /**
   * Gets the SAVEFILEDESC value
   */
  public String getSavefiledesc()
  {
    // This local variable is never read.
    Object PrintOptionsVORowImpl_mClassManager = null;
    OADBTransaction oADBTransaction = 
      (OADBTransaction)((OAApplicationModuleImpl)getApplicationModule()).getDBTransaction();
      
    // use the saveoutput attribute
    if ("Y".equals(getSaveoutput()))
    {
      setSavefiledesc(OAExceptionUtils.getMessageFromDB((OADBTransactionImpl)oADBTransaction, "FND", "CONC_SAVE_FILES", null));
    }
    else
    {
      setSavefiledesc(OAExceptionUtils.getMessageFromDB((OADBTransactionImpl)oADBTransaction, "FND", "CONC_DELETE_FILES", null));
    }

    return (String) getAttributeInternal("Savefiledesc");
  }

  /**Sets <code>value</code> as attribute value for Savefiledesc*/
  public void setSavefiledesc(String value)
  {
    setAttributeInternal("Savefiledesc", value);
  }

  /**getAttrInvokeAccessor: generated method to access attributes by index*/
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case PRINTER:
        return getPrinter();
      case STYLE:
        return getStyle();
      case COPIES:
        return getCopies();
      case SAVEOUTPUT:
        return getSaveoutput();
      case PRINTTOGETHER:
        return getPrinttogether();
      case USERSTYLE:
        return getUserstyle();
      case PRINTERNAME:
        return getPrintername();
      case SAVEFILEDESC:
        return getSavefiledesc();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method to access attributes by index*/
  protected void setAttrInvokeAccessor(int index, Object value,
                                  AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case PRINTER:
        setPrinter((String) value);
        return;
      case STYLE:
        setStyle((String) value);
        return;
      case COPIES:
        setCopies((oracle.jbo.domain.Number) value);
        return;
      case SAVEOUTPUT:
        setSaveoutput((String) value);
        return;
      case PRINTTOGETHER:
        setPrinttogether((String) value);
        return;
      case USERSTYLE:
        setUserstyle((String) value);
        return;
      case PRINTERNAME:
        setPrintername((String) value);
        return;
      case SAVEFILEDESC:
        setSavefiledesc((String) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets attribute value for Printername using the alias name Printername*/
  public String getPrintername()
  {
    // Uses the index instead of the name, so it relies on PRINTERNAME matching the attribute
    // definition.
    return (String) getAttributeInternal(PRINTERNAME);
  }

  /**Sets <code>value</code> as the attribute value for Printername using the alias name Printername*/
  public void setPrintername(String value)
  {
    setAttributeInternal(PRINTERNAME, value);
  }
}
