/*
 * Holds one album picture for binding: its path, which also serves as the thumbnail source, its
 * checked state, and the visibility of its checkbox.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.databinding.ObservableField;
import android.view.View;

/**
 * One picture of the album: its file path (shown as the thumbnail) and whether it is checked.
 */
public class AlbumFileItemViewModel {

    public final ObservableField<String> obserThumbPath = new ObservableField<>();
    /**
     * Starts unchecked; the album view model keeps at most one item checked.
     */
    public final ObservableField<Boolean> obserCheck = new ObservableField<>(false);
    public final ViewStatus viewStatus = new ViewStatus();

    public AlbumFileItemViewModel(String path) {
        obserThumbPath.set(path);
    }

    public String getPath() {
        return obserThumbPath.get();
    }

    public static class ViewStatus {
        /**
         * The checkbox starts hidden as View.GONE, and nothing in this class changes that.
         */
        public final ObservableField<Integer> obserVisiblityCheckBox = new ObservableField<>(View.GONE);
    }
}
