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
}
