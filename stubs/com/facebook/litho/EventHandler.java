package com.facebook.litho;

/**
 * Stand-in for Litho's event handler (Litho is not served by any registry): the handle through
 * which a mounted component receives an event. Only the renderer makes one.
 */
public class EventHandler<E> {
}
