package oracle.apps.fnd.cp.delivery.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.apps.fnd.oam.sdk.util.VaultUtil;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// ---------------------------------------------------------------------------
// ---    File: IPPPrintersEOImpl
// ---
// ---------------------------------------------------------------------------
public class IPPPrintersEOImpl extends OAEntityImpl
{
  /**
   * Version string registered with VersionInfo when the class loads; the RECORDED flag exists only
   * to force that static call to run.
   */
  public static final String RCS_ID="$Header: IPPPrintersEOImpl.java 120.2 2012/01/31 20:34:05 jdoe ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public IPPPrintersEOImpl()
  {
  }

  /**
   * Attribute indexes. Each value must match the attribute's position in the entity definition,
   * because getAttrInvokeAccessor and setAttrInvokeAccessor switch on them and
   * getAttributeInternal reads by position.
   */
  public static final int DELIVERYID = 0;
  public static final int IPPHOST = 1;
  public static final int IPPPORT = 2;
  public static final int IPPPRINTERNAME = 3;
  public static final int IPPAUTHTYPE = 4;
  public static final int IPPUSERNAME = 5;
  public static final int IPPPASSWORD = 6;
  public static final int IPPENCTYPE = 7;
  public static final int IPPUSEFULLURL = 8;
  public static final int IPPUSECHUNKEDBODY = 9;
  public static final int IPPATTRIBUTECHARSET = 10;
  public static final int IPPNATURALLANGUAGE = 11;
  public static final int IPPJOBNAME = 12;
  public static final int IPPCOPIES = 13;
  public static final int IPPSIDES = 14;
  public static final int IPPORIENTATIONS = 15;
  public static final int IPPDOCUMENTFORMAT = 16;
  public static final int IPPPAGERANGES = 17;
  /**
   * CREATEDBY through LASTUPDATELOGIN follow the IPP and fax attributes; adding an attribute in
   * the middle shifts every later index here and in the view row.
   */
  public static final int SUPPORTFAX = 18;
  public static final int CREATEDBY = 19;
  public static final int CREATIONDATE = 20;
  public static final int LASTUPDATEDBY = 21;
  public static final int LASTUPDATEDATE = 22;
  public static final int LASTUPDATELOGIN = 23;

  /**
   * Cached once per class loader and shared by every instance; guarded by the synchronized getter
   * below.
   */
  private static OAEntityDefImpl mDefinitionObject;

   /**
    * @return the definition object for this instance class.
    */
   public static synchronized EntityDefImpl getDefinitionObject()
   {
     // Lazy lookup by full definition name; the name must match the entity XML, otherwise
     // findDefObject cannot supply the definition.
     if (mDefinitionObject == null)
     {
         mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.delivery.server.IPPPrintersEO");
     }
    return mDefinitionObject;
   }

