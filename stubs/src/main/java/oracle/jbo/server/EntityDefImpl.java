// Stand-in for the vendor's entity definition: definitions are read from the entity XML files (standin.jbo.EoDef).
package oracle.jbo.server;

import com.sun.java.util.collections.Iterator;

import standin.jbo.Defs;

public abstract class EntityDefImpl {

    /** The definition of the entity with this full name, e.g. "oracle.apps.fnd.cp.program.server.CPAnnotationEO". */
    public static EntityDefImpl findDefObject(String fullName) {
        return Defs.entity(fullName);
    }

    public abstract String getFullName();

    /** The instances of this entity held by the transaction: fetched, created, changed and removed ones. */
    public abstract Iterator getAllEntityInstancesIterator(DBTransaction transaction);
}
