/*
 * Holds the app-wide list of devices as a single enum instance, loaded from the greenDAO database
 * on first use and ordered by each device's display index. Add, edit and delete methods write the
 * database row and then change the in-memory list, so the list and the tables stay in step. Lookup
 * methods scan that list for devices, and for their channels, by key, channel number or push ID.
 * Login helpers walk the same list and space out TUTK peer-to-peer logins in timed batches; the
 * stored disposable lets logoutAllDevices cancel any batches still pending.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 设备
 */
public enum DeviceRepostiory implements DataSource<RSDevice> {
    INSTANCE;
    
    private static final String TAG = DeviceRepostiory.class.getSimpleName();
    private List<RSDevice> models = new ArrayList<>();
    /**
     * Orders devices by ascending device index, with null entries placed first, so the device with
     * the smallest index sits at position 0.
     */
    Comparator<RSDevice> comparator = new Comparator<RSDevice>() {
        @Override
        public int compare(RSDevice o1, RSDevice o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            if (o1.getModel().getDeviceIndex() > o2.getModel().getDeviceIndex()) {
                return 1;
            }
            if (o1.getModel().getDeviceIndex() < o2.getModel().getDeviceIndex()) {
                return -1;
            }
            return 0;
        }
    };
    
    /**
     * Runs once when INSTANCE is first touched, so the device list is already filled from the
     * database before any caller uses it.
     */
    DeviceRepostiory() {
        this.loadAllDevices();
    }
    
    @Override
    public List<RSDevice> getList() {
        return models;
    }
    
    @Override
    public void setList(List<RSDevice> list) {
        this.models = list;
    }
    
    /**
     * Builds an RSDevice for each stored row and attaches its channel rows, then sorts the new
     * list and publishes it in one step.
     */
    private void loadAllDevices() {
        List<DeviceModel> deviceModelList = GreenDaoHelper.getDaoSession().getDeviceModelDao().loadAll();
        List<RSDevice> list = new ArrayList<RSDevice>();
        
        for (DeviceModel model : deviceModelList) {
            RSDevice rsDevice = new RSDevice(model);
            list.add(rsDevice);
            
            // A zero index is replaced by the primary key so that such rows still get a distinct
            // sort position; the change is made on the model in memory only and is not written
            // back here.
            if (model.getDeviceIndex() == 0) {
                model.setDeviceIndex(model.getPrimaryKey());
            }
            
            // Channels are fetched per device by foreign key, and each RSChannel gets a back
            // reference to its device; a device with no channel rows keeps whatever channel list
            // RSDevice starts with.
            List<ChannelModel> channelModelList = GreenDaoHelper.getChannelModelDao()
                    .queryRaw("where DEVICE_KEY=?", model.getPrimaryKey() + "");
            if (channelModelList.size() > 0) {
                List<RSChannel> channels = new ArrayList<RSChannel>();
                for (ChannelModel m : channelModelList) {
                    RSChannel c = new RSChannel(m);
                    c.setmDevice(rsDevice);
                    channels.add(c);
                }
                rsDevice.setChannelList(channels);
            }
        }
        
        // Collections.sort is stable, so devices with equal indexes keep the order the rows were
        // loaded in.
        Collections.sort(list, comparator);
        this.setList(list);
    }
    
    /**
     * 添加一个设备
     */
    public boolean insertDevice(RSDevice rsDevice) {
        if (rsDevice == null) return false;
        if (!checkExist(rsDevice.getModel())) {
            GreenDaoHelper.getDaoSession().insert(rsDevice.getModel());
            this.models.add(rsDevice);
            Collections.sort(models, comparator);
            //添加后登录一下
            rsDevice.login();
            return true;
        }
        return false;
    }
    
