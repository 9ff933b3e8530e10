package oracle.apps.fnd.cp.program.server;

import com.sun.java.util.collections.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OATLEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * This class is the Entity Object for the ParamDescFlexCols table.
 */
public class ParamDescFlexColEOImpl extends OATLEntityImpl
{
  public static final String RCS_ID="$Header: ParamDescFlexColEOImpl.java 120.0 2005/05/07 07:02:34 builduser noship $";
  public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID,
                                                                                "%packagename%");

  /**
   * These indexes must follow the attribute order in the ParamDescFlexColEO definition, because
   * getAttributeInternal, setAttributeInternal and both accessor switches below look attributes up
   * by position. Adding or reordering an attribute means renumbering from that point on.
   */
  protected static final int ROWID                         = 0;
  protected static final int RUNTIMEPROPERTYFUNCTION       = 1;
  protected static final int APPLICATIONID                 = 2;
  protected static final int DESCRIPTIVEFLEXFIELDNAME      = 3;
  protected static final int DESCRIPTIVEFLEXCONTEXTCODE    = 4;
  protected static final int APPLICATIONCOLUMNNAME         = 5;
  protected static final int ENDUSERCOLUMNNAME             = 6;
  protected static final int LASTUPDATEDATE                = 7;
  protected static final int LASTUPDATEDBY                 = 8;
  protected static final int CREATIONDATE                  = 9;
  protected static final int CREATEDBY                     = 10;
  protected static final int LASTUPDATELOGIN               = 11;
  protected static final int COLUMNSEQNUM                  = 12;
  protected static final int ENABLEDFLAG                   = 13;
  protected static final int REQUIREDFLAG                  = 14;
  protected static final int SECURITYENABLEDFLAG           = 15;
  protected static final int DISPLAYFLAG                   = 16;
  protected static final int DISPLAYSIZE                   = 17;
  protected static final int MAXIMUMDESCRIPTIONLEN         = 18;
  protected static final int CONCATENATIONDESCRIPTIONLEN   = 19;
  protected static final int FLEXVALUESETID                = 20;
  protected static final int RANGECODE                     = 21;
  protected static final int DEFAULTTYPE                   = 22;
  protected static final int DEFAULTVALUE                  = 23;
  protected static final int SRWPARAM                      = 24;
  protected static final int FORMLEFTPROMPT                = 25;
  protected static final int FORMABOVEPROMPT               = 26;
  protected static final int DESCRIPTION                   = 27;

  private static OAEntityDefImpl mDefinitionObject;

  /**
  * Retrieves the definition object for this instance class.
  */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up once, on first use, and then cached for the life of the class.
    // The method is synchronized so that two threads calling it first at the same time cannot both
    // do the lookup.
    if( mDefinitionObject == null )
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.ParamDescFlexColEO");
    }
    return mDefinitionObject;
  }

  /**
  * Gets the attribute value for ROW_ID, using the alias name RowId
  */
  public RowID getRowId()
  {
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
  * Sets <code>value</code> as the attribute value for ROW_ID
  * using the alias name RowId
  */
  public void setRowId(RowID value)
  {
    setAttributeInternal(ROWID, value);
  }

  /**
  * Gets the attribute value for RUNTIME_PROPERTY_FUNCTION, using the alias name RuntimePropertyFunction
  */
  public String getRuntimePropertyFunction()
  {
    return (String)getAttributeInternal(RUNTIMEPROPERTYFUNCTION);
  }

  /**
  * Sets <code>value</code> as the attribute value for RUNTIME_PROPERTY_FUNCTION
  * using the alias name RuntimePropertyFunction
  */
  public void setRuntimePropertyFunction(String value)
  {
    setAttributeInternal(RUNTIMEPROPERTYFUNCTION, value);
  }

  /**
  * Gets the attribute value for APPLICATION_ID, using the alias name ApplicationId
  */
  public oracle.jbo.domain.Number getApplicationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(APPLICATIONID);
  }

  /**
  * Sets <code>value</code> as the attribute value for APPLICATION_ID
  * using the alias name ApplicationId
  */
  public void setApplicationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }

  /**
  * Gets the attribute value for DESCRIPTIVE_FLEXFIELD_NAME, using the alias name DescriptiveFlexfieldName
  */
  public String getDescriptiveFlexfieldName()
  {
    return (String)getAttributeInternal(DESCRIPTIVEFLEXFIELDNAME);
  }

  /**
  * Sets <code>value</code> as the attribute value for DESCRIPTIVE_FLEXFIELD_NAME
  * using the alias name DescriptiveFlexfieldName
  */
  public void setDescriptiveFlexfieldName(String value)
  {
    setAttributeInternal(DESCRIPTIVEFLEXFIELDNAME, value);
  }

  /**
  * Gets the attribute value for DESCRIPTIVE_FLEX_CONTEXT_CODE, using the alias name DescriptiveFlexContextCode
  */
  public String getDescriptiveFlexContextCode()
  {
    return (String)getAttributeInternal(DESCRIPTIVEFLEXCONTEXTCODE);
  }

  /**
  * Sets <code>value</code> as the attribute value for DESCRIPTIVE_FLEX_CONTEXT_CODE
  * using the alias name DescriptiveFlexContextCode
  */
  public void setDescriptiveFlexContextCode(String value)
  {
    setAttributeInternal(DESCRIPTIVEFLEXCONTEXTCODE, value);
  }

  /**
  * Gets the attribute value for APPLICATION_COLUMN_NAME, using the alias name ApplicationColumnName
  */
  public String getApplicationColumnName()
  {
    return (String)getAttributeInternal(APPLICATIONCOLUMNNAME);
  }

  /**
  * Sets <code>value</code> as the attribute value for APPLICATION_COLUMN_NAME
  * using the alias name ApplicationColumnName
  */
  public void setApplicationColumnName(String value)
  {
    setAttributeInternal(APPLICATIONCOLUMNNAME, value);
  }

  /**
  * Gets the attribute value for END_USER_COLUMN_NAME, using the alias name EndUserColumnName
  */
  public String getEndUserColumnName()
  {
    return (String)getAttributeInternal(ENDUSERCOLUMNNAME);
  }

  /**
  * Sets <code>value</code> as the attribute value for END_USER_COLUMN_NAME
  * using the alias name EndUserColumnName
  */
  public void setEndUserColumnName(String value)
  {
    setAttributeInternal(ENDUSERCOLUMNNAME, value);
  }

  /**
  * Gets the attribute value for LAST_UPDATE_DATE, using the alias name LastUpdateDate
  */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
  * Sets <code>value</code> as the attribute value for LAST_UPDATE_DATE
  * using the alias name LastUpdateDate
  */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
  * Gets the attribute value for LAST_UPDATED_BY, using the alias name LastUpdatedBy
  */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
  * Sets <code>value</code> as the attribute value for LAST_UPDATED_BY
  * using the alias name LastUpdatedBy
  */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
  * Gets the attribute value for CREATION_DATE, using the alias name CreationDate
  */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
  * Sets <code>value</code> as the attribute value for CREATION_DATE
  * using the alias name CreationDate
  */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
  * Gets the attribute value for CREATED_BY, using the alias name CreatedBy
  */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
  * Sets <code>value</code> as the attribute value for CREATED_BY
  * using the alias name CreatedBy
  */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
  * Gets the attribute value for LAST_UPDATE_LOGIN, using the alias name LastUpdateLogin
  */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
  * Sets <code>value</code> as the attribute value for LAST_UPDATE_LOGIN
  * using the alias name LastUpdateLogin
  */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
  * Gets the attribute value for COLUMN_SEQ_NUM, using the alias name ColumnSeqNum
  */
  public oracle.jbo.domain.Number getColumnSeqNum()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COLUMNSEQNUM);
  }

  /**
  * Sets <code>value</code> as the attribute value for COLUMN_SEQ_NUM
  * using the alias name ColumnSeqNum
  */
  public void setColumnSeqNum(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COLUMNSEQNUM, value);
  }

  /**
  * Gets the attribute value for ENABLED_FLAG, using the alias name EnabledFlag
  */
  public String getEnabledFlag()
  {
    return (String)getAttributeInternal(ENABLEDFLAG);
  }

  /**
  * Sets <code>value</code> as the attribute value for ENABLED_FLAG
  * using the alias name EnabledFlag
  */
  public void setEnabledFlag(String value)
  {
    setAttributeInternal(ENABLEDFLAG, value);
  }

  /**
  * Gets the attribute value for REQUIRED_FLAG, using the alias name RequiredFlag
  */
  public String getRequiredFlag()
  {
    return (String)getAttributeInternal(REQUIREDFLAG);
  }

  /**
  * Sets <code>value</code> as the attribute value for REQUIRED_FLAG
  * using the alias name RequiredFlag
  */
  public void setRequiredFlag(String value)
  {
    setAttributeInternal(REQUIREDFLAG, value);
  }

  /**
  * Gets the attribute value for SECURITY_ENABLED_FLAG, using the alias name SecurityEnabledFlag
  */
  public String getSecurityEnabledFlag()
  {
    return (String)getAttributeInternal(SECURITYENABLEDFLAG);
  }

  /**
  * Sets <code>value</code> as the attribute value for SECURITY_ENABLED_FLAG
  * using the alias name SecurityEnabledFlag
  */
  public void setSecurityEnabledFlag(String value)
  {
    setAttributeInternal(SECURITYENABLEDFLAG, value);
  }

  /**
  * Gets the attribute value for DISPLAY_FLAG, using the alias name DisplayFlag
  */
  public String getDisplayFlag()
  {
    return (String)getAttributeInternal(DISPLAYFLAG);
  }

  /**
  * Sets <code>value</code> as the attribute value for DISPLAY_FLAG
  * using the alias name DisplayFlag
  */
  public void setDisplayFlag(String value)
  {
    setAttributeInternal(DISPLAYFLAG, value);
  }

  /**
  * Gets the attribute value for DISPLAY_SIZE, using the alias name DisplaySize
  */
  public oracle.jbo.domain.Number getDisplaySize()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DISPLAYSIZE);
  }

  /**
  * Sets <code>value</code> as the attribute value for DISPLAY_SIZE
  * using the alias name DisplaySize
  */
  public void setDisplaySize(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DISPLAYSIZE, value);
  }

  /**
  * Gets the attribute value for MAXIMUM_DESCRIPTION_LEN, using the alias name MaximumDescriptionLen
  */
  public oracle.jbo.domain.Number getMaximumDescriptionLen()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(MAXIMUMDESCRIPTIONLEN);
  }

  /**
  * Sets <code>value</code> as the attribute value for MAXIMUM_DESCRIPTION_LEN
  * using the alias name MaximumDescriptionLen
  */
  public void setMaximumDescriptionLen(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(MAXIMUMDESCRIPTIONLEN, value);
  }

  /**
  * Gets the attribute value for CONCATENATION_DESCRIPTION_LEN, using the alias name ConcatenationDescriptionLen
  */
  public oracle.jbo.domain.Number getConcatenationDescriptionLen()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CONCATENATIONDESCRIPTIONLEN);
  }

  /**
  * Sets <code>value</code> as the attribute value for CONCATENATION_DESCRIPTION_LEN
  * using the alias name ConcatenationDescriptionLen
  */
  public void setConcatenationDescriptionLen(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CONCATENATIONDESCRIPTIONLEN, value);
  }

  /**
  * Gets the attribute value for FLEX_VALUE_SET_ID, using the alias name FlexValueSetId
  */
  public oracle.jbo.domain.Number getFlexValueSetId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(FLEXVALUESETID);
  }

  /**
  * Sets <code>value</code> as the attribute value for FLEX_VALUE_SET_ID
  * using the alias name FlexValueSetId
  */
  public void setFlexValueSetId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(FLEXVALUESETID, value);
  }

  /**
  * Gets the attribute value for RANGE_CODE, using the alias name RangeCode
  */
  public String getRangeCode()
  {
    return (String)getAttributeInternal(RANGECODE);
  }

  /**
  * Sets <code>value</code> as the attribute value for RANGE_CODE
  * using the alias name RangeCode
  */
  public void setRangeCode(String value)
  {
    setAttributeInternal(RANGECODE, value);
  }

  /**
  * Gets the attribute value for DEFAULT_TYPE, using the alias name DefaultType
  */
  public String getDefaultType()
  {
    return (String)getAttributeInternal(DEFAULTTYPE);
  }

  /**
  * Sets <code>value</code> as the attribute value for DEFAULT_TYPE
  * using the alias name DefaultType
  */
  public void setDefaultType(String value)
  {
    setAttributeInternal(DEFAULTTYPE, value);
  }

  /**
  * Gets the attribute value for DEFAULT_VALUE, using the alias name DefaultValue
  */
  public String getDefaultValue()
  {
    return (String)getAttributeInternal(DEFAULTVALUE);
  }

  /**
  * Sets <code>value</code> as the attribute value for DEFAULT_VALUE
  * using the alias name DefaultValue
  */
  public void setDefaultValue(String value)
  {
    setAttributeInternal(DEFAULTVALUE, value);
  }

  /**
  * Gets the attribute value for SRW_PARAM, using the alias name SrwParam
  */
  public String getSrwParam()
  {
    return (String)getAttributeInternal(SRWPARAM);
  }

  /**
  * Sets <code>value</code> as the attribute value for SRW_PARAM
  * using the alias name SrwParam
  */
  public void setSrwParam(String value)
  {
    setAttributeInternal(SRWPARAM, value);
  }

  /**
  * Gets the attribute value for FORM_LEFT_PROMPT, using the alias name FormLeftPrompt
  */
  public String getFormLeftPrompt()
  {
    return (String)getAttributeInternal(FORMLEFTPROMPT);
  }

  /**
  * Sets <code>value</code> as the attribute value for FORM_LEFT_PROMPT
  * using the alias name FormLeftPrompt
  */
  public void setFormLeftPrompt(String value)
  {
    setAttributeInternal(FORMLEFTPROMPT, value);
  }

  /**
  * Gets the attribute value for FORM_ABOVE_PROMPT, using the alias name FormAbovePrompt
  */
  public String getFormAbovePrompt()
  {
    return (String)getAttributeInternal(FORMABOVEPROMPT);
  }

  /**
  * Sets <code>value</code> as the attribute value for FORM_ABOVE_PROMPT
  * using the alias name FormAbovePrompt
  */
  public void setFormAbovePrompt(String value)
  {
    setAttributeInternal(FORMABOVEPROMPT, value);
  }

  /**
  * Gets the attribute value for DESCRIPTION, using the alias name Description
  */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
  * Sets <code>value</code> as the attribute value for DESCRIPTION
  * using the alias name Description
  */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
  * getAttrInvokeAccessor: generated method. Do not modify.
  */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Each index from ROWID to DESCRIPTION goes through its typed getter, so logic added to a
    // getter also applies to generic attribute access. Any other index is left to the superclass.
    switch (index)
    {
      case ROWID:
        return getRowId();
      case RUNTIMEPROPERTYFUNCTION:
        return getRuntimePropertyFunction();
      case APPLICATIONID:
        return getApplicationId();
      case DESCRIPTIVEFLEXFIELDNAME:
        return getDescriptiveFlexfieldName();
      case DESCRIPTIVEFLEXCONTEXTCODE:
        return getDescriptiveFlexContextCode();
      case APPLICATIONCOLUMNNAME:
        return getApplicationColumnName();
      case ENDUSERCOLUMNNAME:
        return getEndUserColumnName();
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
      case COLUMNSEQNUM:
        return getColumnSeqNum();
      case ENABLEDFLAG:
        return getEnabledFlag();
      case REQUIREDFLAG:
        return getRequiredFlag();
      case SECURITYENABLEDFLAG:
        return getSecurityEnabledFlag();
      case DISPLAYFLAG:
        return getDisplayFlag();
      case DISPLAYSIZE:
        return getDisplaySize();
      case MAXIMUMDESCRIPTIONLEN:
        return getMaximumDescriptionLen();
      case CONCATENATIONDESCRIPTIONLEN:
        return getConcatenationDescriptionLen();
      case FLEXVALUESETID:
        return getFlexValueSetId();
      case RANGECODE:
        return getRangeCode();
      case DEFAULTTYPE:
        return getDefaultType();
      case DEFAULTVALUE:
        return getDefaultValue();
      case SRWPARAM:
        return getSrwParam();
      case FORMLEFTPROMPT:
        return getFormLeftPrompt();
      case FORMABOVEPROMPT:
        return getFormAbovePrompt();
      case DESCRIPTION:
        return getDescription();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
  * setAttrInvokeAccessor: generated method. Do not modify.
  */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The cast in each case must match the getter's type, or a ClassCastException is thrown here.
    // Any index not listed is passed to the superclass.
    switch (index)
    {
      case ROWID:
        setRowId((RowID)value);
        return;
      case RUNTIMEPROPERTYFUNCTION:
        setRuntimePropertyFunction((String)value);
        return;
      case APPLICATIONID:
        setApplicationId((oracle.jbo.domain.Number)value);
        return;
      case DESCRIPTIVEFLEXFIELDNAME:
        setDescriptiveFlexfieldName((String)value);
        return;
      case DESCRIPTIVEFLEXCONTEXTCODE:
        setDescriptiveFlexContextCode((String)value);
        return;
      case APPLICATIONCOLUMNNAME:
        setApplicationColumnName((String)value);
        return;
      case ENDUSERCOLUMNNAME:
        setEndUserColumnName((String)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((oracle.jbo.domain.Number)value);
        return;
      case COLUMNSEQNUM:
        setColumnSeqNum((oracle.jbo.domain.Number)value);
        return;
      case ENABLEDFLAG:
        setEnabledFlag((String)value);
        return;
      case REQUIREDFLAG:
        setRequiredFlag((String)value);
        return;
      case SECURITYENABLEDFLAG:
        setSecurityEnabledFlag((String)value);
        return;
      case DISPLAYFLAG:
        setDisplayFlag((String)value);
        return;
      case DISPLAYSIZE:
        setDisplaySize((oracle.jbo.domain.Number)value);
        return;
      case MAXIMUMDESCRIPTIONLEN:
        setMaximumDescriptionLen((oracle.jbo.domain.Number)value);
        return;
      case CONCATENATIONDESCRIPTIONLEN:
        setConcatenationDescriptionLen((oracle.jbo.domain.Number)value);
        return;
      case FLEXVALUESETID:
        setFlexValueSetId((oracle.jbo.domain.Number)value);
        return;
      case RANGECODE:
        setRangeCode((String)value);
        return;
      case DEFAULTTYPE:
        setDefaultType((String)value);
        return;
      case DEFAULTVALUE:
        setDefaultValue((String)value);
        return;
      case SRWPARAM:
        setSrwParam((String)value);
        return;
      case FORMLEFTPROMPT:
        setFormLeftPrompt((String)value);
        return;
      case FORMABOVEPROMPT:
        setFormAbovePrompt((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }

  /**
  * Gets the Table Handler package name for managing the Table when creating, updating or deleting via handler
  * @return String
  */
  public String getTableHandlerPackageName()
  {
    // Inserts, updates and deletes for this entity go through this database package rather than
    // through generated DML, so the package must accept every attribute listed above.
    return "FND_CONCURRENT_ARGUMENTS_PKG";
  }

  /**
  * Validates the entity.
  * Throws an OAAttrValException when a report parameter has no token, or when
  * an incorrect usage of ColumnSeqNum or EndUserColumnName arises.
  * @return void
  */
  protected void validateEntity()
  {
    // The superclass validation runs first, so its checks fail before the checks below.
    super.validateEntity() ; // MUST CALL SUPER

    // Programs with execution method P or K require a token for each parameter.
    String token = (String)getOADBTransaction().getRootApplicationModule().findViewObject("ConcurrentProgramVO").getCurrentRow().getAttribute("ExecutionMethodCode");
    // For execution method P or K, a missing SrwParam is reported against the attribute "Token",
    // because SrwParam holds the parameter's token.
    if (("P".equals(token) || "K".equals(token)) && getSrwParam() == null)
    {
      // The entity is marked invalid so that it is validated again on the next pass. The
      // transaction value tells callers that a parameter failed validation.
      setInvalid(); // before throwing exception
      ((OADBTransactionImpl)getDBTransaction()).putValue("tParamEoValidateRequired", new String("Yes"));
      throw new OAAttrValException( 121                      // message type
          , getEntityDef().getFullName()           // EO name
          , getPrimaryKey()                        // EO PK
          , "Token"                                // Attr name
          , null                                   // Attr value
          , "FND"                               // Message product short name
          , "FND_CP_TOKEN_REQ_FOR_PROG"          // Message name
           );
    }
    // The iterator covers every instance of this entity cached in the transaction, including this
    // one and other programs' rows, so each candidate is filtered by the fields compared below.
    Iterator itr = getEntityDef().getAllEntityInstancesIterator(getDBTransaction()); // iterator all

    String descriptiveFlexfieldName = getDescriptiveFlexfieldName();
    oracle.jbo.domain.Number applicationId = getApplicationId();
    String endUserColumnName = getEndUserColumnName();
    String descriptiveFlexContextCode = getDescriptiveFlexContextCode();
    oracle.jbo.domain.Number columnSeqNum = getColumnSeqNum();
    String enabledFlag = getEnabledFlag();
    String columnName = getApplicationColumnName();
    ParamDescFlexColEOImpl current;

    while (itr.hasNext())
    {
      current = (ParamDescFlexColEOImpl)itr.next(); // next EO instance
      if (current.getEntityState() == STATUS_DELETED || current.getEntityState() == STATUS_DEAD)
      {
        continue;
      }

      String descriptiveFlexfieldName_loop = current.getDescriptiveFlexfieldName();
      oracle.jbo.domain.Number applicationId_loop = current.getApplicationId();
      String endUserColumnName_loop = current.getEndUserColumnName();
      String descriptiveFlexContextCode_loop = current.getDescriptiveFlexContextCode();
      oracle.jbo.domain.Number columnSeqNum_loop = current.getColumnSeqNum();
      String enabledFlag_loop = current.getEnabledFlag();
      String columnName_loop = current.getApplicationColumnName();

      // A row with the same ApplicationColumnName is treated as this entity and never compared.
      // Only rows using another column can raise a duplicate error.
      if (!columnName.equals(columnName_loop)) // not this EO
      {
        // End-user names must be unique within one application and flexfield, ignoring case and
        // regardless of context code. For example, "Period" and "PERIOD" on ATTRIBUTE1 and
        // ATTRIBUTE2 of the same flexfield collide.
        if ((applicationId_loop.compareTo(applicationId) == 0) &&
          descriptiveFlexfieldName_loop.equalsIgnoreCase(descriptiveFlexfieldName) &&
          endUserColumnName_loop.equalsIgnoreCase(endUserColumnName))
        {
          setInvalid(); // before throwing exception
          ((OADBTransactionImpl)getDBTransaction()).putValue("tParamEoValidateRequired",new String("Yes"));
          // The error is tied to EndUserColumnName with the offending value, so the message points
          // at that field.
          throw new OAAttrValException( 121                      // message type
              , getEntityDef().getFullName()           // EO name
              , getPrimaryKey()                        // EO PK
              , "EndUserColumnName"                    // Attr name
              , endUserColumnName                      // Attr value
              , "FND"                               // Message product short name
              , "FLEX-DUPLICATE USER NAME"             // Message name
               );
        }
        else if ((applicationId_loop.compareTo(applicationId) == 0) &&
          descriptiveFlexfieldName_loop.equalsIgnoreCase(descriptiveFlexfieldName) &&
          descriptiveFlexContextCode_loop.equalsIgnoreCase(descriptiveFlexContextCode) &&
          columnSeqNum_loop.compareTo(columnSeqNum) == 0 &&
          enabledFlag_loop.equalsIgnoreCase(enabledFlag))
        {
          setInvalid(); // before throwing exception
          ((OADBTransactionImpl)getDBTransaction()).putValue("tParamEoValidateRequired", new String("Yes"));
          // The error is tied to ColumnSeqNum with the offending number.
          throw new OAAttrValException( 121                      // message type
              , getEntityDef().getFullName()           // EO name
              , getPrimaryKey()                        // EO PK
              , "ColumnSeqNum"                         // Attr name
              , columnSeqNum                           // Attr value
              , "FND"                               // Message product short name
              , "FLEX-SEG NO ALREADY USED"             // Message name
               );
        }
      }
    }
  } // validateEntity

  /**
  * Intialize some values for the entity object.
  * @param AttributeList
  * @return void
  */
  public void create(AttributeList attributeList)
  {
    // The defaults are set after super.create, so they override any EnabledFlag or DisplayFlag
    // passed in attributeList. Every new row starts enabled and displayed.
    super.create(attributeList);
    setEnabledFlag("Y");
    setDisplayFlag("Y");
  } // create()

  /**
  * Method returns the a key for accessing the entity.
  * @param Number: applicationId
  * @param String: descriptiveFlexfieldName
  * @param String: descriptiveFlexContextCode
  * @param String: applicationColumnName
  * @return Key
  */
  public static Key createPrimaryKey(oracle.jbo.domain.Number applicationId, String descriptiveFlexfieldName, String descriptiveFlexContextCode, String applicationColumnName) {
     // The key values must keep this order: application, flexfield, context, column. This is the
     // same order getKeyforCurrentRow uses in the view object.
     return new Key(new Object[] {applicationId, descriptiveFlexfieldName, descriptiveFlexContextCode, applicationColumnName });
  }

}
