/*
 * Wraps one EventChannel, built only through create, that pushes JSON-encoded EventModel objects
 * to Flutter. The sink arrives in onListen. Until then, and after onCancel or endStream, sendEvent
 * drops events silently.
 */
package com.cylavik.nc.flutter.channel;

import com.cylavik.nc.flutter.model.EventModel;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class FlutterEventChannel implements EventChannel.StreamHandler {

    private EventChannel eventChannel;
    private EventChannel.EventSink eventSink;

    private FlutterEventChannel(BinaryMessenger binaryMessenger, String channelName) {
        eventChannel = new EventChannel(binaryMessenger, channelName);
        eventChannel.setStreamHandler(this);
    }

    public static FlutterEventChannel create(BinaryMessenger binaryMessenger, String channelName) {
        return new FlutterEventChannel(binaryMessenger, channelName);
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public void onCancel(Object o) {
        if (eventSink != null) {
            eventSink.endOfStream();
            eventSink = null;
        }

        if (eventChannel != null) {
            eventChannel = null;
        }
    }

    /**
     * 发送事件
     *
     * @param eventSource 事件源 @EventModel
     */
    public void sendEvent(int eventSource, String eventString) {
        // Example: sendEvent(1, "x") sends the Gson JSON of new EventModel(1, "x") as a single
        // string event.
        if (eventSink != null) {
            eventSink.success(GsonUtil.getInstance().toJson(new EventModel(eventSource, eventString)));
        }
    }

    /**
     * 结束 eventSink
     */
    public void endStream() {
        if (eventSink != null) {
            eventSink.endOfStream();
            eventSink = null;
        }

        if (eventChannel != null) {
            // Only endStream unregisters the handler; onCancel just ends the stream and drops both
            // references.
            eventChannel.setStreamHandler(null);
            eventChannel = null;
        }
    }
}
