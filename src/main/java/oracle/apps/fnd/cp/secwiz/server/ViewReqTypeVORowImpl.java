package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.schema.security.grants.server.GrantEOImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for ViewReqTypeVOImpl. Each attribute is reached by a fixed integer index, and the two
 * accessor switches below dispatch on that index.
 */
public class ViewReqTypeVORowImpl extends OAViewRowImpl {

  // VO Attributes
  public static final int GRANTGUID=0;
  /**
   * The index constants must match the attribute order in the view object definition. Inserting or
   * renumbering one moves every later attribute.
   */
  public static final int GRANTEETYPE=1;
  public static final int GRANTEEKEY=2;
  public static final int MENUID=3;
  public static final int STARTDATE=4;
  public static final int ENDDATE=5;
  public static final int OBJECTID=6;
  public static final int INSTANCETYPE=7;
  public static final int INSTANCESETID=8;
  public static final int PROGRAMNAME=9;
  public static final int PROGRAMTAG=10;
  public static final int CREATEDBY=11;
  public static final int CREATIONDATE=12;
  public static final int LASTUPDATEDBY=13;
  public static final int LASTUPDATEDATE=14;
  public static final int LASTUPDATELOGIN=15;
  public static final int GRANTEEORIGSYSTEM=16;
  public static final int GRANTEEORIGSYSTEMID=17;
  public static final int PARAMETER1=18;
  public static final int PARAMETER2=19;
  /**
   * NAME and DESCRIPTION are read from columns whose accessor comments name them TOTAL and TYPE,
   * not from columns named NAME or DESCRIPTION.
   */
  public static final int NAME=20;
  public static final int DESCRIPTION=21;
  /**
   * RTYPET and PARAMT are the last two indexes (22 and 23). A new attribute would take 24, and
   * both switches would need a matching case.
   */
  public static final int RTYPET=22;
  public static final int PARAMT=23;

