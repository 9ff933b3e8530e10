// Stand-in for the framework's page context: one browser session of the page host (root AM, session and transaction values) and its current request.
package standin.webui;

import com.sun.java.util.collections.HashMap;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.cabo.ui.RenderingContext;
import oracle.jbo.server.ViewObjectImpl;
import standin.jbo.Attr;

/**
 * The page host's context. It keeps, across requests, the session values and the root
 * application module (whose transaction holds the transaction values); per request it keeps the
 * page's bean tree, the request parameters and the messages. A request runs processRequest of
 * each controller, parent before children; a post copies the posted values into the beans (and
 * their view rows), then runs processFormRequest the same way. Forwards, redirects and dialog
 * pages end the request with a {@link Navigation} that the page runner follows.
 */
public class PageContextImpl implements OAPageContext {

    /**
     * How a request ended: a forward (server side, the request parameters stay), a redirect or a
     * dialog page. Thrown to end the request at once; an Error, so that the project's
     * catch (Exception) blocks around forwards let it pass.
     */
    public static final class Navigation extends Error {
        private static final long serialVersionUID = 1L;
        public final String kind;
        public final String url;
        public final Map<String, String> parameters;
        public final boolean retainAM;
        public final OADialogPage dialog;

        Navigation(String kind, String url, Map<?, ?> parameters, boolean retainAM, OADialogPage dialog) {
            super(kind + " " + url, null, false, false);
            this.kind = kind;
            this.url = url;
            this.parameters = new LinkedHashMap<>();
            if (parameters != null) {
                parameters.forEach((k, v) -> this.parameters.put(String.valueOf(k), v == null ? null : v.toString()));
            }
            this.retainAM = retainAM;
            this.dialog = dialog;
        }
    }

    private final AppsContext appsContext;
    private final Map<String, Object> sessionValues = new LinkedHashMap<>();
    private final Map<String, Object> transientValues = new java.util.HashMap<>();
    private OAApplicationModule rootAM;
    private String rootAMName;

    private PageDefinition page;
    private BaseBean root;
    private Map<String, String> urlParameters = new LinkedHashMap<>();
    private Map<String, String> parameters = new LinkedHashMap<>();
    private final List<OAException> messages = new ArrayList<>();
    private Navigation deferred;
    /** The parameters controllers put (putParameter) in the current request. */
    private final Map<String, String> putParameters = new LinkedHashMap<>();
    /** The result values of the last LOV event of each LOV input (by the event's source), by page item. */
    private final Map<String, Hashtable<String, String>> lovResults = new java.util.HashMap<>();
    private Hashtable<String, String> lovCriteria = new Hashtable<>();
    private OAApplicationModule lovAM;
    /** The form of a sub-tab click and its page: the page the click's forward shows again keeps the input values posted with it. */
    private Map<String, String> clickForm;
    private String clickPage;

    public PageContextImpl(AppsContext appsContext) {
        this.appsContext = appsContext;
    }

    // ---- the request cycle (called by the page runner) ----

    /**
     * Requests a page: builds its bean tree and runs processRequest; returns where it navigated, or
     * null. The request's parameters are the URL's, over those a forward retains.
     */
    public Navigation request(String pageName, Map<String, String> url, Map<String, String> retained) {
        page = PageDefinition.load(pageName);
        if (rootAMName != null && !rootAMName.equals(page.applicationModule())) {
            releaseRootApplicationModule();
        }
        urlParameters = new LinkedHashMap<>(url);
        urlParameters.remove("page");
        urlParameters.remove("akRegionCode");
        urlParameters.remove("akRegionApplicationId");
        parameters = new LinkedHashMap<>(retained);
        parameters.putAll(urlParameters);
        putParameters.clear();
        deferred = null;
        root = page.build(this);
        Navigation nav = run(() -> processRequest(root));
        Map<String, String> clicked = clickForm;
        clickForm = null;
        if (nav == null && clicked == retained && page.name().equals(clickPage)) {
            visit(root, true, b -> {
                if (b instanceof InputBean && !b.readOnly()) {
                    b.posted(clicked);
                }
            });
        }
        return nav;
    }

    /** Called by a sub-tab click that forwards to its page: as in a browser, the values posted with the click stay in their fields. */
    public void keepPostedValues() {
        clickForm = parameters;
        clickPage = page.name();
    }

