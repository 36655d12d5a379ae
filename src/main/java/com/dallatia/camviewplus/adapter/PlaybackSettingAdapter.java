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
 * Setting rows use the same variable BR.model and the same rl_tab click target as LocalConfigAdapter,
 * so their layouts must declare matching names.
 */
public class PlaybackSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PlaybackSettingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.model, item);
        helper.addOnClickListener(R.id.rl_tab);
        binding.executePendingBindings();
    }
}
