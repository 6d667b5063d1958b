/*
 * Declares an accessor a(), a String-returning b() and a void c(); each body throws
 * RuntimeException.
 */
package com.miui.enterprise.sdk;

public class DeviceManager {
    public static synchronized DeviceManager a() {
        throw new RuntimeException();
    }

    public String b() {
        throw new RuntimeException();
    }

    public void c() {
        throw new RuntimeException();
    }
}
