/*
 * Holds one annotation row per application id and concurrent program id, with the annotation text
 * kept as a CLOB plus the standard who columns. Typed getters and setters read and write through
 * getAttributeInternal and setAttributeInternal using the index constants, and the two
 * invoke-accessor switches let the framework reach the same methods by index. The entity
 * definition is looked up by name once and cached in a static field shared by all instances.
 */
package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class CPAnnotationEOImpl extends OAEntityImpl {

    public static final String RCS_ID="$Header: CPAnnotationEOImpl.java 120.0 2005/05/07 07:01:18 appldev noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  public CPAnnotationEOImpl() {
  }

  /**
   * Synchronized on the class so concurrent first callers do a single lookup; later calls return
   * the cached definition.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    if(mDefinitionObject == null) {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.CPAnnotationEO");
    }
    return mDefinitionObject;
  }

  public Number getApplicationId() {
        return (Number)getAttributeInternal(APPLICATIONID);
  }

  public void setApplicationId(Number value) {
        setAttributeInternal(APPLICATIONID, value);
  }

  public Number getConcurrentProgramId() {
        return (Number)getAttributeInternal(CONCURRENTPROGRAMID);
  }

  public void setConcurrentProgramId(Number value) {
        setAttributeInternal(CONCURRENTPROGRAMID, value);
  }

  public ClobDomain getProgramAnnotation() {
        return (ClobDomain)getAttributeInternal(PROGRAMANNOTATION);
  }

  public void setProgramAnnotation(ClobDomain value) {
        setAttributeInternal(PROGRAMANNOTATION, value);
  }

  public RowID getRowID() {
        return (RowID)getAttributeInternal(ROWID);
  }

  /**
   * Each case maps an attribute index to its typed getter, so a value read by index goes through
   * the same method as a direct call; an index with no case here is handed to the superclass.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    switch (index)
    {
      case APPLICATIONID:
        return getApplicationId();
      case CONCURRENTPROGRAMID:
        return getConcurrentProgramId();
      case PROGRAMANNOTATION:
        return getProgramAnnotation();
      case ROWID:
        return getRowID();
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


      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  // RowID is read-only, so it has no setter case here
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    // Each cast must match the attribute's type; a value of another type, such as a String for
    // APPLICATIONID, fails with ClassCastException before anything is set.
    switch (index)
    {
      case APPLICATIONID:
        setApplicationId((Number)value);
        return;
      case CONCURRENTPROGRAMID:
        setConcurrentProgramId((Number)value);
        return;
      case PROGRAMANNOTATION:
        setProgramAnnotation((ClobDomain)value);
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

      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * These positions are shared by the getters, the setters and both switches; changing one value
   * means every use must still point at the same attribute, and the indices 0 through 8 must stay
   * distinct for the switch to compile.
   */
  protected static final int APPLICATIONID = 0;

  protected static final int CONCURRENTPROGRAMID = 1;

  protected static final int PROGRAMANNOTATION = 2;

  protected static final int ROWID = 3;

  protected static final int LASTUPDATEDATE = 4;

  protected static final int LASTUPDATEDBY = 5;

  protected static final int CREATIONDATE = 6;

  protected static final int CREATEDBY = 7;

  protected static final int LASTUPDATELOGIN = 8;


  /**
   * Null until getDefinitionObject first runs; written only inside that synchronized method.
   */
  private static OAEntityDefImpl mDefinitionObject;

      /**
       * The who columns use the fully qualified jbo Date, the same class imported above, so either
       * spelling refers to one type.
       */
      public oracle.jbo.domain.Date getLastUpdateDate() {
        return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
    }

   public void setLastUpdateDate(oracle.jbo.domain.Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
  }

      public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

   public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
  }

    public oracle.jbo.domain.Date getCreationDate() {
        return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
    }

   public void setCreationDate(oracle.jbo.domain.Date value) {
        setAttributeInternal(CREATIONDATE, value);
  }

    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }

   public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
  }

  public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

   public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
  }

/**
 * Only delegates to the superclass, so a new row gets whatever initial values the framework and
 * the entity definition supply.
 */
public void create(AttributeList attributeList)
  {
    super.create(attributeList);
  }
}
