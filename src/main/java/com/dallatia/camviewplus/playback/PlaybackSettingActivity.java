/*
 * Sets up a settings screen with a title bar and a vertical list whose rows come from
 * PlaybackSyncItems and are drawn by PlaybackSettingAdapter with the item_local_type2 row layout.
 * The content view is created through DataBindingUtil in onCreate rather than from getLayoutResId,
 * which returns 0.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackSettingAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;
import com.dallatia.camviewplus.model.PlaybackItemModel;

/**
 * Playback settings: the sync-play switch. The switch row stores "configSyncPlay", which the
 * playback screen reads again when it resumes.
 */
public class PlaybackSettingActivity extends BaseActivity {

    private ActivityPlaybackSettingBinding mBinding;
    private PlaybackSyncItems mSyncItems;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and makes it the content view; the title bar views are
        // then looked up by id on its root.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_playback_setting);

        TextView title = mBinding.getRoot().findViewById(R.id.tv_title);
        title.setText(R.string.PLAYBACK_SETTING_TITLE);
        // The title bar's menu slot is reused as a back button that only finishes this screen.
        ImageView back = mBinding.getRoot().findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is given the model list owned by this PlaybackSyncItems instance, so the
        // rows show whatever that list holds.
        mSyncItems = new PlaybackSyncItems();
        mBinding.rvPlaybackSetting.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPlaybackSetting.setAdapter(new PlaybackSettingAdapter<PlaybackItemModel>(R.layout.item_local_type2, mSyncItems.getPlaybackItemModels()));
    }
}
