/*
 * Maps the digit keys "1" to "9" onto nine named anchor positions of a 3x3 grid, read row by row
 * from the top-left corner, and looks up a position name by its key.
 */
package com.torsavex.awesome.file.upload2.common.enumeration;

import java.util.Objects;

/**
 * image-watermark 参数g
 *
 */
public enum GravityEnum {
    NORTH_WEST("1", "NorthWest"),
    NORTH("2", "North"),
    NORTH_EAST("3", "NorthEast"),

    WEST("4", "West"),
    CENTER("5", "Center"),
    EAST("6", "East"),

    SOUTH_WEST("7", "SouthWest"),
    SOUTH("8", "South"),
    SOUTH_EAST("9", "SouthEast");

    private final String key;
    private final String value;

    GravityEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in order and returns the value of the first one whose key equals the
     * argument, e.g. "5" gives "Center"; a null or unknown key gives null.
     */
    public static String getNumberToOrientation(String key) {
        for (GravityEnum item : GravityEnum.values()) {
            if (Objects.equals(key, item.getKey())) {
                return item.getValue();
            }
        }
        return null;
    }
}