  public static final String RCS_ID =
    "$Header: ViewReqTypeVORowImpl.java 120.0.12020000.2 2014/01/02 08:54:50 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public ViewReqTypeVORowImpl() {
  }

  /**
   * Returns entity usage 0 of this row cast to GrantEOImpl. The cast holds only while the first
   * entity usage of the view object is that entity.
   */
  public GrantEOImpl getGNT() {
    // A different entity type at usage 0 would make this cast throw ClassCastException at run
    // time.
    return (GrantEOImpl)getEntity(0);
  }


  /**
   * Gets attribute value for GRANT_GUID using the alias name GrantGuid
   */
  public oracle.jbo.domain.Raw getGrantGuid() {
    // The cast to Raw must agree with the attribute's declared type. A mismatch is found only when
    // the getter runs.
    return (oracle.jbo.domain.Raw)getAttributeInternal(GRANTGUID);
  }

  /**
   * Sets <code>value</code> as the attribute value for GRANT_GUID using the alias name GrantGuid
   */
  public void setGrantGuid(oracle.jbo.domain.Raw value) {
    setAttributeInternal(GRANTGUID, value);
  }

  /**
   * Gets attribute value for GRANTEE_TYPE using the alias name GranteeType
   */
  public String getGranteeType() {
    // The string attributes are cast directly, so a null value comes back as null without a
    // conversion step.
    return (String)getAttributeInternal(GRANTEETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for GRANTEE_TYPE using the alias name GranteeType
   */
  public void setGranteeType(String value) {
    setAttributeInternal(GRANTEETYPE, value);
  }

  /**
   * Gets attribute value for GRANTEE_KEY using the alias name GranteeKey
   */
  public String getGranteeKey() {
    return (String)getAttributeInternal(GRANTEEKEY);
  }

  /**
   * Sets <code>value</code> as the attribute value for GRANTEE_KEY using the alias name GranteeKey
   */
  public void setGranteeKey(String value) {
    setAttributeInternal(GRANTEEKEY, value);
  }

  /**
   * Gets attribute value for MENU_ID using the alias name MenuId
   */
  public oracle.jbo.domain.Number getMenuId() {
    // Number here is oracle.jbo.domain.Number, not java.lang.Number. Callers need the framework
    // domain type.
    return (oracle.jbo.domain.Number)getAttributeInternal(MENUID);
  }

  /**
   * Sets <code>value</code> as the attribute value for MENU_ID using the alias name MenuId
   */
  public void setMenuId(oracle.jbo.domain.Number value) {
    setAttributeInternal(MENUID, value);
  }

  /**
   * Gets attribute value for START_DATE using the alias name StartDate
   */
  public oracle.jbo.domain.Date getStartDate() {
    // Date here is oracle.jbo.domain.Date, not java.util.Date.
    return (oracle.jbo.domain.Date)getAttributeInternal(STARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for START_DATE using the alias name StartDate
   */
  public void setStartDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(STARTDATE, value);
  }

  /**
   * Gets attribute value for END_DATE using the alias name EndDate
   */
  public oracle.jbo.domain.Date getEndDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(ENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for END_DATE using the alias name EndDate
   */
  public void setEndDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(ENDDATE, value);
  }

  /**
   * Gets attribute value for OBJECT_ID using the alias name ObjectId
   */
  public oracle.jbo.domain.Number getObjectId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for OBJECT_ID using the alias name ObjectId
   */
  public void setObjectId(oracle.jbo.domain.Number value) {
    setAttributeInternal(OBJECTID, value);
  }

  /**
   * Gets attribute value for INSTANCE_TYPE using the alias name InstanceType
   */
  public String getInstanceType() {
    return (String)getAttributeInternal(INSTANCETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for INSTANCE_TYPE using the alias name InstanceType
   */
  public void setInstanceType(String value) {
    setAttributeInternal(INSTANCETYPE, value);
  }

  /**
   * Gets attribute value for INSTANCE_SET_ID using the alias name InstanceSetId
   */
  public oracle.jbo.domain.Number getInstanceSetId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCESETID);
  }

  /**
   * Sets <code>value</code> as the attribute value for INSTANCE_SET_ID using the alias name InstanceSetId
   */
  public void setInstanceSetId(oracle.jbo.domain.Number value) {
    setAttributeInternal(INSTANCESETID, value);
  }

  /**
   * Gets attribute value for PROGRAM_NAME using the alias name ProgramName
   */
  public String getProgramName() {
    return (String)getAttributeInternal(PROGRAMNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for PROGRAM_NAME using the alias name ProgramName
   */
  public void setProgramName(String value) {
    setAttributeInternal(PROGRAMNAME, value);
  }

  /**
   * Gets attribute value for PROGRAM_TAG using the alias name ProgramTag
   */
  public String getProgramTag() {
    return (String)getAttributeInternal(PROGRAMTAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PROGRAM_TAG using the alias name ProgramTag
   */
  public void setProgramTag(String value) {
    setAttributeInternal(PROGRAMTAG, value);
  }

  /**
   * Gets attribute value for CREATED_BY using the alias name CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATED_BY using the alias name CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets attribute value for CREATION_DATE using the alias name CreationDate
   */
  public oracle.jbo.domain.Date getCreationDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CREATION_DATE using the alias name CreationDate
   */
  public void setCreationDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public oracle.jbo.domain.Date getLastUpdateDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public void setLastUpdateDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets attribute value for GRANTEE_ORIG_SYSTEM using the alias name GranteeOrigSystem
   */
  public String getGranteeOrigSystem() {
    return (String)getAttributeInternal(GRANTEEORIGSYSTEM);
  }

  /**
   * Sets <code>value</code> as the attribute value for GRANTEE_ORIG_SYSTEM using the alias name GranteeOrigSystem
   */
  public void setGranteeOrigSystem(String value) {
    setAttributeInternal(GRANTEEORIGSYSTEM, value);
  }

  /**
   * Gets attribute value for GRANTEE_ORIG_SYSTEM_ID using the alias name GranteeOrigSystemId
   */
  public oracle.jbo.domain.Number getGranteeOrigSystemId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(GRANTEEORIGSYSTEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for GRANTEE_ORIG_SYSTEM_ID using the alias name GranteeOrigSystemId
   */
  public void setGranteeOrigSystemId(oracle.jbo.domain.Number value) {
    setAttributeInternal(GRANTEEORIGSYSTEMID, value);
  }

  /**
   * Gets attribute value for PARAMETER1 using the alias name Parameter1
   */
  public String getParameter1() {
    return (String)getAttributeInternal(PARAMETER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARAMETER1 using the alias name Parameter1
   */
  public void setParameter1(String value) {
    setAttributeInternal(PARAMETER1, value);
  }

  /**
   * Gets attribute value for PARAMETER2 using the alias name Parameter2
   */
  public String getParameter2() {
    return (String)getAttributeInternal(PARAMETER2);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARAMETER2 using the alias name Parameter2
   */
  public void setParameter2(String value) {
    setAttributeInternal(PARAMETER2, value);
  }

  /**
   * Gets attribute value for TOTAL using the alias name Name
   */
  public String getName() {
    // Returns the value stored at index 20, which the accessor comment ties to the TOTAL column.
    return (String)getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for TOTAL using the alias name Name
   */
  public void setName(String value) {
    setAttributeInternal(NAME, value);
  }

  /**
   * Gets attribute value for TYPE using the alias name Description
   */
  public String getDescription() {
    // Returns the value stored at index 21, which the accessor comment ties to the TYPE column.
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for TYPE using the alias name Description
   */
  public void setDescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets attribute value for RTYPET using the alias name Rtypet
   */
  public String getrtypet() {
    // The lower-case accessor name stands as written. Renaming it would change the bean property
    // name that callers and bindings use.
    return (String)getAttributeInternal(RTYPET);
  }

  /**
   * Sets <code>value</code> as the attribute value for RTYPET using the alias name Rtypet
   */
  public void setrtypet(String value) {
    setAttributeInternal(RTYPET, value);
  }

  /**
   * Gets attribute value for PARAMT using the alias name Paramt
   */
  public String getparamt() {
    // The lower-case accessor name stands as written, like getrtypet.
    return (String)getAttributeInternal(PARAMT);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARAMT using the alias name Paramt
   */
  public void setparamt(String value) {
    setAttributeInternal(PARAMT, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Maps each index to its typed getter. An index outside 0 through 23 falls through to the
    // superclass.
    switch (index) {
      case GRANTGUID:
        return getGrantGuid();
      case GRANTEETYPE:
        return getGranteeType();
      case GRANTEEKEY:
        return getGranteeKey();
      case MENUID:
        return getMenuId();
      case STARTDATE:
        return getStartDate();
      case ENDDATE:
        return getEndDate();
      case OBJECTID:
        return getObjectId();
      case INSTANCETYPE:
        return getInstanceType();
      case INSTANCESETID:
        return getInstanceSetId();
      case PROGRAMNAME:
        return getProgramName();
      case PROGRAMTAG:
        return getProgramTag();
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
      case GRANTEEORIGSYSTEM:
        return getGranteeOrigSystem();
      case GRANTEEORIGSYSTEMID:
        return getGranteeOrigSystemId();
      case PARAMETER1:
        return getParameter1();
      case PARAMETER2:
        return getParameter2();
      case NAME:
        return getName();
      case DESCRIPTION:
        return getDescription();
      case RTYPET:
        return getrtypet();
      case PARAMT:
        return getparamt();
      // Attributes not declared in this class, such as any the framework adds, are handled by the
      // superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Maps each index to its typed setter, casting the untyped value first. A value of the wrong
    // type throws ClassCastException before anything is stored.
    switch (index) {
      case GRANTGUID:
        // A null value passes the cast and is stored as null.
        setGrantGuid((oracle.jbo.domain.Raw)value);
        return;
      case GRANTEETYPE:
        setGranteeType((String)value);
        return;
      case GRANTEEKEY:
        setGranteeKey((String)value);
        return;
      case MENUID:
        setMenuId((oracle.jbo.domain.Number)value);
        return;
      case STARTDATE:
        setStartDate((oracle.jbo.domain.Date)value);
        return;
      case ENDDATE:
        setEndDate((oracle.jbo.domain.Date)value);
        return;
      case OBJECTID:
        setObjectId((oracle.jbo.domain.Number)value);
        return;
      case INSTANCETYPE:
        setInstanceType((String)value);
        return;
      case INSTANCESETID:
        setInstanceSetId((oracle.jbo.domain.Number)value);
        return;
      case PROGRAMNAME:
        setProgramName((String)value);
        return;
      case PROGRAMTAG:
        setProgramTag((String)value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((oracle.jbo.domain.Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((oracle.jbo.domain.Date)value);
        return;
      case LASTUPDATELOGIN:
        // Each case must return after its setter. Without the return, control would fall into the
        // next case and cast the same value to another type.
        setLastUpdateLogin((oracle.jbo.domain.Number)value);
        return;
      case GRANTEEORIGSYSTEM:
        setGranteeOrigSystem((String)value);
        return;
      case GRANTEEORIGSYSTEMID:
        setGranteeOrigSystemId((oracle.jbo.domain.Number)value);
        return;
      case PARAMETER1:
        setParameter1((String)value);
        return;
      case PARAMETER2:
        setParameter2((String)value);
        return;
      case NAME:
        setName((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      case RTYPET:
        setrtypet((String)value);
        return;
      case PARAMT:
        setparamt((String)value);
        return;
      // Indexes this class does not own go to the superclass setter, matching the getter switch.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
