/*
 * Declares an accessor a(), a method listing APNConfig objects, and two methods taking an APN
 * state string; every body throws RuntimeException.
 */
package com.miui.enterprise.sdk;

import java.util.List;

public class APNManager {
    public static synchronized APNManager a() {
        throw new RuntimeException();
    }

    public List<APNConfig> b() {
        throw new RuntimeException();
    }

    public boolean a(String apnState) {
        throw new RuntimeException();
    }

    public boolean b(String apnState) {
        throw new RuntimeException();
    }
}