    /**
     * Posts the current page's form: the URL's parameters, the form's hidden event and source fields
     * (empty unless posted), the fields' values and {@code posted} (an item that is hidden or
     * read-only cannot be posted); then processFormRequest.
     */
    public Navigation post(Map<String, String> posted) {
        Map<String, String> form = new LinkedHashMap<>(urlParameters);
        form.put("event", "");
        form.put("source", "");
        List<String> editable = new ArrayList<>();
        visit(root, true, b -> {
            if (!b.readOnly()) {
                b.formValues(form);
                editable.add(b.getID());
            }
        });
        for (String name : posted.keySet()) {
            if (root.findIndexedChildRecursive(name) != null && !editable.contains(name)) {
                throw new PageRunner.ScriptError("item " + name + " is hidden or read-only: it cannot be posted");
            }
        }
        form.putAll(posted);
        parameters = form;
        putParameters.clear();
        deferred = null;
        lovCriteria = new Hashtable<>();
        String event = form.get("event");
        if (event != null && event.startsWith("lov") && form.get("source") != null) {
            Navigation nav = run(() -> selectFromLov(form));
            if (nav != null || !messages.isEmpty()) {
                return nav;
            }
        }
        Navigation nav = run(() -> {
            visit(root, true, b -> {
                if (!b.readOnly()) {
                    b.posted(form);
                }
            });
            visitRendered(root, b -> {
                if (b.controller() != null) {
                    b.controller().processFormRequest(this, (OAWebBean) b);
                }
                b.formRequest(this);
            });
        });
        return nav != null ? nav : deferred;
    }

    public PageDefinition page() {
        return page;
    }

    public BaseBean root() {
        return root;
    }

    public Map<String, String> parameters() {
        return parameters;
    }

    /** The messages of this step, in order; the runner clears them when a step begins or a redirect happens. */
    public List<OAException> messages() {
        return messages;
    }

    private Navigation run(Runnable work) {
        try {
            work.run();
            return null;
        } catch (Navigation nav) {
            return nav;
        } catch (OAException e) {
            messages.add(e);
            deferred = null;
            return null;
        }
    }

    private void processRequest(BaseBean bean) {
        if (!bean.isRendered()) {
            return;
        }
        if (bean.controller() != null) {
            bean.controller().processRequest(this, (OAWebBean) bean);
        }
        List<OAWebBean> children = bean.children();
        for (int i = 0; i < children.size(); i++) {
            processRequest((BaseBean) children.get(i));
        }
    }

    /** Visits the rendered beans depth-first, parents first (children as they are once their parent is visited). */
    static void visitRendered(BaseBean bean, java.util.function.Consumer<BaseBean> visitor) {
        visit(bean, false, visitor);
    }

    /** Visits the rendered beans; those of a form (form true) skip a table's children, for a table posts its rows itself. */
    private static void visit(BaseBean bean, boolean form, java.util.function.Consumer<BaseBean> visitor) {
        if (bean == null || !bean.isRendered()) {
            return;
        }
        visitor.accept(bean);
        if (!form || bean.showsChildren()) {
            for (OAWebBean child : new ArrayList<>(bean.children())) {
                visit((BaseBean) child, form, visitor);
            }
        }
    }

    // ---- list of values: the LOV window is not shown; the typed text picks the row ----

