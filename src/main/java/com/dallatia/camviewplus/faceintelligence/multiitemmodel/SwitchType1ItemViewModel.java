/*
 * View model for a row with a left label, a right switch and a right menu, tagged with item type
 * 301. Setters write ObservableFields in viewStatus for a bound layout. Row taps and switch taps
 * go to different callback methods, each with the item's position.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

public class SwitchType1ItemViewModel extends MultipleItemData {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public SwitchType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        setItemType(301);

    }

    /**
     * Resolves the resource and hands off to the String overload, so both ways set the same two
     * fields.
     */
    public void setLeftTextView(@StringRes int textId, int visibility) {
        setLeftTextView(mContext.getString(textId), visibility);
    }

    public void setLeftTextView(String text, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(text);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Sets the switch's visibility and checked state together.
     */
    public void setRightSwitch(boolean isChecked, int visibility) {
        viewStatus.switchRightVisibility.set(visibility);
        viewStatus.switchRighCheck.set(isChecked);
    }


    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    /**
     * Kept apart from onItemClick so the callback can tell a switch tap from a row tap; nothing
     * happens without a callback.
     */
    public void onSwitchCompatClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }

    public class ViewStatus {
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> switchRightVisibility = new ObservableField<>(View.GONE);
        /**
         * Starts unchecked.
         */
        public ObservableField<Boolean> switchRighCheck = new ObservableField<>(false);
        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);


    }
}
