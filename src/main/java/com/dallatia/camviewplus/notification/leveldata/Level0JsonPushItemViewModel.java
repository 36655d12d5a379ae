/*
 * Models a top-level expandable row whose children are Level1JsonPushItemViewModel rows. It
 * carries a single on/off mark that updateObserSelected derives from those children. requestType
 * is only stored and returned.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {

    private static final String TAG = "Level0JsonPushItemViewModel";
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * Unlike the tri-state mark in Level0ItemViewModel, this mark only reports whether any child
     * is selected.
     */
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);
    private int requestType;
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Sets obserSelected to true when at least one non-null child is selected, and to false when
     * none is or the child list is null. An empty child list leaves the mark unchanged.
     */
    public void updateObserSelected() {
        List<Level1JsonPushItemViewModel> subItems = getSubItems();
        if (subItems == null) {
            obserSelected.set(false);
        } else {
            int selectedCount = 0;

            if(subItems.size()>0) {
                for (Level1JsonPushItemViewModel item : subItems) {
                    if(item != null) {
                        if (item.obserSelected.get()) {
                            selectedCount++;
                        }
                    }
                }
                if (selectedCount == 0) {
                    obserSelected.set(false);
                } else {
                    obserSelected.set(true);
                }
            }
        }
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
