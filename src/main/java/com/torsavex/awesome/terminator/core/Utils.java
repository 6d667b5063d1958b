package com.torsavex.awesome.terminator.core;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class Utils {

    /**
     * A missing class gives null after printing the trace.
     */
    public static Class<?> getClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        return getAccessibleMethod(clazz, name, parameterTypes);
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        // forceAccess is true, so a non-public field is made accessible. A null class gives null.
        return (clazz != null) ? getDeclaredField(clazz, fieldName, true) : null;
    }

    public static <T> T getValue(Field field) {
        return getValue(field, null);
    }

    public static <T> T getValue(Field field, Object object) {
        if (field != null) {
            try {
                // With a null object this reads a static field.
                return (T) field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Both failures print the trace and return null. An exception thrown by the target is not
     * rethrown.
     */
    public static <T> T invoke(Method method, Object receiver, Object... args) {
        try {
            return (T) method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Method getAccessibleMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            return getAccessibleMethod(method);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * A public method declared in a non-public class is looked up again in public interfaces
     * first, then in a public superclass. The result is null if none is found, or if the method
     * itself is not public or is synthetic.
     */
    public static Method getAccessibleMethod(Method method) {
        if (isAccessible(method)) {
            Class<?> clazz = method.getDeclaringClass();
            if (Modifier.isPublic(clazz.getModifiers())) {
                return method;
            }
            String methodName = method.getName();
            Class<?>[] parameterTypes = method.getParameterTypes();
            method = getAccessibleMethodFromInterfaceNest(clazz, methodName, parameterTypes);
            if (method == null) {
                method = getAccessibleMethodFromSuperclass(clazz, methodName, parameterTypes);
            }
            return method;
        }
        return null;
    }

    /**
     * The walk stops at the first public superclass. If that class lacks the method, the result is
     * null without searching further up.
     */
    private static Method getAccessibleMethodFromSuperclass(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Class<?> superClass = clazz.getSuperclass();
        while (superClass != null) {
            if (Modifier.isPublic(superClass.getModifiers())) {
                try {
                    return superClass.getMethod(methodName, parameterTypes);
                } catch (NoSuchMethodException e) {
                    return null;
                }
            }
            superClass = superClass.getSuperclass();
        }
        return null;
    }

    /**
     * Walks the class chain. Each public interface is checked for a declared method, then searched
     * recursively through its super-interfaces.
     */
    private static Method getAccessibleMethodFromInterfaceNest(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method;
        while (clazz != null) {
            Class<?>[] interfaces = clazz.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (Modifier.isPublic(interfaces[i].getModifiers())) {
                    try {
                        method = interfaces[i].getDeclaredMethod(methodName, parameterTypes);
                        return method;
                    } catch (NoSuchMethodException e) {
                        // not declared here, search the interface's own super-interfaces
                    }
                    method = getAccessibleMethodFromInterfaceNest(interfaces[i], methodName, parameterTypes);
                    if (method != null) {
                        return method;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    public static Field getDeclaredField(Class<?> clazz, String fieldName, boolean forceAccess) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            // isAccessible is false for any non-public or synthetic member.
            if (!isAccessible(field)) {
                if (forceAccess) {
                    field.setAccessible(true);
                } else {
                    return null;
                }
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static boolean isAccessible(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers()) && !member.isSynthetic();
    }

    /**
     * Replaces the cached "phone" binder in the service manager's cache with a proxy, so later
     * lookups through that cache get the proxy. Failures are logged, not thrown.
     */
    public static void detectITelephonyManager(String tag) {
        try {
            IBinder iBinder = (IBinder) Utils.invoke(ServiceManagerCompat.getService(), null, "phone");
            IBinder newIBinder = (IBinder) Proxy.newProxyInstance(
                    iBinder.getClass().getClassLoader(),
                    new Class[]{IBinder.class},
                    new ITelephonyManagerBinderProxyHandler(tag, iBinder));
            ServiceManagerCompat.getCacheValue().put("phone", newIBinder);
            LogHelper.i("ITelephonyManager hook success");
        } catch (Exception e) {
            LogHelper.e("printStackTrace:" + e.getMessage(), e);
        }
    }

    /**
     * Only queryLocalInterface is intercepted. When it returns an object implementing ITelephony,
     * Stub.asInterface uses that object directly instead of wrapping the binder in a remote stub.
     */
    private static class ITelephonyManagerBinderProxyHandler implements InvocationHandler {

        private final String tag;
        private final IBinder iBinder;
        Class<?> iTelephony;
        Object iTelephonyManager;

        public ITelephonyManagerBinderProxyHandler(String tag, IBinder iBinder) {
            this.tag = tag;
            this.iBinder = iBinder;
            iTelephony = Utils.getClass("com.android.internal.telephony.ITelephony");
            Class<?> iTelephonyStub = Utils.getClass("com.android.internal.telephony.ITelephony$Stub");
            Method asInterface = Utils.getMethod(iTelephonyStub, "asInterface", IBinder.class);
            // The real interface is built from the original binder before any wrapping, so
            // forwarded calls reach the real service.
            iTelephonyManager = Utils.invoke(asInterface, null, iBinder);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            LogHelper.i("ITelephonyManagerBinderProxyHandler hook method " + method.getName());
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(
                        proxy.getClass().getClassLoader(),
                        new Class[]{IBinder.class, IInterface.class, iTelephony},
                        new ITelephonyManagerProxyHandler(tag, iTelephonyManager));
            }
            // All other binder calls go to the original binder unchanged.
            return method.invoke(iBinder, args);
        }
    }

    private static class ITelephonyManagerProxyHandler implements InvocationHandler {

        String tag;
        Object iTelephonyManager;

        ITelephonyManagerProxyHandler(String tag, Object iTelephonyManager) {
            this.tag = tag;
            this.iTelephonyManager = iTelephonyManager;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            LogHelper.i("ITelephonyManagerProxyHandler hook method " + method.getName());

            if ("getDeviceIdWithFeature".equals(method.getName())) {
            } else if ("unknown".equals(method.getName())) {
            }
            // Every call is forwarded unchanged to the real interface.
            return method.invoke(iTelephonyManager, args);
        }
    }

}
