/*
 * Models a leaf channel row under a Level1ItemViewModel. Its checked state is not kept here:
 * updates write the channel number into the parent's channelStatus through selectedChannel, and
 * updateObserField then reads it back with isDallaTiaPushChannelSelected. A click also asks the
 * parent to recount its none/some/all state, which the parent passes up another level.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtil;

public class Level2ItemViewModel implements MultiItemEntity {
    private static final String TAG = Level2ItemViewModel.class.getSimpleName();
    public RSChannel rsChannel;
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);
    private Level1ItemViewModel level1ItemViewModel = null;

    /**
     * Call setLevel1ItemViewModel first; otherwise the refresh returns and the name and checkbox
     * stay unset.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserField();
    }

    public Level1ItemViewModel getLevel1ItemViewModel() {
        return level1ItemViewModel;
    }

    public void setLevel1ItemViewModel(Level1ItemViewModel level1ItemViewModel) {
        this.level1ItemViewModel = level1ItemViewModel;
    }

    private void updateObserField() {
        if (rsChannel == null || level1ItemViewModel == null) {
            return;
        }
        ChannelModel channelModel = rsChannel.getModel();
        if (channelModel == null) return;
        boolean isChecked = level1ItemViewModel.isDallaTiaPushChannelSelected(channelModel.getChannelNO());
        obserSelected.set(isChecked);
        obserLevelName.set(channelModel.getChannelName());
    }

    /**
     * Requires the parent to be set; a row without a channel or model is left unchanged.
     */
    public void updateChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channelModel = rsChannel.getModel();
            if (channelModel == null) return;
            level1ItemViewModel.selectedChannel(isChecked, channelModel.getChannelNO());
            this.updateObserField();
        }
    }
    /**
     * Returns early when the event matches the stored state, so only real changes reach the
     * parent.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            LogUtil.e(TAG, "=================>>onCheckedChanged " + isChecked);
            if (obserSelected.get() == isChecked) return;
            compoundButton.getContext();
            if (rsChannel != null) {
                ChannelModel channelModel = rsChannel.getModel();
                if (channelModel == null) return;
                level1ItemViewModel.selectedChannel(isChecked, channelModel.getChannelNO());
                updateObserField();
            }

        }
    };

    /**
     * Unlike the listener, a click also recounts the parent, which refreshes its own state and
     * then its parent's.
     */
    public void onCheckBoxClick(View view) {
        if (!(view instanceof CheckBox)) {
            return;
        }

        CheckBox checkBox = (CheckBox) view;
        Context context = checkBox.getContext();
        boolean isChecked;
        if (context == null || level1ItemViewModel == null) {
            return;
        }

        isChecked = checkBox.isChecked();
        LogUtil.e(TAG, "================>> isChecked: " + isChecked);
        updateChannelStatus(isChecked);
        level1ItemViewModel.updateLevelSelectedType();
    }

    /**
     * Type 2 marks a child row in the adapter library's multi-type list.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