    /**
     * 检查设备是否存在
     */
    private boolean checkExist(DeviceModel model) {
        WhereCondition c = GreenDaoHelper.getDeviceModelDao()
                .queryBuilder()
                //用户不能重复添加，相同IP、端口、用户名、密码足以判定为相同用户
                .and(DeviceModelDao.Properties.Address.eq((Object) model.getAddress()),
                        DeviceModelDao.Properties.Port.eq(model.getPort()),
                        DeviceModelDao.Properties.UserName.eq((Object) model.getUserName()),
                        DeviceModelDao.Properties.Password.eq((Object) model.getPassword()));
        List<DeviceModel> deviceModels = GreenDaoHelper.getDeviceModelDao()
                .queryBuilder()
                .where(c).list();
        for (DeviceModel m : deviceModels) {
            if (!String.valueOf(m.getPrimaryKey()).equals(String.valueOf(model.getPrimaryKey()))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 删除一个设备
     */
    public void deleteDevice(RSDevice rsDevice) {
        GreenDaoHelper.getDeviceModelDao().delete(rsDevice.getModel());
        for (RSChannel c : rsDevice.getChannelList()) {
            GreenDaoHelper.getDaoSession().delete(c.getModel());
        }
    
        rsDevice.logout();
        this.models.remove(rsDevice);
    }
    
    /**
     * 更新一个设备
     */
    public boolean updateDevice(RSDevice rsDevice) {
        if (rsDevice == null) {
            return false;
        }
        // Returns false when another row with the same address, port, user name and password
        // already exists. The device's own row is not counted.
        if (checkExist(rsDevice.getModel())) {
            return false;
        }
        // After the row is saved, logging out and back in reconnects the device using the edited
        // model.
        GreenDaoHelper.getDaoSession().update(rsDevice.getModel());
        rsDevice.logout();
        rsDevice.login();
        return true;
    }
    
    /**
     * 置顶设备
     */
    public void updateDeviceSort(RSDevice device) {
        if (device != null) {
            try {
                RSDevice toTopDevice = this.models.get(0);
                Long oldIndex = device.getModel().getDeviceIndex();
                Long toTopIndex = toTopDevice.getModel().getDeviceIndex();
                
                device.getModel().setDeviceIndex(toTopIndex);
                toTopDevice.getModel().setDeviceIndex(oldIndex);
    
                GreenDaoHelper.updateDeviceIndex(device.getModel(), toTopDevice.getModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 根据主键获取一个设备
     * 
     * @param deviceKey 设备的主键
     */
    public RSDevice getDeviceByPrimaryKey(long deviceKey) {
        for (RSDevice d : this.models) {
            if (d.getModel().getPrimaryKey() == deviceKey) {
                return d;
            }
        }
        return null;
    }
    
    /**
     * 根据推送ID获取一个设备
     * 
     * @param pushID 推送ID
     * @return 设备
     */
    public RSDevice getDeviceByPushID(String pushID) {
        if (!TextUtils.isEmpty(pushID)) {
            for (RSDevice d : this.models) {
                if (pushID.equals(d.getModel().getPushID())) {
                    return d;
                }
            }
        }
        return null;
    }
    
    /**
     * 根据设备主键和通道主键获取一个通道
     */
    public RSChannel getChannelByDeviceAndChannelKey(long deviceKey, long channelKey) {
        RSDevice device = this.getDeviceByPrimaryKey(deviceKey);
        return device != null ? device.getChannelByPrimaryKey(channelKey) : null;
    }
    
    /**
     * 根据通道主键获取一个通道
     */
    public RSChannel getChannelByChannelKey(long channelKey) {
        for (RSDevice d : this.models) {
            for (RSChannel c : d.getChannelList()) {
                if (c.getModel().getPrimaryKey() == channelKey) {
                    return c;
                }
            }
        }
        return null;
    }
    
    /**
     * 根据设备主键和通道号获取一个通道
     */
    public RSChannel getChannelByDeviceAndChannelNo(long deviceKey, int channelNo) {
        RSDevice device = this.getDeviceByPrimaryKey(deviceKey);
        return device != null ? device.getChannelByNo(channelNo) : null;
    }
    
    /**
     * 根据通道号获取一个通道
     */
    public RSChannel getChannelByNo(int channelNo) {
        for (RSDevice d : this.models) {
            for (RSChannel c : d.getChannelList()) {
                if (c.getModel().getChannelNO() == channelNo) {
                    return c;
                }
            }
        }
        return null;
    }
    
    /**
     * 更新一个通道
     */
    public void updateChannel(RSChannel channel) {
        GreenDaoHelper.getDaoSession().update(channel.getModel());
    }
    
    /**
     * Handle of the batched TUTK login timer, kept so that logoutAllDevices can cancel batches
     * that have not fired yet.
     */
    private Disposable mLoginAllDisposable = null;
    
    /**
     * 登录全部设备，TUTK设备超过16台时分批登录
     */
    public void loginAllDevices() {
        // A null or empty list does nothing.
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        List<RSDevice> tutkList = new ArrayList<RSDevice>();
        List<RSDevice> notTutkList = new ArrayList<RSDevice>();
        // Splits devices by the P2P type derived from the address; only TUTK devices are logged in
        // in batches.
        for (RSDevice device : models) {
            if (RSConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                tutkList.add(device);
            } else {
                notTutkList.add(device);
            }
        }
        
        // With up to 16 TUTK devices, every device, TUTK or not, logs in at once.
        if (tutkList.size() <= 16) {
            for (RSDevice d : models) {
                d.login();
            }
        } else {
            
            for (RSDevice device : notTutkList) {
                device.login();
            }
    
            LogUtil.i(TAG, "一共有%d台TUTK设备", tutkList.size());

            //分页
            final int realMaxCount = 16;
            // Ceiling division gives the number of batches: 35 TUTK devices give (35 + 15) / 16 =
            // 3 batches, holding 16, 16 and 3 devices.
            int pageSize = (tutkList.size() + realMaxCount - 1) / realMaxCount;
            final RSDevice[][] tutkDeviceArray = new RSDevice[pageSize][realMaxCount];
            for (int i = 0; i < tutkList.size(); ++i) {
                RSDevice device = tutkList.get(i);
                // Device i goes to batch i / 16, slot i % 16; with 35 devices, device 34 lands in
                // batch 2, slot 2, and slots 3 to 15 of that batch stay null.
                tutkDeviceArray[i / realMaxCount][i % realMaxCount] = device;
            }
    
            //分页后，每四秒发送一组请求
            Observable.interval(0, 4, TimeUnit.SECONDS)
                    .take(pageSize)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mLoginAllDisposable = d;
                        }
    
                        @Override
                        public void onNext(@NonNull Long aLong) {
                            int page = aLong.intValue();
                            LogUtil.i(TAG, "登陆第%d批TUTK设备", page + 1);
    
                            for (int i = 0; i < realMaxCount; ++i) {
                                // Null slots occur only in the last batch; the contains check
                                // skips devices removed from the list after the timer started.
                                RSDevice rsDevice = tutkDeviceArray[page][i];
                                if (rsDevice != null) {
                                    if (models.contains(rsDevice)) {
                                        rsDevice.login();
                                    }
                                }
                            }
                        }
    
                        @Override
                        public void onError(@NonNull Throwable e) {
    
                        }
    
                        @Override
                        public void onComplete() {
    
                        }
                    });
        }
    }
    
    /**
     * 退出全部设备的登陆
     */
    public void logoutAllDevices() {
        if (this.models == null) {
            return;
        }
        
        // Pending TUTK batches are cancelled first, so no device is logged in again after the loop
        // below logs everything out.
        if (this.mLoginAllDisposable != null && !this.mLoginAllDisposable.isDisposed()){
            this.mLoginAllDisposable.dispose();
        }
        
        for (RSDevice d : this.models) {
            d.logout();
        }
    }
    
    /**
     * Asks each device's connection, where one exists, to reset its P2P link; devices without a
     * connection are skipped.
     */
    public void resetConnection() {
        if (this.models == null) {
            return;
        }
        
        for (RSDevice d : this.models) {
            if (d.getmConnection() != null) {
                d.getmConnection().resetP2PConnection(d);
            }
        }
    }
    
    /**
     * 获取所有通过tutk推送报警的设备
     * 
     * @return 通过tutk推送报警的设备的pushID
     */
    public List<String> getTutkPushDevice() {
        // Collects the push IDs of devices whose push type is TUTK push; a null list gives an
        // empty result.
        List<String> tutkPushDevices = new ArrayList<>();
        
        if (this.models == null) {
            return tutkPushDevices;
        }
        
        for (RSDevice d : this.models) {
            if (d.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                tutkPushDevices.add(d.getModel().getPushID());
            }
        }
        return tutkPushDevices;
    }
    
    /**
     * 获取TUTK设备数量
     * 
     * @return TUTK设备数量
     */
    public int getTutkP2pDeviceCount() {
        // Uses the same address-based TUTK test as loginAllDevices.
        int counter = 0;
        if (CollectionUtils.isEmpty(models)) {
            return counter;
        }
        
        for (RSDevice device : models) {
            if (RSConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                counter++;
            }
        }
        return counter;
    }
    
}
