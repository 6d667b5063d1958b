/*
 * Opens one Room database for preload rows per process, lazily, using double-checked locking on a
 * volatile field. The file name includes the configured environment name, so each environment
 * keeps its own file.
 */
package com.cylavik.nc.core.downgrade.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cylavik.nc.core.downgrade.db.dao.PreloadDao;
import com.cylavik.nc.core.util.ConfigHostUtil;

import common.core.base.Common;

public abstract class PreloadDB extends RoomDatabase {
    private static volatile PreloadDB instance = null;


    public abstract PreloadDao getPreloadDao();

    public static PreloadDB getInstance() {
        if (instance == null) {
            synchronized (PreloadDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Common.getInstance().getContext(), PreloadDB.class, getDbName()).build();
                }
            }
        }
        return instance;
    }

    private static String getDbName() {
        // An environment named "test" gives "preload_test.db".
        return "preload_" + ConfigHostUtil.getEnvironmentName(Common.getInstance().getContext()) + ".db";
    }


}
