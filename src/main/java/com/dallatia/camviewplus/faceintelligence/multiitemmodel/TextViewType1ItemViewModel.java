/*
 * View model for a display-only row with a left label, a center text with adjustable gravity, and
 * a right image, right text and right menu. It also has a whole-row visibility. Setters write
 * ObservableFields in viewStatus for a bound layout, and the constructor tags the item with type
 * 201.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

public class TextViewType1ItemViewModel extends MultipleItemData {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public TextViewType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        setItemType(201);

    }

    /**
     * Hides or shows the whole row; unlike the parts, it starts VISIBLE.
     */
    public void setItemVisibility(int visibility) {
        viewStatus.itemVisibility.set(visibility);
    }

    public void setLeftTextView(@StringRes int textId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(textId));
    }

    public void setRightImageView(@DrawableRes int res, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(res);
    }

    /**
     * Takes a string resource and resolves it at once, where the edit row's right-text setter
     * takes a plain String.
     */
    public void setRightTextView(@StringRes int textId, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(mContext.getString(textId));
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * gravity is stored as given and defaults to Gravity.LEFT until this is called.
     */
    public void setCenterTextView(String text,int gravity, int visibility) {
        viewStatus.tvCenterVisibility.set(visibility);
        viewStatus.tvCenterGravity.set(gravity);
        viewStatus.tvCenterTextContent.set(text);
    }


    /**
     * Sends the item's position to the click callback if one is set.
     */
    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public class ViewStatus {
        /**
         * The only field that starts VISIBLE; every part below starts GONE.
         */
        public ObservableField<Integer> itemVisibility = new ObservableField<>(View.VISIBLE);
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        public ObservableField<Integer> tvCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvCenterTextContent = new ObservableField<>("");
        public ObservableField<Integer> tvCenterGravity = new ObservableField<>(Gravity.LEFT);

        public ObservableField<Integer> ivRightVisibility = new ObservableField<>(View.GONE);
        /**
         * The right image defaults to ic_collapsed until setRightImageView replaces it.
         */
        public ObservableField<Integer> ivRightImage = new ObservableField<>(R.drawable.ic_collapsed);

        public ObservableField<Integer> tvRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");

        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);


    }
}
