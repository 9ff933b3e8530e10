// Stand-in for the report engine's URL stream handler factory: registers the engine's URL protocols.
package oracle.apps.xdo.common.net;

public class XDOStreamHandlerFactory {
    public static void registerNewProtocols() {
        throw new UnsupportedOperationException("stand-in: XDOStreamHandlerFactory.registerNewProtocols");
    }
}
