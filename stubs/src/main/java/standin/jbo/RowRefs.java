// Stand-in for the business-components runtime: row references, the strings the page host passes for a row (findRowByRef).
package standin.jbo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.jbo.Row;

public final class RowRefs {

    private static final Map<Row, String> REFS = new WeakHashMap<>();
    private static final Map<String, WeakReference<Row>> ROWS = new HashMap<>();
    private static int next;

    private RowRefs() {
    }

    /** The row's reference, the same for the row's whole life. */
    public static synchronized String reference(Row row) {
        return REFS.computeIfAbsent(row, r -> {
            String ref = "row" + (++next);
            ROWS.put(ref, new WeakReference<>(r));
            return ref;
        });
    }

    /** The row of the reference, or null. */
    public static synchronized Row find(String reference) {
        WeakReference<Row> ref = reference == null ? null : ROWS.get(reference);
        return ref == null ? null : ref.get();
    }
}
