// Stand-in for the UI toolkit's node type: the type of a page layout's global buttons.
package oracle.cabo.ui;

public interface UINode {
}
