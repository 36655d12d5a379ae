/*
 * Builds one row per alarm output of the device named by the intent's key, and on a button press
 * sends a manual-alarm message for that output through RSRemoteSetting, then toasts whether the
 * device accepted it. The device is looked up once in onCreate and kept for every later switch. If
 * the key finds no device, the screen closes before any view is set up.
 */
package com.dallatia.camviewplus.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ManualAlarmSettingRvAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the alarm outputs of a device (given by its key in "DEVICE_KEY") on or off by hand: one
 * row per output, each with an open and a close button.
 */
public class ManualAlarmSettingActivity extends BaseActivity {
    /**
     * Message type that pairs with the AlarmOut and Switch JSON built in switchOutput.
     */
    static final String MSG_TYPE_MANUAL_ALARM = "ManualAlarmOut";

    private RSDevice device;
    private ManualAlarmSettingRvAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manual_alarm_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1. Whenever the lookup yields null the screen finishes, and the
        // return keeps the rest of onCreate from using the null device.
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DEVICE_KEY", -1));
        if (device == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(device.getModel().getDevName());
        findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());

        List<ManualAlarmItemModel> outputs = new ArrayList<>();
        // Output numbers are zero-based but labelled from one: with two outputs, rows 0 and 1 read
        // as output 1 and output 2. A device with no outputs leaves the list empty.
        for (int i = 0; i < device.getAlarmOutNum(); i++) {
            outputs.add(new ManualAlarmItemModel(i, getString(R.string.LIVE_MANUAL_ALARM_OUTPUT, i + 1)));
        }
        adapter = new ManualAlarmSettingRvAdapter(R.layout.item_manual_alarm);
        adapter.replaceData(outputs);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            ManualAlarmItemModel item = adapter.getItem(position);
            if (item != null) {
                // Any child click other than the open button counts as close.
                switchOutput(item.getAlarmOutNo(), view.getId() == R.id.btn_open);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the output's new state to the device and says whether it took it.
     */
    boolean switchOutput(int alarmOut, boolean open) {
        // Example: closing the third output sends AlarmOut 2 with Switch 0.
        JSONObject data = new JSONObject();
        try {
            data.put("AlarmOut", alarmOut);
            data.put("Switch", open ? 1 : 0);
        } catch (JSONException e) {
            return false;
        }
        boolean ok = RSRemoteSetting.setParameterWithJsonBuff(device, MSG_TYPE_MANUAL_ALARM, data) == RSDefine.RSErrorCode.rs_success;
        ToastUtils.showShort(ok ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        return ok;
    }
}