    /**
     * A LOV event on an LOV input whose definition names its LOV region (lovRegion, a definition
     * like a page's, with the LOV's own AM and a table region bound to the LOV view object): the
     * criteria items are passed, the LOV region's controllers run, and the one row whose attribute
     * mapped to the input equals the typed text (else starts with it, in any case) is taken; its
     * result items go into the form and the event becomes lovUpdate. The mappings are the
     * definition's lovMap ("lovItem:baseItem[:criteria]", comma-separated) and those added with
     * addLovRelations. A source "table:item:row" names an LOV input in a table row.
     */
    private void selectFromLov(Map<String, String> form) {
        String source = form.get("source");
        String[] cell = source.split(":");
        BaseBean input = (BaseBean) root.findIndexedChildRecursive(cell.length == 3 ? cell[1] : source);
        if (input == null || input.definition("lovRegion") == null) {
            return;
        }
        String prefix = cell.length == 3 ? cell[0] + ":" : "";
        String suffix = cell.length == 3 ? ":" + cell[2] : "";
        List<String[]> relations = lovRelations(input);
        for (String[] r : relations) {
            if ("CRITERIA".equals(r[2]) && form.get(prefix + r[1] + suffix) != null) {
                lovCriteria.put(r[0], form.get(prefix + r[1] + suffix));
            }
        }
        PageDefinition lov = PageDefinition.load(input.definition("lovRegion"));
        BaseBean region = lov.build(this);
        String amName = lov.applicationModule();
        OAApplicationModule root = getRootApplicationModule();
        String shortName = amName.substring(amName.lastIndexOf('.') + 1);
        lovAM = amName.equals(rootAMName) ? root : (OAApplicationModule) root.findApplicationModule(shortName);
        if (lovAM == null) {
            lovAM = (OAApplicationModule) ((oracle.jbo.server.ApplicationModuleImpl) root).createApplicationModule(shortName, amName);
        }
        try {
            processRequest(region);
            ViewObjectImpl vo = (ViewObjectImpl) lovAM.findViewObject(region.definition("viewName"));
            String typed = form.getOrDefault(source, "").trim();
            String searchAttr = null;
            for (String[] r : relations) {
                if (!"CRITERIA".equals(r[2]) && r[1].equals(input.getID())) {
                    searchAttr = ((BaseBean) region.findIndexedChildRecursive(r[0])).definition("viewAttr");
                }
            }
            List<oracle.jbo.Row> exact = new ArrayList<>();
            List<oracle.jbo.Row> starting = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (oracle.jbo.Row row : BaseBean.rows(vo)) {
                String value = BaseBean.text(row.getAttribute(searchAttr));
                values.add(value);
                if (value.equalsIgnoreCase(typed)) {
                    exact.add(row);
                } else if (value.toLowerCase().startsWith(typed.toLowerCase())) {
                    starting.add(row);
                }
            }
            List<oracle.jbo.Row> match = exact.isEmpty() ? starting : exact;
            if (match.size() != 1) {
                throw new PageRunner.ScriptError("list of values " + input.getID() + ": " + match.size()
                        + " rows match \"" + typed + "\" among " + values);
            }
            Hashtable<String, String> results = new Hashtable<>();
            for (String[] r : relations) {
                if (!"CRITERIA".equals(r[2])) {
                    BaseBean item = (BaseBean) region.findIndexedChildRecursive(r[0]);
                    form.put(prefix + r[1] + suffix, BaseBean.text(match.get(0).getAttribute(item.definition("viewAttr"))));
                    results.put(r[1], form.get(prefix + r[1] + suffix));
                }
            }
            lovResults.put(source, results);
            form.put("event", "lovUpdate");
        } finally {
            lovAM = null;
        }
    }

    /** The LOV input's mappings {lovItem, baseItem, RESULT or CRITERIA}: its definition's, then those added at run time. */
    @SuppressWarnings("unchecked")
    public static List<String[]> lovRelations(BaseBean input) {
        List<String[]> relations = (List<String[]>) input.attribute("lovRelations");
        if (relations == null) {
            relations = new ArrayList<>();
            String map = input.definition("lovMap");
            for (String m : map == null ? new String[0] : map.split(",")) {
                String[] p = m.trim().split(":");
                relations.add(new String[] {p[0], p[1], p.length > 2 ? p[2].toUpperCase() : "RESULT"});
            }
            input.attribute("lovRelations", relations);
        }
        return relations;
    }

    /** A new bean from the item {@code id} of the current page's definition (OAControllerImpl.createWebBean). */
    public OAWebBean createBean(String id) {
        return (OAWebBean) page.create(id, this);
    }

