// Stand-in for the metadata repository: the metadata repository (documents kept whole by full path in JDR_DOCUMENTS) and the site customizations that replace a business-components definition.
package standin.mds;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import oracle.adf.mds.MDSContext;
import oracle.adf.mds.MetadataManager;
import oracle.adf.mds.adapters.DBAdapter;

public final class Repository {

    /** The context definitions are read with (JBODefManager.setMDSContext); null: no customizations. */
    private static volatile MDSContext context;
    /** Customization documents read through each manager, by path, until OAFwkUtils.clearCache. */
    private static final Map<MetadataManager, Map<String, Optional<String>>> CACHE = new WeakHashMap<>();

    private Repository() {
    }

    public static void use(MDSContext mdsContext) {
        context = mdsContext;
    }

    public static void save(Connection c, String path, String text) throws SQLException {
        delete(c, path);
        try (PreparedStatement ps = c.prepareStatement("insert into jdr_documents (path_name, contents) values (?, ?)")) {
            ps.setString(1, path);
            ps.setString(2, text);
            ps.executeUpdate();
        }
        commit(c);
    }

    public static void delete(Connection c, String path) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("delete from jdr_documents where path_name = ?")) {
            ps.setString(1, path);
            ps.executeUpdate();
        }
        commit(c);
    }

    /** The document's text, or null when there is none. */
    public static String read(Connection c, String path) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("select contents from jdr_documents where path_name = ?")) {
            ps.setString(1, path);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    public static synchronized void clearCache(MetadataManager manager) {
        CACHE.remove(manager);
    }

    /**
     * The definition to load for a.b.XxxVO: the one named by {@code <replace with="/a/b/YyyVO"/>} of the site
     * customization /a/b/customizations/site/0/XxxVO that customizes /a/b/XxxVO, else a.b.XxxVO itself.
     */
    public static synchronized String substitute(String fullName) {
        MDSContext ctx = context;
        int dot = fullName.lastIndexOf('.');
        if (ctx == null || ctx.getMetadataManager() == null || dot < 0) {
            return fullName;
        }
        MetadataManager manager = ctx.getMetadataManager();
        String base = "/" + fullName.replace('.', '/');
        String path = base.substring(0, base.lastIndexOf('/')) + "/customizations/site/0/" + fullName.substring(dot + 1);
        Optional<String> doc = CACHE.computeIfAbsent(manager, m -> new HashMap<>())
                .computeIfAbsent(path, p -> Optional.ofNullable(find(manager, p)));
        if (doc.isEmpty()) {
            return fullName;
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(doc.get()))).getDocumentElement();
            Element replace = (Element) root.getElementsByTagName("replace").item(0);
            if (!base.equals(root.getAttribute("customizes")) || replace == null || replace.getAttribute("with").isEmpty()) {
                return fullName;
            }
            String with = replace.getAttribute("with");
            return (with.startsWith("/") ? with.substring(1) : with).replace('/', '.');
        } catch (Exception e) {
            throw new IllegalStateException("customization " + path + " cannot be read: " + e.getMessage(), e);
        }
    }

    private static String find(MetadataManager manager, String path) {
        for (int i = 0; i < manager.getAdapterListSize(); i++) {
            if (manager.getAdapter(i) instanceof DBAdapter) {
                String text = ((DBAdapter) manager.getAdapter(i)).read(path);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static void commit(Connection c) throws SQLException {
        if (!c.getAutoCommit()) {
            c.commit();
        }
    }
}
