// Stand-in for the UI toolkit's data list: an indexed list of data objects (a table's column formats).
package oracle.cabo.ui.data;

public interface DataObjectList {

    Object getItem(int index);
}
