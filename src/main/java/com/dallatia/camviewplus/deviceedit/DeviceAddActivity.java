/*
 * Builds the device form from the launching intent: the "position" extra selects add (-1) or edit,
 * and one address source is copied into the view model. Only after that is the layout bound, so
 * the form's first binding already shows the prefilled values. The toolbar's title follows the
 * mode. When the password screen replies, the new password is stored and the device is saved at
 * once.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;

/**
 * Adds a device by hand, or edits the one at the "position" extra. The address may come from the
 * LAN search ("ip"/"port"), or from a scanned code ("decode_content" or "id_value").
 */
public class DeviceAddActivity extends BaseActivity {

    private DeviceAddActBinding mBinding;
    private DeviceEditViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives -1, which both the view model and the title treat as adding a new
        // device.
        int position = intent.getIntExtra("position", -1);
        mViewModel = new DeviceEditViewModel(this, position);

        String address = null;
        // Only one address source is used, in this priority: the LAN search result, then
        // "decode_content", then "id_value".
        if (intent.getBooleanExtra("isFromOnline", false)) {
            address = intent.getStringExtra("ip");
            String port = intent.getStringExtra("port");
            // The port is applied only when it is all digits; "8000" becomes 8000, while "80a" or
            // an empty string leaves the view model's own port.
            if (!TextUtils.isEmpty(port) && TextUtils.isDigitsOnly(port)) {
                mViewModel.setPort(Integer.parseInt(port));
            }
        } else if (intent.hasExtra("decode_content")) {
            address = intent.getStringExtra("decode_content");
        } else if (intent.hasExtra("id_value")) {
            address = intent.getStringExtra("id_value");
        }
        // A null or empty address leaves whatever address the view model started with.
        if (!TextUtils.isEmpty(address)) {
            mViewModel.setAddress(address);
        }

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mBinding.setViewmodel(mViewModel);
        setUpToolbar(position == -1 ? R.string.SERVERLIST_ADD_DEVICE : R.string.SERVERLIST_EDIT_DEVICE);
    }

    private void setUpToolbar(int titleId) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        // The back icon closes the screen without saving any edits.
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());
    }

    /**
     * The password screen answers 2 with the new password, which the form then keeps.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 counts; any other reply, or one without data, leaves the
        // form unchanged.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            mViewModel.setPassword(data.getStringExtra("data_return"));
            // Saves right after taking the new password, so the stored device matches what the
            // device now expects.
            mViewModel.saveDeviceInfo();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_add_act;
    }
}
