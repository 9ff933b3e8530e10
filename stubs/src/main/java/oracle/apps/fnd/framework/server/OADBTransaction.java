// Stand-in for the framework's transaction interface: the session's user, messages, sequences and modules.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;

/**
 * Unlike the framework's interface, getProfile and putValue are declared only on
 * OADBTransactionImpl here.
 */
public interface OADBTransaction extends DBTransaction {

    int getUserId();

    Object getValue(String name);

    java.sql.Connection getJdbcConnection();

    Date getCurrentDBDate();

    Number getSequenceValue(String sequenceName);

    String getMessage(String applicationShortName, String messageName, MessageToken[] tokens);

    OANLSServices getOANLSServices();

    ApplicationModule getRootApplicationModule();

    ApplicationModule createApplicationModule(String name, String definitionName);

    ApplicationModule findApplicationModule(String name);
}
