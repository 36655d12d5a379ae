/*
 * Binds the password-change form to a view model built for the device at the "position" extra, and
 * sets up a back-only toolbar. All checking and the request to the device are done inside the view
 * model.
 */
package com.dallatia.camviewplus.deviceedit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBinding;

/**
 * Changes the password of the device at the "position" extra: old, new and repeated password;
 * the device is asked to change it and the new one is handed back to the caller.
 */
public class DeviceModifyPswActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyDevicePasswordViewModel viewModel =
                new ModifyDevicePasswordViewModel(this, getIntent().getIntExtra("position", -1));
        DeviceModifyPswBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setViewModel(viewModel);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_MODIFY_DEVICE_PASSWORD);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        // Back closes the screen without returning any result to the caller.
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_modify_psw;
    }
}
