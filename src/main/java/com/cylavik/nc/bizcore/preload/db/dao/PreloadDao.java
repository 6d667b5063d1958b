/*
 * Defines the three operations on preload rows: upsert one entry, delete entries older than a
 * time, and read all entries.
 */
package com.cylavik.nc.bizcore.preload.db.dao;

import com.cylavik.nc.bizcore.preload.db.entry.PreloadEntry;

import java.util.List;

public interface PreloadDao {

    void insert(PreloadEntry entry);

    void deleteBefore(long expiryTime);

    List<PreloadEntry> getAll();
}
