// Stand-in for the report engine's URL stream handler factory: registers the xdo: protocol, whose URLs (xdo://APP.CODE.lang.TERR/) read a registered template from xdo_lobs through the dbcfile system property.
package oracle.apps.xdo.common.net;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import oracle.apps.fnd.common.AppsContext;
import standin.xdo.Templates;

public class XDOStreamHandlerFactory implements URLStreamHandlerFactory {
    private static boolean registered;

    /** Installs this factory as the JVM's URL stream handler factory, once. */
    public static synchronized void registerNewProtocols() {
        if (registered) {
            return;
        }
        try {
            URL.setURLStreamHandlerFactory(new XDOStreamHandlerFactory());
        } catch (Error e) {
            // another factory is installed; fine if it already knows xdo:
            try {
                new URL("xdo://X.Y.en.US/");
            } catch (MalformedURLException m) {
                throw new IllegalStateException("Cannot register the xdo: URL protocol: "
                        + "another URL stream handler factory is installed", e);
            }
        }
        registered = true;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return "xdo".equals(protocol) ? new Handler() : null;
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) {
            return new URLConnection(url) {
                private byte[] data;

                @Override
                public void connect() throws IOException {
                    if (data == null) {
                        data = fetch(getURL());
                    }
                    connected = true;
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    connect();
                    return new ByteArrayInputStream(data);
                }
            };
        }
    }

    /** xdo://APP.CODE.lang.TERR/[?getSource=true]: the template's file data. */
    private static byte[] fetch(URL url) throws IOException {
        String ref = url.toString().substring("xdo://".length());
        int end = ref.indexOf('/') >= 0 ? ref.indexOf('/') : ref.indexOf('?') >= 0 ? ref.indexOf('?') : ref.length();
        String[] parts = ref.substring(0, end).split("\\.");
        if (parts.length < 4) {
            throw new IOException("Expected xdo://APP.CODE.lang.TERR/, got " + url);
        }
        String app = parts[0];
        String lang = parts[parts.length - 2];
        String terr = parts[parts.length - 1];
        String code = String.join(".", java.util.Arrays.copyOfRange(parts, 1, parts.length - 2));
        String dbc = System.getProperty("dbcfile");
        if (dbc == null) {
            throw new IOException("Reading " + url + " needs the dbcfile system property");
        }
        AppsContext ctx = new AppsContext(dbc);
        try {
            return Templates.load(ctx.getJDBCConnection(), app, code, lang, terr,
                    ref.contains("getSource=true") ? "TEMPLATE_SOURCE" : "TEMPLATE");
        } catch (java.sql.SQLException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            ctx.releaseJDBCConnection();
        }
    }
}
