/*
 * Holds the one open helper and DaoSession for the process and hands out the DAOs of the current
 * schema from that session. Every getter goes through getDaoSession, so the first caller opens the
 * database if initGreenDao has not run yet. Calling initGreenDao again closes the old helper and
 * replaces the session, so DAOs fetched before that belong to the closed connection.
 */
package com.dallatia.camviewplus.db;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.DeviceModel;

import org.greenrobot.greendao.database.Database;

/**
 * Process-wide access to the app's greenDAO database "appdata.db". initGreenDao opens it (and
 * migrates an older schema through OpenDbHelper); the application calls it at start, and the
 * getters open it on first use when that has not happened yet.
 */
public class GreenDaoHelper {
    public static final String DB_NAME = "appdata.db";

    /**
     * Both fields are written only inside the synchronized initGreenDao and read through the
     * synchronized getDaoSession, so they change together.
     */
    private static OpenDbHelper helper;
    private static DaoSession daoSession;

    public static synchronized void initGreenDao() {
        if (helper != null) {
            // Closing before reopening keeps repeated calls from leaving an earlier connection
            // open.
            helper.close();
        }
        helper = new OpenDbHelper(Utils.getApp(), DB_NAME, null);
        // getWritableDb runs OpenDbHelper's create or upgrade step before the session is built on
        // the result.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            initGreenDao();
        }
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        return getDaoSession().getDeviceModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        return getDaoSession().getChannelModelDao();
    }

    public static GroupModelDao getGroupModelDao() {
        return getDaoSession().getGroupModelDao();
    }

    public static GroupChannelModelDao getGroupChannelModelDao() {
        return getDaoSession().getGroupChannelModelDao();
    }

    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        return getDaoSession().getAlarmInfoModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return getDaoSession().getDallaTiaPushTokenModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return getDaoSession().getDallaTiaPushQueryResultModelDao();
    }

    /**
     * Stores the swapped order of two devices together, so the list never shows both at one place.
     */
    public static void updateDeviceIndex(final DeviceModel first, final DeviceModel second) {
        // Both updates run in one transaction, so a failure in the second rolls back the first.
        getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                getDeviceModelDao().update(first);
                getDeviceModelDao().update(second);
            }
        });
    }

    /**
     * Deletes every row of every table of the new schema and forgets cached entities.
     */
    public static void clearDb() {
        Database db = getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // Clearing the session drops entities it still caches from before the tables were rebuilt,
        // so later loads read the empty tables.
        getDaoSession().clear();
    }
}
