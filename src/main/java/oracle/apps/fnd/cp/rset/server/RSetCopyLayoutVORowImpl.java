package oracle.apps.fnd.cp.rset.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/*
 *************************************************************************
 * API Name: RSetCopyLayoutVORowImpl
 * Type: OO
 * Pre-reqs: None
 *************************************************************************
 */
public class RSetCopyLayoutVORowImpl extends OAViewRowImpl {


    /**
     * Version header that is registered when the class loads.
     */
    public static final String RCS_ID="$Header: RSetCopyLayoutVORowImpl.java 120.1.12020000.2 2012/11/10 00:33:45 devuser4 ship $";
    /**
     * The package argument is the literal text %packagename%.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, 
                                                                             "%packagename%");
    /**
     * Attribute indexes 0 to 10. Each must match the attribute's position in the view object
     * definition. Reordering them breaks both switches and every getter and setter.
     */
    public static final int TEMPLATEAPPNAME=0;
    public static final int TEMPLATENAME=1;
    public static final int TEMPLATECODE=2;
    public static final int TEMPLATELANGUAGENAME=3;
    public static final int TEMPLATETERRITORYNAME=4;
    public static final int TEMPLATEDISPLANGUAGE=5;
    public static final int ISOLANGUAGE=6;
    public static final int ISOTERRITORY=7;
    /**
     * FORMAT at 8 and FORLANG at 9 are separate attributes with separate slots.
     */
    public static final int FORMAT=8;
    public static final int FORLANG=9;
    public static final int TEMPLATETYPECODE=10;

