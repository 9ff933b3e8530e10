// Stand-in for the vendor's environment store interface: named environment values.
package oracle.apps.fnd.common;

public interface EnvironmentStore {

    String getEnv(String name);

    void setEnv(String name, String value);
}
