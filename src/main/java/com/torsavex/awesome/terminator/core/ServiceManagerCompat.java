package com.torsavex.awesome.terminator.core;

import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

class ServiceManagerCompat {

    /**
     * Static initializers run in textual order. serviceManager must be resolved before sCache, and
     * sCache before the static block below.
     */
    private static Class<?> serviceManager = Utils.getClass("android.os.ServiceManager");
    private static Field sCache = Utils.getField(serviceManager, "sCache");

    static {
        // Runs after sCache has been assigned, because static blocks run in declaration order.
        sCache.setAccessible(true);
    }

    private static Method getService = Utils.getMethod(serviceManager, "getService", String.class);

    public static Class<?> getServiceManager() {
        return serviceManager;
    }

    public static Field getCacheField() {
        return sCache;
    }

    public static Map<String, IBinder> getCacheValue() {
        return Utils.getValue(sCache);
    }

    public static Method getService() {
        return getService;
    }
}
