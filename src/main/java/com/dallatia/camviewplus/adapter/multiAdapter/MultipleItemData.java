/*
 * Plain holder of two ints for an adapter row; getItemType feeds the multi-type adapter's layout
 * choice, while dataType is only stored and read back by the row's owner. Both start at 0, which
 * matches none of the types registered by MultipleItemAdapter's layout constructor.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

/**
 * Row of a MultipleItemAdapter list: its item type picks the row layout, its data type tells the
 * owner which setting the row stands for, and its data holds the value the row carries.
 */
public abstract class MultipleItemData extends BaseMultiItemEntity<Object> {

    private int itemType;
    private int dataType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
