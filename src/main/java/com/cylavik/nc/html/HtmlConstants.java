/*
 * Three public integer constants: zero, 18 and 90.
 */
package com.cylavik.nc.html;

public class HtmlConstants {

    public static final int DEFAULT_VALUE = 0;

    public static final int SMALL_VALUE = 3 * 6;

    public static final int LARGE_VALUE = 3 * 30;
}
