/*
 * Row model for a plain single-text entry bound to rv_item_selection, reporting taps by position
 * through the inherited callback when one is set.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

public class SelectionItemViewModel extends MultipleItemData {

    public final ObservableField<String> content = new ObservableField<>();

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.rv_item_selection;
    }
}
