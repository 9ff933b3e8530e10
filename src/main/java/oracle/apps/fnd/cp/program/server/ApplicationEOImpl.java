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
 * Entity object implementation for applications.
 */
public class ApplicationEOImpl extends OAEntityImpl
{

    public static final String RCS_ID="$Header: ApplicationEOImpl.java 120.0 2005/05/07 07:01:11 appldev noship $";

    public static final boolean RCS_ID_RECORDED =
                    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  //Attribute indexes
  //
  protected static final int ROWID	                  = 0;
  /**
   * These indices must match the attribute order in the ApplicationEO definition, since the
   * accessor switches below dispatch on them.
   */
  protected static final int APPLICATIONID            = 1;
  protected static final int APPLICATIONSHORTNAME     = 2;
  protected static final int LASTUPDATEDATE           = 3;
  protected static final int LASTUPDATEDBY            = 4;  
  protected static final int CREATIONDATE             = 5;  
  protected static final int CREATEDBY                = 6;
  protected static final int LASTUPDATELOGIN          = 7;
  protected static final int BASEPATH                 = 8;  
  protected static final int APPLICATIONNAME          = 9;
  protected static final int DESCRIPTION              = 10; 

  /**
   * Shared by all instances and filled lazily on first request.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * This is the default constructor (do not remove).
   */
  public ApplicationEOImpl()
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Synchronized so concurrent first calls look up the definition only once.
    if( mDefinitionObject == null )
    {
      // The name must match the entity definition's full name; a mismatch makes the cast or later
      // use fail.
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.fnd.cp.program.server.ApplicationEO");
    }
    return mDefinitionObject;
  }


  /**
   * Gets the attribute value for RowId, using the alias name RowId
   */
  public RowID getRowId()
  {
    // Each getter casts to the type declared for its index, so the definition must keep those
    // types.
    return (RowID)getAttributeInternal(ROWID);
  }

  /**
   * Sets <code>value</code> as the attribute value for RowId
   */
  public void setRowId(RowID value)
  {
    setAttributeInternal(ROWID, value);
  }


  /**
   * Gets the attribute value for ApplicationId, using the alias name ApplicationId
   */
  public Number getApplicationId()
  {
    return (Number)getAttributeInternal(APPLICATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ApplicationId
   */
  public void setApplicationId(Number value)
  {
    setAttributeInternal(APPLICATIONID, value);
  }


  /**
   * Gets the attribute value for ApplicationShortName, using the alias name ApplicationShortName
   */
  public String getApplicationShortName()
  {
    return (String)getAttributeInternal(APPLICATIONSHORTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ApplicationShortName
   */
  public void setApplicationShortName(String value)
  {
    setAttributeInternal(APPLICATIONSHORTNAME, value);
  }


   /**
   * Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }



  /**
   * Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }




  /**
   * Gets the attribute value for CreationDate, using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }


  /**
   * Gets the attribute value for CreatedBy, using the alias name CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }



  /**
   * Gets the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }





  /**
   * Gets the attribute value for BasePath, using the alias name Basepath
   */
  public String getBasepath()
  {
    return (String)getAttributeInternal(BASEPATH);
  }

  /**
   * Sets <code>value</code> as the attribute value for BasePath
   */
  public void setBasepath(String value)
  {
    setAttributeInternal(BASEPATH, value);
  }



  /**
   * Gets the attribute value for ApplicationName, using the alias name ApplicationName
   */
  public String getApplicationName()
  {
    return (String)getAttributeInternal(APPLICATIONNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ApplicationName
   */
  public void setApplicationName(String value)
  {
    setAttributeInternal(APPLICATIONNAME, value);
  }


  /**
   * Gets the attribute value for Description, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }




  
   /**
   * getAttrInvokeAccessor: Used to call getters for
   * accessible attributes via index.
   */
   
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
        // Maps an index to its typed getter; indices outside 0 to 10 go to the superclass.
        switch (index) 
        {
           case ROWID:
            return getRowId();
           case APPLICATIONID: 
            return getApplicationId();
           case APPLICATIONSHORTNAME: 
            return getApplicationShortName();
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
           case BASEPATH: 
            return getBasepath();
           case APPLICATIONNAME: 
            return getApplicationName();                                    
           case DESCRIPTION: 
            return getDescription();                                    
           
          
          default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
  }
  
  
  /**
   * setAttrInvokeAccessor: Used to call setters for
   * accessible attributes via index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
       // Each cast must match the attribute type; a wrong value type here raises
       // ClassCastException.
       switch (index) 
       {
          case ROWID:
            setRowId((RowID)value);
            return;
          case APPLICATIONID:
            setApplicationId((Number)value);
            return;
          case APPLICATIONSHORTNAME:
            setApplicationShortName((String)value);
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
          case BASEPATH:
            setBasepath((String)value);
            return;          
          case APPLICATIONNAME:
            setApplicationName((String)value);
            return;          
           case DESCRIPTION:
            setDescription((String)value);
            return;          
                          
          default:            
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
       }
  }


  /**
   * createPrimaryKey: Used to create the primary key.
   */
  public static Key createPrimaryKey(Number applicationId)
  {
    // The primary key is only the application id, so two rows with the same id share one key.
    return new Key(new Object[] { applicationId });
  }
}
