/*
 * Base for adapter row models: each holds a payload, its row position and a click callback, which
 * the adapter refreshes on every bind so onItemClick can report which row was clicked.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.support.annotation.CallSuper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemEntity<T> implements MultiItemEntity {

    private T data;
    /**
     * Stays -1 until setPosition runs, which the adapter does on each bind.
     */
    protected int position = -1;
    protected OnItemClickCallback mItemClickCallback;

    public void setItemClickCallback(OnItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public abstract void onItemClick();

    @Override
    public int getItemType() {
        return 0;
    }

    @CallSuper
    public void setPosition(int position) {
        this.position = position;
    }
}
