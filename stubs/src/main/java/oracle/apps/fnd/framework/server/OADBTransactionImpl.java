// Stand-in for the framework's transaction: the context's connection, session user and language, transaction values, entity posting, commit and rollback.
package oracle.apps.fnd.framework.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;
import standin.jbo.Defs;
import standin.jbo.TxnState;

/**
 * Made with its root application module (OAApplicationModuleFactory). The user, responsibility and
 * language are those of the database session (fnd_global, userenv), profiles those of the context.
 */
public class OADBTransactionImpl implements OADBTransaction {

    private final TxnState state;
    private final Map<String, Object> values = new HashMap<>();
    private OANLSServices nlsServices;

    /** Stand-in internal: the transaction of a standin.jbo.TxnState. */
    public OADBTransactionImpl(TxnState state) {
        this.state = state;
    }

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

    // The session.

    @Override
    public Connection getJdbcConnection() {
        return state.connection();
    }

    public AppsContext getAppsContext() {
        return state.context;
    }

    public String getProfile(String name) {
        return state.context.getProfileStore().getProfile(name);
    }

    public FunctionSecurity getFunctionSecurity() {
        return new FunctionSecurity(getJdbcConnection());
    }

    public String getCurrentLanguage() {
        return (String) state.sessionValue("USERENV('LANG')", String.class);
    }

    public java.util.Date getCurrentDbTime() {
        return getCurrentDBDate().getValue();
    }

    @Override
    public Date getCurrentDBDate() {
        return (Date) state.sessionValue("SYSDATE", Date.class);
    }

    @Override
    public int getUserId() {
        return (Integer) state.sessionValue("FND_GLOBAL.USER_ID", Integer.class);
    }

    public int getResponsibilityId() {
        return (Integer) state.sessionValue("FND_GLOBAL.RESP_ID", Integer.class);
    }

    public int getResponsibilityApplicationId() {
        return (Integer) state.sessionValue("FND_GLOBAL.RESP_APPL_ID", Integer.class);
    }

    @Override
    public Number getSequenceValue(String sequenceName) {
        return state.sequenceValue(sequenceName);
    }

    /** The message text with its tokens substituted; null when the message table has no such message. */
    @Override
    public String getMessage(String applicationShortName, String messageName, MessageToken[] tokens) {
        Message message = new Message(applicationShortName, messageName);
        if (tokens != null) {
            for (MessageToken t : tokens) {
                message.setToken(t.getName(), t.getValue(), false);
            }
        }
        return message.getMessageText(state.context.getResourceStore());
    }

    @Override
    public OANLSServices getOANLSServices() {
        if (nlsServices == null) {
            nlsServices = new OANLSServices(state.context.getProfileStore());
        }
        return nlsServices;
    }

    // Application modules.

    @Override
    public ApplicationModule getRootApplicationModule() {
        return state.root();
    }

    /** A new module under the root module. */
    @Override
    public ApplicationModule createApplicationModule(String name, String definitionName) {
        return state.root().createApplicationModule(name, definitionName);
    }

    @Override
    public ApplicationModule findApplicationModule(String name) {
        return state.root().findApplicationModule(name);
    }

    // Statements on the transaction's connection.

    public Statement createStatement(int noRowsPrefetch) {
        return statement(c -> c.createStatement());
    }

    @Override
    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        return statement(c -> c.prepareStatement(sql));
    }

    @Override
    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        return statement(c -> c.prepareCall(sql));
    }

    private interface Opener<T extends Statement> {
        T open(Connection connection) throws SQLException;
    }

    /** A statement opened on the transaction's connection; a failure as the framework's exception. */
    private <T extends Statement> T statement(Opener<T> opener) {
        try {
            return opener.open(getJdbcConnection());
        } catch (SQLException e) {
            throw TxnState.wrap(e);
        }
    }

    // Entities.

    /** The entity with this key (cached, else read from its table), or null. */
    @Override
    public EntityImpl findByPrimaryKey(String entityDefName, Key key) {
        return state.find(Defs.entity(entityDefName), key);
    }

    /** Validates the changed entities (validateEntity) without posting them. */
    public void validate() {
        state.validate();
    }

    /** Validates and posts (insert, update, delete) the changed entities without committing. */
    @Override
    public void postChanges() {
        state.post();
    }

    @Override
    public void commit() {
        state.commit();
    }

    @Override
    public void rollback() {
        state.rollback();
    }
}
