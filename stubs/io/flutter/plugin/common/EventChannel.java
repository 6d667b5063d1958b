package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's event channel (the Flutter engine is not served): the Dart side starts
 * and stops the stream with the calls "listen" and "cancel" delivered on the channel's name; each
 * event the native side emits is sent back to the Dart side on that name as the call "event"
 * (errors as "error", the end as "endOfStream").
 */
public final class EventChannel {

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(MethodCall call, MethodChannel.Result reply) {
                if ("listen".equals(call.method)) {
                    handler.onListen(call.arguments, new Sink());
                    reply.success(null);
                } else if ("cancel".equals(call.method)) {
                    handler.onCancel(call.arguments);
                    reply.success(null);
                } else {
                    reply.notImplemented();
                }
            }
        });
    }

    private final class Sink implements EventSink {
        @Override
        public void success(Object event) {
            messenger.send(name, new MethodCall("event", event), null);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            messenger.send(name, new MethodCall("error", errorCode + ": " + errorMessage), null);
        }

        @Override
        public void endOfStream() {
            messenger.send(name, new MethodCall("endOfStream", null), null);
        }
    }
}
