/*
 * Declares restriction setters that take a restriction name, an int or boolean value and a user
 * id, plus a boolean query by name. Each body throws RuntimeException.
 */
package com.miui.enterprise.sdk;

public class RestrictionsManager {
    public static synchronized RestrictionsManager a() {
        throw new RuntimeException();
    }

    public void a(String restriction, int value, int userId) {
        throw new RuntimeException();
    }

    public void a(String restriction, boolean enabled, int userId) {
        throw new RuntimeException();
    }

    public boolean a(String restriction) {
        throw new RuntimeException();
    }
}
