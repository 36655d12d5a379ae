/*
 * Maps ChannelModel objects to the CHANNEL_MODEL table for greenDAO, with a fixed layout: property
 * ordinal k is bound at parameter k+1 and read from cursor column offset+k. Only the key and the
 * channel name may be NULL. deviceKey, the channel number and the stream type are primitives in
 * NOT NULL columns. AbstractDao calls bindValues on insert and update, readEntity when loading,
 * and updateKeyAfterInsert to copy the new row id into the entity.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.ChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "CHANNEL_MODEL".
*/
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    /**
     * Properties of entity ChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * Stored as a NOT NULL INTEGER; createTable declares no foreign key for it, so no
         * constraint checks its value against another table.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelName = new Property(2, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property ChannelNO = new Property(3, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property StreamType = new Property(4, int.class, "streamType", false, "STREAM_TYPE");
    }


    public ChannelModelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ChannelModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so repeated setup runs without
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"CHANNEL_NAME\" TEXT," + // 2: channelName
                "\"CHANNEL_NO\" INTEGER NOT NULL ," + // 3: channelNO
                "\"STREAM_TYPE\" INTEGER NOT NULL );"); // 4: streamType
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        // Clearing first makes a null channelName go in as NULL rather than a value left bound
        // from the previous entity.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Primitive fields are bound unconditionally, so a default of 0 is written as 0, not NULL.
        stmt.bindLong(2, entity.getDeviceKey());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above; only the statement type
     * differs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        // Argument order must match the ChannelModel constructor; for example, with offset 0,
        // channelNO comes from column 3 and streamType from column 4.
        ChannelModel entity = new ChannelModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelName
            cursor.getInt(offset + 3), // channelNO
            cursor.getInt(offset + 4) // streamType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        // Refills an existing object with the same mapping as the constructor form, so both need
        // the same edits when columns change.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setChannelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelNO(cursor.getInt(offset + 3));
        entity.setStreamType(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        // Stores the SQLite row id as the key, so the object can be updated or deleted afterwards.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChannelModel entity) {
        // Dereferences entity directly, so it expects a non-null argument, unlike getKey.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
