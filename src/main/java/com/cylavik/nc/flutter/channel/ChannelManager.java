package com.cylavik.nc.flutter.channel;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.log.GLog;

/**
 * 与Flutter通信分发中心
 *
 */

public class ChannelManager implements EventChannel.StreamHandler {

    /**
     * Activity handed to every dispatched handler. It is replaced through setActivity.
     */
    private AppCompatActivity activity;
    private EventChannel eventChannel;
    /**
     * Static, so the most recently constructed ChannelManager owns the channel that
     * sendSettingSwitch and invokeMethod use.
     */
    private static MethodChannel methodChannel;
    /**
     * The channel this instance created, whatever the static field points to later.
     */
    private MethodChannel ownMethodChannel;
    protected EventChannel.EventSink eventSink;

    public ChannelManager(AppCompatActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        // Channel names must match the ones the Flutter side opens.
        ownMethodChannel = new MethodChannel(messenger, "nc_method_flutter");
        methodChannel = ownMethodChannel;
        eventChannel = new EventChannel(messenger, "nc_event_flutter");
        methodChannel.setMethodCallHandler(this::handleMethodCall);
        eventChannel.setStreamHandler(this);
    }

    /**
     * 更新Flutter页面对应的Activity
     *
     * @param activity AppCompatActivity
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        // Handlers are registered again so the channels dispatch to this instance once more.
        ownMethodChannel.setMethodCallHandler(this::handleMethodCall);
        eventChannel.setStreamHandler(this);
    }

    /**
     * 处理Flutter MethodChannel 事件
     *
     * @param call   MethodCall
     * @param result Result
     */
    public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            // Errors from dispatch, such as an empty or unregistered method name, are logged,
            // answered as an error and not rethrown.
            ChannelManagerImpl.dispatch(call, result, activity);
        } catch (Exception e) {
            GLog.e("info", e.getMessage());
            result.error("error", e.getMessage(), null);
        }
    }

    /**
     * Flutter方法调用消息派发
     *
     * @param methodName String
     * @param arguments  Object
     * @param result     MethodChannel.Result
     */
    public void invokeMethod(String methodName, Object arguments, MethodChannel.Result result) {
        // Guards against use before any ChannelManager has been constructed.
        if (methodChannel == null) {
            return;
        }
        methodChannel.invokeMethod(methodName, arguments, result);
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public void onCancel(Object o) {
        // After cancel, the sink is dropped until Flutter listens again.
        eventSink = null;
    }

    /**
     * 发送环境切换
     *
     * @param model 参数
     */
    public static void sendSettingSwitch(DebugSettingSwitchModel model) {
        // Requires a ChannelManager to have been constructed first. The model is sent as a JSON
        // string.
        methodChannel.invokeMethod("settingSwitch", GsonUtil.getInstance().toJson(model));
    }

    /**
     * 结束 eventSink
     */
    public void endStream() {
        if (eventSink != null) {
            eventSink.endOfStream();
        }
    }
}
