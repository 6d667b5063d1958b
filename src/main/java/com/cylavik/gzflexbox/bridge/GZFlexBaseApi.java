package com.cylavik.gzflexbox.bridge;

/**
 * An object that templates can call: its key is the name under which the render context holds
 * getApiObject().
 */
public interface GZFlexBaseApi {

    Object getApiObject();

    String getApiKey();
}
