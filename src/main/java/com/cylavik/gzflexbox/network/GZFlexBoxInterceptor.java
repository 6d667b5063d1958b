/*
 * Plugs into SignInterceptor, returning a new empty map whenever it asks for basic parameters.
 */
package com.cylavik.gzflexbox.network;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.SignInterceptor;

public class GZFlexBoxInterceptor extends SignInterceptor {


    @Override
    protected Map<String, String> getBasicParams() {
        return new HashMap<>();
    }
}
