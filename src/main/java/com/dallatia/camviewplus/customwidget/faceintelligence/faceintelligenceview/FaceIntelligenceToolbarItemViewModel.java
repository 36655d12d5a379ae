/*
 * Holds one toolbar category for the face panel: its selection flag and icon as bindable fields,
 * plus the face items shown when it is chosen. A click is forwarded by position to the inherited
 * callback.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Data model for face intelligence toolbar item
 */
public class FaceIntelligenceToolbarItemViewModel extends MultipleItemData {
    private List<FaceIntelligenceItemViewModel> dataList = new ArrayList<>();
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        //控制view选中未选中的状态
        public final ObservableField<Boolean> obserSelected = new ObservableField<>(false);
        //item 显示图示
        public final ObservableField<Integer> obserImage = new ObservableField<>(R.drawable.selector_face);
    }

    public List<FaceIntelligenceItemViewModel> getDataList() {
        return dataList;
    }

    /**
     * Appends rather than replaces, so calling it twice keeps the items from both calls.
     */
    public void setDataList(List<FaceIntelligenceItemViewModel> dataList) {
        this.dataList.addAll(dataList);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
