// Stand-in for the database's PL/SQL scanner: splits a block into identifiers, literals, binds and symbols.
package standin.plsql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Lexer {

    /** kind: I identifier (lower case), Q quoted identifier, N number, S string, B bind (:name, lower case), ? placeholder, O symbol, E end. */
    record Tok(char kind, String text, int pos, int end) {
        boolean is(String s) {
            return (kind == 'I' || kind == 'O') && text.equalsIgnoreCase(s);
        }
    }

    private static final String[] SYMBOLS = {":=", "=>", "..", "||", "<=", ">=", "<>", "!=", "^=", "~=", "**", "<<", ">>"};

    static List<Tok> scan(String src) throws SQLException {
        List<Tok> out = new ArrayList<>();
        int i = 0, n = src.length();
        while (i < n) {
            char c = src.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (src.startsWith("--", i)) {
                int j = src.indexOf('\n', i);
                i = j < 0 ? n : j + 1;
            } else if (src.startsWith("/*", i)) {
                int j = src.indexOf("*/", i + 2);
                if (j < 0) throw Plsql.syntax(src, i, "unterminated comment");
                i = j + 2;
            } else if (Character.isLetter(c)) {
                int j = i + 1;
                while (j < n && isIdentPart(src.charAt(j))) j++;
                out.add(new Tok('I', src.substring(i, j).toLowerCase(Locale.ROOT), i, j));
                i = j;
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(src.charAt(i + 1)))) {
                int j = i;
                while (j < n && Character.isDigit(src.charAt(j))) j++;
                if (j + 1 < n && src.charAt(j) == '.' && src.charAt(j + 1) != '.') {
                    j++;
                    while (j < n && Character.isDigit(src.charAt(j))) j++;
                }
                if (j < n && (src.charAt(j) == 'e' || src.charAt(j) == 'E')) {
                    int k = j + 1;
                    if (k < n && (src.charAt(k) == '+' || src.charAt(k) == '-')) k++;
                    if (k < n && Character.isDigit(src.charAt(k))) {
                        j = k;
                        while (j < n && Character.isDigit(src.charAt(j))) j++;
                    }
                }
                out.add(new Tok('N', src.substring(i, j), i, j));
                i = j;
            } else if (c == '\'') {
                StringBuilder sb = new StringBuilder();
                int j = i + 1;
                while (true) {
                    if (j >= n) throw Plsql.syntax(src, i, "unterminated string literal");
                    char d = src.charAt(j++);
                    if (d == '\'') {
                        if (j < n && src.charAt(j) == '\'') {
                            sb.append('\'');
                            j++;
                        } else {
                            break;
                        }
                    } else {
                        sb.append(d);
                    }
                }
                out.add(new Tok('S', sb.toString(), i, j));
                i = j;
            } else if (c == '"') {
                int j = src.indexOf('"', i + 1);
                if (j < 0) throw Plsql.syntax(src, i, "unterminated quoted identifier");
                out.add(new Tok('Q', src.substring(i + 1, j), i, j + 1));
                i = j + 1;
            } else if (c == ':' && i + 1 < n && (Character.isLetterOrDigit(src.charAt(i + 1)) || src.charAt(i + 1) == '_')) {
                int j = i + 1;
                while (j < n && isIdentPart(src.charAt(j))) j++;
                out.add(new Tok('B', src.substring(i + 1, j).toLowerCase(Locale.ROOT), i, j));
                i = j;
            } else if (c == '?') {
                out.add(new Tok('?', "?", i, i + 1));
                i++;
            } else {
                String sym = String.valueOf(c);
                for (String s : SYMBOLS) {
                    if (src.startsWith(s, i)) {
                        sym = s;
                        break;
                    }
                }
                out.add(new Tok('O', sym, i, i + sym.length()));
                i += sym.length();
            }
        }
        out.add(new Tok('E', "end of text", n, n));
        return out;
    }

    private static boolean isIdentPart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }
}
