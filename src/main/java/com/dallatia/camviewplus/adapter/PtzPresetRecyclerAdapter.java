/*
 * Lists PtzPresetPointModel entries through data-binding rows, with one PresetItemViewModel shared
 * by all rows. getItemView keeps each row's binding in a keyed view tag, and PresetViewHolder
 * hands it to convert.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetCallback;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.List;

public class PtzPresetRecyclerAdapter extends
        BaseQuickAdapter<PtzPresetPointModel, PtzPresetRecyclerAdapter.PresetViewHolder> {

    private Context context;
    private PresetItemViewModel viewModel;

    public PtzPresetRecyclerAdapter(int layoutResId, Context context, List<PtzPresetPointModel>data,PresetCallback callback) {
        super(layoutResId, data);
        this.context = context;
        viewModel = new PresetItemViewModel(context, this, callback);
    }

    @Override
    protected void convert(PresetViewHolder helper, PtzPresetPointModel item) {
        ViewDataBinding binding = helper.getBinding();
        // The shared view model and the row's own preset are set again on every bind, because a
        // recycled row may still hold another preset.
        binding.setVariable(BR.viewmodel, viewModel);
        binding.setVariable(BR.model, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored under a resource-id key, which leaves the view's plain tag free
        // for other uses.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class PresetViewHolder extends BaseViewHolder {

        public PresetViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
