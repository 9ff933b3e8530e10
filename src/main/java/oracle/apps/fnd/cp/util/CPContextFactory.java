package oracle.apps.fnd.cp.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Returns a valid instance of a CPDatabaseContext, backed by
 * CPAppsDatabaseContext and the dbcfile system property or a given dbc file.
 */
public class CPContextFactory
{
    public static final String RCS_ID = "$Header: CPContextFactory.java 120.0 2005/05/07 06:58:18 bldacct noship $";
    public static final boolean RCS_ID_RECORDED = 
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.util");

    private static String _dbcfile = null;

    /**
     * Creates a context based on the value of the dbcfile system property.
     */
    public static CPDatabaseContext makeContext()
    {  
        // The property is read only once and cached; later changes to dbcfile are ignored.
        if (_dbcfile == null)
        {
            _dbcfile = System.getProperty("dbcfile");
            if (_dbcfile == null)
            {
                System.err.println("makeContext(): No dbcfile property set, unable to create context\n");
                // No property means the whole JVM exits, because callers such as CPLog cannot work
                // without a context.
                System.exit(1);
            }
        } 

        return new CPAppsDatabaseContext(_dbcfile);
    }

    /**
     * Bypasses the cached property and builds a fresh context each call.
     */
    public static CPDatabaseContext makeContext(String dbcFile)
    {
        return new CPAppsDatabaseContext(dbcFile);
    }
}
