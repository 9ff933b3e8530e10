/*
 * Looks up one flexfield value set row by its numeric id and copies that row's attributes into a
 * Hashtable for the caller. initQueryAndGetValueSetName resets the view object's where clause,
 * binds the id when one is given, runs the query and reads only the first row. Each attribute that
 * is non-null is put under a fixed key, so a missing value shows up as an absent key rather than a
 * null entry.
 */
package oracle.apps.fnd.cp.program.server;

import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * Concurrent Program Parameters View Object Parameter Value Set Name
 */
public class ParamValueSetNameVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: ParamValueSetNameVOImpl.java 120.0 2005/05/07 07:02:43 appldev noship $";

    /**
     * Evaluated once when the class loads, registering RCS_ID with VersionInfo; the boolean holds
     * whatever that call returns.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
    /**This is the default constructor (do not remove)
     */ 
    public ParamValueSetNameVOImpl() {
    }
 
  /**This method is used to initialize the Program Value Set Name view 
     * object.
   *@param	valueSetId program value set id
   *@return Hashtable containing the value set attributes, or null if no row is found.
   */
  public Hashtable initQueryAndGetValueSetName(String valueSetId) {

    //cleanup
    setWhereClause(null);
    // Both the clause and its bind values are cleared first so that a filter from an earlier call
    // never carries over into this query.
    setWhereClauseParams(null);
    
		// With a null or empty id no filter is set, so executeQuery runs unfiltered and the method
		// returns the first row the query yields, or null if there is none.
		if ((valueSetId != null) && (!"".equals(valueSetId))) {
    
        // bind as number instead of string
    
        setWhereClause(" flex_value_set_id = :1");
        // new Integer throws NumberFormatException for a non-numeric id such as "12a", so the
        // query never runs in that case.
        setWhereClauseParam(0, new Integer(valueSetId) );
    }
    
    executeQuery();
    
        int rowCount = 0;

        Hashtable table = null;

        // Only the first row is read and any further matches are ignored; with no rows, table
        // stays null and null is returned.
        if (hasNext()) {

        Row row = next();
                table = new Hashtable() ;
                String flexValueSetName = (String) row.getAttribute("FlexValueSetName");
                String description = (String) row.getAttribute("Description");
                // MaximumSize and NumberPrecision are stored in the table as
                // oracle.jbo.domain.Number values, not as Java integers.
                oracle.jbo.domain.Number maximumSize = (oracle.jbo.domain.Number) row.getAttribute("MaximumSize");
                String validationType = (String) row.getAttribute("ValidationType");
                String alphanumericAllowedFlag = (String) row.getAttribute("AlphanumericAllowedFlag");
                String numericModeEnabledFlag = (String) row.getAttribute("NumericModeEnabledFlag");
                String uppercaseOnlyFlag = (String) row.getAttribute("UppercaseOnlyFlag");
                String formatType = (String) row.getAttribute("FormatType");
                oracle.jbo.domain.Number numberPrecision = (oracle.jbo.domain.Number) row.getAttribute("NumberPrecision");
                String minimumValue = (String) row.getAttribute("MinimumValue");
                String maximumValue = (String) row.getAttribute("MaximumValue");
                String descriptionFlag = (String) row.getAttribute("DescriptionFlag");
                String securityEnabledFlag = (String) row.getAttribute("SecurityEnabledFlag");
                
                // Hashtable.put throws NullPointerException on a null value, so each attribute is
                // stored only when it is present.
                if (flexValueSetName != null  ) {
                        table.put("FlexValueSetName",flexValueSetName);
                }
                if (description != null) {
                        table.put("Description",description);
                }
                if (maximumSize != null) {
                        table.put("MaximumSize",maximumSize);
                }
                if (validationType != null) {
                        table.put("ValidationType",validationType);
                }
                if (alphanumericAllowedFlag != null) {
            table.put("AlphanumericAllowedFlag",alphanumericAllowedFlag);
        }
                if (numericModeEnabledFlag != null) {
            table.put("NumericModeEnabledFlag",numericModeEnabledFlag);
        }
                if (uppercaseOnlyFlag != null) {
            // Callers must read this flag under the key UpperCaseOnlyFlag, whose capitalization
            // differs from the attribute name UppercaseOnlyFlag.
            table.put("UpperCaseOnlyFlag",uppercaseOnlyFlag);
        }
                if (formatType != null) {
            table.put("FormatType",formatType);
        }
                if (numberPrecision != null) {
            table.put("NumberPrecision",numberPrecision);
        }
                if (minimumValue != null) {
            table.put("MinimumValue",minimumValue);
        }
                if (maximumValue != null) {
            table.put("MaximumValue",maximumValue);
        }
                if (descriptionFlag != null) {
            table.put("DescriptionFlag",descriptionFlag);
        }
                if (securityEnabledFlag != null) {
            table.put("SecurityEnabledFlag",securityEnabledFlag);
        }
        }

        return table;
        }
}
