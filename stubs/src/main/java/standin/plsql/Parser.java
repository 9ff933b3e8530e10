// Stand-in for the database's PL/SQL compiler front end: a recursive-descent parser from tokens to the syntax tree.
package standin.plsql;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.plsql.Ast.*;
import standin.plsql.Lexer.Tok;

final class Parser {

    private final String src;
    private final List<Tok> toks;
    private int i;
    private final Map<String, Integer> binds = new LinkedHashMap<>();
    private final Deque<Set<String>> declared = new ArrayDeque<>();

    private Parser(String src) throws SQLException {
        this.src = src;
        this.toks = Lexer.scan(src);
    }

    /** A block (BEGIN/DECLARE ...) or a JDBC call escape ({call p(..)} / {? = call f(..)}). */
    static Program parse(String src) throws SQLException {
        Parser p = new Parser(src);
        Block b = p.peek().is("{") ? p.callEscape() : p.block();
        while (p.accept(";") || p.accept("/")) {
            // trailing terminators
        }
        p.expectEnd();
        return new Program(b, List.copyOf(p.binds.keySet()));
    }

    // ---- tokens

    private Tok peek() {
        return toks.get(i);
    }

    private Tok peek(int ahead) {
        return toks.get(Math.min(i + ahead, toks.size() - 1));
    }

    private Tok next() {
        return toks.get(i < toks.size() - 1 ? i++ : i);
    }

    private boolean accept(String s) {
        if (peek().is(s)) {
            i++;
            return true;
        }
        return false;
    }

    private Tok expect(String s) throws SQLException {
        if (!peek().is(s)) throw error("\"" + s + "\"");
        return next();
    }

    private void expectEnd() throws SQLException {
        if (peek().kind() != 'E') throw error("end of text");
    }

    private String ident() throws SQLException {
        Tok t = peek();
        if (t.kind() != 'I' && t.kind() != 'Q') throw error("an identifier");
        i++;
        // Quoted identifiers are folded to lower case like plain ones, so "Foo" and FOO name the
        // same thing here, whereas Oracle keeps a quoted name's exact case and matches it exactly.
        return t.text().toLowerCase(java.util.Locale.ROOT);
    }

    private SQLException error(String expected) {
        Tok t = peek();
        String found = t.kind() == 'E' ? "end of text" : src.substring(t.pos(), t.end());
        return Plsql.syntax(src, t.pos(), "Encountered \"" + found + "\" when expecting " + expected);
    }

    private SQLException unsupported(String what) {
        return Plsql.syntax(src, peek().pos(), "the stand-in PL/SQL interpreter does not support " + what);
    }

    private boolean isDeclared(String name) {
        for (Set<String> s : declared) {
            if (s.contains(name)) return true;
        }
        return false;
    }

    private Bind bind(Tok t) {
        String name = t.kind() == '?' ? "?" + (binds.size() + 1) : t.text();
        binds.putIfAbsent(name, binds.size() + 1);
        return new Bind(name, binds.get(name));
    }

    // ---- blocks and declarations

    private Block callEscape() throws SQLException {
        expect("{");
        Expr target = null;
        if (peek().kind() == '?' || peek().kind() == 'B') {
            target = bind(next());
            expect("=");
        }
        int pos = expect("call").pos();
        Expr call = primary();
        if (!(call instanceof Name n)) throw error("a procedure name");
        expect("}");
        Stmt s = target == null ? new CallStmt(n) : new Assign(target, n, pos);
        return new Block(List.of(), List.of(s), List.of());
    }

    private Block block() throws SQLException {
        List<Decl> decls = new ArrayList<>();
        declared.push(new HashSet<>());
        try {
            if (accept("declare")) {
                while (!peek().is("begin")) decls.add(declaration());
            }
            expect("begin");
            List<Stmt> body = statements("exception", "end");
            List<Handler> handlers = new ArrayList<>();
            if (accept("exception")) {
                while (accept("when")) {
                    List<String> names = new ArrayList<>();
                    do {
                        String n = ident();
                        if (accept(".")) n = ident(); // e.g. standard.no_data_found
                        names.add(n);
                    } while (accept("or"));
                    expect("then");
                    handlers.add(new Handler(names, statements("when", "end")));
                }
            }
            expect("end");
            if (peek().kind() == 'I') next(); // end label
            return new Block(decls, body, handlers);
        } finally {
            declared.pop();
        }
    }