    /**
     * A query region's search: runs the results table's view object with, for each criterion typed
     * into the region, its attribute's column LIKE the text (in any case; % is the wildcard), and with
     * the where clause a controller set, which the view object keeps.
     */
    public void search(BaseBean query, String tableId) {
        BaseBean table = (BaseBean) root.findIndexedChildRecursive(tableId);
        if (table == null) {
            throw new IllegalStateException("query region " + query.getID() + ": no results table " + tableId);
        }
        ViewObjectImpl vo = (ViewObjectImpl) table.viewObject(table.viewName());
        String own = vo.getWhereClause();
        Object[] ownValues = vo.getWhereClauseParams();
        List<String> clauses = new ArrayList<>();
        List<Object> values = new ArrayList<>(java.util.Arrays.asList(ownValues));
        if (own != null && !own.isBlank()) {
            clauses.add("(" + own + ")");
        }
        visitRendered(query, b -> {
            String value = parameters.get(b.getID());
            if (b.definition("searchAttr") != null && value != null && !value.isBlank()) {
                Attr attr = (Attr) vo.findAttributeDef(b.definition("searchAttr"));
                clauses.add("UPPER(" + attr.column + ") LIKE UPPER(:" + (values.size() + 1) + ")");
                values.add(value.trim());
            }
        });
        vo.setWhereClause(clauses.isEmpty() ? null : String.join(" AND ", clauses));
        vo.setWhereClauseParams(values.toArray());
        try {
            vo.executeQuery();
        } finally {
            vo.setWhereClause(own);
            vo.setWhereClauseParams(ownValues);
        }
    }

    // ---- URLs ----

    /** The page named by an "OA.jsp?page=..." URL, or null when the URL names no page. */
    public static String pageOf(String url) {
        return pageOf(urlParameters(url));
    }

    /** The page named by request parameters: page, or akRegionCode (a page named by its region code); null if neither. */
    public static String pageOf(Map<String, String> parameters) {
        String code = parameters.get("akRegionCode");
        return parameters.get("page") != null || code == null ? parameters.get("page") : PageDefinition.pageOfRegion(code);
    }

