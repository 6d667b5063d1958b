package com.torsavex.awesome.growing;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The statistic database as greenDAO's Database.
 */
class WcdbDatabase extends StandardDatabase {

    WcdbDatabase(SQLiteDatabase db) {
        super(db);
    }
}
