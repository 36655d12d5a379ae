/*
 * Holds a level-1 row of a JSON-based push settings list with Level2JsonPushItemViewModel
 * children. It exposes a bound name and checkbox, plus a position and request type that callers
 * store and read back.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {

    private static final String TAG = Level1JsonPushItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);

    /**
     * -1 until setPosition is called.
     */
    private int position = -1;
    private int requestType;

    /**
     * Marks the row selected when any non-null child is selected; a null child list clears it. It
     * notifies no other row, so callers recount after they change children.
     */
    public void updateObserSelected() {
        List<Level2JsonPushItemViewModel> subItemList = getSubItems();
        if (subItemList == null) {
            obserSelected.set(false);
            return;
        }
        int count = 0;
        for (Level2JsonPushItemViewModel viewModel : subItemList) {
            if (viewModel == null) continue;
            if (viewModel.obserSelected.get()) {
                count++;
            }
        }
        obserSelected.set(count != 0);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
