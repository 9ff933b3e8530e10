// Stand-in for the business-components runtime: reads application-module, view-object and entity definitions from their XML resources.
package standin.jbo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A definition named a.b.c.XxxVO (or /a/b/c/XxxVO) is the resource a/b/c/XxxVO.xml:
 * {@code <AppModule Name ComponentClass>} with {@code <ViewUsage Name ViewObjectName/>} and
 * {@code <AppModuleUsage Name AppModuleName/>}; {@code <ViewObject Name ComponentClass RowClass>} with
 * an optional {@code <SQLQuery>}, {@code <EntityUsage Name Entity/>} and
 * {@code <ViewAttribute Name Type [Column] [Entity EntityAttr] [Key]/>}; {@code <Entity Name ComponentClass
 * Table>} with {@code <Attribute Name Column Type [Key] [Sequence] [TL]/>}.
 */
public final class Defs {

    /** An application module: its view object usages and nested application modules, name to definition. */
    public static final class AmDef {
        public final String fullName;
        public final String componentClass;
        public final Map<String, String> viewUsages = new LinkedHashMap<>();
        public final Map<String, String> amUsages = new LinkedHashMap<>();

        AmDef(String fullName, String componentClass) {
            this.fullName = fullName;
            this.componentClass = componentClass;
        }
    }

    /** A view object: its query (null when transient), entity usages and attributes in index order. */
    public static final class VoDef {
        public final String fullName;
        public final String componentClass;
        public final String rowClass;
        public final String sql;
        public final List<EoDef> usages;
        public final List<Attr> attrs;

        VoDef(String fullName, String componentClass, String rowClass, String sql, List<EoDef> usages,
                List<Attr> attrs) {
            this.fullName = fullName;
            this.componentClass = componentClass;
            this.rowClass = rowClass;
            this.sql = sql;
            this.usages = List.copyOf(usages);
            this.attrs = List.copyOf(attrs);
        }

        public Attr attr(String name) {
            for (Attr a : attrs) {
                if (a.name.equals(name)) {
                    return a;
                }
            }
            return null;
        }

        /** The key attributes: those marked Key, else the view attributes of the first entity's key. */
        public List<Attr> keys() {
            List<Attr> keys = new ArrayList<>();
            for (Attr a : attrs) {
                if (a.key) {
                    keys.add(a);
                }
            }
            if (keys.isEmpty() && !usages.isEmpty()) {
                for (Attr k : usages.get(0).keys()) {
                    for (Attr a : attrs) {
                        if (a.usage == 0 && a.entityAttr == k.index) {
                            keys.add(a);
                        }
                    }
                }
            }
            return keys;
        }
    }

    private static final Map<String, Object> CACHE = new HashMap<>();

    private Defs() {
    }

    public static synchronized AmDef appModule(String name) {
        String full = fullName(name);
        AmDef def = (AmDef) CACHE.get(full);
        if (def == null) {
            Element root = load(full, "AppModule");
            def = new AmDef(full, attr(root, "ComponentClass", "oracle.apps.fnd.framework.server.OAApplicationModuleImpl"));
            for (Element e : children(root, "ViewUsage")) {
                def.viewUsages.put(e.getAttribute("Name"), e.getAttribute("ViewObjectName"));
            }
            for (Element e : children(root, "AppModuleUsage")) {
                def.amUsages.put(e.getAttribute("Name"), e.getAttribute("AppModuleName"));
            }
            CACHE.put(full, def);
        }
        return def;
    }

