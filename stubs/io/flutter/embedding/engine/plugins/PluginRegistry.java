package io.flutter.embedding.engine.plugins;

/**
 * Stand-in for the plugin registry of Flutter's engine (the Flutter engine is not served): a
 * plugin that is added is attached to the engine's messenger.
 */
public interface PluginRegistry {

    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);
}
