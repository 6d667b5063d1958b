package com.cylavik.im.model.event;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's event bus: events (ids below) are delivered to the registered handlers on the main
 * thread.
 */
public class LocalEventManager {
    /** Messages of a conversation changed (data: the conversation id, a Long). */
    public static final int EVENT_MSG_CHANGED = 268435457;
    /** The network state shown on the conversation list changed. */
    public static final int EVENT_NETWORK_STATE = 268435460;
    /** The conversation list changed. */
    public static final int EVENT_CONV_LIST_CHANGED = 268435461;
    /** The list holds no conversation. */
    public static final int EVENT_NO_CONVERSATION = 268435465;
    /** The web client signed in or out (data: Boolean). */
    public static final int EVENT_WEB_LOGIN_STATUS = 268435526;

    private static final LocalEventManager INSTANCE = new LocalEventManager();
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LocalEventManager getInstance() {
        return INSTANCE;
    }

    public void registerHandler(EventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void unregisterHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public void sendEvent(int eventId) {
        sendEvent(eventId, null);
    }

    public void sendEvent(final int eventId, final Object data) {
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.handleEvent(eventId, data);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mainHandler.post(deliver);
        }
    }
}