    private Decl declaration() throws SQLException {
        if (peek().is("cursor")) {
            next();
            String name = ident();
            if (peek().is("(")) throw unsupported("cursor parameters");
            if (accept("return")) throw unsupported("cursor return types");
            expect("is");
            SqlText q = sqlText(false, null);
            expect(";");
            return new CursorDecl(name, q);
        }
        for (String kw : new String[] {"pragma", "type", "subtype", "procedure", "function"}) {
            if (peek().is(kw)) throw unsupported("declarations of kind " + kw.toUpperCase());
        }
        int pos = peek().pos();
        String name = ident();
        if (accept("exception")) {
            expect(";");
            declared.peek().add(name);
            return new ExceptionDecl(name);
        }
        // Oracle rejects a CONSTANT or NOT NULL declaration that has no initial value when it
        // compiles the block, but nothing here checks that an init expression is present.
        boolean constant = accept("constant");
        Type type = type();
        boolean notNull = false;
        if (accept("not")) {
            expect("null");
            notNull = true;
        }
        Expr init = null;
        if (accept(":=") || accept("default")) init = expr();
        expect(";");
        declared.peek().add(name);
        return new VarDecl(name, type, constant, notNull, init, pos);
    }

    private Type type() throws SQLException {
        Tok first = peek();
        if (first.kind() != 'I') throw error("a type name");
        String base = first.text();
        int length = 0;
        boolean anchored = false;
        int depth = 0;
        while (depth > 0 || !(peek().is(":=") || peek().is("default") || peek().is("not") || peek().is(";"))) {
            Tok t = next();
            if (t.kind() == 'E') throw error("\";\"");
            if (t.is("(")) depth++;
            if (t.is(")")) depth--;
            if (t.is("%")) anchored = true;
            if (t.kind() == 'N' && depth == 1 && length == 0) length = new BigDecimal(t.text()).intValue();
        }
        // Any %TYPE or %ROWTYPE anchor becomes the ANY type without checking that the anchored
        // table, column or variable exists, whereas Oracle reports an undeclared anchor as a
        // compile error.
        if (anchored) return Type.ANY;
        switch (base) {
            case "varchar2": case "varchar": case "char": case "nvarchar2": case "nchar": case "long": case "clob":
            case "string": case "rowid":
                return new Type('S', length, false);
            case "number": case "numeric": case "decimal": case "float": case "real": case "dec":
                return new Type('N', 0, false);
            case "integer": case "int": case "smallint": case "pls_integer": case "binary_integer": case "natural":
            case "positive": case "simple_integer": case "naturaln": case "positiven":
                return new Type('N', 0, true);
            case "boolean":
                return new Type('B', 0, false);
            case "date": case "timestamp":
                return new Type('D', 0, false);
            default:
                throw Plsql.syntax(src, first.pos(), "PLS-00201: identifier '" + base.toUpperCase() + "' must be declared");
        }
    }

    // ---- statements

    private List<Stmt> statements(String... enders) throws SQLException {
        List<Stmt> out = new ArrayList<>();
        while (true) {
            for (String e : enders) {
                if (peek().is(e)) {
                    if (out.isEmpty()) throw error("a statement");
                    return out;
                }
            }
            if (peek().kind() == 'E') throw error("\"end\"");
            out.add(statement());
        }
    }

    private Stmt statement() throws SQLException {
        Tok t = peek();
        int pos = t.pos();
        if (t.is("<<")) {
            next();
            ident();
            expect(">>");
            return statement();
        }
        if (t.is("begin") || t.is("declare")) {
            Block b = block();
            expect(";");
            return b;
        }
        if (t.kind() == 'I') {
            switch (t.text()) {
                case "null":
                    next();
                    expect(";");
                    return new Null();
                case "if":
                    return ifStmt();
                case "for":
                    return forLoop();
                case "commit": case "rollback":
                    next();
                    if (peek().is("to")) throw unsupported("ROLLBACK TO SAVEPOINT");
                    accept("work");
                    expect(";");
                    return new Transaction(t.text().equals("commit"));
                case "raise": {
                    next();
                    String name = null;
                    if (!peek().is(";")) {
                        name = ident();
                        if (accept(".")) name = ident();
                    }
                    expect(";");
                    return new Raise(name, pos);
                }
                case "execute":
                    if (peek(1).is("immediate")) return execImmediate();
                    break;
                case "select": case "with": case "insert": case "update": case "delete": case "merge": case "lock":
                    if (!peek(1).is(":=") && !peek(1).is(".") && !peek(1).is("(")) return sqlStmt();
                    break;
                case "loop": case "while": case "exit": case "goto": case "case": case "open": case "fetch":
                case "close": case "return": case "savepoint": case "forall":
                    throw unsupported(t.text().toUpperCase() + " statements");
                default:
                    break;
            }
        }
        Expr target = primary();
        if (accept(":=")) {
            if (!(target instanceof Bind) && !(target instanceof Name n && n.args() == null)) {
                throw Plsql.syntax(src, pos, "PLS-00363: expression cannot be used as an assignment target");
            }
            Expr value = expr();
            expect(";");
            return new Assign(target, value, pos);
        }
        if (!(target instanceof Name n)) throw error("\":=\"");
        expect(";");
        return new CallStmt(n);
    }

