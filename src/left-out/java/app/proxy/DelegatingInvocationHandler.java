/*
 * Forwards calls made on a dynamic proxy to the delegate given at construction. Each method is
 * looked up again by declaring class name, method name and parameter types against the delegate's
 * class loader, and the delegate's result or exception is returned to the caller.
 */
package app.proxy;

import app.chat.event.OverlayHost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object delegate;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] objArr) throws Throwable {
        Object target = this.delegate;
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            // Loading the declaring class by name through the delegate's loader finds the
            // delegate's own copy of that type, which may differ from the one the proxy's Method
            // belongs to.
            Class cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Method method2 = cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
            Object result;
            // Proxy passes null arguments for no-argument methods, so that case invokes with none.
            if (objArr != null) {
                result = method2.invoke(target, objArr);
            } else {
                result = method2.invoke(target);
            }
            return result;
        } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex2) {
            throw new RuntimeException("Reflection failed for method " + method, ex2);
        }
    }

    public DelegatingInvocationHandler(OverlayHost delegate) {
        this.delegate = delegate;
    }
}
