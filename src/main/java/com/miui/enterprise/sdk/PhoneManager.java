/*
 * Declares SIM-slot and phone-setting calls reached through the synchronized accessor a(). Every
 * body throws RuntimeException unconditionally.
 */
package com.miui.enterprise.sdk;

import java.util.Map;

public class PhoneManager {
    public static synchronized PhoneManager a() {
        throw new RuntimeException();
    }

    public String a(int slotId) {
        throw new RuntimeException();
    }

    public void a(boolean allow) {
        throw new RuntimeException();
    }

    public void a(boolean enabled, int slotId) {
        throw new RuntimeException();
    }

    public void b(boolean enabled) {
        throw new RuntimeException();
    }

    public String b(int slotId) {
        throw new RuntimeException();
    }

    /**
     * Takes a map from Integer keys to strings together with a regex string. Neither argument is
     * read, because the body only throws.
     */
    public void a(Map<Integer, String> simSlot, String regex) {
        throw new RuntimeException();
    }

    public String a(String name) {
        throw new RuntimeException();
    }

    public void c(int type) {
        throw new RuntimeException();
    }

    public String d(int slotId) {
        throw new RuntimeException();
    }
}
