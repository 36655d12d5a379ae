/*
 * Binds each HelpItemModel into its side-list row through data binding and registers the help_tab
 * view so taps on it reach the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

import java.util.List;

/**
 * <p>类描述：帮助左边栏的recyclerview</p>
 */
public class HelpRecyclerViewAdapter extends BaseQuickAdapter<HelpItemModel, BaseViewHolder> {
    public HelpRecyclerViewAdapter(int layoutResId, @Nullable List<HelpItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpItemModel item) {
        // bind returns the binding already attached to the row view, making it on first use, so a
        // recycled row reuses one binding.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // BR.helpitemmodel must match the BR id that the help item layout uses.
        binding.setVariable(BR.helpitemmodel, item);
        helper.addOnClickListener(R.id.help_tab);
        binding.executePendingBindings();
    }
}
