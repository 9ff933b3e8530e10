// Stand-in for the business-components runtime: one attribute of a view-object or entity definition, as read from its XML file.
package standin.jbo;

import oracle.jbo.server.AttributeDefImpl;

public final class Attr extends AttributeDefImpl {

    public final String name;
    /** The value type; null when values keep their natural type (query-clause view objects). */
    public final Class<?> type;
    /** The column of the query (view attribute) or of the table (entity attribute); null when transient. */
    public final String column;
    public final int index;
    public final boolean key;
    /** Entity attributes: the sequence that gives a new row its value; translated (_TL table) column. */
    public final String sequence;
    public final boolean translated;
    /** View attributes: the entity usage and the entity attribute index behind it, or -1. */
    public final int usage;
    public final int entityAttr;

    Attr(String name, Class<?> type, String column, int index, boolean key, String sequence,
            boolean translated, int usage, int entityAttr) {
        this.name = name;
        this.type = type;
        this.column = column;
        this.index = index;
        this.key = key;
        this.sequence = sequence;
        this.translated = translated;
        this.usage = usage;
        this.entityAttr = entityAttr;
    }

    @Override
    public String toString() {
        return name;
    }
}
