/*
 * One instance serves every row, so each row's start and stop buttons reach the same
 * CruiseCallback whichever row was tapped.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzCuriseModel;

/**
 * Shared by every row of the cruise list: its buttons start and stop the cruise.
 */
public class CruiseItemViewModel {
    private final Context context;
    private final PtzCruiseRecyclerAdapter adapter;
    private final CruiseCallback callback;

    public CruiseItemViewModel(Context context, PtzCruiseRecyclerAdapter adapter, CruiseCallback callback) {
        this.context = context;
        this.adapter = adapter;
        this.callback = callback;
    }

    public void startCruise(View view, PtzCuriseModel model) {
        // A null callback turns both buttons into no-ops instead of throwing.
        if (callback != null) {
            callback.startCruise();
        }
    }

    public void stopCruise(View view, PtzCuriseModel model) {
        if (callback != null) {
            callback.stopCruise();
        }
    }
}
