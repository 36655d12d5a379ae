/*
 * Builds the tree of push-alarm subscription rows shown for one device, with one level-0 view
 * model per alarm category, level-1 children per face group, channel or disk sub-alarm, and
 * level-2 children per channel under each face group. Each builder sets a request type, a label
 * and a selected state on every node, attaches the children, and only then calls
 * updateObserSelected on the parent, so that call runs once the full child list is in place.
 * parseJsonPushDataResult runs every category builder, stores the results in a map keyed by string
 * resource id, and then picks which categories appear and in what order from the device's
 * capability checks. Null inputs give null rather than an exception.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionWithJsonPushManager;
import com.dallatia.camviewplus.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the class keeps no fields, so results depend only on the arguments
 * passed in.
 */
public class PushItemBuilder {
    /**
     * Returns one level-0 node whose children are face groups, each holding one level-2 node per
     * channel. A channel is selected when isChannelEnable, given the group's own chnFlags and that
     * channel's index, returns true. Every face group is checked against the same channel list, so
     * a channel's index means the same position in each group.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice rsDevice,int requestType,List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeans, String level0Name){
        if (rsDevice == null){
            return null;
        }
        if (groupBeans == null){
            return null;
        }
        // The indices into this list are the positions stored on the nodes and passed to
        // isChannelEnable, so the order of this list fixes which flag belongs to which channel.
        List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
        if (rsChannels == null) {
            return null;
        }
        if (groupBeans == null) {
            return null;
        }
        Level0JsonPushItemViewModel level0PushItemViewModel = new Level0JsonPushItemViewModel();
        level0PushItemViewModel.setRequestType(requestType);
        level0PushItemViewModel.obserLevelName.set(level0Name);
        for (int i = 0; i < groupBeans.size(); i++) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeans.get(i);
            if (groupBean == null){
                continue;
            }
            Level1JsonPushItemViewModel level1PushItemViewModel = new Level1JsonPushItemViewModel();
            level1PushItemViewModel.setRequestType(requestType);
            // The position is the index in groupBeans, counted before null groups are skipped, so
            // groups [A, null, B] produce children at positions 0 and 2, keeping each position
            // aligned with the source list.
            level1PushItemViewModel.setPosition(i);
            level1PushItemViewModel.obserLevelName.set(groupBean.getName());
            for (int j = 0; j < rsChannels.size(); j++) {
                if (j >= rsChannels.size() || rsChannels.get(j) == null) {
                    continue;
                }
                RSChannel rsChannel = rsChannels.get(j);
                if (rsChannel == null || rsChannel.getModel() == null) {
                    continue;
                }
                Level2JsonPushItemViewModel level2PushItemViewModel = new Level2JsonPushItemViewModel();
                // As with groups, the channel index is kept even when earlier channels were
                // skipped, so it always names the same entry in rsChannels.
                level2PushItemViewModel.setPosition(j);
                level2PushItemViewModel.setRequestType(requestType);
                level2PushItemViewModel.obserLevelName.set(rsChannel.getModel().getChannelName());
                // Selection is decided per group, so the same channel can be selected under one
                // face group and not under another.
                level2PushItemViewModel.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(groupBean.getChnFlags(), j));
                level1PushItemViewModel.addSubItem(level2PushItemViewModel);
            }
            // Runs after the channel loop so the group node sees all of its channel children; the
            // level-0 call below likewise waits for every group.
            level1PushItemViewModel.updateObserSelected();
            level0PushItemViewModel.addSubItem(level1PushItemViewModel);
        }
        level0PushItemViewModel.updateObserSelected();
        return level0PushItemViewModel;
    }

    /**
     * Builds the disk alarm category with three fixed sub-alarms, codes 2, 3 and 4 (the
     * unformatted, error and full labels). Each child is selected from isUsedHDDsubAlarm with that
     * same code. parseJsonPushDataResult uses this form, so the disk category has these three
     * children whatever disk alarm types the manager reports.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHDDAlarmLevel0Item(Context context,PushSubscriptionManager jsonPushSubscriptionManager){
        if (context == null){
            return null;
        }
        if (jsonPushSubscriptionManager == null){
            return null;
        }
            Level1JsonPushItemViewModel level1PushItemViewModel = new Level1JsonPushItemViewModel();
            level1PushItemViewModel.setRequestType(2);
            level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            // The request type set on the node and the code passed to isUsedHDDsubAlarm are the
            // same number, so the selected state and the code sent on a change stay matched.
            level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(2));
            Level1JsonPushItemViewModel level1PushItemViewModel2 = new Level1JsonPushItemViewModel();
            level1PushItemViewModel2.setRequestType(3);
            level1PushItemViewModel2.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            level1PushItemViewModel2.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(3));
            Level1JsonPushItemViewModel level1PushItemViewModel3 = new Level1JsonPushItemViewModel();
            level1PushItemViewModel3.setRequestType(4);
            level1PushItemViewModel3.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            level1PushItemViewModel3.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(4));

            Level0JsonPushItemViewModel level0PushItemViewModel = new Level0JsonPushItemViewModel();
            // The level-0 request type is the resource id itself, which equals the key
            // parseJsonPushDataResult files this node under.
            level0PushItemViewModel.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
            level0PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
            level0PushItemViewModel.addSubItem(level1PushItemViewModel);
            level0PushItemViewModel.addSubItem(level1PushItemViewModel2);
            level0PushItemViewModel.addSubItem(level1PushItemViewModel3);
            level0PushItemViewModel.updateObserSelected();
            return level0PushItemViewModel;
    }
    /**
     * Builds the disk category from the codes returned by getHddAlarmTypes instead of a fixed set,
     * with the caller supplying the level-0 request type and label.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHDDAlarmLevel0Item(Context context,PushSubscriptionManager jsonPushSubscriptionManager,int requestType, String level0Name){
        if (context == null){
            return null;
        }
        if (jsonPushSubscriptionManager == null){
            return null;
        }

        // A null list returns null. An empty list still returns a level-0 node, but with no
        // children.
        List<Integer> subAlarm = jsonPushSubscriptionManager.getHddAlarmTypes();
        if (subAlarm == null){
            return null;
        }
        Level0JsonPushItemViewModel level0PushItemViewModel = new Level0JsonPushItemViewModel();
        level0PushItemViewModel.setRequestType(requestType);
        level0PushItemViewModel.obserLevelName.set(level0Name);
        // One child is added per entry, in list order. A repeated code therefore gives two
        // identical rows.
        for (int i = 0; i < subAlarm.size() ; i++) {
            Level1JsonPushItemViewModel level1PushItemViewModel =new Level1JsonPushItemViewModel();
            switch (subAlarm.get(i)) {
                case 0:
                    level1PushItemViewModel.setRequestType(0);
                    level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
                    level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(0));
                    break;
                case 2:
                    level1PushItemViewModel.setRequestType(2);
                    level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                    level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(2));
                    break;
                case 3:
                    level1PushItemViewModel.setRequestType( 3);
                    level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                    level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(3));
                    break;
                case 4:
                    level1PushItemViewModel.setRequestType(4);
                    level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                    level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(4));
                    break;
                case 5:
                    level1PushItemViewModel.setRequestType(5);
                    level1PushItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
                    level1PushItemViewModel.obserSelected.set(jsonPushSubscriptionManager.isUsedHDDsubAlarm(5));
                    break;
                // Codes other than 0, 2, 3, 4 and 5 (for example 1) still reach addSubItem below,
                // with request type, label and selection left as the view model's constructor set
                // them.
                default:
                    break;
            }
            level0PushItemViewModel.addSubItem(level1PushItemViewModel);
        }
        level0PushItemViewModel.updateObserSelected();
        return level0PushItemViewModel;
    }
    /**
     * Builds a flat category with one level-1 node per channel. The level-0 node and every child
     * share the request type given as level, which parseJsonPushDataResult sets to the category's
     * string resource id. The same channelList flags decide the selection of each channel by its
     * index, for example isChannelEnable(channelList, 3) for the fourth channel.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice rsDevice, int level, List<Integer> channelList, String level0Name){
        if (rsDevice == null){
            return null;
        }
        if (channelList == null){
            return null;
        }
        List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
        if (rsChannels == null){
            return null;
        }
        Level0JsonPushItemViewModel level0PushItemViewModel = new Level0JsonPushItemViewModel();
        level0PushItemViewModel.setRequestType(level);
        level0PushItemViewModel.obserLevelName.set(level0Name);
        for (int j = 0; j < rsChannels.size(); j++) {
            if (j >= rsChannels.size() || rsChannels.get(j) == null) {
                continue;
            }
            RSChannel channel = rsChannels.get(j);
            // Channels without a model are skipped because the row label comes from the model's
            // channel name.
            if (channel == null || channel.getModel() == null) {
                continue;
            }
            Level1JsonPushItemViewModel level1PushItemViewModel = new Level1JsonPushItemViewModel();
            level1PushItemViewModel.setRequestType(level);
            level1PushItemViewModel.setPosition(j);
            level1PushItemViewModel.obserLevelName.set(channel.getModel().getChannelName());
            level1PushItemViewModel.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(channelList, j));
            level0PushItemViewModel.addSubItem(level1PushItemViewModel);
        }
        level0PushItemViewModel.updateObserSelected();
        return level0PushItemViewModel;
    }
    /**
     * Same shape as the flat channel builder, but only channels whose isPirSubscribe is true
     * become children. Their positions are still raw indices, so [A without PIR, B with PIR]
     * yields one child at position 1.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice rsDevice,int level,List<Integer> chnFlagsPir, String level0Name){
        if (rsDevice == null){
            return null;
        }
        if (chnFlagsPir == null){
            return null;
        }
        Level0JsonPushItemViewModel level0PushItemViewModel = null;
        List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
        if (rsChannels != null) {
            level0PushItemViewModel = new Level0JsonPushItemViewModel();
            level0PushItemViewModel.setRequestType(level);
            level0PushItemViewModel.obserLevelName.set(level0Name);
            for (int j = 0; j < rsChannels.size(); j++) {
                RSChannel channel = rsChannels.get(j);
                // The PIR test runs before the model check, so a channel that does not subscribe
                // is dropped even when it has a model.
                if (channel == null || !channel.isPirSubscribe() || channel.getModel() == null) {
                    continue;
                }
                Level1JsonPushItemViewModel level1PushItemViewModel = new Level1JsonPushItemViewModel();
                level1PushItemViewModel.setRequestType(level);
                level1PushItemViewModel.setPosition(j);
                level1PushItemViewModel.obserLevelName.set(channel.getModel().getChannelName());
                level1PushItemViewModel.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(chnFlagsPir, j));
                level0PushItemViewModel.addSubItem(level1PushItemViewModel);
            }
            level0PushItemViewModel.updateObserSelected();
        }
        // Only offer the PIR group when at least one channel subscribes to PIR
        return (level0PushItemViewModel!=null&&level0PushItemViewModel.hasSubItem())?level0PushItemViewModel:null;
    }
    /**
     * Returns null if any argument is null, and otherwise a list that may be empty. All nine
     * category builders run before any capability is checked, and the result then depends only on
     * which keys are read out below and in what order. For example, a wired device that supports
     * I/O alarms but not intellect or face features gets disk, motion, video loss, PIR (only if
     * some channel subscribes to PIR) and then I/O.
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context activity,RSDevice rsDevice, PushSubscriptionManager jsonPushSubscriptionManager){
        if (activity == null){
            return null;
        }
        if (rsDevice == null){
            return null;
        }
        if (jsonPushSubscriptionManager == null){
            return null;
        }
        List<Level0JsonPushItemViewModel> list = new ArrayList<>();
        // Keys are string resource ids, and each matches the request type its category was built
        // with. HashMap order does not matter because the list order comes only from the explicit
        // lookups below. Builders that returned null are stored as null, and the null checks on
        // lookup drop them.
        Map<Integer,Level0JsonPushItemViewModel> levelsMap = new HashMap<>();
        // The face builder takes its groups from the subscription manager. A null group list makes
        // it return null, so the face category is then left out even when the device supports it.
        Level0JsonPushItemViewModel level0PushFaceAlarm = generationJsonPushFaceAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_FACE, jsonPushSubscriptionManager.getFaceGroupBeans(),activity.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_FACE,  level0PushFaceAlarm);

        Level0JsonPushItemViewModel level0PushHumanVehicleAlarm = generationJsonPushLevel0Item(rsDevice, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, jsonPushSubscriptionManager.getHumanVehicleChnFlags(),activity.getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        levelsMap.put(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE,  level0PushHumanVehicleAlarm);

        // The two-argument disk builder is used here, so the disk category always offers the three
        // fixed sub-alarms.
        Level0JsonPushItemViewModel level0PushHDDAlarmAlarm = generationJsonPushHDDAlarmLevel0Item(activity, jsonPushSubscriptionManager);
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_HDD,  level0PushHDDAlarmAlarm);

        Level0JsonPushItemViewModel level0PushIOAlarm = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_IO, jsonPushSubscriptionManager.getIOAlarmChnFlags(),activity.getString(R.string.NOTIFICATIONS_PUSH_IO));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_IO,  level0PushIOAlarm);

        Level0JsonPushItemViewModel level0PushLowPowerAlarm = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, jsonPushSubscriptionManager.getLowPowerChnFlags(),activity.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER,  level0PushLowPowerAlarm);

        Level0JsonPushItemViewModel level0PushPIRAlarm = generationJsonPushPirAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PIR, jsonPushSubscriptionManager.getPIRAlarmChnFlags(), activity.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_PIR,  level0PushPIRAlarm);

        Level0JsonPushItemViewModel level0PushMotionAlarm = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_MOTION, jsonPushSubscriptionManager.getMotionAlarmChnFlags(),activity.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_MOTION,  level0PushMotionAlarm);

        Level0JsonPushItemViewModel level0PushSmartAlarm = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, jsonPushSubscriptionManager.getSmartAlarmChnFlags(),activity.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_INTELLECT,  level0PushSmartAlarm);

        Level0JsonPushItemViewModel level0PushVideoLossAlarm = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, jsonPushSubscriptionManager.getVideoLossChnFlags(),activity.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        levelsMap.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS,  level0PushVideoLossAlarm);

        // Wireless devices get disk, motion and low power. Other devices get disk, motion, video
        // loss and PIR instead, so low power appears only on wireless devices, and video loss and
        // PIR only on the others.
        if (rsDevice.isWirelessDevice()){
            Level0JsonPushItemViewModel level0PushHDD = levelsMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (level0PushHDD != null){
                list.add(level0PushHDD);
            }
            Level0JsonPushItemViewModel level0PushMotion = levelsMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (level0PushMotion != null){
                list.add(level0PushMotion);
            }
            Level0JsonPushItemViewModel level0PushLowPower = levelsMap.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (level0PushLowPower != null){
                list.add(level0PushLowPower);
            }
        }else {
            Level0JsonPushItemViewModel level0PushHDD = levelsMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (level0PushHDD != null){
                list.add(level0PushHDD);
            }
            Level0JsonPushItemViewModel level0PushMotion = levelsMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (level0PushMotion != null){
                list.add(level0PushMotion);
            }
            Level0JsonPushItemViewModel level0PushVideoLoss = levelsMap.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (level0PushVideoLoss != null){
                list.add(level0PushVideoLoss);
            }
            Level0JsonPushItemViewModel level0PushPIR = levelsMap.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (level0PushPIR != null){
                list.add(level0PushPIR);
            }
        }
        // The categories below are added after the wireless split, in this fixed order: I/O,
        // intellect, face, then human/vehicle, each only when its capability check passes.
        if (rsDevice.isSupportIOAlarm()){
            Level0JsonPushItemViewModel level0PushPush = levelsMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (level0PushPush != null){
                list.add(level0PushPush);
            }
        }
        if (rsDevice.checkIsSupportIntellect()){
            Level0JsonPushItemViewModel level0PushPush = levelsMap.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (level0PushPush != null){
                list.add(level0PushPush);
            }
        }
        // The face category needs both the device-level flag and at least one channel reporting
        // support. The check is done by checkHasChannelSupportFaceParameter below.
        if (checkHasChannelSupportFaceParameter(rsDevice)){
            Level0JsonPushItemViewModel level0PushPush = levelsMap.get(R.string.NOTIFICATIONS_PUSH_FACE);
            if (level0PushPush != null){
                list.add(level0PushPush);
            }
        }
        // The human/vehicle category is gated by the face-objects-search capability, not by a
        // separate human/vehicle check.
        if (checkHasChannelSupportFaceObjectsSearch(rsDevice)){
            Level0JsonPushItemViewModel level0PushPush = levelsMap.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if (level0PushPush != null){
                list.add(level0PushPush);
            }
        }

        return list;
    }

    /**
     * Returns true only when the device reports face parameter support and at least one non-null
     * channel from getChannelListNoZero also does. The loop stops at the first such channel. A
     * null channel list gives false.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice rsDevice){
        boolean support = false;
        if (rsDevice.checkIsSupportFaceParameter()){
            List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
            if (rsChannels != null) {
                for (int i = 0; i < rsChannels.size(); i++) {
                    RSChannel channel = rsChannels.get(i);
                    if (channel != null && channel.isSupportFaceParameter()) {
                        support = true;
                        break;
                    }
                }
            }
        }
        return support;
    }
    /**
     * Same two-step test as the face parameter check, using the face-objects-search flags on the
     * device and the channels. It decides whether the human/vehicle category is shown.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice rsDevice){
        boolean support = false;
        if (rsDevice.checkIsSupportFaceObjectsSearch()){
            List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
            if (rsChannels != null) {
                for (int i = 0; i < rsChannels.size(); i++) {
                    RSChannel channel = rsChannels.get(i);
                    if (channel != null && channel.isSupportFaceObjectsSerach()) {
                        support = true;
                        break;
                    }
                }
            }
        }
        return support;
    }
}
