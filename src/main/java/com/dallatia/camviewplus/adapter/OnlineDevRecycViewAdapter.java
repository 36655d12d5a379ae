/*
 * Generic adapter for online-device rows. Each bind reuses or creates the row's binding, sets the
 * item, and applies it at once.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Online device rows use binding variable BR.onlineModel, and taps on online_tab reach the child-click
 * listener.
 */
public class OnlineDevRecycViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public OnlineDevRecycViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // bind returns the binding already attached to a recycled row, and creates one on that
        // row's first bind.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.onlineModel, item);
        helper.addOnClickListener(R.id.online_tab);
        binding.executePendingBindings();
    }
}
