/*
 * Binds items of any type T to a data-binding row through BR.model, and routes taps on rl_tab to
 * the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalConfigAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LocalConfigAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // bind returns the binding already attached to a recycled row, or creates one the first
        // time the row is bound.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        TextView textView= helper.itemView.findViewById(R.id.tv_config_text);
        // TextView marquee scrolling only runs while the view is selected, so the row's text view
        // is put in the selected state on every bind.
        textView.setSelected(true);
        binding.setVariable(BR.model, item);
        helper.addOnClickListener(R.id.rl_tab);
        binding.executePendingBindings();
    }
}
