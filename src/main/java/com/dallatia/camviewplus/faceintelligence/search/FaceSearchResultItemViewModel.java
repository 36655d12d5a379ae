/*
 * Holds three bindable strings for one search-result row, all visible by default, and the index
 * that ties the row back to its entry in the result data.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.databinding.ObservableField;
import android.view.View;

/**
 * One row of a snapshot search result: snap time on the left, channel in the middle, similarity
 * on the right; position is the result's index in its result manager.
 */
public class FaceSearchResultItemViewModel {
    public final ObservableField<String> obserTvLeft = new ObservableField<>("");
    public final ObservableField<String> obserTvCenter = new ObservableField<>("");
    public final ObservableField<String> obserTvRight = new ObservableField<>("");
    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * Defaults to 0 until setPosition runs, so a row that is never given a position points at the
     * first entry.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static class ViewStatus {
        public final ObservableField<Integer> obserTvLeftVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserTvCenterVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserTvRightVisiblity = new ObservableField<>(View.VISIBLE);
    }
}
