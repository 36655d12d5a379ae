/*
 * Holds the bindable state of one thumbnail cell: a bitmap, a checked flag, a caption and
 * visibility values for the checkbox and caption, plus an arbitrary payload of type T. The
 * checkbox and caption start hidden as View.GONE until setCheckBox or setTextView supplies a
 * visibility.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

public class FaceThumbnailsItemViewModel<T> {
    private final Context mContext;
    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public ObservableField<Boolean> obserCheck = new ObservableField<>(false);
    public ObservableField<String> obserText = new ObservableField<>("");
    public ViewStatus viewStatus;
    private T data;

    public FaceThumbnailsItemViewModel(Context context, String s) {
        this.mContext = context;
        viewStatus = new ViewStatus();
    }

    public FaceThumbnailsItemViewModel(Context context) {
        this(context, null);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCheckBox(int visibility){
        viewStatus.obserVisiblityCheckBox.set(visibility);
    }

    /**
     * Caption text and its visibility are set together, so passing View.VISIBLE shows the new
     * text.
     */
    public void setTextView(String text, int visibility){
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visibility);
    }

    public static class ViewStatus{

        public ObservableField<Integer> obserVisiblityCheckBox = new ObservableField<>(View.GONE);
        public ObservableField<Integer> obserVisiblityTextView = new ObservableField<>(View.GONE);
    }
}
