package org.apache.weex.bridge;

/** Stand-in for Weex's callback into the page (org.apache.weex, not served). */
public interface JSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
