/*
 * Builds and saves a device's push-notification alarm settings, shown as an expandable list of
 * alarm types with channel, group or storage-kind rows beneath them. onResume rebuilds the tree
 * through initData. For the push type compared with RSPushType.DallaTiaPush it combines a device
 * query with a stored or derived FilterBean; for any other push type it parses a remote parameter
 * reply. Both parse methods refill level0Items in place and register every built item in
 * levelItemMap under its localized name. doSave later reads each item's channel status back out of
 * that map and writes it through a subscribe call or a JNI set-param call, so it depends on a
 * prior successful load. childClickListener expands and collapses level-0 and level-1 rows in
 * expandAdapter.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPushPresenter {

    /**
     * Keyed by the localized display name of each alarm type. It holds every built item, including
     * ones never added to level0Items, so the save methods can look up all of them with the same
     * string resources.
     */
    private HashMap<String, Level0ItemViewModel> levelItemMap = new HashMap<>();
    /**
     * This same list object is handed to expandAdapter below. The parse methods clear and refill
     * it rather than reassigning it, so the adapter keeps showing the current rows.
     */
    public List<Level0ItemViewModel> level0Items = new ArrayList<>();
    /**
     * Field initializers run in declaration order, so level0Items already exists when it is passed
     * here along with one layout for each of the three row levels.
     */
    public AlarmTypeSettingExpandableAdapter expandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_level_0, R.layout.layout_level_1, R.layout.layout_level_2, level0Items);
    private RSDevice device;
    private Context context;

    /**
     * Singleton store of earlier query results, looked up by the device model's primary key in
     * initData.
     */
    private static DallaTiaPushQueryResultRepostiory pushQueryRepository = DallaTiaPushQueryResultRepostiory.INSTANCE;
    /**
     * Subscription filter set in initData and rewritten in part by processAiFaceDetection.
     * doSaveDallaTiaPush copies the edited statuses into it and subscribes with it. It stays null
     * until initData takes the DallaTia branch and finds a stored result.
     */
    private FilterBean filterBean;

    private static final String TAG = "c";

    /**
     * Leaves device and context null. onResume and doSave dereference device, so they need the
     * three-argument constructor.
     */
    public NotificationPushPresenter(){}

    /**
     * Only stores the context and device and prepares the adapter; the rows are built later, when
     * onResume runs initData.
     */
    public NotificationPushPresenter(Context context, RSDevice device, RXHandler rxHandler) {
        this.context = context;
        this.device = device;
        initExpandAdapter();
    }

    /**
     * Registers childClickListener so that taps on the row parents expand or collapse them. The
     * adapter starts empty until initData fills level0Items.
     */
    private void initExpandAdapter() {
        expandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        expandAdapter.setOnItemChildClickListener(childClickListener);
        expandAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the device each time, so settings changed elsewhere show up when the screen
     * returns.
     */
    public void onResume(){
        initData();
    }

    /**
     * Chooses the data source by push type. In the DallaTia branch, a missing stored model returns
     * before anything is cleared, so the previous rows and filterBean stay as they were.
     */
    private void initData() {
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            List<RSChannel> channelListNoZero = ChannelUtils.getChannelListNoZero(device);
            int mChannelNums = channelListNoZero.size();
            // The stored model carries the filter last saved for this device, if any, as a JSON
            // string.
            DallaTiaPushQueryResultModel modelByDeviceKey = pushQueryRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
            if (modelByDeviceKey == null) {
                return;
            }
            String filterBeanSaved = modelByDeviceKey.getFilterBean();

            // This query's defaults decide which alarm types and storage kinds are shown; a null
            // result makes parseDallatiaPushResult leave the list empty.
            QueryBaseBean baseBean = DallaTiaPushUtil.query(device, false);

            // A saved filter takes priority. Without one, a default filter is derived from a
            // second query and the count of non-zero channels.
            if (filterBeanSaved != null){
                filterBean = GsonUtils.fromJson(filterBeanSaved, FilterBean.class);
            } else {
                FilterBean subscribeFilterBean = DallaTiaPushUtil.getSubscribeFilterBean(DallaTiaPushUtil.query(device, false), mChannelNums);
                filterBean = subscribeFilterBean;
            }

            parseDallatiaPushResult(filterBean, baseBean);
        } else {
            // Fetches the alarm settings as a JSON string for parseResult. doSavePush writes back
            // under the same message code 728.
            String buf = RSRemoteSetting.getParameter(device, 728, 1000, new JSONObject());
            parseResult(buf);
        }

    }

    /**
     * A Gson parse of the reply gives seven alarm-type items. Which of them are listed depends on
     * whether the device is wireless and on what it supports; all seven go into levelItemMap.
     */
    private void parseResult(String msgBuff) {
        levelItemMap.clear();
        level0Items.clear();

        AlarmTypeBean alarmBean = GsonUtils.fromJson(msgBuff, AlarmTypeBean.class);
        // A failed query leaves the settings list empty.
        if (alarmBean == null) {
            return;
        }

        // The HDD row carries the raw hddPush, hddPushSub and intellect values, so doSavePush can
        // send them back unchanged unless they were edited.
        Level0ItemViewModel level0Item_hardDisk = generationHDDLevelItem(alarmBean.getHddPush(),alarmBean.getHddPushSub(),alarmBean.getIntellect());
        Level0ItemViewModel level0Item_IO = generationLevel1Item(alarmBean.getIoAlarm(),context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel level0Item_lowPower = generationLevel1Item(alarmBean.getLowPower(),context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel level0Item_motion = generationLevel1Item(alarmBean.getMotionAlarm(),context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        // PIR rows only include channels flagged for PIR subscription. An empty result later hides
        // the whole PIR type.
        Level0ItemViewModel level0Item_IR = generationLevel1PirItem(alarmBean.getPirAlarm(), context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel level0Item_intellect = generationLevel1Item(alarmBean.getSmartAlarm(),context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel level0Item_videoLoss = generationLevel1Item(alarmBean.getVideoLoss(),context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));

        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), level0Item_hardDisk);
        // The IO item is only put into the map and is never listed here, yet doSavePush still
        // sends its channel status.
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_IO), level0Item_IO);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), level0Item_lowPower);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION), level0Item_motion);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), level0Item_IR);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), level0Item_intellect);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), level0Item_videoLoss);


        //添加无线设备所需要的推送类型
        if (device.isWirelessDevice()) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        } else {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }
        // The intellect type is listed only when the device reports support for it, after the
        // three base types.
        if (device.checkIsSupportIntellect()) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }


        // hasSubItem is false when no channel qualified in generationLevel1PirItem, so PIR appears
        // only if at least one channel subscribes to it.
        if (level0Item_IR.hasSubItem()) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }
    }

    /**
     * Builds one item per alarm type from filterBean's channel lists. Types are listed only where
     * the query's Default section names them. A null query result leaves both collections empty,
     * which makes doSaveDallaTiaPush return without saving.
     */
    private void parseDallatiaPushResult(FilterBean filterBean,QueryBaseBean baseBean){
        levelItemMap.clear();
        level0Items.clear();

        if (baseBean == null) {
            return;
        }

        // Storage rows depend on both inputs: the filter says which storage kinds are selected,
        // and the query defaults say which ones are offered.
        Level0ItemViewModel level0Item_hardDisk = generationDallaTiaHDDLevelItem(filterBean, baseBean);
        Level0ItemViewModel level0Item_IO = generationLevel1Item(filterBean.IOAlarm.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel level0Item_lowPower = generationLevel1Item(filterBean.LowBattery.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel level0Item_motion = generationLevel1Item(filterBean.Motion.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel level0Item_IR = generationLevel1Item(filterBean.PIRAlarm.Channel, context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel level0Item_intellect = generationLevel1Item(filterBean.Intellect.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel level0Item_videoLoss = generationLevel1Item(filterBean.VideoLoss.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        // This plain channel-based face item can be replaced under the same key by
        // processAiFaceDetection when the device reports face-detection groups.
        Level0ItemViewModel level0Item_face = generationLevel1Item(filterBean.AiFace.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel level0Item_human = generationLevel1Item(filterBean.AiHuman.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel level0Item_vehicle = generationLevel1Item(filterBean.AiVehicle.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel level0Item_person = generationLevel1Item(filterBean.Person.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));

        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), level0Item_hardDisk);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION), level0Item_motion);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_IO), level0Item_IO);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), level0Item_lowPower);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), level0Item_IR);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), level0Item_intellect);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), level0Item_videoLoss);

        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), level0Item_face);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE), level0Item_human);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE), level0Item_vehicle);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON), level0Item_person);
        //添加设备所需要的推送类型
        // 按照报警类型
        if(level0Item_hardDisk != null){
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
        }
        // Each alarm type is shown only when the device's default query reports it, in this fixed
        // order; items stay in levelItemMap either way so doSaveDallaTiaPush can read all of them.
        if (!TextUtils.isEmpty(baseBean.data.Default.Motion)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.IOAlarm)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.LowBattery)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.PIRAlarm)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.Intellect)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.VideoLoss)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.AiFace)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }

        // When present, the group-based face item overwrites the FACE entry in levelItemMap. That
        // is why doSaveDallaTiaPush then finds a non-null group status on it.
        if (baseBean.data.Default.AiFaceDetection != null) {
            processAiFaceDetection(baseBean);
        }

        if (!TextUtils.isEmpty(baseBean.data.Default.AiHuman)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.AiVehicle)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
        }
        if (!TextUtils.isEmpty(baseBean.data.Default.Person)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
        }
        
    }
    
    /**
     * Returns null when there are no groups, and the caller then adds no face row. The group
     * status lists the indices of groups with at least one channel; for groups A:[0,1] and B:[] it
     * is [0]. Each group becomes a row with one child per channel of device.getChannelList(),
     * which is the full list and not the non-zero one.
     */
    private Level0ItemViewModel generationFaceLevel1Item(AiFaceDetectionBean faceDetectionBean, String levelItemName){
        if (faceDetectionBean.getGroup().size() <= 0) {
            return null;
        }
        Level0ItemViewModel level1Item = new Level0ItemViewModel(device.getModel().getPushType());  // 表示level1
        List<Integer> channelStatus = new ArrayList<>();
        // check if any subscribes (in group)
        for (int i = 0; i < faceDetectionBean.getGroup().size(); i++) {
            if (faceDetectionBean.getGroup().get(i).Channel.size() > 0) {
                channelStatus.add(i);
            }
        }

        level1Item.obserLevelName.set(levelItemName);
        level1Item.setGroupStatus(channelStatus);

        if (device != null) {
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < faceDetectionBean.getGroup().size(); i++) {
                    Level1ItemViewModel level2Item = new Level1ItemViewModel();  // 表示level2
                    level2Item.setLevel0ItemViewModel(level1Item);
                    level2Item.setChannelStatus(faceDetectionBean.getGroup().get(i).Channel);
                    level2Item.setAiFaceDetectionBean(faceDetectionBean);
                    // The stored position ties the row to its group index, which
                    // doSaveDallaTiaPush uses with getSubItem(i) to write channels back into the
                    // same group.
                    level2Item.setPosition(i);
                    for (int j = 0; j < channelList.size(); j++) {
                        Level2ItemViewModel level3Item = new Level2ItemViewModel();  // 表示level3
                        level3Item.setLevel1ItemViewModel(level2Item);
                        level3Item.setRsChannel(channelList.get(j));
                        level2Item.addSubItem(level3Item);
                    }
                    // Run after all channel children are attached, so the row's selection state
                    // reflects the whole set.
                    level2Item.updateLevelSelectedType();
                    level1Item.addSubItem(level2Item);
                }
                level1Item.updateLevelSelectedType();
            }
        }

        return level1Item;
    }
    
    /**
     * Gives the alarm type one child row per channel from the non-zero list, linked back to the
     * parent. The parent holds the channel status list that the save methods read back.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> channelStatus, String levelItemName) {
        Level0ItemViewModel level1Item = new Level0ItemViewModel(device.getModel().getPushType());
        level1Item.obserLevelName.set(levelItemName);
        level1Item.setChannelStatus(channelStatus);
        if (device != null) {
            List<RSChannel> channelList = ChannelUtils.getChannelListNoZero(device);
            if (channelList != null) {
                for (int i = 0; i < channelList.size(); i++) {
                    Level1ItemViewModel level2Item = new Level1ItemViewModel();
                    level2Item.setLevel0ItemViewModel(level1Item);
                    level2Item.setRsChannel(channelList.get(i));
                    level1Item.addSubItem(level2Item);
                }
                // Run after all children are added, so the parent's selection state is derived
                // from the complete child list.
                level1Item.updateLevelSelectedType();
            }
        }
        return level1Item;
    }

    /**
     * Same as generationLevel1Item, except that only non-null channels with isPirSubscribe true
     * get a row. A device with no such channel yields an item with no children.
     */
    private Level0ItemViewModel generationLevel1PirItem(List<Integer> channelStatus, String levelItemName) {
        Level0ItemViewModel level1Item = new Level0ItemViewModel(device.getModel().getPushType());
        level1Item.obserLevelName.set(levelItemName);
        level1Item.setChannelStatus(channelStatus);
        if (device != null) {
            List<RSChannel> channelList = ChannelUtils.getChannelListNoZero(device);
            if (channelList != null) {
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i) != null && channelList.get(i).isPirSubscribe()){
                        Level1ItemViewModel level2Item = new Level1ItemViewModel();
                        level2Item.setLevel0ItemViewModel(level1Item);
                        level2Item.setRsChannel(channelList.get(i));
                        level1Item.addSubItem(level2Item);
                    }
                }
                level1Item.updateLevelSelectedType();
            }
        }
        return level1Item;
    }

    /**
     * Merges the device's default face groups with any groups already in filterBean. Example with
     * 4 channels: defaults A (AutoSubscribe "True") and B (not), saved filter B:[1]. The result is
     * A:[0,1,2,3] and B:[1]. Saved groups whose names are not among the defaults are dropped, and
     * the face row is built from the result.
     */
    private void processAiFaceDetection(QueryBaseBean baseBean){
        List<RSChannel> channelListNoZero = ChannelUtils.getChannelListNoZero(device);
        int mChannelNums = channelListNoZero.size();
        AiFaceDetectionBean newAiFaceDetectionBean = new AiFaceDetectionBean();
        if (filterBean.AiFaceDetection != null){
            if (baseBean.data.Default.AiFaceDetection.getGroup().size() > 0) {
                int size = baseBean.data.Default.AiFaceDetection.getGroup().size();
                List<AiFaceDetectionBean.GroupBean> defaultGroup = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // auto-subscribed groups get all channels
                    if ("True".equals(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        defaultGroup.add(new AiFaceDetectionBean.GroupBean(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, mChannelNums)));
                    } else {
                        defaultGroup.add(new AiFaceDetectionBean.GroupBean(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }
                // overlay the channels already subscribed per group
                for (int i = 0; i < filterBean.AiFaceDetection.Group.size(); i++) {
                    for (int j = 0; j < defaultGroup.size(); j++) {
                        // A saved group replaces the default channels only on an exact name match.
                        // The saved list object itself is assigned, not copied element by element.
                        if (defaultGroup.get(j).Name.equals(filterBean.AiFaceDetection.Group.get(i).Name)){
                            defaultGroup.get(j).Channel = filterBean.AiFaceDetection.Group.get(i).Channel;
                        }
                    }
                }
                newAiFaceDetectionBean.Group = defaultGroup;
            }

        } else {
            // Without face groups in the filter, only the defaults are used: auto-subscribed
            // groups get every non-zero channel and the others get none.
            if (baseBean.data.Default.AiFaceDetection.getGroup().size() > 0) {
                int size = baseBean.data.Default.AiFaceDetection.getGroup().size();
                for (int i = 0; i < size; i++) {
                    // auto-subscribed groups get all channels
                    if ("True".equals(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        newAiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, mChannelNums)));
                    } else {
                        newAiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(baseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }
                newAiFaceDetectionBean.setGroup(newAiFaceDetectionBean.Group);
            }
        }


        // The merged bean replaces the filter's face-detection entry before the tree is built, so
        // a later doSaveDallaTiaPush writes group channels back into this same object by index.
        filterBean.AiFaceDetection = newAiFaceDetectionBean;
        // If the merged bean has no groups, generationFaceLevel1Item returns null and no
        // group-based face row is listed.
        Level0ItemViewModel aiFaceDetection = generationFaceLevel1Item(filterBean.AiFaceDetection, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        if (aiFaceDetection != null){
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), aiFaceDetection);
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }
    }

    /**
     * Dispatches on the push type read at save time. A device whose type changed since loading is
     * routed by its current type.
     */
    public void doSave(){
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
            doSaveDallaTiaPush();
        } else {
            doSavePush();
        }
    }

    public void doSaveDallaTiaPush(){
        // Saves only for a connected device that is still on this push type and whose settings
        // were read: levelItemMap stays empty when the query failed or no query result is stored.
        if (device == null || !device.isConnected.get() || device.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue() || levelItemMap.isEmpty()) {
            return;
        }
        // All lookups use the same string keys that parseDallatiaPushResult filled. Types that
        // were never listed still carry the statuses they were built with.
        Level0ItemViewModel hardDisk = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel IO = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPower = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motion = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel IR = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellect = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel videoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel AiFace = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel AiHuman = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel AiVehicle = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel AiPerson = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));

        List<Integer> hddType = new ArrayList<>();
        List<Integer> channelStatus = hardDisk.getChannelStatus();
        // Every storage filter is cleared first and then recreated for each code in the HDD
        // status, so an unchecked kind drops out of the subscription. Status [2,4] leaves only
        // StorageUnformatted and StorageFull set; codes other than 0, 2, 3, 4 and 6 are ignored.
        filterBean.StorageUnformatted = null;
        filterBean.StorageError = null;
        filterBean.StorageFull = null;
        filterBean.StorageNull = null;
        filterBean.StorageReadOnly = null;
        for (int i = 0; i < channelStatus.size(); i++) {
            if (channelStatus.get(i) == 2){
                filterBean.StorageUnformatted = new StorageUnformattedBean();
            }
            if (channelStatus.get(i) == 3){
                filterBean.StorageError = new StorageErrorBean();
            }
            if (channelStatus.get(i) == 4){
                filterBean.StorageFull = new StorageFullBean();
            }
            if (channelStatus.get(i) == 0){
                filterBean.StorageNull = new StorageNullBean();
            }
            if (channelStatus.get(i) == 6){
                filterBean.StorageReadOnly = new StorageReadOnlyBean();
            }
        }


        // Copies each type's edited channel status back into the filter that the subscribe call
        // sends.
        filterBean.IOAlarm.Channel = IO.getChannelStatus();
        filterBean.Motion.Channel = motion.getChannelStatus();
        filterBean.PIRAlarm.Channel = IR.getChannelStatus();
        filterBean.VideoLoss.Channel = videoLoss.getChannelStatus();
        filterBean.LowBattery.Channel = lowPower.getChannelStatus();
        filterBean.Intellect.Channel = intellect.getChannelStatus();
        filterBean.AiHuman.Channel = AiHuman.getChannelStatus();
        filterBean.AiVehicle.Channel = AiVehicle.getChannelStatus();
        filterBean.Person.Channel = AiPerson.getChannelStatus();
        // A non-null group status means the face item is the group tree from
        // generationFaceLevel1Item. Names and channels are then written by index into the group
        // list that processAiFaceDetection installed, for as many indices as the group status
        // holds.
        if (AiFace.getGroupStatus() != null) {
            for (int i = 0; i < AiFace.getGroupStatus().size(); i++) {
                filterBean.AiFaceDetection.getGroup().get(i).Name = AiFace.getSubItem(i).obserLevelName.get();
                filterBean.AiFaceDetection.getGroup().get(i).Channel = AiFace.getSubItem(i).getChannelStatus();
            }
        } else {
            // Without a group tree, the plain face item's channel list goes into the AiFace filter
            // instead.
            filterBean.AiFace.Channel = AiFace.getChannelStatus();
        }

        // subscribe reports success as a boolean, and the toast tells the user either way.
        if (DallaTiaPushUtil.subscribe(device, filterBean)) {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
        } else {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
        }
    }

    /**
     * Writes the settings back under message code 728 with type 2000, sending an AlarmTypeBean
     * body of the same shape that parseResult read. It returns silently if the device is missing
     * or disconnected, or if nothing was loaded.
     */
    public void doSavePush(){
        if (device == null || !device.isConnected.get() || levelItemMap.isEmpty()) {
            return;
        }
        try {
            JSONObject msgDataJson = new JSONObject();
            msgDataJson.put("message", 728);
            msgDataJson.put("type", 2000);

            Level0ItemViewModel hardDisk = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
            Level0ItemViewModel IO = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
            Level0ItemViewModel lowPower = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
            Level0ItemViewModel motion = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
            Level0ItemViewModel IR = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
            Level0ItemViewModel intellect = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
            Level0ItemViewModel videoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
            // Zero defaults are kept when there is no HDD item or its status list is empty.
            int hdd = 0;
            int hddSub = 0;
            int smart=0;

            if(hardDisk != null) {
                hdd = hardDisk.getHddPush();
                smart = hardDisk.getIntellect();
                // generationHDDLevelItem stored hddPushSub as the only element of the status list,
                // so the first element is the possibly edited value.
                if(hardDisk.getChannelStatus() != null && hardDisk.getChannelStatus().size() > 0) {
                    hddSub = hardDisk.getChannelStatus().get(0);
                }
            }

            LogUtil.e(TAG, "================>> hddPushSub: " + hddSub);

            AlarmTypeBean bean = new AlarmTypeBean();
            bean.setHddPush(hdd);
            bean.setHddPushSub(hddSub);
            bean.setIntellect(smart);
            bean.setIoAlarm(IO.getChannelStatus());
            bean.setLowPower(lowPower.getChannelStatus());
            bean.setMotionAlarm(motion.getChannelStatus());
            bean.setPirAlarm(IR.getChannelStatus());
            bean.setSmartAlarm(intellect.getChannelStatus());
            bean.setVideoLoss(videoLoss.getChannelStatus());

            String msgBuff = GsonUtils.toJson(bean);
            LogUtil.e(TAG, "===============>> buf: " + msgBuff.toString().trim());
            // A return value of 0 is treated as success, and any other value shows the failure
            // toast.
            int ret = JniHandler.rs_set_param(device.getmConnection().getDevice_id(), msgDataJson.toString().trim(), msgBuff.toString().trim());
            if (ret == 0) {
                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
            } else {
                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the HDD item for the non-DallaTia format with three fixed child rows coded 2
     * (unformatted), 3 (error) and 4 (full). Its status list starts as the single hddPushSub
     * value, and hddPush and intellect are kept on the item for doSavePush to read.
     */
    private Level0ItemViewModel generationHDDLevelItem(int hddPush, int hddPushSub, int intellect) {
        List<Integer> channelStatus = new ArrayList<>();
        channelStatus.add(hddPushSub);
        Level0ItemViewModel level1Item = new Level0ItemViewModel(device.getModel().getPushType());
        level1Item.setChannelStatus(channelStatus);
        level1Item.setHddPush(hddPush);
        level1Item.setHddPushSub(hddPushSub);
        level1Item.setIntellect(intellect);
        level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));

        Level1ItemViewModel level2Item = new Level1ItemViewModel();
        level2Item.setLevel0ItemViewModel(level1Item);
        level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level2Item.updateHDDObserFiled(2);
        level1Item.addSubItem(level2Item);

        level2Item = new Level1ItemViewModel();
        level2Item.setLevel0ItemViewModel(level1Item);
        level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level2Item.updateHDDObserFiled(3);
        level1Item.addSubItem(level2Item);

        level2Item = new Level1ItemViewModel();
        level2Item.setLevel0ItemViewModel(level1Item);
        level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level2Item.updateHDDObserFiled(4);
        level1Item.addSubItem(level2Item);
        level1Item.updateLevelSelectedType();
        return level1Item;
    }

    /**
     * Child rows exist only for storage kinds named in the query's Default section, in the order
     * unformatted, error, null, full, read-only. A filter holding StorageError and StorageNull
     * gives the status [3,0].
     */
    private Level0ItemViewModel generationDallaTiaHDDLevelItem(FilterBean filterBean, QueryBaseBean baseBean){
        List<Integer> channelStatus = new ArrayList<>();
        Level0ItemViewModel level1Item = new Level0ItemViewModel(device.getModel().getPushType());
        level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        // Inverse of the save mapping: each storage filter that is present puts its code into the
        // status list, so the codes must match those tested in doSaveDallaTiaPush.
        if (filterBean.StorageUnformatted != null) channelStatus.add(2);
        if (filterBean.StorageError != null) channelStatus.add(3);
        if (filterBean.StorageFull != null) channelStatus.add(4);
        if (filterBean.StorageNull != null) channelStatus.add(0);
        if (filterBean.StorageReadOnly != null) channelStatus.add(6);
        level1Item.setChannelStatus(channelStatus);

        if (!TextUtils.isEmpty(baseBean.data.Default.StorageUnformatted)){
            Level1ItemViewModel level2Item = new Level1ItemViewModel();
            level2Item.setLevel0ItemViewModel(level1Item);
            level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            level2Item.updateHDDObserFiled(2);
            level1Item.addSubItem(level2Item);
        }

        if (!TextUtils.isEmpty(baseBean.data.Default.StorageError)){
            Level1ItemViewModel level2Item = new Level1ItemViewModel();
            level2Item.setLevel0ItemViewModel(level1Item);
            level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            level2Item.updateHDDObserFiled(3);
            level1Item.addSubItem(level2Item);
        }

        if (!TextUtils.isEmpty(baseBean.data.Default.StorageNull)) {
            Level1ItemViewModel level2Item = new Level1ItemViewModel();
            level2Item.setLevel0ItemViewModel(level1Item);
            level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
            level2Item.updateHDDObserFiled(0);
            level1Item.addSubItem(level2Item);
        }


        if (!TextUtils.isEmpty(baseBean.data.Default.StorageFull)){
            Level1ItemViewModel level2Item = new Level1ItemViewModel();
            level2Item.setLevel0ItemViewModel(level1Item);
            level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            level2Item.updateHDDObserFiled(4);
            level1Item.addSubItem(level2Item);
        }

        if (!TextUtils.isEmpty(baseBean.data.Default.StorageReadOnly)){
            Level1ItemViewModel level2Item = new Level1ItemViewModel();
            level2Item.setLevel0ItemViewModel(level1Item);
            level2Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            level2Item.updateHDDObserFiled(6);
            level1Item.addSubItem(level2Item);
        }

        level1Item.updateLevelSelectedType();
        return level1Item;
    }

    // channels from "from" up to, but not including, "to"
    private static List<Integer> createChannelArray(int from, int to) {
        // createChannelArray(0, 4) returns [0,1,2,3]; processAiFaceDetection calls it with the
        // non-zero channel count as the upper bound.
        List<Integer> list = new ArrayList<Integer>(to - from);
        for(int i = from; i < to; i++) {
            Integer e = i;
            list.add(e);
        }
        return list;
    }

//    -- click events -- //

    public BaseQuickAdapter.OnItemChildClickListener childClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            // Handles taps on the row parents of the two upper levels; other child views fall
            // through to default and do nothing.
            Object item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    if (item instanceof Level0ItemViewModel) {
                        boolean isExpanded = ((Level0ItemViewModel) item).isExpanded();
                        // Guards against a position of -1 before the adapter is told to expand or
                        // collapse.
                        if (position != -1) {
                            if (isExpanded) {
                                // Collapse runs without animation while expand runs with it, which
                                // toggles the row's children in or out of the displayed list.
                                expandAdapter.collapse(position, false);
                            } else {
                                expandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                case R.id.cl_level1_parent:
                    if (item instanceof Level1ItemViewModel) {
                        // Level-1 rows, such as face groups with their channel children, toggle
                        // the same way as level-0 rows.
                        boolean isExpanded = ((Level1ItemViewModel) item).isExpanded();
                        if (position != -1) {
                            if (isExpanded) {
                                expandAdapter.collapse(position, false);
                            } else {
                                expandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
