package com.cylavik.apm.cloudconfig.data;

/**
 * The report section of the cloud config. Strategy 1 uploads from the save that brings the cache
 * to uploadInterval tracks.
 */
public class CylavikConfigReport {
    public int strategy = 1;
    public long uploadInterval = 20;
    public boolean onlyWIFI;
    public long expireTime;
    public boolean dropCacheOnstart;
}
