/*
 * Row model for a checkable list entry, exposing its text and checked state as observable fields
 * for the rv_item_check layout and reporting taps by position.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

public class CheckItemViewModel extends MultipleItemData {

    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<Boolean> checkField = new ObservableField<>();

    @Override
    public void onItemClick() {
        // The inherited callback may be unset, in which case the tap is dropped instead of
        // forwarded.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.rv_item_check;
    }
}
