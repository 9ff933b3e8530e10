// Stand-in for the framework's transaction: keeps transaction values; the connection and session need the runtime.
package oracle.apps.fnd.framework.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;

public class OADBTransactionImpl implements OADBTransaction {

    private final Map<String, Object> values = new HashMap<>();

    // Transaction values: named values kept for the life of the transaction.

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    @Override
    public Object getValue(String name) {
        return values.get(name);
    }

    public void removeValue(String name) {
        values.remove(name);
    }

    // Members that need the database or the session.

    @Override
    public Connection getJdbcConnection() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getJdbcConnection");
    }

    public AppsContext getAppsContext() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getAppsContext");
    }

    public String getProfile(String name) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getProfile");
    }

    public FunctionSecurity getFunctionSecurity() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getFunctionSecurity");
    }

    public String getCurrentLanguage() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getCurrentLanguage");
    }

    public java.util.Date getCurrentDbTime() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getCurrentDbTime");
    }

    public int getResponsibilityId() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getResponsibilityId");
    }

    public int getResponsibilityApplicationId() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getResponsibilityApplicationId");
    }

    public void validate() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.validate");
    }

    @Override
    public int getUserId() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getUserId");
    }

    @Override
    public Date getCurrentDBDate() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getCurrentDBDate");
    }

    @Override
    public Number getSequenceValue(String sequenceName) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getSequenceValue");
    }

    @Override
    public String getMessage(String applicationShortName, String messageName, MessageToken[] tokens) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getMessage");
    }

    @Override
    public OANLSServices getOANLSServices() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getOANLSServices");
    }

    @Override
    public ApplicationModule getRootApplicationModule() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.getRootApplicationModule");
    }

    @Override
    public ApplicationModule createApplicationModule(String name, String definitionName) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.createApplicationModule");
    }

    @Override
    public ApplicationModule findApplicationModule(String name) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.findApplicationModule");
    }

    public Statement createStatement(int noRowsPrefetch) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.createStatement");
    }

    @Override
    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.createPreparedStatement");
    }

    @Override
    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.createCallableStatement");
    }

    @Override
    public EntityImpl findByPrimaryKey(String entityDefName, Key key) {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.findByPrimaryKey");
    }

    @Override
    public void postChanges() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.postChanges");
    }

    @Override
    public void commit() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.commit");
    }

    @Override
    public void rollback() {
        throw new UnsupportedOperationException("stand-in: OADBTransactionImpl.rollback");
    }
}
