/*
 * Holds a leaf row of the JSON-based push settings list: a bound name and checkbox, plus a request
 * type and position that are only stored and returned.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2JsonPushItemViewModel implements MultiItemEntity {

    private static final String TAG = Level2JsonPushItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * Level1JsonPushItemViewModel.updateObserSelected counts this flag to decide whether the
     * parent row is selected.
     */
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);

    private int requestType;
    private int position;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
