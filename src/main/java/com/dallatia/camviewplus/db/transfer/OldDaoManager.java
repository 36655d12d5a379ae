/*
 * Holds one static greenDAO session over the old equipment.db, which is used to read old records.
 * initOldGreenDao must run first: until it does, getDaoSession and getDb return null and each DAO
 * getter throws NullPointerException. Calling it again replaces the helper, the database and the
 * session with new ones.
 */
package com.dallatia.camviewplus.db.transfer;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.DaoMaster;
import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.OldImageModelDao;
import com.dallatia.camviewplus.db.OldVideoModelDao;

/**
 * 旧的GreenDao管理类
 */
public class OldDaoManager {
    private static SQLiteDatabase database;
    private static DaoMaster.DevOpenHelper devHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static void initOldGreenDao() {
        devHelper = new DaoMaster.DevOpenHelper(DallaTiaApplication.getInstance(),
                "equipment.db", null);
        database = devHelper.getWritableDatabase();
        // Write-ahead logging lets reads go on while a write is in progress.
        database.enableWriteAheadLogging();
        daoMaster = new DaoMaster(database);
        // Each DAO getter below reads from this one session.
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static SQLiteDatabase getDb() {
        return database;
    }

    public static OldDeviceModelDao getOldDeviceModelDao() {
        return daoSession.getOldDeviceModelDao();
    }

    public static OldImageModelDao getOldImageModelDao() {
        return daoSession.getOldImageModelDao();
    }

    public static OldVideoModelDao getOldVideoModelDao() {
        return daoSession.getOldVideoModelDao();
    }

    public static OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return daoSession.getOldAlarmInfoModelDao();
    }

}
