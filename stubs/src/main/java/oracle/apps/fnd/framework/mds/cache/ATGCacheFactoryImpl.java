// Stand-in for the framework's metadata cache factory: names the cache it stands for.
package oracle.apps.fnd.framework.mds.cache;

public class ATGCacheFactoryImpl {

    private final String name;

    public ATGCacheFactoryImpl(String name) {
        this.name = name;
    }
}
