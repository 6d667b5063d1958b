package com.idlefish.flutterboost;

import java.util.Map;

/**
 * Stand-in for FlutterBoost's route options (FlutterBoost is not served): a() the page name or
 * URL, b() its arguments, c() the unique id of the page (shrunk names, as the app calls them).
 */
public class FlutterBoostRouteOptions {

    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    public FlutterBoostRouteOptions(String pageName, Map<String, Object> arguments, String uniqueId) {
        this.pageName = pageName;
        this.arguments = arguments;
        this.uniqueId = uniqueId;
    }

    public String a() {
        return pageName;
    }

    public Map<String, Object> b() {
        return arguments;
    }

    public String c() {
        return uniqueId;
    }
}
