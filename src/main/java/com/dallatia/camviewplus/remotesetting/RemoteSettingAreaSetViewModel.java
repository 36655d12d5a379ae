/*
 * Connects an AreaSetView grid and a preview presenter, both of which must be set before initData.
 * selectAll, clearAll, the empty check and getBlockRegion all work directly on the grid, and
 * stopPlay ends the preview.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Motion area editor: fills the grid from the bundle the settings page sent (BlockRegion, MbCol,
 * MbRow, ChannelNo, DevicePrimaryKey), previews that channel, and hands the edited region back.
 */
public class RemoteSettingAreaSetViewModel {
    private final Context context;
    private AreaSetView areaSetView;
    private RemoteSettingPreviewPresenter videoViewModel;

    public RemoteSettingAreaSetViewModel(Context context) {
        this.context = context;
    }

    public void setAreaSetView(AreaSetView areaSetView) {
        this.areaSetView = areaSetView;
    }

    public void setVideoViewModel(RemoteSettingPreviewPresenter videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    public void initData(Bundle data) {
        // A missing bundle leaves the grid and the preview untouched.
        if (data == null) {
            return;
        }
        // Needs setAreaSetView to have been called first; with a null view this call throws.
        areaSetView.setArea(data.getInt("MbCol"), data.getInt("MbRow"), data.getIntArray("BlockRegion"));
        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(
                data.getLong("DevicePrimaryKey", -1), data.getInt("ChannelNo"));
        // No preview starts if the channel is not found or no presenter was set, but the grid is
        // still filled.
        if (channel != null && videoViewModel != null) {
            videoViewModel.setRsChannel(channel);
            videoViewModel.startPlay();
        }
    }

    public void selectAll() {
        areaSetView.setAll(true);
    }

    public void clearAll() {
        areaSetView.setAll(false);
    }

    public boolean checkOutAreaIsEmpty() {
        return areaSetView.isEmpty();
    }

    public int[] getBlockRegion() {
        return areaSetView.getBlockRegion();
    }

    public void stopPlay() {
        // Does nothing when no presenter was set.
        if (videoViewModel != null) {
            videoViewModel.stopPlay();
        }
    }
}
