// Stand-in for the framework's application-module factory: creating a root module needs the runtime.
package oracle.apps.fnd.framework;

import java.util.Properties;

public class OAApplicationModuleFactory {

    public static OAApplicationModule createRootOAApplicationModule(Properties definition, String name) {
        throw new UnsupportedOperationException("stand-in: OAApplicationModuleFactory.createRootOAApplicationModule");
    }
}
