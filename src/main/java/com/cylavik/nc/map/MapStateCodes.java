/*
 * Holds three distinct integer state codes, fixed once at class initialization.
 */
package com.cylavik.nc.map;

/**
 * @className: MapStateCodes
 * @packageName: com.cylavik.nc.map
 */
public class MapStateCodes {

    public static final int STATE_NONE;

    public static final int STATE_ACTIVE;

    public static final int STATE_CLOSED;

    static {
        // Assigned in a static block, so these are not compile-time constants and cannot be switch
        // case labels.
        STATE_NONE = 0;
        STATE_ACTIVE = 18;
        STATE_CLOSED = 91;
    }
}
