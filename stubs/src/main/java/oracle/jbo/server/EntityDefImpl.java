// Stand-in for the vendor's entity definition: the lookup of entity definitions and their instances.
package oracle.jbo.server;

import com.sun.java.util.collections.Iterator;

public class EntityDefImpl {

    public static EntityDefImpl findDefObject(String fullName) {
        throw new UnsupportedOperationException("stand-in: EntityDefImpl.findDefObject");
    }

    public String getFullName() {
        throw new UnsupportedOperationException("stand-in: EntityDefImpl.getFullName");
    }

    public Iterator getAllEntityInstancesIterator(DBTransaction transaction) {
        throw new UnsupportedOperationException("stand-in: EntityDefImpl.getAllEntityInstancesIterator");
    }
}
