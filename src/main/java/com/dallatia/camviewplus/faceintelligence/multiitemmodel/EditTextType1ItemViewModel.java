/*
 * View model for a list row with a left label, a center edit field, and a right image, right text
 * and right menu. Each setter writes ObservableFields in viewStatus, and a bound layout reads
 * them. The constructor tags the item with type 101 through setItemType. setCenterEditText takes a
 * type code that chooses both the input filters and the keyboard type of the edit field.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType1ItemViewModel extends MultipleItemData {
    private final Context mContext;
    /**
     * Holds every observable the layout binds to; it is final, so bindings keep pointing at the
     * same fields for the life of the item.
     */
    public final ViewStatus viewStatus;

    public EditTextType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // 101 differs from the types set by the other row models here (102, 201, 301).
        setItemType(101);
    }

    /**
     * The string is resolved through mContext when this is called, not when the row is drawn.
     */
    public void setLeftTextView(@StringRes int textId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(textId));
    }

    public void setRightImageView(@DrawableRes int res, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(res);
    }

    public void setRightTextView(String text, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(text);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Filters are set before the input type. A code outside 100, 101, 102, 104 and 255 changes
     * neither, so a reused model keeps the filters and keyboard from its last known code.
     */
    public void setCenterEditText(String text, int type, int visibility) {
        viewStatus.etCenterVisibility.set(visibility);
        viewStatus.etCenterTextContent.set(text);
        setEditFilters(type);
        setEditInputType(type);
    }

    /**
     * The listed codes switch to a number keyboard; any other code leaves the current input type,
     * TYPE_CLASS_TEXT unless set earlier.
     */
    private void setEditInputType(int type) {
        switch (type) {
            case 100:
            case 101:
            case 102:
            case 104:
            case 255:
                viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                break;

        }
    }

    /**
     * Each known code passes the same value to NumberFilter. 101 also caps input at 3 characters
     * and 102 at 4, so with code 102 a fifth typed character is refused by the LengthFilter.
     */
    private void setEditFilters(int type) {
        switch (type) {
            case 100:
                viewStatus.etCenterInputFilters.set(new InputFilter[]{new NumberFilter(100)});
                break;
            case 101:
                viewStatus.etCenterInputFilters.set(new InputFilter[]{new NumberFilter(101), new InputFilter.LengthFilter(3)});
                break;
            case 102:
                viewStatus.etCenterInputFilters.set(new InputFilter[]{new NumberFilter(102), new InputFilter.LengthFilter(4)});
                break;
            case 104:
                viewStatus.etCenterInputFilters.set(new InputFilter[]{new NumberFilter(104)});
                break;
            case 255:
                viewStatus.etCenterInputFilters.set(new InputFilter[]{new NumberFilter(255)});
                break;
        }
    }

    /**
     * Passes the item's position to the click callback; nothing happens if no callback is set.
     */
    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    /**
     * Inner class, so each instance belongs to one row model. By default every part is GONE, texts
     * are empty, input is plain text with no filters, and the right image is ic_required.
     */
    public class ViewStatus {
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        public ObservableField<Integer> etCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        public ObservableField<Integer> etCenterInputType = new ObservableField<>(InputType.TYPE_CLASS_TEXT);
        /**
         * An empty array means no filtering until a known type code is set.
         */
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[]{});

        public ObservableField<Integer> ivRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Integer> ivRightImage = new ObservableField<>(R.drawable.ic_required);

        public ObservableField<Integer> tvRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");

        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);


    }
}
