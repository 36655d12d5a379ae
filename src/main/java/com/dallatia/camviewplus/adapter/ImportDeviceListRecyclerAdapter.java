/*
 * Lists importable devices, each bound through data binding under BR.item with a checkbox. A
 * change to the box, from tapping it or from tapping anywhere on the row, writes the state into
 * the DeviceImportBean and reports it to the OnItemSelectListener if one is set. Every row uses
 * import_device_list_item, whatever layout id is passed in.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

import java.util.List;

public class ImportDeviceListRecyclerAdapter extends BaseQuickAdapter<DeviceImportBean, ImportDeviceListRecyclerAdapter.DeviceImportItemViewHolder> {

    /**
     * Null means selection changes are stored in the items but not reported.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public ImportDeviceListRecyclerAdapter(@Nullable List<DeviceImportBean> data) {
        super(data);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void convert(final DeviceImportItemViewHolder helper, final DeviceImportBean item) {
        ViewDataBinding bind = helper.getBinding();
        bind.setVariable(BR.item, item);
        // The listener is replaced on each bind so a recycled checkbox writes into the item now
        // shown, not the one it showed before.
        helper.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelected(item, isChecked);
                }
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap only toggles the box, which fires the listener above, so both paths go
                // through one update.
                helper.mCheckBox.setChecked(!helper.mCheckBox.isChecked());
            }
        });


        bind.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // layoutResId is ignored; the import item layout is always inflated.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.import_device_list_item, parent, false);
        if (binding == null) {
            return super.getItemView(R.layout.import_device_list_item, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class DeviceImportItemViewHolder extends BaseViewHolder {
        public CheckBox mCheckBox;

        public DeviceImportItemViewHolder(View view) {
            super(view);
            // The checkbox is looked up once per holder and reused across binds.
            mCheckBox = (CheckBox) getView(R.id.checkBox);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Called with the item and its new state after the item has already been updated.
     */
    public interface OnItemSelectListener {
        void onItemSelected(DeviceImportBean item, boolean isChecked);
    }
}
