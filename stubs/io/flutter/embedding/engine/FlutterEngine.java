package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Flutter's engine (the Flutter engine is not served, and a whole engine is not
 * rebuilt): it runs no Dart code and draws nothing. It holds the Dart executor, whose messenger
 * binds the channels and delivers the calls that the host side makes, and the plugins: as the
 * engine does, it attaches the app's plugins that the Flutter build lists in
 * io.flutter.plugins.GeneratedPluginRegistrant, when that class is there.
 */
public class FlutterEngine {

    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Plugins plugins = new Plugins();

    public FlutterEngine(Context context) {
        this.context = context;
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, this);
        } catch (ReflectiveOperationException e) {
            // No plugins listed: the engine runs without them.
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    private final class Plugins implements PluginRegistry {
        private final List<FlutterPlugin> attached = new ArrayList<>();

        @Override
        public void add(FlutterPlugin plugin) {
            attached.add(plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(
                    context == null ? null : context.getApplicationContext(), dartExecutor, null));
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            for (FlutterPlugin plugin : attached) {
                if (pluginClass.isInstance(plugin)) {
                    return true;
                }
            }
            return false;
        }
    }
}
