package oracle.apps.fnd.cp.program.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Generated RowImpl class for TemplateCodeVO
 */
public class TemplateCodeVORowImpl extends OAViewRowImpl
{
    public static final String RCS_ID="$Header: TemplateCodeVORowImpl.java 120.1.12020000.1 2014/07/30 16:38:37 ckclark noship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**This is the default constructor (do not remove)
     */
    public TemplateCodeVORowImpl() {
    }

    /**
     * Attribute indexes
     */

    protected static final int TEMPLATECODE = 0;
    /**
     * The indexes must follow the attribute order declared for the view object, since the
     * framework reads attributes by position.
     */
    protected static final int TEMPLATENAME = 1;
    protected static final int TEMPLATEAPPLSHORTNAME = 2;
    protected static final int DSAPPSHORTNAME = 3;
    protected static final int DATASOURCECODE = 4;
    protected static final int TEMPLATESTATUS = 5;
    protected static final int STARTDATE = 6;
    protected static final int ENDDATE = 7;
    protected static final int APPLICATIONID = 8;


    /**
     * Gets the attribute value for TemplateCode
     */
    public String getTemplateCode() {
        return (String)getAttributeInternal(TEMPLATECODE);
    }

    /**
     * Sets the attribute value for TemplateCode
     */
    public void setTemplateCode(String value) {
        setAttributeInternal(TEMPLATECODE, value);
    }

    /**
     * Gets the attribute value for TemplateName
     */
    public String getTemplateName() {
        return (String)getAttributeInternal(TEMPLATENAME);
    }
    /**
     * Sets the attribute value for TemplateName
     */
    public void setTemplateName(String value) {
        setAttributeInternal(TEMPLATENAME, value);
    }
    /**
     * Gets the attribute value for TemplateApplShortName
     */
    public String getTemplateApplShortName() {
        return (String)getAttributeInternal(TEMPLATEAPPLSHORTNAME);
    }
    /**
     * Sets the attribute value for TemplateApplShortName
     */
    public void setTemplateApplShortName(String value) {
        setAttributeInternal(TEMPLATEAPPLSHORTNAME, value);
    }
    /**
     * Gets the attribute value for DsAppShortName
     */
    public String getDsAppShortName() {
        return (String)getAttributeInternal(DSAPPSHORTNAME);
    }
    /**
     * Sets the attribute value for DsAppShortName
     */
    public void setDsAppShortName(String value) {
        setAttributeInternal(DSAPPSHORTNAME, value);
    }


 
  /**
     * Gets the attribute value for DataSourceCode
     */        
    public String getDataSourceCode() {
      return (String)getAttributeInternal(DATASOURCECODE);
    }
    /**
     * Sets the attribute value for DataSourceCode
     */
    public void setDataSourceCode(String value) {
      setAttributeInternal(DATASOURCECODE, value);
    }
    
    /**
     * Gets the attribute value for TemplateStatus
     */
    public String getTemplateStatus() {
            return (String)getAttributeInternal(TEMPLATESTATUS);
    }
    /**
     * Sets the attribute value for TemplateStatus
     */
    public void setTemplateStatus(String value) {
            setAttributeInternal(TEMPLATESTATUS, value);
    }

    /**
     * Gets the attribute value for StartDate
     */
    public Date getStartDate() {
        return (Date)getAttributeInternal(STARTDATE);
    }
    /**
     * Sets the attribute value for StartDate
     */
    public void setStartDate(Date value) {
        setAttributeInternal(STARTDATE, value);
    }

  /**
     * Gets the attribute value for EndDate
     */
    public Date getEndDate() {
        return (Date)getAttributeInternal(ENDDATE);
    }
    /**
     * Sets the attribute value for EndDate
     */
    public void setEndDate(Date value) {
        setAttributeInternal(ENDDATE, value);
    }

    /**
     * Gets the attribute value for ApplicationId
     */
    public oracle.jbo.domain.Number getApplicationId() {

        return (oracle.jbo.domain.Number)getAttributeInternal(APPLICATIONID);
    }
    /**
     * Sets the attribute value for ApplicationId
     */
    public void setApplicationId(oracle.jbo.domain.Number value) {

        setAttributeInternal(APPLICATIONID, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case TEMPLATECODE:
            // Maps a positional attribute read to its typed getter; unknown indexes fall through
            // to the framework.
            return getTemplateCode();
        case TEMPLATENAME:
            return getTemplateName();
        case TEMPLATEAPPLSHORTNAME: 
             return getTemplateApplShortName();
        case DSAPPSHORTNAME:
            return getDsAppShortName();
       
        case DATASOURCECODE:
            return getDataSourceCode();
        
        case TEMPLATESTATUS: 
             return getTemplateStatus();

        case STARTDATE:
            return getStartDate();
        case ENDDATE:
            return getEndDate();
        case APPLICATIONID:
            return getApplicationId();
      default: return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case TEMPLATECODE:
            // Each cast must match the attribute's declared type, or a ClassCastException is
            // thrown on set.
            setTemplateCode((String)value);
            return;
        case TEMPLATENAME:
            setTemplateName((String)value);
            return;
        case TEMPLATEAPPLSHORTNAME:
            setTemplateApplShortName((String)value);
            return;
   
        // DSAPPSHORTNAME has no case here, so setting it by index goes to the framework default
        // handling instead of setDsAppShortName.
        case DATASOURCECODE:
            setDataSourceCode((String)value);
            return;
     
        case TEMPLATESTATUS:
            setTemplateStatus((String)value);
            return;
        case STARTDATE:
            setStartDate((Date)value);
            return;
        case ENDDATE:
            setEndDate((Date)value);
            return;
        case APPLICATIONID:
            setApplicationId((oracle.jbo.domain.Number)value);
            return;
      
      default: 
          // Indexes beyond the declared ones are left to the superclass.
          super.setAttrInvokeAccessor(index, value, attrDef); 
          return;
        }
    }
}
