/*
 * Shared state for the list screen: an observable row list, the row layout ids, a lazily created
 * title LiveData and an optional listener. As the item callback, it turns a row position into the
 * row object from the list and forwards it to the matching listener method, and doSave hands the
 * listener the whole list.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.LayoutRes;
import android.util.Log;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel extends LifecycleViewModel implements OnItemClickCallback {

    /**
     * Final and only cleared and refilled, so an adapter holding this reference keeps seeing
     * current rows.
     */
    private final ObservableList<MultipleItemData> dataList = new ObservableArrayList<>();
    private List<Integer> layouts;

    private OnListViewListener mOnListViewListener;

    private MutableLiveData<String> titleDate;

    public ObservableList<MultipleItemData> getDatas() {
        return dataList;
    }

    public void setData(List<MultipleItemData> data) {
        dataList.clear();
        // A null data argument would throw here, after the old rows are already cleared.
        dataList.addAll(data);
    }

    public List<Integer> getLayouts() {
        if (layouts == null) {
            layouts =  new ArrayList<>();
        }
        return layouts;
    }

    /**
     * Skips duplicates, so each layout id is registered with the adapter once.
     */
    public void addLayout(@LayoutRes int layout) {
        if (!getLayouts().contains(layout)) {
            getLayouts().add(layout);
        }
    }

    public void setLayouts(List<Integer> layouts) {
        // Replaces rather than appends; entries added earlier through addLayout are dropped.
        getLayouts().clear();
        getLayouts().addAll(layouts);
    }

    public void setTitle(String title) {
        getTitle().setValue(title);
    }

    public MutableLiveData<String> getTitle() {
        if (titleDate == null) {
            titleDate = new MutableLiveData<>();
        }
        return titleDate;
    }

    public ListViewModel() {
        Log.e("TAG", "ListViewModel");
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes dataList directly; a stale position beyond its size throws
        // IndexOutOfBoundsException.
        if (mOnListViewListener != null) {
            mOnListViewListener.onItemClick(getDatas().get(position));
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        if (mOnListViewListener != null) {
            mOnListViewListener.onChecked(getDatas().get(position));
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        if (mOnListViewListener != null) {
            mOnListViewListener.onSwich(getDatas().get(position));
        }
    }

    /**
     * Returns false when no listener is set, the same as the listener's default onSave.
     */
    public boolean doSave() {
        if (mOnListViewListener != null) {
            return mOnListViewListener.onSave(getDatas());
        }
        return false;
    }


    public void setOnListViewListener(OnListViewListener onListViewListener) {
        mOnListViewListener = onListViewListener;
    }

    /**
     * Every callback has an empty default, so callers override only the events they care about.
     */
    public static abstract class OnListViewListener {
        public void onItemClick(MultipleItemData multipleItemData) {
        }

        public void onChecked(MultipleItemData multipleItemData) {
        }

        public boolean onSwich(MultipleItemData multipleItemData) {
            return false;
        }

        public boolean onSave(List<MultipleItemData> itemDatas) {
            return false;
        }
    }
}
