package oracle.apps.fnd.cp.secwiz.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.fnd.schema.security.grants.server.GrantEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the submit grant view object; each attribute is reached through the index constants
 * declared at the end of this class.
 */
public class SubmitReqTypeVORowImpl extends OAViewRowImpl
{

  /**
   * This is the default constructor (do not remove).
   */
  public SubmitReqTypeVORowImpl()
  {
  }

  public GrantEOImpl getGNT() 
  {
    // The first entity usage of this row is the grant entity.
    return (GrantEOImpl)getEntity(0);
  }

  /**
   * Gets attribute value for Rtype.
   * @return the value of Rtype
   */
  public String getRtype()
  {
    return (String)getAttributeInternal(RTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for Rtype.
   * @param value value to set the Rtype
   */
  public void setRtype(String value)
  {
    setAttributeInternal(RTYPE, value);
  }                

  /**
     * Gets attribute value for ObjectId.
     * @return the value of ObjectId
     */
    public oracle.jbo.domain.Number getObjectId()
    {
      return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTID);
    }

    /**
     * Sets <code>value</code> as attribute value for ObjectId.
     * @param value value to set the ObjectId
     */
    public void setObjectId(oracle.jbo.domain.Number value)
    {
      setAttributeInternal(OBJECTID, value);
    }    

    /**
     * Gets attribute value for GrantGuid.
     * @return the value of GrantGuid
     */
    public Raw getGrantGuid()
    {
      return (Raw)getAttributeInternal(GRANTGUID);
    }

    /**
     * Sets <code>value</code> as attribute value for GrantGuid.
     * @param value value to set the GrantGuid
     */
    public void setGrantGuid(Raw value)
    {
      setAttributeInternal(GRANTGUID, value);
    }    


  /**
   * Gets attribute value for GranteeType.
   * @return the value of GranteeType
   */
  public String getGranteeType()
  {
    return (String)getAttributeInternal(GRANTEETYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for GranteeType.
   * @param value value to set the GranteeType
   */
  public void setGranteeType(String value)
  {
    setAttributeInternal(GRANTEETYPE, value);
  }

    /**
   * Gets attribute value for GranteeKey.
   * @return the value of GranteeKey
   */
  public String getGranteeKey()
  {
    return (String)getAttributeInternal(GRANTEEKEY);
  }

  /**
   * Sets <code>value</code> as attribute value for GranteeKey.
   * @param value value to set the GranteeKey
   */
  public void setGranteeKey(String value)
  {
    setAttributeInternal(GRANTEEKEY, value);
  }

   /**
     * Gets attribute value for MenuId.
     * @return the value of MenuId
     */
    public oracle.jbo.domain.Number getMenuId()
    {
      return (oracle.jbo.domain.Number)getAttributeInternal(MENUID);
    }

    /**
     * Sets <code>value</code> as attribute value for MenuId.
     * @param value value to set the MenuId
     */
    public void setMenuId(oracle.jbo.domain.Number value)
    {
      setAttributeInternal(MENUID, value);
    }

   /**
   * Gets attribute value for StartDate.
   * @return the value of StartDate
   */
  public Date getStartDate()
  {
    return (Date)getAttributeInternal(STARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for StartDate.
   * @param value value to set the StartDate
   */
  public void setStartDate(Date value)
  {
    setAttributeInternal(STARTDATE, value);
  }  

   /**
   * Gets attribute value for EndDate.
   * @return the value of EndDate
   */
  public Date getEndDate()
  {
    return (Date)getAttributeInternal(ENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for EndDate.
   * @param value value to set the EndDate
   */
  public void setEndDate(Date value)
  {
    setAttributeInternal(ENDDATE, value);
  }  

   /**
      * Gets attribute value for InstanceSetId.
      * @return the value of InstanceSetId
      */
    public oracle.jbo.domain.Number getInstanceSetId()
    {
      return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCESETID);
    }

    /**
     * Sets <code>value</code> as attribute value for InstanceSetId.
     * @param value value to set the InstanceSetId
     */
    public void setInstanceSetId(oracle.jbo.domain.Number value)
    {
      setAttributeInternal(INSTANCESETID, value);
    }
    
      /**
     * Gets attribute value for InstanceType.
     * @return the value of InstanceType
     */
     public String getInstanceType()
     {
      return (String)getAttributeInternal(INSTANCETYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for InstanceType.
     * @param value value to set the InstanceType
     */
     public void setInstanceType(String value)
     {
      setAttributeInternal(INSTANCETYPE, value);
    }

    /**
     * Gets attribute value for PROGRAMNAME.
     * @return the value of PROGRAMNAME
     */
     public String getProgramName()
     {
      return (String)getAttributeInternal(PROGRAMNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for PROGRAMNAME.
     * @param value value to set the PROGRAMNAME
     */
     public void setProgramName(String value)
     {
      setAttributeInternal(PROGRAMNAME, value);
    }

    /**
     * Gets attribute value for PROGRAMTAG.
     * @return the value of PROGRAMTAG
     */
     public String getProgramTag()
     {
      return (String)getAttributeInternal(PROGRAMTAG);
    }

    /**
     * Sets <code>value</code> as attribute value for PROGRAMTAG.
     * @param value value to set the PROGRAMTAG
     */
     public void setProgramTag(String value)
     {
      setAttributeInternal(PROGRAMTAG, value);
    }

  /**
   * getAttrInvokeAccessor: generated method to access the attribute index by attrIndex
   * @param attrIndex index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int attrIndex,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each case must use the same index as its setter and the constant list; reusing an index
    // would send the value to the wrong attribute.
    switch (attrIndex)
    {
      case RTYPE: return getRtype();
      case PARAMETER1: return getParameter1();
      case PARAMETER2: return getParameter2();
      case OBJECTID: return getObjectId();
      case GRANTGUID: return getGrantGuid();
      case GRANTEETYPE: return getGranteeType();
      case GRANTEEKEY: return getGranteeKey();
      case MENUID: return getMenuId();
      case STARTDATE: return getStartDate();
      case ENDDATE: return getEndDate();
      case INSTANCESETID: return getInstanceSetId();
      case INSTANCETYPE: return getInstanceType();
      case PROGRAMNAME: return getProgramName();
      case PROGRAMTAG: return getProgramTag();
      // Indexes not listed here are handled by the superclass.
      default: return super.getAttrInvokeAccessor(attrIndex, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method to access the attribute index by attrIndex
   * @param attrIndex index identifying the attribute
   * @param value     value to toSet
   * @param attrDef   the attribute
   */
  protected void setAttrInvokeAccessor(int attrIndex, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // This mapping has to match the getter switch above case for case, or a value written by index
    // would come back under another attribute.
    switch (attrIndex)
    {
      case RTYPE: setRtype((String)value); return;
      case PARAMETER1: setParameter1((String)value); return;
      case PARAMETER2: setParameter2((String)value); return;
      case OBJECTID: setObjectId((oracle.jbo.domain.Number)value); return;
      case GRANTGUID: setGrantGuid((Raw)value); return;
      case GRANTEETYPE: setGranteeType((String)value); return;
      case GRANTEEKEY: setGranteeKey((String)value); return;
      case MENUID: setMenuId((oracle.jbo.domain.Number)value); return;
      case STARTDATE: setStartDate((Date)value); return;
      case ENDDATE: setEndDate((Date)value); return;
      case INSTANCESETID: setInstanceSetId((oracle.jbo.domain.Number)value); return;
      case INSTANCETYPE: setInstanceType((String)value); return;
      case PROGRAMNAME: setProgramName((String)value); return;
      case PROGRAMTAG: setProgramTag((String)value); return;
      // Unknown indexes are passed on to the superclass.
      default: super.setAttrInvokeAccessor(attrIndex, value, attrDef); return;
    }
  }

  /**
     * Gets attribute value for Parameter1.
     * @return the value of Parameter1
     */
    public String getParameter1()
    {
      return (String)getAttributeInternal(PARAMETER1);
    }

    /**
     * Sets <code>value</code> as attribute value for Parameter1.
     * @param value value to set the Parameter1
     */
    public void setParameter1(String value)
    {
      setAttributeInternal(PARAMETER1, value);
    }                    
    /**
   * Gets attribute value for Parameter2.
   * @return the value of Parameter2
   */
  public String getParameter2()
  {
    return (String)getAttributeInternal(PARAMETER2);
  }

  /**
   * Sets <code>value</code> as attribute value for Parameter2.
   * @param value value to set the Parameter2
   */
  public void setParameter2(String value)
  {
    setAttributeInternal(PARAMETER2, value);
  }

  /**
   * Attribute indexes used by the accessors.
   */
  public static final int RTYPE=0;
  public static final int PARAMETER1=1;
  public static final int PARAMETER2=2;
  public static final int OBJECTID=3;
  public static final int GRANTGUID=4;
  public static final int GRANTEETYPE=5;
  public static final int GRANTEEKEY=6;
  public static final int MENUID=7;
  public static final int STARTDATE=8;
  public static final int ENDDATE=9;
  public static final int INSTANCESETID=10;
  public static final int INSTANCETYPE=11;
  public static final int PROGRAMNAME=12;
  public static final int PROGRAMTAG=13;
    public static final String RCS_ID="$Header: SubmitReqTypeVORowImpl.java 120.0.12020000.2 2014/01/02 08:49:22 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
 
}
