/*
 * Links a FlutterActivity to Dart through a method channel and an event channel built on the same
 * messenger. Calls from Dart enter onMethodCall and go to a MethodDispatcher, which runs the
 * handler registered under the method name and passes it the activity. Calls to Dart (popPage,
 * settingSwitch) go out on the method channel. The event sink is kept from onListen until
 * onCancel.
 */
package com.cylavik.nc.flutter.channel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.flutter.FlutterActivity;
import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.utils.GsonUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.log.GLog;

public class FlutterChannelBridge implements EventChannel.StreamHandler {
    protected EventChannel.EventSink eventSink;
    private MethodDispatcher dispatcher;
    /**
     * Static so that sendSettingSwitch can reach it without an instance. Each new bridge replaces
     * it, so it points at the latest bridge's channel and is null until the first bridge is built.
     */
    private static MethodChannel methodChannel;
    private EventChannel eventChannel;
    private FlutterActivity activity;

    public FlutterChannelBridge(FlutterActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        dispatcher = new MethodDispatcher();
        methodChannel = new MethodChannel(messenger, "nc_method_flutter");
        eventChannel = new EventChannel(messenger, "nc_event_flutter");
        // The method reference sends every incoming call through the try/catch in onMethodCall.
        methodChannel.setMethodCallHandler(this::onMethodCall);
        eventChannel.setStreamHandler(this);
    }

    /**
     * Exceptions from dispatch, including empty or unregistered names, are logged and answered as
     * not implemented.
     */
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        try {
            dispatcher.dispatch(methodCall, result, activity);
        } catch (Exception exception) {
            GLog.e("info", exception.getMessage());
            result.notImplemented();
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Set while Dart listens and cleared on cancel, so null means no listener.
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }

    /**
     * 调用flutter模块方法关闭页面
     */
    public void popPage(MutableLiveData<Boolean> callback) {
        // A null callback returns before anything is sent, so Dart is never asked to pop.
        if (callback == null) {
            return;
        }
        methodChannel.invokeMethod("popPage", null, new MethodChannel.Result() {
            @Override
            public void success(Object o) {
                // Dart must reply with a Boolean or null, and that value is posted to the callback
                // as is.
                callback.setValue((Boolean) o);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // Errors and a missing Dart handler both report false, the same as a refused pop.
                callback.setValue(false);
            }

            @Override
            public void notImplemented() {
                callback.setValue(false);
            }
        });
    }

    /**
     * Needs a bridge to have been constructed first, since it uses the static channel. The model
     * goes out as a JSON string.
     */
    public static void sendSettingSwitch(DebugSettingSwitchModel switchModel) {
        methodChannel.invokeMethod("settingSwitch", GsonUtils.getInstance().toJson(switchModel));
    }
}
