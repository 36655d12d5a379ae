/*
 * View model for a row with a left label, a center edit field and a right menu. Setters write
 * ObservableFields in viewStatus for a bound layout, and the constructor tags the item with type
 * 102. The edit field's type code chooses its filters and keyboard, with codes 100, 101, 102 and
 * 104 known here.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType2ItemViewModel extends MultipleItemData {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public EditTextType2ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // Type 102 marks this row model for the adapter, apart from type 101 used by the
        // single-line edit row.
        setItemType(102);
    }

    public void setLeftTextView(@StringRes int textId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(textId));
    }


    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Unknown codes, 255 among them, leave filters and input type as they were.
     */
    public void setCenterEditText(String text, int type, int visibility) {
        viewStatus.etCenterVisibility.set(visibility);
        viewStatus.etCenterTextContent.set(text);
        setEditFilters(type);
        setEditInputType(type);
    }

    /**
     * The only input type this sets is a number keyboard, so once a known code is used the field
     * cannot go back to multi-line text through this class.
     */
    private void setEditInputType(int type) {
        switch (type) {
            case 100:
            case 101:
            case 102:
            case 104:
                viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                break;

        }
    }

    /**
     * 101 also caps input at 3 characters and 102 at 4; 100 and 104 use NumberFilter alone.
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

        }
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
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        public ObservableField<Integer> etCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        /**
         * Multi-line text until a known numeric code replaces it.
         */
        public ObservableField<Integer> etCenterInputType = new ObservableField<>(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[]{});

        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);


    }
}
