/*
 * Declares the three operations on preload rows: insert or replace one row, delete rows by age,
 * and read all rows.
 */
package com.cylavik.nc.core.downgrade.db.dao;

import com.cylavik.nc.core.downgrade.db.entry.PreloadEntry;

import java.util.List;

public interface PreloadDao {
    void insert(PreloadEntry preloadEntry);

    void deleteBefore(long before);

    List<PreloadEntry> getAll();
}
