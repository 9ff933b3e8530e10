// Stand-in for the business-components runtime: what launchTester prints: an application module's view objects with their rows.
package standin.jbo;

import java.io.PrintStream;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ViewRowImpl;

/**
 * Prints the module, then for each view usage of its definition the rows in range as name=value
 * lines; a view object that throws prints "not run"; nested modules recurse with deeper
 * indentation.
 */
public final class Tester {

    private Tester() {
    }

    /** Prints each view object of the module (and its nested modules) with its query's rows, one row a line. */
    public static void print(ApplicationModule am, String amDefName, String prefix, PrintStream out) {
        Defs.AmDef def = Defs.appModule(amDefName);
        out.println(prefix + "ApplicationModule " + am.getName() + " (" + def.fullName + ")");
        for (String name : def.viewUsages.keySet()) {
            ViewObject vo = am.findViewObject(name);
            try {
                Row[] rows = vo.getAllRowsInRange();
                out.println(prefix + "  ViewObject " + name + " (" + def.viewUsages.get(name) + "): "
                        + rows.length + " row(s)");
                for (Row row : rows) {
                    out.println(prefix + "    " + text(row));
                }
            } catch (RuntimeException e) {
                out.println(prefix + "  ViewObject " + name + " (" + def.viewUsages.get(name) + "): not run: " + e.getMessage());
            }
        }
        for (Map.Entry<String, String> nested : def.amUsages.entrySet()) {
            print(am.findApplicationModule(nested.getKey()), nested.getValue(), prefix + "  ", out);
        }
    }

    private static String text(Row row) {
        StringBuilder sb = new StringBuilder();
        String[] names = ((ViewRowImpl) row).getAttributeNames();
        for (int i = 0; i < names.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(names[i]).append('=').append(row.getAttribute(i));
        }
        return sb.toString();
    }
}