    private Stmt ifStmt() throws SQLException {
        expect("if");
        List<Expr> conds = new ArrayList<>();
        List<List<Stmt>> bodies = new ArrayList<>();
        List<Stmt> otherwise = List.of();
        conds.add(expr());
        expect("then");
        bodies.add(statements("elsif", "else", "end"));
        while (accept("elsif")) {
            conds.add(expr());
            expect("then");
            bodies.add(statements("elsif", "else", "end"));
        }
        if (accept("else")) otherwise = statements("end");
        expect("end");
        expect("if");
        expect(";");
        return new If(conds, bodies, otherwise);
    }

    private Stmt forLoop() throws SQLException {
        int pos = expect("for").pos();
        String var = ident();
        expect("in");
        boolean reverse = accept("reverse");
        String cursor = null;
        SqlText query = null;
        Expr lo = null, hi = null;
        if (!reverse && peek().is("(") && (peek(1).is("select") || peek(1).is("with"))) {
            next();
            query = sqlText(true, null);
            expect(")");
        } else if (!reverse && peek().kind() == 'I' && peek(1).is("loop")) {
            cursor = ident();
        } else {
            lo = expr();
            expect("..");
            hi = expr();
        }
        expect("loop");
        declared.push(Set.of(var));
        List<Stmt> body;
        try {
            body = statements("end");
        } finally {
            declared.pop();
        }
        expect("end");
        expect("loop");
        if (peek().kind() == 'I') next(); // loop label
        expect(";");
        return new ForLoop(var, cursor, query, lo, hi, reverse, body, pos);
    }

    private Stmt execImmediate() throws SQLException {
        int pos = expect("execute").pos();
        expect("immediate");
        Expr sql = expr();
        List<Expr> into = new ArrayList<>();
        List<Using> using = new ArrayList<>();
        if (accept("into")) {
            do {
                into.add(target());
            } while (accept(","));
        }
        if (accept("using")) {
            do {
                boolean in = accept("in");
                boolean out = accept("out");
                if (!in && !out) in = true;
                using.add(new Using(in, out, out ? target() : expr()));
            } while (accept(","));
        }
        expect(";");
        return new ExecImmediate(sql, into, using, pos);
    }

    private Stmt sqlStmt() throws SQLException {
        int pos = peek().pos();
        boolean query = peek().is("select") || peek().is("with");
        List<Expr> into = new ArrayList<>();
        SqlText text = sqlText(false, query ? into : null);
        expect(";");
        if (query && into.isEmpty()) throw Plsql.syntax(src, pos, "PLS-00428: an INTO clause is expected in this SELECT statement");
        return new SqlStmt(text, into, pos);
    }

    private Expr target() throws SQLException {
        Expr e = primary();
        if (e instanceof Bind || (e instanceof Name n && n.args() == null)) return e;
        throw error("a variable");
    }

    /**
     * SQL text up to ";" (or the closing parenthesis when inParens), with binds and declared PL/SQL variables
     * turned into parameters. When into is given, the first top-level INTO's targets go there and leave the text.
     */
    private SqlText sqlText(boolean inParens, List<Expr> into) throws SQLException {
        List<Object> parts = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        int prevEnd = -1;
        Tok prev = null;
        while (true) {
            Tok t = peek();
            if (t.kind() == 'E') throw error(inParens ? "\")\"" : "\";\"");
            if (depth == 0 && !inParens && t.is(";")) break;
            if (t.is(")") && depth == 0 && inParens) break;
            if (t.is("(")) depth++;
            if (t.is(")")) depth--;
            if (prevEnd >= 0) sb.append(src, prevEnd, t.pos());
            if (into != null && into.isEmpty() && depth == 0 && t.is("into")) {
                next();
                do {
                    into.add(target());
                } while (accept(","));
                prevEnd = toks.get(i - 1).end();
                prev = null;
                continue;
            }
            next();
            boolean afterDot = prev != null && prev.is(".");
            if (t.kind() == 'B' || t.kind() == '?') {
                flush(sb, parts);
                parts.add(bind(t));
            } else if (t.kind() == 'I' && !afterDot && isDeclared(t.text()) && !peek().is("(")) {
                flush(sb, parts);
                List<String> name = new ArrayList<>(List.of(t.text()));
                if (peek().is(".") && peek(1).kind() == 'I') {
                    next();
                    name.add(next().text());
                }
                parts.add(new Name(name, null, t.pos()));
            } else {
                sb.append(src, t.pos(), t.end());
            }
            prevEnd = toks.get(i - 1).end();
            prev = t;
        }
        flush(sb, parts);
        return new SqlText(parts);
    }