    /**This is the default constructor (do not remove)
     */
    public RSetCopyLayoutVORowImpl() {
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    //  getAttrInvokeAccessor: generated method for accessing attributes
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // The framework reads attributes by index through this switch. All eleven indexes map to
        // typed getters, and anything else goes to the superclass.
        switch (index) {
        case TEMPLATEAPPNAME:
            return getTemplateAppName();
        case TEMPLATENAME:
            return getTemplateName();
        case TEMPLATECODE:
            return getTemplateCode();
        case TEMPLATELANGUAGENAME:
            return getTemplateLanguageName();
        case TEMPLATETERRITORYNAME:
            return getTemplateTerritoryName();
        case TEMPLATEDISPLANGUAGE:
            return getTemplateDispLanguage();
        case ISOLANGUAGE:
            return getIsoLanguage();
        case ISOTERRITORY:
            return getIsoTerritory();
        case FORMAT:
            return getFormat();
        case FORLANG:
          // Every getter in this row returns a String, so callers can cast the result of any case
          // here to String.
          return getForLang();
        case TEMPLATETYPECODE:
          return getTemplateTypeCode();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    //  setAttrInvokeAccessor: generated method for setting attributes
    protected void setAttrInvokeAccessor(int index,
                                         Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes attributes by index. Each case casts the value to String, so any non-String value
        // throws ClassCastException. An index with no case below is passed to the superclass.
        switch (index) {
        case TEMPLATEAPPNAME:
            setTemplateAppName( (String)value);
            return;
        case TEMPLATECODE:
            setTemplateCode( (String)value);
            return;
        case TEMPLATELANGUAGENAME:
            setTemplateLanguageName( (String)value);
            return;
        case TEMPLATETERRITORYNAME:
            setTemplateTerritoryName( (String)value);
            return;
        case TEMPLATEDISPLANGUAGE:
            setTemplateDispLanguage( (String)value);
            return;
        case ISOLANGUAGE:
            setIsoLanguage( (String)value);
            return;
        case ISOTERRITORY:
            setIsoTerritory( (String)value);
            return;
        case FORMAT:
            setFormat( (String)value);
            return;
        case FORLANG:
          setForLang( (String)value);
          return;
        case TEMPLATETYPECODE:
          setTemplateTypeCode( (String)value);
          return;
        default:
            // Indexes that match no case end up here.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**Gets the attribute value for TemplateCode
     */
    public String getTemplateCode() {
        // Returns null when the attribute has no value. The same holds for every getter in this
        // class.
        return (String)getAttributeInternal(TEMPLATECODE);
    }

    /**Sets <code>value</code> as attribute value for TemplateCode
     */
    public void setTemplateCode(String value) {
        setAttributeInternal(TEMPLATECODE, value);
    }

    /**Gets the attribute value for Format
     */
    public String getFormat() {
        return (String)getAttributeInternal(FORMAT);
    }

    /**Sets <code>value</code> as attribute value for Format
     */
    public void setFormat(String value) {
        setAttributeInternal(FORMAT, value);
    }

    /**Gets the attribute value for IsoLanguage
     */
    public String getIsoLanguage() {
        return (String)getAttributeInternal(ISOLANGUAGE);
    }

    /**Sets <code>value</code> as attribute value for IsoLanguage
     */
    public void setIsoLanguage(String value) {
        setAttributeInternal(ISOLANGUAGE, value);
    }

    /**Gets the attribute value for IsoTerritory
     */
    public String getIsoTerritory() {
        return (String)getAttributeInternal(ISOTERRITORY);
    }

    /**Sets <code>value</code> as attribute value for IsoTerritory
     */
    public void setIsoTerritory(String value) {
        setAttributeInternal(ISOTERRITORY, value);
    }

    /**Gets the attribute value for TemplateAppName
     */
    public String getTemplateAppName() {
        return (String)getAttributeInternal(TEMPLATEAPPNAME);
    }

    /**Sets <code>value</code> as attribute value for TemplateAppName
     */
    public void setTemplateAppName(String value) {
        setAttributeInternal(TEMPLATEAPPNAME, value);
    }

    /**Gets the attribute value for TemplateName
     */
    public String getTemplateName() {
        // Reads slot 1. The order of the accessors in the file does not matter; only the constant
        // decides the slot.
        return (String)getAttributeInternal(TEMPLATENAME);
    }

    /**Sets <code>value</code> as attribute value for TemplateName
     */
    public void setTemplateName(String value) {
        setAttributeInternal(TEMPLATENAME, value);
    }

    /**Gets the attribute value for TemplateLanguageName
     */
    public String getTemplateLanguageName() {
        return (String)getAttributeInternal(TEMPLATELANGUAGENAME);
    }

    /**Sets <code>value</code> as attribute value for TemplateLanguageName
     */
    public void setTemplateLanguageName(String value) {
        setAttributeInternal(TEMPLATELANGUAGENAME, value);
    }

    /**Gets the attribute value for TemplateTerritoryName
     */
    public String getTemplateTerritoryName() {
        return (String)getAttributeInternal(TEMPLATETERRITORYNAME);
    }

    /**Sets <code>value</code> as attribute value for TemplateTerritoryName
     */
    public void setTemplateTerritoryName(String value) {
        setAttributeInternal(TEMPLATETERRITORYNAME, value);
    }

    /**Gets the attribute value for TemplateDispLanguage
     */
    public String getTemplateDispLanguage() {
        return (String)getAttributeInternal(TEMPLATEDISPLANGUAGE);
    }

    /**Sets <code>value</code> as attribute value for TemplateDispLanguage
     */
    public void setTemplateDispLanguage(String value) {
        setAttributeInternal(TEMPLATEDISPLANGUAGE, value);
    }
    
    /**Gets the attribute value for ForLang
     */
    public String getForLang() {
        return (String)getAttributeInternal(FORLANG);
    }

    /**Sets <code>value</code> as attribute value for ForLang
     */
    public void setForLang(String value) {
        setAttributeInternal(FORLANG, value);
    }
    
    /**Gets the attribute value for TemplateTypeCode
     */
    public String getTemplateTypeCode() {
        return (String)getAttributeInternal(TEMPLATETYPECODE);
    }

    /**Sets <code>value</code> as attribute value for TemplateTypeCode
     */
    public void setTemplateTypeCode(String value) {
        setAttributeInternal(TEMPLATETYPECODE, value);
    }
}
