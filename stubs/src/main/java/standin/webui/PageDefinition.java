// Stand-in for the framework's page metadata: reads a page definition (XML resource) into a tree of beans with their controllers.
package standin.webui;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A page definition: {@code <Page Name AM>} holding a tree of {@code <Region>} and {@code <Item>}
 * elements, each with id, style (its bean class: a simple name from the beans packages, or a
 * full class name), optional controllerClass, viewName/viewAttr and other attributes the beans
 * read (prompt, rendered, readOnly, pickList, ...). An element with template="true" is not
 * placed in the tree: controllers create beans from it with createWebBean.
 */
public final class PageDefinition {

    private static final String[] BEAN_PACKAGES = {"", "layout.", "message.", "nav.", "form.", "table."};

    private final String name;
    private final String applicationModule;
    private final Element root;
    private final Map<String, Element> elements = new HashMap<>();

    private PageDefinition(String name, Element page) {
        this.name = name;
        this.applicationModule = page.getAttribute("AM");
        Element first = null;
        for (Node n = page.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && first == null) {
                first = (Element) n;
            }
        }
        this.root = first;
        index(page);
    }

    private void index(Element e) {
        if (!e.getAttribute("id").isEmpty()) {
            elements.putIfAbsent(e.getAttribute("id"), e);
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                index((Element) n);
            }
        }
    }

    /** The resource holding a page: the page name (a path) plus ".xml". */
    static String resource(String pageName) {
        return (pageName.startsWith("/") ? pageName.substring(1) : pageName) + ".xml";
    }

    /** The resource that names the page of each region code, a line "REGIONCODE=/a/b/webui/PageName" each. */
    static final String REGIONS = "oracle/apps/fnd/cp/regions.properties";

    /** The page of a region code (OA.jsp?akRegionCode=...), or null when no page of this project has that code. */
    public static String pageOfRegion(String regionCode) {
        java.util.Properties regions = new java.util.Properties();
        try (InputStream in = PageDefinition.class.getClassLoader().getResourceAsStream(REGIONS)) {
            if (in != null) {
                regions.load(in);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + REGIONS + ": " + e, e);
        }
        return regions.getProperty(regionCode);
    }

    /** True when the page is a page of this project (its definition is on the class path). */
    public static boolean exists(String pageName) {
        return PageDefinition.class.getClassLoader().getResource(resource(pageName)) != null;
    }

    /** Reads the page definition {@code pageName}. */
    public static PageDefinition load(String pageName) {
        try (InputStream in = PageDefinition.class.getClassLoader().getResourceAsStream(resource(pageName))) {
            if (in == null) {
                throw new IllegalArgumentException("no page definition " + pageName);
            }
            return new PageDefinition(pageName,
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read page definition " + pageName + ": " + e, e);
        }
    }

    public String name() {
        return name;
    }

    /** The definition name of the page's application module. */
    public String applicationModule() {
        return applicationModule;
    }

    /** Builds the page's bean tree, each bean with its definition and a new instance of its controller. */
    BaseBean build(PageContextImpl context) {
        return build(root, context);
    }

    /** A new bean (with its children) from the element with that id, template or not. */
    BaseBean create(String id, PageContextImpl context) {
        Element e = elements.get(id);
        if (e == null) {
            throw new IllegalArgumentException("page " + name + " defines no item " + id);
        }
        return build(e, context);
    }

    private BaseBean build(Element e, PageContextImpl context) {
        Map<String, String> definition = new LinkedHashMap<>();
        NamedNodeMap attributes = e.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            definition.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        BaseBean bean = (BaseBean) instantiate(beanClass(definition.get("style")));
        bean.setID(definition.get("id"));
        String controller = definition.get("controllerClass");
        bean.define(definition, controller == null ? null : (OAControllerImpl) instantiate(controller), context);
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && !"true".equals(((Element) n).getAttribute("template"))) {
                bean.addIndexedChild((OAWebBean) build((Element) n, context));
            }
        }
        return bean;
    }

    private static String beanClass(String style) {
        if (style == null || style.contains(".")) {
            return style;
        }
        for (String p : BEAN_PACKAGES) {
            String candidate = "oracle.apps.fnd.framework.webui.beans." + p + style;
            if (PageDefinition.class.getClassLoader().getResource(candidate.replace('.', '/') + ".class") != null) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("unknown bean style: " + style);
    }

    private static Object instantiate(String className) {
        if (className == null) {
            throw new IllegalArgumentException("a page element has no style");
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className + ": " + e, e);
        }
    }
}
