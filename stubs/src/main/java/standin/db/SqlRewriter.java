// Stand-in for the vendor database's SQL dialect: rewrites Oracle-only SQL forms into H2 SQL with ? parameters.
package standin.db;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns one Oracle SQL statement into H2 SQL: {@code :1}/{@code :name} binds become {@code ?} (each
 * occurrence its own bind), the {@code (+)} outer join becomes LEFT JOINs, USERENV/SYS_CONTEXT and the
 * byte-semantics string functions get H2 forms, a bind added to or taken from SYSDATE is cast to a number,
 * and a call of a stand-in database-side package
 * ({@code fnd_global.user_id}, {@code fnd_profile.value('X')}) becomes a parameter evaluated on the client;
 * ALTER SYSTEM KILL SESSION ends an H2 session.
 */
public final class SqlRewriter {

    /** A bind the caller sets: {@code pos} is its place among the statement's binds (1-based). */
    public record UserBind(int pos, String name) {
    }

    /** A call of a database-side package; each arg is a literal value or a {@link UserBind}. */
    public record PackageCall(String pkg, String routine, List<Object> args) {
    }

    /** A value computed from the session when the statement runs. */
    public record SessionValue(String what) {
    }

    /** The H2 SQL, the source of each of its ? parameters in order, and the names of the caller's binds. */
    public record Result(List<Tok> toks, List<Object> params, List<String> bindNames) {
        public String sql() {
            StringBuilder sb = new StringBuilder();
            toks.forEach(t -> sb.append(t.text));
            return sb.toString();
        }
    }

    /** kind: W word, S string, Q quoted identifier, N number, B bind, O (+), C comment, _ space, P other. */
    record Tok(char kind, String text, Object param) {
        Tok(char kind, String text) {
            this(kind, text, null);
        }

        boolean is(String s) {
            return (kind == 'W' || kind == 'P') && text.equalsIgnoreCase(s);
        }

        boolean blank() {
            return kind == '_' || kind == 'C';
        }
    }

    private static final Map<String, Boolean> PACKAGES = new ConcurrentHashMap<>();
    private static final Set<String> CLAUSE_END = Set.of("GROUP", "ORDER", "HAVING", "CONNECT", "START", "FOR",
            "UNION", "MINUS", "INTERSECT", "EXCEPT", "FETCH", "OFFSET");

    private SqlRewriter() {
    }

    /** True for a text prepareCall hands to the PL/SQL interpreter: BEGIN/DECLARE blocks and {call} escapes. */
    public static boolean isPlsql(String sql) throws SQLException {
        for (Tok t : scan(sql)) {
            if (!t.blank()) {
                return t.is("BEGIN") || t.is("DECLARE") || t.is("{");
            }
        }
        return false;
    }

