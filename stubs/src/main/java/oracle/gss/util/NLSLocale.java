// Stand-in for the vendor's NLS locale registry: a single shared instance.
package oracle.gss.util;

public class NLSLocale {

    private static final NLSLocale INSTANCE = new NLSLocale();

    private NLSLocale() {
    }

    public static NLSLocale getInstance() {
        return INSTANCE;
    }
}
