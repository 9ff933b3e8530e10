// Stand-in for the UI toolkit's dictionary data: named values (a table column's rendering hints).
package oracle.cabo.ui.data;

public interface DictionaryData {

    void put(String key, Object value);
}
