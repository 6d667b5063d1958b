package com.idlefish.flutterboost;

/**
 * Stand-in for FlutterBoost's route delegate (FlutterBoost is not served): the app opens a native
 * route in a() and a Flutter route in b() (shrunk names, as the app implements them).
 */
public interface FlutterBoostDelegate {

    void a(FlutterBoostRouteOptions options);

    void b(FlutterBoostRouteOptions options);
}
