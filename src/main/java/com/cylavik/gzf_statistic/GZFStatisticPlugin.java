package com.cylavik.gzf_statistic;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class GZFStatisticPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {


  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;


  /**
   * Static, so one delegate serves every engine and channel. setDelegate replaces it for all of
   * them, and null makes every call answer notImplemented.
   */
  private static IStatisticDelegate delegate = new DefaultStaticDelegate();
  private final String methodName = "addTracking";
  public static void setDelegate(IStatisticDelegate delegate) {
    GZFStatisticPlugin.delegate = delegate;
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // The channel name must match the Dart side.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "gzf_statistic");
    // Registers a fresh plugin instance as the handler; it still works because the delegate is
    // static.
    channel.setMethodCallHandler(new GZFStatisticPlugin());
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    // Only "addTracking" is dispatched; any other method name is answered with notImplemented.
    if (call.method.equals(methodName) && delegate != null) {
      delegate.handleMethodCall(call, result);
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }
}
