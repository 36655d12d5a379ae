/*
 * Builds the two-level tree of push-notification options shown for one device, with alarm
 * categories as root items and sub-alarms or channels as their children. parseResult is the only
 * public entry point: it builds every category up front through the private builders, stores each
 * in a map keyed by its string resource id, then picks and orders the roots the device supports.
 * Each child's checked state is read from PushSubscriptionManager, and each root's state is
 * derived from its children through updateObserSelected, which is called only after all children
 * are added. The class keeps no state between calls.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;
import com.dallatia.camviewplus.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushItemTreeBuilder {

    /**
     * 生成HDD推送选项
     *
     * @param subscriptionManager the subscription manager
     * @return the first level data
     */
    private static Level0JsonPushItemViewModel generationHDDLevel0Item(Context context, PushSubscriptionManager subscriptionManager) {

        // Returns null rather than an empty root; parseResult already rejects a null context or
        // manager, so from there this always yields a root.
        if (context == null) return null;

        if (subscriptionManager == null) return null;

        // Each child's request type is the same number passed to isUsedHDDsubAlarm for its checked
        // state, so the two must be changed together.
        Level1JsonPushItemViewModel notFormLevel1Item = new Level1JsonPushItemViewModel();
        notFormLevel1Item.setRequestType(2);
        notFormLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        notFormLevel1Item.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(2));

        Level1JsonPushItemViewModel fErrorLevel1Item = new Level1JsonPushItemViewModel();
        fErrorLevel1Item.setRequestType(3);
        fErrorLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        fErrorLevel1Item.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(3));

        Level1JsonPushItemViewModel fullLevel1Item = new Level1JsonPushItemViewModel();
        fullLevel1Item.setRequestType(4);
        fullLevel1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        fullLevel1Item.obserSelected.set(subscriptionManager.isUsedHDDsubAlarm(4));

        Level0JsonPushItemViewModel rootItem = new Level0JsonPushItemViewModel();
        // The root's request type is a string resource id, unlike its children's small integers.
        rootItem.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        rootItem.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        rootItem.addSubItem(notFormLevel1Item);
        rootItem.addSubItem(fErrorLevel1Item);
        rootItem.addSubItem(fullLevel1Item);
        // Runs after all three addSubItem calls so the root's state covers every child; calling it
        // earlier would leave later children out.
        rootItem.updateObserSelected();

        return rootItem;
    }

    /**
     * 生成推送选项的第一层
     *
     * @param rsDevice   the rs device
     * @param requestype the requestype
     * @param chnFlags   the channel flags
     * @param levelName the level name
     * @return the first levels data
     */
    private static Level0JsonPushItemViewModel generationLevel1Item(RSDevice rsDevice, int requestype, List<Integer> chnFlags, String levelName) {

        if (rsDevice == null) {
            return null;
        }

        // A null flag list from the subscription manager makes parseResult drop this category.
        if (chnFlags == null) {
            return null;
        }

        Level0JsonPushItemViewModel rootItem = new Level0JsonPushItemViewModel();
        rootItem.setRequestType(requestype);
        rootItem.obserLevelName.set(levelName);

        // A null channel list still yields a root, just with no children.
        List<RSChannel> channelList = ChannelUtils.getChannelListNoZero(rsDevice);
        int chnCount;
        if (channelList != null) {
            // chnCount is the index in the full channel list, and it advances even when a channel
            // is skipped. With channels [A, B without a model, C], A gets position 0 and C gets
            // position 2, and C's state comes from isChannelEnable(chnFlags, 2). So positions can
            // have gaps and are not indexes among the children.
            for (chnCount = 0; chnCount < channelList.size(); chnCount++) {
                RSChannel channel = channelList.get(chnCount);
                if (chnCount < channelList.size() && channel != null &&
                        channelList.get(chnCount).getModel() != null) {
                    Level1JsonPushItemViewModel motionLevel1Item = new Level1JsonPushItemViewModel();
                    // Children share the root's request type, so a child identifies its category
                    // through the type and its channel through the position.
                    motionLevel1Item.setRequestType(requestype);
                    motionLevel1Item.setPosition(chnCount);
                    motionLevel1Item.obserLevelName.set(channelList.get(chnCount).getModel().getChannelName());
                    motionLevel1Item.obserSelected.set(SubscriptionPushManager.isChannelEnable(chnFlags, chnCount));
                    rootItem.addSubItem(motionLevel1Item);
                }
            }
        }
        // Unlike the PIR builder, this returns the root even when no channel was added.
        rootItem.updateObserSelected();
        return rootItem;
    }

    /**
     * 生成PIR推送选项
     *
     * @param rsDevice   设备对象
     * @param requestype 请求类型
     * @param chnFlags   the channel flags
     * @param levelName the level name
     * @return the first level data
     */
    private static Level0JsonPushItemViewModel generationPirLevel1Item(RSDevice rsDevice, int requestype, List<Integer> chnFlags, String levelName) {
        if (rsDevice == null) {
            return null;
        }

        if (chnFlags == null) {
            return null;
        }

        Level0JsonPushItemViewModel rootItem = new Level0JsonPushItemViewModel();
        rootItem.setRequestType(requestype);
        rootItem.obserLevelName.set(levelName);

        List<RSChannel> channelList = ChannelUtils.getChannelListNoZero(rsDevice);
        if (channelList != null) {
            // Positions follow the same full-list indexing as in generationLevel1Item, so skipped
            // channels leave gaps.
            for (int chnCount = 0; chnCount < channelList.size(); chnCount++) {
                RSChannel channel = channelList.get(chnCount);
                // Only channels reporting isPirSubscribe are listed. The flags for the others are
                // never read.
                if (chnCount < channelList.size() && channel != null &&
                        channelList.get(chnCount).isPirSubscribe() &&
                        channelList.get(chnCount).getModel() != null) {
                    Level1JsonPushItemViewModel motionLevel1Item = new Level1JsonPushItemViewModel();
                    motionLevel1Item.setRequestType(requestype);
                    motionLevel1Item.setPosition(chnCount);
                    motionLevel1Item.obserLevelName.set(channelList.get(chnCount).getModel().getChannelName());
                    motionLevel1Item.obserSelected.set(SubscriptionPushManager.isChannelEnable(chnFlags, chnCount));
                    rootItem.addSubItem(motionLevel1Item);
                }
            }
        }
        rootItem.updateObserSelected();

        // Returning null when no channel qualified makes parseResult leave the PIR category out
        // entirely.
        if (rootItem.hasSubItem()) {
            return rootItem;
        }
        return null;
    }

    /**
     * 解析结果
     *
     * @param context             上下文对象
     * @param rsDevice            the rs device
     * @param subscriptionManager the subscription manager
     * @return the list
     */
    public static List<Level0JsonPushItemViewModel> parseResult(Context context, RSDevice rsDevice, PushSubscriptionManager subscriptionManager) {

        // Any null argument yields null rather than an empty list, so callers must check for null.
        if (context == null) {
            return null;
        }

        if (rsDevice == null) {
            return null;
        }

        if (subscriptionManager == null) {
            return null;
        }

        List<Level0JsonPushItemViewModel> rootItemList = new ArrayList<>();


        // Keys are the same string resource ids used as the roots' request types.
        Map<Integer, Level0JsonPushItemViewModel> dataMap = new HashMap<>();

        // Every category is built here, even those the device branches below will not show.
        Level0JsonPushItemViewModel hddRootItem = generationHDDLevel0Item(context, subscriptionManager);
        dataMap.put(R.string.NOTIFICATIONS_PUSH_HDD, hddRootItem);

        Level0JsonPushItemViewModel ioItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_IO, subscriptionManager.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_IO, ioItem);

        Level0JsonPushItemViewModel lowPowerItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, subscriptionManager.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER, lowPowerItem);

        Level0JsonPushItemViewModel motionItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_MOTION, subscriptionManager.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_MOTION, motionItem);

        Level0JsonPushItemViewModel pirItem = generationPirLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PIR, subscriptionManager.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_PIR, pirItem);

        Level0JsonPushItemViewModel intelItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, subscriptionManager.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_INTELLECT, intelItem);

        Level0JsonPushItemViewModel videoLossItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, subscriptionManager.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, videoLossItem);

        Level0JsonPushItemViewModel personItem = generationLevel1Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PERSON, subscriptionManager.getPersonAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        dataMap.put(R.string.NOTIFICATIONS_PUSH_PERSON,personItem);

        // Wireless devices list HDD, motion, low power and then, if person detection is supported,
        // person. Other devices list HDD, motion, PIR and video loss. Low power and person never
        // appear for non-wireless devices, and PIR and video loss never appear for wireless ones.
        if (rsDevice.isWirelessDevice()) {
            // The null checks skip categories whose builder returned null, such as a category
            // whose flag list was null.
            Level0JsonPushItemViewModel hddItem = dataMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (hddItem != null) {
                rootItemList.add(hddItem);
            }
            Level0JsonPushItemViewModel motionTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (motionTemp != null) {
                rootItemList.add(motionTemp);
            }

            Level0JsonPushItemViewModel lowPowerTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (lowPowerTemp != null) {
                rootItemList.add(lowPowerTemp);
            }

            if (rsDevice.isSupportPersonDetection()) {
                Level0JsonPushItemViewModel personTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_PERSON);
                if (personTemp != null) {
                    rootItemList.add(personTemp);
                }
            }
        } else {
            Level0JsonPushItemViewModel hddItem = dataMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (hddItem != null) {
                rootItemList.add(hddItem);
            }
            Level0JsonPushItemViewModel motionTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (motionTemp != null) {
                rootItemList.add(motionTemp);
            }
            // This is null when no channel passed the isPirSubscribe filter, so the PIR category
            // then disappears from the list.
            Level0JsonPushItemViewModel pirTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (pirTemp != null) {
                rootItemList.add(pirTemp);
            }
            Level0JsonPushItemViewModel VideoLossTemp = dataMap.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (VideoLossTemp != null) {
                rootItemList.add(VideoLossTemp);
            }
        }

        // IO and intellect are appended after either branch, so when supported they always come
        // last. For example, a non-wireless device with PIR channels that supports both yields
        // HDD, motion, PIR, video loss, IO and intellect in that order.
        if (rsDevice.isSupportIOAlarm()) {
            Level0JsonPushItemViewModel rootItem = dataMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (rootItem != null) {
                rootItemList.add(rootItem);
            }
        }

        if (rsDevice.checkIsSupportIntellect()) {
            Level0JsonPushItemViewModel rootItem = dataMap.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (rootItem != null) {
                rootItemList.add(rootItem);
            }
        }

        // Once the guards pass, the list always holds at least the HDD root, since its builder
        // cannot return null here.
        return rootItemList;
    }

}
