package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity Object Implementation for the FndCompiledDescFlex table.
 */
public class FndCompiledDescFlexEOImpl extends OAEntityImpl
{

  /**
   * Oracle Applications Object Version Id.
   */
  public static final String RCS_ID =
    "$Header: FndCompiledDescFlexEOImpl.java 120.0 2005/05/07 07:01:51 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * These indexes are the attribute positions the framework passes to getAttrInvokeAccessor and
   * setAttrInvokeAccessor; each must match the order of attributes in the entity definition, or
   * every accessor reads and writes the wrong column.
   */
  protected static final int APPLICATIONID = 0;
  protected static final int DESCRIPTIVEFLEXFIELDNAME = 1;
  protected static final int COMPILERVERSIONNUM = 2;
  protected static final int SEQUENCE = 3;
  protected static final int CREATIONDATE = 4;
  protected static final int CREATEDBY = 5;
  protected static final int COMPILEDDEFINITION = 6;
  protected static final int LANGUAGE = 7;
  protected static final int ROWID = 8;
  /**
   * Cached once per class loader by getDefinitionObject; shared by every instance of this entity.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Add attribute defaulting logic in this method.
   */
  public FndCompiledDescFlexEOImpl()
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
   * CompilerVersionNum.
   */
  public Number getCompilerVersionNum()
  {
    return (Number)getAttributeInternal(COMPILERVERSIONNUM);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * CompilerVersionNum.
   */
  public void setCompilerVersionNum(Number value)
  {
    setAttributeInternal(COMPILERVERSIONNUM, value);
  }

  /**
   * Gets the attribute value for the entity attribute Sequence.
   */
  public Number getSequence()
  {
    return (Number)getAttributeInternal(SEQUENCE);
  }

  /**
   * Sets <code>value</code> as the attribute value for Sequence.
   */
  public void setSequence(Number value)
  {
    setAttributeInternal(SEQUENCE, value);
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
   * CompiledDefinition.
   */
  public String getCompiledDefinition()
  {
    return (String)getAttributeInternal(COMPILEDDEFINITION);
  }

  /**
   * Sets <code>value</code> as the attribute value for
   * CompiledDefinition.
   */
  public void setCompiledDefinition(String value)
  {
    setAttributeInternal(COMPILEDDEFINITION, value);
  }

  /**
   * Gets the attribute value for the entity attribute Language.
   */
  public String getLanguage()
  {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for Language.
   */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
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
    // The method is synchronized so concurrent first callers perform the lookup once and never see
    // a half-set cache.
    if (mDefinitionObject == null) {
      // The name passed here must match the entity definition's full name; a mismatch makes the
      // lookup fail and every later call retry it.
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.FndCompiledDescFlexEO");
    }
    return mDefinitionObject;
  }

  /**
   * Get attribute value of generic type.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Maps a framework attribute index to the typed getter, so behaviour added to a getter also
    // applies to generic attribute reads.
    switch (index) {
    case APPLICATIONID:
      return getApplicationId();
    case DESCRIPTIVEFLEXFIELDNAME:
      return getDescriptiveFlexfieldName();
    case COMPILERVERSIONNUM:
      return getCompilerVersionNum();
    case SEQUENCE:
      return getSequence();
    case CREATIONDATE:
      return getCreationDate();
    case CREATEDBY:
      return getCreatedBy();
    case COMPILEDDEFINITION:
      return getCompiledDefinition();
    case LANGUAGE:
      return getLanguage();
    case ROWID:
      return getRowID();
    default:
      // Indexes above ROWID are not attributes of this class and are left to the framework.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Set attribute value of generic type.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // ROWID has no case here because this entity has no setRowID, so a generic write to ROWID
    // falls through to the superclass.
    switch (index) {
    case APPLICATIONID:
      // The cast throws ClassCastException when the caller passes a value of the wrong domain
      // type; null passes through unchanged.
      setApplicationId((Number)value);
      return;
    case DESCRIPTIVEFLEXFIELDNAME:
      setDescriptiveFlexfieldName((String)value);
      return;
    case COMPILERVERSIONNUM:
      setCompilerVersionNum((Number)value);
      return;
    case SEQUENCE:
      setSequence((Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case CREATEDBY:
      setCreatedBy((Number)value);
      return;
    case COMPILEDDEFINITION:
      setCompiledDefinition((String)value);
      return;
    case LANGUAGE:
      setLanguage((String)value);
      return;
    default:
      // Any index not listed above, including ROWID, is handled by the framework.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * This entity has no LastUpdateLogin attribute; the value is ignored.
   */
  public void setLastUpdateLogin(Number object)
  {
  }

  /**
   * This entity has no LastUpdateLogin attribute; always returns null.
   */
  public Number getLastUpdateLogin()
  {
    // Callers that record who last changed a row receive null from this entity, and the matching
    // setters discard their input, so no write through them reaches the row.
    return null;
  }

  /**
   * This entity has no LastUpdatedBy attribute; the value is ignored.
   */
  public void setLastUpdatedBy(Number object)
  {
  }

  /**
   * This entity has no LastUpdatedBy attribute; always returns null.
   */
  public Number getLastUpdatedBy()
  {
    // Always null; setLastUpdatedBy above discards its argument.
    return null;
  }

  /**
   * This entity has no LastUpdateDate attribute; the value is ignored.
   */
  public void setLastUpdateDate(Date d)
  {
  }

  /**
   * This entity has no LastUpdateDate attribute; always returns null.
   */
  public Date getLastUpdateDate()
  {
    // Always null; setLastUpdateDate above discards its argument.
    return null;
  }

}
