// Stand-in for the framework's application-module interface: adds the framework transaction and row lookup.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;

public interface OAApplicationModule extends oracle.jbo.ApplicationModule {

    OADBTransaction getOADBTransaction();

    Row findRowByRef(String rowReference);
}
