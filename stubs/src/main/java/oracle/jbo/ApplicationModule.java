// Stand-in for the vendor's application-module interface: a named container of view objects.
package oracle.jbo;

public interface ApplicationModule {

    String getName();

    ViewObject findViewObject(String name);

    ViewObject createViewObject(String name, String viewDefName);

    ApplicationModule findApplicationModule(String name);

    Transaction getTransaction();

    Object invokeMethod(String methodName);

    Object invokeMethod(String methodName, Object[] args);

    Object invokeMethod(String methodName, Object[] args, Class[] argTypes);
}
