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
}
