// Stand-in for the business-components runtime: an entity definition read from XxxEO.xml (table, attributes in index order, keys, sequences).
package standin.jbo;

import java.util.ArrayList;
import java.util.List;

import com.sun.java.util.collections.Iterator;

import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.jbo.server.DBTransaction;

public final class EoDef extends OAEntityDefImpl {

    public final String fullName;
    public final String componentClass;
    public final String table;
    public final List<Attr> attrs;

    EoDef(String fullName, String componentClass, String table, List<Attr> attrs) {
        this.fullName = fullName;
        this.componentClass = componentClass;
        this.table = table;
        this.attrs = List.copyOf(attrs);
    }

    public int index(String name) {
        for (Attr a : attrs) {
            if (a.name.equals(name)) {
                return a.index;
            }
        }
        return -1;
    }

    public List<Attr> keys() {
        List<Attr> keys = new ArrayList<>();
        for (Attr a : attrs) {
            if (a.key) {
                keys.add(a);
            }
        }
        return keys;
    }

    /** The translation table of an entity with translated attributes: TABLE_TL. */
    public String tlTable() {
        return table + "_TL";
    }

    public boolean hasTranslations() {
        return attrs.stream().anyMatch(a -> a.translated);
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public Iterator getAllEntityInstancesIterator(DBTransaction transaction) {
        java.util.Iterator<Object> all = new ArrayList<Object>(TxnState.of(transaction).instances(this)).iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return all.hasNext();
            }

            @Override
            public Object next() {
                return all.next();
            }
        };
    }

    @Override
    public String toString() {
        return fullName;
    }
}
