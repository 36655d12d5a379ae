/*
 * Reads and writes rows of the "images" table as OldImageModel objects. A Property's ordinal is
 * its cursor column after the offset and, plus one, its bind index in both bindValues overloads.
 * Its key methods return null or false, so the DAO offers no key for any entity.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldImageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "images".
*/
public class OldImageModelDao extends AbstractDao<OldImageModel, Void> {

    public static final String TABLENAME = "images";

    /**
     * Properties of entity OldImageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Five columns, none flagged as primary key; channel is a primitive int and the other four
         * may be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(2, int.class, "channel", false, "channel");
        public final static Property ImageName = new Property(3, String.class, "imageName", false, "imagename");
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "savetime");
    }


    public OldImageModelDao(DaoConfig config) {
        super(config);
    }
    
    public OldImageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(OldImageModel entity) {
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
    protected final void bindValues(SQLiteStatement stmt, OldImageModel entity) {
        // Clearing first makes a skipped null field bind as NULL rather than a value left from the
        // statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        // channel is bound on every call at index 3, its ordinal 2 plus one.
        stmt.bindLong(3, entity.getChannel());
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldImageModel entity) {
        // Mirrors the SQLiteStatement overload through DatabaseStatement; indices 1 to 5 must stay
        // in the same order in both.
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
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldImageModel readEntity(Cursor cursor, int offset) {
        // Columns offset+0 through offset+4 follow the Property ordinals; with offset 2, imageName
        // is read from column 5. id and the strings become null for NULL columns, while channel is
        // read directly with getInt.
        OldImageModel entity = new OldImageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // channel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldImageModel entity, int offset) {
        // Overwrites every field of the given object using the same column order as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.getInt(offset + 2));
        entity.setImageName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldImageModel entity, long rowId) {
        // rowId is discarded, so the inserted entity's id is not filled in.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(OldImageModel entity) {
        // False for every entity, since no key is defined.
        return false;
    }

}
