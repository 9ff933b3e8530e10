package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity Object Implementation for the FndDescFlex table.
 */
public class FndDescFlexEOImpl extends OAEntityImpl
{

  /**
   * Oracle Applications Object Version Id.
   */
  public static final String RCS_ID =
    "$Header: FndDescFlexEOImpl.java 120.0 2005/05/07 07:01:58 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Each index must match the attribute's position in the entity definition;
   * getAttrInvokeAccessor, setAttrInvokeAccessor and the typed accessors all rely on this order.
   */
  protected static final int APPLICATIONID = 0;
  protected static final int APPLICATIONTABLENAME = 1;
  protected static final int DESCRIPTIVEFLEXFIELDNAME = 2;
  protected static final int TABLEAPPLICATIONID = 3;
  /**
   * Unlike the compiled entity, this one stores the who columns, so these four, together with
   * CREATIONDATE and CREATEDBY, are real attributes.
   */
  protected static final int LASTUPDATEDATE = 4;
  protected static final int LASTUPDATEDBY = 5;
  protected static final int CREATIONDATE = 6;
  protected static final int CREATEDBY = 7;
  protected static final int LASTUPDATELOGIN = 8;
  protected static final int CONTEXTREQUIREDFLAG = 9;
  protected static final int CONTEXTCOLUMNNAME = 10;
  protected static final int CONTEXTUSEROVERRIDEFLAG = 11;
  protected static final int CONCATENATEDSEGMENTDELIMITER = 12;
  protected static final int FREEZEFLEXDEFINITIONFLAG = 13;
  protected static final int PROTECTEDFLAG = 14;
  protected static final int DEFAULTCONTEXTFIELDNAME = 15;
  protected static final int DEFAULTCONTEXTVALUE = 16;
  protected static final int CONTEXTDEFAULTTYPE = 17;
  protected static final int CONTEXTDEFAULTVALUE = 18;
  protected static final int CONTEXTOVERRIDEVALUESETID = 19;
  protected static final int CONTEXTRUNTIMEPROPERTYFUNCT = 20;
  /**
   * ROWID is last; unlike the compiled entity, this class has a setRowID, so a generic write to it
   * is handled here.
   */
  protected static final int ROWID = 21;
  /**
   * Filled lazily by getDefinitionObject and shared by all instances.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Add attribute defaulting logic in this method.
   */
  public FndDescFlexEOImpl()
  {
  }

