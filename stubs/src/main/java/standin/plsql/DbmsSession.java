// Stand-in for the database package DBMS_SESSION: set_sql_trace is accepted, as the stand-in database writes no trace files.
package standin.plsql;

public class DbmsSession extends PlsqlPackage {

    public DbmsSession() {
        // Both TRUE and FALSE are ignored here, whereas DBMS_SESSION.SET_SQL_TRACE turns the
        // session's SQL tracing on or off.
        routine("set_sql_trace", c -> null);
    }
}
