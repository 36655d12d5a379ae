/*
 * Screen for editing a block region over a live preview. onCreate connects the area view and the
 * preview's video view model to RemoteSettingAreaSetViewModel, then loads the "data" bundle from
 * the launching intent. While the area is empty, leaving is refused with a toast. Otherwise the
 * region is returned as the "BlockRegion" result extra, and playback stops in onStop.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBinding;

public class RemoteSettingAreaSetActivity extends BaseActivity {

    @BindView(R.id.vv_preview)
    RemoteSettingVideoView mVideoView;

    private ActivityRemoteSettingAreaSetBinding mBindingView;
    private RemoteSettingAreaSetViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.mBindingView = (ActivityRemoteSettingAreaSetBinding) DataBindingUtil.setContentView(this, getLayoutResId());
        // Must bind before mVideoView is read below to pass its video view model on.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundleExtra = intent.getBundleExtra("data");

        viewModel = new RemoteSettingAreaSetViewModel(this);
        // The area view and video model are set before initData. initData gets a null bundle if
        // the intent has no "data" extra.
        viewModel.setAreaSetView(mBindingView.areasetView);
        viewModel.setVideoViewModel(mVideoView.getVideoViewModel());
        viewModel.initData(bundleExtra);
        mBindingView.setViewmodel(viewModel);
    }

    @Override
    public void finish() {

        // Every call to finish, including from the back icon, goes through this check, so the
        // screen stays open while the area is empty.
        if (viewModel.checkOutAreaIsEmpty()) {
            ToastUtils.showShort(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("BlockRegion", viewModel.getBlockRegion());

        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onStop() {
        viewModel.stopPlay();
        super.onStop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_area_set;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
