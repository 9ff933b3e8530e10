// Stand-in for the vendor's application-module interface: a named container of view objects.
package oracle.jbo;

import standin.jbo.MethodInvoker;

public interface ApplicationModule extends MethodInvoker {

    String getName();

    ViewObject findViewObject(String name);

    ViewObject createViewObject(String name, String viewDefName);

    ApplicationModule findApplicationModule(String name);

    Transaction getTransaction();
}
