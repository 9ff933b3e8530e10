// Stand-in for the database package FND_CONC_RELEASE_CLASS_UTILS: gives a submitted request its own specific-days schedule.
package standin.plsql;

import java.sql.SQLException;

public class FndConcReleaseClassUtils extends PlsqlPackage {

    public FndConcReleaseClassUtils() {
        routine("assign_specific_sch", this::assignSpecificSch);
    }

    /**
     * assign_specific_sch(request_id, class_info, start_date, end_date) returns BOOLEAN: a schedule of type S
     * owned by the request (CLASS_INFO the days, DATE1/DATE2 the dates) becomes the request's release class.
     * FALSE with a message when the request does not exist or no days are given.
     */
    private Object assignSpecificSch(Call c) throws SQLException {
        Object req = c.num(1, "req_id");
        String info = c.str(2, "class_info");
        if (c.value("select request_id from fnd_concurrent_requests where request_id = ?", req) == null || info == null) {
            return FndMessage.fail(c, "CONC-INVALID SCHEDULE", "REQUEST", String.valueOf(req));
        }
        Object id = ((Number) c.value("select fnd_conc_release_classes_s.nextval from dual")).longValue();
        Object user = FndGlobal.state(c).userId;
        c.update("insert into fnd_conc_release_classes (application_id, release_class_id, release_class_name, owner_req_id,"
                + " enabled_flag, start_date_active, updated_flag, date1, date2, class_type, class_info, created_by,"
                + " last_updated_by) values (0, ?, ?, ?, 'Y', sysdate, 'N', ?, ?, 'S', ?, ?, ?)",
                id, "FNDRQ" + id, req, c.date(3, "start_date"), c.date(4, "end_date"), info, user, user);
        c.update("update fnd_concurrent_requests set release_class_app_id = 0, release_class_id = ? where request_id = ?", id, req);
        return true;
    }
}
