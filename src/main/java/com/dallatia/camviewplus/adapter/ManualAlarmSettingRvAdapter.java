/*
 * Shows one row per ManualAlarmItemModel, with its title in channel_title and open and close
 * buttons. Both buttons report to the child-click listener, which gets the view id and position
 * and so can tell which channel and which action was tapped.
 */
package com.dallatia.camviewplus.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;

public class ManualAlarmSettingRvAdapter extends BaseQuickAdapter<ManualAlarmItemModel, BaseViewHolder> {

    public ManualAlarmSettingRvAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManualAlarmItemModel item) {
        helper.setText(R.id.channel_title, item.getTitle())
                .addOnClickListener(R.id.btn_open)
                .addOnClickListener(R.id.btn_close);
    }
}
