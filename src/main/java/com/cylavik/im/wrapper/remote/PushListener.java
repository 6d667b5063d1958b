package com.cylavik.im.wrapper.remote;

/**
 * Takes the pushes of the command ids it was registered for (MarsServiceProxy.addPushListener).
 */
public interface PushListener {
    void enqueue(PushMessage message);
}
