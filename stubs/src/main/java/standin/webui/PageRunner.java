// Stand-in for the web server and browser of the framework: plays a script of page requests and posts in one session and prints each step.
package standin.webui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OADialogPage;
import standin.webui.PageContextImpl.Navigation;

/**
 * Script lines, one step each ('#' starts a comment line):
 * <pre>
 *   open &lt;page name or OA.jsp?page=... URL&gt; [name=value ...]   request a page (a new root AM unless retainAM=Y)
 *   post [name=value ...] [button]                             post the current page's form
 *   dialog ok|yes|no                                           press a button of the dialog shown
 * </pre>
 * A post sends the current page's URL parameters and field values with the given values over
 * them; a bare name (a button) is sent with an empty value; values may be quoted ("a b").
 * Forwards and redirects to pages of this project are followed; one to a web address (http:) is fetched and its body shown.
 * <p>
 * Command line: {@code java -Ddbcfile=<file> [-Duser=SYSADMIN] [-Dresp=<responsibility key>]
 * standin.webui.PageRunner <script file>}.
 */
public final class PageRunner {

    /** A step the script cannot take (no such page or item, nothing to post, ...). */
    public static final class ScriptError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public ScriptError(String message) {
            super(message);
        }
    }

    private static final String[] MESSAGE_TYPES = {"error", "warning", "information", "confirmation"};

    private final PageContextImpl context;
    private final StringBuilder out = new StringBuilder();
    private OADialogPage dialog;
    private String dialogCaller;
    private boolean dialogFromPost;

    /** A runner for one session on the context's database, as the user the context's session already has. */
    public PageRunner(AppsContext appsContext) {
        context = new PageContextImpl(appsContext);
    }

    /** A runner for one session on the context's database, signed on as the user with the responsibility (a key, or null). */
    public PageRunner(AppsContext appsContext, String user, String responsibilityKey) {
        this(appsContext);
        signOn(appsContext, user, responsibilityKey);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1 || System.getProperty("dbcfile") == null) {
            System.err.println("usage: java -Ddbcfile=<file> [-Duser=SYSADMIN] [-Dresp=SYSTEM_ADMINISTRATOR] standin.webui.PageRunner <script file>");
            System.exit(2);
        }
        AppsContext appsContext = new oracle.apps.fnd.common.WebAppsContext(System.getProperty("dbcfile"));
        PageRunner runner = new PageRunner(appsContext, System.getProperty("user", "SYSADMIN"),
                System.getProperty("resp", "SYSTEM_ADMINISTRATOR"));
        System.out.print(runner.run(Files.readString(Path.of(args[0]))));
    }

    /** Plays the script and returns what it printed (this script's steps only). */
    public String run(String script) {
        out.setLength(0);
        for (String line : script.split("\\R")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            println("> " + line);
            try {
                step(line);
            } catch (ScriptError e) {
                println("script error: " + e.getMessage());
            } catch (RuntimeException e) {
                StackTraceElement at = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
                println("error: " + e + (at == null ? "" : " at " + at));
            }
        }
        return out.toString();
    }

    private void step(String line) {
        List<String> words = words(line);
        String command = words.get(0);
        Map<String, String> values = new LinkedHashMap<>();
        for (String word : words.subList(Math.min(command.equals("open") ? 2 : 1, words.size()), words.size())) {
            int eq = word.indexOf('=');
            values.put(eq < 0 ? word : word.substring(0, eq), eq < 0 ? "" : word.substring(eq + 1));
        }
        context.messages().clear();
        switch (command) {
            case "open": {
                if (words.size() < 2) {
                    throw new ScriptError("open needs a page");
                }
                String target = words.get(1);
                Map<String, String> url = PageContextImpl.urlParameters(target);
                String page = target.contains("?") ? PageContextImpl.pageOf(url) : target;
                if (page == null || !PageDefinition.exists(page)) {
                    throw new ScriptError("no page definition " + page);
                }
                url.putAll(values);
                dialog = null;
                if (!"Y".equals(url.get("retainAM"))) {
                    context.releaseRootApplicationModule();
                }
                show(follow(context.request(page, url, Map.of()), false));
                break;
            }
            case "post":
                if (dialog != null || context.root() == null) {
                    throw new ScriptError("no page to post");
                }
                show(follow(context.post(values), true));
                break;
            case "dialog":
                if (dialog == null || words.size() != 2 || !words.get(1).toLowerCase().matches("ok|yes|no")) {
                    throw new ScriptError(dialog == null ? "no dialog shown" : "dialog ok|no");
                }
                show(press(!words.get(1).equalsIgnoreCase("no")));
                break;
            default:
                throw new ScriptError("unknown step " + command);
        }
    }

    /** Presses the dialog's OK (Yes) or No button: posts to the calling page, or requests the button's URL. */
    private boolean press(boolean ok) {
        OADialogPage d = dialog;
        dialog = null;
        String item = d.button(ok).itemName;
        String url = d.button(ok).url;
        if (d.button(ok).toPost && d.isPostToCallingPage()) {
            Map<String, String> button = Map.of(item == null ? (ok ? "okButton" : "noButton") : item, "");
            if (!dialogFromPost) {
                Map<String, String> request = PageContextImpl.urlParameters(dialogCaller);
                request.putAll(button);
                Navigation nav = context.request(PageContextImpl.pageOf(dialogCaller), request, Map.of());
                if (nav != null) {
                    return follow(nav, false);
                }
            }
            return follow(context.post(button), true);
        }
        if (url == null || url.isEmpty()) {
            println("dialog closed");
            return false;
        }
        return follow(new Navigation("redirect", url, null, "Y".equals(PageContextImpl.urlParameters(url).get("retainAM")), null), false);
    }

    /** Follows forwards and redirects to pages of this project; true when a page (not a dialog) is to be shown. */
    private boolean follow(Navigation nav, boolean fromPost) {
        for (int hops = 0; nav != null; hops++) {
            if (hops == 20) {
                throw new IllegalStateException("more than 20 forwards and redirects");
            }
            if (nav.kind.equals("dialog")) {
                dialog = nav.dialog;
                dialogCaller = nav.url;
                dialogFromPost = fromPost;
                return false;
            }
            Map<String, String> url = PageContextImpl.urlParameters(nav.url);
            url.putAll(nav.parameters);
            String page = PageContextImpl.pageOf(url);
            println(nav.kind + " -> " + (page == null ? nav.url : page + (url.size() > 1 ? " " + shortParameters(url) : "")));
            if (page == null && nav.url.matches("(?i)https?://.*")) {
                fetch(nav.url);
                return false;
            }
            if (page == null || !PageDefinition.exists(page)) {
                println("  (not a page of this project: not followed)");
                return false;
            }
            if (!nav.retainAM) {
                context.releaseRootApplicationModule();
            }
            Map<String, String> retained = Map.of();
            if (nav.kind.equals("forward")) {
                retained = context.parameters();
            } else {
                context.messages().clear();
            }
            nav = context.request(page, url, retained);
            fromPost = false;
        }
        return true;
    }

    /** Shows what a browser would: a web address outside the project (a file server's) is fetched, its body printed (at most 50 lines). */
    private void fetch(String url) {
        try {
            java.net.http.HttpResponse<String> r = java.net.http.HttpClient.newHttpClient().send(
                    java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            println("  HTTP " + r.statusCode() + " " + r.headers().firstValue("Content-Type").orElse(""));
            // A browser would render the whole response; here only its first 50 lines are printed,
            // as plain text.
            r.body().lines().limit(50).forEach(l -> println("  | " + l));
        } catch (java.io.IOException | InterruptedException | IllegalArgumentException e) {
            println("  (cannot fetch: " + e + ")");
        }
    }

    private static String shortParameters(Map<String, String> url) {
        StringBuilder text = new StringBuilder();
        url.forEach((k, v) -> {
            if (!k.equals("page")) {
                text.append(text.length() == 0 ? "" : " ").append(k).append('=').append(v);
            }
        });
        return text.toString();
    }

    /** Prints the dialog shown, or the current page with its item values, then the messages. */
    private void show(boolean page) {
        if (dialog != null) {
            println("dialog (" + type(dialog.getMessageType()) + "): " + context.messageText(dialog.getDescription()));
            if (dialog.getInstruction() != null) {
                println("  " + context.messageText(dialog.getInstruction()));
            }
            println("  buttons: " + button(true) + (isNoButton() ? ", " + button(false) : ""));
        } else if (page) {
            println("page " + context.page().name());
            showBean(context.root());
        }
        for (OAException message : context.messages()) {
            println(type(message.getMessageType()) + ": " + context.messageText(message));
        }
    }

    private boolean isNoButton() {
        OADialogPage.Button no = dialog.button(false);
        return no.label != null || no.itemName != null || (no.url != null && !no.url.isEmpty());
    }

    private String button(boolean ok) {
        String label = dialog.button(ok).label;
        return (label != null ? label : ok ? "OK" : "No") + " (dialog " + (ok ? "ok" : "no") + ")";
    }

    private void showBean(BaseBean bean) {
        if (!bean.isRendered()) {
            return;
        }
        String shown = bean.shown();
        if (shown != null) {
            println("  " + bean.getID() + (bean.readOnly() ? " [read-only]: " : ": ") + shown.replace("\n", "\n    "));
        }
        if (bean.showsChildren()) {
            for (Object child : new ArrayList<>(bean.children())) {
                showBean((BaseBean) child);
            }
        }
    }

    private static String type(byte messageType) {
        return messageType >= 0 && messageType < MESSAGE_TYPES.length ? MESSAGE_TYPES[messageType] : "message";
    }

    private void println(String line) {
        out.append(line).append('\n');
    }

    /** The words of a line; double quotes keep spaces in a word and are dropped. */
    private static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                word = word == null ? new StringBuilder() : word;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) {
                    words.add(word.toString());
                }
                word = null;
            } else {
                word = word == null ? new StringBuilder() : word;
                word.append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    /** Makes the session's database user the given user with the given responsibility (fnd_global.apps_initialize). */
    private static void signOn(AppsContext appsContext, String user, String responsibilityKey) {
        Connection connection = appsContext.getJDBCConnection();
        if (connection == null) {
            throw new IllegalStateException("no database connection: " + appsContext.getErrorStack().getAllMessages());
        }
        int userId = id(connection, "select user_id from fnd_user where user_name = :1", user);
        int respApplId = -1;
        int respId = -1;
        if (responsibilityKey != null) {
            respApplId = id(connection, "select application_id from fnd_responsibility where responsibility_key = :1", responsibilityKey);
            respId = id(connection, "select responsibility_id from fnd_responsibility where responsibility_key = :1", responsibilityKey);
        }
        appsContext.getSessionManager().setUser(userId, respApplId, respId, 0, connection);
    }

    private static int id(Connection connection, String sql, String key) {
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new IllegalArgumentException("not found: " + key);
                }
                return rs.getInt(1);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
