package com.cylavik.nc.splash;

/**
 * Public compile-time constants: classes compiled against them inline the values, so changing one
 * requires rebuilding those classes.
 */
public class SplashConstants {

    public static final int FIRST_VALUE = 2;

    public static final int SECOND_VALUE = 10;
    public static final int THIRD_VALUE = 18;
    public static final int FOURTH_VALUE = 79;

    // the permission dialog binding's variables: clickListener shares THIRD_VALUE's id
    public static final int CLICK_LISTENER = THIRD_VALUE;
    public static final int PERMISSION_MODEL = 80;
}
