// Stand-in for the vendor's flexfield utilities: defaulting and validating a row by its descriptive flexfield needs the flexfield definitions.
package oracle.apps.fnd.framework;

import oracle.jbo.Row;

public class OAFlexUtils {

    public static void populateRowWithDFFDefaultValues(Row row, String appShortName, String flexfieldName,
            String contextCode, String[] segmentNames, String[] attributeNames) {
        throw new UnsupportedOperationException("stand-in: OAFlexUtils.populateRowWithDFFDefaultValues");
    }

    public static void validateRowWithDFFValues(Row row, String appShortName, String flexfieldName,
            String contextCode, String[] segmentNames) {
        throw new UnsupportedOperationException("stand-in: OAFlexUtils.validateRowWithDFFValues");
    }
}
