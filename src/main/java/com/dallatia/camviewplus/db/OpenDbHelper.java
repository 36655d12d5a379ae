/*
 * Opens the app's greenDAO database. When the stored schema version is older than the current one,
 * onUpgrade passes MigrationHelper the five listed DAO classes plus callbacks that drop and
 * recreate all tables through DaoMaster.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class OpenDbHelper extends DaoMaster.OpenHelper {
    public OpenDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, so the same migration call runs whatever
        // version the upgrade starts from.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DeviceModelDao.class, ChannelModelDao.class, GroupModelDao.class, GroupChannelModelDao.class
                , AlarmInfoModelDao.class);
    }
}
