/*
 * Maps DallaTiaPushQueryResultModel objects to a three-column SQLite table for greenDAO: a
 * nullable _id key, a required device key and optional filter text. The base AbstractDao calls
 * bindValues to fill insert and update statements, readKey and readEntity to build objects from
 * cursor rows, and updateKeyAfterInsert to store the row id SQLite assigned. The SQL, Properties,
 * binding and reading code share one column order: positions 0 to 2 in Properties and cursors, and
 * slots 1 to 3 in statements.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "RAY_SHARP_PUSH_QUERY_RESULT_MODEL";

    /**
     * Properties of entity DallaTiaPushQueryResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id. It is a Long so
         * that null can mark an entity that has not been inserted yet.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
    }


    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RAY_SHARP_PUSH_QUERY_RESULT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"FILTER_BEAN\" TEXT);"); // 2: filterBean
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAY_SHARP_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Statements are reused from row to row, and null fields below are skipped rather than
        // bound. Clearing first makes every skipped slot NULL instead of keeping the previous
        // row's value.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // A null key stays NULL, which lets SQLite pick the next row id on insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so reading works at 0 or further
        // along a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        // The device key skips the isNull check because its column is NOT NULL.
        DallaTiaPushQueryResultModel entity = new DallaTiaPushQueryResultModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
                cursor.getLong(offset + 1), // deviceKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // filterBean
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        // Because _id is the row id, a row inserted with a null key that gets row id 7 leaves the
        // entity with key 7.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        // Accepts null and returns null, unlike hasKey below, which dereferences its argument.
        if (entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
