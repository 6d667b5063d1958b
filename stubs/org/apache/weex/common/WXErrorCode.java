/* Stand-in for Weex's error codes (org.apache.weex, not served). */
package org.apache.weex.common;

public enum WXErrorCode {
    WX_ERR_JS_EXECUTE, WX_RENDER_ERR_JS_CREATE_INSTANCE
}
