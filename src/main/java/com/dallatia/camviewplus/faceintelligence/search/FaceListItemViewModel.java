/*
 * Holds the bindable photo, check state and name of one face row on top of BaseMultiItemEntity. It
 * uses that base class's click callback and position field to report taps. The check box and the
 * name start hidden, and setTextView sets the name and its visibility in one call.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

/**
 * Row of a group's face list: the face's photo and name, and a check box shown in edit mode. Taps
 * on the row and on the check box are reported by row position.
 */
public class FaceListItemViewModel<T> extends BaseMultiItemEntity<T> {
    private final Context mContext;
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ObservableField<Boolean> obserCheck = new ObservableField<>(false);
    public final ObservableField<String> obserText = new ObservableField<>("");
    public final ViewStatus viewStatus = new ViewStatus();

    public FaceListItemViewModel(Context context) {
        this.mContext = context;
    }

    public void setTextView(String text, int visibility) {
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visibility);
    }

    @Override
    public void onItemClick() {
        // Both tap handlers do nothing when no callback has been set, so a row that has no
        // callback yet ignores taps.
        if (mItemClickCallback != null) {
            // The inherited position is what the callback receives, so it has to match the row's
            // index in the list the callback reads, or another face is acted on.
            mItemClickCallback.onItemClick(position);
        }
    }

    public void onCheckBoxClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }

    public static class ViewStatus {
        public final ObservableField<Integer> obserVisiblityCheckBox = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisiblityTextView = new ObservableField<>(View.GONE);
    }
}
