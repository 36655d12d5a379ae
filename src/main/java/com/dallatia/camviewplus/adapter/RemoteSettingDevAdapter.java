/*
 * Shows one row per RSDevice, each bound to a new RemoteSettingDeviceItemViewModel that carries
 * the device and the shared RemoteSettingDeviceItemInterface. getItemView inflates rows through
 * DataBindingUtil and keeps the binding in a keyed view tag, and RemoteSettingDevListViewHolder
 * reads it back for convert.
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
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemInterface;

import java.util.List;

public class RemoteSettingDevAdapter extends
        BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {

    private RemoteSettingDeviceItemInterface mDeviceItemInterface;
    private Context mContext;

    public RemoteSettingDevAdapter(int layoutResId, List<RSDevice> data, Context mContext, RemoteSettingDeviceItemInterface mDeviceItemInterface) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mDeviceItemInterface = mDeviceItemInterface;
    }

    @Override
    protected void convert(RemoteSettingDevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model is built on every bind, including rebinds of a recycled row, so no
        // state carries over from one bind to the next.
        RemoteSettingDeviceItemViewModel viewModel = new RemoteSettingDeviceItemViewModel(mContext);
        viewModel.setRsDevice(item);
        viewModel.setDeviceItemInterface(mDeviceItemInterface);
        // BR.viewModel must match the view-model variable in the device item layout.
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // This path covers layouts without data binding; the view then has no binding tag. convert
        // needs the binding, so the item layout has to be a data-binding layout.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {

        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored under
         * R.id.BaseQuickAdapter_databinding_support.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
