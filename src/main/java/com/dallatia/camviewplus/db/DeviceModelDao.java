/*
 * Maps DeviceModel objects to rows of the DEVICE_MODEL table for greenDAO. Properties gives each
 * field its column index and name, createTable and dropTable manage the schema, bindValues writes
 * an entity into a statement and readEntity rebuilds one from a cursor. Property i is cursor
 * column offset + i when reading and statement parameter i + 1 when writing, so the three lists
 * must stay in the same order. After an insert, the row id is written back as the primary key.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DeviceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_MODEL".
*/
public class DeviceModelDao extends AbstractDao<DeviceModel, Long> {

    public static final String TABLENAME = "DEVICE_MODEL";

    /**
     * Properties of entity DeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Because the key is a Long it can be null, which lets the database pick it on insert.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DevName = new Property(1, String.class, "devName", false, "DEV_NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        /**
         * Primitive types (int, long) become NOT NULL columns in createTable, while String and
         * Long columns may hold NULL.
         */
        public final static Property Port = new Property(3, int.class, "port", false, "PORT");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property PushID = new Property(6, String.class, "pushID", false, "PUSH_ID");
        public final static Property PushType = new Property(7, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property PushOn = new Property(8, int.class, "pushOn", false, "PUSH_ON");
        public final static Property DeviceIndex = new Property(9, long.class, "deviceIndex", false, "DEVICE_INDEX");
    }


    public DeviceModelDao(DaoConfig config) {
        super(config);
    }

    public DeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the key SQLite's rowid, so inserting with it unbound lets
        // SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEV_NAME\" TEXT," + // 1: devName
                "\"ADDRESS\" TEXT," + // 2: address
                "\"PORT\" INTEGER NOT NULL ," + // 3: port
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"PASSWORD\" TEXT," + // 5: password
                "\"PUSH_ID\" TEXT," + // 6: pushID
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 7: pushType
                "\"PUSH_ON\" INTEGER NOT NULL ," + // 8: pushOn
                "\"DEVICE_INDEX\" INTEGER NOT NULL );"); // 9: deviceIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceModel entity) {
        // Clearing first matters because statements are reused: a null field skips its bind, and
        // that parameter must be NULL rather than a previous entity's value.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // For example, a new entity with a null primaryKey leaves parameter 1 NULL. SQLite then
        // assigns, say, row 5, and updateKeyAfterInsert sets primaryKey to 5.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        // Primitive values are bound unconditionally, which matches their NOT NULL columns.
        stmt.bindLong(4, entity.getPort());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(7, pushID);
        }
        stmt.bindLong(8, entity.getPushType());
        stmt.bindLong(9, entity.getPushOn());
        stmt.bindLong(10, entity.getDeviceIndex());
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for the framework's SQLiteStatement;
     * a change to one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceModel entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getPort());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(7, pushID);
        }
        stmt.bindLong(8, entity.getPushType());
        stmt.bindLong(9, entity.getPushOn());
        stmt.bindLong(10, entity.getDeviceIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, reading only the first column of this entity's range
        // at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceModel readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column; it is nonzero when its columns follow
        // others in a joined query.
        DeviceModel entity = new DeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getInt(offset + 3), // port
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pushID
            cursor.getInt(offset + 7), // pushType
            cursor.getInt(offset + 8), // pushOn
            cursor.getLong(offset + 9) // deviceIndex
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceModel entity, int offset) {
        // Refills an existing object in place, using the same column order as the constructor form
        // above.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPort(cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPushType(cursor.getInt(offset + 7));
        entity.setPushOn(cursor.getInt(offset + 8));
        entity.setDeviceIndex(cursor.getLong(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeviceModel entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity carries its key after insert; the same
        // value is returned as the key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceModel entity) {
        // entity must not be null here, unlike in getKey, which returns null for a null entity.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
