/*
 * Integer size constants for the weex package, in ascending order from zero.
 */
package com.cylavik.nc.weex;

public class WeexDimens {
    public static final int ZERO = 0;
    public static final int SMALL = 18;
    public static final int MEDIUM = 56;
    public static final int LARGE = 90;
}
