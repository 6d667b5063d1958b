package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the class that the Flutter tool generates into the app from the Flutter module's
 * plugins (the Flutter tool is not run here): it registers the app's own Flutter plugins, the
 * network, statistic and native image channels, with each engine.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new com.cylavik.gzfnetwork.GZFNetworkPlugin());
        flutterEngine.getPlugins().add(new com.cylavik.gzf_statistic.GZFStatisticPlugin());
        flutterEngine.getPlugins().add(new com.cylavik.ncimage.NCNativeImagePlugin());
    }
}