    private static void flush(StringBuilder sb, List<Object> parts) {
        if (sb.length() > 0) {
            parts.add(sb.toString());
            sb.setLength(0);
        }
    }

    // ---- expressions

    private Expr expr() throws SQLException {
        Expr e = and();
        while (accept("or")) e = new Binary("or", e, and());
        return e;
    }

    private Expr and() throws SQLException {
        Expr e = not();
        while (accept("and")) e = new Binary("and", e, not());
        return e;
    }

    private Expr not() throws SQLException {
        if (accept("not")) return new Unary("not", not());
        return comparison();
    }

    private Expr comparison() throws SQLException {
        Expr e = additive();
        while (true) {
            Tok t = peek();
            if (t.kind() == 'O' && List.of("=", "<>", "!=", "^=", "~=", "<", ">", "<=", ">=").contains(t.text())) {
                next();
                String op = List.of("!=", "^=", "~=").contains(t.text()) ? "<>" : t.text();
                e = new Binary(op, e, additive());
            } else if (t.is("is")) {
                next();
                boolean neg = accept("not");
                expect("null");
                e = new Unary(neg ? "is not null" : "is null", e);
            } else if (t.is("like") || t.is("between") || t.is("in")
                    || (t.is("not") && (peek(1).is("like") || peek(1).is("between") || peek(1).is("in")))) {
                List<Object> parts = new ArrayList<>(List.of(e));
                if (accept("not")) parts.add(" NOT");
                String kw = next().text();
                parts.add(" " + kw.toUpperCase() + " ");
                if (kw.equals("in")) {
                    expect("(");
                    parts.add("(");
                    do {
                        parts.add(expr());
                        if (peek().is(",")) parts.add(", ");
                    } while (accept(","));
                    expect(")");
                    parts.add(")");
                } else {
                    parts.add(additive());
                    if (kw.equals("between")) {
                        expect("and");
                        parts.add(" AND ");
                        parts.add(additive());
                    } else if (accept("escape")) {
                        parts.add(" ESCAPE ");
                        parts.add(additive());
                    }
                }
                e = new SqlExpr(parts);
            } else {
                return e;
            }
        }
    }

    private Expr additive() throws SQLException {
        Expr e = multiplicative();
        while (peek().is("+") || peek().is("-") || peek().is("||")) e = new Binary(next().text(), e, multiplicative());
        return e;
    }

    private Expr multiplicative() throws SQLException {
        Expr e = unary();
        while (peek().is("*") || peek().is("/")) e = new Binary(next().text(), e, unary());
        return e;
    }

    private Expr unary() throws SQLException {
        if (accept("-")) return new Unary("-", unary());
        if (accept("+")) return unary();
        return primary();
    }

    private Expr primary() throws SQLException {
        Tok t = peek();
        switch (t.kind()) {
            case 'N':
                next();
                return new Lit(new BigDecimal(t.text()), t.text());
            case 'S':
                next();
                return new Lit(t.text().isEmpty() ? null : t.text(), src.substring(t.pos(), t.end()));
            case 'B': case '?':
                next();
                return bind(t);
            case 'O':
                if (accept("(")) {
                    Expr e = expr();
                    expect(")");
                    return e;
                }
                throw error("an expression");
            case 'I': case 'Q':
                break;
            default:
                throw error("an expression");
        }
        if (t.kind() == 'I') {
            switch (t.text()) {
                case "true": next(); return new Lit(Boolean.TRUE, "TRUE");
                case "false": next(); return new Lit(Boolean.FALSE, "FALSE");
                case "null": next(); return new Lit(null, "NULL");
                case "case": case "date": case "interval": case "timestamp":
                    if (t.text().equals("case") || peek(1).kind() == 'S') throw unsupported(t.text().toUpperCase() + " expressions");
                    break;
                default:
                    break;
            }
        }
        List<String> parts = new ArrayList<>(List.of(ident()));
        while (accept(".")) parts.add(ident());
        if (parts.size() == 1 && peek().is("%")) {
            next();
            return new Attr(parts.get(0), ident(), t.pos());
        }
        List<Arg> args = null;
        if (accept("(")) {
            args = new ArrayList<>();
            if (!peek().is(")")) {
                boolean named = false;
                do {
                    String name = null;
                    if ((peek().kind() == 'I' || peek().kind() == 'Q') && peek(1).is("=>")) {
                        name = ident();
                        next();
                        named = true;
                    } else if (named) {
                        throw Plsql.syntax(src, peek().pos(), "PLS-00312: a positional parameter association may not follow a named association");
                    }
                    args.add(new Arg(name, expr()));
                } while (accept(","));
            }
            expect(")");
        }
        return new Name(parts, args, t.pos());
    }
}
