// Stand-in for the vendor's flexfield utilities: defaults and validates a row's descriptive flexfield segments from their column usages.
package oracle.apps.fnd.framework;

import java.sql.Connection;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.jbo.Row;
import oracle.jbo.server.ViewRowImpl;
import standin.webui.Flexfield;

public class OAFlexUtils {

    /** Sets each empty segment attribute of the row to the segment's default value. */
    public static void populateRowWithDFFDefaultValues(Row row, String appShortName, String flexfieldName,
            String contextCode, String[] segmentNames, String[] attributeNames) {
        Connection c = connection(row);
        for (Flexfield.Segment s : Flexfield.segments(c, appShortName, flexfieldName, contextCode)) {
            if (row.getAttribute(s.attribute()) == null) {
                row.setAttribute(s.attribute(), Flexfield.defaultValue(c, s));
            }
        }
    }

    /** Throws the first segment error of the row: a required value missing, or a value its value set does not allow. */
    public static void validateRowWithDFFValues(Row row, String appShortName, String flexfieldName,
            String contextCode, String[] segmentNames) {
        for (Flexfield.Segment s : Flexfield.segments(connection(row), appShortName, flexfieldName, contextCode)) {
            Object value = row.getAttribute(s.attribute());
            OAException error = Flexfield.check(s, value == null ? null : value.toString());
            if (error != null) {
                throw error;
            }
        }
    }

    private static Connection connection(Row row) {
        OAApplicationModule am = (OAApplicationModule) ((ViewRowImpl) row).getApplicationModule();
        return ((OADBTransactionImpl) am.getOADBTransaction()).getJdbcConnection();
    }
}
