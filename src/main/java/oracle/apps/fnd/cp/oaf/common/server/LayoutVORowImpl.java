package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/*******************************************************************************
 * LayoutVORowImpl
 *
 * Stand-alone ViewRow for holding data used for the layout and templates of a
 * concurrent program. Inherits from OAViewRowImpl.
 *
 ******************************************************************************/

public class LayoutVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: LayoutVORowImpl.java 120.0.12020000.1 2012/11/07 22:31:24 devuser noship $";
  /**
   * Evaluated once when the class loads, so the version is recorded on first use of the class; the
   * flag itself is not read here.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Attribute indexes, contiguous from 0 to 13. Each must equal the position of the attribute of
   * the same name in the view row definition, because the typed accessors and both switch methods
   * below address values only by index. Adding an attribute needs a new constant, a getter and
   * setter, and a case in each switch.
   */
  public static final int SELECTION = 0;
  public static final int PROGAPPNAME = 1;
  public static final int CONCPROGNAME = 2;
  public static final int DEFAULTSCHANGED = 3;
  public static final int TEMPLATENAME = 4;
  public static final int TEMPLATEDISPLANGUAGE = 5;
  public static final int FORMAT = 6;
  public static final int FORLANGUAGE = 7;
  public static final int ISOLANGUAGE = 8;
  public static final int ISOTERRITORY = 9;
  public static final int TEMPLATEAPPNAME = 10;
  public static final int TEMPLATECODE = 11;
  public static final int TEMPLATETYPECODE = 12;
  public static final int REQUESTSETPROGRAMID = 13;

  /**Gets the attribute value for the calculated attribute Selection
   */
  public String getSelection()
  {
    // Reads the stored value by index without going through an accessor. A stored value that is
    // not a String makes this cast throw ClassCastException. Every getter below follows the same
    // pattern.
    return (String) getAttributeInternal(SELECTION);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute Selection
   */
  public void setSelection(String value)
  {
    // Stores by index and hands the value on unchanged, null included. Every setter below follows
    // the same pattern.
    setAttributeInternal(SELECTION, value);
  }

  /**Gets the attribute value for the Program Application
   */
  public String getProgAppName()
  {
    return (String) getAttributeInternal(PROGAPPNAME);
  }

  /**Sets <code>value</code> as the attribute value for the Program Application
   */
  public void setProgAppName(String value)
  {
    setAttributeInternal(PROGAPPNAME, value);
  }

  /**Gets the attribute value for the Program Name
   */
  public String getConcProgName()
  {
    return (String) getAttributeInternal(CONCPROGNAME);
  }

  /**Sets <code>value</code> as the attribute value for the Program Name
   */
  public void setConcProgName(String value)
  {
    setAttributeInternal(CONCPROGNAME, value);
  }

  /**Gets the attribute value for the Defaults Changed
   */
  public String getDefaultsChanged()
  {
    return (String) getAttributeInternal(DEFAULTSCHANGED);
  }

  /**Sets <code>value</code> as the attribute value for the Defaults Changed
   */
  public void setDefaultsChanged(String value)
  {
    setAttributeInternal(DEFAULTSCHANGED, value);
  }

  /**Gets the attribute value for the Template Name
   */
  public String getTemplateName()
  {
    return (String) getAttributeInternal(TEMPLATENAME);
  }

  /**Sets <code>value</code> as the attribute value for the Template Name
   */
  public void setTemplateName(String value)
  {
    setAttributeInternal(TEMPLATENAME, value);
  }

  /**Gets the attribute value for the Template Display Language
   */
  public String getTemplateDispLanguage()
  {
    return (String) getAttributeInternal(TEMPLATEDISPLANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for the Template Display Language
   */
  public void setTemplateDispLanguage(String value)
  {
    setAttributeInternal(TEMPLATEDISPLANGUAGE, value);
  }

  /**Gets the attribute value for the Format
   */
  public String getFormat()
  {
    return (String) getAttributeInternal(FORMAT);
  }

  /**Sets <code>value</code> as the attribute value for the Format
   */
  public void setFormat(String value)
  {
    setAttributeInternal(FORMAT, value);
  }

  /**Gets the attribute value for the For Language
   */
  public String getForLanguage()
  {
    return (String) getAttributeInternal(FORLANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for the For Language
   */
  public void setForLanguage(String value)
  {
    setAttributeInternal(FORLANGUAGE, value);
  }

  /**Gets the attribute value for the Language
   */
  public String getIsoLanguage()
  {
    return (String) getAttributeInternal(ISOLANGUAGE);
  }

  /**Sets <code>value</code> as the attribute value for the Language
   */
  public void setIsoLanguage(String value)
  {
    setAttributeInternal(ISOLANGUAGE, value);
  }

  /**Gets the attribute value for the Territory
   */
  public String getIsoTerritory()
  {
    return (String) getAttributeInternal(ISOTERRITORY);
  }

  /**Sets <code>value</code> as the attribute value for the Territory
   */
  public void setIsoTerritory(String value)
  {
    setAttributeInternal(ISOTERRITORY, value);
  }

  /**Gets the attribute value for the Template Application
   */
  public String getTemplateAppName()
  {
    return (String) getAttributeInternal(TEMPLATEAPPNAME);
  }

  /**Sets <code>value</code> as the attribute value for the Template Application
   */
  public void setTemplateAppName(String value)
  {
    setAttributeInternal(TEMPLATEAPPNAME, value);
  }

  /**Gets the attribute value for the Template Code
   */
  public String getTemplateCode()
  {
    return (String) getAttributeInternal(TEMPLATECODE);
  }

  /**Sets <code>value</code> as the attribute value for the Template Code
   */
  public void setTemplateCode(String value)
  {
    setAttributeInternal(TEMPLATECODE, value);
  }

  /**Gets the attribute value for the Template Type Code
   */
  public String getTemplateTypeCode()
  {
    return (String) getAttributeInternal(TEMPLATETYPECODE);
  }

  /**Sets <code>value</code> as the attribute value for the Template Type Code
   */
  public void setTemplateTypeCode(String value)
  {
    setAttributeInternal(TEMPLATETYPECODE, value);
  }

  /**Gets the attribute value for the Request Set Program ID
   */
  public String getRequestSetProgramId()
  {
    return (String) getAttributeInternal(REQUESTSETPROGRAMID);
  }

  /**Sets <code>value</code> as the attribute value for the Request Set Program ID
   */
  public void setRequestSetProgramId(String value)
  {
    setAttributeInternal(REQUESTSETPROGRAMID, value);
  }
  /**@param index index of the attribute*/
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Routes index-based reads through the typed getters. Indexes outside 0 to 13 go to the
    // superclass, so attributes declared beyond these constants stay reachable.
    switch (index)
    {
      case SELECTION:
        return getSelection();
      case PROGAPPNAME:
        return getProgAppName();
      case CONCPROGNAME:
        return getConcProgName();
      case DEFAULTSCHANGED:
        return getDefaultsChanged();
      case TEMPLATENAME:
        return getTemplateName();
      case TEMPLATEDISPLANGUAGE:
        return getTemplateDispLanguage();
      case FORMAT:
        return getFormat();
      case FORLANGUAGE:
        return getForLanguage();
      case ISOLANGUAGE:
        return getIsoLanguage();
      case ISOTERRITORY:
        return getIsoTerritory();
      case TEMPLATEAPPNAME:
        return getTemplateAppName();
      case TEMPLATECODE:
        return getTemplateCode();
      case TEMPLATETYPECODE:
        return getTemplateTypeCode();
      case REQUESTSETPROGRAMID:
        return getRequestSetProgramId();
      default:
        // Any index not listed above ends up here, including indexes added to the definition
        // without a matching case.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }
  /**@param index index of the attribute*/
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Write counterpart of getAttrInvokeAccessor. Every known index casts value to String, so a
    // non-String value fails with ClassCastException before anything is stored. Unknown indexes
    // are passed to the superclass.
    switch (index)
    {
      case SELECTION:
        setSelection((String) value);
        return;
      case PROGAPPNAME:
        setProgAppName((String) value);
        return;
      case CONCPROGNAME:
        setConcProgName((String) value);
        return;
      case DEFAULTSCHANGED:
        setDefaultsChanged((String) value);
        return;
      case TEMPLATENAME:
        setTemplateName((String) value);
        return;
      case TEMPLATEDISPLANGUAGE:
        setTemplateDispLanguage((String) value);
        return;
      case FORMAT:
        setFormat((String) value);
        return;
      case FORLANGUAGE:
        setForLanguage((String) value);
        return;
      case ISOLANGUAGE:
        setIsoLanguage((String) value);
        return;
      case ISOTERRITORY:
        setIsoTerritory((String) value);
        return;
      case TEMPLATEAPPNAME:
        setTemplateAppName((String) value);
        return;
      case TEMPLATECODE:
        setTemplateCode((String) value);
        return;
      case TEMPLATETYPECODE:
        setTemplateTypeCode((String) value);
        return;
      case REQUESTSETPROGRAMID:
        setRequestSetProgramId((String) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
