// Stand-in for the vendor's URL helper: encodes and decodes URL parameter values and gives a page URL back as it is.
package oracle.apps.fnd.framework.webui;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import oracle.cabo.ui.RenderingContext;

public class OAUrl {

    private final String url;

    public OAUrl(String url) {
        this.url = url;
    }

    /** The URL as given: the page host's URLs hold no data-bound tokens to resolve. */
    public String createURL(RenderingContext context) {
        return url;
    }

    /** URL-encodes a parameter value (UTF-8); null stays null. */
    public static String encode(OAPageContext pageContext, String value) {
        return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Decodes a URL-encoded parameter value (UTF-8); null stays null. */
    public static String decode(OAPageContext pageContext, String value) {
        return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
