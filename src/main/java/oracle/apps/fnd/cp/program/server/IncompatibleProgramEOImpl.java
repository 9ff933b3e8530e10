package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OARowValException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for one incompatibility row, keyed by the running and to-run application and program ids.
 * Setting RunningType also sets ToRunType to the same value.
 */
public class IncompatibleProgramEOImpl extends OAEntityImpl {

  /**
   * These are the attribute positions used by getAttributeInternal and the accessor switches. They
   * must follow the entity definition's attribute order, so adding or moving one means renumbering
   * the rest.
   */
  protected static final int RUNNINGAPPLICATIONID = 0;
  protected static final int RUNNINGCONCURRENTPROGRAMID = 1;
  protected static final int TORUNAPPLICATIONID = 2;
  protected static final int TORUNCONCURRENTPROGRAMID = 3;
  protected static final int LASTUPDATEDATE = 4;
  protected static final int LASTUPDATEDBY = 5;
  protected static final int CREATIONDATE = 6;
  protected static final int CREATEDBY = 7;
  protected static final int LASTUPDATELOGIN = 8;
  protected static final int UPDATESECURITYGROUPID = 9;
  protected static final int RUNNINGTYPE = 10;
  protected static final int TORUNTYPE = 11;
  protected static final int INCOMPATIBILITYTYPE = 12;
  protected static final int ROWID = 13;

  /**
   * This is the default constructor (do not remove)
   */
  public IncompatibleProgramEOImpl() {
  }

  /**
   * This method returns the definition object for the entity IncompatibleProgramEO.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Looks up the definition once and caches it in a static field. It is synchronized so that
   * concurrent first calls do not race on the null check.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    if ( mDefinitionObject == null ) {
      mDefinitionObject =
          (OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.IncompatibleProgramEO");
    }
    return mDefinitionObject;
  }

  /**
   * New rows start with RunningType "S" and IncompatibilityType "D". Because setRunningType also
   * sets ToRunType, ToRunType starts as "S" as well.
   */
  public void create(AttributeList attributeList) {
    super.create(attributeList);
    setRunningType("S");
    setIncompatibilityType("D");
  }

  /**
   * Perform entity-level validation.
   */
  protected void validateEntity() {
    oracle.jbo.domain.Number toRunApplicationId = getToRunApplicationId();
    oracle.jbo.domain.Number toRunConcurrentProgramId =
        getToRunConcurrentProgramId();

    // the framework validators only run once both to-run keys are set
    if ( ( toRunApplicationId != null ) && ( toRunConcurrentProgramId != null ) ) {
      super.validateEntity();
    }

    // A row with no to-run application skips both these checks and the framework validators.
    if ( toRunApplicationId != null ) {
      // Checks run in a fixed order: program, then ToRunType, then IncompatibilityType. Only the
      // first missing value is reported, and its token names the field for
      // FND_CP_INCOMP_VALUE_NULL.
      if ( toRunConcurrentProgramId == null ) {
        MessageToken[] tokens =
        { new MessageToken("VALUE", "Program Name") };

        throw new OARowValException(121,
                                    getEntityDef().getFullName(),
                                    getPrimaryKey(), "FND",
                                    "FND_CP_INCOMP_VALUE_NULL", tokens);

      } else if ( getToRunType() == null ) {
        // The setters reject null, so this only fires when ToRunType was never set on this row.
        MessageToken[] tokens =
        { new MessageToken("VALUE", "Scope") };

        throw new OARowValException(121,
                                    getEntityDef().getFullName(),
                                    getPrimaryKey(), "FND",
                                    "FND_CP_INCOMP_VALUE_NULL", tokens);
      } else if ( getIncompatibilityType() == null ) {
        MessageToken[] tokens =
        { new MessageToken("VALUE", "Type") };

        throw new OARowValException(121,
                                    getEntityDef().getFullName(),
                                    getPrimaryKey(), "FND",
                                    "FND_CP_INCOMP_VALUE_NULL", tokens);
      }
    }
  }


