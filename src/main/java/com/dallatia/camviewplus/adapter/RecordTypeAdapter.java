/*
 * Shows selectable record-type rows, each bound to a fresh RecordTypeItemViewModel built from a
 * RecordTypeEntry. convert keeps the newest view model for each record type in a map.
 * setSelectedRecordType uses that map to flip the isSelected flags of the old and new choice
 * directly, so bound rows update without a data refresh.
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
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;
import com.dallatia.camviewplus.playback.RecordTypeItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTypeAdapter extends
        BaseQuickAdapter<RecordTypeAdapter.RecordTypeEntry, RecordTypeAdapter.RecordTypeViewHolder> {
    private Context mContext;
    private RecordTypeItemClickListener mRecordTypeItemInterface;

    /**
     * Starts at -1, so no row shows as selected until setSelectedRecordType picks a type, unless
     * an entry itself uses -1.
     */
    private int selectedRecordType = -1;

    /**
     * Keyed by record type and holding only the view model from the latest bind of that type, so a
     * second entry with the same type replaces the first in the map.
     */
    private Map<Integer, RecordTypeItemViewModel> mRecordTypeItemViewModelMap = new HashMap<>();

    public RecordTypeAdapter(int layoutResId, List<RecordTypeEntry> data, Context mContext,
            RecordTypeItemClickListener mRecordTypeItemInterface) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mRecordTypeItemInterface = mRecordTypeItemInterface;
    }

    public void setSelectedRecordType(int recordType) {
        // A repeat call with the current type does nothing. Example: starting from -1, passing 2
        // finds no model for -1, stores 2 and selects the bound type-2 row; a later call with 5
        // clears that row and selects the type-5 row.
        if (this.selectedRecordType == recordType) {
            return;
        }

        RecordTypeItemViewModel itemViewModel =
                mRecordTypeItemViewModelMap.get(selectedRecordType);
        if (itemViewModel != null) {
            itemViewModel.isSelected.set(false);
        }

        this.selectedRecordType = recordType;

        // A type whose row has not been bound yet has no entry here; convert marks that row
        // selected when it binds, by comparing the row's type with selectedRecordType.
        itemViewModel = mRecordTypeItemViewModelMap.get(selectedRecordType);
        if (itemViewModel != null) {
            itemViewModel.isSelected.set(true);
        }
    }

    @Override
    protected void convert(RecordTypeViewHolder helper, RecordTypeEntry item) {
        ViewDataBinding binding = helper.getBinding();
        RecordTypeItemViewModel recordTypeItemViewModel = new RecordTypeItemViewModel();
        recordTypeItemViewModel.recordTypeString.set(item.getRecordTypeString());
        recordTypeItemViewModel.setRecordType(item.getRecordType());
        recordTypeItemViewModel.isSelected.set(selectedRecordType == item.getRecordType());
        recordTypeItemViewModel.setDeviceItemInterface(mRecordTypeItemInterface);

        mRecordTypeItemViewModelMap.put(item.getRecordType(), recordTypeItemViewModel);

        // The plain tag carries the record type while the binding sits under a keyed tag, so these
        // two tags do not overwrite each other.
        binding.getRoot().setTag(item.getRecordType());
        binding.setVariable(BR.viewModel, recordTypeItemViewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RecordTypeViewHolder extends BaseViewHolder {

        public RecordTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public static class RecordTypeEntry {
        private int recordType;
        private String recordTypeString;

        public RecordTypeEntry(int recordType, String recordTypeString) {
            this.recordType = recordType;
            this.recordTypeString = recordTypeString;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeString() {
            return recordTypeString;
        }
    }

}
