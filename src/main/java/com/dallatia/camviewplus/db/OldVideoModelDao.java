/*
 * Reads and writes rows of the "videos" table as OldVideoModel objects. A Property's ordinal is
 * its cursor column after the offset and, plus one, its bind index in both bindValues overloads.
 * With a Void key type, every key method returns null or false, so entities carry no key through
 * this DAO.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "videos".
*/
public class OldVideoModelDao extends AbstractDao<OldVideoModel, Void> {

    public static final String TABLENAME = "videos";

    /**
     * Properties of entity OldVideoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Six columns, none flagged as primary key; videoName and imageName are separate text
         * columns at ordinals 3 and 4, so a swap between them would store each name in the other
         * column without error.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(2, int.class, "channel", false, "channel");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "videoname");
        public final static Property ImageName = new Property(4, String.class, "imageName", false, "imagename");
        public final static Property SaveTime = new Property(5, String.class, "saveTime", false, "savetime");
    }


    public OldVideoModelDao(DaoConfig config) {
        super(config);
    }
    
    public OldVideoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(OldVideoModel entity) {
        // The key type is Void, so null is returned for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldVideoModel entity) {
        // Clearing first makes each skipped null field bind as NULL instead of a value from the
        // statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        // channel is a primitive int and is bound on every call at index 3.
        stmt.bindLong(3, entity.getChannel());
 
        // videoName goes to index 4 and imageName to index 5, each its ordinal plus one.
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldVideoModel entity) {
        // Mirrors the SQLiteStatement overload through DatabaseStatement; indices 1 to 6 must keep
        // the same order in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getChannel());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldVideoModel readEntity(Cursor cursor, int offset) {
        // Column offset+n holds Property n: with offset 0, saveTime is column 5; with offset 3 it
        // is column 8. id and the strings become null for NULL columns, and channel is read with
        // getInt.
        OldVideoModel entity = new OldVideoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // channel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldVideoModel entity, int offset) {
        // Overwrites every field of the given object in the same column order as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.getInt(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSaveTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldVideoModel entity, long rowId) {
        // rowId is discarded, so the inserted entity's id is not filled in.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(OldVideoModel entity) {
        // False for every entity, since no key is defined.
        return false;
    }

}
