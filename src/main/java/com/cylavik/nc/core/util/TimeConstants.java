/*
 * Holds a thirty-day span in seconds: 60 × 60 × 24 × 30 = 2,592,000.
 */
package com.cylavik.nc.core.util;

public class TimeConstants {


    /**
     * 30天，单位是秒
     */
    public static long thirtyDaysSeconds = 60 * 60 * 24 * 30;



}
