/*
 * Builds a one-row settings list for sync play. The row's switch state is read from the saved
 * "configSyncPlay" preference and falls back to the current product's default.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PlaybackItemModel;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

public class PlaybackSyncItems {
    private List<PlaybackItemModel> playbackItemModels = new ArrayList<>();

    /**
     * The initial value is replaced by the stored preference as soon as init runs in the
     * constructor.
     */
    private boolean syncPlayEnabled = ProductSelector.currentProduct.isDefaultSync();

    public PlaybackSyncItems() {
        init();
    }

    private void init(){
        if(playbackItemModels == null) return;

        // Clearing first keeps the list at exactly the one sync row.
        playbackItemModels.clear();

        syncPlayEnabled = SpUtils.getBoolean(Utils.getApp(), "configSyncPlay", ProductSelector.currentProduct.isDefaultSync());
        PlaybackItemModel model = new PlaybackItemModel(Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY), 1);
        model.isOpenSwitch.set(syncPlayEnabled);
        playbackItemModels.add(model);
    }

    public List<PlaybackItemModel> getPlaybackItemModels() {
        return playbackItemModels;
    }
}
