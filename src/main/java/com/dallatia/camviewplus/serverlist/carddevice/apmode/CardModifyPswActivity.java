/*
 * Looks up the device by the "primaryKey" extra and, if found, binds a DevicePasswordModifier to
 * the layout as its view model; the title bar only offers Back.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Changes the password of the card device with the "primaryKey" extra through a
 * DevicePasswordModifier; the new password is handed back to the caller.
 */
public class CardModifyPswActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, and when no device is found the page closes before any layout
        // is set.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("primaryKey", -1));
        if (device == null) {
            finish();
            return;
        }
        // The data-binding call inflates and sets the content view, so the findViewById calls
        // below find the title bar it includes.
        ActivityCardModifyPswBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card_modify_psw);
        // The view model gets the activity and the device; the layout's bindings act through it.
        binding.setViewModel(new DevicePasswordModifier(this, device));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_MODIFY_DEVICE_PASSWORD);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());
    }
}
