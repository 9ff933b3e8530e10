package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row implementation class, to handle updates to the view object.
 *
 */
public class RSetPrintOptionsVORowImpl extends OAViewRowImpl 
{

    // ---------------------------------------------------------------------
    // ---    Constants
    // ---------------------------------------------------------------------
    public static final String RCS_ID =
        "$Header: RSetPrintOptionsVORowImpl.java 120.1 2009/09/17 11:37:36 devuser ship $";

    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");

    /**
     * Attribute positions used by getAttributeInternal and setAttributeInternal. They must match
     * the order of the attributes in the view object definition, and the two accessor switches
     * below must use the same mapping.
     */
    public static final int PRINTER=0;
    public static final int STYLE=1;
    public static final int COPIES=2;
    public static final int SAVEOUTPUT=3;
    public static final int PRINTTOGETHER=4;
    public static final int USERSTYLE=5;
    public static final int PRINTERNAME=6;
    public static final int PROGRAMNAME=7;
    public static final int REQUESTSETPROGRAMID=8;
    /**This is the default constructor (do not remove)
     */
    public RSetPrintOptionsVORowImpl() 
    {
    }


    /**Gets the attribute value for the calculated attribute printer.
     * @return the printer
     */
    public String getPrinter() 
    {
        return (String) getAttributeInternal(PRINTER);
    }

    /**Sets <code>value</code> as attribute value for printer.
     * @param value value to set the  printer
     */
    public void setPrinter(String value) 
    {
        setAttributeInternal(PRINTER,value);
    }

    /**Gets the attribute value for the calculated attribute style.
     * @return the style
     */
    public String getStyle() 
    {
        return (String) getAttributeInternal(STYLE);
    }

    /**Sets <code>value</code> as attribute value for style.
     * @param value value to set the  style
     */
    public void setStyle(String value) 
    {
        setAttributeInternal(STYLE,value);
    }

    /**Gets the attribute value for the calculated attribute copies.
     * @return the copies
     */
    public Integer getCopies() 
    {
        return (Integer) getAttributeInternal(COPIES);
    }

    /**Sets <code>value</code> as attribute value for copies.
     * @param value value to set the  copies
     */
    public void setCopies(Integer value) 
    {
        setAttributeInternal(COPIES,value);
    }

    /**Gets the attribute value for the calculated attribute saveoutput.
     * @return the saveoutput
     */
    public String getSaveoutput() 
    {
        return (String) getAttributeInternal(SAVEOUTPUT);
    }

    /**Sets <code>value</code> as attribute value for saveoutput.
     * @param value value to set the  saveoutput
     */
    public void setSaveoutput(String value) 
    {
        setAttributeInternal(SAVEOUTPUT,value);
    }

    /**Gets the attribute value for the calculated attribute printtogether.
     * @return the printtogether
     */
    public String getPrinttogether() 
    {
        return (String) getAttributeInternal(PRINTTOGETHER);
    }

    /**Sets <code>value</code> as attribute value for printtogether.
     * @param value value to set the  printtogether
     */
    public void setPrinttogether(String value) 
    {
        setAttributeInternal(PRINTTOGETHER,value);
    }

    /**Gets the attribute value for the calculated attribute userstyle.
     * @return the userstyle
     */
    public String getUserstyle() 
    {
        return (String) getAttributeInternal(USERSTYLE);
    }

    /**Sets <code>value</code> as attribute value for userstyle.
     * @param value value to set the  userstyle
     */
    public void setUserstyle(String value) 
    {
        setAttributeInternal(USERSTYLE,value);
    }

    /**Gets the attribute value for the calculated attribute printername.
     * @return the printername
     */
    public String getPrintername() 
    {
        return (String) getAttributeInternal(PRINTERNAME);
    }

    /**Sets <code>value</code> as attribute value for printername.
     * @param value value to set the  printername
     */
    public void setPrintername(String value) 
    {
        setAttributeInternal(PRINTERNAME,value);
    }

    /**
     * @param index
     * @param attrDef
     * @return
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
        // Maps an attribute index to its typed getter. Indexes not listed here are handled by the
        // superclass.
        switch (index) 
        {
      case PRINTER: return getPrinter();
      case STYLE: return getStyle();
      case COPIES: return getCopies();
      case SAVEOUTPUT: return getSaveoutput();
      case PRINTTOGETHER: return getPrinttogether();
      case USERSTYLE: return getUserstyle();
      case PRINTERNAME: return getPrintername();
      case PROGRAMNAME: return getProgramName();
      case REQUESTSETPROGRAMID: return getRequestSetProgramId();
      default: return super.getAttrInvokeAccessor(index, attrDef);
        }    
    }

    /**
     * @param index
     * @param attrValue
     * @param attrDef
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object attrValue, AttributeDefImpl attrDef) throws Exception
    {
        // Maps an attribute index to its typed setter. The casts throw ClassCastException if a
        // value of another type is passed.
        switch (index) 
        {
      case PRINTER: setPrinter((String)attrValue); return;
      case STYLE: setStyle((String)attrValue); return;
      // Copies must arrive as an Integer, not as a framework Number.
      case COPIES: setCopies((Integer)attrValue); return;
      case SAVEOUTPUT: setSaveoutput((String)attrValue); return;
      case PRINTTOGETHER: setPrinttogether((String)attrValue); return;
      case USERSTYLE: setUserstyle((String)attrValue); return;
      case PRINTERNAME: setPrintername((String)attrValue); return;
      case PROGRAMNAME: setProgramName((String)attrValue); return;
      // The request set program id is set as a String, matching its getter.
      case REQUESTSETPROGRAMID: setRequestSetProgramId((String)attrValue); return;
      default: super.setAttrInvokeAccessor(index, attrValue, attrDef); return;
        }    
    }

    /**Gets the attribute value for the calculated attribute programname.
     * @return the programname
     */
    public String getProgramname() 
    {
        // Reads the same PROGRAMNAME slot as getProgramName, so both names always return the same
        // value.
        return (String) getAttributeInternal(PROGRAMNAME);
    }

    /**Sets <code>value</code> as attribute value for programname.
     * @param value value to set the  programname
     */
    public void setProgramname(String value) 
    {
        // Writes the same PROGRAMNAME slot as setProgramName.
        setAttributeInternal(PROGRAMNAME,value);
    }

    /**Gets the attribute value for the calculated attribute programname.
     * @return the programname
     */
    public String getProgramName() 
    {
        return (String) getAttributeInternal(PROGRAMNAME);
    }

    /**Sets <code>value</code> as attribute value for programname.
     * @param value value to set the  programname
     */
    public void setProgramName(String value) 
    {
        setAttributeInternal(PROGRAMNAME,value);
    }

    /**
     * @return
     */
    public String getRequestSetProgramId() 
    {
        // Kept as text. insertData stores the id's string form here.
        return (String)getAttributeInternal(REQUESTSETPROGRAMID);
    }

    /**
     * @param value
     */
    public void setRequestSetProgramId(String value)
    {
        setAttributeInternal(REQUESTSETPROGRAMID, value);
    }
}
