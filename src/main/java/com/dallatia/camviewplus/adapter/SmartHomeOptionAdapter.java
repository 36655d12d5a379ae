/*
 * Shows each option string as one row, written into tv_remote_setting_value, so the row layout
 * must have a view with that id, the same id RemoteSettingValueAdapter fills.
 */
package com.dallatia.camviewplus.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SmartHomeOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SmartHomeOptionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_remote_setting_value, item);
    }
}
