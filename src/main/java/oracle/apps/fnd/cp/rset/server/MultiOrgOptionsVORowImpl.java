package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for MultiOrgOptionsVO. It has two String attributes, OrgId at index 0 and OrgName at index
 * 1, with typed getters and setters.
 */
public class MultiOrgOptionsVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: MultiOrgOptionsVORowImpl.java 120.0 2005/08/19 10:09:37 dev02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.rset.server");


  /**
   * This is the default constructor (do not remove).
   */
  public MultiOrgOptionsVORowImpl() {
  }


    
  //Attribute Index of OrgId
  protected static final int ORGID = 0;
  //Attribute Index of OrgName
  protected static final int ORGNAME = 1;

  //Get attribute value of OrgId using index.
  public String getOrgId()
    {
      // The cast to String fails if the stored value is not a String, for example an id copied
      // over without conversion.
      return (String)getAttributeInternal(ORGID);
    }
    
      //Set attribute value of OrgId using index.
    public void setOrgId(String value)
    {
      // Writes attribute 0 directly by its index.
      setAttributeInternal(ORGID,value);
    }
    
    
    
    
      
  //Get attribute value of OrgName using index.
  public String getOrgName()
    {
      // Attribute 1 is read and cast to String.
      return (String)getAttributeInternal(ORGNAME);
    }
    
      //Set attribute value of OrgName using index.
    public void setOrgName(String value)
    {
      // Writes attribute 1 directly by its index.
      setAttributeInternal(ORGNAME,value);
    }
    
    
    
    
      

    

    
         

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index - The index of the attribute to retrieve.
   * @param attrDef - The accessor metadata object.
   * @return The value of the specified attribute.
   * @exception Exception from field accessor.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      
      // Cases 0 and 1 must stay in line with the ORGID and ORGNAME indexes; other indexes go to
      // the superclass.
      case 0: return getOrgId();
      case 1: return getOrgName();
        
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index - The index of the attribute to set.
   * @param value - The value to set the attribute to.
   * @param attrDef - The accessor metadata object.
   * @exception Exception from field accessor.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    switch (index) {
      
      // The value is cast to String, so a value of any other type throws ClassCastException here.
      case 0: setOrgId((String)value); return;
      case 1: setOrgName((String)value); return;
        
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }
}