  /**
   * Gets the attribute value for Application Id, using the alias name RunningApplicationId
   */
  public oracle.jbo.domain.Number getRunningApplicationId() {
    return (oracle.jbo.domain.Number) getAttributeInternal(RUNNINGAPPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for Application Id
   */
  public void setRunningApplicationId(oracle.jbo.domain.Number value) {
    setAttributeInternal(RUNNINGAPPLICATIONID, value);
  }

  /**
   * Gets the attribute value for RunningConcurrentProgramId.
   * @return the running concurrent program id
   */
  public oracle.jbo.domain.Number getRunningConcurrentProgramId() {
    return (oracle.jbo.domain.Number) getAttributeInternal(RUNNINGCONCURRENTPROGRAMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for RunningConcurrentProgramId.
   * @param value - the running concurrent program id
   */
  public void setRunningConcurrentProgramId(oracle.jbo.domain.Number value) {
    setAttributeInternal(RUNNINGCONCURRENTPROGRAMID, value);
  }

  /**
   * Gets the attribute value for
   * Description: The dependent application.
   * Application Id.
   * @return ToRunApplicationId
   */
  public oracle.jbo.domain.Number getToRunApplicationId() {
    return (oracle.jbo.domain.Number) getAttributeInternal(TORUNAPPLICATIONID);
  }

  /**
   * Sets <code>toRunApplicationId</code> as the attribute value for
   * Description: The dependent application.
   * Application Id.
   * @param toRunApplicationId - The dependent application.
   */
  public void setToRunApplicationId(oracle.jbo.domain.Number toRunApplicationId) {
    // Null is rejected here, and also for generic setAttribute calls through
    // setAttrInvokeAccessor, so this id cannot be cleared once set.
    if ( toRunApplicationId == null ) {
      throw new OAAttrValException(121,
                                   getEntityDef().getFullName(),
                                   getPrimaryKey(), "ToRunApplicationId",
                                   toRunApplicationId, "FND",
                                   "FND_CP_ITEM_NULL");
    }
    setAttributeInternal(TORUNAPPLICATIONID, toRunApplicationId);
  }

  /**
   * Gets the attribute value for
   * Description: The dependent concurrent program.
   * @return The dependent concurrent program.
   */
  public oracle.jbo.domain.Number getToRunConcurrentProgramId() {
    return (oracle.jbo.domain.Number) getAttributeInternal(TORUNCONCURRENTPROGRAMID);
  }

  /**
   * Sets <code>toRunConcurrentProgramId</code> as the attribute value for
   * Description: The dependent concurrent program.
   * @param toRunConcurrentProgramId - The dependent concurrent program.
   */
  public void setToRunConcurrentProgramId(oracle.jbo.domain.Number toRunConcurrentProgramId) {
    // Null is rejected here in the same way as for ToRunApplicationId.
    if ( toRunConcurrentProgramId == null ) {
      throw new OAAttrValException(121,
                                   getEntityDef().getFullName(),
                                   getPrimaryKey(),
                                   "ToRunConcurrentProgramId",
                                   toRunConcurrentProgramId, "FND",
                                   "FND_CP_ITEM_NULL");
    }
    setAttributeInternal(TORUNCONCURRENTPROGRAMID, toRunConcurrentProgramId);
  }

  /**
   * Gets the attribute value for LastUpdateDate.
   */
  public Date getLastUpdateDate() {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdatedBy.
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for CreationDate.
   */
  public Date getCreationDate() {
    return (Date) getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for CreatedBy.
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for LastUpdateLogin.
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for UpdateSecurityGroupId.
   */
  public oracle.jbo.domain.Number getUpdateSecurityGroupId() {
    return (oracle.jbo.domain.Number) getAttributeInternal(UPDATESECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for UpdateSecurityGroupId
   */
  public void setUpdateSecurityGroupId(oracle.jbo.domain.Number value) {
    setAttributeInternal(UPDATESECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for
   * Description: The type of running.
   * @return the running type
   */
  public String getRunningType() {
    return (String) getAttributeInternal(RUNNINGTYPE);
  }

  /**
   * Sets <code>runningType</code> as the attribute value for
   * Description: The type of running. The to-run type is set to the same value.
   * @param runningType the running type
   */
  public void setRunningType(String runningType) {
    // Null, empty and whitespace-only values are rejected. Other values are stored as given,
    // without trimming.
    if ( runningType == null || "".equals(runningType.trim()) ) {
      throw new OAAttrValException(121,
                                   getEntityDef().getFullName(),
                                   getPrimaryKey(), "RunningType",
                                   runningType, "FND", "FND_CP_ITEM_NULL");
    }
    // ToRunType is written first with the same value, so the two types stay equal until
    // setToRunType is called on its own. It applies the same blank check, so it cannot fail once
    // this check has passed.
    setToRunType(runningType);
    setAttributeInternal(RUNNINGTYPE, runningType);
  }

  /**
   * Gets the attribute value for
   * Description: The type of the program to run.
   * @return the to-run type
   */
  public String getToRunType() {
    return (String) getAttributeInternal(TORUNTYPE);
  }

  /**
   * Sets <code>toRunType</code> as the attribute value for
   * Description: The type of the program to run.
   * @param toRunType the to-run type
   */
  public void setToRunType(String toRunType) {
    // Uses the same blank rule as setRunningType. This setter never changes RunningType.
    if ( toRunType == null || "".equals(toRunType.trim()) ) {
      throw new OAAttrValException(121,
                                   getEntityDef().getFullName(),
                                   getPrimaryKey(), "ToRunType", toRunType,
                                   "FND", "FND_CP_ITEM_NULL");
    }
    setAttributeInternal(TORUNTYPE, toRunType);
  }

  /**
   * Gets the attribute value for
   * Description: The incompatibility type.
   * @return the incompatibility type
   */
  public String getIncompatibilityType() {
    return (String) getAttributeInternal(INCOMPATIBILITYTYPE);
  }

  /**
   * Sets <code>incompatibilityType</code> as the attribute value for
   * Description: The incompatibility type.
   * @param incompatibilityType the incompatibility type
   */
  public void setIncompatibilityType(String incompatibilityType) {
    // Uses the same blank rule as the type setters: whitespace-only values are rejected, other
    // values are stored untrimmed.
    if ( incompatibilityType == null ||
         "".equals(incompatibilityType.trim()) ) {
      throw new OAAttrValException(121,
                                   getEntityDef().getFullName(),
                                   getPrimaryKey(),
                                   "IncompatibilityType",
                                   incompatibilityType, "FND",
                                   "FND_CP_ITEM_NULL");
    }
    setAttributeInternal(INCOMPATIBILITYTYPE, incompatibilityType);
  }

  /**
   * Gets the attribute value for ROWID.
   */
  public RowID getRowID() {
    // This attribute is read-only: there is no setter, and setAttrInvokeAccessor has no ROWID
    // case, so writes fall through to the superclass.
    return (RowID) getAttributeInternal(ROWID);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Maps index-based reads to the typed getters; unknown indexes go to the superclass.
    switch ( index ) {
    case RUNNINGAPPLICATIONID:
      return getRunningApplicationId();
    case RUNNINGCONCURRENTPROGRAMID:
      return getRunningConcurrentProgramId();
    case TORUNAPPLICATIONID:
      return getToRunApplicationId();
    case TORUNCONCURRENTPROGRAMID:
      return getToRunConcurrentProgramId();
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
    case UPDATESECURITYGROUPID:
      return getUpdateSecurityGroupId();
    case RUNNINGTYPE:
      return getRunningType();
    case TORUNTYPE:
      return getToRunType();
    case INCOMPATIBILITYTYPE:
      return getIncompatibilityType();
    case ROWID:
      return getRowID();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Generic setAttribute calls go through the typed setters, so their null and blank checks
    // apply there too.
    switch ( index ) {
    case RUNNINGAPPLICATIONID:
      setRunningApplicationId((oracle.jbo.domain.Number) value);
      break;
    case RUNNINGCONCURRENTPROGRAMID:
      setRunningConcurrentProgramId((oracle.jbo.domain.Number) value);
      break;
    case TORUNAPPLICATIONID:
      setToRunApplicationId((oracle.jbo.domain.Number) value);
      break;
    case TORUNCONCURRENTPROGRAMID:
      setToRunConcurrentProgramId((oracle.jbo.domain.Number) value);
      break;
    case LASTUPDATEDATE:
      setLastUpdateDate((Date) value);
      break;
    case LASTUPDATEDBY:
      setLastUpdatedBy((oracle.jbo.domain.Number) value);
      break;
    case CREATIONDATE:
      setCreationDate((Date) value);
      break;
    case CREATEDBY:
      setCreatedBy((oracle.jbo.domain.Number) value);
      break;
    case LASTUPDATELOGIN:
      setLastUpdateLogin((oracle.jbo.domain.Number) value);
      break;
    case UPDATESECURITYGROUPID:
      setUpdateSecurityGroupId((oracle.jbo.domain.Number) value);
      break;
    case RUNNINGTYPE:
      setRunningType((String) value);
      break;
    case TORUNTYPE:
      setToRunType((String) value);
      break;
    case INCOMPATIBILITYTYPE:
      setIncompatibilityType((String) value);
      break;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      break;
    }
  }

  /**
   * @param index index of the attribute whose changed status is being checked.
   * @return true if specified attribute was changed by the user.
   */
  public boolean isAttrChanged(int index) {
    // Public wrapper that exposes the protected isAttributeChanged.
    return ( isAttributeChanged(index) );
  }

  /**
   * @param index index of the attribute whose original value is being obtained.
   * @return original value of the specified attribute.
   */
  public Object getPostedAttr(int index) {
    // Public wrapper for getPostedAttribute, which returns the value as last posted to the
    // database.
    return ( getPostedAttribute(index) );
  }

  /**
   * Creates a Key object based on given key constituents.
   */
  public static Key createPrimaryKey(oracle.jbo.domain.Number runningApplicationId,
                                     oracle.jbo.domain.Number runningConcurrentProgramId,
                                     oracle.jbo.domain.Number toRunApplicationId,
                                     oracle.jbo.domain.Number toRunConcurrentProgramId) {
    // The value order must match the key attribute order: running application, running program,
    // to-run application, to-run program.
    return new Key(new Object[] { runningApplicationId,
                   runningConcurrentProgramId, toRunApplicationId,
                   toRunConcurrentProgramId });
  }

  public static final String RCS_ID =
    "$Header: IncompatibleProgramEOImpl.java 120.0 2005/05/07 07:02:08 devbuild noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

}
