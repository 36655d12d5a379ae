/*
 * One row of the local config lists. Its observable fields let bound views update when the
 * selection or subtitle changes. A row is a plain option, a parent that holds child rows, or a
 * child that stores its parent's index. LocalConfigFragment matches rows by index and reads value
 * as the payload it stores.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigItemModel {

    /**
     * -1 unless the child constructor sets it; the fragment compares it with 1 and 2.
     */
    private int parentIndex = -1;
    public ObservableField<String> title = new ObservableField<>();
    private int index;
    /**
     * An untyped payload; callers cast it, for example to Long for launch group and device ids.
     */
    private Object value;
    public ObservableField<String> titleValue = new ObservableField<>("");
    public ObservableBoolean isChild = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    /**
     * The constructors never set it, so it stays false until setIsParent is called.
     */
    public ObservableBoolean isParent = new ObservableBoolean(false);
    /**
     * Created empty for each row, so getmChildItemModel never returns null.
     */
    private List<LocalConfigItemModel> mChildItemModels = new ArrayList<>();

    public LocalConfigItemModel(int index, Object value, String title, boolean isSelect) {
        this.title.set(title);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = value;
    }

    public LocalConfigItemModel(int index, Object obj, String title, boolean isSelect, boolean isChild, int parentIndex) {
        this.title.set(title);
        this.isChild.set(isChild);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = obj;
        this.parentIndex = parentIndex;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitleValue() {
        return titleValue.get();
    }

    public boolean getIsChild() {
        return isChild.get();
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    public Object getValue() {
        return value;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Replaces the observable object rather than setting its content, unlike setTitleValue.
     */
    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    public void setTitleValue(String title) {
        this.titleValue.set(title);
    }

    public void setIsChild(ObservableBoolean isChild) {
        this.isChild = isChild;
    }

    /**
     * A null argument throws NullPointerException during unboxing.
     */
    public void setIsSelect(Boolean isSelect) {
        this.isSelect.set(isSelect);
    }

    public void addChildItemModel(LocalConfigItemModel childItemModel) {
        this.mChildItemModels.add(childItemModel);
    }

    /**
     * Returns the live list, so callers' edits change this row's children.
     */
    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModels;
    }

    public void setIsParent(boolean isParent) {
        this.isParent.set(isParent);
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
