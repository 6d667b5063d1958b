package org.apache.weex.common;

/** Stand-in for Weex's render strategies (org.apache.weex, not served). */
public enum WXRenderStrategy {
    APPEND_ASYNC,
    APPEND_ONCE
}
