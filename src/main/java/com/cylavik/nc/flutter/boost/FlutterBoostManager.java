/*
 * Registers a delegate with FlutterBoost at init and turns its two route callbacks into app
 * navigation. Callback a reads a route string and a parameter map from the options. By prefix, it
 * hands http and newcar routes to DirectManager.openUri, and intent routes, parsed by
 * buildRouteIntent into an Intent with action and params extras, to DirectManager.handleIntent.
 * Callback b builds an intent for FlutterBoostActivity with a transparent background from the same
 * options and starts it. The engine callback passed last does nothing.
 */
package com.cylavik.nc.flutter.boost;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

public class FlutterBoostManager {
    /**
     * Parameter key that supplies the route when the options carry an empty route string.
     */
    private final String routerUriKey = "arg_router_uri";

    public FlutterBoostManager() {
    }

    public void init(Application application, boolean isIntegratedHost) {
        FlutterBoost.a().a(application, new FlutterBoostDelegate() {
            @Override
            public void a(FlutterBoostRouteOptions flutterBoostRouteOptions) {
                Map<String, Object> param = flutterBoostRouteOptions.b();
                String routerUrl = flutterBoostRouteOptions.a();
                // With no route string the map must hold arg_router_uri; a null or empty map, or
                // one without the key, ends the callback with no navigation. A null value becomes
                // the text "null" through String.valueOf and matches no prefix below.
                if (TextUtils.isEmpty(routerUrl)) {
                    if (null == param || param.isEmpty() || !param.containsKey(routerUriKey)) {
                        return;
                    }
                    routerUrl = String.valueOf(param.get(routerUriKey));
                }
                // Prefixes are tested in this order, so an https route matches here too; a route
                // with any other prefix is ignored.
                if (routerUrl.startsWith("http")) {
                    DirectManager.getInstance().openUri(routerUrl);
                } else if (routerUrl.startsWith("newcar")) {
                    DirectManager.getInstance().openUri(routerUrl);
                } else if (routerUrl.startsWith("intent")) {
                    DirectManager.getInstance().handleIntent(buildRouteIntent(routerUrl));
                }
            }

            @Override
            public void b(FlutterBoostRouteOptions flutterBoostRouteOptions) {
                FlutterBoostActivity.CachedEngineIntentBuilder cachedEngineIntentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .a(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .a(false)
                        .b(flutterBoostRouteOptions.c())
                        .a(flutterBoostRouteOptions.a())
                        .a(flutterBoostRouteOptions.b());
                Intent intent = cachedEngineIntentBuilder.a(FlutterBoost.a().d());
                FlutterBoost.a().d().startActivity(intent);
            }
        }, new FlutterBoost.Callback() {
            @Override
            public void a(FlutterEngine flutterEngine) {

            }
        });
    }

    private Intent buildRouteIntent(String routeUri) {
        // Null or empty input returns null, and that null is what handleIntent receives.
        if (TextUtils.isEmpty(routeUri)) {
            return null;
        }
        int actionStart = routeUri.indexOf("//") + 2;
        int actionEnd = routeUri.lastIndexOf("/");
        String action = actionEnd >= actionStart ? routeUri.substring(actionStart, actionEnd) : routeUri.substring(actionStart);
        Intent intent = new Intent();
        int index = routeUri.lastIndexOf("/");
        // The action extra is set only when the last '/' is not at index 0, which never happens
        // for a route starting with "intent"; the params extra also needs a non-empty params
        // string.
        if (index != 0) {
            // Without a '/' after the "//", all that follows is the action and there are no params.
            String params = actionEnd >= actionStart ? routeUri.substring(index + 1, routeUri.length()) : "";
            if (!TextUtils.isEmpty(params)) {
                String paramArray[] = params.split("&");
                Bundle bundle = new Bundle();
                for (String s : paramArray) {
                    String[] pair = s.split("=");
                    bundle.putString(pair[0], pair.length > 1 ? pair[1] : "");
                }
                intent.putExtra("params", bundle);
            }

            intent.putExtra("action", action);
        }
        return intent;
    }
}
