package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's messenger (the Flutter engine is not served): the channel
 * name is bound to a handler that gets each method call already decoded, with the reply to
 * answer it. The host side (the engine, or a test) implements it and delivers the calls.
 */
public interface BinaryMessenger {

    interface BinaryMessageHandler {
        void onMessage(MethodCall call, MethodChannel.Result reply);
    }

    /** A null handler unbinds the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /**
     * Sends a call from the native side to the Dart side of the channel. With no Dart side (no
     * engine runs here) nothing handles it, and the reply, if any, is told so.
     */
    default void send(String channel, MethodCall call, MethodChannel.Result reply) {
        if (reply != null) {
            reply.notImplemented();
        }
    }
}
