/*
 * Row model for a channel list. The label and its visibility are observable fields, and a tap is
 * forwarded to the row's click callback together with the row's position.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

/**
 * Row of a channel selection list: the channel's label; a tap is reported by row position.
 */
public class ChannelSelectionItemModel extends MultipleItemData {
    public final ViewStatus viewStatus = new ViewStatus();

    @Override
    public void onItemClick() {
        // Without a callback the tap is ignored.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public static class ViewStatus {
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.VISIBLE);
    }
}
