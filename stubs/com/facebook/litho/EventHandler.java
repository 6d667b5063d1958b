package com.facebook.litho;

/**
 * Stand-in for Litho's event handler (Litho's renderer is not rebuilt, see Component): the handle
 * through which a mounted component receives an event, with the params it was made with. Only the
 * renderer makes one.
 */
public class EventHandler<E> {
    public final Object[] params;

    public EventHandler() {
        this(null);
    }

    public EventHandler(Object[] params) {
        this.params = params;
    }
}
