/*
 * Declares an empty class with no members.
 */
package com.cylavik.nc.core.util;

public class PlaceholderUtil {

}
