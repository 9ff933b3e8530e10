// Stand-in for the database package FND_CONCURRENT_PROGRAMS_PKG: the table handler of FND_CONCURRENT_PROGRAMS and its translations.
package standin.plsql;

/** insert_row also gives the new program its onsite settings row (FND_CONC_PROG_ONSITE_INFO), delete_row removes it. */
public class FndConcurrentProgramsPkg extends PlsqlPackage {

    public FndConcurrentProgramsPkg() {
        TlRowHandler rows = new TlRowHandler("fnd_concurrent_programs", "fnd_concurrent_programs_tl",
                "application_id", "concurrent_program_id");
        rows.register(this);
        routine("insert_row", c -> {
            rows.insert(c);
            c.update("insert into fnd_conc_prog_onsite_info (program_application_id, concurrent_program_id,"
                    + " created_by, creation_date, last_updated_by, last_update_date, last_update_login)"
                    + " values (?, ?, ?, sysdate, ?, sysdate, ?)", c.arg(0, "x_application_id"),
                    c.arg(0, "x_concurrent_program_id"), c.arg(0, "x_created_by"), c.arg(0, "x_last_updated_by"),
                    c.arg(0, "x_last_update_login"));
            return null;
        });
        routine("delete_row", c -> {
            rows.delete(c);
            c.update("delete from fnd_conc_prog_onsite_info where program_application_id = ? and concurrent_program_id = ?",
                    c.arg(0, "x_application_id"), c.arg(0, "x_concurrent_program_id"));
            return null;
        });
    }
}
