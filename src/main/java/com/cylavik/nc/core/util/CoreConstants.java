/*
 * Shared expiry length: 45 days, which is 3,888,000 seconds, computed in int.
 */
package com.cylavik.nc.core.util;

public class CoreConstants {

   public static long expireDurationSeconds = 45 * 24 * 60 * 60;//45 days
}
