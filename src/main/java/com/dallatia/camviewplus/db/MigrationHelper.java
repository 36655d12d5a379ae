/*
 * Rebuilds tables for a new schema while keeping their rows, in a fixed order. Each listed table
 * that exists is copied to NAME_TEMP, the listener drops and creates every table, the columns
 * found by name in both the temporary and the new table are copied back, and the copy is dropped.
 * A table the listener recreates but that is not among daoClasses comes back empty, and a listed
 * table that did not exist before is only created.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps rows: each listed table is copied to a temporary table, all tables are
 * dropped and created in the new schema, then the columns that both versions share are copied
 * back and the temporary tables dropped. New columns take their defaults (0 or an empty text
 * where they may not be NULL).
 */
public final class MigrationHelper {
    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                // A leftover NAME_TEMP would make the CREATE TABLE fail, so it is dropped first.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + TEMP_SUFFIX + "\"");
                db.execSQL("CREATE TABLE \"" + config.tablename + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + TEMP_SUFFIX;
            if (!tableExists(db, temp)) {
                continue;
            }
            // Column names are compared exactly as stored, so a renamed column, or one whose case
            // changed, counts as new.
            List<String> oldColumns = columns(db, temp);
            List<String> targets = new ArrayList<>();
            List<String> sources = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null)) {
                while (cursor.moveToNext()) {
                    String column = cursor.getString(cursor.getColumnIndex("name"));
                    boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1;
                    if (oldColumns.contains(column)) {
                        targets.add("\"" + column + "\"");
                        sources.add("\"" + column + "\"");
                    } else if (notNull) {
                        // a new NOT NULL column gets the value its primitive field starts with
                        targets.add("\"" + column + "\"");
                        // For example, a new NOT NULL column of type INTEGER is filled with 0 and
                        // one of type TEXT with ''; a new column that allows NULL is left out of
                        // the INSERT and gets NULL.
                        sources.add(cursor.getString(cursor.getColumnIndex("type")).contains("INT") ? "0" : "''");
                    }
                }
            }
            // With no column to copy there is no INSERT, and the old rows go away with the
            // temporary table.
            if (!sources.isEmpty()) {
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + TextUtils.join(",", targets) + ") SELECT "
                        + TextUtils.join(",", sources) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
            Log.i(TAG, "migrated table " + config.tablename);
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            // LIMIT 0 returns no rows, but the cursor still reports every column name of the
            // table.
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
