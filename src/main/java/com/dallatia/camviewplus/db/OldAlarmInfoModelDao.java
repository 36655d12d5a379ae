/*
 * Reads and writes OldAlarmInfoModel objects against the lowercase-named alarminfolist table,
 * fifteen columns in a fixed order. The key type is Void: readKey, getKey and updateKeyAfterInsert
 * return null and hasKey returns false, so greenDAO treats every row as keyless and the id column
 * is handled as ordinary data. bindValues writes an entity into a statement column by column, and
 * the two readEntity forms read it back from a cursor starting at a given offset. Both follow the
 * Properties ordinals, with each bind index one above its ordinal.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "alarminfolist".
*/
public class OldAlarmInfoModelDao extends AbstractDao<OldAlarmInfoModel, Void> {

    public static final String TABLENAME = "alarminfolist";

    /**
     * Properties of entity OldAlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property is declared with its primary-key flag false, id included, so no column
         * acts as the entity's key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property AlarmTypeMsg = new Property(2, String.class, "alarmTypeMsg", false, "alarmtypemsg");
        public final static Property Channel = new Property(3, String.class, "channel", false, "channel");
        public final static Property Msg = new Property(4, String.class, "msg", false, "msg");
        public final static Property IsPush = new Property(5, int.class, "isPush", false, "ispush");
        public final static Property PlayTime = new Property(6, String.class, "playTime", false, "playtime");
        public final static Property AlarmType = new Property(7, int.class, "alarmType", false, "alarmtype");
        public final static Property IsSelect = new Property(8, int.class, "isSelect", false, "isselect");
        public final static Property PushType = new Property(9, int.class, "pushType", false, "pushtype");
        public final static Property HhDDNS = new Property(10, String.class, "hhDDNS", false, "hhddns");
        /**
         * This property's column name is hddmodel, not a lowercased form of its field name;
         * queries on HhdModel use that column.
         */
        public final static Property HhdModel = new Property(11, String.class, "hhdModel", false, "hddmodel");
        public final static Property NowTime = new Property(12, String.class, "nowTime", false, "nowtime");
        public final static Property PushID = new Property(13, String.class, "pushID", false, "pushid");
        /**
         * Ordinal 14 is the last column; bind index 15 and cursor offset offset + 14 refer to it.
         */
        public final static Property Event_time = new Property(14, String.class, "event_time", false, "event_time");
    }


    public OldAlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    public OldAlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmInfoModel entity) {
        // Clearing first makes every null text field below, and a null id, go in as NULL instead
        // of the value bound for the previous entity.
        stmt.clearBindings();
 
        // id is a boxed Long and may be null, in which case index 1 stays NULL; because the key
        // type is Void, no id is ever written back after insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        // The int columns isPush, alarmType, isSelect and pushType are always bound, so a field
        // never set goes in as 0.
        stmt.bindLong(6, entity.getIsPush());
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        // Indices 8 to 10 are the consecutive int columns at ordinals 7 to 9.
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());
 
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }
 
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }
 
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }
 
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmInfoModel entity) {
        // Same bindings as the DatabaseStatement form, for callers that pass Android's
        // SQLiteStatement directly; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIsPush());
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());
 
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }
 
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }
 
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }
 
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column is read, whatever the cursor holds at offset.
        return null;
    }    

    @Override
    public OldAlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which equals the column order; for offset 2,
        // deviceName comes from cursor column 3 and event_time from column 16.
        OldAlarmInfoModel entity = new OldAlarmInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmTypeMsg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg
            cursor.getInt(offset + 5), // isPush
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playTime
            cursor.getInt(offset + 7), // alarmType
            cursor.getInt(offset + 8), // isSelect
            cursor.getInt(offset + 9), // pushType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hhDDNS
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hhdModel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nowTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pushID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // event_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldAlarmInfoModel entity, int offset) {
        // Overwrites every field of an existing entity, id included, with the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmTypeMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsPush(cursor.getInt(offset + 5));
        entity.setPlayTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlarmType(cursor.getInt(offset + 7));
        entity.setIsSelect(cursor.getInt(offset + 8));
        entity.setPushType(cursor.getInt(offset + 9));
        entity.setHhDDNS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHhdModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNowTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPushID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEvent_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Void updateKeyAfterInsert(OldAlarmInfoModel entity, long rowId) {
        // The row id SQLite assigns is discarded, and the entity's id field is not updated by
        // insert.
        return null;
    }

    @Override
    public Void getKey(OldAlarmInfoModel entity) {
        // Always null, so this DAO reports no key for an entity even when its id field is set.
        return null;
    }

    @Override
    public boolean hasKey(OldAlarmInfoModel entity) {
        // Returns false for every entity, whether or not its id field is set.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
