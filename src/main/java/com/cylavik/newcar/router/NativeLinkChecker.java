package com.cylavik.newcar.router;

/**
 * Tells the app's own links (the open api scheme, newcar://openapi/...) from web pages.
 */
public class NativeLinkChecker {

    private static final String NATIVE_SCHEME = "newcar://openapi/";

    public static boolean isNativeLink(String link) {
        return link != null && link.startsWith(NATIVE_SCHEME);
    }
}
