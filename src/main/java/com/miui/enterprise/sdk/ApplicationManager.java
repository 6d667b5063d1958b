/*
 * Declares application-management calls keyed by package name, path, package list or user id, plus
 * two observer classes. Every ApplicationManager method body throws RuntimeException, so only the
 * observer code actually runs here.
 */
package com.miui.enterprise.sdk;

import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver2;

import java.util.List;

public class ApplicationManager {
    public static synchronized ApplicationManager a() {
        throw new RuntimeException();
    }

    /**
     * This overload shares the (String, int, observer) shape with the delete overload. A call
     * whose third argument is a bare null is therefore ambiguous and will not compile; cast the
     * null to the intended observer type.
     */
    public void a(String appPath, int flags, IPackageInstallObserver2 installObserver) {
        throw new RuntimeException();
    }

    public void a(String packageName, String state, int userId) {
        throw new RuntimeException();
    }

    public void a(String packageName, int flags, IPackageDeleteObserver deleteObserver) {
        throw new RuntimeException();
    }

    public void a(String packageName, int enabled) {
        throw new RuntimeException();
    }

    public void a(String packageName, int disable, int userId) {
        throw new RuntimeException();
    }

    public void a(List<String> packList, int userId) {
        throw new RuntimeException();
    }

    public List<String> a(int userId) {
        throw new RuntimeException();
    }

    public void b(List<String> packList, int userId) {
        throw new RuntimeException();
    }

    public List<String> b(int userId) {
        throw new RuntimeException();
    }

    public void a(boolean allow, int userId) {
        throw new RuntimeException();
    }

    public void b(boolean allow, int userId) {
        throw new RuntimeException();
    }

    public boolean c(int userId) {
        throw new RuntimeException();
    }

    public void a(int policy, int userId) {
        throw new RuntimeException();
    }

    public int d(int userId) {
        throw new RuntimeException();
    }

    public boolean a(String appName) {
        throw new RuntimeException();
    }

    public void a(String packageName, String installer, String className, int enabled) {
        throw new RuntimeException();
    }

    public void a(String packageName, boolean status) {
        throw new RuntimeException();
    }

    public void a(String add, String except, String source, boolean allowed) {
        throw new RuntimeException();
    }

    /**
     * Delete-callback adapter: the four-argument a drops the int flag and forwards the other three
     * values to the three-argument a. A subclass that overrides only the three-argument form still
     * receives every call made through the four-argument one.
     */
    public static class ApplicationDeleteObserver {
        public void a(String packageName, boolean result, String previousState,
                      int flag) {
            // The flag is discarded here, so an override that needs it must replace this
            // four-argument method instead.
            a(packageName, result, previousState);
        }

        // Default no-op callback; subclasses override it.
        public void a(String packageName, boolean result, String previousState) {
        }
    }

    /**
     * Install counterpart of ApplicationDeleteObserver, with the same forwarding. The
     * three-argument form names its string parameter msg instead of previousState, yet it receives
     * the same value.
     */
    public static class ApplicationInstallObserver {
        public void a(String packageName, boolean result, String previousState,
                      int flag) {
            a(packageName, result, previousState);
        }

        // Default no-op callback; subclasses override it.
        public void a(String packageName, boolean result, String msg) {
        }
    }
}
