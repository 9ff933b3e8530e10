// Stand-in for the database package FND_CONC_STAT: collect has nothing to gather, as the stand-in database keeps no session statistics.
package standin.plsql;

public class FndConcStat extends PlsqlPackage {

    public FndConcStat() {
        routine("collect", c -> null);
    }
}
