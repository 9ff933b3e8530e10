// Stand-in for the framework's view-row base class: a business-components view row.
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OARow;
import oracle.jbo.server.ViewRowImpl;

public class OAViewRowImpl extends ViewRowImpl implements OARow {
}
