// Stand-in for the database package FND_PROGRAM: tells whether a program is multilingual.
package standin.plsql;

public class FndProgram extends PlsqlPackage {

    public FndProgram() {
        // program_is_mls(program short name, application short name): 1 when the program has an MLS function, else 0
        routine("program_is_mls", c -> c.value("select count(*) from fnd_concurrent_programs p, fnd_application a"
                + " where a.application_id = p.application_id and p.concurrent_program_name = ?"
                + " and a.application_short_name = ? and p.mls_executable_id is not null",
                c.str(1, "program_short_name"), c.str(2, "application_short_name")));
    }
}
