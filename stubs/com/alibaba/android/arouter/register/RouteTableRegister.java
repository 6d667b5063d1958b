/*
 * Stand-in for ARouter's register plug-in (arouter-register, a Gradle plug-in that a Maven build
 * can't run). The plug-in writes into LogisticsCenter.loadRouterMap one register(className) call
 * for each route table that arouter-compiler made (ARouter$$Root$$<module>,
 * ARouter$$Providers$$<module>, ARouter$$Interceptors$$<module>); without it ARouter.init looks for
 * the tables by scanning the APK's dex files, which finds nothing on the JVM. registerAll makes the
 * same register calls; called before ARouter.init, whose scan adds to what is registered.
 */
package com.alibaba.android.arouter.register;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

public final class RouteTableRegister {

    /** arouter-api's own tables, then those of the app (pom.xml: -AAROUTER_MODULE_NAME=app). */
    private static final String[] MODULES = {"arouterapi", "app"};
    private static final String[] TABLES = {"Root", "Providers", "Interceptors"};

    private RouteTableRegister() {
    }

    public static void registerAll() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : MODULES) {
                for (String table : TABLES) {
                    String className = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        continue; // that module has no such table
                    }
                    register.invoke(null, className);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's LogisticsCenter has no register(String)", e);
        }
    }
}
