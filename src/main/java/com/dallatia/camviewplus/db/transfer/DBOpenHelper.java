/*
 * Opens the old equipment.db file with the plain Android SQLite API and brings its schema to
 * version 13 by adding the columns and the alarm table that each version step needs. It creates
 * nothing for a file that did not exist, so its use is to upgrade an existing file before other
 * code reads it.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.LogUtil;

public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = DBOpenHelper.class.getSimpleName();
    /**
     * Opening a file stored with any lower version runs onUpgrade up to this one.
     */
    private static final int dbVersion = 13;
    public static String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");

    public DBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, dbVersion);
    }

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creates no tables, so a file that did not exist ends up empty at version 13.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG, "SQLiteOpenHelper create");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Log.i(TAG, "SQLiteOpenHelper onOpen");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The ifs have no else, so the steps cascade: a file at version 10 runs the blocks for 10,
        // 11 and 12 in that order. Each block must run only once, because SQLite rejects adding a
        // column that already exists.
        if (oldVersion <= 6) {
            db.execSQL("alter table dvr_usr add column pushid varchar(20) DEFAULT '';");
            db.execSQL("alter table dvr_usr add column usedpush int default 0;");//Alter the table, add the corresponding fields
        }
        if (oldVersion <= 7) {
            db.execSQL("alter table channelinfo add column favorite int default 0;");
            db.execSQL("alter table videos add column imagename varchar(100) DEFAULT '';");
        }
        if (oldVersion <= 8) {
            db.execSQL("alter table images add column savetime varchar(100) DEFAULT '';");
            db.execSQL("alter table videos add column savetime varchar(100) DEFAULT '';");
        }
        if (oldVersion <= 9) {
            db.execSQL("alter table dvr_usr add column pushplatform int default 0;");
        }
        if (oldVersion <= 10) {
            db.execSQL("alter table dvr_usr add column indexid int default -1;");
        }
        if (oldVersion <= 11) {
            db.execSQL("alter table dvr_usr add column macaddr varchar(100) DEFAULT '';");//Add field
        }
        if (oldVersion <= 12) {
            //Add the push type field and create the alarm info table
            db.execSQL("alter table dvr_usr add column pushtype int default -1;");
            // The table is created without IF NOT EXISTS, so an existing alarminfolist would make
            // this step throw.
            db.execSQL("create  table alarminfolist(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100) ,alarmtypemsg varchar(100),channel varchar(100),msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),alarmtype int DEFAULT 0,isselect int DEFAULT 0,pushtype int DEFAULT 0,hhddns varchar(100) ,hddmodel varchar(100),nowtime varchar(100),pushid varchar(100),event_time varchar(100));");
            LogUtil.e(TAG, "db update success");
        }
    }
}
