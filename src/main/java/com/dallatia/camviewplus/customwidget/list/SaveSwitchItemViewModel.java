/*
 * Row model with text and a switch state bound to rv_item_saveswitch. Row taps are ignored, and
 * only the switch reports its position, through onSwitchCompatClick of the inherited callback.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

public class SaveSwitchItemViewModel extends MultipleItemData {

    public final ObservableField<String> contentField = new ObservableField<>();
    public final ObservableField<Boolean> switchField = new ObservableField<>();

    @Override
    public void onItemClick() {

    }

    /**
     * ListViewModel receives this as onSwitchCompatClick and passes the row to its listener's
     * onSwich.
     */
    public void onSwitchCompatClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.rv_item_saveswitch;
    }
}
