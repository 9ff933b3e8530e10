// Stand-in for the framework's application-module factory: creates a root module from its definition on the context's connection.
package oracle.apps.fnd.framework;

import java.util.Properties;

import oracle.apps.fnd.common.AppsContext;
import standin.jbo.Components;

public class OAApplicationModuleFactory {

    /**
     * The root module of the definition amName (e.g. "oracle.apps.fnd.cp.rt.server.RegressionTestAM"),
     * with a new transaction on the connection of definition.get("APPS_CONTEXT"), an AppsContext.
     */
    public static OAApplicationModule createRootOAApplicationModule(Properties definition, String name) {
        Object context = definition.get("APPS_CONTEXT");
        if (!(context instanceof AppsContext)) {
            throw new IllegalArgumentException("APPS_CONTEXT must hold an oracle.apps.fnd.common.AppsContext");
        }
        return (OAApplicationModule) Components.createRoot((AppsContext) context, name);
    }
}
