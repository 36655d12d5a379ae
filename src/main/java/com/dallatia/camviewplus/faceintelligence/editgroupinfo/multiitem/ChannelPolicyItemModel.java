/*
 * Row model for a row with a left and a right label: the setters push text and visibility into
 * observable fields that a data-bound layout reads, and a click is forwarded with the bound
 * position.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.databinding.ObservableField;
import android.view.View;

public class ChannelPolicyItemModel extends BaseMultiItemEntity {

    /**
     * Final, so the layout always reads the same field holder and updates go through the
     * observable fields inside it.
     */
    public final ViewStatus viewStatus = new ViewStatus();

    public void setLeftTextView(String text, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(text);
    }

    public void setRightTextView(String text, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(text);
    }

    @Override
    public void onItemClick() {
        // The adapter's shorter constructor binds a null callback, so such rows drop the click
        // here.
        if(mItemClickCallback != null){
            mItemClickCallback.onItemClick(position);
        }
    }

    public static class ViewStatus {
        /**
         * Both labels start hidden with empty text until a setter runs.
         */
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> tvRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");
    }
}
