/*
 * Exposes the Platform class object itself, not an instance, to the bridge under the key
 * "Platform".
 */
package com.cylavik.gzflexbox.bridge.flexapi;

import com.cylavik.gzflexbox.bridge.GZFlexBaseApi;
import com.cylavik.gzflexbox.bridge.flexapimpl.Platform;

/**
 * Platform Flex API
 */
public class PlantformFlexApi implements GZFlexBaseApi {

    @Override
    public Object getApiObject() {
        return Platform.class;
    }

    @Override
    public String getApiKey() {
        return "Platform";
    }
}
