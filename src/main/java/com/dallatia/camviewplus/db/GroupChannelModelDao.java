/*
 * Maps GroupChannelModel objects to rows of GROUP_CHANNEL_MODEL, each row pairing one group key
 * with one channel key under its own row id. greenDAO calls bindValues to write an entity,
 * readEntity and readKey to turn cursor columns back into objects, and updateKeyAfterInsert to
 * hand the row id SQLite assigns back to the entity. The Properties ordinals, the column order in
 * createTable, the statement indices and the cursor offsets all follow the same order, so a column
 * added to one must be added at the same place in all.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.GroupChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GROUP_CHANNEL_MODEL".
*/
public class GroupChannelModelDao extends AbstractDao<GroupChannelModel, Long> {

    public static final String TABLENAME = "GROUP_CHANNEL_MODEL";

    /**
     * Properties of entity GroupChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id"; each ordinal is that column's position, used as the
         * cursor offset in readKey and readEntity.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property GroupKey = new Property(1, long.class, "groupKey", false, "GROUP_KEY");
        public final static Property ChannelKey = new Property(2, long.class, "channelKey", false, "CHANNEL_KEY");
    }


    public GroupChannelModelDao(DaoConfig config) {
        super(config);
    }

    public GroupChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so a row inserted without it gets the next row id
        // from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"GROUP_KEY\" INTEGER NOT NULL ," + // 1: groupKey
                "\"CHANNEL_KEY\" INTEGER NOT NULL );"); // 2: channelKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChannelModel entity) {
        // Clearing first matters because the statement is reused: when the key is null, index 1
        // stays unbound and goes in as NULL instead of the previous entity's id.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Bind indices are one-based, one above the property ordinal; the two key columns are
        // primitives and are always bound.
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query on this
        // table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GroupChannelModel readEntity(Cursor cursor, int offset) {
        GroupChannelModel entity = new GroupChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // groupKey
            cursor.getLong(offset + 2) // channelKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupKey(cursor.getLong(offset + 1));
        entity.setChannelKey(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupChannelModel entity, long rowId) {
        // If SQLite assigns row id 7 on insert, the entity's primaryKey becomes 7 and 7 is
        // returned as its key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupChannelModel entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