    public static synchronized VoDef view(String name) {
        String full = standin.mds.Repository.substitute(fullName(name)); // a site customization may replace it
        VoDef def = (VoDef) CACHE.get(full);
        if (def == null) {
            Element root = load(full, "ViewObject");
            List<String> usageNames = new ArrayList<>();
            List<EoDef> usages = new ArrayList<>();
            for (Element e : children(root, "EntityUsage")) {
                usageNames.add(e.getAttribute("Name"));
                usages.add(entity(e.getAttribute("Entity")));
            }
            List<Attr> attrs = new ArrayList<>();
            for (Element e : children(root, "ViewAttribute")) {
                int usage = -1;
                int entityAttr = -1;
                if (e.hasAttribute("Entity")) {
                    usage = usage(e.getAttribute("Entity"), usageNames, usages);
                    String attrName = attr(e, "EntityAttr", e.getAttribute("Name"));
                    entityAttr = usages.get(usage).index(attrName);
                    if (entityAttr < 0) {
                        throw new IllegalArgumentException(full + ": no attribute " + attrName + " in " + usages.get(usage));
                    }
                }
                attrs.add(new Attr(e.getAttribute("Name"), Types.forName(attr(e, "Type", "String")),
                        attr(e, "Column", null), attrs.size(), "true".equals(e.getAttribute("Key")), null,
                        false, usage, entityAttr));
            }
            List<Element> query = children(root, "SQLQuery");
            String sql = query.isEmpty() ? null : query.get(0).getTextContent().trim();
            def = new VoDef(full, attr(root, "ComponentClass", "oracle.apps.fnd.framework.server.OAViewObjectImpl"),
                    attr(root, "RowClass", "oracle.apps.fnd.framework.server.OAViewRowImpl"), sql, usages, attrs);
            CACHE.put(full, def);
        }
        return def;
    }

    public static synchronized EoDef entity(String name) {
        String full = fullName(name);
        EoDef def = (EoDef) CACHE.get(full);
        if (def == null) {
            Element root = load(full, "Entity");
            List<Attr> attrs = new ArrayList<>();
            for (Element e : children(root, "Attribute")) {
                attrs.add(new Attr(e.getAttribute("Name"), Types.forName(attr(e, "Type", "String")),
                        attr(e, "Column", null), attrs.size(), "true".equals(e.getAttribute("Key")),
                        attr(e, "Sequence", null), "true".equals(e.getAttribute("TL")), -1, -1));
            }
            def = new EoDef(full, attr(root, "ComponentClass", "oracle.apps.fnd.framework.server.OAEntityImpl"),
                    root.getAttribute("Table"), attrs);
            CACHE.put(full, def);
        }
        return def;
    }

    private static final Pattern ALIAS = Pattern.compile("(?is).*?\\s(?:AS\\s+)?\"?(\\w+)\"?\\s*$");

    /**
     * A read-only view object built from query clauses; its attributes are the select-list items,
     * named by their aliases (or column names), with the types the database returns.
     */
    public static VoDef fromClauses(String name, String select, String from, String where, String orderBy) {
        List<Attr> attrs = new ArrayList<>();
        for (String item : Sql.splitTopLevel(select)) {
            Matcher m = ALIAS.matcher(" " + item.trim());
            String alias = m.matches() ? m.group(1) : item.trim().replaceAll(".*\\.", "");
            attrs.add(new Attr(alias, null, alias, attrs.size(), false, null, false, -1, -1));
        }
        String sql = "SELECT " + select + " FROM " + from
                + (where == null || where.isBlank() ? "" : " WHERE " + where)
                + (orderBy == null || orderBy.isBlank() ? "" : " ORDER BY " + orderBy);
        return new VoDef(name, "oracle.apps.fnd.framework.server.OAViewObjectImpl",
                "oracle.apps.fnd.framework.server.OAViewRowImpl", sql, List.of(), attrs);
    }

    /** "a.b.XxxVO", "/a/b/XxxVO" and "a/b/XxxVO.xml" all name a.b.XxxVO. */
    public static String fullName(String name) {
        String n = name.endsWith(".xml") ? name.substring(0, name.length() - 4) : name;
        return (n.startsWith("/") ? n.substring(1) : n).replace('/', '.');
    }

    private static int usage(String name, List<String> usageNames, List<EoDef> usages) {
        for (int i = 0; i < usages.size(); i++) {
            if (usageNames.get(i).equals(name) || usages.get(i).fullName.equals(fullName(name))) {
                return i;
            }
        }
        throw new IllegalArgumentException("no entity usage " + name);
    }

    private static Element load(String fullName, String rootTag) {
        String resource = fullName.replace('.', '/') + ".xml";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : Defs.class.getClassLoader()).getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalArgumentException("no definition " + fullName + " (resource " + resource + ")");
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!root.getTagName().equals(rootTag)) {
                throw new IllegalArgumentException(resource + ": expected <" + rootTag + ">, found <" + root.getTagName() + ">");
            }
            return root;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + resource + ": " + e.getMessage(), e);
        }
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String attr(Element e, String name, String dflt) {
        return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
    }
}
