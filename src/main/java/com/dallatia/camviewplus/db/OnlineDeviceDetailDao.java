/*
 * Stores OnlineDeviceDetail objects in the ONLINE_DEVICE_DETAIL table, keyed by the deviceName
 * string. createTable and dropTable issue the table's DDL. bindValues writes the nine text fields
 * in Property order, and readEntity and readKey read them back from cursor positions offset+0 to
 * offset+8. Every key method takes the key from deviceName, so two records with the same name
 * share one key.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ONLINE_DEVICE_DETAIL".
*/
public class OnlineDeviceDetailDao extends AbstractDao<OnlineDeviceDetail, String> {

    /**
     * Uppercase table name; the DDL below quotes it, so the name keeps this exact case.
     */
    public static final String TABLENAME = "ONLINE_DEVICE_DETAIL";

    /**
     * Properties of entity OnlineDeviceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * deviceName is the only property flagged as primary key (true); every property, port
         * included, is a String, so all nine columns are TEXT.
         */
        public final static Property DeviceName = new Property(0, String.class, "deviceName", true, "DEVICE_NAME");
        public final static Property DeviceType = new Property(1, String.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * The column is spelled DEVICE_P2_P, not DEVICE_P2P, and queries must use this spelling.
         */
        public final static Property DeviceP2P = new Property(2, String.class, "deviceP2P", false, "DEVICE_P2_P");
        public final static Property DeviceIp = new Property(3, String.class, "deviceIp", false, "DEVICE_IP");
        public final static Property DevicePort = new Property(4, String.class, "devicePort", false, "DEVICE_PORT");
        public final static Property MacAddr = new Property(5, String.class, "MacAddr", false, "MAC_ADDR");
        public final static Property DevVersion = new Property(6, String.class, "DevVersion", false, "DEV_VERSION");
        public final static Property NetMask = new Property(7, String.class, "NetMask", false, "NET_MASK");
        public final static Property Gateway = new Property(8, String.class, "Gateway", false, "GATEWAY");
    }


    /**
     * Builds the DAO from its config alone; the second constructor also links it to a DaoSession.
     */
    public OnlineDeviceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public OnlineDeviceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS
        // \"ONLINE_DEVICE_DETAIL\" (", so an existing table is left as is; with false, SQLite
        // reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Property ordinals, because bindValues and readEntity address
        // columns by position; DEVICE_NAME is TEXT PRIMARY KEY NOT NULL and the other eight are
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_DEVICE_DETAIL\" (" + //
                "\"DEVICE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceName
                "\"DEVICE_TYPE\" TEXT," + // 1: deviceType
                "\"DEVICE_P2_P\" TEXT," + // 2: deviceP2P
                "\"DEVICE_IP\" TEXT," + // 3: deviceIp
                "\"DEVICE_PORT\" TEXT," + // 4: devicePort
                "\"MAC_ADDR\" TEXT," + // 5: MacAddr
                "\"DEV_VERSION\" TEXT," + // 6: DevVersion
                "\"NET_MASK\" TEXT," + // 7: NetMask
                "\"GATEWAY\" TEXT);"); // 8: Gateway
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "ONLINE_DEVICE_DETAIL", which errors when the
        // table is absent; with true, "IF EXISTS " is placed before the quoted name.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_DEVICE_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineDeviceDetail entity) {
        // Clearing first so that any null field below is bound as NULL, not as a value from the
        // statement's previous use.
        stmt.clearBindings();
 
        // The key goes to index 1; every field here is a nullable String, so each bind is guarded
        // by a null check.
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(2, deviceType);
        }
 
        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(3, deviceP2P);
        }
 
        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(4, deviceIp);
        }
 
        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(5, devicePort);
        }
 
        String MacAddr = entity.getMacAddr();
        if (MacAddr != null) {
            stmt.bindString(6, MacAddr);
        }
 
        String DevVersion = entity.getDevVersion();
        if (DevVersion != null) {
            stmt.bindString(7, DevVersion);
        }
 
        String NetMask = entity.getNetMask();
        if (NetMask != null) {
            stmt.bindString(8, NetMask);
        }
 
        String Gateway = entity.getGateway();
        if (Gateway != null) {
            stmt.bindString(9, Gateway);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineDeviceDetail entity) {
        // Mirrors the SQLiteStatement overload through DatabaseStatement; indices 1 to 9 must keep
        // the same order in both.
        stmt.clearBindings();
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(1, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(2, deviceType);
        }
 
        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(3, deviceP2P);
        }
 
        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(4, deviceIp);
        }
 
        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(5, devicePort);
        }
 
        String MacAddr = entity.getMacAddr();
        if (MacAddr != null) {
            stmt.bindString(6, MacAddr);
        }
 
        String DevVersion = entity.getDevVersion();
        if (DevVersion != null) {
            stmt.bindString(7, DevVersion);
        }
 
        String NetMask = entity.getNetMask();
        if (NetMask != null) {
            stmt.bindString(8, NetMask);
        }
 
        String Gateway = entity.getGateway();
        if (Gateway != null) {
            stmt.bindString(9, Gateway);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, returning null when
        // DEVICE_NAME is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OnlineDeviceDetail readEntity(Cursor cursor, int offset) {
        // All nine columns are strings, each null-checked; with offset 4, deviceName is read from
        // column 4 and Gateway from column 12.
        OnlineDeviceDetail entity = new OnlineDeviceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceP2P
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceIp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devicePort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MacAddr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DevVersion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // NetMask
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // Gateway
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OnlineDeviceDetail entity, int offset) {
        // Overwrites every field of the given object in place, the key field deviceName included,
        // in the same column order as the constructor form.
        entity.setDeviceName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeviceType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceP2P(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceIp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevicePort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMacAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevVersion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNetMask(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGateway(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(OnlineDeviceDetail entity, long rowId) {
        // The rowId SQLite assigns is ignored; the key is the name already in the entity, so an
        // insert never changes it.
        return entity.getDeviceName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OnlineDeviceDetail entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getDeviceName();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OnlineDeviceDetail entity) {
        // True whenever deviceName is set, whether or not a row with that name is in the table
        // yet.
        return entity.getDeviceName() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
