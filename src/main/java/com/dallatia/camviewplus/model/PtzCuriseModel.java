/*
 * Pairs a fixed cruise number with an observable name: the constructor writes the name into
 * indexName, which starts as "" and can change later for bound views.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableField;

/**
 * One PTZ cruise route of a channel: its number and the name shown in the cruise list.
 */
public class PtzCuriseModel {
    private int index;
    public final ObservableField<String> indexName = new ObservableField<>("");

    public PtzCuriseModel(int index, String name) {
        this.index = index;
        indexName.set(name);
    }

    public int getIndex() {
        return index;
    }
}
