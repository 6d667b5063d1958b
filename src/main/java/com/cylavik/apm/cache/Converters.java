/*
 * Maps EventID values to and from the integers stored in the type column, using enum ordinals.
 */
package com.cylavik.apm.cache;

import com.cylavik.apm.EventID;

public class Converters {
    public static EventID encodeEventId(int id) {
        // Ordinal lookup: an out-of-range stored integer throws ArrayIndexOutOfBoundsException,
        // and reordering EventID changes what existing rows decode to.
        return EventID.values()[id];
    }

    public static int decodeEventId(EventID id) {
        // A null id throws NullPointerException, so cached tracks need a type.
        return id.ordinal();
    }
}
