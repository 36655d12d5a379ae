/*
 * Shows one row per PageBean, with the text from getValue in tv_remote_setting_value. No data
 * binding is used here: the text is set directly on every bind.
 */
package com.dallatia.camviewplus.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class RemoteSettingValueAdapter extends BaseQuickAdapter<PageBean, BaseViewHolder> {


    public RemoteSettingValueAdapter(int layoutResId, @Nullable List<PageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean item) {
        helper.setText(R.id.tv_remote_setting_value, item.getValue());
    }
}
