// Stand-in for the vendor's function and data security: grants are read from the database.
package oracle.apps.fnd.functionSecurity;

public class FunctionSecurity {

    public Function getFunction(String functionName) {
        throw new UnsupportedOperationException("stand-in: FunctionSecurity.getFunction");
    }

    public DataContext getDataContext(String dataSource, String objectName, String pk1, String pk2, String pk3,
            String pk4, String pk5) {
        throw new UnsupportedOperationException("stand-in: FunctionSecurity.getDataContext");
    }

    /** The SQL predicate granting the function on the data context's object, "(1=2)" when nothing is granted. */
    public String getSecurityPredicate(Function function, DataContext dataContext, String grantInstanceType,
            String userName, String statementType) {
        throw new UnsupportedOperationException("stand-in: FunctionSecurity.getSecurityPredicate");
    }
}
