// Stand-in for the database package FND_CONCURRENT_ARGUMENTS_PKG: the table handler of program parameters (FND_DESCR_FLEX_COLUMN_USAGES and its translations).
package standin.plsql;

public class FndConcurrentArgumentsPkg extends PlsqlPackage {

    public FndConcurrentArgumentsPkg() {
        new TlRowHandler("fnd_descr_flex_column_usages", "fnd_descr_flex_col_usage_tl", "application_id",
                "descriptive_flexfield_name", "descriptive_flex_context_code", "application_column_name").register(this);
    }
}
