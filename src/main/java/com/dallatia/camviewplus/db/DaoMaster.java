/*
 * Ties this database's DAOs together for greenDAO. It holds the schema version, creates or drops
 * the tables named in createAllTables and dropAllTables, and registers DAO classes so sessions can
 * be opened. An OpenHelper subclass opens the database file and calls onCreate on first use.
 * DevOpenHelper handles a version change by dropping every listed table and recreating it, which
 * discards all stored rows. A DaoMaster wraps an open database and hands out DaoSession objects
 * that share its registered DAO configs.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 19): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to DatabaseOpenHelper as the database version; raising it makes the helper call
     * onUpgrade the next time an older file is opened, and with DevOpenHelper that wipes the data.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        GroupChannelModelDao.createTable(db, ifNotExists);
        GroupModelDao.createTable(db, ifNotExists);
        OnlineDeviceDetailDao.createTable(db, ifNotExists);
        DallaTiaPushQueryResultModelDao.createTable(db, ifNotExists);
        AlarmInfoModelDao.createTable(db, ifNotExists);
        DeviceModelDao.createTable(db, ifNotExists);
        ChannelModelDao.createTable(db, ifNotExists);
        DallaTiaPushTokenModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        GroupChannelModelDao.dropTable(db, ifExists);
        GroupModelDao.dropTable(db, ifExists);
        OnlineDeviceDetailDao.dropTable(db, ifExists);
        DallaTiaPushQueryResultModelDao.dropTable(db, ifExists);
        AlarmInfoModelDao.dropTable(db, ifExists);
        DeviceModelDao.dropTable(db, ifExists);
        ChannelModelDao.dropTable(db, ifExists);
        DallaTiaPushTokenModelDao.dropTable(db, ifExists);
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table an older schema never had;
            // onCreate then rebuilds the tables with ifNotExists false.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade, as the stored
        // version requires, before the session is built.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists false is enough because the helper calls onCreate only for a database
            // with no stored version, where these tables should not exist yet; a leftover table
            // would make creation throw.
            createAllTables(db, false);
        }
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase, so both constructors share
        // one setup path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Each call records a DaoConfig in daoConfigMap, and sessions receive that map, so each
        // DAO a session builds needs an entry here.
        registerDaoClass(GroupChannelModelDao.class);
        registerDaoClass(GroupModelDao.class);
        registerDaoClass(OnlineDeviceDetailDao.class);
        registerDaoClass(DallaTiaPushQueryResultModelDao.class);
        registerDaoClass(AlarmInfoModelDao.class);
        registerDaoClass(DeviceModelDao.class);
        registerDaoClass(ChannelModelDao.class);
        registerDaoClass(DallaTiaPushTokenModelDao.class);
        registerDaoClass(OldVideoModelDao.class);
        registerDaoClass(OldDeviceModelDao.class);
        registerDaoClass(OldImageModelDao.class);
        registerDaoClass(OldAlarmInfoModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session identity scope keeps one object instance per key within the session; use the
        // overload below to choose another scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
