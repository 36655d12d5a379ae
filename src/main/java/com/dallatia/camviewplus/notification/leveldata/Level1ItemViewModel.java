/*
 * Models one middle row of a three-level expandable notification settings list: it sits under a
 * Level0ItemViewModel and holds Level2ItemViewModel children. The row can stand for a channel
 * (rsChannel), a face group (position into mAiFaceDetectionBean) or an HDD alarm kind. The
 * parent's obserLevelName, compared with localized strings, picks which branch a checkbox event
 * takes. Clicks and check changes write the choice into the parent, then read it back into
 * obserSelected and obserLevelName for data binding. Children record their own selection in this
 * row's channelStatus list, and updateLevelSelectedType turns their states into a none/some/all
 * value and passes the recount up to the parent.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity {
    private static final String TAG = Level1ItemViewModel.class.getSimpleName();
    /**
     * Bound display name; channel and face rows fill it from their source, and HDD rows are
     * identified by comparing it with localized strings.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * Bound checkbox state; after a change it is always read back from the parent rather than set
     * straight from the click.
     */
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);
    public RSChannel rsChannel;
    private Level0ItemViewModel level0ItemViewModel = null;
    /**
     * Static, so one set is shared by every instance; selectDallaTiaPushChannel clears it and
     * refills it from the current row's channelStatus before each add, and uses it only as a
     * duplicate check.
     */
    public static Set<Integer> channelSet = new HashSet<>();
    /**
     * Channel numbers chosen among this row's children, kept sorted ascending and without
     * duplicates by selectDallaTiaPushChannel; null until the first selection or setChannelStatus.
     */
    private List<Integer> channelStatus = null;
    /**
     * 0 when no child is selected, 1 when some are, 2 when all are; written by
     * updateLevelSelectedType.
     */
    public ObservableField<Integer> obserLevelSelectedType = new ObservableField<>(0);

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    /**
     * Stores the list itself, so later selections edit the caller's list in place.
     */
    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    /**
     * Counts the selected children and maps the count, e.g. 2 of 3 selected gives 1, 3 of 3 gives
     * 2, and an empty list gives 0. Unless the child list is null, the recount is always
     * forwarded, so the parent must be set first.
     */
    public void updateLevelSelectedType() {
        int count = 0;
        List<Level2ItemViewModel> subItemList = getSubItems();
        if (subItemList == null) {
            obserLevelSelectedType.set(0);
            return;
        }

        for (Level2ItemViewModel viewModel : subItemList) {
            if (viewModel.obserSelected.get()) {
                count++;
            }
        }

        if (count == 0) {
            obserLevelSelectedType.set(0);
        } else if (count < subItemList.size()) {
            obserLevelSelectedType.set(1);
        } else {
            obserLevelSelectedType.set(2);
        }

        // The row itself counts as selected when any child is.
        obserSelected.set(count > 0);
        level0ItemViewModel.updateLevelSelectedType();
    }

    /**
     * Call after setLevel0ItemViewModel: without the parent, updateObserFiled returns and the name
     * and checkbox stay unset.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserFiled();
    }

    public int position;

    /**
     * Index into the face bean's group list; setAiFaceDetectionBean and setLevel0ItemViewModel
     * must run first, since the refresh reads the group name at this index. A negative position
     * skips the refresh.
     */
    public void setPosition(int position) {
        this.position = position;
        updateFaceObserFiled();
    }

    public AiFaceDetectionBean mAiFaceDetectionBean;

    public void setAiFaceDetectionBean(AiFaceDetectionBean aiFaceDetectionBean) {
        mAiFaceDetectionBean = aiFaceDetectionBean;
    }

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    /**
     * Entry point the children call; it only forwards to selectDallaTiaPushChannel.
     */
    public void selectedChannel(boolean isChecked, int channelNO) {
        selectDallaTiaPushChannel(isChecked, channelNO);
    }

    /**
     * Adds or removes channelNO in channelStatus and re-sorts the list. Example: with [3, 1],
     * checking 2 gives [1, 2, 3]; checking 1 again adds nothing because the set already holds it.
     */
    public void selectDallaTiaPushChannel(boolean isChecked, int channelNO) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }

        if (isChecked) {
            // Rebuilt from this row's list each time because the set is shared with every other
            // row.
            channelSet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    channelSet.add(channelStatus.get(i));
                }
            }

            if (channelSet.add(channelNO)) {
                channelStatus.add(channelNO);
            }
        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == channelNO) {
                    channelSet.remove(channelStatus.get(i));
                    // The argument is an Integer, so the remove(Object) overload runs and drops
                    // the matching value rather than the element at that index.
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(channelStatus);
    }

    /**
     * Takes the checked state from the parent by channel number and the name from the channel
     * model; returns without change if the channel, parent or model is missing.
     */
    private void updateObserFiled() {
        if (rsChannel == null || level0ItemViewModel == null) {
            return;
        }
        ChannelModel channelModel = rsChannel.getModel();
        if (channelModel == null) return;
        boolean isChecked = level0ItemViewModel.isChannelSelected(channelModel.getChannelNO());
        obserSelected.set(isChecked);
        obserLevelName.set(channelModel.getChannelName());
    }

    /**
     * Face-group counterpart: the checked state comes from the parent by group position and the
     * name from the group entry at that position.
     */
    private void updateFaceObserFiled() {
        if (position < 0) return;
        if (level0ItemViewModel == null) {
            return;
        }
        boolean isChecked = level0ItemViewModel.isPositionSelected(position);
        obserSelected.set(isChecked);
        obserLevelName.set(mAiFaceDetectionBean.getGroup().get(position).Name);
    }


    /**
     * pushSelect is the HDD alarm code that updateHddpushsub pairs with the row name; the parent
     * answers whether that alarm is used.
     */
    public void updateHDDObserFiled(int pushSelect) {
        if (level0ItemViewModel == null) {
            return;
        }
        LogUtil.e(TAG, "==========>> isUsedHDDsubAlarm: " + level0ItemViewModel.isUsedHDDsubAlarm(pushSelect));
        obserSelected.set(level0ItemViewModel.isUsedHDDsubAlarm(pushSelect));
    }


    /**
     * Picks the code by comparing the row's name with five localized strings, updates the parent,
     * then reads the checkbox back from it. A name that matches none of them changes nothing.
     * level0ItemViewModel must be set.
     */
    public void updateHddpushsub(Context context, boolean isChecked) {
        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
            level0ItemViewModel.updateHddpushsub(isChecked, 2);
            this.updateHDDObserFiled(2);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
            level0ItemViewModel.updateHddpushsub(isChecked, 3);
            this.updateHDDObserFiled(3);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
            level0ItemViewModel.updateHddpushsub(isChecked, 4);
            this.updateHDDObserFiled(4);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL))) {
            level0ItemViewModel.updateHddpushsub(isChecked, 0);
            this.updateHDDObserFiled(0);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY))) {
            level0ItemViewModel.updateHddpushsub(isChecked, 6);
            this.updateHDDObserFiled(6);
        }
    }

    /**
     * Toggles this row's channel number in the parent and refreshes from it; rows without a
     * channel or model are left alone.
     */
    public void updatePirChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channelModel = rsChannel.getModel();
            if (channelModel == null) return;
            level0ItemViewModel.selectedChannel(isChecked, channelModel.getChannelNO());
            this.updateObserFiled();
        }
    }

    /**
     * Toggles this face group's position in the parent and refreshes the name and checkbox; a
     * negative position does nothing.
     */
    public void updateFaceGroup(boolean isChecked) {
        if (position < 0) return;
        level0ItemViewModel.selectedFaceGroup(isChecked, position);
        this.updateFaceObserFiled();
    }

    /**
     * Same path as updatePirChannelStatus, used for channel rows under the other alarm types.
     */
    public void updateChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channelModel = rsChannel.getModel();
            if (channelModel == null) return;
            level0ItemViewModel.selectedChannel(isChecked, channelModel.getChannelNO());
            this.updateObserFiled();
        }
    }

    /**
     * True only if channelNO appears in channelStatus. It is false when the list is null or empty,
     * and also when channelNO is negative, because the outer loop then never runs.
     */
    public boolean isDallaTiaPushChannelSelected(int channelNO) {
        if (channelStatus == null) return false;
        boolean isSelected = false;

        for (int i = 0; i <= channelNO; i++) {
            if (channelStatus.size() > 0) {
                for (int j = 0; j < channelStatus.size(); j++) {
                    if (channelStatus.get(j) == channelNO) {
                        isSelected = true;
                        return isSelected;
                    }
                }
            }
        }
        return isSelected;
    }

    /**
     * An event equal to obserSelected returns at once, so rebinding the box to the stored value
     * does not send the change again.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            LogUtil.e(TAG, "=================>>onCheckedChanged " + isChecked);
            if (obserSelected.get() == isChecked) return;
            Context context = compoundButton.getContext();
            if (context == null || level0ItemViewModel == null) return;
            // Under the HDD alarm only three names are handled here; any other name falls through
            // with no change.
            if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 2);
                    Level1ItemViewModel.this.updateHDDObserFiled(2);
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 3);
                    Level1ItemViewModel.this.updateHDDObserFiled(3);
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 4);
                    Level1ItemViewModel.this.updateHDDObserFiled(4);
                }
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                updatePirChannelStatus(isChecked);
            } else {
                // All other alarm types treat the row as a channel.
                if (rsChannel != null) {
                    ChannelModel channelModel = rsChannel.getModel();
                    if (channelModel == null) return;
                    level0ItemViewModel.selectedChannel(isChecked, channelModel.getChannelNO());
                    Level1ItemViewModel.this.updateObserFiled();
                }
            }
        }
    };

    /**
     * The parent's name picks HDD, PIR, face group or plain channel handling, and the parent's
     * level state is recounted at the end.
     */
    public void onCheckBoxClick(View view) {
        if (!(view instanceof CheckBox)) {
            return;
        }

        CheckBox checkBox = (CheckBox) view;
        Context context = checkBox.getContext();
        // face groups toggle: select all unless everything is already selected
        boolean selectAll = !obserLevelSelectedType.get().equals(2);
        if (context == null || level0ItemViewModel == null) {
            return;
        }
        boolean isChecked = checkBox.isChecked();
        LogUtil.e(TAG, "================>> isChecked: " + isChecked);
        if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
            updateHddpushsub(context, isChecked);
        } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
            updatePirChannelStatus(isChecked);
        } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)) && mAiFaceDetectionBean != null) {
            // Face rows ignore the box's own state and set every child and this group to
            // selectAll. For example, with 2 of 5 children selected (type 1) all become selected,
            // and with 5 of 5 all are cleared.
            getFaceGroupSubItems(selectAll);
            updateFaceGroup(selectAll);
            updateLevelSelectedType();
        } else {
            updateChannelStatus(isChecked);
        }
        level0ItemViewModel.updateLevelSelectedType();
    }

    /**
     * Returns nothing; it pushes isChecked to each non-null child, and each child writes through
     * selectedChannel into this row's channelStatus.
     */
    public void getFaceGroupSubItems(boolean isChecked) {
        List<Level2ItemViewModel> subItemList = getSubItems();
        if (subItemList == null || subItemList.size() <= 0) return;
        for (int i = 0; i < subItemList.size(); i++) {
            Level2ItemViewModel viewModel = subItemList.get(i);
            if (viewModel == null) continue;
            viewModel.updateChannelStatus(isChecked);
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
