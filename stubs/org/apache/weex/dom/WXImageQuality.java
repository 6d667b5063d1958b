/* Stand-in for Weex's image quality (org.apache.weex, not served). */
package org.apache.weex.dom;

public enum WXImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH, AUTO
}
