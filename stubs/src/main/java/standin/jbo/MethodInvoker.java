// Stand-in for invokeMethod of application modules and view objects: calls a public method by name and arguments.
package standin.jbo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Application modules and view objects (oracle.jbo.ApplicationModule, ViewObject) take their invokeMethod from here. */
public interface MethodInvoker {

    default Object invokeMethod(String methodName) {
        return invoke(this, methodName, null, null);
    }

    default Object invokeMethod(String methodName, Object[] args) {
        return invoke(this, methodName, args, null);
    }

    default Object invokeMethod(String methodName, Object[] args, Class[] argTypes) {
        return invoke(this, methodName, args, argTypes);
    }

    /**
     * Calls the public method of target with the given name. With argTypes the exact overload is
     * used; without, the overload whose parameter count matches and whose parameter types accept
     * the arguments (null fits any reference type).
     */
    static Object invoke(Object target, String methodName, Object[] args, Class[] argTypes) {
        Object[] actual = args == null ? new Object[0] : args;
        Method method = argTypes != null
                ? exact(target.getClass(), methodName, argTypes)
                : matching(target.getClass(), methodName, actual);
        try {
            return method.invoke(target, actual);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(methodName + " failed", cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(methodName + " is not accessible", e);
        }
    }

    private static Method exact(Class<?> type, String name, Class[] argTypes) {
        try {
            return type.getMethod(name, argTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("no method " + name + " on " + type.getName(), e);
        }
    }

    private static Method matching(Class<?> type, String name, Object[] args) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), args)) {
                return m;
            }
        }
        throw new IllegalArgumentException("no method " + name + " taking " + args.length
                + " argument(s) on " + type.getName());
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (args[i] == null) {
                if (params[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(params[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
