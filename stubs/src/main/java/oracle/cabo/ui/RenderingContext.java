// Stand-in for the UI toolkit's rendering context: the page host's state while a page is rendered.
package oracle.cabo.ui;

public interface RenderingContext {
}
