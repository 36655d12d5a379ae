/*
 * Pairs a fixed preset number with an observable name and selection state; bound views follow
 * indexName and isSelect.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * One PTZ preset point of a channel: its number, the name shown in the preset list and whether it
 * is the selected row.
 */
public class PtzPresetPointModel {
    private int index;
    public final ObservableField<String> indexName = new ObservableField<>("");
    /**
     * Always false when created, because the constructor never sets it, so whoever owns the list
     * marks the chosen row.
     */
    public final ObservableBoolean isSelect = new ObservableBoolean(false);

    public PtzPresetPointModel(int index, String name) {
        this.index = index;
        indexName.set(name);
    }

    public int getIndex() {
        return index;
    }
}
