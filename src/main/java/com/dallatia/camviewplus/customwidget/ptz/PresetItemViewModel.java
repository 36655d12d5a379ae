/*
 * Receives taps from preset rows and either marks one row as selected across the adapter's data or
 * passes the row's preset index to a PresetCallback to set, call or clear that preset.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

/**
 * Shared by every row of the preset list: a tap selects the row, and its buttons set, call or
 * clear the row's preset.
 */
public class PresetItemViewModel {
    private final Context context;
    private final PtzPresetRecyclerAdapter adapter;
    private final PresetCallback callback;

    public PresetItemViewModel(Context context, PtzPresetRecyclerAdapter adapter, PresetCallback callback) {
        this.context = context;
        this.adapter = adapter;
        this.callback = callback;
    }

    /**
     * Walks every model the adapter holds and sets isSelect true only for the tapped one, so
     * exactly one row stays selected; tapping the same row again keeps it selected.
     */
    public void onClick(View view, PtzPresetPointModel model) {
        for (PtzPresetPointModel item : adapter.getData()) {
            item.isSelect.set(item == model);
        }
    }

    /**
     * The three button handlers do nothing when no callback was given.
     */
    public void onPointSet(View view, PtzPresetPointModel model) {
        int index = model.getIndex();
        if (callback != null) {
            callback.setPoint(index);
        }
    }

    public void onPointCall(View view, PtzPresetPointModel model) {
        int index = model.getIndex();
        if (callback != null) {
            callback.callPoint(index);
        }
    }

    public void onPointClear(View view, PtzPresetPointModel model) {
        int index = model.getIndex();
        if (callback != null) {
            callback.clearPoint(index);
        }
    }
}
