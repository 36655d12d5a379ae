/*
 * Lists the setting categories allowed for the device named in the launching intent and starts the
 * firmware check. onCreate sets up the layout, the toolbar and the list. The view model reads the
 * intent, builds the category list and opens the chosen category's page.
 */
package com.dallatia.camviewplus.remotesetting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingValueAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBinding;
import com.dallatia.camviewplus.model.PageBean;

/**
 * One device's remote settings: its setting categories (each opens the settings page) and the
 * FTP firmware check and upgrade.
 */
public class RemoteSettingOptionActivity extends BaseActivity {
    private ActivityRemoteSettingBinding mBinding;
    private RemoteSettingViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = new RemoteSettingViewModel(this, getIntent());
        mBinding.setViewModel(mViewModel);
        View toolbar = mBinding.include.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(R.string.MENU_REMOTE_SETTING);
        ImageView back = toolbar.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        // The back arrow behaves like the system back button.
        back.setOnClickListener(v -> onBackPressed());

        RemoteSettingValueAdapter adapter = new RemoteSettingValueAdapter(R.layout.remote_setting_value_item,
                mViewModel.getCategories(getIntent()));
        // The adapter's item at the tapped position is the PageBean that getCategories built.
        adapter.setOnItemClickListener((a, view, position) -> mViewModel.openCategory((PageBean) a.getItem(position)));
        mBinding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSetting.setAdapter(adapter);
        // Runs on every creation, so the FTP row is checked again each time the screen opens.
        mViewModel.checkFtpVersion();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting;
    }
}