  /**
   * Gets the attribute value for the entity attribute
   * ApplicationId.
   */
  public Number getApplicationId()
  {
    return (Number)getAttributeInternal(APPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ApplicationId.
   */
  public void setApplicationId(Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ApplicationTableName.
   */
  public String getApplicationTableName()
  {
    return (String)getAttributeInternal(APPLICATIONTABLENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ApplicationTableName.
   */
  public void setApplicationTableName(String value)
  {
    setAttributeInternal(APPLICATIONTABLENAME, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * DescriptiveFlexfieldName.
   */
  public String getDescriptiveFlexfieldName()
  {
    return (String)getAttributeInternal(DESCRIPTIVEFLEXFIELDNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * DescriptiveFlexfieldName.
   */
  public void setDescriptiveFlexfieldName(String value)
  {
    setAttributeInternal(DESCRIPTIVEFLEXFIELDNAME, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * TableApplicationId.
   */
  public Number getTableApplicationId()
  {
    return (Number)getAttributeInternal(TABLEAPPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * TableApplicationId.
   */
  public void setTableApplicationId(Number value)
  {
    setAttributeInternal(TABLEAPPLICATIONID, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * LastUpdateDate.
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * LastUpdateDate.
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * LastUpdatedBy.
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * LastUpdatedBy.
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * CreationDate.
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * CreationDate.
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for the entity attribute CreatedBy.
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreatedBy.
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * LastUpdateLogin.
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * LastUpdateLogin.
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextRequiredFlag.
   */
  public String getContextRequiredFlag()
  {
    return (String)getAttributeInternal(CONTEXTREQUIREDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextRequiredFlag.
   */
  public void setContextRequiredFlag(String value)
  {
    setAttributeInternal(CONTEXTREQUIREDFLAG, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextColumnName.
   */
  public String getContextColumnName()
  {
    return (String)getAttributeInternal(CONTEXTCOLUMNNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextColumnName.
   */
  public void setContextColumnName(String value)
  {
    setAttributeInternal(CONTEXTCOLUMNNAME, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextUserOverrideFlag.
   */
  public String getContextUserOverrideFlag()
  {
    return (String)getAttributeInternal(CONTEXTUSEROVERRIDEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextUserOverrideFlag.
   */
  public void setContextUserOverrideFlag(String value)
  {
    setAttributeInternal(CONTEXTUSEROVERRIDEFLAG, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ConcatenatedSegmentDelimiter.
   */
  public String getConcatenatedSegmentDelimiter()
  {
    return (String)getAttributeInternal(CONCATENATEDSEGMENTDELIMITER);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ConcatenatedSegmentDelimiter.
   */
  public void setConcatenatedSegmentDelimiter(String value)
  {
    setAttributeInternal(CONCATENATEDSEGMENTDELIMITER, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * FreezeFlexDefinitionFlag.
   */
  public String getFreezeFlexDefinitionFlag()
  {
    return (String)getAttributeInternal(FREEZEFLEXDEFINITIONFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * FreezeFlexDefinitionFlag.
   */
  public void setFreezeFlexDefinitionFlag(String value)
  {
    setAttributeInternal(FREEZEFLEXDEFINITIONFLAG, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ProtectedFlag.
   */
  public String getProtectedFlag()
  {
    return (String)getAttributeInternal(PROTECTEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ProtectedFlag.
   */
  public void setProtectedFlag(String value)
  {
    setAttributeInternal(PROTECTEDFLAG, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * DefaultContextFieldName.
   */
  public String getDefaultContextFieldName()
  {
    return (String)getAttributeInternal(DEFAULTCONTEXTFIELDNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * DefaultContextFieldName.
   */
  public void setDefaultContextFieldName(String value)
  {
    setAttributeInternal(DEFAULTCONTEXTFIELDNAME, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * DefaultContextValue.
   */
  public String getDefaultContextValue()
  {
    return (String)getAttributeInternal(DEFAULTCONTEXTVALUE);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * DefaultContextValue.
   */
  public void setDefaultContextValue(String value)
  {
    setAttributeInternal(DEFAULTCONTEXTVALUE, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextDefaultType.
   */
  public String getContextDefaultType()
  {
    return (String)getAttributeInternal(CONTEXTDEFAULTTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextDefaultType.
   */
  public void setContextDefaultType(String value)
  {
    setAttributeInternal(CONTEXTDEFAULTTYPE, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextDefaultValue.
   */
  public String getContextDefaultValue()
  {
    return (String)getAttributeInternal(CONTEXTDEFAULTVALUE);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextDefaultValue.
   */
  public void setContextDefaultValue(String value)
  {
    setAttributeInternal(CONTEXTDEFAULTVALUE, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextOverrideValueSetId.
   */
  public Number getContextOverrideValueSetId()
  {
    return (Number)getAttributeInternal(CONTEXTOVERRIDEVALUESETID);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextOverrideValueSetId.
   */
  public void setContextOverrideValueSetId(Number value)
  {
    setAttributeInternal(CONTEXTOVERRIDEVALUESETID, value);
  }

  /**
   * Gets the attribute value for the entity attribute
   * ContextRuntimePropertyFunct.
   */
  public String getContextRuntimePropertyFunct()
  {
    return (String)getAttributeInternal(CONTEXTRUNTIMEPROPERTYFUNCT);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * ContextRuntimePropertyFunct.
   */
  public void setContextRuntimePropertyFunct(String value)
  {
    setAttributeInternal(CONTEXTRUNTIMEPROPERTYFUNCT, value);
  }

  /**
   * Gets the attribute value for the entity attribute RowID.
   */
  public RowID getRowID()
  {
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   * @return the definition object for this EntityImpl class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Synchronized so concurrent first calls do the lookup once.
    if (mDefinitionObject == null) {
      // The full name must equal the entity definition's name, or the lookup fails and is retried
      // on every call.
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.FndDescFlexEO");
    }
    return mDefinitionObject;
  }

  /**
   * Get attribute value of generic type.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each case forwards to the typed getter, so logic added to a getter also applies to reads by
    // attribute index.
    switch (index) {
    case APPLICATIONID:
      return getApplicationId();
    case APPLICATIONTABLENAME:
      return getApplicationTableName();
    case DESCRIPTIVEFLEXFIELDNAME:
      return getDescriptiveFlexfieldName();
    case TABLEAPPLICATIONID:
      return getTableApplicationId();
    case LASTUPDATEDATE:
      return getLastUpdateDate();
    case LASTUPDATEDBY:
      return getLastUpdatedBy();
    case CREATIONDATE:
      return getCreationDate();
    case CREATEDBY:
      return getCreatedBy();
    case LASTUPDATELOGIN:
      return getLastUpdateLogin();
    case CONTEXTREQUIREDFLAG:
      return getContextRequiredFlag();
    case CONTEXTCOLUMNNAME:
      return getContextColumnName();
    case CONTEXTUSEROVERRIDEFLAG:
      return getContextUserOverrideFlag();
    case CONCATENATEDSEGMENTDELIMITER:
      return getConcatenatedSegmentDelimiter();
    case FREEZEFLEXDEFINITIONFLAG:
      return getFreezeFlexDefinitionFlag();
    case PROTECTEDFLAG:
      return getProtectedFlag();
    case DEFAULTCONTEXTFIELDNAME:
      return getDefaultContextFieldName();
    case DEFAULTCONTEXTVALUE:
      return getDefaultContextValue();
    case CONTEXTDEFAULTTYPE:
      return getContextDefaultType();
    case CONTEXTDEFAULTVALUE:
      return getContextDefaultValue();
    case CONTEXTOVERRIDEVALUESETID:
      return getContextOverrideValueSetId();
    case CONTEXTRUNTIMEPROPERTYFUNCT:
      return getContextRuntimePropertyFunct();
    case ROWID:
      return getRowID();
    default:
      // Indexes beyond ROWID are not defined by this class and go to the framework.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Set attribute value of generic type.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts to the attribute's domain type; a value of the wrong type throws
    // ClassCastException, while null passes through.
    switch (index) {
    case APPLICATIONID:
      setApplicationId((Number)value);
      return;
    case APPLICATIONTABLENAME:
      setApplicationTableName((String)value);
      return;
    case DESCRIPTIVEFLEXFIELDNAME:
      setDescriptiveFlexfieldName((String)value);
      return;
    case TABLEAPPLICATIONID:
      setTableApplicationId((Number)value);
      return;
    case LASTUPDATEDATE:
      setLastUpdateDate((Date)value);
      return;
    case LASTUPDATEDBY:
      setLastUpdatedBy((Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case CREATEDBY:
      setCreatedBy((Number)value);
      return;
    case LASTUPDATELOGIN:
      setLastUpdateLogin((Number)value);
      return;
    case CONTEXTREQUIREDFLAG:
      setContextRequiredFlag((String)value);
      return;
    case CONTEXTCOLUMNNAME:
      setContextColumnName((String)value);
      return;
    case CONTEXTUSEROVERRIDEFLAG:
      setContextUserOverrideFlag((String)value);
      return;
    case CONCATENATEDSEGMENTDELIMITER:
      setConcatenatedSegmentDelimiter((String)value);
      return;
    case FREEZEFLEXDEFINITIONFLAG:
      setFreezeFlexDefinitionFlag((String)value);
      return;
    case PROTECTEDFLAG:
      setProtectedFlag((String)value);
      return;
    case DEFAULTCONTEXTFIELDNAME:
      setDefaultContextFieldName((String)value);
      return;
    case DEFAULTCONTEXTVALUE:
      setDefaultContextValue((String)value);
      return;
    case CONTEXTDEFAULTTYPE:
      setContextDefaultType((String)value);
      return;
    case CONTEXTDEFAULTVALUE:
      setContextDefaultValue((String)value);
      return;
    case CONTEXTOVERRIDEVALUESETID:
      setContextOverrideValueSetId((Number)value);
      return;
    case CONTEXTRUNTIMEPROPERTYFUNCT:
      setContextRuntimePropertyFunct((String)value);
      return;
    case ROWID:
      // Routed to the public setRowID below, so a generic write reaches ROWID here instead of the
      // framework.
      setRowID((RowID)value);
      return;
    default:
      // Only indexes this class does not define reach the superclass.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Sets <code>value</code> as attribute value for ROWID.
   * @param value value to set
   */
  public void setRowID(RowID value)
  {
    // This setter is public, so any caller can change the row id held by the entity.
    setAttributeInternal(ROWID, value);
  }

  /**
   * Creates a primary key from the application id and
   * descriptive flexfield name.
   */
  public static Key createPrimaryKey(Number applicationId,
                                     String descriptiveFlexfieldName)
  {
    // The key values are in the order application id then descriptive flexfield name; a lookup
    // with the order swapped does not match any row.
    return new Key(new Object[] { applicationId, descriptiveFlexfieldName });
  }
}
