// Stand-in for the database package DBMS_JOB: the job queue in table USER_JOBS, with submit, change and remove.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsJob extends PlsqlPackage {

    public DbmsJob() {
        routine("submit", this::submit);
        routine("change", this::change);
        routine("remove", c -> {
            remove(c, c.num(1, "job"));
            return null;
        });
    }

    /** submit(job OUT, what, next_date default sysdate, interval default 'null'): queues the PL/SQL text what. */
    private Object submit(Call c) throws SQLException {
        BigDecimal job = Values.num(c.value("select user_jobs_s.nextval from dual"));
        Timestamp next = c.has(3, "next_date") ? c.date(3, "next_date") : null;
        String interval = c.has(4, "interval") ? c.str(4, "interval") : "null";
        String user = c.session().getUser();
        // The what text is stored without being parsed, unlike DBMS_JOB.SUBMIT, which parses it
        // unless no_parse is true.
        c.update("insert into user_jobs (job, log_user, priv_user, schema_user, next_date, total_time, broken,"
                + " \"INTERVAL\", failures, what) values (?, ?, ?, ?, nvl(?, sysdate), 0, 'N', ?, 0, ?)",
                job, user, user, user, next, interval, c.str(2, "what"));
        c.out(1, "job", job);
        return null;
    }

    /** change(job, what, next_date, interval): a null argument keeps the job's current value. */
    private Object change(Call c) throws SQLException {
        BigDecimal job = c.num(1, "job");
        int n = c.update("update user_jobs set what = nvl(?, what), next_date = nvl(?, next_date),"
                + " \"INTERVAL\" = nvl(?, \"INTERVAL\") where job = ?",
                c.str(2, "what"), c.date(3, "next_date"), c.str(4, "interval"), job);
        if (n == 0) throw missing(job);
        return null;
    }

    static void remove(Call c, BigDecimal job) throws SQLException {
        if (c.update("delete from user_jobs where job = ?", job) == 0) throw missing(job);
    }

    private static SQLException missing(BigDecimal job) {
        return Call.error(23421, "job number " + job + " is not a job in the job queue");
    }
}
