// Stand-in for the vendor's application context interface: the type AppsContext implements.
package oracle.apps.fnd.common;

public interface Context {
    String RCS_ID = "$Header: Context.java stand-in $";
}
