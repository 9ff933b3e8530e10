// Stand-in for the business-components runtime: builds a view object's statement from its query, where clause, order by and :n binds.
package standin.jbo;

import java.util.ArrayList;
import java.util.List;

public final class Sql {

    /** A statement with ? parameters and the values to bind to them in order. */
    public static final class Bound {
        public final String sql;
        public final List<Object> values;

        Bound(String sql, List<Object> values) {
            this.sql = sql;
            this.values = values;
        }
    }

    private Sql() {
    }

    /**
     * The view object's statement. Without entity usages the query is wrapped, so the where clause
     * names the query's columns: SELECT * FROM (query) QRSLT WHERE (where) ORDER BY orderBy. With
     * entity usages the where clause joins the query's own WHERE, so it may name the query's table
     * aliases; an order by replaces the query's own.
     */
    public static String compose(String query, boolean entityBased, String where, String orderBy) {
        boolean hasWhere = where != null && !where.isBlank();
        boolean hasOrder = orderBy != null && !orderBy.isBlank();
        if (!entityBased) {
            String sql = hasWhere || hasOrder ? "SELECT * FROM (" + query + ") QRSLT" : query;
            return sql + (hasWhere ? " WHERE (" + where + ")" : "") + (hasOrder ? " ORDER BY " + orderBy : "");
        }
        int order = topLevel(query, "ORDER BY");
        String head = order < 0 ? query : query.substring(0, order);
        String tail = hasOrder ? " ORDER BY " + orderBy : order < 0 ? "" : " " + query.substring(order);
        if (hasWhere) {
            head = head + (topLevel(head, "WHERE") < 0 ? " WHERE (" : " AND (") + where + ")";
        }
        return head + tail;
    }

    /** Replaces each :n bind (outside quotes) by ? with params[n-1] as its value. */
    public static Bound bind(String sql, List<Object> params) {
        StringBuilder out = new StringBuilder();
        List<Object> values = new ArrayList<>();
        int n = sql.length();
        for (int i = 0; i < n; i++) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"') {
                int end = sql.indexOf(c, i + 1);
                end = end < 0 ? n - 1 : end;
                out.append(sql, i, end + 1);
                i = end;
            } else if (c == ':' && i + 1 < n && Character.isDigit(sql.charAt(i + 1))
                    && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)))) {
                int j = i + 1;
                while (j < n && Character.isDigit(sql.charAt(j))) {
                    j++;
                }
                int index = Integer.parseInt(sql.substring(i + 1, j)) - 1;
                if (index >= params.size()) {
                    throw new IllegalArgumentException("no value for bind :" + (index + 1));
                }
                values.add(Types.toJdbc(params.get(index)));
                out.append('?');
                i = j - 1;
            } else {
                out.append(c);
            }
        }
        return new Bound(out.toString(), values);
    }

    /** The items of a comma-separated list, ignoring commas inside parentheses and quotes. */
    public static List<String> splitTopLevel(String list) {
        List<String> items = new ArrayList<>();
        boolean[] top = topLevelChars(list);
        int start = 0;
        for (int i = 0; i < list.length(); i++) {
            if (top[i] && list.charAt(i) == ',') {
                items.add(list.substring(start, i));
                start = i + 1;
            }
        }
        items.add(list.substring(start));
        return items;
    }

    /** Where the keyword (words separated by single spaces) stands outside parentheses and quotes; the last such place, or -1. */
    static int topLevel(String sql, String keyword) {
        String[] words = keyword.split(" ");
        boolean[] top = topLevelChars(sql);
        int found = -1;
        for (int i = 0; i < sql.length(); i++) {
            if (top[i] && (i == 0 || !isWord(sql.charAt(i - 1)))) {
                int j = i;
                for (String w : words) {
                    while (j < sql.length() && Character.isWhitespace(sql.charAt(j)) && j > i) {
                        j++;
                    }
                    if (!sql.regionMatches(true, j, w, 0, w.length())) {
                        j = -1;
                        break;
                    }
                    j += w.length();
                }
                if (j > 0 && (j == sql.length() || !isWord(sql.charAt(j)))) {
                    found = i;
                }
            }
        }
        return found;
    }

    /** For each character: true where it stands outside quotes and parentheses (quote marks and parentheses themselves false). */
    private static boolean[] topLevelChars(String sql) {
        boolean[] top = new boolean[sql.length()];
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            } else {
                top[i] = !quoted && depth == 0;
            }
        }
        return top;
    }

    private static boolean isWord(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }
}
