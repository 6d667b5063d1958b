/*
 * Declares the Room database behind the session and resource cache and hands out one lazily built
 * instance, whose DAOs do all the reads and writes.
 */
package com.cylavik.nc.webviewopt.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.db.dao.SessionDao;
import com.cylavik.nc.webviewopt.db.dao.SessionResDao;

public abstract class WebOptDB extends RoomDatabase {

    private static volatile WebOptDB instance;

    public static WebOptDB getDatabase() {
        // Double-checked locking on the volatile field means only the first caller builds the
        // database, and later calls skip the lock.
        if (instance == null) {
            synchronized (WebOptDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(WebOptEngine.getInstance()
                            .getRuntime().getContext(), WebOptDB.class, "webengine.db")
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract SessionResDao getSessionResDao();

    public abstract SessionDao getSessionDao();
}
