// Stand-in for the vendor's application-module base class: invokeMethod by reflection; the rest needs the runtime.
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import standin.jbo.MethodInvoker;

public class ApplicationModuleImpl implements ApplicationModule {

    @Override
    public String getName() {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.getName");
    }

    @Override
    public ViewObject findViewObject(String name) {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.findViewObject");
    }

    @Override
    public ViewObject createViewObject(String name, String viewDefName) {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.createViewObject");
    }

    public ViewObject createViewObjectFromQueryClauses(String name, String entityDefNames,
            String selectClause, String fromClause, String whereClause, String orderByClause) {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.createViewObjectFromQueryClauses");
    }

    @Override
    public ApplicationModule findApplicationModule(String name) {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.findApplicationModule");
    }

    public ApplicationModule getRootApplicationModule() {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.getRootApplicationModule");
    }

    @Override
    public Transaction getTransaction() {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.getTransaction");
    }

    public DBTransaction getDBTransaction() {
        throw new UnsupportedOperationException("stand-in: ApplicationModuleImpl.getDBTransaction");
    }

    @Override
    public Object invokeMethod(String methodName) {
        return MethodInvoker.invoke(this, methodName, null, null);
    }

    @Override
    public Object invokeMethod(String methodName, Object[] args) {
        return MethodInvoker.invoke(this, methodName, args, null);
    }

    @Override
    public Object invokeMethod(String methodName, Object[] args, Class[] argTypes) {
        return MethodInvoker.invoke(this, methodName, args, argTypes);
    }
}
