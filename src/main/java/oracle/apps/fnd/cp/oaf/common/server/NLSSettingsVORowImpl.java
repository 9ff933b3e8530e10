package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the NLS settings view object. Each attribute is read and written through an index
 * constant, and those indexes must keep matching the attribute order in the view object
 * definition.
 */
public class NLSSettingsVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID="$Header: NLSSettingsVORowImpl.java 120.1.12020000.3 2015/04/23 04:26:03 devuser1 noship $";
  /**
   * Evaluated once when the class loads, so the version string is recorded just by loading the
   * class.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

      /**
       * 
       * This is the default constructor (do not remove)
       */
      public NLSSettingsVORowImpl() {
      }


      /**
       * Gets the attribute value for IsoLanguage, using the alias name IsoLanguage.
       * @return the NLS_LANGUAGE
       */
      public String getIsoLanguage() {
          // The cast assumes the attribute is defined as a String; any other type would throw
          // ClassCastException here.
          return (String) getAttributeInternal(ISOLANGUAGE);
      }

      /**
       * Sets <code>value</code> as the attribute value for IsoLanguage.
       * @param value value to set the IsoLanguage
       */
      public void setIsoLanguage(String value) {
          setAttributeInternal(ISOLANGUAGE, value);
      }


      /**
       * Gets the attribute value for Description, using the alias name Description.
       * @return the DESCRIPTION
       */
      public String getDescription() {
          return (String) getAttributeInternal(DESCRIPTION);
      }

      /**
       * Sets <code>value</code> as the attribute value for Description.
       * @param value value to set the Description
       */
      public void setDescription(String value) {
          setAttributeInternal(DESCRIPTION, value);
      }


      /**
       * Gets the attribute value for NlsLanguage, using the alias name NlsLanguage.
       * @return the NLS_LANGUAGE
       */
      public String getNlsLanguage() {
          return (String) getAttributeInternal(NLSLANGUAGE);
      }

      /**
       * Sets <code>value</code> as the attribute value for NlsLanguage.
       * @param value value to set the NlsLanguage
       */
      public void setNlsLanguage(String value) {
          setAttributeInternal(NLSLANGUAGE, value);
      }


      /**
       * Gets the attribute value for NlsTerritory, using the alias name NlsTerritory.
       * @return the NLS_TERRITORY
       */
      public String getNlsTerritory() {
          return (String) getAttributeInternal(NLSTERRITORY);
      }

      /**
       * Sets <code>value</code> as the attribute value for NlsTerritory.
       * @param value value to set the NlsTerritory
       */
      public void setNlsTerritory(String value) {
          setAttributeInternal(NLSTERRITORY, value);
      }


      /**
       * Gets the attribute value for DisplayNlsTerritory, using the alias name DisplayNlsTerritory.
       * @return the NLS_TERRITORY
       */
      public String getDisplayNlsTerritory() {
          return (String) getAttributeInternal(DISPLAYNLSTERRITORY);
      }

      /**
       * Sets <code>value</code> as the attribute value for DisplayNlsTerritory.
       * @param value value to set the DisplayNlsTerritory
       */
      public void setDisplayNlsTerritory(String value) {
          setAttributeInternal(DISPLAYNLSTERRITORY, value);
      }


      /**
       * Gets the attribute value for NumChar, using the alias name NumChar.
       * @return the NUM_CHAR
       */
      public String getNumChar() {
          return (String) getAttributeInternal(NUMCHAR);
      }

      /**
       * Sets <code>value</code> as the attribute value for NumChar.
       * @param value value to set the NumChar
       */
      public void setNumChar(String value) {
          setAttributeInternal(NUMCHAR, value);
      }


      /**
       * Gets the attribute value for RequestSetProgramId, using the alias name RequestSetProgramId.
       * @return the RequestSetProgramId value
       */
      public String getRequestSetProgramId() {
          return (String) getAttributeInternal(REQUESTSETPROGRAMID);
      }

      /**
       * Sets <code>value</code> as the attribute value for RequestSetProgramId.
       * @param value value to set the RequestSetProgramId
       */
      public void setRequestSetProgramId(String value) {
          setAttributeInternal(REQUESTSETPROGRAMID, value);
      }


      /**
       * Gets the attribute value for Selection, using the alias name Selection.
       * @return the SELECTION
       */
      public String getSelection() {
          return (String) getAttributeInternal(SELECTION);
      }

      /**
       * Sets <code>value</code> as the attribute value for Selection.
       * @param value value to set the Selection
       */
      public void setSelection(String value) {
          setAttributeInternal(SELECTION, value);
      }

      //Auto-Generated VO Accessor Methods
    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
    {
        // Framework path for reading an attribute by index. Every index constant declared below
        // needs a case here, otherwise the read falls through to the superclass.
        switch (index)
        {
            case ISOLANGUAGE:
                return getIsoLanguage();
            case DESCRIPTION:
                return getDescription();
            case NLSLANGUAGE:
                return getNlsLanguage();
            case NLSTERRITORY:
                return getNlsTerritory();
            case DISPLAYNLSTERRITORY:
                return getDisplayNlsTerritory();
            case NUMCHAR:
                return getNumChar();
            // NLSSORT and DISPLAYNLSSORT have their accessors further down the file, but they
            // still need cases here to be reachable by index.
            case NLSSORT:
                return getNlsSort();
            case DISPLAYNLSSORT:
                return getDisplayNlsSort();
            case REQUESTSETPROGRAMID:
                return getRequestSetProgramId();
            case SELECTION:
                return getSelection();
            case INSTALLEDFLAG:
                return getInstalledFlag();
            // Indexes with no case are handed to the superclass and are not handled in this class.
            default:
                return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                    AttributeDefImpl attrDef) throws Exception
    {
        // Framework path for writing an attribute by index, the mirror of the read switch above. A
        // new attribute needs a case in both switches.
        switch (index)
        {
            case ISOLANGUAGE:
                // The cast throws ClassCastException if a non-String value is supplied for this
                // index.
                setIsoLanguage((String)value);
                return;
            case DESCRIPTION:
                setDescription((String)value);
                return;
            case NLSLANGUAGE:
                setNlsLanguage((String)value);
                return;
            case NLSTERRITORY:
                setNlsTerritory((String)value);
                return;
            case DISPLAYNLSTERRITORY:
                setDisplayNlsTerritory((String)value);
                return;
            case NUMCHAR:
                setNumChar((String)value);
                return;
            case NLSSORT:
                setNlsSort((String)value);
                return;
            case DISPLAYNLSSORT:
                setDisplayNlsSort((String)value);
                return;
            case REQUESTSETPROGRAMID:
                setRequestSetProgramId((String)value);
                return;
            case SELECTION:
                setSelection((String)value);
                return;
            case INSTALLEDFLAG:
                setInstalledFlag((String)value);
                return;
            default:
                // Unknown indexes are delegated to the superclass, so this class never silently
                // drops a value.
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }
    }

    /**
     * Gets the attribute value for InstalledFlag, using the alias name InstalledFlag.
     * @return the INSTALLED_FLAG
     */
    public String getInstalledFlag() {
        return (String) getAttributeInternal(INSTALLEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for InstalledFlag.
     * @param value value to set the InstalledFlag
     */
    public void setInstalledFlag(String value) {
        setAttributeInternal(INSTALLEDFLAG, value);
    }

    /**
     * Gets the attribute value for NlsSort, using the alias name NlsSort.
     * @return the NLS_SORT
     */
    public String getNlsSort() {
        return (String) getAttributeInternal(NLSSORT);
    }

    /**
     * Sets <code>value</code> as the attribute value for NlsSort.
     * @param value value to set the NlsSort
     */
    public void setNlsSort(String value) {
        setAttributeInternal(NLSSORT, value);
    }

    /**
     * Gets the attribute value for DisplayNlsSort, using the alias name DisplayNlsSort.
     * @return the NLS_SORT
     */
    public String getDisplayNlsSort() {
        return (String) getAttributeInternal(DISPLAYNLSSORT);
    }

    /**
     * Sets <code>value</code> as the attribute value for DisplayNlsSort.
     * @param value value to set the DisplayNlsSort
     */
    public void setDisplayNlsSort(String value) {
        setAttributeInternal(DISPLAYNLSSORT, value);
    }

    //Generated Index Constants
    public static final int ISOLANGUAGE = 0;
    /**
     * The indexes run from 0 to 10 with no gaps. Inserting one shifts every later index, and both
     * switches plus the view object definition must then be updated together.
     */
    public static final int DESCRIPTION = 1;
    public static final int NLSLANGUAGE = 2;
    public static final int NLSTERRITORY = 3;
    public static final int DISPLAYNLSTERRITORY = 4;
    public static final int NUMCHAR = 5;
    public static final int NLSSORT = 6;
    public static final int DISPLAYNLSSORT = 7;
    public static final int REQUESTSETPROGRAMID = 8;
    public static final int SELECTION = 9;
    public static final int INSTALLEDFLAG = 10;
}
