package com.cylavik.im.model.event;

import java.util.Map;

/**
 * A receiver of the SDK's local events (LocalEventManager): the subclass names the events it
 * takes and what each does, in registerEvents, asked once.
 */
public abstract class EventHandler {
    private Map<Integer, RunnableEvent> events;

    /** What one event does with its data. */
    public interface RunnableEvent {
        void run(Object object);
    }

    protected abstract Map<Integer, RunnableEvent> registerEvents();

    /** Runs the event's task, if this handler took that event. */
    public void handleEvent(int eventId, Object data) {
        if (events == null) {
            events = registerEvents();
        }
        RunnableEvent event = events == null ? null : events.get(eventId);
        if (event != null) {
            event.run(data);
        }
    }
}
