/*
 * Plain record of a string key, a string value and a long expireTime.
 */
package com.cylavik.nc.core.downgrade.db.entry;

public class PreloadEntry {
    public String key;
    public String value;
    public long expireTime;
}
