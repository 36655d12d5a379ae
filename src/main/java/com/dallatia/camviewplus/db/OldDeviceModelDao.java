/*
 * Maps rows of the "dvr_usr" table to OldDeviceModel objects and back. Properties fixes each
 * field's position. That position, after the cursor offset, is the column each readEntity method
 * reads, and plus one it is the bind index both bindValues overloads write. Every key method
 * returns null or false, so this DAO gives no key for any entity, and rows are reached only
 * through statements and queries.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "dvr_usr".
*/
public class OldDeviceModelDao extends AbstractDao<OldDeviceModel, Void> {

    /**
     * Table name the DAO reads and writes; it is lowercase and unquoted, like the lowercase column
     * names in Properties.
     */
    public static final String TABLENAME = "dvr_usr";

    /**
     * Properties of entity OldDeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * none of the fifteen is flagged as primary key, so id is an ordinary nullable Long column
         * here.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property DeviceIP = new Property(2, String.class, "deviceIP", false, "deviceip");
        public final static Property DevicePort = new Property(3, int.class, "devicePort", false, "deviceport");
        public final static Property UsrName = new Property(4, String.class, "usrName", false, "usrname");
        public final static Property UsrPwd = new Property(5, String.class, "usrPwd", false, "usrpwd");
        /**
         * The field name "Chnum" keeps its capital letter while the column is "chnum"; queries
         * built from this Property use the column name.
         */
        public final static Property Chnum = new Property(6, int.class, "Chnum", false, "chnum");
        public final static Property Ddnsid = new Property(7, int.class, "ddnsid", false, "ddnsid");
        public final static Property Useddnsid = new Property(8, int.class, "useddnsid", false, "useddnsid");
        public final static Property PushID = new Property(9, String.class, "pushID", false, "pushid");
        public final static Property UsedPush = new Property(10, int.class, "usedPush", false, "usedpush");
        public final static Property PushPlatform = new Property(11, int.class, "pushPlatform", false, "pushplatform");
        public final static Property IndexId = new Property(12, int.class, "indexId", false, "indexid");
        public final static Property MacAddr = new Property(13, String.class, "macAddr", false, "macaddr");
        public final static Property PushType = new Property(14, int.class, "pushType", false, "pushtype");
    }


    /**
     * Builds the DAO from its config alone; the second constructor also links it to a DaoSession.
     */
    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }
    
    public OldDeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(OldDeviceModel entity) {
        // The key type is Void, so null is returned for every entity, including one whose id is
        // set.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceModel entity) {
        // Clearing first means any nullable field skipped below is bound as SQL NULL instead of
        // keeping a value from the row this statement last bound.
        stmt.clearBindings();
 
        // Bind indices are one-based and equal the Property ordinal plus one: id is ordinal 0 and
        // index 1, pushType is ordinal 14 and index 15.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        // int fields are bound without a null check, so a devicePort of 0 is stored as 0, never as
        // NULL.
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        // A null usrPwd leaves index 6 unbound after clearBindings, so the column receives NULL.
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());
 
        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        stmt.bindLong(15, entity.getPushType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceModel entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement; both
        // must keep the identical index order, or one path would write values into the wrong
        // columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());
 
        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        stmt.bindLong(15, entity.getPushType());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned and offset is not used.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldDeviceModel readEntity(Cursor cursor, int offset) {
        // Column offset+n holds Property n: with offset 0, id is column 0 and pushType column 14;
        // with offset 5 they move to 5 and 19. Nullable columns are tested with isNull and come
        // back as null, while int columns go straight to getInt.
        OldDeviceModel entity = new OldDeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceIP
            cursor.getInt(offset + 3), // devicePort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // usrName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usrPwd
            cursor.getInt(offset + 6), // Chnum
            cursor.getInt(offset + 7), // ddnsid
            cursor.getInt(offset + 8), // useddnsid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pushID
            cursor.getInt(offset + 10), // usedPush
            cursor.getInt(offset + 11), // pushPlatform
            cursor.getInt(offset + 12), // indexId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // macAddr
            cursor.getInt(offset + 14) // pushType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldDeviceModel entity, int offset) {
        // Fills an existing object in place using the same column order as the constructor form,
        // overwriting every field, and setting nullable ones to null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicePort(cursor.getInt(offset + 3));
        entity.setUsrName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsrPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChnum(cursor.getInt(offset + 6));
        entity.setDdnsid(cursor.getInt(offset + 7));
        entity.setUseddnsid(cursor.getInt(offset + 8));
        entity.setPushID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsedPush(cursor.getInt(offset + 10));
        entity.setPushPlatform(cursor.getInt(offset + 11));
        entity.setIndexId(cursor.getInt(offset + 12));
        entity.setMacAddr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPushType(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldDeviceModel entity, long rowId) {
        // The insert's rowId is neither stored in the entity nor returned, so a new object's id
        // stays whatever it was before the insert.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(OldDeviceModel entity) {
        // Reports false for every entity, id set or not, in line with the Void key type.
        return false;
    }

}
