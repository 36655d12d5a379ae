/*
 * Returns a device's channel list without its zero channel. The device overload drops one entry by
 * position, the list overload drops entries whose isZeroChannel flag is set; both return null for
 * null input.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtils {
    /**
     * With zero channel supported and more than channelNum entries, a copy loses the entry at
     * index channelNum: channelNum 4 with five entries returns four. Otherwise the device's list
     * is returned unchanged.
     */
    public static List<RSChannel> getChannelListNoZero(RSDevice rsDevice) {
        if (rsDevice == null) {
            return null;
        }
        if (rsDevice.isSupportZeroChannel()) {
            int channelNum = rsDevice.getChannelNum();
            if (rsDevice.getChannelList().size() > channelNum) {
                List<RSChannel> channelList = new ArrayList<>();
                channelList.addAll(rsDevice.getChannelList());
                if (!ListUtils.indexOutOfBound(channelList, channelNum)) {
                    channelList.remove(channelNum);
                }
                return channelList;
            }
            return rsDevice.getChannelList();
        } else {
            return rsDevice.getChannelList();
        }
    }

    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channelList) {
        if (channelList == null) {
            return null;
        }
        if (channelList.size() == 0) {
            return channelList;
        }
        List<RSChannel> list = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            RSChannel rsChannel = channelList.get(i);
            // Null entries are kept.
            if (rsChannel == null) {
                list.add(rsChannel);
            } else if (!rsChannel.isZeroChannel.get()) {
                list.add(rsChannel);
            }
        }
        return list;
    }
}