    public static Result rewrite(String sql) throws SQLException {
        List<Tok> in = scan(sql);
        Result kill = killSession(in, sql);
        if (kill != null) return kill;
        Set<String> bareWords = new HashSet<>();
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i).kind == 'W' && !next(in, i).is(".")) {
                bareWords.add(in.get(i).text.toUpperCase(Locale.ROOT));
            }
        }
        List<Tok> out = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            Tok t = in.get(i);
            if (t.kind == 'B' && sysdateArithmetic(in, i)) { // SYSDATE - :n days: H2 needs the bind's type
                out.add(new Tok('P', "CAST("));
                out.add(bindTok(t, names));
                out.add(new Tok('P', " AS NUMBER)"));
            } else if (t.kind == 'B') {
                out.add(bindTok(t, names));
            } else if (t.kind == 'W' && after(in, i).is("(")
                    && (t.is("USERENV") || t.is("SYS_CONTEXT"))) {
                int open = indexAfter(in, i), close = closing(in, open);
                List<Object> vals = new ArrayList<>();
                for (List<Tok> a : args(in, open, close)) {
                    vals.add(literal(a, names, sql));
                }
                boolean ok = vals.size() == (t.is("USERENV") ? 1 : 2) && vals.stream().allMatch(v -> v instanceof String)
                        && (vals.size() == 1 || "USERENV".equalsIgnoreCase((String) vals.get(0)));
                // Only USERENV('x') and SYS_CONTEXT('USERENV', 'x') with literal names get through
                // here. Oracle's SYS_CONTEXT also accepts other namespaces and expression
                // arguments.
                if (!ok) {
                    throw new SQLException("ORA-02003: invalid USERENV parameter (stand-in knows USERENV('x') and"
                            + " SYS_CONTEXT('USERENV', 'x') with literal names): " + sql);
                }
                out.add(userenv((String) vals.get(vals.size() - 1)));
                i = close;
            } else if (t.kind == 'W' && after(in, i).is("(") && (t.is("SUBSTRB") || t.is("INSTRB"))) {
                // H2's SUBSTR and INSTR count characters, while Oracle's SUBSTRB and INSTRB count
                // bytes. Results therefore differ for multibyte text.
                out.add(new Tok('W', t.text.substring(0, t.text.length() - 1)));
            } else if (t.is("INTERVAL") && after(in, i).kind != 'S') { // a column named INTERVAL, not a literal
                out.add(new Tok('Q', "\"INTERVAL\""));
            } else if (t.kind == 'W' && after(in, i).is("(") && t.is("LENGTHB")) {
                out.add(new Tok('W', "OCTET_LENGTH"));
            } else if (t.kind == 'W' && next(in, i).is(".") && !prev(in, i).is(".")
                    && !bareWords.contains(t.text.toUpperCase(Locale.ROOT)) && isPackage(t.text)
                    && i + 2 < in.size() && in.get(i + 2).kind == 'W' && !next(in, i + 2).is(".")) {
                String routine = in.get(i + 2).text.toLowerCase(Locale.ROOT);
                List<Object> vals = new ArrayList<>();
                int end = i + 2;
                if (after(in, end).is("(")) {
                    int open = indexAfter(in, end);
                    end = closing(in, open);
                    if (!clientSide(args(in, open, end))) { // column arguments: the database runs it (an H2 alias in a schema of the package's name)
                        out.add(t);
                        continue;
                    }
                    for (List<Tok> a : args(in, open, end)) {
                        vals.add(literal(a, names, sql));
                    }
                }
                // The call runs once on the client before each execution and feeds a single value
                // to every row. Oracle runs the function inside the statement, where it may be
                // called once per row.
                out.add(new Tok('B', "?", new PackageCall(t.text.toLowerCase(Locale.ROOT), routine, vals)));
                i = end;
            } else {
                out.add(t);
            }
        }
        while (out.stream().anyMatch(t -> t.kind == 'O')) {
            out = outerJoin(out, sql);
        }
        List<Object> params = new ArrayList<>();
        out.stream().filter(t -> t.param != null).forEach(t -> params.add(t.param));
        return new Result(out, params, names);
    }

    // ---- scanning

    static List<Tok> scan(String s) throws SQLException {
        List<Tok> out = new ArrayList<>();
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            int j = i + 1;
            char kind = 'P';
            if (Character.isWhitespace(c)) {
                while (j < n && Character.isWhitespace(s.charAt(j))) j++;
                kind = '_';
            } else if (s.startsWith("--", i)) {
                j = s.indexOf('\n', i);
                j = j < 0 ? n : j;
                kind = 'C';
            } else if (s.startsWith("/*", i)) {
                j = s.indexOf("*/", i + 2);
                if (j < 0) throw new SQLException("ORA-01742: comment not terminated properly");
                j += 2;
                kind = 'C';
            } else if (c == '\'' || c == '"') {
                while (true) {
                    if (j >= n) throw new SQLException("ORA-01756: quoted string not properly terminated");
                    if (s.charAt(j++) != c) continue;
                    if (j < n && s.charAt(j) == c) j++;
                    else break;
                }
                kind = c == '\'' ? 'S' : 'Q';
            } else if (Character.isLetter(c) || c == '_') {
                while (j < n && isWordPart(s.charAt(j))) j++;
                kind = 'W';
            } else if (Character.isDigit(c)) {
                while (j < n && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.')) j++;
                kind = 'N';
            } else if (c == ':' && j < n && isWordPart(s.charAt(j))) {
                while (j < n && isWordPart(s.charAt(j))) j++;
                kind = 'B';
            } else if (c == '?') {
                kind = 'B';
            } else if (s.startsWith("(+)", i)) {
                j = i + 3;
                kind = 'O';
            }
            out.add(new Tok(kind, s.substring(i, j)));
            i = j;
        }
        return out;
    }

    private static boolean isWordPart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }

    private static Tok bindTok(Tok t, List<String> names) {
        String name = t.text.equals("?") ? String.valueOf(names.size() + 1) : t.text.substring(1).toLowerCase(Locale.ROOT);
        names.add(name);
        return new Tok('B', "?", new UserBind(names.size(), name));
    }

    /** True when the token at i follows "SYSDATE -" or "SYSDATE +". */
    private static boolean sysdateArithmetic(List<Tok> toks, int i) {
        int j = i - 1;
        while (j >= 0 && toks.get(j).blank()) j--;
        if (j < 0 || !(toks.get(j).is("-") || toks.get(j).is("+"))) return false;
        j--;
        while (j >= 0 && toks.get(j).blank()) j--;
        return j >= 0 && toks.get(j).is("SYSDATE");
    }

    /** The next non-blank token after index i; a blank token when none. */
    private static Tok after(List<Tok> toks, int i) {
        int j = indexAfter(toks, i);
        return j < toks.size() ? toks.get(j) : new Tok('_', "");
    }

    private static int indexAfter(List<Tok> toks, int i) {
        int j = i + 1;
        while (j < toks.size() && toks.get(j).blank()) j++;
        return j;
    }

    private static Tok next(List<Tok> toks, int i) {
        return i + 1 < toks.size() ? toks.get(i + 1) : new Tok('_', "");
    }

    private static Tok prev(List<Tok> toks, int i) {
        return i > 0 ? toks.get(i - 1) : new Tok('_', "");
    }

    /** Index of the ")" matching the "(" at index open. */
    private static int closing(List<Tok> toks, int open) throws SQLException {
        int depth = 0;
        for (int j = open; j < toks.size(); j++) {
            if (toks.get(j).is("(")) depth++;
            if (toks.get(j).is(")") && --depth == 0) return j;
        }
        throw new SQLException("ORA-00907: missing right parenthesis");
    }

    /** The comma-separated arguments between the parentheses at open and close. */
    private static List<List<Tok>> args(List<Tok> toks, int open, int close) {
        List<List<Tok>> out = new ArrayList<>();
        List<Tok> cur = new ArrayList<>();
        int depth = 0;
        for (int j = open + 1; j < close; j++) {
            Tok t = toks.get(j);
            depth += t.is("(") ? 1 : t.is(")") ? -1 : 0;
            if (depth == 0 && t.is(",")) {
                out.add(cur);
                cur = new ArrayList<>();
            } else if (!t.blank()) {
                cur.add(t);
            }
        }
        if (!cur.isEmpty() || !out.isEmpty()) out.add(cur);
        return out;
    }

    /** True when every argument is a literal or a bind, so that the call can be evaluated on the client. */
    private static boolean clientSide(List<List<Tok>> args) {
        for (List<Tok> a : args) {
            boolean one = a.size() == 1 && (a.get(0).kind == 'S' || a.get(0).kind == 'N' || a.get(0).kind == 'B' || a.get(0).is("NULL"));
            if (!one && !(a.size() == 2 && a.get(0).is("-") && a.get(1).kind == 'N')) {
                return false;
            }
        }
        return true;
    }

    /** A literal (string, number, NULL) as its value, or a bind as a {@link UserBind}. */
    private static Object literal(List<Tok> a, List<String> names, String sql) throws SQLException {
        if (a.size() == 1 && a.get(0).kind == 'S') {
            String s = a.get(0).text;
            return s.substring(1, s.length() - 1).replace("''", "'");
        }
        if (a.size() == 1 && a.get(0).kind == 'N') return new BigDecimal(a.get(0).text);
        if (a.size() == 2 && a.get(0).is("-") && a.get(1).kind == 'N') return new BigDecimal(a.get(1).text).negate();
        if (a.size() == 1 && a.get(0).is("NULL")) return null;
        if (a.size() == 1 && a.get(0).kind == 'B') return bindTok(a.get(0), names).param;
        throw new SQLException("ORA-00904: stand-in evaluates package and USERENV calls in SQL only with literal or bind"
                + " arguments: " + sql);
    }

    private static Tok userenv(String what) throws SQLException {
        switch (what.toUpperCase(Locale.ROOT)) {
            case "SESSIONID":
                return new Tok('W', "SESSION_ID()");
            case "LANG":
                return new Tok('W', "(SELECT language_code FROM fnd_languages WHERE nls_language = ?)",
                        new SessionValue("LANGUAGE"));
            case "LANGUAGE":
                return new Tok('B', "?", new SessionValue("NLS"));
            case "SESSION_USER": case "CURRENT_USER": case "CURRENT_SCHEMA":
                return new Tok('B', "?", new SessionValue("USER"));
            // Other names throw here, though Oracle's USERENV also accepts names such as
            // 'TERMINAL' and 'INSTANCE'.
            default:
                throw new SQLException("ORA-02003: invalid USERENV parameter " + what);
        }
    }

    /** True when a stand-in class exists for the database-side package (fnd_global -> standin.plsql.FndGlobal). */
    static boolean isPackage(String name) {
        return PACKAGES.computeIfAbsent(name.toLowerCase(Locale.ROOT), n -> {
            try {
                Class.forName("standin.plsql." + camel(n), false, SqlRewriter.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        });
    }

    public static String camel(String snake) {
        StringBuilder sb = new StringBuilder();
        for (String part : snake.toLowerCase(Locale.ROOT).split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }

    // ---- ALTER SYSTEM KILL SESSION

    /**
     * ALTER SYSTEM KILL SESSION 'sid,serial#[,@inst]' [IMMEDIATE] ends that session of GV$SESSION (an H2 session;
     * the caller's own is left alone) through H2's ABORT_SESSION; null for any other statement.
     */
    private static Result killSession(List<Tok> in, String sql) throws SQLException {
        List<Tok> w = in.stream().filter(t -> !t.blank()).limit(7).toList();
        if (w.size() < 4 || !w.get(0).is("ALTER") || !w.get(1).is("SYSTEM") || !w.get(2).is("KILL") || !w.get(3).is("SESSION")) {
            return null;
        }
        String[] id = w.size() > 4 && w.get(4).kind == 'S' ? w.get(4).text.replace("'", "").split(",") : new String[0];
        if (id.length < 2 || !id[0].trim().matches("\\d+") || !id[1].trim().matches("\\d+")
                || w.size() > 6 || (w.size() == 6 && !w.get(5).is("IMMEDIATE"))) {
            throw new SQLException("ORA-00026: missing or invalid session ID: " + sql);
        }
        // Oracle raises ORA-00027 when the caller names its own session and ORA-00030 when no
        // session matches. Here both cases select no row and succeed. The @inst part is ignored.
        return new Result(List.of(new Tok('W', "SELECT ABORT_SESSION(SID) FROM GV$SESSION WHERE SID = " + id[0].trim()
                + " AND SERIAL# = " + id[1].trim() + " AND SID <> SESSION_ID()")), List.of(), List.of());
    }

    // ---- the (+) outer join

    /** Rewrites the query block holding the first (+) into ANSI joins: FROM a CROSS JOIN b LEFT JOIN c ON (...). */
    private static List<Tok> outerJoin(List<Tok> toks, String sql) throws SQLException {
        int m = 0;
        while (toks.get(m).kind != 'O') m++;
        // the block: from the "(" enclosing the marker (or the start) to its ")" (or the end), cut at set operators
        int start = 0, end = toks.size(), depth = 0;
        for (int j = m - 1; j >= 0; j--) {
            depth += toks.get(j).is(")") ? 1 : toks.get(j).is("(") ? -1 : 0;
            if (depth < 0) { start = j + 1; break; }
            if (depth == 0 && isSetOp(toks.get(j))) { start = j + 1; break; }
        }
        depth = 0;
        for (int j = m + 1; j < toks.size(); j++) {
            depth += toks.get(j).is("(") ? 1 : toks.get(j).is(")") ? -1 : 0;
            if (depth < 0 || (depth == 0 && isSetOp(toks.get(j)))) { end = j; break; }
        }
        int from = -1, where = -1, stop = end;
        depth = 0;
        for (int j = start; j < end; j++) {
            Tok t = toks.get(j);
            depth += t.is("(") ? 1 : t.is(")") ? -1 : 0;
            if (depth != 0 || t.kind != 'W' || prev(toks, j).is(".")) continue;
            String w = t.text.toUpperCase(Locale.ROOT);
            if (w.equals("FROM") && from < 0) from = j;
            else if (w.equals("WHERE") && from >= 0 && where < 0) where = j;
            else if (where >= 0 && CLAUSE_END.contains(w)) { stop = j; break; }
        }
        if (from < 0 || where < 0 || m < where || m >= stop) {
            throw new SQLException("ORA-01416: stand-in rewrites (+) only in the WHERE clause of a SELECT: " + sql);
        }
        // FROM items with their aliases
        List<List<Tok>> items = split(toks.subList(from + 1, where), false, sql);
        Map<String, Integer> alias = new LinkedHashMap<>();
        for (int k = 0; k < items.size(); k++) {
            List<Tok> item = trim(items.get(k));
            for (Tok t : item) {
                if (t.is("JOIN")) throw new SQLException("ORA-25156: old style outer join (+) cannot be used with ANSI joins");
            }
            String a = item.get(item.size() - 1).text;
            alias.put(a.substring(a.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT), k);
        }
        // WHERE conditions: each (+) condition goes to the ON clause of the table it marks
        List<List<Tok>> conds = split(toks.subList(where + 1, stop), true, sql);
        Map<Integer, List<List<Tok>>> on = new LinkedHashMap<>();
        List<List<Tok>> rest = new ArrayList<>();
        for (List<Tok> c : conds) {
            Integer target = null;
            List<Tok> clean = new ArrayList<>();
            for (int j = 0; j < c.size(); j++) {
                if (c.get(j).kind != 'O') { clean.add(c.get(j)); continue; }
                int q = j - 1;
                while (q >= 0 && c.get(q).blank()) q--;
                Integer k = q >= 2 && c.get(q - 1).is(".") ? alias.get(c.get(q - 2).text.toUpperCase(Locale.ROOT)) : null;
                if (k == null || (target != null && !target.equals(k))) {
                    // Oracle also accepts (+) after an unqualified column name. This stub needs
                    // alias.column.
                    throw new SQLException("ORA-01468: stand-in needs alias.column before each (+) of one table: " + sql);
                }
                target = k;
            }
            if (target == null) rest.add(c);
            else on.computeIfAbsent(target, x -> new ArrayList<>()).add(trim(clean));
        }
        // order: the inner tables, then each outer table after the outer tables its ON clause names
        List<Integer> order = new ArrayList<>();
        for (int k = 0; k < items.size(); k++) {
            if (!on.containsKey(k)) order.add(k);
        }
        Map<Integer, Set<Integer>> needs = new HashMap<>();
        for (Map.Entry<Integer, List<List<Tok>>> e : on.entrySet()) {
            Set<Integer> n = new HashSet<>();
            for (List<Tok> c : e.getValue()) {
                for (int j = 0; j + 1 < c.size(); j++) {
                    Integer k = c.get(j).kind == 'W' && c.get(j + 1).is(".")
                            ? alias.get(c.get(j).text.toUpperCase(Locale.ROOT)) : null;
                    if (k != null && !k.equals(e.getKey()) && on.containsKey(k)) n.add(k);
                }
            }
            needs.put(e.getKey(), n);
        }
        while (order.size() < items.size()) {
            Integer ready = needs.keySet().stream().filter(k -> !order.contains(k) && order.containsAll(needs.get(k)))
                    .findFirst().orElseThrow(() -> new SQLException("ORA-01416: two tables cannot be outer-joined to each other: " + sql));
            order.add(ready);
        }
        // the new FROM ... WHERE ...
        List<Tok> out = new ArrayList<>(toks.subList(0, from + 1));
        for (int k : order) {
            if (on.containsKey(k)) {
                out.add(new Tok('_', " LEFT JOIN "));
                out.addAll(trim(items.get(k)));
                out.add(new Tok('_', " ON "));
                join(out, on.get(k));
            } else {
                out.add(new Tok('_', k == order.get(0) ? " " : " CROSS JOIN "));
                out.addAll(trim(items.get(k)));
            }
        }
        if (!rest.isEmpty()) {
            out.add(new Tok('_', " WHERE "));
            join(out, rest);
        }
        out.add(new Tok('_', " "));
        out.addAll(toks.subList(stop, toks.size()));
        return out;
    }

    private static boolean isSetOp(Tok t) {
        return t.is("UNION") || t.is("MINUS") || t.is("INTERSECT") || t.is("EXCEPT");
    }

    /** Splits at top-level commas (FROM list) or top-level ANDs (WHERE clause; AND of BETWEEN kept). */
    private static List<List<Tok>> split(List<Tok> toks, boolean and, String sql) throws SQLException {
        List<List<Tok>> out = new ArrayList<>();
        List<Tok> cur = new ArrayList<>();
        int depth = 0;
        boolean between = false;
        for (Tok t : toks) {
            depth += t.is("(") ? 1 : t.is(")") ? -1 : 0;
            if (depth == 0 && and && t.is("OR")) {
                throw new SQLException("ORA-01719: stand-in rewrites (+) only in a WHERE clause of AND-ed conditions: " + sql);
            }
            if (depth == 0 && and && t.is("BETWEEN")) between = true;
            if (depth == 0 && (and ? t.is("AND") && !between : t.is(","))) {
                out.add(cur);
                cur = new ArrayList<>();
                continue;
            }
            if (depth == 0 && t.is("AND")) between = false;
            cur.add(t);
        }
        out.add(cur);
        return out;
    }

    private static List<Tok> trim(List<Tok> toks) {
        int a = 0, b = toks.size();
        while (a < b && toks.get(a).blank()) a++;
        while (b > a && toks.get(b - 1).blank()) b--;
        return toks.subList(a, b);
    }

    private static void join(List<Tok> out, List<List<Tok>> conds) {
        for (int k = 0; k < conds.size(); k++) {
            if (k > 0) out.add(new Tok('_', " AND "));
            out.addAll(trim(conds.get(k)));
        }
    }
}
