/*
 * Models a top-level, expandable notification settings row whose children are Level1ItemViewModel
 * rows, and keeps both a tri-state selection mark and the raw selection data for the row.
 * channelStatus is read in one of two encodings chosen by pushType: for DallaTiaPush it is a
 * sorted list of selected numbers, otherwise a list of 32-bit masks. The dispatchers
 * isChannelSelected, selectedChannel, updateHddpushsub and isUsedHDDsubAlarm route each call to
 * the matching encoding. groupStatus holds selected face-group positions in the same list form.
 * onCheckBoxClick selects or clears every child and then refreshes the tri-state mark through
 * updateLevelSelectedType.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {

    private static final String TAG = "Level0ItemViewModel";
    /**
     * onCheckBoxClick compares this text to localized resource strings to pick which child update
     * to run, so it must hold the exact localized level title.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");

    /**
     * Null reads as nothing selected. The list-based writers create the list on first use, but the
     * bitmask writers leave it null and do nothing until a list is set.
     */
    private List<Integer> channelStatus = null;
    /**
     * Once selectedFaceGroup has run, this is a sorted list of selected face-group positions; that
     * method creates it on its first call.
     */
    private List<Integer> groupStatus = null;
    public ObservableField<Integer> obserLevelSelectedType = new ObservableField<>(0); // 0:未选中，1:部分选中，2:全部选中

    private int intellect;
    private int hddPush;
    private int pushType;           //push类型，分为raysharp push和第三方push
    private int hddPushSub;
    /**
     * pushType is fixed here and decides which encoding of channelStatus every dispatcher below
     * uses.
     */
    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    @Override
    public int getItemType() {
        return 0;
    }


    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Counts children whose obserSelected is true and stores 0, 1 or 2. With 5 children, 0
     * selected gives 0, 2 selected gives 1 and 5 selected gives 2. A null or empty child list
     * gives 0.
     */
    public void updateLevelSelectedType() {
        List<Level1ItemViewModel> subItems = getSubItems();
        if (subItems == null) {
            obserLevelSelectedType.set(0);
        } else {
            int selectedCount = 0;
            for(Level1ItemViewModel item : subItems) {
                if (item.obserSelected.get()) {
                    selectedCount++;
                }
            }

            if (selectedCount == 0) {
                obserLevelSelectedType.set(0);
            } else if (selectedCount < subItems.size()) {
                obserLevelSelectedType.set(1);
            } else {
                obserLevelSelectedType.set(2);
            }
        }
    }

    public boolean  isChannelSelected(int channel){
        if(pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isDallaTiaPushChannelSelected(channel);
        } else {
            return isPushChannelSelected(channel);
        }
    }
    /**
     * True only when position is an entry of groupStatus. A null list or a negative position gives
     * false, since the outer loop then never runs.
     */
    public boolean isPositionSelected(int position) {
        if(groupStatus != null){
            for (int i = 0; i <= position; i++) {
                if (groupStatus.size() > 0) {
                    for (int j = 0; j < groupStatus.size() ; j++) {
                        if (groupStatus.get(j) == (position)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 第三方push 通道选中状态
     */
    public boolean isPushChannelSelected(int channel) {
        if (channelStatus != null) {
            // Channel 37 maps to word 1, bit 5, so the result is bit 5 of the second Integer. A
            // channel past the last word reads as unselected.
            int offset = channel / 32;
            int bit = channel % 32;

            int isOpen = 0;
            if (offset < channelStatus.size())
                isOpen = (channelStatus.get(offset) >> bit) & 0x01;

            return isOpen == 1;
        }
        return false;
    }

    /**
     * RAY#SHARP PUSH 通道选中状态
     */
    public boolean isDallaTiaPushChannelSelected(int channel) {
        if (channelStatus!= null) {
            // In the list encoding a channel is selected exactly when its number is an entry of
            // channelStatus; a negative channel gives false.
            for (int i = 0; i <= channel; i++) {
                if (channelStatus.size() > 0) {
                    for (int j = 0; j < channelStatus.size() ; j++) {
                        if (channelStatus.get(j) == (channel)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void  selectedChannel(boolean isSelected,int channel){
        if(pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            selectDallaTiaPushChannel(isSelected,channel);
        } else {
            selectedPushChannel(isSelected,channel);
        }
    }
    /**
     * Adds or removes one position in groupStatus and then re-sorts it. On select, the shared
     * arraySet is refilled from the current list, so a position that is already present is not
     * added twice. On deselect, each matching entry is removed by value.
     */
    public void  selectedFaceGroup(boolean isSelected,int position){
        if(groupStatus == null) {
            groupStatus = new ArrayList<>();
        }
        if(isSelected){
            arraySet.clear();
            if (groupStatus.size() > 0) {
                for (int i = 0; i < groupStatus.size() ; i++) {
                    arraySet.add(groupStatus.get(i));
                }
            }
            boolean flag =arraySet.add(position);
            if (flag)
                groupStatus.add(position);
        }else{
            for (int i = 0; i < groupStatus.size() ; i++) {

                if (groupStatus.get(i) == position) {
                    arraySet.remove(groupStatus.get(i));
                    // The argument is an Integer, so this calls remove(Object) and removes by
                    // value rather than by index.
                    groupStatus.remove(groupStatus.get(i));
                }
            }
        }
        Collections.sort(groupStatus);
    }
    /**
     * 第三方push 的通道选中状态
     */
    public void selectedPushChannel(boolean isSelected, int channel) {
        if (channelStatus != null) {
            // Channel 37 gives word 1, bit 5: selecting ORs in 1<<5 = 32, and deselecting ANDs
            // with ~32. A null list or a word past the end is left untouched, because the list
            // never grows here.
            int position = channel / 32;
            int bit = channel % 32;

            if (position < channelStatus.size()) {

                int num = channelStatus.get(position);
                //选中
                if (isSelected) {
                    num |= 1 << bit;
                } else {
                    num &= ~(1 << bit);
                }
                LogUtil.e(TAG, "===========>> num: " + num);
                channelStatus.set(position, num);
            }
        }
    }
    /**
     * Static, so one set is shared by all instances. Each list-based writer clears it and refills
     * it from its own list before testing for duplicates, so its contents only matter inside a
     * single call.
     */
    public static Set<Integer> arraySet = new HashSet<>();
    /**
     * RAY#SHARP PUSH 的通道选中状态
     */
    public void selectDallaTiaPushChannel(boolean isSelected, int channel) {
        if(channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if(isSelected){
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size() ; i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            boolean flag =arraySet.add(channel);
            if (flag)
                channelStatus.add(channel);
        }else{
            for (int i = 0; i < channelStatus.size() ; i++) {

                if (channelStatus.get(i) == channel) {
                    arraySet.remove(channelStatus.get(i));
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(channelStatus);
    }

    /**
     * Routes an HDD sub-alarm toggle to the list or bitmask encoding chosen by pushType.
     */
    public void updateHddpushsub(boolean isSelected, int bit) {
        if(pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            updateDallaTiaPushHddpushsub(isSelected,bit);
        } else {
            updatePushHddpushsub(isSelected,bit);
        }
    }
    /**
     * Uses the same list logic as selectDallaTiaPushChannel, so in this encoding an HDD sub-alarm
     * id and a channel number share channelStatus.
     */
    public void updateDallaTiaPushHddpushsub(boolean isSelected, int channel) {
        if(channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if(isSelected){
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size() ; i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            boolean flag =arraySet.add(channel);
            if (flag)
                channelStatus.add(channel);
        }else{
            for (int i = 0; i < channelStatus.size() ; i++) {

                if (channelStatus.get(i) == channel) {
                    arraySet.remove(channelStatus.get(i));
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(channelStatus);
    }
    /**
     * Only word 0 is used. Bit 3 is grouped with bits 0 and 5 (mask 0x29): selecting bit 3 on num
     * 0 gives 0x29, and clearing bit 3 on 0x29 gives 0. Any other bit changes alone. A null or
     * empty list is left as is.
     */
    public void updatePushHddpushsub(boolean isSelected, int bit) {
        if (channelStatus != null&&channelStatus.size()>0) {
            int num = channelStatus.get(0);

            LogUtil.e(TAG,"=================>> selected: " + isSelected);
            LogUtil.e(TAG,"=================>> num: " + num);
            LogUtil.e(TAG,"=================>> isOpen: " + ((num >> bit) & 0x01));

            if (!isSelected){
                num &= ~(1 << bit);
                if (bit == 3) {
                    num = num & (~(0x01)) & (~(0x08)) & (~(0x20));
                }
            }
            else{
                num |= 1 << bit;
                if (bit == 3) {
                    num = num | (0x01) | (0x08) | (0x20);
                }

            }
            channelStatus.set(0, num);
        }
    }

    public boolean isUsedHDDsubAlarm(int bit){
        if(pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isUsedDallaTiaPushHDDsubAlarm(bit);
        } else {
            return isUsedPushHDDsubAlarm(bit);
        }

    }
    public boolean isUsedDallaTiaPushHDDsubAlarm(int channal){
        // A null channelStatus reads as unselected, like the other readers.
        if (channelStatus == null) {
            return false;
        }
        for (int j = 0; j < channelStatus.size() ; j++) {
            if (channelStatus.get(j) == (channal)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the given bit of word 0 only, the same word that updatePushHddpushsub writes.
     */
    public boolean isUsedPushHDDsubAlarm(int bit) {
        if (channelStatus != null) {
        int num = channelStatus.get(0);

        int isUsed = (num >> bit) & 0x01;

        return isUsed == 1;
    } else {
        return false;
    }
    }

    /**
     * 菜单CheckBox点击事件
     */
    public void onCheckBoxClick(View view) {

        // Selects all children unless the row is already fully selected (2), in which case it
        // clears them all; the partial state 1 therefore selects all. Each child is updated
        // through the HDD, face-group or channel path picked by obserLevelName, and the tri-state
        // mark is recomputed after every child.
        if (view instanceof CheckBox) {
            final Context context = ((CheckBox) view).getContext();

            boolean isSelected = !obserLevelSelectedType.get().equals(2);

            if (context != null) {
                List<Level1ItemViewModel> subItems = getSubItems();
                if (subItems != null && subItems.size() > 0) {
                    for (int i = 0; i < subItems.size(); i++) {
                        Level1ItemViewModel itemViewModel = subItems.get(i);
                        if (itemViewModel != null) {
                            // The face-group path is taken only when groupStatus is non-null;
                            // otherwise a face row falls through to updateChannelStatus.
                            if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                                itemViewModel.updateHddpushsub(context, isSelected);
                            } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)) && groupStatus != null) {
                                itemViewModel.updateFaceGroup(isSelected);
                                itemViewModel.getFaceGroupSubItems(isSelected);
                            } else {
                                itemViewModel.updateChannelStatus(isSelected);
                            }
                            updateLevelSelectedType();
                        }
                    }
                }
            }
        }
    }

}
