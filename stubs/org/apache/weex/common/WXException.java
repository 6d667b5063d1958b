package org.apache.weex.common;

/** Stand-in for Weex's checked exception (org.apache.weex, not served). */
public class WXException extends Exception {

    public WXException(String message) {
        super(message);
    }
}