    /** The query parameters of a URL, decoded. */
    public static Map<String, String> urlParameters(String url) {
        Map<String, String> result = new LinkedHashMap<>();
        int q = url == null ? -1 : url.indexOf('?');
        if (q >= 0) {
            for (String pair : url.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    result.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return result;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private String pageUrl() {
        return withParameters(getApplicationJSP() + "?page=" + page.name(), urlParameters);
    }

    /** The URL with the parameters added, encoded. */
    private static String withParameters(String url, Map<String, String> parameters) {
        StringBuilder result = new StringBuilder(url);
        parameters.forEach((k, v) -> result.append('&').append(URLEncoder.encode(k, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(v == null ? "" : v, StandardCharsets.UTF_8)));
        return result.toString();
    }

    /** The page URL of a form function (its web_html_call). */
    private String functionUrl(String functionName) {
        try (PreparedStatement ps = appsContext.getJDBCConnection().prepareStatement(
                "select web_html_call from fnd_form_functions where function_name = :1")) {
            ps.setString(1, functionName);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    return rs.getString(1);
                }
            }
        } catch (SQLException e) {
            throw new OAException(e.getMessage());
        }
        throw new IllegalArgumentException("no function " + functionName);
    }

    // ---- messages and dates as the runner shows them ----

    /** The text of a message exception: its dictionary message with tokens, or its own text. */
    public String messageText(OAException e) {
        String name = (String) field(e, "messageName");
        Throwable[] bundle = (Throwable[]) field(e, "nestedExceptions");
        if (name == null && bundle != null) { // a bundle: the text of each of its messages, one a line
            StringBuilder text = new StringBuilder();
            for (Throwable t : bundle) {
                if (t != null) {
                    text.append(text.length() == 0 ? "" : "\n").append(t instanceof OAException ? messageText((OAException) t) : t.getMessage());
                }
            }
            return text.toString();
        }
        if (name == null) {
            return e.getMessage();
        }
        return getMessage((String) field(e, "applicationShortName"), name, (MessageToken[]) field(e, "tokens"));
    }

    /** A field of the exception: the framework's OAException stand-in keeps its product, name and tokens without getters. */
    private static Object field(OAException e, String name) {
        try {
            Field f = OAException.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(e);
        } catch (ReflectiveOperationException x) {
            throw new IllegalStateException(x);
        }
    }

    /** A date as the user sees it (the user's date format). */
    public String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(getOANLSServices().getUserJavaDateFormat()).format(date);
    }

    /** A date typed by the user (the user's date format), at midnight as a java.sql.Timestamp (controllers set its time of day); null for empty text. */
    public Date parseDate(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(getOANLSServices().getUserJavaDateFormat());
        format.setLenient(false);
        try {
            return new java.sql.Timestamp(format.parse(text.trim()).getTime());
        } catch (ParseException e) {
            throw new OAException("not a date in the format " + format.toPattern() + ": " + text);
        }
    }

    // ---- OAPageContext: parameters ----

    @Override
    public String getParameter(String name) {
        return parameters.get(name);
    }

    @Override
    public void putParameter(String name, String value) {
        parameters.put(name, value);
        putParameters.put(name, value);
    }

    @Override
    public void removeParameter(String name) {
        parameters.remove(name);
    }

    // ---- transaction, transient and session values ----

    private OADBTransactionImpl transaction() {
        return (OADBTransactionImpl) getRootApplicationModule().getOADBTransaction();
    }

    @Override
    public Object getTransactionValue(String name) {
        return transaction().getValue(name);
    }

    @Override
    public void putTransactionValue(String name, Object value) {
        transaction().putValue(name, value);
    }

    @Override
    public void removeTransactionValue(String name) {
        transaction().removeValue(name);
    }

    @Override
    public Object getTransactionTransientValue(String name) {
        return transientValues.get(name);
    }

    @Override
    public void putTransactionTransientValue(String name, Object value) {
        transientValues.put(name, value);
    }

    @Override
    public Object getSessionValue(String name) {
        return sessionValues.get(name);
    }

    @Override
    public void putSessionValue(String name, Object value) {
        sessionValues.put(name, value);
    }

    @Override
    public void removeSessionValue(String name) {
        sessionValues.remove(name);
    }

    // ---- application modules and beans ----

    /** Every bean of a page works on the page's root application module; the beans of a list of values region on its own AM. */
    @Override
    public OAApplicationModule getApplicationModule(OAWebBean webBean) {
        // This stub ignores the bean argument; the framework returns the application module bound
        // to the bean's region, which can be a nested one.
        return lovAM != null ? lovAM : getRootApplicationModule();
    }

    /** The root application module of the current page, created on first use on the session's connection. */
    @Override
    public OAApplicationModule getRootApplicationModule() {
        if (rootAM == null) {
            Properties definition = new Properties();
            definition.put("APPS_CONTEXT", appsContext);
            rootAM = OAApplicationModuleFactory.createRootOAApplicationModule(definition, page.applicationModule());
            rootAMName = page.applicationModule();
        }
        return rootAM;
    }

    /** Drops the root application module, rolling back its transaction; the next use creates a new one. */
    @Override
    public void releaseRootApplicationModule() {
        if (rootAM != null) {
            rootAM.getTransaction().rollback();
        }
        rootAM = null;
        rootAMName = null;
        transientValues.clear();
    }

    @Override
    public OAWebBean getRootWebBean() {
        return (OAWebBean) root;
    }

    @Override
    public OAPageLayoutBean getPageLayoutBean() {
        OAWebBean[] found = new OAWebBean[1];
        visitRendered(root, b -> {
            if (found[0] == null && b instanceof OAPageLayoutBean) {
                found[0] = (OAWebBean) b;
            }
        });
        return (OAPageLayoutBean) found[0];
    }

    @Override
    public String getRootRegionCode() {
        return root.getID();
    }

    /** The position of the child with that id among the parent's indexed children, or -1. */
    @Override
    public int findChildIndex(OAWebBean parent, String childId) {
        List<OAWebBean> children = ((BaseBean) parent).children();
        for (int i = 0; i < children.size(); i++) {
            if (childId.equals(children.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    /** The page host renders no markup: its rendering context carries nothing (OAUrl.createURL needs one). */
    @Override
    public RenderingContext getRenderingContext() {
        return new RenderingContext() { };
    }

    // ---- session context ----

    @Override
    public String getProfile(String name) {
        return appsContext.getProfileStore().getProfile(name);
    }

    /** The NLS services of the root application module's transaction. */
    @Override
    public OANLSServices getOANLSServices() {
        return transaction().getOANLSServices();
    }

    @Override
    public String getCurrentLanguage() {
        return transaction().getCurrentLanguage();
    }

    @Override
    public Date getCurrentDBDate() {
        return transaction().getCurrentDBDate().getValue();
    }

    @Override
    public String getApplicationJSP() {
        return "OA.jsp";
    }

    @Override
    public String getCurrentUrl() {
        return pageUrl();
    }

    /** The page's URL with the parameters a controller put in this request (so that they reach the page after the redirect). */
    @Override
    public String getCurrentUrlForRedirect() {
        return withParameters(pageUrl(), putParameters);
    }

    // ---- messages and logging ----

    /** The message text from the message table with the tokens substituted; the message name when there is no text. */
    @Override
    public String getMessage(String appShortName, String messageName, MessageToken[] tokens) {
        Message message = new Message(appShortName, messageName);
        if (tokens != null) {
            for (MessageToken token : tokens) {
                message.setToken(token.getName(), token.getValue(), false);
            }
        }
        String text = message.getMessageText(appsContext.getResourceStore());
        return text != null ? text : messageName;
    }

    @Override
    public void putDialogMessage(OAException message) {
        messages.add(message);
    }

    @Override
    public boolean isLoggingEnabled(int level) {
        return appsContext.getLog().isEnabled(level);
    }

    @Override
    public void writeDiagnostics(String module, String text, int level) {
        appsContext.getLog().write(module, text, level);
    }

    // ---- list of values: the host has no LOV window; the event comes with the request ----

    @Override
    public boolean isLovEvent() {
        String event = getParameter("event");
        return event != null && event.startsWith("lov");
    }

    @Override
    public String getLovInputSourceId() {
        return getParameter("source");
    }

    @Override
    public Dictionary getLovCriteriaItems() {
        return lovCriteria;
    }

    /** The values the last LOV event of that LOV input put into the page, by item; null when it had none. */
    @Override
    public Hashtable getLovResultsFromSession(String lovInputId) {
        return lovInputId == null ? null : lovResults.get(lovInputId);
    }

    // ---- navigation ----

    @Override
    public void forwardImmediately(String url, String functionName, byte menuContextAction,
            String menuName, HashMap parameters, boolean retainAM, String addBreadCrumb) {
        // This stub ignores menuContextAction, menuName and addBreadCrumb, so no menu context or
        // breadcrumb is set, unlike the framework.
        throw new Navigation("forward", url != null ? url : functionUrl(functionName), parameters, retainAM, null);
    }

    @Override
    public void forwardImmediately(String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb) {
        forwardImmediately(null, functionName, menuContextAction, menuName, parameters, retainAM, addBreadCrumb);
    }

    @Override
    public void forwardImmediatelyToCurrentPage(HashMap parameters, boolean retainAM, String addBreadCrumb) {
        forwardImmediately(pageUrl(), null, (byte) 0, null, parameters, retainAM, addBreadCrumb);
    }

    /** Forwards once processFormRequest is done (the project always passes messagingLevel 99: forward whatever the messages). */
    @Override
    public void setForwardURL(String url, String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        // This stub ignores messagingLevel, the menu arguments and addBreadCrumb, whereas the
        // framework skips the forward when messages of at least that severity are pending. An
        // OAException caught by run still drops the forward, since run clears deferred.
        deferred = new Navigation("forward", url != null ? url : functionUrl(functionName), parameters, retainAM, null);
    }

    @Override
    public void setForwardURL(String functionName, byte menuContextAction, String menuName,
            HashMap parameters, boolean retainAM, String addBreadCrumb, byte messagingLevel) {
        setForwardURL(null, functionName, menuContextAction, menuName, parameters, retainAM, addBreadCrumb, messagingLevel);
    }

    @Override
    public void setForwardURLToCurrentPage(HashMap parameters, boolean retainAM, String addBreadCrumb,
            byte messagingLevel) {
        setForwardURL(pageUrl(), null, (byte) 0, null, parameters, retainAM, addBreadCrumb, messagingLevel);
    }

    @Override
    public void setRedirectURL(String url) {
        setRedirectURL(url, true, null);
    }

    @Override
    public void setRedirectURL(String url, boolean retainAM) {
        setRedirectURL(url, retainAM, null);
    }

    @Override
    public void setRedirectURL(String url, boolean retainAM, String addBreadCrumb) {
        deferred = new Navigation("redirect", url, null, retainAM, null);
    }

    @Override
    public void sendRedirect(String url) {
        throw new Navigation("redirect", url, null, true, null);
    }

    @Override
    public void redirectToDialogPage(OADialogPage dialogPage) {
        throw new Navigation("dialog", pageUrl(), null, true, dialogPage);
    }

    @Override
    public void redirectToDialogPage(byte messageType, OAException description, OAException instruction,
            String okButtonUrl, String noButtonUrl) {
        redirectToDialogPage(new OADialogPage(messageType, description, instruction, okButtonUrl, noButtonUrl));
    }
}
