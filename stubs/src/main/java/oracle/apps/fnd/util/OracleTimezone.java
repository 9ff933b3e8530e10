// Stand-in for the vendor's timezone lookup: maps timezone ids of the database's timezone table to codes.
package oracle.apps.fnd.util;

import oracle.apps.fnd.common.AppsContext;

public class OracleTimezone {

    private final AppsContext context;

    public OracleTimezone(AppsContext context) {
        this.context = context;
    }

    public String getTimezoneCodeFromID(int timezoneId) {
        throw new UnsupportedOperationException("stand-in: OracleTimezone.getTimezoneCodeFromID");
    }
}
