/*
 * Holds one greenDAO session over a database. The constructor copies each entity's DaoConfig from
 * the shared map, gives each copy an identity scope of the requested type, builds a DAO on it and
 * registers that DAO under its entity class. The getters then hand out those fixed DAOs, and clear
 * empties every identity scope at once. Every DAO is built on this session's own config copy, so
 * entities cached by one session stay separate from those of another session made from the same
 * map.
 */
package com.dallatia.camviewplus.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; the DAOs read their identity scope from these, and clear
     * reaches the caches through them.
     */
    private final DaoConfig groupChannelModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig onlineDeviceDetailDaoConfig;
    private final DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final DaoConfig alarmInfoModelDaoConfig;
    private final DaoConfig deviceModelDaoConfig;
    private final DaoConfig channelModelDaoConfig;
    private final DaoConfig dallaTiaPushTokenModelDaoConfig;
    private final DaoConfig oldVideoModelDaoConfig;
    private final DaoConfig oldDeviceModelDaoConfig;
    private final DaoConfig oldImageModelDaoConfig;
    private final DaoConfig oldAlarmInfoModelDaoConfig;

    /**
     * Created once in the constructor and never replaced, so each getter always returns the same
     * instance for this session.
     */
    private final GroupChannelModelDao groupChannelModelDao;
    private final GroupModelDao groupModelDao;
    private final OnlineDeviceDetailDao onlineDeviceDetailDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final DeviceModelDao deviceModelDao;
    private final ChannelModelDao channelModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private final OldVideoModelDao oldVideoModelDao;
    private final OldDeviceModelDao oldDeviceModelDao;
    private final OldImageModelDao oldImageModelDao;
    private final OldAlarmInfoModelDao oldAlarmInfoModelDao;

    /**
     * daoConfigMap must hold an entry for all twelve DAO classes. A missing one makes get return
     * null and the clone call throw NullPointerException before any DAO is created.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db, which getDatabase and the transaction helpers use.
        super(db);

        // clone gives this session its own config, so initIdentityScope installs a scope that no
        // other session shares. With IdentityScopeType.None no cache is made, and every load
        // builds new objects.
        groupChannelModelDaoConfig = daoConfigMap.get(GroupChannelModelDao.class).clone();
        // All twelve configs get the same scope type, taken from the constructor argument.
        groupChannelModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        onlineDeviceDetailDaoConfig = daoConfigMap.get(OnlineDeviceDetailDao.class).clone();
        onlineDeviceDetailDaoConfig.initIdentityScope(type);

        dallaTiaPushQueryResultModelDaoConfig = daoConfigMap.get(DallaTiaPushQueryResultModelDao.class).clone();
        dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);

        alarmInfoModelDaoConfig = daoConfigMap.get(AlarmInfoModelDao.class).clone();
        alarmInfoModelDaoConfig.initIdentityScope(type);

        deviceModelDaoConfig = daoConfigMap.get(DeviceModelDao.class).clone();
        deviceModelDaoConfig.initIdentityScope(type);

        channelModelDaoConfig = daoConfigMap.get(ChannelModelDao.class).clone();
        channelModelDaoConfig.initIdentityScope(type);

        dallaTiaPushTokenModelDaoConfig = daoConfigMap.get(DallaTiaPushTokenModelDao.class).clone();
        dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);

        oldVideoModelDaoConfig = daoConfigMap.get(OldVideoModelDao.class).clone();
        oldVideoModelDaoConfig.initIdentityScope(type);

        oldDeviceModelDaoConfig = daoConfigMap.get(OldDeviceModelDao.class).clone();
        oldDeviceModelDaoConfig.initIdentityScope(type);

        oldImageModelDaoConfig = daoConfigMap.get(OldImageModelDao.class).clone();
        oldImageModelDaoConfig.initIdentityScope(type);

        oldAlarmInfoModelDaoConfig = daoConfigMap.get(OldAlarmInfoModelDao.class).clone();
        oldAlarmInfoModelDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are scoped, because each DAO picks up its config's
        // identity scope when it is constructed.
        groupChannelModelDao = new GroupChannelModelDao(groupChannelModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        onlineDeviceDetailDao = new OnlineDeviceDetailDao(onlineDeviceDetailDaoConfig, this);
        dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(dallaTiaPushQueryResultModelDaoConfig, this);
        alarmInfoModelDao = new AlarmInfoModelDao(alarmInfoModelDaoConfig, this);
        deviceModelDao = new DeviceModelDao(deviceModelDaoConfig, this);
        channelModelDao = new ChannelModelDao(channelModelDaoConfig, this);
        dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(dallaTiaPushTokenModelDaoConfig, this);
        // The four Old* DAOs sit in the same session as the current ones, so both sets of tables
        // can be read and written through one database.
        oldVideoModelDao = new OldVideoModelDao(oldVideoModelDaoConfig, this);
        oldDeviceModelDao = new OldDeviceModelDao(oldDeviceModelDaoConfig, this);
        oldImageModelDao = new OldImageModelDao(oldImageModelDaoConfig, this);
        oldAlarmInfoModelDao = new OldAlarmInfoModelDao(oldAlarmInfoModelDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the DAO from an object's class.
        registerDao(GroupChannelModel.class, groupChannelModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(OnlineDeviceDetail.class, onlineDeviceDetailDao);
        registerDao(DallaTiaPushQueryResultModel.class, dallaTiaPushQueryResultModelDao);
        registerDao(AlarmInfoModel.class, alarmInfoModelDao);
        registerDao(DeviceModel.class, deviceModelDao);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(DallaTiaPushTokenModel.class, dallaTiaPushTokenModelDao);
        registerDao(OldVideoModel.class, oldVideoModelDao);
        registerDao(OldDeviceModel.class, oldDeviceModelDao);
        registerDao(OldImageModel.class, oldImageModelDao);
        registerDao(OldAlarmInfoModel.class, oldAlarmInfoModelDao);
    }

    /**
     * Empties every identity scope, so later loads read fresh rows instead of returning cached
     * objects. Objects already handed out keep their state but are no longer held in the cache.
     */
    public void clear() {
        // The order does not matter, because each call touches only its own config's scope.
        groupChannelModelDaoConfig.clearIdentityScope();
        groupModelDaoConfig.clearIdentityScope();
        onlineDeviceDetailDaoConfig.clearIdentityScope();
        dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        alarmInfoModelDaoConfig.clearIdentityScope();
        deviceModelDaoConfig.clearIdentityScope();
        channelModelDaoConfig.clearIdentityScope();
        dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
        oldVideoModelDaoConfig.clearIdentityScope();
        oldDeviceModelDaoConfig.clearIdentityScope();
        oldImageModelDaoConfig.clearIdentityScope();
        oldAlarmInfoModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor for GroupChannelModel; the getters below follow the
     * same pattern, one per entity.
     */
    public GroupChannelModelDao getGroupChannelModelDao() {
        return groupChannelModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public OnlineDeviceDetailDao getOnlineDeviceDetailDao() {
        return onlineDeviceDetailDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return alarmInfoModelDao;
    }

    public DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

    public OldVideoModelDao getOldVideoModelDao() {
        return oldVideoModelDao;
    }

    public OldDeviceModelDao getOldDeviceModelDao() {
        return oldDeviceModelDao;
    }

    public OldImageModelDao getOldImageModelDao() {
        return oldImageModelDao;
    }

    public OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldAlarmInfoModelDao;
    }

}
