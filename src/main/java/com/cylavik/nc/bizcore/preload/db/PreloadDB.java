/*
 * Provides the single Room database for preload rows, built lazily from the application context.
 * The file name includes the current environment name, e.g. environment "test" gives
 * preload_test.db, so each environment keeps separate data.
 */
package com.cylavik.nc.bizcore.preload.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cylavik.nc.bizcore.preload.db.dao.PreloadDao;
import com.cylavik.nc.core.util.ConfigHostUtil;

import common.core.base.Common;

public abstract class PreloadDB extends RoomDatabase {
    private static volatile PreloadDB instance;

    /**
     * Double-checked locking on the volatile field lets only one instance be built across threads.
     */
    public static PreloadDB getInstance() {
        if (instance == null) {
            synchronized (PreloadDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Common.getInstance().getContext(),
                            PreloadDB.class, getDbName()).build();
                }
            }
        }
        return instance;
    }

    private static String getDbName() {
        return "preload" + "_" + ConfigHostUtil.getEnvironmentName(Common.getInstance().getContext()) + ".db";
    }

    public abstract PreloadDao preloadDao();
}
