/*
 * Binds each log entry of any type T into its row layout, and forwards taps on log_tab to the
 * adapter's child-click listener.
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
 * Log rows use binding variable BR.logItemModel, which must match the variable declared in the log item
 * layout.
 */
public class LogRecycViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LogRecycViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.logItemModel, item);
        helper.addOnClickListener(R.id.log_tab);
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled row does not briefly show the previous entry's values.
        binding.executePendingBindings();
    }
}