    /**
     *
     * @return the delivery_id
     */
    public Number getDeliveryId()
    {
      return (Number)getAttributeInternal(DELIVERYID);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for delivery_id:.
     * @param value value to set the delivery_id
     */
    public void setDeliveryId(Number value)
    {
      // A password set under the placeholder id (-1) of a new row moves to the vault key of its real id.
      String password = getIppPassword();
      if (password != null) setIppPassword(null);
      setAttributeInternal(DELIVERYID, value);
      if (password != null) setIppPassword(password);
    }
    /**
     *
     * @return the ipp_host
     */
    public String getIppHost()
    {
      return (String)getAttributeInternal(IPPHOST);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_host:.
     * @param value value to set the ipp_host
     */
    public void setIppHost(String value)
    {
      setAttributeInternal(IPPHOST, value);
    }
    /**
     *
     * @return the ipp_port
     */
    public Number getIppPort()
    {
      return (Number)getAttributeInternal(IPPPORT);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_port:.
     * @param value value to set the ipp_port
     */
    public void setIppPort(Number value)
    {
      setAttributeInternal(IPPPORT, value);
    }
    /**
     *
     * @return the ipp_printer_name
     */
    public String getIppPrinterName()
    {
      return (String)getAttributeInternal(IPPPRINTERNAME);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_printer_name:.
     * @param value value to set the ipp_printer_name
     */
    public void setIppPrinterName(String value)
    {
      setAttributeInternal(IPPPRINTERNAME, value);
    }
    /**
     *
     * @return the ipp_authtype
     */
    public String getIppAuthtype()
    {
      return (String)getAttributeInternal(IPPAUTHTYPE);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_authtype:.
     * @param value value to set the ipp_authtype
     */
    public void setIppAuthtype(String value)
    {
      setAttributeInternal(IPPAUTHTYPE, value);
    }
    /**
     *
     * @return the ipp_username
     */
    public String getIppUsername()
    {
      return (String)getAttributeInternal(IPPUSERNAME);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_username:.
     * @param value value to set the ipp_username
     */
    public void setIppUsername(String value)
    {
      setAttributeInternal(IPPUSERNAME, value);
    }
    /**
     *
     * @return the ipp_password
     */
    public String getIppPassword()
    {
      // The password is never read from the entity's own attribute slot. It is fetched from the
      // vault under the "FND" area, keyed by the delivery id as text, so a row with id 7 reads key
      // "7".
      String retValue = null;
      Connection con = getOADBTransaction().getJdbcConnection();
      // The delivery id must be set before the password is read; with no id there is no vault key
      // and null is returned.
      Number deliveryId = getDeliveryId();

      try
      {
        // A null id skips the vault call, so a new row whose key is not yet assigned always reads
        // as having no password.
        if (deliveryId != null)
        {
          retValue = VaultUtil.get(con, "FND", deliveryId.toString());
        }
      }
      catch (SQLException e)
      {
      }
      return retValue;
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_password:.
     * @param value value to set the ipp_password
     */
    public void setIppPassword(String value)
    {
      // The connection belongs to the current transaction, so the vault write happens inside it
      // and commits or rolls back with the rest of that transaction's work.
      Connection con = getOADBTransaction().getJdbcConnection();
      // The vault key is the delivery id, so setDeliveryId must run before setIppPassword. If the
      // id is still null, the value is not stored anywhere.
      Number deliveryId = getDeliveryId();

      try
      {
        // Without an id, the put is skipped, but the attribute is still cleared below, so the
        // value given is dropped.
        if (deliveryId != null)
        {
          // Stored under the "FND" area with the id as text; this must stay the same key that
          // getIppPassword reads.
          VaultUtil.put(con, "FND",
                        deliveryId.toString(), value);
        }
      }
      catch (SQLException e)
      {
        throw OAException.wrapperException(e);
      }

      // The password is kept in the vault; clear the internal attribute
      // so it isn't written to the table by normal DML.
      setAttributeInternal(IPPPASSWORD, null);
    }
    /**
     *
     * @return the ipp_enctype
     */
    public String getIppEnctype()
    {
      return (String)getAttributeInternal(IPPENCTYPE);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_enctype:.
     * @param value value to set the ipp_enctype
     */
    public void setIppEnctype(String value)
    {
      setAttributeInternal(IPPENCTYPE, value);
    }
    /**
     *
     * @return the ipp_use_full_url
     */
    public String getIppUseFullUrl()
    {
      return (String)getAttributeInternal(IPPUSEFULLURL);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_use_full_url:.
     * @param value value to set the ipp_use_full_url
     */
    public void setIppUseFullUrl(String value)
    {
      setAttributeInternal(IPPUSEFULLURL, value);
    }
    /**
     *
     * @return the ipp_use_chunked_body
     */
    public String getIppUseChunkedBody()
    {
      return (String)getAttributeInternal(IPPUSECHUNKEDBODY);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_use_chunked_body:.
     * @param value value to set the ipp_use_chunked_body
     */
    public void setIppUseChunkedBody(String value)
    {
      setAttributeInternal(IPPUSECHUNKEDBODY, value);
    }
    /**
     *
     * @return the ipp_attribute_charset
     */
    public String getIppAttributeCharset()
    {
      return (String)getAttributeInternal(IPPATTRIBUTECHARSET);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_attribute_charset:.
     * @param value value to set the ipp_attribute_charset
     */
    public void setIppAttributeCharset(String value)
    {
      setAttributeInternal(IPPATTRIBUTECHARSET, value);
    }
    /**
     *
     * @return the ipp_natural_language
     */
    public String getIppNaturalLanguage()
    {
      return (String)getAttributeInternal(IPPNATURALLANGUAGE);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_natural_language:.
     * @param value value to set the ipp_natural_language
     */
    public void setIppNaturalLanguage(String value)
    {
      setAttributeInternal(IPPNATURALLANGUAGE, value);
    }
    /**
     *
     * @return the ipp_job_name
     */
    public String getIppJobName()
    {
      return (String)getAttributeInternal(IPPJOBNAME);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_job_name:.
     * @param value value to set the ipp_job_name
     */
    public void setIppJobName(String value)
    {
      setAttributeInternal(IPPJOBNAME, value);
    }
    /**
     *
     * @return the ipp_copies
     */
    public Number getIppCopies()
    {
      return (Number)getAttributeInternal(IPPCOPIES);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_copies:.
     * @param value value to set the ipp_copies
     */
    public void setIppCopies(Number value)
    {
      setAttributeInternal(IPPCOPIES, value);
    }
    /**
     *
     * @return the ipp_sides
     */
    public String getIppSides()
    {
      return (String)getAttributeInternal(IPPSIDES);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_sides:.
     * @param value value to set the ipp_sides
     */
    public void setIppSides(String value)
    {
      setAttributeInternal(IPPSIDES, value);
    }
    /**
     *
     * @return the ipp_orientations
     */
    public String getIppOrientations()
    {
      return (String)getAttributeInternal(IPPORIENTATIONS);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_orientations:.
     * @param value value to set the ipp_orientations
     */
    public void setIppOrientations(String value)
    {
      setAttributeInternal(IPPORIENTATIONS, value);
    }
    /**
     *
     * @return the ipp_document_format
     */
    public String getIppDocumentFormat()
    {
      return (String)getAttributeInternal(IPPDOCUMENTFORMAT);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_document_format:.
     * @param value value to set the ipp_document_format
     */
    public void setIppDocumentFormat(String value)
    {
      setAttributeInternal(IPPDOCUMENTFORMAT, value);
    }
    /**
     *
     * @return the ipp_page_ranges
     */
    public String getIppPageRanges()
    {
      return (String)getAttributeInternal(IPPPAGERANGES);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for ipp_page_ranges:.
     * @param value value to set the ipp_page_ranges
     */
    public void setIppPageRanges(String value)
    {
      setAttributeInternal(IPPPAGERANGES, value);
    }
    /**
     *
     * @return the support_fax
     */
    public String getSupportFax()
    {
      return (String)getAttributeInternal(SUPPORTFAX);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for support_fax:.
     * @param value value to set the support_fax
     */
    public void setSupportFax(String value)
    {
      setAttributeInternal(SUPPORTFAX, value);
    }
    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    @Override
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
        // Framework dispatch from attribute index to typed getter. Routing IPPPASSWORD through
        // getIppPassword means generic attribute reads also go to the vault.
        switch (index)
        {
            case DELIVERYID:
                return getDeliveryId();
            case IPPHOST:
                return getIppHost();
            case IPPPORT:
                return getIppPort();
            case IPPPRINTERNAME:
                return getIppPrinterName();
            case IPPAUTHTYPE:
                return getIppAuthtype();
            case IPPUSERNAME:
                return getIppUsername();
            // Goes to the vault-backed getter, not to the internal slot, which setIppPassword
            // always leaves null.
            case IPPPASSWORD:
                return getIppPassword();
            case IPPENCTYPE:
                return getIppEnctype();
            case IPPUSEFULLURL:
                return getIppUseFullUrl();
            case IPPUSECHUNKEDBODY:
                return getIppUseChunkedBody();
            case IPPATTRIBUTECHARSET:
                return getIppAttributeCharset();
            case IPPNATURALLANGUAGE:
                return getIppNaturalLanguage();
            case IPPJOBNAME:
                return getIppJobName();
            case IPPCOPIES:
                return getIppCopies();
            case IPPSIDES:
                return getIppSides();
            case IPPORIENTATIONS:
                return getIppOrientations();
            case IPPDOCUMENTFORMAT:
                return getIppDocumentFormat();
            case IPPPAGERANGES:
                return getIppPageRanges();
            case SUPPORTFAX:
                return getSupportFax();
            case CREATEDBY:
                return getCreatedBy();
            case CREATIONDATE:
                return getCreationDate();
            case LASTUPDATEDBY:
                return getLastUpdatedBy();
            case LASTUPDATEDATE:
                return getLastUpdateDate();
            case LASTUPDATELOGIN:
                return getLastUpdateLogin();
            // Indexes outside 0..23 fall back to the framework's own handling.
            default:
                return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
        // Framework dispatch from index to typed setter. The casts assume the value already has
        // the attribute's declared type; a mismatched type throws ClassCastException.
        switch (index)
        {
            case DELIVERYID:
                setDeliveryId((Number)value);
                return;
            case IPPHOST:
                setIppHost((String)value);
                return;
            case IPPPORT:
                setIppPort((Number)value);
                return;
            case IPPPRINTERNAME:
                setIppPrinterName((String)value);
                return;
            case IPPAUTHTYPE:
                setIppAuthtype((String)value);
                return;
            case IPPUSERNAME:
                setIppUsername((String)value);
                return;
            // Generic sets of the password go through the vault-writing setter, so they depend on
            // the delivery id being set first.
            case IPPPASSWORD:
                setIppPassword((String)value);
                return;
            case IPPENCTYPE:
                setIppEnctype((String)value);
                return;
            case IPPUSEFULLURL:
                setIppUseFullUrl((String)value);
                return;
            case IPPUSECHUNKEDBODY:
                setIppUseChunkedBody((String)value);
                return;
            case IPPATTRIBUTECHARSET:
                setIppAttributeCharset((String)value);
                return;
            case IPPNATURALLANGUAGE:
                setIppNaturalLanguage((String)value);
                return;
            case IPPJOBNAME:
                setIppJobName((String)value);
                return;
            case IPPCOPIES:
                setIppCopies((Number)value);
                return;
            case IPPSIDES:
                setIppSides((String)value);
                return;
            case IPPORIENTATIONS:
                setIppOrientations((String)value);
                return;
            case IPPDOCUMENTFORMAT:
                setIppDocumentFormat((String)value);
                return;
            case IPPPAGERANGES:
                setIppPageRanges((String)value);
                return;
            case SUPPORTFAX:
                setSupportFax((String)value);
                return;
            case CREATEDBY:
                setCreatedBy((Number)value);
                return;
            // Dates are oracle.jbo.domain.Date, not java.util.Date.
            case CREATIONDATE:
                setCreationDate((Date)value);
                return;
            case LASTUPDATEDBY:
                setLastUpdatedBy((Number)value);
                return;
            case LASTUPDATEDATE:
                setLastUpdateDate((Date)value);
                return;
            case LASTUPDATELOGIN:
                setLastUpdateLogin((Number)value);
                return;
            // Unknown indexes are handed to the superclass unchanged.
            default:
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }
    }

    /**
     *
     * @return the created_by
     */
    public Number getCreatedBy()
    {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for created_by:.
     * @param value value to set the created_by
     */
    public void setCreatedBy(Number value)
    {
        setAttributeInternal(CREATEDBY, value);
    }
    /**
     *
     * @return the creation_date
     */
    public Date getCreationDate()
    {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for creation_date:.
     * @param value value to set the creation_date
     */
    public void setCreationDate(Date value)
    {
        setAttributeInternal(CREATIONDATE, value);
    }
    /**
     *
     * @return the last_updated_by
     */
    public Number getLastUpdatedBy()
    {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for last_updated_by:.
     * @param value value to set the last_updated_by
     */
    public void setLastUpdatedBy(Number value)
    {
        setAttributeInternal(LASTUPDATEDBY, value);
    }
    /**
     *
     * @return the last_update_date
     */
    public Date getLastUpdateDate()
    {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for last_update_date:.
     * @param value value to set the last_update_date
     */
    public void setLastUpdateDate(Date value)
    {
        setAttributeInternal(LASTUPDATEDATE, value);
    }
    /**
     *
     * @return the last_update_login
     */
    public Number getLastUpdateLogin()
    {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     *
     * Sets <code>value</code> as attribute value for last_update_login:.
     * @param value value to set the last_update_login
     */
    public void setLastUpdateLogin(Number value)
    {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }
  /**
   * Adds nothing beyond the superclass; defaulting of new rows happens in super.create.
   */
  @Override
  public void create(final AttributeList attributes)
  {
      super.create(attributes);
  }

  /**
   * createPrimaryKey: generated method. Do not modify.
   */
  public static Key createPrimaryKey(Number deliveryid)
  {
    // Single-attribute key matching DELIVERYID, the primary key used to find a row by its delivery
    // id.
    return new Key(new Object[] { deliveryid });
  }


}
