/*
 * Stores DallaTiaPushTokenModel objects for greenDAO in a table with an optional _id key, a
 * required device key and optional access-token text. AbstractDao fills statements through
 * bindValues, rebuilds objects from cursor rows through readKey and readEntity, and writes the new
 * row id back through updateKeyAfterInsert. The SQL, Properties, binding and reading code all rely
 * on one column order: positions 0 to 2 in Properties and cursor offsets, and slots 1 to 3 when
 * binding.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DallaTiaPushTokenModelDao extends AbstractDao<DallaTiaPushTokenModel, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "RAY_SHARP_PUSH_TOKEN_MODEL";

    /**
     * Properties of entity DallaTiaPushTokenModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * A primitive long to match the NOT NULL column, so it is always bound and always read.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
    }


    public DallaTiaPushTokenModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushTokenModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RAY_SHARP_PUSH_TOKEN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"ACCESS_TOKEN\" TEXT);"); // 2: accessToken
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAY_SHARP_PUSH_TOKEN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushTokenModel entity) {
        // clearBindings resets every slot to NULL. Without it, a null token skipped below would
        // keep the token of the entity bound before.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    /**
     * The same steps for the platform SQLiteStatement. Keep both overloads identical, or the two
     * statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushTokenModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, the same value that hasKey treats as unsaved.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DallaTiaPushTokenModel readEntity(Cursor cursor, int offset) {
        DallaTiaPushTokenModel entity = new DallaTiaPushTokenModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
                cursor.getLong(offset + 1), // deviceKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // accessToken
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushTokenModel entity, int offset) {
        // Refreshes an existing object in place, with the same null rules as the constructor path
        // above.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushTokenModel entity, long rowId) {
        // rowId comes from the insert, and because _id is the row id it becomes the entity's key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DallaTiaPushTokenModel entity) {
        if (entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushTokenModel entity) {
        return entity.getPrimaryKey() != null;
    }

    /**
     * true lets the base class write changed entities back with update.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
