// Stand-in for the vendor's advanced table bean: a table bean whose name is its id.
package oracle.apps.fnd.framework.webui.beans.table;

public class OAAdvancedTableBean extends OATableBean {

    public String getName() {
        return getID();
    }
}
