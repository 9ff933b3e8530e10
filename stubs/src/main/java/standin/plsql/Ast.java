// Stand-in for the database's PL/SQL syntax tree: the node types the parser builds and the interpreter runs.
package standin.plsql;

import java.util.List;

final class Ast {

    private Ast() {
    }

    interface Stmt {
    }

    interface Expr {
    }

    interface Decl {
    }

    /** A parsed block with its binds' names in order of first appearance (position = index + 1). */
    record Program(Block block, List<String> bindNames) {
    }

    /** base: S string, N number, B boolean, D date, A any (%TYPE, %ROWTYPE, records). */
    record Type(char base, int length, boolean integer) {
        static final Type ANY = new Type('A', 0, false);
    }

    record VarDecl(String name, Type type, boolean constant, boolean notNull, Expr init, int pos) implements Decl {
    }

    record CursorDecl(String name, SqlText query) implements Decl {
    }

    record ExceptionDecl(String name) implements Decl {
    }

    record Block(List<Decl> decls, List<Stmt> body, List<Handler> handlers) implements Stmt {
    }

    /** names are lower case; "others" matches every error. */
    record Handler(List<String> names, List<Stmt> body) {
    }

    record Assign(Expr target, Expr value, int pos) implements Stmt {
    }

    record CallStmt(Name call) implements Stmt {
    }

    record If(List<Expr> conds, List<List<Stmt>> bodies, List<Stmt> otherwise) implements Stmt {
    }

    /** A cursor FOR loop (cursor or query set) or a numeric FOR loop (lo..hi). */
    record ForLoop(String var, String cursor, SqlText query, Expr lo, Expr hi, boolean reverse, List<Stmt> body, int pos)
            implements Stmt {
    }

    record ExecImmediate(Expr sql, List<Expr> into, List<Using> using, int pos) implements Stmt {
    }

    record Using(boolean in, boolean out, Expr value) {
    }

    /** A SQL statement inside the block; into is non-empty for SELECT ... INTO. */
    record SqlStmt(SqlText text, List<Expr> into, int pos) implements Stmt {
    }

    record Transaction(boolean commit) implements Stmt {
    }

    /** name null re-raises the exception being handled. */
    record Raise(String name, int pos) implements Stmt {
    }

    record Null() implements Stmt {
    }

    /** SQL text with PL/SQL variables and binds as Expr parts (each one becomes a ? parameter). */
    record SqlText(List<Object> parts) {
    }

    record Lit(Object value, String sql) implements Expr {
    }

    record Bind(String name, int position) implements Expr {
    }

    /** A dotted name, with args == null when written without parentheses. */
    record Name(List<String> parts, List<Arg> args, int pos) implements Expr {
    }

    record Arg(String name, Expr value) {
    }

    /** name%attr, e.g. sql%rowcount. */
    record Attr(String name, String attr, int pos) implements Expr {
    }

    record Unary(String op, Expr e) implements Expr {
    }

    record Binary(String op, Expr l, Expr r) implements Expr {
    }

    /** An expression only SQL computes (LIKE, IN, BETWEEN): rendered and run as select ... from dual. */
    record SqlExpr(List<Object> parts) implements Expr {
    }
}
